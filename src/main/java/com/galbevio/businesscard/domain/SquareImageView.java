/*
 * An ImageView that measures itself as a square, taking both sides from its height.
 */
package com.galbevio.businesscard.domain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom image view with square layout dimensions.
 */


public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
	super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
	super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	// After the normal measurement, the width is replaced by the measured height, so a view 200
	// pixels tall becomes 200 by 200 whatever width the parent offered.
	int height = getMeasuredHeight(); // squared aspect
	setMeasuredDimension(height, height);
    }
}

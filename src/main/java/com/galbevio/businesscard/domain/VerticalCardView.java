/*
 * An ImageView for card pictures that keeps the width its parent gives and derives its height from
 * that width.
 */
package com.galbevio.businesscard.domain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom image view to display a user business card.
 * Similar to the square image view, but the height is 1.75 times the width.
 */

public class VerticalCardView extends ImageView {

    public VerticalCardView(Context context) {
	super(context);
    }

    public VerticalCardView(Context context, AttributeSet attrs) {
	super(context, attrs);
    }

    public VerticalCardView(Context context, AttributeSet attrs,
	    int defStyleAttr) {
	super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	int width = getMeasuredWidth();
	// The cast truncates toward zero: a width of 101 gives 176.75, stored as 176. The parent's
	// height constraint plays no part in the result.
	int height = (int) (width * 1.75);

	setMeasuredDimension(width, height);
    }
}

/*
 * An ImageView whose measured height always follows its measured width at a fixed ratio, so the
 * card keeps its shape at any width.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CardView extends ImageView {

	public CardView(Context context) {
		super(context);
	}

	public CardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int measuredWidth = getMeasuredWidth();
		// The width is divided by 1.66 and truncated, and the height spec is ignored; a width of
		// 1000 gives a height of 602.
		int measuredHeight =(int)(measuredWidth/1.66);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
}

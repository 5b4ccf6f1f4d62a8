/*
 * Draws a third layout on the fixed 1586 by 1000 area. It paints a white fill and the stretched
 * template, a centred name block on the left, a centred title block on the right, and a contact
 * column left-aligned at x 585. The left and right blocks can each show a 280 by 280 image from
 * CardUtils above their text. An over-wide heading is shrunk through card.fitTextSize, and its
 * sub-line is then set to 80 percent of the fitted size. Contact lines use only their measured
 * height, which moves each baseline off a fixed offset.
 */
package com.galbevio.businesscard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.business_card_maker.R;

public final class CustomCard5Preview extends View {

	/**
	 * Provides every string and the typeface. Each string is measured through length(), so none of
	 * them may be null.
	 */
	private CustomCard5 card;

	public CustomCard5Preview(CustomCard5 card, Context context) {
		super(context);
		this.card = card;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint myPaint = new Paint();
		myPaint.setARGB(255, 255, 255, 255);
		myPaint.setTextAlign(Paint.Align.RIGHT);
		myPaint.setTextSize(11);
		Matrix matrix = new Matrix();
		// White goes down first, so any transparent part of the template shows white.
		canvas.drawRect(0, 0, 1586, 1000, myPaint);
		Bitmap background = BitmapFactory.decodeResource(getResources(),
				R.drawable.template_canvas4);
		background = Bitmap.createScaledBitmap(background, 1586, 1000, false);
		canvas.drawBitmap(background, matrix, myPaint);
		System.out.println((canvas.getWidth()));
		System.out.println((canvas.getHeight()));

		// One Rect is shared by all measurements, and each getTextBounds overwrites it. The name's
		// height is therefore turned into yPos before the post is measured.
		Rect bounds = new Rect();
		Paint paint;

		// name and post on the left side
		if (CardUtils.userImage == null) {
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(50);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.personName, 0, this.card.personName.length(),
					bounds);
			// The post size stays 40 unless the name is fitted. A fitted size of 45 gives (int)
			// 36.0 = 36.
			int textSize = 40;
			// The width limit is 335 here but 350 in the photo branch. The title side uses 350
			// without a logo and 335 with one.
			if (bounds.width() > 335) {
				int fittedSize = this.card.fitTextSize(this.card.personName, 50, 335);
				textSize = (int) (fittedSize * 0.8);
				paint.setTextSize(fittedSize);
			}
			// Measured again so the centring uses the width at the fitted size.
			paint.getTextBounds(this.card.personName, 0, this.card.personName.length(),
					bounds);
			int xPos = 175 - (bounds.width() / 2);
			// The name's baseline is 500 plus half its height; a height of 36 gives 518.
			int yPos = (bounds.height() / 2) + 500;
			canvas.drawText(this.card.personName, xPos, yPos, paint);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(textSize);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.post, 0, this.card.post.length(),
					bounds);
			xPos = 175 - (bounds.width() / 2);
			// The post's baseline goes below the name's by the post's own height plus 20. A post
			// height of 30 gives 518 + 50 = 568.
			yPos += bounds.height() + 20;
			canvas.drawText(this.card.post, xPos, yPos, paint);
		} else {
			// At x 35, the 280 px photo spans 35 to 315, so its centre is 175, the same line the
			// text centres on. It is stretched to a square without keeping its aspect ratio.
			Bitmap user_image = Bitmap.createScaledBitmap(CardUtils.userImage,
					280, 280, false);
			canvas.drawBitmap(user_image, 35,
					85, myPaint);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(50);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.personName, 0, this.card.personName.length(),
					bounds);
			int textSize = 40;
			if (bounds.width() > 350) {
				int fittedSize = this.card.fitTextSize(this.card.personName, 50, 350);
				textSize = (int) (fittedSize * 0.8);
				paint.setTextSize(fittedSize);
			}
			paint.getTextBounds(this.card.personName, 0, this.card.personName.length(),
					bounds);
			int xPos = 175 - (bounds.width() / 2);
			int yPos = (bounds.height() / 2) + 500;
			canvas.drawText(this.card.personName, xPos, yPos, paint);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(textSize);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.post, 0, this.card.post.length(),
					bounds);
			xPos = 175 - (bounds.width() / 2);
			yPos += bounds.height() + 20;
			canvas.drawText(this.card.post, xPos, yPos, paint);
		}

		// business title and description on the right side
		if (CardUtils.companyLogo == null) {
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(50);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.title, 0, this.card.title.length(),
					bounds);
			int textSize = 40;
			if (bounds.width() > 350) {
				int fittedSize = this.card.fitTextSize(this.card.title, 50, 350);
				textSize = (int) (fittedSize * 0.8);
				paint.setTextSize(fittedSize);
			}
			paint.getTextBounds(this.card.title, 0, this.card.title.length(),
					bounds);
			// 1411 is 1586 minus 175, so the right block mirrors the left one about the middle of
			// the card.
			int xPos = 1411 - (bounds.width() / 2);
			int yPos = (bounds.height() / 2) + 500;
			canvas.drawText(this.card.title, xPos, yPos, paint);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(textSize);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.description, 0,
					this.card.description.length(), bounds);
			xPos = 1411 - (bounds.width() / 2);
			// The description gap is 15, against 20 for the post on the left.
			yPos += bounds.height() + 15;
			canvas.drawText(this.card.description, xPos, yPos, paint);
		} else {
			Bitmap logo_image = Bitmap.createScaledBitmap(CardUtils.companyLogo,
					280, 280, false);
			// At x 1271, the logo spans to 1551, so it is centred on 1411 like the title text.
			canvas.drawBitmap(logo_image, 1271,
					85, myPaint);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(50);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.title, 0, this.card.title.length(),
					bounds);
			int textSize = 40;
			if (bounds.width() > 335) {
				int fittedSize = this.card.fitTextSize(this.card.title, 50, 335);
				textSize = (int) (fittedSize * 0.8);
				paint.setTextSize(fittedSize);
			}
			paint.getTextBounds(this.card.title, 0, this.card.title.length(),
					bounds);
			int xPos = 1411 - (bounds.width() / 2);
			int yPos = (bounds.height() / 2) + 500;
			canvas.drawText(this.card.title, xPos, yPos, paint);
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setTextSize(textSize);
			paint.setTypeface(this.card.typeface);
			paint.getTextBounds(this.card.description, 0,
					this.card.description.length(), bounds);
			xPos = 1411 - (bounds.width() / 2);
			yPos += bounds.height() + 15;
			canvas.drawText(this.card.description, xPos, yPos, paint);
		}

		// Number
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTypeface(this.card.typeface);
		paint.getTextBounds(this.card.phoneNumber, 0,
				this.card.phoneNumber.length(), bounds);
		// Contact lines are left-aligned at x 585, and only their height is used. Each baseline is
		// half its height below a fixed offset: 90, 286, 632 or 827.
		int yPos = (bounds.height() / 2) + 90;
		canvas.drawText(this.card.phoneNumber, 585, yPos,
				paint);

		// Email
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTypeface(this.card.typeface);
		paint.getTextBounds(this.card.email, 0, this.card.email.length(),
				bounds);
		yPos = (bounds.height() / 2) + 286;
		canvas.drawText(this.card.email, 585, yPos, paint);

		// website
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTypeface(this.card.typeface);
		paint.getTextBounds(this.card.website, 0, this.card.website.length(),
				bounds);
		yPos = (bounds.height() / 2) + 632;
		canvas.drawText(this.card.website, 585, yPos, paint);

		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTypeface(this.card.typeface);

		// address
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTypeface(this.card.typeface);
		paint.getTextBounds(this.card.address, 0, this.card.address.length(),
				bounds);
		yPos = (bounds.height() / 2) + 827;
		canvas.drawText(this.card.address, 585, yPos, paint);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTypeface(this.card.typeface);

	}
}

/*
 * Paints a CustomCard1 onto the canvas at fixed coordinates: a white backing, the canvas template,
 * two text columns and a bottom contact row. Each column has two layouts, chosen by whether
 * CardUtils.userImage or CardUtils.companyLogo is set. Without a picture, the top line starts at
 * size 105 with its baseline at y=240. With a picture, a 250x250 image goes above it and the line
 * starts at size 75 at y=390. Text that measures wider than its limit is resized with
 * card.fitTextSize, and every string is centred by subtracting half its measured width from the
 * column's x.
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

/**
 * Draws the card on a fixed 1586x1000 layout. The two text columns are centred at x=396 and
 * x=1189, a quarter and three quarters of 1586. Phone, email and website form a bottom row.
 */
public final class CustomCard1Preview extends View {

	/**
	 * Supplies the strings, the typeface and fitTextSize. personName, designation, title,
	 * description, phoneNumber, emailAddress and websiteUrl must all be non-null for the length
	 * calls.
	 */
	private CustomCard1 card;

	public CustomCard1Preview(CustomCard1 card, Context context) {
		super(context);
		this.card = card;

	}

	@SuppressLint("DrawAllocation")
	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Only fills the backing and draws the bitmaps. Its RIGHT alignment and size 11 affect no
		// text, since each string has its own paint.
		Paint paint = new Paint();
		paint.setARGB(255, 255, 255, 255);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setTextSize(11);
		Matrix matrix = new Matrix();

		// A white backing is drawn first, then the template scaled to the same 1586x1000 on top.
		// Both are redone on every draw.
		canvas.drawRect(0, 0, 1586, 1000, paint);
		Bitmap template1Bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.template_canvas1);
		Bitmap template1ScaledBitmap = Bitmap.createScaledBitmap(
				template1Bitmap, 1586, 1000, false);
		// An identity matrix draws the scaled template at the origin, covering the backing.
		canvas.drawBitmap(template1ScaledBitmap, matrix, paint);

        System.out.println(canvas.getWidth());
        System.out.println(canvas.getHeight());
		// One Rect serves every name and designation measurement, so each getTextBounds overwrites
		// the previous result.
		Rect nameBounds = new Rect();

		//left name part
		if (CardUtils.userImage == null) {
			// New paints use the default LEFT alignment, so the x passed to drawText is the text's
			// left edge and centring is done by hand.
			Paint paintForName = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForName.setColor(Color.WHITE);
			paintForName.setTextSize(105);
			paintForName.setTypeface(card.typeface);
			// getTextBounds returns the box around the drawn glyphs, so the widths here are ink
			// widths rather than advances.
			paintForName.getTextBounds(card.personName, 0, card.personName.length(),
					nameBounds);
			// 70 is the designation size when the name fits at 105, about two thirds of it.
			int textSize = 70;
			// Only the name is fitted to 720 wide, and the designation shrinks only along with it.
			// A fitted size of 90 gives a designation of 65.
			if (nameBounds.width() > 720) {
				int fittedSize = card.fitTextSize(card.personName, 105, 720);
				// The cast truncates, so a fitted size of 80 gives 58.4 and then 58.
				textSize = (int) (0.73 * fittedSize); // for designation
				paintForName.setTextSize(fittedSize);
			}

			// The name is measured again because its size may have changed, and the centring below
			// needs this width.
			paintForName.getTextBounds(card.personName, 0, card.personName.length(),
					nameBounds);
			int Yposition = 240;
			int Xposition;
			// This centres the name on x=396, so a 300-wide name starts at 246.
			Xposition = 396 - (nameBounds.width() / 2);
			canvas.drawText(card.personName, Xposition, Yposition, paintForName);

			Paint paintForDesignation = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForDesignation.setColor(Color.WHITE);
			paintForDesignation.setTextSize(textSize);
			paintForDesignation.setTypeface(card.typeface);
			// 18 is the left column's gap without a photo; the right column uses 10, and the
			// picture layouts use 23 and 25.
			int designationMargin = 18;
			paintForDesignation.getTextBounds(card.designation, 0,
					card.designation.length(), nameBounds);

			// The designation is centred on its own width, not the name's, so the two lines can
			// start at different x.
			Xposition = 396 - (nameBounds.width() / 2);
			// The designation baseline is the name baseline plus designation height plus 18, and
			// the draw adds 10 more. A height of 50 gives 240+50+18+10=318.
			Yposition += nameBounds.height() + designationMargin;
			canvas.drawText(card.designation, Xposition, Yposition + 10,
					paintForDesignation);
		} else {
			// With a photo the text starts smaller, name 75 and designation 55. 55/75 ≈ 0.73, the
			// same ratio used when the name is fitted.
			int textSize = 55;
			// The 250x250 photo at (271,50) spans x 271-521, centred on 396 like the text, and
			// ends at y=300 above the name baseline at 390.
			canvas.drawBitmap(Bitmap.createScaledBitmap(CardUtils.userImage,
					250, 250, false), 271, 50, paint);

			Paint paintForName = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForName.setColor(Color.WHITE);

			// The same 720 limit applies, but fitting starts from 75 instead of 105.
			paintForName.setTextSize(75);
			paintForName.setTypeface(card.typeface);
			paintForName.getTextBounds(card.personName, 0, card.personName.length(),
					nameBounds);

			if (nameBounds.width() > 720) {
				int fittedSize = card.fitTextSize(card.personName, 75, 720);
				textSize = (int) (0.73 * fittedSize); // for designation
				paintForName.setTextSize(fittedSize);
			}

			paintForName.getTextBounds(card.personName, 0, card.personName.length(),
					nameBounds);
			int Yposition = 390;
			int Xposition = 396
					- (nameBounds.width() / 2);
			canvas.drawText(card.personName, Xposition, Yposition, paintForName);

			// designation part
			Paint paintForDesignation = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForDesignation.setColor(Color.WHITE);
			paintForDesignation.setTextSize(textSize);
			paintForDesignation.setTypeface(card.typeface);
			int designationMargin = 23;
			paintForDesignation.getTextBounds(card.designation, 0,
					card.designation.length(), nameBounds);

			// Unlike the no-photo layout there is no extra 10 at draw time, so a 40-high
			// designation lands at 390+40+23=453.
			Yposition += nameBounds.height() + designationMargin;
			Xposition = 396 - (nameBounds.width() / 2);

			canvas.drawText(card.designation, Xposition, Yposition,
					paintForDesignation);

		}

		// Right name part
		if (CardUtils.companyLogo == null) {
			// The right column mirrors the left one, centred on x=1189, using card.title and
			// card.description, which must be non-null.
			Paint paintForName = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForName.setColor(Color.WHITE);
			paintForName.setTextSize(105);
			paintForName.setTypeface(card.typeface);
			paintForName.getTextBounds(card.title, 0, card.title.length(),
					nameBounds);
			int textSize = 70;
			if (nameBounds.width() > 720) {
				// A wide title shrinks the description by the same 0.73 ratio, so a fitted 100
				// gives 73.
				int fittedSize = card.fitTextSize(card.title, 105, 720);
				textSize = (int) (0.73 * fittedSize); // for designation
				paintForName.setTextSize(fittedSize);
			}

			paintForName.getTextBounds(card.title, 0, card.title.length(),
					nameBounds);
			int Yposition = 240;
			int Xposition;
			Xposition = 1189 - (nameBounds.width() / 2);
			canvas.drawText(card.title, Xposition, Yposition, paintForName);

			Paint paintForDesignation = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForDesignation.setColor(Color.WHITE);
			paintForDesignation.setTextSize(textSize);
			paintForDesignation.setTypeface(card.typeface);
			// The right column's gap is 10, so a 50-high description gets baseline
			// 240+50+10+10=310, eight above a designation of the same height on the left.
			int designationMargin = 10;
			paintForDesignation.getTextBounds(card.description, 0,
					card.description.length(), nameBounds);
			Xposition = 1189 - (nameBounds.width() / 2);
			Yposition += nameBounds.height() + designationMargin;

			canvas.drawText(card.description, Xposition, Yposition + 10,
					paintForDesignation);
		} else {
			// The photo's centre is 1064+125=1189, so it sits over the right text column.
			canvas.drawBitmap(Bitmap.createScaledBitmap(CardUtils.companyLogo,
					250, 250, false), 1064, 50, paint);
			int textSize = 55;

			Paint paintForName = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForName.setColor(Color.WHITE);

			// With the logo, the title starts at 75 and the description at 55, as in the photo
			// layout on the left.
			paintForName.setTextSize(75);
			paintForName.setTypeface(card.typeface);
			paintForName.getTextBounds(card.title, 0, card.title.length(),
					nameBounds);

			if (nameBounds.width() > 720) {
				int fittedSize = card.fitTextSize(card.title, 75, 720);
				textSize = (int) (0.73 * fittedSize);
				paintForName.setTextSize(fittedSize);
			}

			paintForName.getTextBounds(card.title, 0, card.title.length(),
					nameBounds);
			// The two columns switch baseline independently, so with only a photo the left name
			// sits at 390 while the right title stays at 240.
			int Yposition = 390;
			int Xposition = 1189 - (nameBounds.width() / 2);
			canvas.drawText(card.title, Xposition, Yposition, paintForName);

			// designation part
			Paint paintForDesignation = new Paint(Paint.ANTI_ALIAS_FLAG);
			paintForDesignation.setColor(Color.WHITE);
			paintForDesignation.setTextSize(textSize);
			paintForDesignation.setTypeface(card.typeface);
			int designationMargin = 25;
			paintForDesignation.getTextBounds(card.description, 0,
					card.description.length(), nameBounds);
			// Gap 25 and no extra 10, so a 40-high description gives 390+40+25=455.
			Yposition += nameBounds.height() + designationMargin;
			Xposition = 1189 - (nameBounds.width() / 2);

			canvas.drawText(card.description, Xposition, Yposition,
					paintForDesignation);
		}

		// phone
		Rect phoneBounds = new Rect();
		Paint paintForPhone = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintForPhone.setColor(Color.WHITE);
		// All three bottom fields start at 40 and each is fitted separately, so they can end up at
		// different sizes.
		paintForPhone.setTextSize(40);
		paintForPhone.setTypeface(card.typeface);
		paintForPhone.getTextBounds(card.phoneNumber, 0,
				card.phoneNumber.length(), phoneBounds);

		// Each bottom field is fitted to 500 wide, under the 528 spacing between the row's centres
		// at 264, 792 and 1322.
		if (phoneBounds.width() > 500) {
			paintForPhone.setTextSize(card.fitTextSize(card.phoneNumber, 40,
					500));
		}

		paintForPhone.getTextBounds(card.phoneNumber, 0,
				card.phoneNumber.length(), phoneBounds);
		// Centred on 264, so a 400-wide number starts at 64.
		int Xposition = 264 - (phoneBounds.width() / 2);
		// The baseline is set once from the phone height, for example 905+30=935. Email and
		// website reuse it, so the whole row shares the phone's baseline.
		int Yposition = 905 + phoneBounds.height();

		canvas.drawText(card.phoneNumber, Xposition, Yposition, paintForPhone);

		// emailAddress
		Paint paintForEmail3 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintForEmail3.setColor(Color.WHITE);
		paintForEmail3.setTextSize(40);
		paintForEmail3.setTypeface(card.typeface);
		// phoneBounds is reused, so each field is measured again before it is centred.
		paintForEmail3.getTextBounds(card.emailAddress, 0, card.emailAddress.length(),
				phoneBounds);

		// The email is fitted to the same 500 limit, but its own height does not move the shared
		// baseline.
		if (phoneBounds.width() > 500) {
			paintForEmail3.setTextSize(card
					.fitTextSize(card.emailAddress, 40, 500));
		}

		paintForEmail3.getTextBounds(card.emailAddress, 0, card.emailAddress.length(),
				phoneBounds);
		// Centred on 792 on the phone's baseline, so a 300-wide address starts at 642.
		Xposition = 792 - (phoneBounds.width() / 2);

		canvas.drawText(card.emailAddress, Xposition, Yposition, paintForEmail3);

		// websiteUrl
		Paint paintForWeb3 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintForWeb3.setColor(Color.WHITE);
		paintForWeb3.setTextSize(40);
		paintForWeb3.setTypeface(card.typeface);
		paintForWeb3.getTextBounds(card.websiteUrl, 0, card.websiteUrl.length(),
				phoneBounds);

		if (phoneBounds.width() > 500) {
			paintForWeb3.setTextSize(card
					.fitTextSize(card.websiteUrl, 40, 500));
		}

		paintForWeb3.getTextBounds(card.websiteUrl, 0, card.websiteUrl.length(),
				phoneBounds);
		// Centred on 1322, so a 500-wide URL spans 1072 to 1572, inside the 1586 width.
		Xposition = 1322 - (phoneBounds.width() / 2);

		canvas.drawText(card.websiteUrl, Xposition, Yposition, paintForWeb3);

	}
}

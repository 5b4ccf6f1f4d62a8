/*
 * Renders one card layout in onDraw. It lays down a white fill and the stretched template, then
 * two rows of paired text, each row optionally preceded by a fixed image, then a contact column
 * aligned to a right edge. All positions are absolute pixels on the canvas. Each text pair is
 * measured first so the two strings can be centred together or ended on a fixed edge. Text and
 * typeface come from the CustomCard2 passed in, while the logo and photo come from static
 * CardUtils fields read fresh on every pass. Nothing is kept between draws: paints, the decoded
 * template and the scaled images are rebuilt each time.
 */
package com.galbevio.businesscard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.galbevio.business_card_maker.R;

/**
 * Paints a card preview onto a fixed 1586 by 1000 area: the background template, an optional logo
 * and photo, then text fields placed by their measured widths.
 */
public final class CustomCard2Preview extends View {
    /**
     * Source of every string and of the typeface. Each text field is measured through length(), so
     * a null field throws during drawing instead of being skipped.
     */
    private CustomCard2 card;

    public CustomCard2Preview(CustomCard2 card, Context context) {
        super(context);
        this.card = card;
    }

    /**
     * The draw order is the layering, since later steps paint over earlier ones. No scaling is
     * applied to the canvas, so the coordinates stay the same whatever size the view has.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pntFill is used only for the white rectangle and the bitmaps. Its right alignment and
        // size 11 never reach drawText, because every string is drawn with its own paint.
        Paint pntFill = new Paint();
        pntFill.setARGB(255, 255, 255, 255);
        pntFill.setTextAlign(Paint.Align.RIGHT);
        pntFill.setTextSize(11);
        Matrix ma = new Matrix();
        // The white fill goes down first, so any part the template leaves transparent shows white.
        canvas.drawRect(0, 0, 1586, 1000, pntFill);
        // The template is stretched to exactly 1586 by 1000 without filtering, matching the filled
        // area, and drawn at the origin with an identity matrix.
        canvas.drawBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeResource
        (getResources(), R.drawable.template_canvas2), 1586, 1000, false), ma, pntFill);
        System.out.println(canvas.getWidth());
        System.out.println(canvas.getHeight());
        Rect bounds = new Rect();
        // Both branches lay out name and designation the same way; a logo only adds a 200 by 200
        // image at (1085, 50).
        if (CardUtils.companyLogo == null) {
            Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint2.setColor(0xFFFFFFFF);
            textPaint2.setTextSize(95);
            textPaint2.setTypeface(card.typeface);
            // One Rect is reused for every measurement, and each getTextBounds overwrites it, so a
            // width must be read before the next call.
            textPaint2.getTextBounds(card.personName, 0, card.personName.length(), bounds);
            int x2 = bounds.width();
            // The baseline sits half the text height below 150; a height of 70 gives 185.
            int y2 = bounds.height() / 2 + 150;
            Paint textPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint3.setColor(0xFFFFFFFF);
            textPaint3.setTextSize(55);
            textPaint3.setTypeface(card.typeface);
            // The name's width and baseline were already saved in x2 and y2, so overwriting bounds
            // here is harmless. The designation is drawn on the name's baseline, which comes from
            // the name's height, not its own.
            textPaint3.getTextBounds(card.designation, 0, card.designation.length(), bounds);
            // Name and designation are centred as one run on x = 540, leaving out the 20 px gap.
            // Widths 300 and 200 give x3 = 290, and the designation starts at 610.
            int x3 = (540 - (x2 + bounds.width()) / 2);
            canvas.drawText(card.personName, x3, y2, textPaint2);
            canvas.drawText(card.designation, x3 + x2 + 20, y2, textPaint3);
        } else {
            // createScaledBitmap stretches the logo to exactly 200 by 200, so a non-square logo
            // loses its aspect ratio. Unfiltered scaling keeps hard pixel edges.
            Bitmap scaledLogo1 = Bitmap.createScaledBitmap(CardUtils.companyLogo, 200, 200, false);
            canvas.drawBitmap(scaledLogo1, 1085, 50, pntFill);

            Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint2.setColor(0xFFFFFFFF);
            textPaint2.setTextSize(95);
            textPaint2.setTypeface(card.typeface);
            textPaint2.getTextBounds(card.personName, 0, card.personName.length(), bounds);
            int x2 = bounds.width();
            int y2 = bounds.height() / 2 + 150;
            Paint textPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint3.setColor(0xFFFFFFFF);
            textPaint3.setTextSize(55);
            textPaint3.setTypeface(card.typeface);
            textPaint3.getTextBounds(card.designation, 0, card.designation.length(), bounds);
            int x3 = (540 - (x2 + bounds.width()) / 2);
            canvas.drawText(card.personName, x3, y2, textPaint2);
            canvas.drawText(card.designation, x3 + x2 + 20, y2, textPaint3);
        }
        // As above, a photo only adds a 200 by 200 image at (318, 302); title and description are
        // laid out the same way either way.
        if (CardUtils.userImage == null) {
            Paint textPaint0 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint0.setColor(0xFFFFFFFF);
            textPaint0.setTextSize(95);
            textPaint0.setTypeface(card.typeface);
            textPaint0.getTextBounds(card.title, 0, card.title.length(), bounds);
            int x0 = bounds.width();
            // The title row's baseline is 402 plus half the title height; a height of 70 gives
            // 437. The description reuses that baseline.
            int y0 = bounds.height() / 2 + 402;
            Paint textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint1.setColor(0xFFFFFFFF);
            textPaint1.setTextSize(55);
            textPaint1.setTypeface(card.typeface);
            textPaint1.getTextBounds(card.description, 0, card.description.length(), bounds);
            // Title and description are centred as one run on x = 1060, with the same 20 px gap
            // after the title.
            int x1 = (1060 - (x0 + bounds.width()) / 2);
            canvas.drawText(card.title, x1, y0, textPaint0);
            canvas.drawText(card.description, x1 + x0 + 20, y0, textPaint1);

        } else {
            // The photo gets the same 200 by 200 stretch as the logo. It is drawn before this
            // row's text, so any text overlapping it lands on top.
            Bitmap scaledPhoto1 = Bitmap.createScaledBitmap(CardUtils.userImage, 200, 200, false);
            canvas.drawBitmap(scaledPhoto1, 318, 302, pntFill);

            Paint textPaint0 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint0.setColor(0xFFFFFFFF);
            textPaint0.setTextSize(95);
            textPaint0.setTypeface(card.typeface);
            textPaint0.getTextBounds(card.title, 0, card.title.length(), bounds);
            int x0 = bounds.width();
            int y0 = bounds.height() / 2 + 402;
            Paint textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint1.setColor(0xFFFFFFFF);
            textPaint1.setTextSize(55);
            textPaint1.setTypeface(card.typeface);
            textPaint1.getTextBounds(card.description, 0, card.description.length(), bounds);
            int x1 = (1060 - (x0 + bounds.width()) / 2);
            canvas.drawText(card.title, x1, y0, textPaint0);
            canvas.drawText(card.description, x1 + x0 + 20, y0, textPaint1);
        }
        Paint textPaint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint6.setColor(0xFFFFFFFF);
        textPaint6.setTextSize(50);
        textPaint6.setTypeface(card.typeface);
        textPaint6.getTextBounds(card.address, 0, card.address.length(), bounds);
        // The text paints keep left alignment, so subtracting the width makes the text end at x =
        // 1031. A width of 400 starts at 631.
        int x6 = (1031 - bounds.width());
        // Each contact line's baseline is its fixed offset plus half its own height, so lines of
        // different heights shift slightly. An address height of 40 puts its baseline at 950.
        int y6 = bounds.height() / 2 + 930;
        canvas.drawText(card.address, x6, y6, textPaint6);

        Paint textPaint4_1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint4_1.setColor(0xFFFFFFFF);
        textPaint4_1.setTextSize(50);
        textPaint4_1.setTypeface(card.typeface);
        // The phone width is measured with textPaint6, which shares size 50 and the typeface with
        // textPaint4_1. The two paints must change together to keep the phone number ending at
        // 1031.
        textPaint6.getTextBounds(card.phoneNumber, 0, card.phoneNumber.length(), bounds);
        int x4_1 = (1031 - bounds.width());
        // Only the phone line uses the 818 offset. Website and email are derived from this
        // baseline, so moving it moves all three lines.
        int y4_1 = bounds.height() / 2 + 818;
        canvas.drawText(card.phoneNumber, x4_1, y4_1, textPaint4_1);

        Paint textPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint4.setColor(0xFFFFFFFF);
        textPaint4.setTextSize(50);
        textPaint4.setTypeface(card.typeface);
        textPaint4.getTextBounds(card.website, 0, card.website.length(), bounds);
        int x4 = (1031 - bounds.width());
        // Website and email are stacked upward from the phone line in 112 px steps. A phone
        // baseline of 840 puts the website at 728 and the email at 616.
        int y4 = y4_1 - 112;
        canvas.drawText(card.website, x4, y4, textPaint4);

        Paint textPaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint5.setColor(0xFFFFFFFF);
        textPaint5.setTextSize(50);
        textPaint5.setTypeface(card.typeface);
        textPaint5.getTextBounds(card.email, 0, card.email.length(), bounds);
        int x5 = (1031 - bounds.width());
        int y5 = y4 - 112;
        canvas.drawText(card.email, x5, y5, textPaint5);
    }
}

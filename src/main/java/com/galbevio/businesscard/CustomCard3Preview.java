/*
 * Draws one card layout onto a canvas in a fixed 1586x1000 space, taking all text, colours and the
 * typeface from the given CustomCard3. The left half holds the title and description centred on x
 * 396, with the user's picture above them when CardUtils.userImage is set. A thin bar splits it
 * from the right half, which holds the name, the designation and three icon rows for the contact
 * details.
 */
package com.galbevio.businesscard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.galbevio.business_card_maker.R;

/**
 * View for displaying the card when layout is different
 */
public final class CustomCard3Preview extends View {

    /**
     * Card
     */
    private CustomCard3 card;

    /**
     * Create preview view for the card
     */
    public CustomCard3Preview(CustomCard3 card, Context context) {
        super(context);
        this.card = card;
    }

    /**
     * Every draw allocates its paints, bounds and decoded icons, which is why the DrawAllocation
     * lint warning is suppressed.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setARGB(255, 255, 255, 255);
        // setColor replaces the white from setARGB, so this paint fills the background in #4b4b49
        // and is reused for the icons.
        paint.setColor(Color.parseColor("#4b4b49"));
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(11);

        canvas.drawRect(0, 0, 1586, 1000, paint);
        Paint p;
        Rect bounds = new Rect();

        // Without a user image the title baseline is 490; with one it drops to 600 to leave room
        // for the picture above.
        if(CardUtils.userImage==null) {
            p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.parseColor(card.defaultColor));
            p.setTextSize(105);
            p.setTypeface(card.typeface);
            p.getTextBounds(card.title, 0, card.title.length(), bounds);
            // The description size stays 70 unless the title has to shrink.
            int size2 = 70;

            // A title wider than 720 px at size 105 is refit; for example, if fitTextSize returns
            // 94, the description gets (int)(94 * 0.73) = 68.
            if (bounds.width() > 720) {
                int size = card.fitTextSize(card.title, 105, 720);
                size2 = (int) (size * 0.73);
                p.setTextSize(size);


            }

            // Measured again at the final size so that the centring below uses the real width.
            p.getTextBounds(card.title, 0, card.title.length(), bounds);

            // This paint keeps the default left alignment, so subtracting half the width centres
            // the title on x 396.
            canvas.drawText(card.title, 396 - bounds.width() / 2, 490 , p);
            p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.WHITE);
            p.setTextSize(size2);
            p.setTypeface(card.typeface);

            p.getTextBounds(card.description, 0, card.description.length(), bounds);
            canvas.drawText(card.description, 396 - bounds.width() / 2, 500 +bounds.height()+20, p);
        }
        else {
            p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.parseColor(card.defaultColor));
            p.setTextSize(105);
            p.setTypeface(card.typeface);
            p.getTextBounds(card.title, 0, card.title.length(), bounds);
            int size2 = 70;

            if(bounds.width()>720){
                int size = card.fitTextSize(card.title, 105, 720);
                size2 = (int)(size*0.73);
                p.setTextSize(size);
            }

            p.getTextBounds(card.title, 0, card.title.length(), bounds);

            canvas.drawText(card.title, 396 - bounds.width() / 2, 600 , p);
            // Drawn with the title paint, so the circle behind the picture takes the title colour.
            canvas.drawCircle(421, 300, 150, p);
            // The picture is rebuilt on every draw and kept in card.previewBitmap.
            card.previewBitmap = CardUtils.getCircleBitmap(CardUtils.userImage, 286);

            canvas.drawBitmap(card.previewBitmap, 278, 157, new Paint());
            p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.WHITE);
            p.setTextSize(size2);
            p.setTypeface(card.typeface);

            p.getTextBounds(card.description, 0, card.description.length(), bounds);
            canvas.drawText(card.description, 396 - bounds.width() / 2, 600 +bounds.height()+27, p);
        }
        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.parseColor(card.defaultColor));
        p.setTextSize(105);
        p.setTypeface(card.typeface);
        p.getTextBounds(card.personName, 0, card.personName.length(), bounds);



        // The name and designation repeat the title's fit rule, so size2 here depends only on the
        // name's width.
        int size2 = 70;
        if(bounds.width()>720)
        {
            int size = card.fitTextSize(card.personName, 105, 720);
            size2 = (int)(size*0.73);
            p.setTextSize(size);
        }

        p.getTextBounds(card.personName, 0, card.personName.length(), bounds);
        // A 10 px wide, 860 px tall bar in the title colour divides the two halves.
        canvas.drawOval(new RectF(788, 70, 798, 930), p);
        p.getTextBounds(card.personName, 0, card.personName.length(), bounds);

        canvas.drawText(card.personName, 855 , 240, p);

        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(size2);
        p.setTypeface(card.typeface);
        p.getTextBounds(card.designation, 0, card.designation.length(), bounds);
        canvas.drawText(card.designation, 855, 250 +bounds.height()+25, p);

        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(47);
        p.setTypeface(card.typeface);
        p.getTextBounds(card.phoneNumber, 0, card.phoneNumber.length(), bounds);
        // The contact lines share size 47 and x 970; their baselines sit near y 538, 670 and 807
        // plus half of each text's height, beside icons at y 506, 640 and 780.
        canvas.drawText(card.phoneNumber, 970, 500 +bounds.height()/2+38, p);


        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(47);
        p.setTypeface(card.typeface);
        p.getTextBounds(card.emailAddress, 0, card.emailAddress.length(), bounds);
        canvas.drawText(card.emailAddress, 970, 502+168 +bounds.height()/2, p);

        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(47);
        p.setTypeface(card.typeface);
        p.getTextBounds(card.websiteUrl, 0, card.websiteUrl.length(), bounds);
        canvas.drawText(card.websiteUrl, 970, 502+305 +bounds.height()/2, p);


        // Each icon is decoded and scaled to 70x70 on every draw, then placed at x 849.
        Bitmap ic_phone = BitmapFactory.decodeResource(getResources(), R.drawable.telephone_icn_wt2);
        ic_phone = Bitmap.createScaledBitmap(ic_phone, 70, 70, false);
        canvas.drawBitmap(ic_phone, 849, 506, paint);


        Bitmap ic_email = BitmapFactory.decodeResource(getResources(), R.drawable.ic_mail_w);
        ic_email = Bitmap.createScaledBitmap(ic_email, 70, 70, false);
        canvas.drawBitmap(ic_email, 849, 640, paint);


        Bitmap ic_web = BitmapFactory.decodeResource(getResources(), R.drawable.ic_web_w);
        ic_web = Bitmap.createScaledBitmap(ic_web, 70, 70, false);
        canvas.drawBitmap(ic_web, 849, 780, paint);

    }

}

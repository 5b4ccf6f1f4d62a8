/*
 * Draws a two-column card. Each half shows a heading in the selected colour and a white sub-line,
 * with an optional circular image above them. A bottom row pairs three centred contact strings
 * with icon circles. Whether CardUtils.userImage and CardUtils.companyLogo are set decides, per
 * half, between larger text placed high on the card and smaller text placed lower, under the
 * image. Headings start at 105 or 75 and are refitted through card.fitTextSize when wider than 720
 * px; the sub-line size follows from the heading size. Drawing also writes templateBitmap and
 * backgroundBitmap on the card object, so those fields change on every pass.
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
 * Draws the card preview on a fixed 1586 by 1000 layout: name and post on the left half, title and
 * description on the right, contact row along the bottom.
 */
public final class CustomCard4Preview extends View
{
    /**
     * Supplies the strings, typeface, selectedColor and the enabled flag. The card is also written
     * to during drawing, not only read.
     */
    private CustomCard4 card;
	
    public CustomCard4Preview(CustomCard4 activity, Context context)
    {
        super(context);
        
        card = activity;
    }
    
    /**
     * Every pass decodes resources and builds new paints and bitmaps; the annotation only silences
     * the lint warning about allocating in onDraw.
     */
    @SuppressLint("DrawAllocation")
	@Override
    protected final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        
        float     x;
        float     y;
        Paint     topPaint;
        int       fontSize;
        Paint     paint;
        Paint     optionsPaint;
        Bitmap    logoImage;
        // An identity matrix, so the background lands at the origin with no transform.
        Matrix    m = new Matrix();
    	// One Rect is refilled by every getTextBounds call, so each width or height must be used
    	// before the next measurement overwrites it.
    	Rect bounds = new Rect();
    	
        optionsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	// This one paint in the selected colour fills every backing circle: both photo circles and
    	// the three contact icon circles.
    	optionsPaint.setColor(Color.parseColor(card.selectedColor));
    	
    	// The background is scaled to 1586 by 1000, the size of the largest export option, and
    	// drawn first so all text lands on top of it.
    	if (card.enabled)
    	{
        	// When enabled is false, the background is skipped and templateBitmap and
        	// backgroundBitmap keep their earlier values. Otherwise the template is decoded again
        	// on every draw.
        	card.templateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.template_canvas3);
        	card.backgroundBitmap = Bitmap.createScaledBitmap(card.templateBitmap, 1586, 1000, false);
        	canvas.drawBitmap(card.backgroundBitmap, m, new Paint());
    	}
        
        // Without a profile photo the name block sits higher, at y 240, with larger sizes: 105 for
        // the name and 70 for the post line.
        if (CardUtils.userImage == null)
        {
        	fontSize = 105;
            topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            topPaint.setColor(Color.parseColor(card.selectedColor));        
            topPaint.setTextSize(fontSize);
            topPaint.setTypeface(card.typeface);
            topPaint.getTextBounds(card.personName, 0, card.personName.length(), bounds);
    		
    		// A name wider than 720 px is shrunk to fit, and the post line follows at 73 percent,
    		// truncated: a fitted 90 gives 65.
    		if (bounds.width() > 720)
    		{
    			fontSize = card.fitTextSize(card.personName, 105, 720);
    			
    			// Only the heading paint takes the fitted size. fontSize is then reused to carry
    			// the sub-line size to the paint built below.
    			topPaint.setTextSize(fontSize);
    			
    			fontSize = (int) (fontSize * 0.73);
    		}
    		
    		else
    		{
    	        fontSize = 70;
    		}
            
            // Measured again after any resize, otherwise the centring would use the width at the
            // starting size.
            topPaint.getTextBounds(card.personName, 0, card.personName.length(), bounds);
            
            // 396 is about a quarter of 1586, so text centres on the left half; the integer
            // halving drops an odd pixel.
            x = (396 - (bounds.width() / 2));
            y = 240;
            
            // The heading uses selectedColor, while the sub-line drawn next is always white.
            canvas.drawText(card.personName, x, y, topPaint);
            
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(fontSize);
            paint.setTypeface(card.typeface);
            paint.getTextBounds(card.jobPost, 0, card.jobPost.length(), bounds);
            
            x = (396 - (bounds.width() / 2));
            // The post line sits below the name by its own height plus a 37 px gap.
            y = 240 + bounds.height() + 37;
            
            canvas.drawText(card.jobPost, x, y, paint);
    	}
        
		else
		{
			// With a photo, the photo circle takes the top and the text drops to y 460 at sizes 75
			// and 55.
			canvas.drawCircle((float)421, (float)200, (float)150, optionsPaint);
			
			// card.backgroundBitmap is reused as scratch, so after onDraw it holds the last circle
			// bitmap drawn, not the background.
			card.backgroundBitmap = Bitmap.createScaledBitmap(CardUtils.userImage, 300, 300, false);
			card.backgroundBitmap = CardUtils.getCircleBitmap(card.backgroundBitmap, 286);
	        // If the circle bitmap is 286 px across, its centre lands at 278 + 143 = 421 and 57 +
	        // 143 = 200. That is the centre of the 150 radius backing circle, leaving a 7 px ring
	        // of the selected colour.
	        canvas.drawBitmap(card.backgroundBitmap, 278, 57, new Paint());
			
        	fontSize = 75;
            topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            topPaint.setColor(Color.parseColor(card.selectedColor));	
            topPaint.setTextSize(fontSize);
            topPaint.setTypeface(card.typeface);
            topPaint.getTextBounds(card.personName, 0, card.personName.length(), bounds);
    		
    		if (bounds.width() > 720)
    		{
    			fontSize = card.fitTextSize(card.personName, 75, 720);
    			
    			topPaint.setTextSize(fontSize);
    			
				fontSize = (int) (fontSize * 0.73);
    		}
    		
    		else
    		{
    			fontSize = 55;
    		}
        	
            topPaint.getTextBounds(card.personName, 0, card.personName.length(), bounds);
            
            x = (396 - (bounds.width() / 2));
            y = 460;
            
            canvas.drawText(card.personName, x, y, topPaint);
            
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(fontSize);
            paint.setTypeface(card.typeface);
            paint.getTextBounds(card.jobPost, 0, card.jobPost.length(), bounds);
            
            x = (396 - (bounds.width() / 2));
            // Under a photo, the gap below the sub-line's height is 30, not the 37 used without
            // one.
            y = 460 + bounds.height() + 30;
            
            canvas.drawText(card.jobPost, x, y, paint);
		}
        
		// The right half mirrors the left, centred on 1189, about three quarters of 1586, with the
		// business logo in place of the photo.
		if (CardUtils.companyLogo == null)
		{
        	fontSize = 105;
            topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            topPaint.setColor(Color.parseColor(card.selectedColor));	
            topPaint.setTextSize(fontSize);
            topPaint.setTypeface(card.typeface);
            topPaint.getTextBounds(card.title, 0, card.title.length(), bounds);
            
    		if (bounds.width() > 720)
    		{
    			// The title is fitted against the same 720 limit as the name, so both halves cap
    			// their heading at the same width.
    			fontSize = card.fitTextSize(card.title, 105, 720);
    			
    			topPaint.setTextSize(fontSize);
    			
				fontSize = (int) (fontSize * 0.73);
    		}
    		
    		else
    		{
    			fontSize = 70;
    		}
            
            topPaint.getTextBounds(card.title, 0, card.title.length(), bounds);
            
            x = (1189 - (bounds.width() / 2));
            y = 240;
            
            canvas.drawText(card.title, x, y, topPaint);
            
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(fontSize);
            paint.setTypeface(card.typeface);
            paint.getTextBounds(card.description, 0, card.description.length(), bounds);
            
            x = (1189 - (bounds.width() / 2));
            // The description gap is 30 here and 26 in the logo layout below.
            y = 240 + bounds.height() + 30;
            
            canvas.drawText(card.description, x, y, paint);
		}
        
        else
		{
			canvas.drawCircle((float)1214, (float)200, (float)150, optionsPaint);
			
			card.backgroundBitmap = Bitmap.createScaledBitmap(CardUtils.companyLogo, 300, 300, false);
			card.backgroundBitmap = CardUtils.getCircleBitmap(card.backgroundBitmap, 286);
	        // x 1071 is 793 to the right of the photo's 278, matching the 793 between circle
	        // centres 421 and 1214. The logo therefore sits in its circle the same way the photo
	        // does.
	        canvas.drawBitmap(card.backgroundBitmap, 1071, 57, new Paint());
			
        	fontSize = 75;
            topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            topPaint.setColor(Color.parseColor(card.selectedColor));	
            topPaint.setTextSize(fontSize);
            topPaint.setTypeface(card.typeface);
            topPaint.getTextBounds(card.title, 0, card.title.length(), bounds);
    		
    		if (bounds.width() > 720)
    		{
    			fontSize = card.fitTextSize(card.title, 75, 720);
    			
    			topPaint.setTextSize(fontSize);
    			
				fontSize = (int) (fontSize * 0.73);
    		}
    		
    		else
    		{
    			fontSize = 55;
    		}
            
            topPaint.getTextBounds(card.title, 0, card.title.length(), bounds);
            
            x = (1189 - (bounds.width() / 2));
            y = 460;
            
            canvas.drawText(card.title, x, y, topPaint);
            
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(fontSize);
            paint.setTypeface(card.typeface);
            paint.getTextBounds(card.description, 0, card.description.length(), bounds);
            
            x = (1189 - (bounds.width() / 2));
            y = 460 + bounds.height() + 26;
            
            canvas.drawText(card.description, x, y, paint);
		}
    	
    	// The contact row keeps a fixed size 40 with no fitting, whatever the width of each
    	// string.
    	fontSize = 40;
    	paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	paint.setColor(Color.WHITE);
    	paint.setTextSize(fontSize);
    	paint.setTypeface(card.typeface);
    	paint.getTextBounds(card.phoneNumber, 0, card.phoneNumber.length(), bounds);

    	// 264 is 1586 / 6 rounded down. The 792 and 1322 used below are about one half and five
    	// sixths of 1586, which gives the three entries equally spaced centres.
    	x = (264 - (bounds.width() / 2));
    	// The baseline comes from the phone number's height and is reused for email and website,
    	// so the three entries share one line.
    	y = (905) + bounds.height();
    	
    	canvas.drawText(card.phoneNumber, x, y, paint);
    	
    	fontSize = 40;
    	paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	paint.setColor(Color.WHITE);
    	paint.setTextSize(fontSize);
    	paint.setTypeface(card.typeface);
    	paint.getTextBounds(card.emailAddress, 0, card.emailAddress.length(), bounds);

    	x = (792 - (bounds.width() / 2));
    	
    	canvas.drawText(card.emailAddress, x, y, paint);
    	
    	fontSize = 40;
    	paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	paint.setColor(Color.WHITE);
    	paint.setTextSize(fontSize);
    	paint.setTypeface(card.typeface);
    	paint.getTextBounds(card.websiteUrl, 0, card.websiteUrl.length(), bounds);

    	x = (1322 - (bounds.width() / 2));
    	
    	canvas.drawText(card.websiteUrl, x, y, paint);
        
    	// Each 80 px icon is drawn at its circle centre minus 40: 223 + 40 = 263, 752 + 40 = 792,
    	// 1280 + 40 = 1320.
    	canvas.drawCircle((float)263, (float)752, (float)80, optionsPaint);
    	canvas.drawCircle((float)792, (float)752, (float)80, optionsPaint);
    	canvas.drawCircle((float)1320, (float)752, (float)80, optionsPaint);
    	
    	// The icons are drawn after the circles so they land on top. Each one is decoded from
    	// resources and scaled to 80 by 80 on every pass.
    	logoImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_phone_b), 80, 80, false);
    	
    	// Because optionsPaint is passed here, its alpha, taken from selectedColor, also applies
    	// to the icon.
    	canvas.drawBitmap(logoImage, 223, 712, optionsPaint);
    	
    	logoImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_mail_b), 80, 80, false);
    	
    	canvas.drawBitmap(logoImage, 752, 712, optionsPaint);
    	
    	logoImage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_web_b), 80, 80, false);
    	
    	canvas.drawBitmap(logoImage, 1280, 712, optionsPaint);
    }
}

/*
 * Draws a card preview onto a Canvas from state held in the CardDesigner given to the constructor;
 * the view keeps no drawing state of its own. When a save is requested it first paints a
 * background, then it draws each card item either as text or as a square scaled image at the
 * item's position. The selected item gets a 3 px stroked outline only while no save is requested,
 * so output drawn for saving carries no selection box. Items are drawn only while
 * CardUtils.typefaceCache is null.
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
import android.view.View;

import com.galbevio.businesscard.domain.CardDesign;

public final class CardPreviewView extends View
{
	private CardDesigner designer;
	
	public CardPreviewView(CardDesigner designer, Context context) 
	{
		super(context);
		this.designer=designer;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected final void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);		
		Paint paint=new Paint();
		if(designer.saveRequested)
		{
			// backgroundSource selects the source: 0 is a bundled resource scaled to 1586x1000, 1 is
			// the picked bitmap as is, and 2 is a flat colour. Any other value paints no
			// background.
			if(designer.backgroundSource==0)
			{
				// The resource is decoded and scaled on every draw; backgroundIndex picks the
				// entry from CardUtils.backgroundResources, and the false flag turns off
				// filtering.
				Bitmap bitmapImage=Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),CardUtils.backgroundResources[designer.backgroundIndex]), 1586, 1000, false);
				canvas.drawBitmap(bitmapImage, 0,0,paint);
			}
			else if(designer.backgroundSource==1)
			{
				canvas.drawBitmap(designer.pickedBitmap, 0,0,paint);
			}
			else if(designer.backgroundSource==2)
			{
				// Here backgroundIndex indexes CardUtils.colors instead, and the string is parsed
				// by Color.parseColor.
				paint.setColor(Color.parseColor(CardUtils.colors[designer.backgroundIndex]));
				canvas.drawRect(0, 0, 1586, 1586, paint);
			}
		}		
		// One Rect is reused for all text items; getTextBounds overwrites it for each, so it only
		// holds the current item's size.
		Rect bounds=new Rect();
		if(CardUtils.typefaceCache==null)
		{
			// A single anti-aliased paint is shared by the text items, and each sets its typeface,
			// colour and size before it measures or draws.
			Paint typePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
			for(int i=0; i<designer.cardList.size(); i++)
			{				
				CardDesign it=designer.cardList.get(i);				
				// getX and getY are the item's position, and getSize its size. An
				// item is skipped once any of them reaches 0 or below.
				if(designer.cardList.get(i).getX()>0 && designer.cardList.get(i).getY()>0 && designer.cardList.get(i).getSize()>0)
				{
					// type 0: text, type 1: drawable resource, type 2: bitmap
					if(designer.cardList.get(i).getType()==0)
					{
						String text=designer.cardList.get(i).getName();
						typePaint.setTypeface(CardUtils.getTypeface(designer, designer.cardList.get(i).getFontIndex()));
						typePaint.setColor(Color.parseColor(designer.cardList.get(i).getTextColor()));
						// The text size in px is getSize() times density, e.g. 20 at density 2.0
						// gives 40.
						typePaint.setTextSize(designer.cardList.get(i).getSize()*designer.density);
						typePaint.getTextBounds(text, 0, text.length(), bounds);
						// The outline appears only for the selected index and only outside a save,
						// so saving never bakes the box into the card.
						if(i==designer.selectedPosition && !designer.saveRequested)
						{
							Paint transparentPaint=new Paint();
							transparentPaint.setStrokeWidth(3);
							transparentPaint.setStyle(Paint.Style.STROKE);
							// The y passed to drawText is the text baseline, so the box starts
							// there and runs up by the bounds height and right by the bounds
							// width.
							canvas.drawRect(designer.cardList.get(i).getX(), designer.cardList.get(i).getY(), designer.cardList.get(i).getX()+bounds.width(), designer.cardList.get(i).getY()-bounds.height(), transparentPaint);
						}
						canvas.drawText(text, designer.cardList.get(i).getX(), designer.cardList.get(i).getY(), typePaint);
					}			
					else if(designer.cardList.get(i).getType()==1)
					{
						// The drawn image is a square whose side is getSize() times density,
						// truncated, e.g. 30 at density 1.5 gives 45 px.
						Bitmap artBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), designer.cardList.get(i).getSourceId()), (int)(designer.cardList.get(i).getSize()*designer.density), (int)(designer.cardList.get(i).getSize()*designer.density), false);
						if(i==designer.selectedPosition && !designer.saveRequested)
						{
							Paint transparentPaint=new Paint();
							transparentPaint.setStrokeWidth(3);
							transparentPaint.setStyle(Paint.Style.STROKE);
							// drawBitmap places the top-left corner at (x, y), so this box runs
							// down and right by the scaled bitmap's size.
							canvas.drawRect(designer.cardList.get(i).getX(), designer.cardList.get(i).getY(), designer.cardList.get(i).getX()+artBitmap.getWidth(), designer.cardList.get(i).getY()+artBitmap.getHeight(), transparentPaint);
						}
						canvas.drawBitmap(artBitmap, designer.cardList.get(i).getX(), designer.cardList.get(i).getY(), paint);
					}				
					else if(designer.cardList.get(i).getType()==2)
					{
						// Type 2 scales the item's own bitmap to the same square as type 1, with
						// the side getSize() times density, truncated.
						Bitmap artBitmap = Bitmap.createScaledBitmap(designer.cardList.get(i).getImage(), (int)(designer.cardList.get(i).getSize()*designer.density), (int)(designer.cardList.get(i).getSize()*designer.density), false);						
						if(i==designer.selectedPosition && !designer.saveRequested)
						{
							Paint transparentPaint=new Paint();
							transparentPaint.setStrokeWidth(3);
							transparentPaint.setStyle(Paint.Style.STROKE);
							canvas.drawRect(designer.cardList.get(i).getX(), designer.cardList.get(i).getY(), designer.cardList.get(i).getX()+artBitmap.getWidth(), designer.cardList.get(i).getY()+artBitmap.getHeight(), transparentPaint);
						}						
						canvas.drawBitmap(artBitmap, designer.cardList.get(i).getX(), designer.cardList.get(i).getY(), paint);
					}				
				}		
			}		
		}
	}	
}

/*
 * Describes one element placed on a card design: a text item with a name, colour and font, a
 * drawable resource, or a bitmap. Each constructor fixes the type and a default size (300 for a
 * bitmap, 50 otherwise) and sets only the fields for its kind, so the rest keep Java defaults.
 * Position starts at 100,100 and changes only through the setters.
 */
package com.galbevio.businesscard.domain;

import android.graphics.Bitmap;

public final class CardDesign {

    private Bitmap image;
    private String name;
    private int fontIndex;
    // 0: name and text colour, 1: source id, 2: bitmap
    private int type;
    private String textColor;
    private int size;
    private boolean enabled = false;
    private int x = 100, y = 100;
    private int sourceId;

    public CardDesign(int i, int j, int width, int height,
	    Bitmap image) {
	this.size = 300;
	this.type = 2;
	this.image = image;
    }

    /**
     * Tag becomes the name and label the text colour; as in the other constructors, the position
     * and dimension arguments are not stored.
     */
    public CardDesign(int i, int j, int index, String tag, String label,
	    int width, int height) {
	this.size = 50;
	this.name = tag;
	this.textColor = label;
	this.fontIndex = index;
	this.type = 0;

    }

    public CardDesign(int i, int j, int width,
	    int height, int drawable) {
	this.size = 50;
	this.type = 1;
	this.sourceId = drawable;
    }

    public final String getTextColor() {	
	return textColor;
    }

    public final void setFontIndex(int index) {
	this.fontIndex = index;
    }

    public final void setTextColor(String label) {
	this.textColor = label;
    }

    public final int getFontIndex() {	
	return fontIndex;
    }

    public final void setSize(int q) {
	this.size = q;
    }

    public final Bitmap getImage() {
	return image;
    }

    public final void setX(int w) {
	this.x = w;
    }

    public final int getSourceId() {
	return sourceId;
    }

    public final void setY(int h) {
	this.y = h;
    }

    public final int getSize() {
	return size;
    }

    public final String getName() {
	return name;
    }

    public final int getType() {
	return type;
    }

    public final int getX() {
	return x;
    }

    public final int getY() {
	return y;
    }
}

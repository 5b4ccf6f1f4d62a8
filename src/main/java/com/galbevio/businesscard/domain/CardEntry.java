/*
 * Pairs an icon resource id with a text label; both are fixed at construction and can only be
 * read.
 */
package com.galbevio.businesscard.domain;

public final class CardEntry {
    private int iconId;
    private String label;

    public CardEntry(int iconId, String label) {
	this.iconId = iconId;
	this.label = label;
    }

    public final int getIconId() {	
	return iconId;
    }

    public final String getLabel() {	
	return label;
    }
}

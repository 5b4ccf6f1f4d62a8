/*
 * Single callback through which an adapter reports an index; each adapter decides what that index
 * means.
 */
package com.galbevio.businesscard.adapters;

/**
 * Told which entry of a list was chosen.
 */
public interface SelectionListener {
	void onItemSelected(int index);
}

/*
 * Spinner adapter that shows the given names as plain text rows in the platform's standard spinner
 * layouts.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The custom card form's profile spinner: one text row per profile name, "No Profile" first.
 */
public final class ProfileTextAdapter extends ArrayAdapter<String> {

	public ProfileTextAdapter(Context context, ArrayList<String> names) {
		// ArrayAdapter keeps and uses the passed list itself, so changes made to names appear once
		// the adapter is notified.
		super(context, android.R.layout.simple_spinner_item, names);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}

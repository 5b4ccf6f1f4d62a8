/*
 * Spinner adapter with one row per profile, showing the profile's name in the platform's standard
 * spinner layouts.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.galbevio.businesscard.domain.Profile;

import java.util.ArrayList;

/**
 * The profile manager's spinner: one row per stored profile, labelled with its profile name.
 */
public final class ItemInfoAdapter extends ArrayAdapter<String> {

	public ItemInfoAdapter(Context context, ArrayList<Profile> profiles) {
		// No list is passed, so the adapter keeps its own copy of the names. Profiles added to the
		// caller's list later do not show up unless they are added here too.
		super(context, android.R.layout.simple_spinner_item);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		for (Profile profile : profiles) {
			add(profile.getProfileName());
		}
	}
}

/*
 * Adapter over a list of CardEntry symbols. Each row shows the symbol's icon next to its label.
 */
package com.galbevio.businesscard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.domain.CardEntry;

import java.util.ArrayList;

/**
 * The designer's symbol spinner: each symbol's picture and name.
 */
public final class SymbolAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<CardEntry> symbols;

	public SymbolAdapter(Context context, ArrayList<CardEntry> symbols) {
		this.context = context;
		this.symbols = symbols;
	}

	@Override
	public int getCount() {
		return symbols.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is the CardEntry itself, so callers can read its icon and label directly.
		return symbols.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is not reused, so each row gets
		// fresh views.
		View row = LayoutInflater.from(context).inflate(R.layout.designer_item_symbol, parent, false);
		((ImageView) row.findViewById(R.id.img_symbol)).setImageResource(symbols.get(position).getIconId());
		((TextView) row.findViewById(R.id.txt_symbol)).setText(symbols.get(position).getLabel());
		return row;
	}
}

/*
 * Backs the font picker list of CanvasFontActivity: one row per font index, each drawn in its own
 * typeface with a radio button, plus a final submit row. The adapter reads activity.fontCount and
 * activity.selectedFont on every call. Row taps and radio changes write selectedFont back and call
 * notifyDataSetChanged, so the list redraws with the new check. The submit row's listener reaches
 * the activity through this same adapter.
 */
package com.galbevio.businesscard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galbevio.business_card_maker.R;

/**
 * Adapter for the font list: one row per font, followed by a final row that holds the submit
 * button. activity.fontCount is used as the number of fonts.
 */
public final class CanvasFontAdapter extends BaseAdapter {


    /**
     * Taken from the constructor's context so each getView call can inflate its rows.
     */
    private LayoutInflater inflater;

    /**
     * activity
     */
    final CanvasFontActivity activity;


    /**
     * Holder for the fonts
     *
     * @param tempActivity main activity
     * @param context      context
     */
    public CanvasFontAdapter(CanvasFontActivity tempActivity, Context context) {
        super();
        activity = tempActivity;
        // The inflater comes from the context passed in, which need not be the activity held in
        // the field.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Get count of items in holder
     *
     * @return size of holder
     */
    public final int getCount() {
        // One extra position is kept for the submit row. For example, a fontCount of 5 gives font
        // rows 0 to 4 and the submit panel at 5.
        return activity.fontCount + 1;
    }

    /**
     * Positional location of item
     *
     * @param position position where item is
     * @return position where item is
     */
    public final Object getItem(int position) {
        // Each item is simply its own position; the adapter holds no font data of its own.
        return position;
    }

    /**
     * ID of item in array
     *
     * @param position position of item
     * @return position of item
     */
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Display item at position
     *
     * @param position    position of item
     * @param convertView (not used)
     * @param parent      (not used)
     * @return view of item
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        View res = null;
        // Only the last position, equal to fontCount, is the submit panel. Every other position is
        // a font row.
        if (position == activity.fontCount) {
            // Rows are inflated fresh on every call and convertView is ignored, so no old tag or
            // listener can carry over to another position.
            res = inflater.inflate(R.layout.panel_submit_btn, null);
            res.findViewById(R.id.submit).setOnClickListener(new CanvasFontSubmitClickListener(this));
        }  else {
            res = inflater.inflate(R.layout.item_font_list, null);
            TextView txtFont = (TextView) res.findViewById(R.id.txt_font);
            RadioButton rdbtnFont = (RadioButton) res.findViewById(R.id.rd_font);

            // The position is stored on both the radio button and the row, so either listener can
            // tell which font was picked.
            rdbtnFont.setTag(position);
            res.setTag(position);
            // Exactly one row is checked: the one whose position equals activity.selectedFont.
            if (activity.selectedFont == position) {
                rdbtnFont.setChecked(true);
            } else {
                rdbtnFont.setChecked(false);
            }
            // The row position is passed to CardUtils.getTypeface as the font index, so row order
            // follows that index.
            txtFont.setTypeface(CardUtils.getTypeface(activity,position));
            res.setOnClickListener(new CanvasFontItemClickListener(this));
            // This listener is attached after setChecked, so setting the initial state fires no
            // change and starts no further redraw.
            rdbtnFont.setOnCheckedChangeListener(new CanvasFontRadioCheckedListener(this, position));

        }
        return res;
    }
}

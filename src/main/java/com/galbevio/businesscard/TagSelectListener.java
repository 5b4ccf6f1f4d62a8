package com.galbevio.businesscard;

import android.view.View;

final class TagSelectListener implements View.OnClickListener {
    private CardHolder parent;

    TagSelectListener(CardHolder holder) {
        this.parent = holder;
    }

    @Override
    public final void onClick(View v) {
        try {
            this.parent.activity.selectedPosition = (this.parent.activity.checkedPosition = Integer
                    .parseInt(v.getTag().toString()));
            this.parent.activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.galbevio.businesscard;

import android.view.View;

final class FontItemClickListener implements View.OnClickListener {
    private CustomCard3 owner;

    FontItemClickListener(CustomCard3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The view's tag must hold an integer string that is a valid index into CardUtils.colors.
        owner.colorIndex = Integer.parseInt(v.getTag().toString());
        owner.defaultColor = CardUtils.colors[owner.colorIndex];
        owner.renderCard();
    }
}

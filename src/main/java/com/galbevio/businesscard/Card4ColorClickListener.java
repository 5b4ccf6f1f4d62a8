/*
 * Applies a colour swatch tap: the tapped view's tag, parsed as an integer, becomes the card's
 * colour index, then the card redraws.
 */
package com.galbevio.businesscard;

import android.view.View;

final class Card4ColorClickListener implements View.OnClickListener {

    private CustomCard4 card;

    Card4ColorClickListener(CustomCard4 card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        CustomCard4.setColorIndex(card, Integer.parseInt(v.getTag().toString()));
        card.selectedColor = CardUtils.colors[card.colorIndex];
        card.renderCard();
    }
}

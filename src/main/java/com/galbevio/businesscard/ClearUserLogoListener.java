/*
 * Drops the chosen user photo on CustomCardSubmitDetail. CardUtils.userImage becomes null, which
 * sends CustomCard1Preview to its no-photo layout, and the photo slot returns to its blank,
 * labelled state.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

final class ClearUserLogoListener implements View.OnClickListener {
    private CustomCardSubmitDetail detail;

    ClearUserLogoListener(CustomCardSubmitDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        CardUtils.userImage = null;
        this.detail.userLogo.setImageResource(R.drawable.ic_blank);
        this.detail.userImageLabel.setVisibility(View.VISIBLE);
        this.detail.userLogoClose.setVisibility(View.GONE);
    }
}

/*
 * Reverses a company-logo pick on CustomCardSubmitDetail. It nulls CardUtils.companyLogo, so
 * CustomCard1Preview falls back to its no-logo layout, and it restores the blank image, the label
 * and the hidden close button.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

final class ClearCompanyLogoListener implements View.OnClickListener {
    private CustomCardSubmitDetail detail;

    ClearCompanyLogoListener(CustomCardSubmitDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        CardUtils.companyLogo = null;
        this.detail.companyLogo.setImageResource(R.drawable.ic_blank);
        this.detail.companyLabel.setVisibility(View.VISIBLE);
        this.detail.companyLogoClose.setVisibility(View.GONE);
    }
}

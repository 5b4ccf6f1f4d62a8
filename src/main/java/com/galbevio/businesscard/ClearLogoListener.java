/*
 * Undoes a logo pick on SubmitVerticalInformationActivity by clearing the shared
 * CardUtils.logoBitmap and resetting the form's logo views.
 */
package com.galbevio.businesscard;

import android.view.View;

import com.galbevio.business_card_maker.R;

final class ClearLogoListener implements View.OnClickListener {

    /**
     * The form whose userLogo, chooseImageText and closeLogoButton are reset.
     */
    private SubmitVerticalInformationActivity activity;

    ClearLogoListener(SubmitVerticalInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the shared logo and restores the blank image, the prompt text and the hidden close
     * button.
     */
    @Override
    public final void onClick(View v) {
        CardUtils.logoBitmap = null;
        activity.userLogo.setImageResource(R.drawable.ic_blank);
        activity.chooseImageText.setVisibility(View.VISIBLE);
        activity.closeLogoButton.setVisibility(View.GONE);
    }
}

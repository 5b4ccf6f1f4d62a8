/*
 * When the crop dialog's button is pressed, takes the crop from a CropImageView and stores it as
 * CardUtils.companyLogo for the card screens to draw. It then shows the crop on
 * CustomCardSubmitDetail with the label hidden and the close button shown, the opposite of
 * ClearCompanyLogoListener.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.view.View;

import com.edmodo.cropper.CropImageView;

final class CropCompanyLogoListener implements DialogInterface.OnClickListener {
    private CustomCardSubmitDetail detail;
    private CropImageView cropView;

    CropCompanyLogoListener(CustomCardSubmitDetail detail, CropImageView cropView) {
        this.detail = detail;
        this.cropView = cropView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1) {
        CardUtils.companyLogo = this.cropView.getCroppedImage();
        this.detail.companyLogo.setImageBitmap(CardUtils.companyLogo);
        this.detail.companyLabel.setVisibility(View.GONE);
        this.detail.companyLogoClose.setVisibility(View.VISIBLE);
        this.detail.cropDialog.dismiss();
    }
}

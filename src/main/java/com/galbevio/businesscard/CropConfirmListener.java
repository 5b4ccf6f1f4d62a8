/*
 * Finishes the logo crop dialog. It stores the cropped or circle-cut image in the static
 * CardUtils.logoBitmap and shows it in the activity's userLogo view. It then swaps the
 * choose-image text for the close-logo button and dismisses cropDialog.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.view.View;

import com.edmodo.cropper.CropImageView;

final class CropConfirmListener implements android.content.DialogInterface.OnClickListener {

    private SubmitVerticalInformationActivity activity;
    private CropImageView cropImageView;

    CropConfirmListener(SubmitVerticalInformationActivity activity, CropImageView cropImageView) {
        this.activity = activity;
        this.cropImageView = cropImageView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With logoShape 1, the cropped image and its width go to getCircleBitmap. Any other value
        // keeps the plain crop.
        CardUtils.logoBitmap = (CardUtils.logoShape == 1) ? CardUtils.getCircleBitmap(cropImageView.getCroppedImage(), cropImageView.getCroppedImage().getWidth()) : cropImageView.getCroppedImage();
        // The view is set from CardUtils.logoBitmap after the assignment, so the view and the
        // static field hold the same bitmap.
        activity.userLogo.setImageBitmap(CardUtils.logoBitmap);
        activity.chooseImageText.setVisibility(View.GONE);
        activity.closeLogoButton.setVisibility(View.VISIBLE);
        activity.cropDialog.dismiss();
    }
}

/*
 * Confirms the user-photo crop on CustomCardSubmitDetail by storing the cropped bitmap as
 * CardUtils.userImage and swapping the label for a close button, the opposite of
 * ClearUserLogoListener.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

final class CropUserLogoListener implements DialogInterface.OnClickListener {
    private CustomCardSubmitDetail detail;
    private CropImageView cropView;

    CropUserLogoListener(CustomCardSubmitDetail detail, CropImageView cropView) {
        this.detail = detail;
        this.cropView = cropView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1) {
        // Any exception shows a toast and still closes the dialog. userImage keeps the new crop if
        // a later view step threw, or keeps its old value if the crop itself failed.
        try {
            CardUtils.userImage = this.cropView.getCroppedImage();
            this.detail.userLogo.setImageBitmap(CardUtils.userImage);
            this.detail.userImageLabel.setVisibility(View.GONE);
            this.detail.userLogoClose.setVisibility(View.VISIBLE);
            this.detail.cropDialog.dismiss();
        } catch (Exception e) {
            Toast.makeText(this.detail, "image is failed to load, please try again", Toast.LENGTH_SHORT).show();
            this.detail.cropDialog.dismiss();
        }
    }
}

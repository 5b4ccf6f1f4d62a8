/*
 * Turns the picked user photo a quarter turn clockwise on each tap: a rotated copy is built with a
 * 90-degree matrix, stored back on CustomCardSubmitDetail through setPickedUserLogo, and then
 * shown in the crop view.
 */
package com.galbevio.businesscard;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.edmodo.cropper.CropImageView;

final class RotateUserLogoListener implements View.OnClickListener {
    private CustomCardSubmitDetail detail;
    private CropImageView cropView;

    RotateUserLogoListener(CustomCardSubmitDetail detail, CropImageView cropView) {
        this.detail = detail;
        this.cropView = cropView;
    }

    @Override
    public final void onClick(View arg0) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // Width and height come from the old bitmap and are swapped by the rotation, so a
            // 300x200 photo becomes 200x300; filtering is on.
            CustomCardSubmitDetail.setPickedUserLogo(
                    this.detail,
                    Bitmap.createBitmap(this.detail.pickedUserLogo, 0, 0,
                            this.detail.pickedUserLogo.getWidth(),
                            this.detail.pickedUserLogo.getHeight(), matrix, true));
            this.cropView.setImageBitmap(this.detail.pickedUserLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

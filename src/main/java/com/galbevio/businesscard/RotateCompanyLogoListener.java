/*
 * Turns the picked company logo a quarter turn clockwise on each tap: a rotated copy is built with
 * a 90-degree matrix, stored back on CustomCardSubmitDetail through setPickedCompanyLogo, and then
 * shown in the crop view.
 */
package com.galbevio.businesscard;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.edmodo.cropper.CropImageView;

final class RotateCompanyLogoListener implements View.OnClickListener {
    private CustomCardSubmitDetail detail;
    private CropImageView cropView;

    RotateCompanyLogoListener(CustomCardSubmitDetail detail, CropImageView cropView) {
        this.detail = detail;
        this.cropView = cropView;
    }

    @Override
    public final void onClick(View arg0) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // Width and height come from the old bitmap and are swapped by the rotation, so a
            // 300x200 logo becomes 200x300; filtering is on.
            CustomCardSubmitDetail.setPickedCompanyLogo(
                    this.detail,
                    Bitmap.createBitmap(this.detail.pickedCompanyLogo, 0, 0,
                            this.detail.pickedCompanyLogo.getWidth(),
                            this.detail.pickedCompanyLogo.getHeight(), matrix, true));
            this.cropView.setImageBitmap(this.detail.pickedCompanyLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

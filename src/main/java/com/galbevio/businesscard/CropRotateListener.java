/*
 * Rotates the activity's logoBitmap a quarter turn on each click and shows the result in the crop
 * view.
 */
package com.galbevio.businesscard;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.edmodo.cropper.CropImageView;

final class CropRotateListener implements View.OnClickListener {

    private SubmitVerticalInformationActivity activity;
    private CropImageView cropImageView;

    CropRotateListener(SubmitVerticalInformationActivity activity, CropImageView cropImageView) {
        this.activity = activity;
        this.cropImageView = cropImageView;
    }

    @Override
    public final void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // The rotated bitmap replaces the field, so turns add up: width and height swap, for
            // example 400 by 300 becomes 300 by 400, and four clicks return to the starting
            // orientation.
            activity.logoBitmap = Bitmap.createBitmap(activity.logoBitmap, 0, 0, activity.logoBitmap.getWidth(), activity.logoBitmap.getHeight(), matrix, true);
            cropImageView.setImageBitmap(activity.logoBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

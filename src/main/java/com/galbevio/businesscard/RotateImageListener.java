/*
 * Rotates the designer's cropBitmap 90 degrees clockwise on each click, replaces cropBitmap with
 * the result, and shows it in the crop view. Four clicks bring back the starting orientation.
 * Exceptions, such as one from a null cropBitmap, are printed and ignored.
 */
package com.galbevio.businesscard;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.edmodo.cropper.CropImageView;

final class RotateImageListener
  implements View.OnClickListener
{
  private CardDesigner designer;
  private CropImageView cropImageView;
  
  RotateImageListener(CardDesigner paramCardDesigner, CropImageView paramCropImageView)
  {
    this.designer = paramCardDesigner;
    this.cropImageView = paramCropImageView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    try
    {
      Matrix localMatrix = new Matrix();
      localMatrix.postRotate(90.0F);
      // Width and height swap, so a 300×200 bitmap becomes 200×300. The last argument turns on
      // filtering for the rotation.
      this.designer.cropBitmap = Bitmap.createBitmap(this.designer.cropBitmap, 0, 0, this.designer.cropBitmap.getWidth(), this.designer.cropBitmap.getHeight(), localMatrix, true);
      this.cropImageView.setImageBitmap(this.designer.cropBitmap);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}

package com.galbevio.businesscard;

import android.content.DialogInterface;

import com.edmodo.cropper.CropImageView;
import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.domain.CardDesign;

final class AddCroppedElementDialogListener
  implements DialogInterface.OnClickListener
{
  private CardDesigner designer;
  private CropImageView cropImageView;
  
  AddCroppedElementDialogListener(CardDesigner paramCardDesigner, CropImageView paramCropImageView)
  {
    this.designer = paramCardDesigner;
    this.cropImageView = paramCropImageView;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    try
    {
      // If getCroppedImage throws, nothing is added and the dialog stays open. An exception after
      // the add leaves the element in the list.
      this.designer.imageBitmap = this.cropImageView.getCroppedImage();
      this.designer.elements.add(new CardDesign(100, 100, 300, 2, this.designer.imageBitmap));
      // The element must be appended first, so size − 1 is its index.
      this.designer.selectedIndex = this.designer.elements.size() - 1;
      this.designer.elementSelector.setSelection(this.designer.elements.size() - 1);
      this.designer.redraw();
      // The dialog closes only after the element has been added and drawn.
      this.designer.cropDialog.dismiss();
      this.designer.resetPanels();
      this.designer.positionPanel.setVisibility(0);
      this.designer.sizePanel.setVisibility(0);
      this.designer.alignPanel.setVisibility(0);
      this.designer.layerPanel.setVisibility(0);
      this.designer.imageTab.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
      CardDesigner.selectToolTab(this.designer, 3);
      // Selection is applied again after resetPanels and selectToolTab have run.
      this.designer.elementSelector.setSelection(this.designer.selectedIndex);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}

/*
 * When the crop dialog's button is pressed, this takes the cropped bitmap from the crop view and
 * appends it to the designer's element list as a new element. It then selects that element,
 * redraws the card and closes the dialog, and reopens the main controls and the content selection
 * panels. All state lives in the CardDesigner passed in, whose fields and methods are used in a
 * fixed order. Any exception is printed and swallowed, so an error after the add leaves the new
 * element in the list while the panels stay as they were.
 */
package com.galbevio.businesscard;

import android.content.DialogInterface;
import android.view.View;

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
      // The bitmap is kept in cropBitmap as well as being passed on to the new element on the next
      // line.
      this.designer.cropBitmap = this.cropImageView.getCroppedImage();
      this.designer.cardList.add(new CardDesign(100, 100, 300, 2, this.designer.cropBitmap));
      // Pointing selectedPosition at the last index makes the new element the one that later align
      // and scale clicks act on.
      this.designer.selectedPosition = this.designer.cardList.size() - 1;
      this.designer.cardListAdapter.notifyDataSetChanged();
      this.designer.selectSpinner.setSelection(this.designer.cardList.size() - 1);
      // The card is redrawn with the new element before the dialog is dismissed and the panels are
      // reset.
      this.designer.renderCard();
      this.designer.dialog.dismiss();
      this.designer.resetPanels();
      this.designer.ll_main_controls.setVisibility(View.VISIBLE);
      this.designer.ll_body_select.setVisibility(View.VISIBLE);
      this.designer.ll_content_select.setVisibility(View.VISIBLE);
      this.designer.contentSelectPanel.setVisibility(View.VISIBLE);
      this.designer.selectView.setBackgroundColor(App.resolveColor(this.designer.getBaseContext(), R.color.popupColor));
      CardDesigner.highlightMainTab(this.designer, 3);
      // Selection is applied again after resetPanels and highlightMainTab have run.
      this.designer.selectSpinner.setSelection(this.designer.selectedPosition);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}

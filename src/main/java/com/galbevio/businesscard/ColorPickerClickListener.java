/*
 * Opens a dialog with a grid of colours, but only when the designer holds at least one element.
 * Item clicks in the grid go to ColorSelectListener, which receives this listener and the dialog.
 */
package com.galbevio.businesscard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.galbevio.business_card_maker.R;
import com.galbevio.businesscard.adapters.ColorAdapter;

final class ColorPickerClickListener
  implements View.OnClickListener
{
  /**
   * Package-visible, unlike the designer fields of the other listeners; ColorSelectListener is
   * given this object.
   */
  final CardDesigner designer;
  
  ColorPickerClickListener(CardDesigner paramCardDesigner)
  {
    this.designer = paramCardDesigner;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.designer.cardList.size() != 0)
    {
      View localView = this.designer.getLayoutInflater().inflate(R.layout.dialog_color, null);
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.designer);
      localBuilder.setView(localView);
      // The dialog is created before the grid is set up, so the item listener receives the same
      // dialog that is shown.
      AlertDialog localAlertDialog = localBuilder.create();
      GridView localGridView = (GridView)localView.findViewById(R.id.grd_color);
      localGridView.setAdapter(new ColorAdapter(this.designer));
      localGridView.setOnItemClickListener(new ColorSelectListener(this, localAlertDialog));
      localAlertDialog.show();
    }
  }
}

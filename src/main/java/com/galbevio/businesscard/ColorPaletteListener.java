/*
 * Rebuilds the background color palette of a CardDesigner on each click. It first resets the
 * designer's panels, shows four layouts and paints two views with the popupColor resource. It then
 * fills ll_background_list_card with one circular swatch per entry of CardUtils.colors, and each
 * swatch gets its own BackgroundColorClickListener.
 */
package com.galbevio.businesscard;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galbevio.business_card_maker.R;

final class ColorPaletteListener implements View.OnClickListener {

    private CardDesigner designer;

    ColorPaletteListener(CardDesigner designer) {
        this.designer = designer;
    }

    @Override
    public final void onClick(View v) {
        designer.resetPanels();
        designer.ll_main_controls.setVisibility(View.VISIBLE);
        designer.ll_body_background.setVisibility(View.VISIBLE);
        designer.ll_content_background.setVisibility(View.VISIBLE);
        designer.ll_background_list_card.setVisibility(View.VISIBLE);
        designer.backgroundView.setBackgroundColor(App.resolveColor(designer.getBaseContext(), R.color.popupColor));
        designer.backgroundColorView.setBackgroundColor(App.resolveColor(designer.getBaseContext(), R.color.popupColor));
        CardDesigner ref = designer;
        // Clearing first means a repeated click replaces the swatches instead of appending a
        // second full set.
        ref.ll_background_list_card.removeAllViews();
        for (int i = 0; i < CardUtils.colors.length; ++i) {
            LinearLayout.LayoutParams lp;
            ImageView imageView = new ImageView(ref);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);
            imageView.setAdjustViewBounds(true);
            // Sizes are raw pixels: 100 by 100 plus margins of 2 left and right and 4 top and
            // bottom, so each swatch takes 104 by 108 pixels in the row.
            lp = new LinearLayout.LayoutParams(100, 100);
            lp.setMargins(2, 4, 2, 4);
            imageView.setLayoutParams(lp);
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.setIntrinsicHeight(100);
            circle.setIntrinsicWidth(100);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // ends onClick partway through the loop.
            circle.getPaint().setColor(Color.parseColor(CardUtils.colors[i]));
            // View.setBackground exists only from API 16, so older devices take the
            // setBackgroundDrawable branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                imageView.setBackground(circle);
            else
                imageView.setBackgroundDrawable(circle);
            // The tag holds the swatch's index i into CardUtils.colors.
            imageView.setTag(i);
            imageView.setOnClickListener(new BackgroundColorClickListener(ref));
            ref.ll_background_list_card.addView(imageView);
        }
    }
}

/*
 * Turns the tapped swatch's tag into an index into CardUtils.colors and tints the background image
 * with that colour. It also records source 2, the index and a 1586 by 1000 canvas.
 */
package com.galbevio.businesscard;

import android.graphics.Color;
import android.view.View;

/**
 * A colour swatch of the background strip: the card background becomes that flat colour.
 */
final class BackgroundColorClickListener implements View.OnClickListener {

	private CardDesigner designer;

	BackgroundColorClickListener(CardDesigner cardDesigner) {
		this.designer = cardDesigner;
	}

	@Override
	public final void onClick(View view) {
		// The tag holds the colour's index in CardUtils.colors; the background view shows it as a
		// tint, the saved card as a filled canvas (backgroundSource 2).
		int index = Integer.parseInt(view.getTag().toString());
		// Color.parseColor throws on a string it cannot read, so every CardUtils.colors entry must
		// be a colour string.
		designer.backgroundImage.setColorFilter(Color.parseColor(CardUtils.colors[index]));
		designer.backgroundSource = 2;
		designer.backgroundIndex = index;
		designer.canvasWidth = 1586;
		designer.canvasHeight = 1000;
	}

}

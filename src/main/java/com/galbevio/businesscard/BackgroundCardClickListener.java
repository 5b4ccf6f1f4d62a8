/*
 * Applies the background template whose index is in the tapped view's tag. The image view switches
 * to that resource, and the designer records source 0, the index and a 1586 by 1000 canvas.
 */
package com.galbevio.businesscard;

import android.view.View;

final class BackgroundCardClickListener implements View.OnClickListener {

	private CardDesigner designer;

	BackgroundCardClickListener(CardDesigner cardDesigner) {
		this.designer = cardDesigner;
	}

	@Override
	public final void onClick(View view) {
		// The tag holds the background index. A failing color filter reset is ignored so the image
		// still changes.
		int index = Integer.parseInt(view.getTag().toString());
		try {
			// This clears any tint left by a colour swatch, so the template shows without a colour
			// over it.
			designer.backgroundImage.setColorFilter(null);
		} catch (Exception e) {
		}
		designer.backgroundImage
				.setImageResource(CardUtils.backgroundResources[index]);
		designer.backgroundSource = 0;
		designer.backgroundIndex = index;
		// Every background pick resets the canvas to 1586 by 1000.
		designer.canvasWidth = 1586;
		designer.canvasHeight = 1000;
	}
	
}

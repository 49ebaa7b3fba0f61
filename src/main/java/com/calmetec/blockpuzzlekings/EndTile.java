/*
 * Holds a bitmap at a fixed position that is painted only after its isWinningField flag, false at
 * creation, is set.
 */
package com.calmetec.blockpuzzlekings;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class EndTile {

	// Variables
	float x, y;
	Bitmap bmp;
	boolean isWinningField;

	public EndTile(float x, float y, Bitmap bmp) {
		this.x = x;
		this.y = y;
		this.bmp = bmp;
		isWinningField=false;
	}

	public void draw(Canvas canvas) {
			if(isWinningField)
				canvas.drawBitmap(bmp, x, y, null);
	}
}

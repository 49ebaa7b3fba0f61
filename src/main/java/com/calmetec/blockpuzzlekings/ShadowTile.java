/*
 * A translucent tile at a screen position whose image is picked by id from a bitmap array, with a
 * rectangle hit test for touches; any id outside 1 to 8 draws nothing.
 */
package com.calmetec.blockpuzzlekings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ShadowTile {

	// Variables
	float x, y, width, height;
	int origX, origY, id;
	Bitmap[] bmp;
	boolean isSelected;
	Paint paint;

	public ShadowTile(float x, float y, Bitmap[] bmp) {
		this.x = x;
		this.y = y;
		this.bmp = bmp;
		// The hit box size comes from the first bitmap, so the array must hold at least one entry.
		width = bmp[0].getWidth();
		height = bmp[0].getHeight();
		isSelected = false;
		id = 0;
		paint = new Paint();
		// Alpha 150 of 255 makes every drawn image partly see-through.
		paint.setAlpha(150);
	}

	public boolean onTouch(float FingerX, float FingerY) {
		if (FingerX >= x && FingerX <= x + width && FingerY >= y
				&& FingerY <= y + height) {
			return true;
		} else {
			return false;
		}
	}

	public void draw(Canvas canvas) {
		// draw second Picture
		switch (id) {
		case 1:
			canvas.drawBitmap(bmp[1], x, y, paint);
			break;
		case 2:
			canvas.drawBitmap(bmp[2], x, y, paint);
			break;
		case 3:
			canvas.drawBitmap(bmp[3], x, y, paint);
			break;
		case 4:
			canvas.drawBitmap(bmp[4], x, y, paint);
			break;
		case 5:
			canvas.drawBitmap(bmp[5], x, y, paint);
			break;
		case 6:
			canvas.drawBitmap(bmp[6], x, y, paint);
			break;
		case 7:
			canvas.drawBitmap(bmp[7], x, y, paint);
			break;
		case 8:
			canvas.drawBitmap(bmp[8], x, y, paint);
			break;
		}
	}
}

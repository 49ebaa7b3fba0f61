/*
 * A screen tile showing one opaque image from a bitmap array, selected by id, with a touch test
 * over a box sized by the first bitmap.
 */
package com.calmetec.blockpuzzlekings;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Tile {

	// Variables
	float x, y, width, height;
	int origX, origY, id;
	Bitmap[] bmp;
	boolean isSelected;

	public Tile(float x, float y, Bitmap[] bmp) {
		this.x = x;
		this.y = y;
		this.bmp = bmp;
		width = bmp[0].getWidth();
		height = bmp[0].getHeight();
		isSelected = false;
		id = 0;
	}

	/**
	 * Every comparison is inclusive, so a touch exactly on an edge such as x + width still counts
	 * as a hit.
	 */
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
			canvas.drawBitmap(bmp[1], x, y, null);
			break;
		case 2:
			canvas.drawBitmap(bmp[2], x, y, null);
			break;
		case 3:
			canvas.drawBitmap(bmp[3], x, y, null);
			break;
		case 4:
			canvas.drawBitmap(bmp[4], x, y, null);
			break;
		case 5:
			canvas.drawBitmap(bmp[5], x, y, null);
			break;
		case 6:
			canvas.drawBitmap(bmp[6], x, y, null);
			break;
		case 7:
			canvas.drawBitmap(bmp[7], x, y, null);
			break;
		case 8:
			canvas.drawBitmap(bmp[8], x, y, null);
			break;
		}
	}
}

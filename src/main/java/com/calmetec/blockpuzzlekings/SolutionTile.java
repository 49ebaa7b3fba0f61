/*
 * Draws a pulsing translucent hint image chosen by id from a bitmap array, only while isShowing is
 * set; any id outside 1 to 8 draws nothing.
 */
package com.calmetec.blockpuzzlekings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class SolutionTile {

	// Variables
	float x, y, width, height;
	int origX, origY, id, alpha, incrementator;
	Bitmap[] bmp;
	boolean isShowing;
	Paint paint;

	public SolutionTile(float x, float y, Bitmap[] bmp) {
		this.x = x;
		this.y = y;
		this.bmp = bmp;
		width = bmp[0].getWidth();
		height = bmp[0].getHeight();
		isShowing = false;
		id = 0;
		// The starting alpha lies inside the pulse bounds used in draw.
		alpha=75;
		incrementator=2;
		paint = new Paint();
		paint.setAlpha(alpha);
	}

	

	 public void draw(Canvas canvas){
		 if(isShowing){
			 // pulse the alpha between its bounds
			 alpha+=incrementator;
			 // Each draw call steps alpha by 2 and flips the step once it passes 125 or drops
			 // below 55, so from 75 it climbs to 127, then falls to 53 and rises again.
			 if( alpha >125 || alpha < 55)
				 incrementator *=-1;
			 paint.setAlpha(alpha);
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
}

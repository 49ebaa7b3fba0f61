/*
 * A bitmap button with a hit-test rectangle, an optional second bitmap shown while pressed, and
 * optional text placed over its area.
 */
package com.calmetec.blockpuzzlekings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class cstButton
{
	// Variables
	float x, y;
	float width, height;
	String text;
	Paint paint, bmpPaint;
	Bitmap bmp,bmp2;
	Rect areaRect;
	RectF bounds;
	boolean showText,hasPressedDownBmp, isPressed;
	float dividerHorizontal,dividerVertical;

	public cstButton(float x, float y, Bitmap bmp,String text)
	{
		this.x = x;
		this.y = y;
		this.bmp = bmp;
		this.text = text;
		width = bmp.getWidth();
		height = bmp.getHeight();
		showText = false;
		hasPressedDownBmp = false;
		isPressed = false;
		paint = new Paint();
		bmpPaint = new Paint();
		bmpPaint.setAlpha(255);
		areaRect = new Rect((int) x, (int) y, (int) (width + x),(int) (height + y));
		dividerHorizontal = 2;
		dividerVertical =2;
	}

	public boolean onTouch(float FingerX, float FingerY)
	{
		if (FingerX >= x && FingerX <= x + width && FingerY >= y && FingerY <= y + height)
			return true;
		else
			return false;
	}

	public void draw(Canvas canvas)
	{
		// bmp2 is not set by the constructor, so it must be assigned before hasPressedDownBmp is
		// turned on; without the pressed bitmap, bmp is drawn with bmpPaint.
		if(hasPressedDownBmp)
			if(!isPressed)
			canvas.drawBitmap(bmp, x, y, null);
		else
			canvas.drawBitmap(bmp2, x, y, null);
		else
		canvas.drawBitmap(bmp, x, y, bmpPaint);
		
		// draw Text
		if (showText)
		{
			bounds= null;
			bounds = new RectF(areaRect);
			
			bounds.right = paint.measureText(text, 0, text.length());
			bounds.bottom = paint.descent() - paint.ascent();
			// Each offset is the spare space divided by its divider, so with 2 a 100-wide button
			// and 40-wide text gives left = x + 30.
			bounds.top += ((areaRect.height() - bounds.bottom) / dividerVertical);
			bounds.left += (areaRect.width() - bounds.right) / dividerHorizontal;
			// Subtracting the negative ascent moves from the box top down to the text baseline.
			canvas.drawText(text, bounds.left, (bounds.top) - (paint.ascent()), paint);
		}

	}

}

/*
 * Paints each converted and offset rectangle as a filled box after the base note drawing.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Highlight note: its text rectangles filled with the note colour, half transparent.
 */
public class RouteHandler extends NoteObject
{
	public RouteHandler(int t, int c)
	{
		super(t, c);
	}

	public void draw(Canvas c, Paint p, Point offset, float ratio)
	{
		super.draw(c, p, offset, ratio);
		p.setColor(color);
		// setColor also sets alpha from the colour, so 0x60 (96 of 255) must come after it.
		p.setAlpha(0x60);
		p.setStyle(Paint.Style.FILL);
		for (int i = 0; i < rects.size(); i++)
		{
			Rect rt = PointtoDP(rects.get(i), ratio);
			rt.offset(offset.x, offset.y);
			c.drawRect(rt, p);
		}
		// Restores full opacity so later users of the shared paint are not left half transparent.
		p.setAlpha(0xFF);
	}
}

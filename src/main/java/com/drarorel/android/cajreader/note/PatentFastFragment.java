/*
 * Draws after the base note drawing. Each rectangle is converted with PointtoDP at the given ratio
 * and shifted by the page's screen offset.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Cross-out note: a line through the middle of each of its text rectangles.
 */
public class PatentFastFragment extends NoteObject
{
	public PatentFastFragment(int t, int c)
	{
		super(t, c);
	}

	public void draw(Canvas c, Paint p, Point offset, float ratio)
	{
		super.draw(c, p, offset, ratio);
		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);
		// The shared paint keeps this colour, style and width after draw returns.
		p.setStrokeWidth(2);
		for (int i = 0; i < rects.size(); i++)
		{
			Rect rt = PointtoDP(rects.get(i), ratio);
			rt.offset(offset.x, offset.y);
			// The line runs at the converted rectangle's vertical centre; top 10 and bottom 30
			// give y 20.
			c.drawLine(rt.left, rt.centerY(), rt.right, rt.centerY(), p);
		}
	}
}

/*
 * Draws each stored rectangle as a 2-pixel line along its bottom edge, after scaling it by ratio
 * and shifting it by the page offset. Unlike the shape objects, its constructor does not set
 * selectable.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class UnderlineObject extends NoteObject
{
	public UnderlineObject(int t, int c)
	{
		super(t, c);
	}
	public void draw(Canvas c, Paint p, Point offset,float ratio)
	{
		super.draw(c, p, offset,ratio);
		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(2);
		for (int i = 0; i < rects.size(); i++)
		{
			Rect rt=rects.get(i);
			rt = PointtoDP(rt,ratio);
			rt.offset(offset.x, offset.y);
			c.drawLine(rt.left, rt.bottom, rt.right, rt.bottom, p);
		}
	}
}

package com.drarorel.android.cajreader.note;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Annotation note: the annotation icon at the top left of its rectangle. The reader sets the
 * icon.
 */
public class AnnotationObject extends NoteObject
{
	public static Bitmap icon;

	public AnnotationObject(int t, int c)
	{
		super(t, c);
		selectable = true;
	}

	public void draw(Canvas c, Paint p, Point offset, float ratio)
	{
		super.draw(c, p, offset, ratio);
		if (icon != null && !rects.isEmpty())
		{
			Rect rt = PointtoDP(rects.get(0), ratio);
			c.drawBitmap(icon, rt.left + offset.x, rt.top + offset.y, p);
		}
	}
}

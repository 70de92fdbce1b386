/*
 * Keeps one bounding rectangle in rects that grows with every added point, so rects.get(0) covers
 * all strokes. draw converts each point with PointtoDP at the given ratio and joins the points of
 * each stroke with straight segments.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * Pencil (curve) note: strokes of points in page units. While drawing, addPoint extends the
 * current stroke and endStroke closes it; the next point starts a new stroke.
 */
public class CurveDrawer extends NoteObject
{
	/**
	 * Strokes in drawing order; each inner list is one stroke's points.
	 */
	private final List<List<Point>> strokes = new ArrayList<List<Point>>();
	/**
	 * Null between strokes, so the next addPoint opens a new stroke.
	 */
	private List<Point> current;

	public CurveDrawer()
	{
		this(XOB_CURVE, Color.YELLOW);
	}

	public CurveDrawer(int t, int c)
	{
		super(t, c);
	}

	public void addPoint(Point pt)
	{
		if (current == null)
		{
			current = new ArrayList<Point>();
			strokes.add(current);
		}
		current.add(pt);
		// A 1x1 rectangle at the point lets union grow the bounds. For example, points (5,5) and
		// (10,2) give bounds 5,2 to 11,6.
		Rect r = new Rect(pt.x, pt.y, pt.x + 1, pt.y + 1);
		if (rects.isEmpty())
			rects.add(r);
		else
			rects.get(0).union(r);
	}

	public int pointCount()
	{
		int n = 0;
		for (List<Point> stroke : strokes)
			n += stroke.size();
		return n;
	}

	public void endStroke()
	{
		current = null;
	}

	public void draw(Canvas c, Paint p, Point offset, float ratio)
	{
		super.draw(c, p, offset, ratio);
		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(3);
		for (List<Point> stroke : strokes)
		{
			Path path = new Path();
			for (int i = 0; i < stroke.size(); i++)
			{
				Point pt = PointtoDP(stroke.get(i), ratio);
				// A stroke of one point gets only a moveTo, so nothing visible is drawn for it.
				if (i == 0)
					path.moveTo(pt.x + offset.x, pt.y + offset.y);
				else
					path.lineTo(pt.x + offset.x, pt.y + offset.y);
			}
			c.drawPath(path, p);
		}
	}
}

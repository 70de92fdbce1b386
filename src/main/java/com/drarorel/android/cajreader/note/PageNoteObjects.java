/*
 * Holds one page's annotations in insertion order. draw paints them in that order, so later ones
 * cover earlier ones, while hitTest returns the earliest one that matches.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class PageNoteObjects
{
	int page;
	List<NoteObject> objects=new ArrayList<NoteObject>();
	public PageNoteObjects(int n)
	{
		page=n;
	}
	public void addObject(NoteObject obj)
	{
		objects.add(obj);
	}
	public void removeObject(NoteObject obj )
	{
		objects.remove(obj);
	}
	public void draw(Canvas c,Paint p,Point offset,float ratio)
	{
		for (int i = 0; i < objects.size(); i++)
		{
			NoteObject o = objects.get(i);
			o.draw(c, p, offset, ratio);
		}
	}
	public NoteObject hitTest(Point p)
	{
		for (int i = 0; i < objects.size(); i++)
		{
			NoteObject o = objects.get(i);
			if (o.hitTest(p))
			{
				return o;
			}
		}
		return null;
	}
	public NoteObject getObject(int type,int start)
	{
		// A start equal to the size skips the loop and also yields null.
		if(objects.size()<start)
			return null;
		for(int i=start;i<objects.size();i++)
		{
			NoteObject obj=objects.get(i);
			if(obj.type==type)
				return obj;	
		}
		return null;
	}
}

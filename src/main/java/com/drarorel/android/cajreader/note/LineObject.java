/*
 * Represents a straight-line annotation held as two endpoints in document units, (x1,y1) and
 * (x2,y2), instead of in the inherited rects list. load and save exchange the endpoints as two PT
 * nodes in that order. resizeBoxHitTest classifies a touch as endpoint handle 0, handle 1, the
 * whole line (8) or a miss (-1), and moveOrResize takes the same ids. draw scales the endpoints by
 * ratio, adds the page offset and marks both ends when selected.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

import com.drarorel.android.cajreader.StaticData;

import java.io.IOException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class LineObject extends NoteObject
{
	public LineObject(int t,int c) 
	{
		super(t,c);
		selectable = true;
	}
	public int lineStyle=0;
	public int lineType=0;
	public int lineWidth=100;
	int x1,y1,x2,y2;
	public void setCenterPoint(int x, int y)
	{
		x1=x-6400;
		y1=y;
		x2=x+6400;
		y2=y;
	}
	/**
	 * Tests a point in document units against a box whose short side is at least 4000 units. For a
	 * diagonal line the box is the padded bounding box, so points off the line but inside it still
	 * hit. Example: for (0,0) to (1000,5000), kx = 2000 - 500 = 1500, and x spans -1500 to 2500.
	 */
	public boolean hitTest(Point p)
	{
		Rect r=new Rect();
		final int minXY=2000;
		if(x1==x2)
		{
			// If both endpoints coincide, this box has zero height, and Rect.contains treats an
			// empty rectangle as containing nothing.
			r.left=x1-minXY;
			r.top=Math.min(y1, y2);
			r.right=x1+minXY;
			r.bottom=Math.max(y1, y2);
		}else if(y1==y2)
		{
			r.top=y1-minXY;
			r.left=Math.min(x1, x2);
			r.bottom=y1+minXY;
			r.right=Math.max(x1, x2);
		}else
		{
			r.left = Math.min(x1, x2);
			r.right = Math.max(x1, x2);
			r.top = Math.min(y1, y2);
			r.bottom = Math.max(y1,y2);
			if(r.width()<minXY*2)
			{
				int kx=minXY-r.width()/2;
				r.left-=kx;
				r.right+=kx;
			}
			if(r.height()<minXY*2)
			{
				int ky=minXY-r.height()/2;
				r.top-=ky;
				r.bottom+=ky;
			}
		}
		return r.contains(p.x, p.y);
	}
	public Rect bounds()
	{
		// Built the same way as the hitTest box, but with a 1000-unit half margin for axis-aligned
		// lines and no padding for diagonal ones.
		Rect r=new Rect();
		final int minXY=1000;
		if(x1==x2)
		{
			r.left=x1-minXY;
			r.top=Math.min(y1, y2);
			r.right=x1+minXY;
			r.bottom=Math.max(y1, y2);
		}else if(y1==y2)
		{
			r.top=y1-minXY;
			r.left=Math.min(x1, x2);
			r.bottom=y1+minXY;
			r.right=Math.max(x1, x2);
		}else
		{
			r.left=Math.min(x1, x2);
			r.right=Math.max(x1, x2);
			r.top=Math.min(y1, y2);
			r.bottom=Math.max(y1, y2);
		}		
		return r;
	}
	public void load(Node node)
	{

		loadProperty(node);
		NamedNodeMap attr = node.getAttributes();
		Node n = attr.getNamedItem("LineStyle");
		if (n != null)
			lineStyle = Integer.parseInt(n.getNodeValue());
		n = attr.getNamedItem("Width");
		if (n != null)
			lineWidth = Integer.parseInt(n.getNodeValue());
		n = attr.getNamedItem("LineType");
		if (n != null)
			lineType = Integer.parseInt(n.getNodeValue());
		
		// PT children 0 and 1 are the endpoints in the order save writes them; any further PT
		// nodes are counted but ignored.
		NodeList nl=node.getChildNodes();
		if(nl!=null)
		{
			int num=nl.getLength();
			int index=0;
			for(int i=0;i<num;i++)
			{
				n=nl.item(i);
				if(n.getNodeName().equals("PT"))
				{
					switch(index)
					{
						case 0:
							attr = n.getAttributes();
							x1 = Integer.parseInt(attr.getNamedItem("x")
									.getNodeValue());
							y1 = Integer.parseInt(attr.getNamedItem("y")
									.getNodeValue());
							break;
						case 1:							
							attr = n.getAttributes();
							x2 = Integer.parseInt(attr.getNamedItem("x")
									.getNodeValue());
							y2 = Integer.parseInt(attr.getNamedItem("y")
									.getNodeValue());
							break;
					}
					index++;
				}
			}
		}
	}
	
	@Override
	public void save(XmlSerializer s)
	{
		saveProperty(s);
		try
		{
			s.attribute("", "LineStyle", Integer.toString(lineStyle));
			s.attribute("", "Width", Integer.toString(lineWidth));
			s.attribute("", "LineType", Integer.toString(lineType));
			s.startTag("", "PT");
			s.attribute("", "x", Integer.toString(x1));
			s.attribute("", "y", Integer.toString(y1));	
			s.endTag("", "PT");
			s.startTag("", "PT");
			s.attribute("", "x", Integer.toString(x2));
			s.attribute("", "y", Integer.toString(y2));	
			s.endTag("", "PT");
		} catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			throw e;
		} catch (IllegalStateException e)
		{
			e.printStackTrace();
			throw e;
		} catch (IOException e)
		{
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}
	public void moveOrResize(int type,int x,int y)
	{
		// 0 moves the first endpoint, 1 the second and 8 translates both by (x, y); any other type
		// changes nothing.
		switch(type)
		{
		case 0:
			x1+=x;
			y1+=y;
			break;
		case 1:
			x2+=x;
			y2+=y;
			break;
		case 8:
			x1+=x;
			x2+=x;
			y1+=y;
			y2+=y;
			break;
		}
	}
	public void sort()
	{
		
	}
	/**
	 * x and y are device units without the draw offset, checked against squares of
	 * resize_box_width centered on each scaled endpoint. The first endpoint is tested first, so
	 * overlapping handles resolve to 0. A touch outside both handles is converted back to document
	 * units for hitTest.
	 */
	public int resizeBoxHitTest(int x, int y,float ratio)
	{
		int id;
		int o=StaticData.resize_box_width/2;
		int xx=PointtoDP(x1,ratio);
		int yy=PointtoDP(y1,ratio);
		Rect rtr1 = new Rect();
		rtr1.set(xx - o, yy - o, xx + o, yy + o);
		if(rtr1.contains(x,y))
			id=0;
		else
		{
			xx=PointtoDP(x2,ratio);
			yy = PointtoDP(y2, ratio);
			rtr1.set(xx - o, yy - o, xx + o, yy + o);
			if(rtr1.contains(x,y))
				id=1;
			else
			{
				if (hitTest(new Point(DPtoPoint(x, ratio), DPtoPoint(y, ratio))))
					id = 8;
				else
					id = -1;
			}
		}
		return id;
	}
	public void draw(Canvas c,Paint p,Point offset,float ratio)
	{
		super.draw(c, p, offset,ratio);

		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(PointtoDP(lineWidth,ratio));
		int x_1=PointtoDP(x1,ratio)+offset.x;
		int y_1=PointtoDP(y1,ratio)+offset.y;
		int x_2=PointtoDP(x2,ratio)+offset.x;		
		int y_2=PointtoDP(y2,ratio)+offset.y;
		c.drawLine(x_1, y_1,x_2, y_2, p);		
		if(selected)
		{
			p.setColor(Color.BLUE);
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(1);
			Path path = new Path();
			addHandleMarks(path, x_1, y_1, 0);
			addHandleMarks(path, x_2, y_2, 0);
			c.drawPath(path, p);
		}
	}
}

/*
 * Represents an ellipse annotation: the ellipse inscribed in the first rectangle of the inherited
 * rects list. That rectangle comes from setCenterPoint or from load, which reads the line
 * attributes and two corner PT nodes from a DOM element. save writes the same attributes plus all
 * four corners clockwise from left-top, so the third PT it writes is the opposite corner that load
 * reads back. draw scales the rectangle by ratio, shifts it by the page offset and strokes the
 * outline, adding handles only when selected.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class EllipseObject extends NoteObject
{
	public EllipseObject(int t,int c) 
	{
		super(t, c);
		selectable = true;
	}
	int x1,y1,x2,y2;
	public int fillColor=-1;
	public int lineStyle=0;
	public int lineType=0;
	public int lineWidth=100;	
	public void setCenterPoint(int x, int y)
	{
		// Example: a center of (10000, 20000) gives the square (3600, 13600) to (16400, 26400),
		// 12800 units per side.
		rects.add(new Rect(x - 6400, y - 6400, x + 6400, y + 6400));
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
		n = attr.getNamedItem("FillColor");
		if (n != null)
			fillColor = Integer.parseInt(n.getNodeValue());
		n = attr.getNamedItem("LineType");
		if (n != null)
			lineType = Integer.parseInt(n.getNodeValue());
		
		// Only the first and third PT children are used, the left-top and right-bottom corners in
		// the order save writes them. With fewer than three PT children, x2 and y2 keep their
		// earlier values (0 on a new object).
		NodeList nl = node.getChildNodes();
		if (nl != null)
		{
			int num = nl.getLength();
			int index = 0;
			for (int i = 0; i < num; i++)
			{
				n = nl.item(i);
				if (n.getNodeName().equals("PT"))
				{
					switch (index)
					{
					case 0:
						attr = n.getAttributes();
						x1 = Integer.parseInt(attr.getNamedItem("x")
								.getNodeValue());
						y1 = Integer.parseInt(attr.getNamedItem("y")
								.getNodeValue());
						break;
					case 2:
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
			// The rectangle is appended rather than replacing an existing entry; save and draw
			// read only rects.get(0).
			Rect rt=new Rect(x1,y1,x2,y2);
			rects.add(rt);				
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
			s.attribute("", "FillColor", Integer.toString(fillColor));
			Rect rect = rects.get(0);
			
			//left-top
			s.startTag("", "PT");
			s.attribute("", "x", Integer.toString(rect.left));
			s.attribute("", "y", Integer.toString(rect.top));	
			s.endTag("", "PT");
			//right-top
			s.startTag("", "PT");
			s.attribute("", "x", Integer.toString(rect.right));
			s.attribute("", "y", Integer.toString(rect.top));	
			s.endTag("", "PT");
			//right-bottom
			s.startTag("", "PT");
			s.attribute("", "x", Integer.toString(rect.right));
			s.attribute("", "y", Integer.toString(rect.bottom));	
			s.endTag("", "PT");
			//left-bottom
			s.startTag("", "PT");
			s.attribute("", "x", Integer.toString(rect.left));
			s.attribute("", "y", Integer.toString(rect.bottom));	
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
			// save declares no checked exceptions, so an IOException from the serializer reaches
			// the caller wrapped in an IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
	public void draw(Canvas c, Paint p, Point offset,float ratio)
	{
		super.draw(c, p, offset,ratio);

		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(PointtoDP(lineWidth,ratio));
		RectF rt = new RectF(PointtoDP(rects.get(0),ratio));		
		rt.offset(offset.x, offset.y);
		// Loaded corners may come in either order, so sort swaps edges until left <= right and top
		// <= bottom.
		rt.sort();
		// A 0 to 360 degree sweep without the center strokes the whole ellipse inscribed in rt.
		c.drawArc(rt, 0, 360, false, p);
		if(selected)
		{
			Rect rtr=new Rect();
			rt.round(rtr);
			drawHandles(c, p, rtr);
		}
	}
}

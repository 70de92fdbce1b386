/*
 * Describes a page's box as a Rect plus separate left, top, right and bottom offsets and two scale
 * values. The size and corner helpers read only the Rect. contentLeft and contentTop add the
 * offsets to it, while contains tests only the offset fields.
 */
package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;

public class PageBox implements Cloneable
{
    public Rect rcBox = new Rect();
    public float scale;//页面缩放比
    public float scaleF;

    public int bottom;

    public int left;

    public int right;

    public int top;

    public PageBox()
    {
    }

    int width()
    {
        return rcBox.right - rcBox.left;
    }

    int height()
    {
        return rcBox.bottom - rcBox.top;
    }

    Point TopLeft()
    {
        return new Point(rcBox.left, rcBox.top);
    }

    Point BottomRight()
    {
        return new Point(rcBox.right, rcBox.bottom);
    }

    // 页对象左上角坐标
    public int contentLeft()
    {
        return left + rcBox.left;
    }

    // 页对象左上角坐标
    public int contentTop()
    {
        return top + rcBox.top;
    }

    public void setRect(float left2, float top2, float right2, float bottom2)
    {
        // The int casts truncate toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
        rcBox.set((int) left2, (int) top2, (int) right2, (int) bottom2);
    }

    public boolean contains(int x2, int y2)
    {
        // The edges are inclusive, so a point exactly on right or bottom counts as inside.
        return x2 >= left && x2 <= right && y2 >= top && y2 <= bottom;
    }

    @Override
    public PageBox clone()
    {
        PageBox o = null;
        try
        {
            // The copy is shallow, so the clone shares the same rcBox object and a change to one
            // box's Rect shows in the other.
            o = (PageBox) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return o;
    }
}

/*
 * Records a page's place in the laid-out content: left, top, right and bottom in content
 * coordinates, plus bounds holding the page's own size from its corner, and the scale and pixel
 * scale used for it.
 */
package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;

public class PageRect implements Cloneable {
    public int top;
    public int bottom;
    public int left;
    public int right;
    public Rect bounds;
    public float scale;
    public float pixelScale;

    public PageRect() {
        this.bounds = new Rect();
    }

    Point bottomRight() {
        return new Point(bounds.right, bounds.bottom);
    }

    /**
     * Shallow copy: the clone shares the same bounds Rect, so changing one's bounds changes the
     * other's.
     */
    @Override
    public PageRect clone() {
        PageRect o = null;
        try {
            o = (PageRect) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public void setBounds(float left, float top, float right, float bottom) {
        this.bounds.set((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * Hit test on the content-space edges, inclusive on all four sides.
     */
    public boolean contains(int x, int y) {
        if (x >= left && x <= right && y >= top && y <= bottom)
            return true;
        return false;
    }

    Point topLeft() {
        return new Point(bounds.left, bounds.top);
    }

    /**
     * Adds bounds' own offset to the content edge; no scroll offset is subtracted.
     */
    public int getScreenLeft() {
        return left + bounds.left;
    }

    public int getScreenTop() {
        return top + bounds.top;
    }

    int getHeight() {
        return bounds.bottom - bounds.top;
    }

    int getWidth() {
        return bounds.right - bounds.left;
    }
}

/*
 * Draws a text selection as multiply-blended rectangles, with round drag anchors at its start and
 * end, and tests which anchor a touch hits. The stored rects are converted with PointtoDP at the
 * given scale. The first rect defines the start anchor and the last rect the end anchor, so every
 * method needs at least one rect.
 */
package com.drarorel.android.cajreader;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.drarorel.android.cajreader.note.NoteObject;

public class SelectedTextObject extends NoteObject {

    private int mSelectWordPos;

    public int getSelectWordPos() {
        return mSelectWordPos;
    }

    public void setSelectWordPos(int pos) {
        mSelectWordPos = pos;
    }

    public SelectedTextObject() {
        super(11, Color.argb(0xFF, 0x00, 0xB3, 0xFF));
    }

    /**
     * Both corner getters read the unscaled rects.
     */
    public Point getTopLeftPoint() {
        return new Point(rects.get(0).left, rects.get(0).top);
    }

    public Point getBottomRightPoint() {
        return new Point(rects.get(rects.size() - 1).right,
                rects.get(rects.size() - 1).bottom);
    }

    /**
     * Returns 0 for the start anchor, 1 for the end anchor and -1 for neither. Each hit box is a
     * square of the hit-test width outside the corner; with a first rect at left 100, top 50 and
     * width 30, the start box spans (70,20) to (100,50), excluding the right and bottom edges. x
     * and y are compared without any offset.
     */
    public int anchorHitTest(int x, int y, float scale) {
        Rect mRect = PointtoDP(rects.get(0), scale);
        Rect rc = new Rect();
        rc.top = mRect.top - StaticData.text_select_anchor_hittest_width;
        rc.bottom = mRect.top;
        rc.left = mRect.left - StaticData.text_select_anchor_hittest_width;
        rc.right = mRect.left;

        if (rc.contains(x, y))
            return 0;
        else {
            int pos = -1;
            if (rects.size() > 1) {
                mRect = PointtoDP(rects.get(rects.size() - 1), scale);
            }
            rc.bottom = mRect.bottom + StaticData.text_select_anchor_hittest_width;
            rc.top = mRect.bottom;
            rc.right = mRect.right + StaticData.text_select_anchor_hittest_width;
            rc.left = mRect.right;

            if (rc.contains(x, y))
                pos = 1;
            else
                pos = -1;
            return pos;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Point offset, float scale) {
        super.draw(canvas, paint, offset, scale);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // Multiply blending tints the content without hiding dark text; the mode is cleared before
        // the anchors so they paint opaque.
        paint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.MULTIPLY));
        // highlight every selected text rectangle
        for (int i = 0; i < rects.size(); i++) {
            Rect mRect = rects.get(i);

            mRect = PointtoDP(mRect, scale);
            mRect.offset(offset.x, offset.y);
            canvas.drawRect(mRect, paint);
        }
        paint.setXfermode(null);
        // start anchor at the top-left of the first rectangle
        Rect mRect = PointtoDP(rects.get(0), scale);
        mRect.offset(offset.x, offset.y);

        paint.setColor(Color.argb(0xFF, 0x00, 0x80, 0xFF));
        // With an anchor width of 40, the outline radius is 20 and the fill radius 18, centered 3
        // px left of the rect and 20 px above its top.
        int anchor_width = StaticData.text_select_anchor_width / 2;
        canvas.drawCircle(
                mRect.left - 3,
                mRect.top - anchor_width,
                anchor_width - 2,
                paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawCircle(
                mRect.left - 3,
                mRect.top - anchor_width,
                anchor_width,
                paint);

        paint.setStrokeWidth(2);
        canvas.drawLine(mRect.left - 3,
                mRect.top,
                mRect.left - 3,
                mRect.bottom,
                paint);

        // end anchor at the bottom-right of the last rectangle
        if (rects.size() > 1) {
            mRect = PointtoDP(rects.get(rects.size() - 1), scale);
            mRect.offset(offset.x, offset.y);
        }

        // With a single rect, mRect still holds the first rect, so both anchors frame the same
        // rectangle.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(
                mRect.right + 3,
                mRect.bottom + anchor_width,
                anchor_width - 2,
                paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawCircle(
                mRect.right + 3,
                mRect.bottom + anchor_width,
                anchor_width,
                paint);

        // The paint is left in stroke style, width 2, with the anchor color.
        paint.setStrokeWidth(2);
        canvas.drawLine(mRect.right + 3, mRect.top, mRect.right + 3, mRect.bottom,
                paint);
    }

}

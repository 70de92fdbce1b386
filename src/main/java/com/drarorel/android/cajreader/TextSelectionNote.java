/*
 * Draws the current text selection as color rectangles blended over its line rects, with two drag
 * handles: one above the start of the first rect and one below the end of the last. hitTestHandle
 * tells which handle a touch hits. Rects are converted by PointtoDP with the view scale before
 * drawing or hit testing, and both methods need at least one rect. The handle drawables are static
 * and shared, so loadHandleDrawables must run before draw, and ReaderDimens.init before either
 * method.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.drarorel.android.cajreader.note.NoteObject;

/**
 * 文字选择笔记类
 * 
 */
public class TextSelectionNote extends NoteObject {
	private static Drawable leftHandleDrawable = null;
	private static Drawable rightHandleDrawable = null;
	private int index;

	public TextSelectionNote() {
		super(11, Color.argb(255, 0, 179, 255));
	}

	// Returns 0 for the start handle, 1 for the end handle, -1 if neither is hit.
	public int hitTestHandle(int x, int y, float scale) {
		Rect start = PointtoDP(rects.get(0), scale);
		Rect hitTestArea = new Rect();

		// The start zone is a hitTestWidth square ending at the first rect's top-left corner; for
		// example, corner (100,200) and width 40 cover x from 60 up to 100 and y from 160 up to
		// 200.
		hitTestArea.top = start.top - ReaderDimens.hitTestWidth;
		hitTestArea.bottom = start.top;

		hitTestArea.left = start.left - ReaderDimens.hitTestWidth;
		hitTestArea.right = start.left;
		if (hitTestArea.contains(x, y)) {
			return 0;
		}

		// With one rect, that rect gives both ends, so the end zone sits at its bottom-right
		// corner.
		if (rects.size() > 1) {
			start = PointtoDP(rects.get(rects.size() - 1), scale);
		}

		hitTestArea.top = start.bottom;
		hitTestArea.bottom = start.bottom + ReaderDimens.hitTestWidth;

		hitTestArea.left = start.right;
		hitTestArea.right = start.right + ReaderDimens.hitTestWidth;
		if (hitTestArea.contains(x, y)) {
			return 1;
		}

		return -1;
	}

	public Point getStartPoint() {
		return new Point(rects.get(0).left, rects.get(0).top);
	}

	public Point getEndPoint() {
		return new Point(rects.get(rects.size() - 1).right,
				rects.get(rects.size() - 1).bottom);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, Point start, float scale) {
		super.draw(canvas, paint, start, scale);
		paint.setColor(this.color);
		paint.setStyle(Paint.Style.FILL);
		// MULTIPLY tints the page beneath instead of covering it; the xfermode is reset afterwards
		// so later drawing with the same paint is unaffected.
		paint.setXfermode(new PorterDuffXfermode(
				PorterDuff.Mode.MULTIPLY));
		for (int i = 0; i < rects.size(); i++) {
			Rect r = PointtoDP(rects.get(i), scale);
			r.offset(start.x, start.y);
			canvas.drawRect(r, paint);
		}
		paint.setXfermode(null);

		int anchorWidth = ReaderDimens.anchorWidth;
		int anchorWidth2 = anchorWidth / 2;
		int anchorWidth4 = anchorWidth / 4;
		Rect northRect;
		northRect = PointtoDP(rects.get(0), scale);
		northRect.offset(start.x, start.y);
		// left handle above the start of the first line
		Rect anchorRect = new Rect(northRect);
		// For example, anchorWidth 40 and a start x of 100 give a handle spanning x 80 to 110,
		// rising 40 above the rect's top.
		anchorRect.right = anchorRect.left + anchorWidth4;
		anchorRect.left -= anchorWidth2;
		anchorRect.bottom = anchorRect.top;
		anchorRect.top -= ReaderDimens.anchorWidth;
		leftHandleDrawable.setBounds(anchorRect);
		leftHandleDrawable.draw(canvas);

		if (rects.size() > 1) {
			northRect = PointtoDP(rects.get(rects.size() - 1), scale);
			northRect.offset(start.x, start.y);
		}
		// right handle below the end of the last line
		anchorRect = new Rect(northRect);
		// Mirror of the left handle: a quarter width inside the end, half a width beyond it, and
		// one width below the bottom.
		anchorRect.left = anchorRect.right - anchorWidth4;
		anchorRect.right += anchorWidth2;
		anchorRect.top = anchorRect.bottom;
		anchorRect.bottom += ReaderDimens.anchorWidth;
		rightHandleDrawable.setBounds(anchorRect);
		rightHandleDrawable.draw(canvas);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public static void loadHandleDrawables(Context context) {
		// Loaded once; later calls keep the drawables from the first context.
		if (leftHandleDrawable == null) {
			leftHandleDrawable = context.getResources().getDrawable(R.drawable.caj_read_left);
			rightHandleDrawable = context.getResources().getDrawable(R.drawable.caj_read_right);
		}

	}
}

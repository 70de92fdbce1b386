package com.drarorel.android.cajreader.pageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.drarorel.android.cajreader.PageRender;
import com.drarorel.android.cajreader.PixmapObject;
import com.drarorel.android.cajreader.note.PageNoteObjects;

import java.util.Timer;

/**
 * One shown page of PageRender.MyView: draws the page image from the render's image cache and the
 * page's notes over it. While the image is not drawn yet it shows a white page with a turning
 * 12-step spinner (AnimationTimerTask, RepaintHandler), and asks the render to queue the page.
 */
public class TiledView extends View {
	private final PageRender render;
	private PageDisplayInfo topPage;
	private PageDisplayInfo secondPage;
	private final Paint paint = new Paint();
	private final Paint spinnerPaint = new Paint();
	private final Rect dst = new Rect();
	private Timer timer;
	/** Step 0..11 of the loading spinner. */
	int frame;
	final RepaintHandler repaintHandler = new RepaintHandler(this);

	public TiledView(Context context, PageRender render) {
		super(context);
		this.render = render;
		paint.setFilterBitmap(true);
	}

	/** The pages this view shows; second is the right page of a spread, or null. */
	public void setViewPages(PageDisplayInfo top, PageDisplayInfo second) {
		topPage = top;
		secondPage = second;
		invalidate();
	}

	public PageDisplayInfo getTopPageObject() {
		return topPage;
	}

	/** Page number (1-based) shown, or 0 when none. */
	public int getTopPage() {
		return topPage == null ? 0 : topPage.pageNumber;
	}

	/** Places this view at l, t .. r, b of its FrameLayout parent. */
	public void layoutView(int l, int t, int r, int b) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(r - l, b - t);
		lp.leftMargin = l;
		lp.topMargin = t;
		setLayoutParams(lp);
		layout(l, t, r, b);
		invalidate();
	}

	/** Stops the spinner and forgets the pages. */
	public void close() {
		stopSpinner();
		topPage = null;
		secondPage = null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		boolean waiting = drawPage(canvas, topPage);
		waiting |= drawPage(canvas, secondPage);
		if (waiting) {
			startSpinner();
		} else {
			stopSpinner();
		}
	}

	/** Returns true while the page's image is still being drawn. */
	private boolean drawPage(Canvas canvas, PageDisplayInfo info) {
		if (info == null || info.pageNumber < 1 || render.getMyview() == null)
			return false;
		dst.set(info.bounds);
		dst.offset(info.offset.x, info.offset.y);
		PixmapObject pixmap = render.getMyview().getPageImage(info.pageNumber, info.scale, 1);
		Bitmap bitmap = pixmap == null ? null : pixmap.getBitmap();
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, null, dst, paint);
		} else {
			spinnerPaint.setColor(Color.WHITE);
			canvas.drawRect(dst, spinnerPaint);
			drawSpinner(canvas, dst.centerX(), dst.centerY());
		}
		PageNoteObjects notes = render.getMyview().getPageObjects(info.pageNumber, false);
		if (notes != null) {
			notes.draw(canvas, paint, new Point(dst.left, dst.top), render.getScaleF(info.pageNumber));
		}
		return bitmap == null;
	}

	private void drawSpinner(Canvas canvas, int cx, int cy) {
		spinnerPaint.setStrokeWidth(4);
		for (int i = 0; i < 12; i++) {
			spinnerPaint.setColor(Color.argb(40 + ((i + 12 - frame) % 12) * 18, 0, 0, 0));
			double a = Math.PI * 2 * i / 12;
			canvas.drawLine(cx + (float) (10 * Math.cos(a)), cy + (float) (10 * Math.sin(a)),
					cx + (float) (20 * Math.cos(a)), cy + (float) (20 * Math.sin(a)), spinnerPaint);
		}
	}

	private void startSpinner() {
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new AnimationTimerTask(this), 100, 100);
		}
	}

	private void stopSpinner() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}

/*
 * Full-screen overlay view for choosing a screen region: it keeps a selection rectangle, box, dims
 * everything outside it, and lets touches create, move or resize it. init centres a starting box
 * and, when a Handler was given, posts SCREEN_SHOT with a copy of it after 100 ms; each finished
 * drag that leaves the box more than 5 pixels wide and high posts it again. onTouchEvent uses
 * resizeBoxHitTest on ACTION_DOWN to pick a handle, applies finger deltas through moveOrResize on
 * ACTION_MOVE, and onDraw repaints from box.
 */
package com.drarorel.android.component.screenshot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.drarorel.client.R;

public class DrawView extends View {
	private static final String TAG = "DrawView";
	private int resize_box_width;
	private Context mContext;
	private int mWidth;
	private int mHeight;
	/**
	 * Message "what" code used for every selection message posted to mHandler; the message obj is
	 * a fresh Rect copy, so the receiver never shares box.
	 */
	public static final int SCREEN_SHOT = 0x00000100;
	private Handler mHandler;
	/**
	 * Handles are drawn only while no finger is down; ACTION_DOWN clears it and ACTION_UP sets it
	 * again.
	 */
	private boolean mDrawResize = true;
	/**
	 * Selection as shown and reported, always kept sorted so left <= right and top <= bottom.
	 */
	private Rect box = new Rect();
	/**
	 * Unsorted working copy that drag deltas are applied to, so dragging an edge past the opposite
	 * one keeps working; box is re-derived from it by sorting.
	 */
	private Rect boxForResize = new Rect();
	/**
	 * Handle code chosen on ACTION_DOWN (0 to 8 as in resizeBoxHitTest), or -1 when the touch
	 * missed the box.
	 */
	private int resizeBoxHit = - 1;
	private String mText;
	private int mTextWidth;
	private Paint paint;
	/**
	 * Finger position already applied to the box, advanced only by whole pixels.
	 */
	private float mLastx2;
	private float mLasty2;

	public DrawView(Context context, int w, int h, Handler handler) {
		super(context);
		this.mContext = context;
		this.mWidth = w;
		this.mHeight = h;
		this.mHandler = handler;
		init();
	}

	/**
	 * Without a Handler this view only draws and tracks the selection; no SCREEN_SHOT messages are
	 * sent.
	 */
	public DrawView(Context context, int w, int h, int res) {
		super(context);
		this.mContext = context;
		this.mWidth = w;
		this.mHeight = h;
		init();
	}

	private void init() {
		paint = new Paint(Paint.DITHER_FLAG);
		// 2 dp stroke plus 0.5: at density 3.0 the stroke is 6.5 px.
		paint.setStrokeWidth((2.0f * mContext.getResources().getDisplayMetrics().density) + 0.5f);
		paint.setAntiAlias(true);
		int resSize = mContext.getResources().getDimensionPixelSize(R.dimen.screenshot_text_size);
		paint.setTextSize(resSize);
		mText = mContext.getString(R.string.text_screenshot_prompt);
		resize_box_width = mContext.getResources().getDimensionPixelSize(R.dimen.resize_box_width);
		mTextWidth = (int) paint.measureText(mText);
		
		// Negative insets grow the zero-size centre point outward; portrait 1080x1920 gives
		// inset(-360, -320), a box from (180, 640) to (900, 1280).
		box.right = box.left = mWidth / 2;
		box.bottom = box.top = mHeight / 2;
		if (mWidth < mHeight) {
			box.inset(- mWidth / 3, - mHeight / 6);
		} else {
			box.inset(- mWidth / 6, - mHeight / 3);
		}
		
		if (mHandler != null) {
			mHandler.sendMessageDelayed(mHandler.obtainMessage(SCREEN_SHOT, new Rect(box)), 100);
		}
	}
	
	/**
	 * Appends one handle mark at (xi, y): codes 1 to 4 draw an L-shaped corner of length
	 * resize_box_width / 3 opening into the box, 5 and 6 a horizontal tick, 7 and 8 a vertical
	 * tick; other codes add nothing.
	 */
	protected void addResizeBox(Path path, int xi, int y, int res) {
		int len = resize_box_width / 3;
		float x = xi;
		int l = len / 2;
		switch (res) {
		case 1:
			path.moveTo(x, y + len);
			path.lineTo(x, y);
			path.lineTo(x + len, y);
			break;

		case 2:
			path.moveTo(x - len, y);
			path.lineTo(x, y);
			path.lineTo(x, y + len);
			
			break;

		case 3:
			path.moveTo(x, y - len);
			path.lineTo(x, y);
			path.lineTo(x - len, y);
			break;

		case 4:
			path.moveTo(x, y - len);
			path.lineTo(x, y);
			path.lineTo(x + len, y);
			break;

		case 5:
		case 6:
			path.moveTo(x - l, y);
			path.lineTo(x + l, y);
			break;

		case 7:
		case 8:
			path.moveTo(x, y - l);
			path.lineTo(x, y + l);
			break;

		default:
			break;
		}
	}
	
	public Rect getBound() {
		return box;
	}

	/**
	 * Applies a finger delta to the edges named by edgeFlag, using the same codes resizeBoxHitTest
	 * returns; 8 shifts the whole rect, other values leave it unchanged.
	 */
	public void moveOrResize(Rect rect, int edgeFlag, int dx, int dy) {
		switch (edgeFlag) {
		case 0:
			rect.left += dx;
			rect.top += dy;
			break;

		case 1:
			rect.top += dy;
			break;

		case 2:
			rect.top += dy;
			rect.right += dx;
			break;

		case 3:
			rect.right += dx;
			break;

		case 4:
			rect.right += dx;
			rect.bottom += dy;
			break;

		case 5:
			rect.bottom += dy;
			break;

		case 6:
			rect.left += dx;
			rect.bottom += dy;
			break;

		case 7:
			rect.left += dx;
			break;

		case 8:
			rect.offset(dx, dy);
			break;


		default:
			break;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		final Rect rect = box;
		final Path path = new Path();
		
		if (!rect.isEmpty()) {
			paint.setColor(0xff0000ff);
			paint.setStyle(Paint.Style.STROKE);
			// While a finger is down the path stays empty, so the stroke pass draws nothing.
			if (mDrawResize) {
				addResizeBox(path, rect.left, rect.top, 1);
				addResizeBox(path, rect.left, rect.bottom, 4);
				addResizeBox(path, rect.right, rect.top, 2);
				addResizeBox(path, rect.right, rect.bottom, 3);
				
				addResizeBox(path, rect.centerX(), rect.top, 5);
				addResizeBox(path, rect.centerX(), rect.bottom, 6);
				addResizeBox(path, rect.left, rect.centerY(), 7);
				addResizeBox(path, rect.right, rect.centerY(), 8);

			}
			canvas.drawPath(path, paint);
			
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0x40101010);

			// Four strips cover the view except the box, so the selection is the only undimmed
			// area.
			Rect r = new Rect();
			r.set(0, 0, getWidth(), rect.top);
			//top
			canvas.drawRect(r, paint); 
			
			//bottom
			r.set(0, rect.bottom, getWidth(), getHeight());
			canvas.drawRect(r, paint); 
			
			//left
			r.set(0, rect.top, rect.left, rect.bottom);
			canvas.drawRect(r, paint); 
			
			//right
			r.set(rect.right, rect.top, getWidth(), rect.bottom);
			canvas.drawRect(r, paint); 
		} else {
			// With no selection the whole view is dimmed and the prompt is centred horizontally at
			// mid-height.
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(0x40101010);
			canvas.drawRect(new Rect(0, 0, getWidth(), getHeight()), paint);
			paint.setColor(0xffFFFFFF);
			canvas.drawText(mText, (getWidth() - mTextWidth) / 2, getHeight() / 2, paint);
		}
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			resizeBoxHit = -1; 
			if (!box.isEmpty()) {
				
				resizeBoxHit = resizeBoxHitTest(box, (int)event.getX(), (int)event.getY());
				Log.d(TAG, "resizeBoxHit:" + resizeBoxHit);
				Log.d(TAG, "x=" + event.getX() + ", y=" + event.getY());
				Log.d(TAG, box.toShortString());
				boxForResize.set(box);
			} else {
				// A touch with no box starts a zero-size box there and acts as a bottom-right
				// grab, so the drag draws a new box.
				box.set((int)event.getX(), (int)event.getY(), (int)event.getX(), (int)event.getY());
				boxForResize.set(box);
				resizeBoxHit = 4;
			}
			mLastx2 = event.getX();
			mLasty2 = event.getY();
			
			mDrawResize = false;
			break;

		case MotionEvent.ACTION_MOVE:
			float x2 = event.getX();
			float y2 = event.getY();
			// With no hit, moves only track the finger.
			if (resizeBoxHit != -1) {

				moveOrResize(boxForResize, resizeBoxHit,(int)(x2 - mLastx2), 
						(int)(y2 - mLasty2));				
				box.set(boxForResize);
				box.sort();
			}
			
			// Advancing by the truncated delta keeps the sub-pixel remainder: from 10.0, x2 = 12.7
			// moves 2 to 12.0, then x2 = 13.4 moves 1, matching the real 3.4 pixel travel.
			mLastx2 += (int)(x2 - mLastx2);
			mLasty2 += (int)(y2 - mLasty2);
			invalidate();
			break;
			
		case MotionEvent.ACTION_UP:
			mDrawResize = true;
			Log.d(TAG, box.toShortString());
			// Selections 5 pixels or less on a side are dropped, which brings back the prompt.
			if (box.width() > 5 && box.height() > 5) {
				if (mHandler != null) {
					mHandler.sendMessage(mHandler.obtainMessage(SCREEN_SHOT, new Rect(box)));
				}
			} else {
				box.setEmpty();
			}
			
			invalidate();
			break; 
		}

		// Every event is consumed so the gesture keeps reaching this view.
		return true;
	}
	
	/**
	 * Tests handle squares resize_box_width wide centred on each corner and edge midpoint, in a
	 * fixed order, so where squares overlap on a small box the earlier one wins; with width 60 a
	 * touch within 30 pixels of the top-left corner returns 0. The interior (8) is checked last.
	 */
	public int resizeBoxHitTest(Rect rect, int x, int y) {
		final int extent = resize_box_width / 2;
		Rect mRect = new Rect();
		mRect.set(rect.left - extent, rect.top - extent, rect.left + extent, rect.top + extent);
		
		if (mRect.contains(x, y)) { //topleft
			return 0;
		}
		
		mRect.set(rect.centerX() - extent, rect.top - extent, rect.centerX() + extent, rect.top + extent);
		if (mRect.contains(x, y)) { //top
			return 1;
		}
		
		mRect.set(rect.right - extent, rect.top - extent, rect.right + extent, rect.top + extent);
		if (mRect.contains(x, y)) { //topright
			return 2;
		}
		
		mRect.set(rect.right - extent, rect.centerY() - extent, rect.right + extent, rect.centerY() + extent);
		if (mRect.contains(x, y)) { //right
			return 3;
		}
		
		mRect.set(rect.right - extent, rect.bottom - extent, rect.right + extent, rect.bottom + extent);
		if (mRect.contains(x, y)) { //bottomright
			return 4;
		}
		
		mRect.set(rect.centerX() - extent, rect.bottom - extent, rect.centerX() + extent, rect.bottom + extent);
		if (mRect.contains(x, y)) { //bottom
			return 5;
		}
		
		mRect.set(rect.left - extent, rect.bottom - extent, rect.left + extent, rect.bottom + extent);
		if (mRect.contains(x, y)) { //bottomleft
			return 6;
		}
		
		mRect.set(rect.left - extent, rect.centerY() - extent, rect.left + extent, rect.centerY() + extent);
		if (mRect.contains(x, y)) { //left
			return 7;
		}
		
		if (rect.contains(x, y)) { //move box
			return 8;
		}
		
		return -1;
	}
}

/*
 * Adds long-press drag and drop to a two-column grid whose items are paged six per page, with
 * paging state shared through static fields of Configure. A touch-down installs a long-click
 * listener that holds the down point. The long click snapshots the pressed cell, and after the
 * Configure.disappear animation a translucent copy floats in the window manager. onTouchEvent then
 * sends moves to onDrag, which tracks the copy, detects the delete zone and turns pages after the
 * finger dwells at an edge. A release goes to onDrop, which deletes the item, hands a cross-page
 * move to the item listener, or animates two cells swapping before exchanging them in the adapter.
 */
package com.drarorel.client.defineview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.drarorel.client.adapter.GridViewAdapter;
import com.drarorel.client.utils.Configure;

public class DefinedGridView extends GridView {
	private WindowManager.LayoutParams windowParams;

	private ImageView iv_drag;
	/**
	 * Adapter position of the pressed cell and of the cell it will land on; the drop position
	 * starts equal to it and changes only when the release point hits a cell.
	 */
	private int dragposition;
	private int dropposition;
	/**
	 * Offset between the down point and the first move event, subtracted in onDrag so the floating
	 * image does not jump when dragging starts.
	 */
	private int ytoy;
	private int xtox;
	/**
	 * True from the long click until release or cancel; startDrag adds the floating image only if
	 * this is still true when the disappear animation ends.
	 */
	private boolean isActive;
	private int mLastX;
	private int mLastY;
	ViewGroup fromView;
	Animation AtoB,BtoA,DelDone;

	private G_PageListener pageListener;
	private G_ItemChangeListener itemListener;
	/**
	 * Pages turned since the drag began, positive to the right; onDrag and onDrop subtract moveNum
	 * screen widths from x to get a point on the current page.
	 */
	private int moveNum;

	/**
	 * Consecutive move events spent outside the inner area of the current page; more than ten
	 * turns the page.
	 */
	private int stopCount = 0;
	private Context mContext;

	public DefinedGridView(Context context) {
		super(context);
		mContext = context;
	}

	public DefinedGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	boolean isCountXY = false;

	public void setLongFlag(boolean temp) {
		flag = temp;
	}
    boolean flag=false;
	/**
	 * Called on each touch-down: replaces the grid's long-click listener with one that remembers
	 * this down point, then lets GridView decide whether to intercept.
	 */
	public boolean setOnItemLongClickListener(final MotionEvent ev) {
		final int downX = (int) ev.getX();
		final int downY = (int) ev.getY();
		this.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions are local to the page, and each page holds six items; position 3 on
				// page 2 is index 15 of the shared list.
				int posInLstDate = position+ Configure.curentPage*6;
			// Items named shaking and AddSubscription cannot be dragged.
			if(!"shaking".equals(Configure.itemData.get(posInLstDate).getName())
						&&!"AddSubscription".equals(Configure.itemData.get(posInLstDate).getName())){
				isActive = true;
				Configure.isMove = true;
				int x = downX;
				int y = downY;
				isCountXY = false;
				mLastX = x;
				mLastY = y;
				dragposition = dropposition = position;
				Log.i("info", dragposition + "-----" +  position);
				if (dragposition != AdapterView.INVALID_POSITION) {
					fromView = (ViewGroup) getChildAt(dragposition
							- getFirstVisiblePosition());
					fromView.destroyDrawingCache();
					fromView.setDrawingCacheEnabled(true);
					Bitmap bm = Bitmap.createBitmap(fromView.getDrawingCache());
					// Crops eight pixels off the left, right and top of the snapshot, so a 100 by
					// 120 capture becomes 84 by 112.
					Bitmap bitmap= Bitmap.createBitmap( bm, 8, 8, bm.getWidth()-16, bm.getHeight()-8 ); 
					startDrag(bitmap, x, y);
				}
			}
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Down events set up the long-click listener before GridView decides interception.
			return setOnItemLongClickListener(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}

	/** 开启拖动效果 */
	private void startDrag(final Bitmap bm, int x, int y) {
		Configure.disappear.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The source cell is hidden and any earlier floating image is removed before a new
				// one is placed over the cell, offset 28 px right and 40 dp plus 8 px down.
				fromView.setVisibility(View.GONE);
				stopDrag();

				windowParams = new WindowManager.LayoutParams();
				windowParams.gravity = Gravity.TOP | Gravity.LEFT;
				windowParams.x = fromView.getLeft() + 28;

				windowParams.y = fromView.getTop()
						+ (int) (40 * Configure.screenDensity) + 8;
				windowParams.alpha = 0.6f;
				windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
				windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

				iv_drag = new ImageView(getContext());
				iv_drag.setImageBitmap(bm);
				// A release or cancel during the disappear animation clears isActive, so in that
				// case no image is added.
				if (isActive) {
					Configure.windowManager.addView(iv_drag, windowParams);
				}
				iv_drag.startAnimation(Configure.deldone);
			}
		});
		fromView.startAnimation(Configure.disappear);
		// Code 1 tells the page listener that a drag has started.
		pageListener.page(1, -100);

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Drag events are handled only while a floating image exists; stopDrag ends this by
		// nulling it.
		if (iv_drag != null && dragposition != AdapterView.INVALID_POSITION) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// Example: a down at x 100 and a first move at 110 give xtox 10, so at x 110 the
				// image stays at the cell's left plus 28.
				if (!isCountXY) {
					xtox = x - mLastX;
					ytoy = y - mLastY;
					isCountXY = true;
				}
				onDrag(x, y);
				break;
			case MotionEvent.ACTION_UP:
				isActive = false;
				stopDrag();
				// stopDrag runs before onDrop, so the floating copy is gone before the cell's own
				// animation plays.
				onDrop(x, y);
				break;
			case MotionEvent.ACTION_CANCEL:
				isActive = false;
				stopDrag();
				Configure.isMove = false;
				Configure.isDelDark = false;
				moveNum = 0;
				fromView.setVisibility(View.VISIBLE);
				// A cancel restores the hidden cell and resets delete and page state; code 4 is
				// also what onDrop sends when no delete happens.
				pageListener.page(4, -300);
				break;
			}
		}
		
		return super.onTouchEvent(ev);
	}

	private void onDrag(int x, int y) {
		/** 处理拖动图片效果 */
		if (iv_drag != null) {
			windowParams.alpha = 0.6f;
			windowParams.x = x - mLastX - xtox + fromView.getLeft() + 28 - moveNum
					* Configure.screenWidth;
			windowParams.y = y - mLastY - ytoy + fromView.getTop()
					+ (int) (40 * Configure.screenDensity) + 8;
			Configure.windowManager.updateViewLayout(iv_drag, windowParams);
		}

		/** 判断是否删除 */
		if (x > Configure.screenWidth / 2 - 100
				&& x < Configure.screenWidth / 2 + 100
				&& y > Configure.screenHeight - 500) {

			// The delete zone is 200 px wide around the screen's horizontal centre and covers the
			// bottom 500 px; entering it sends code 2, and leaving it while isDelDark is set sends
			// code 3.
			pageListener.page(2, -200);

		} else {
			if (Configure.isDelDark) {
				pageListener.page(3, -200);
			}

			// Both branches apply the same edge dwell rule.
			if (moveNum > 0) {

				// 在页面边缘停留时累计计数，翻页中或离开边缘则清零
				if ((x < (moveNum + 1) * Configure.screenWidth - Configure.screenDensity
						* 20 && x > (moveNum) * Configure.screenWidth) || Configure.isChangingPage) {
					stopCount = 0;
				} else {

					stopCount++;

				}
				// Example with screen width 480, density 1.5 and moveNum 0: x from 1 to 449 resets
				// the count, while x of 450 or more, or 0 or less, adds to it; the eleventh such
				// move turns right or left if a page exists that way, and resets the count either
				// way.
				if (stopCount > 10) {
					stopCount = 0;
					if (x >= (moveNum + 1) * Configure.screenWidth
							- Configure.screenDensity * 20
							&& Configure.curentPage < Configure.countPages-1) {
						// While isChangingPage is set, the count stays at zero; the new page index
						// goes to the listener with code 0.
						Configure.isChangingPage = true;
						pageListener.page(0, ++Configure.curentPage);
						moveNum++;
					} else if (x <= (moveNum) * Configure.screenWidth
							&& Configure.curentPage > 0) {
						Configure.isChangingPage = true;
						pageListener.page(0, --Configure.curentPage);
						moveNum--;
					}
				}
			} else {
				if ((x < (moveNum + 1) * Configure.screenWidth - Configure.screenDensity
						* 20 && x > (moveNum) * Configure.screenWidth) || Configure.isChangingPage) {
					stopCount = 0;
				} else {
					stopCount++;
				}
				if (stopCount > 10) {
					stopCount = 0;
					if (x >= (moveNum + 1) * Configure.screenWidth
							- Configure.screenDensity * 20
							&& Configure.curentPage < Configure.countPages-1) {
						Configure.isChangingPage = true;
						pageListener.page(0, ++Configure.curentPage);
						moveNum++;
					} else if (x <= (moveNum) * Configure.screenWidth
							&& Configure.curentPage > 0) {
						Configure.isChangingPage = true;
						pageListener.page(0, --Configure.curentPage);
						moveNum--;
					}
				}
			}
		}
	}

	public void setPageListener(G_PageListener pageListener) {
		this.pageListener = pageListener;
	}

	public void setOnItemChangeListener(G_ItemChangeListener itemListener) {
		this.itemListener = itemListener;
	}

	private void onDrop(int x, int y) {

		fromView.setDrawingCacheBackgroundColor(0x000000);
		Configure.isMove = false;
		
		// isDelDark chooses between deleting and placing the item; it is read here, not set.
		if (Configure.isDelDark) {
			/** 删除效果 */
			DelDone = getDelAnimation(x, y);
			DelDone.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The dragged position is published in Configure.removeItem and code 5 is sent
					// once the delete animation finishes, leaving the removal itself to the
					// listener.
					Configure.removeItem = dragposition;
					pageListener.page(5, -300);
				}
			});
			fromView.setVisibility(View.VISIBLE);
			fromView.startAnimation(DelDone);
		} else {
			/** 停止删除 */
			pageListener.page(4, -300);
			
			// Shifting x back by the pages turned maps the release point onto the current page; a
			// miss keeps the drop position set at the long click.
			int tempPosition = pointToPosition(x - moveNum * Configure.screenWidth, y);
			if (tempPosition != INVALID_POSITION) {
				dropposition = tempPosition;
			}
			
			// After a page turn, the move goes to the item listener with the page offset, and no
			// swap animation runs.
			if (moveNum != 0) {
				itemListener.change(dragposition, dropposition, moveNum);
				moveNum = 0;
			} else {
				moveNum = 0;
				ViewGroup toView = (ViewGroup) getChildAt(dropposition
						- getFirstVisiblePosition());
				final GridViewAdapter adapter =(GridViewAdapter) getAdapter();
				int ytodis = 0;
				int xtodis = 0;
				// Parity gives the column in this two-column layout: even to odd moves one column
				// right, odd to even one column left, and the row change is the difference of the
				// halves. Dragging 1 to 4 gives xtodis -1 and ytodis 2.
				if (dragposition % 2 == 0) {
					if (dropposition % 2 == dragposition % 2) {
						xtodis = 0;
					}else{
						xtodis = 1;
					}
					ytodis = dropposition / 2 - dragposition / 2;
				} else {
					if (dropposition % 2 == dragposition % 2) {
						xtodis = 0;
					}else{
						xtodis = -1;
					}
					ytodis = dropposition / 2 - dragposition / 2;
				}
				AtoB = getDownAnimation(xtodis, ytodis);
				
				// The target cell moves the opposite way to the dragged one, so dragging 1 to 4
				// moves cell 4 by +1 column and -2 rows.
				if (dropposition != dragposition) {
					int xtodis1 = 0;
					
					if (dragposition % 2 == 0) {
						if (dragposition % 2 == dropposition % 2 ) {
							xtodis1 = 0;
						}else{
							xtodis1 = -1;
						}
					} else {
						if (dragposition % 2 == dropposition % 2) {
							xtodis1 = 0;
						}else{
							xtodis1 = 1;
						}
					}
					int ytodis1 = dragposition / 2 - dropposition / 2;
					
					toView.startAnimation(getMyAnimation(xtodis1, ytodis1));
				}

				fromView.startAnimation(AtoB);

				AtoB.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The adapter swaps the two items only after the dragged cell's animation
						// ends, and the refresh redraws both cells.
						adapter.exchange(dragposition, dropposition);
						adapter.notifyDataSetChanged();
					}
				});

			}

		}
	}

	private void stopDrag() {
		if (iv_drag != null) {
			// Removing the floating image and nulling it also stops onTouchEvent from treating
			// later events as part of a drag.
			Configure.windowManager.removeView(iv_drag);
			iv_drag = null;
		}
	}

	
	/**
	 * 归位动画效果
	 * @param top 纵向偏移（相对自身高度）
	 * @param left 横向偏移（相对自身宽度）
	 * @return 动画对象
	 */
	public Animation getMyAnimation(float left,float top){
		
		// Moves the view from its place to the given offset, measured in its own width and height,
		// and holds the end position.
		TranslateAnimation go = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0,	//起始X
				TranslateAnimation.RELATIVE_TO_SELF, left,	//结束X
				TranslateAnimation.RELATIVE_TO_SELF, 0,	//起始Y
				TranslateAnimation.RELATIVE_TO_SELF, top); 	//结束Y
		go.setFillAfter(true);
		go.setDuration(550);
		return go;
	}

    /**
     * 移动动画效果组合
     * @param louintX 横向偏移（相对自身宽度）
     * @param louintY 纵向偏移（相对自身高度）
     * @return aset
     */
    public Animation getDownAnimation(float louintX, float louintY) {
        AnimationSet aset = new AnimationSet(true);   
               
		// The translation has the same start and end, so the view jumps straight to the offset
		// while it fades in from 0.1 and shrinks from 1.2 to normal size over 550 ms.
		TranslateAnimation go = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, louintX,
				TranslateAnimation.RELATIVE_TO_SELF, louintX,
				TranslateAnimation.RELATIVE_TO_SELF, louintY,
				TranslateAnimation.RELATIVE_TO_SELF, louintY);
		go.setFillAfter(true);
		go.setDuration(550);
        AlphaAnimation alp = new AlphaAnimation(0.1f,1f);
		alp.setFillAfter(true);
		alp.setDuration(550);
        ScaleAnimation scal = new ScaleAnimation(1.2f,1.0f,1.2f,1.0f);
		scal.setFillAfter(true);
		scal.setDuration(550);
		aset.addAnimation(go);
		aset.addAnimation(alp);
		aset.addAnimation(scal);
	    return aset;
    }
	
	/**
	 * 删除动画效果
	 * @return 动画对象
	 */
	public Animation getDelAnimation(int x,int y){
		AnimationSet aset = new AnimationSet(true);   
        System.out.println(x+""+"---"+y);
		// Spins once about the view's centre while fading out, both over 550 ms.
		RotateAnimation rot = new RotateAnimation(0f, 360f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rot.setFillAfter(true);
		rot.setDuration(550);
		AlphaAnimation alp = new AlphaAnimation(1f,0f);
		alp.setFillAfter(true);
		alp.setDuration(550);
		
		aset.addAnimation(alp);
		aset.addAnimation(rot);
		return aset;
	}
	
	/**
	 * Receives an integer code and a second value; code 0 carries the new page index, and the
	 * other codes carry a negative number.
	 */
	public interface G_PageListener {
		void page(int x, int y);
	}

	/**
	 * Gets the drag position, the drop position and the number of pages turned, for drops on
	 * another page.
	 */
	public interface G_ItemChangeListener {
		void change(int from, int to, int page);
	}
}

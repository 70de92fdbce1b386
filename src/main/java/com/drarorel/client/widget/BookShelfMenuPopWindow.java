/*
 * Shows a drop-down popup whose content area grows from zero to its laid-out height and can be
 * collapsed back by animation. A layout listener set in the constructor waits for the real height,
 * builds both height animators once and plays the first expansion. show anchors the popup below a
 * view and replays the expansion once the animators exist, while dismiss plays the collapse.
 */
package com.drarorel.client.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.drarorel.client.R;
import com.drarorel.client.bean.BookStackBean;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 书架编辑分组POP
 */
public class BookShelfMenuPopWindow {
	private PopupWindow popupWindow = null;
	private ValueAnimator outAnimator;
	private ValueAnimator inAnimator;
	private View mAnimView;
	private Context mContext = null;
	private BookStackBean mBookStack;
	private int mHight = 0;
	
	private BookShelfMenuPopWindow(Context context){
		this.mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.popwindow_bookshelf_menu, null);
		this.mAnimView = view.findViewById(R.id.ll_anim_view_popwindow_bookshelf_menu);
		
		this.popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.popupWindow.setFocusable(true);
		// A background, even an empty ColorDrawable, lets the focusable popup close on outside
		// touches and Back on older platform versions.
		this.popupWindow.setBackgroundDrawable(new ColorDrawable());
		
		// 布局完成后按实际高度创建展开/收起动画
		this.mAnimView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The height is known only after layout. The first layout pass with a non-zero
				// height builds both animators.
				mHight = mAnimView.getHeight();
				if (mHight == 0) {
					return;
				}
				// Each animation frame changes the layout height and triggers another layout pass,
				// so keeping the listener would rebuild the animators and restart the expansion on
				// every frame.
				mAnimView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				Log.d("ben", " hight -- > " + mHight);
				inAnimator = ValueAnimator.ofInt(0, mHight);
				outAnimator = ValueAnimator.ofInt(mHight,0);
				inAnimator.setDuration(200);
				outAnimator.setDuration(200);
				
				inAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						ViewGroup.LayoutParams params = mAnimView.getLayoutParams();
						// Each frame writes the animated value as the pixel height; at the
						// midpoint of a 200 ms expansion for a 300-pixel view the height is about
						// 150.
						params.height = (Integer) animation.getAnimatedValue();
						mAnimView.setLayoutParams(params);
					}
				});
				
				outAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						ViewGroup.LayoutParams params = mAnimView.getLayoutParams();
						params.height = (Integer) animation.getAnimatedValue();
						mAnimView.setLayoutParams(params);
					}
				});
				inAnimator.start();
			}
		});
	}
	
	public static BookShelfMenuPopWindow newPopWindow(Context context){
		return new BookShelfMenuPopWindow(context);
	}
	
	public void show(View targetView){
		if(this.popupWindow != null){
			this.popupWindow.showAsDropDown(targetView);
			
			// On the first show the animators do not exist yet, so the layout listener starts the
			// expansion instead.
			if (inAnimator != null) {
				inAnimator.start();
			}
		}
		
	}
	
	public void dismiss(){
		// Needs the animators, so it must follow a show whose layout reached a non-zero height.
		outAnimator.start();
	}
}

/*
 * Shows a page-number picker when its view is clicked. Each click builds a list of labels 1 to
 * mPageCount, marks the current page, and stores a new PopupWindow in render.extraPopup. The
 * window is right-aligned 20 px inside the bottom toolbar popup's width and placed 20 px above the
 * clicked view.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.drarorel.android.cajreader.pageview.PageNumberAdapter;

class PageNumberPopupListener implements View.OnClickListener {

	final PageRender render;

	PageNumberPopupListener(PageRender render) {
		this.render = render;
	}

	@Override
	public void onClick(View v) {
		ContextThemeWrapper context = render;
		ListView listView = new ListView(context);
		// Labels are 1-based, so row i shows i + 1.
		String[] pageNumbers = new String[render.mPageCount];
		for (int i = 0; i < render.mPageCount; i++) {
			pageNumbers[i] = Integer.toString(i + 1);
		}
		PageNumberAdapter adapter = new PageNumberAdapter(context, pageNumbers, render.mPageCount);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PageNumberItemClickListener(this));
		listView.setBackgroundColor(0xFF000000);
		// mCurPage counts from 1, so page 5 selects row 4.
		adapter.setSelectedIndex(render.mCurPage - 1);
		adapter.notifyDataSetChanged();

		// Each click replaces the field with a fresh window rather than reusing the previous one.
		render.extraPopup = new PopupWindow(context);
		render.extraPopup.setAnimationStyle(R.drawable.fade_out);
		render.extraPopup.setBackgroundDrawable(new BitmapDrawable());
		render.extraPopup.setTouchable(true);
		render.extraPopup.setFocusable(true);
		render.extraPopup.setOutsideTouchable(true);
		render.extraPopup.setTouchInterceptor(new PageNumberTouchListener(this));
		render.extraPopup.setWidth(context.getResources().getDimensionPixelSize(R.dimen.page_num_window_width));
		render.extraPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		render.extraPopup.setContentView(listView);

		// getWidth returns the width set above, so a 1080 px toolbar and a 300 px popup give x =
		// 760.
		int popupX = render.bottomToolbarPopup.getWidth() - render.extraPopup.getWidth() - 20;
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		// getHeight returns the WRAP_CONTENT value -2 set above, so the list is measured instead;
		// a button at y 1700 with a 600 px list gives 1700 - 600 - 20 = 1080.
		listView.measure(
				View.MeasureSpec.makeMeasureSpec(render.extraPopup.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(Math.max(location[1] - 20, 0), View.MeasureSpec.AT_MOST));
		// The AT_MOST cap of location[1] - 20 keeps popupY at 0 or above: a button at y 1700
		// limits the list to 1680 px.
		render.extraPopup.setHeight(listView.getMeasuredHeight());
		int popupY = location[1] - listView.getMeasuredHeight() - 20;
		Log.d(render.TAG, "location=" + location[0] + "," + location[1] + ", x=" + popupX + ",y="+ popupY);
		render.extraPopup.showAtLocation(
				render.getRenderParentView(), 
				Gravity.NO_GRAVITY, 
				popupX, 
				popupY);
	}

}

package com.lanvarix.menu.swipe.library;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.menu.swipe.library.callback.OnMenuCloseListener;

/**
 * Swipe-to-reveal row menus under the names these screens use; see SwipeMenuTouchListener.
 */
public class SwipeTouchListener extends SwipeMenuTouchListener {

    public SwipeTouchListener(Activity activity, RecyclerView recyclerView) {
        super(activity, recyclerView);
    }

    public SwipeTouchListener setOnRowClickListener(final OnRowClickListener listener) {
        super.setOnRowClickListener(new SwipeMenuTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                listener.onRowClicked(position);
            }

            @Override
            public void onViewClicked(int viewId, int position) {
                listener.onChildViewClicked(viewId, position);
            }
        });
        return this;
    }

    @Override
    public SwipeTouchListener setOptionViews(int... ids) {
        super.setOptionViews(ids);
        return this;
    }

    /**
     * Views whose taps are reported with their id instead of as a row tap.
     */
    public SwipeTouchListener setIgnoredView(int... ids) {
        setClickableViews(ids);
        return this;
    }

    /**
     * Views that take their own taps: reported with their id instead of as a row tap.
     */
    public SwipeTouchListener setIndependentViews(int... ids) {
        setClickableViews(ids);
        return this;
    }

    @Override
    public SwipeTouchListener setFadeViews(int... ids) {
        super.setFadeViews(ids);
        return this;
    }

    /**
     * The row's foreground (what slides) and menu view; taps on the menu of an open row go to
     * listener.
     */
    public SwipeTouchListener setSwipeOptions(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        setOptionViews(backgroundId);
        setSwipeable(foregroundId, backgroundId, listener);
        return this;
    }

    public void runAfterClose(OnMenuCloseListener action) {
        closeMenu(action);
    }

    public void closeSwipeMenu(OnMenuCloseListener action) {
        closeMenu(action);
    }

    public interface OnRowClickListener {
        void onRowClicked(int position);

        void onChildViewClicked(int viewId, int position);
    }
}

package com.lanvarix.menu.swipe.library;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.menu.swipe.library.listener.OnDeleteListener;

/**
 * Swipe-to-reveal row menus under the names the draft box uses; see SwipeMenuTouchListener.
 * setOnDeleteListener closes the open row and then runs the delete.
 */
public class SwipeMenuHelper extends SwipeMenuTouchListener {

    public SwipeMenuHelper(Activity activity, RecyclerView recyclerView) {
        super(activity, recyclerView);
    }

    public SwipeMenuHelper setSwipeIds(int... ids) {
        setOptionViews(ids);
        return this;
    }

    public SwipeMenuHelper setDeleteId(int... ids) {
        setClickableViews(ids);
        return this;
    }

    public SwipeMenuHelper setActionViews(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        setSwipeable(foregroundId, backgroundId, listener);
        return this;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        closeMenu(listener::onDelete);
    }
}

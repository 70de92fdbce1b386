package com.lanvarix.menu.swipe.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.menu.swipe.library.callback.OnMenuCloseListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Swipe-to-reveal menus for the rows of a RecyclerView. Swiping a row left slides its foreground
 * view over to uncover the background (the menu), and it stays open when let go past half of it.
 * A tap on an option view of the open row goes to the swipe listener with the view's id; a tap
 * elsewhere on a row goes to the row click listener (with the id of a clickable view when one was
 * hit). One row is open at a time; closeMenu slides it shut and then runs the given work.
 */
public class SwipeMenuTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final int touchSlop;
    private final Set<Integer> optionViews = new HashSet<>();
    private final Set<Integer> clickableViews = new HashSet<>();
    private final Set<Integer> unswipeableTypes = new HashSet<>();
    private final Set<Integer> fadeViews = new HashSet<>();
    private int foregroundId;
    private int backgroundId;
    private OnSwipeOptionsClickListener swipeListener;
    private OnRowClickListener rowClickListener;

    private View touchedRow;
    private View openRow;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean swiping;

    public SwipeMenuTouchListener(Activity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    // MARK: settings

    /**
     * Item view types whose rows do not swipe.
     */
    public SwipeMenuTouchListener setOptions(int... viewTypes) {
        for (int type : viewTypes) unswipeableTypes.add(type);
        return this;
    }

    /**
     * Item layouts (used as view types by the adapter) whose rows do not swipe.
     */
    public SwipeMenuTouchListener setUnswipeableLayouts(int... layouts) {
        return setOptions(layouts);
    }

    public SwipeMenuTouchListener setOnRowClickListener(OnRowClickListener listener) {
        this.rowClickListener = listener;
        return this;
    }

    /**
     * Views of the menu whose taps go to the swipe listener.
     */
    public SwipeMenuTouchListener setOptionViews(int... ids) {
        for (int id : ids) optionViews.add(id);
        return this;
    }

    public SwipeMenuTouchListener setMenuViews(int... ids) {
        return setOptionViews(ids);
    }

    /**
     * Views of a row whose taps are reported with their id.
     */
    public SwipeMenuTouchListener setClickableViews(int... ids) {
        for (int id : ids) clickableViews.add(id);
        return this;
    }

    public SwipeMenuTouchListener setClickableView(int... ids) {
        return setClickableViews(ids);
    }

    /**
     * Views of a row that fade with the swipe: those in the foreground fade out as the menu
     * opens, the others (the menu's own) fade in.
     */
    public SwipeMenuTouchListener setFadeViews(int... ids) {
        for (int id : ids) fadeViews.add(id);
        return this;
    }

    /**
     * The ids of a row's foreground (what slides) and background (the menu uncovered).
     */
    public SwipeMenuTouchListener setSwipeable(int foregroundId, int backgroundId, OnSwipeOptionsClickListener listener) {
        this.foregroundId = foregroundId;
        this.backgroundId = backgroundId;
        this.swipeListener = listener;
        return this;
    }

    // MARK: closing

    /**
     * Slides the open row shut, then runs listener; with no open row it runs at once.
     */
    public void closeMenu(OnMenuCloseListener listener) {
        View row = openRow;
        View foreground = row == null ? null : row.findViewById(foregroundId);
        openRow = null;
        if (foreground == null || foreground.getTranslationX() == 0) {
            if (listener != null) listener.onClosed();
            return;
        }
        foreground.animate().translationX(0).setDuration(200)
                .setUpdateListener(animation -> fade(row, foreground))
                .withEndAction(() -> {
                    fade(row, foreground);
                    if (listener != null) listener.onClosed();
                }).start();
    }

    // MARK: touch

    private View background(View row) {
        return backgroundId == 0 ? null : row.findViewById(backgroundId);
    }

    private boolean swipeable(View row) {
        if (foregroundId == 0 || row.findViewById(foregroundId) == null) return false;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        return holder == null || !unswipeableTypes.contains(holder.getItemViewType());
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedRow = rv.findChildViewUnder(e.getX(), e.getY());
                downX = e.getX();
                downY = e.getY();
                swiping = false;
                View foreground = touchedRow == null ? null : touchedRow.findViewById(foregroundId);
                startTranslation = foreground == null ? 0 : foreground.getTranslationX();
                if (openRow != null && openRow != touchedRow) closeMenu(null);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touchedRow != null && swipeable(touchedRow)) {
                    float dx = e.getX() - downX, dy = e.getY() - downY;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        swiping = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (!swiping && touchedRow != null) onTap(rv, touchedRow, e);
                return false;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!swiping || touchedRow == null) return;
        View foreground = touchedRow.findViewById(foregroundId);
        View background = background(touchedRow);
        int menuWidth = background == null ? 0 : background.getWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float translation = Math.max(-menuWidth, Math.min(0, startTranslation + e.getX() - downX));
                foreground.setTranslationX(translation);
                fade(touchedRow, foreground);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                boolean open = -foreground.getTranslationX() > menuWidth / 2f;
                View row = touchedRow;
                foreground.animate().translationX(open ? -menuWidth : 0).setDuration(200)
                        .setUpdateListener(animation -> fade(row, foreground)).start();
                openRow = open ? touchedRow : null;
                break;
        }
    }

    /**
     * Sets the alpha of the row's fade views from how far its foreground has slid open.
     */
    private void fade(View row, View foreground) {
        if (fadeViews.isEmpty() || row == null || foreground == null) return;
        View background = background(row);
        int menuWidth = background == null ? 0 : background.getWidth();
        float progress = menuWidth == 0 ? 0 : Math.min(1f, -foreground.getTranslationX() / menuWidth);
        for (int id : fadeViews) {
            View view = row.findViewById(id);
            if (view == null) continue;
            boolean inForeground = view == foreground || isDescendant(foreground, view);
            view.setAlpha(inForeground ? 1f - progress : progress);
        }
    }

    private static boolean isDescendant(View ancestor, View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) return true;
        }
        return false;
    }

    private void onTap(RecyclerView rv, View row, MotionEvent e) {
        int position = rv.getChildAdapterPosition(row);
        if (position == RecyclerView.NO_POSITION) return;
        int x = (int) e.getX(), y = (int) e.getY();
        if (row == openRow) {
            for (int id : optionViews) {
                if (hit(rv, row.findViewById(id), x, y)) {
                    if (swipeListener != null) swipeListener.onSwipeOptionClicked(id, position);
                    return;
                }
            }
            closeMenu(null);
            return;
        }
        for (int id : clickableViews) {
            if (hit(rv, row.findViewById(id), x, y)) {
                if (rowClickListener != null) rowClickListener.onViewClicked(id, position);
                return;
            }
        }
        if (rowClickListener != null) rowClickListener.onRowClicked(position);
    }

    private static boolean hit(RecyclerView rv, View view, int x, int y) {
        if (view == null || !view.isShown()) return false;
        Rect bounds = new Rect();
        view.getDrawingRect(bounds);
        rv.offsetDescendantRectToMyCoords(view, bounds);
        return bounds.contains(x, y);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Told of taps on a row, or on a clickable view of it (its id and the row).
     */
    public interface OnRowClickListener {
        void onRowClicked(int position);

        void onViewClicked(int viewId, int position);
    }

    /**
     * Told of a tap on an option view of the open row.
     */
    public interface OnSwipeOptionsClickListener {
        void onSwipeOptionClicked(int viewId, int position);
    }
}

/*
 * Stand-in for ListViewAnimations' AnimateDismissAdapter
 * (com.haarman.listviewanimations.itemmanipulation), which the registry does not serve.
 * Working: shows the wrapped adapter's rows; animateDismiss(position) fades and folds the row
 * away, then hands the position to the OnDismissCallback, which removes the item.
 */
package com.haarman.listviewanimations.itemmanipulation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class AnimateDismissAdapter<T> extends BaseAdapter {

    private static final long DURATION = 300L;

    private final BaseAdapter adapter;
    private final OnDismissCallback callback;
    private ListView listView;

    public AnimateDismissAdapter(BaseAdapter adapter, OnDismissCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /** Folds the row at this adapter position away, then tells the callback to remove it. */
    public void animateDismiss(final int position) {
        // With no list view set, the row is not looked up and the position goes straight to the
        // callback with a null list view, while the library throws IllegalStateException until
        // setListView has been called.
        final View row = listView == null ? null
                : listView.getChildAt(position + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());
        if (row == null) {
            dismissed(position);
            return;
        }
        final ViewGroup.LayoutParams lp = row.getLayoutParams();
        final int height = row.getHeight();
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            row.setAlpha(f);
            if (lp != null) {
                lp.height = Math.max(1, (int) (height * f));
                row.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                row.setAlpha(1f);
                if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    row.setLayoutParams(lp);
                }
                dismissed(position);
            }
        });
        animator.start();
    }

    /**
     * Only one position is ever passed, as the stub has no dismissing of several positions at
     * once.
     */
    private void dismissed(int position) {
        callback.onDismiss(listView, new int[]{position});
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getView(position, convertView, parent);
    }
}

/*
 * Connects NewsPaperFilterDayFragment to its layout: it stores the switcher and the day list in
 * the fragment's fields, sends list item clicks to onItemClick with only the position, and sends
 * clicks on the failure view to reLoad. unbind clears the fields and both listeners, and calling
 * it a second time throws.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewsPaperFilterDayFragment_ViewBinding implements Unbinder {
    private NewsPaperFilterDayFragment target;

    /**
     * Kept only so that unbind can remove the item click listener.
     */
    private View daysView;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View reloadView;

    public NewsPaperFilterDayFragment_ViewBinding(final NewsPaperFilterDayFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_newspaper_filter_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // One lookup serves both the mDaysView field and the item click listener; castView throws
        // if the view is not a ListView.
        view = Utils.findRequiredView(source, R.id.fragment_newspaper_filter_daylist, "field 'mDaysView' and method 'onItemClick'");
        target.mDaysView = Utils.castView(view, R.id.fragment_newspaper_filter_daylist, "field 'mDaysView'", ListView.class);
        daysView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_newspaper_filter_failure, "method 'reLoad'");
        reloadView = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps starts one
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        NewsPaperFilterDayFragment target = this.target;
        // A null target means unbind already ran; a second call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mDaysView = null;

        ((AdapterView<?>) daysView).setOnItemClickListener(null);
        daysView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}

/*
 * Connects PurchaseExpoFragment to its layout through Butter Knife. The constructor looks up the
 * list, switcher and swipe layout by id and assigns them to the fragment's fields. It also routes
 * list item clicks to OnItemClick and clicks on the failure view to ReLoad. unbind reverses all of
 * this by clearing the fields and both listeners, and can run only once per binding.
 */
package com.drarorel.client.fragment.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;

public class PurchaseExpoFragment_ViewBinding<T extends PurchaseExpoFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View listItemView;
    private View reloadView;

    @UiThread
    public PurchaseExpoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View listView = Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'OnItemClick'");
        target.mListView = Utils.castView(listView, R.id.swipe_target, "field 'mListView'", ListView.class);
        listItemView = listView;
        ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only parent and position reach the fragment; the view and id arguments are
                // dropped.
                target.OnItemClick(parent, position);
            }
        });

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.expo_purchase_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.expo_purchase_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);

        View viewRes = Utils.findRequiredView(source, R.id.expo_purschase_failture, "method 'ReLoad'");
        reloadView = viewRes;
        // The debouncing listener ignores rapid repeat taps, so one tap starts one reload.
        viewRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ReLoad();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        ((AdapterView<?>) listItemView).setOnItemClickListener(null);
        listItemView = null;

        reloadView.setOnClickListener(null);
        reloadView = null;

        this.target = null;
    }
}

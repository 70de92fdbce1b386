/*
 * Connects the fragment to views of its layout. It finds the list, the view switcher and the swipe
 * layout by id, sends list item clicks to OnItemClick and clicks on the failure view to reLoad.
 * unbind undoes this: it nulls the fragment's view fields and detaches both listeners, and a
 * second call throws.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class PurchaseVelvoDorFragment_ViewBinding implements Unbinder {

    private PurchaseVelvoDorFragment target;

    private View swipeTargetView, failureView;

    /**
     * Each lookup throws if the id is missing or the view has another type; the description string
     * names the field or method it was needed for.
     */
    public PurchaseVelvoDorFragment_ViewBinding(final PurchaseVelvoDorFragment target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'OnItemClick'");
        target.mListView = Utils.castView(view, R.id.swipe_target, "field 'mListView'", ListView.class);
        // Kept so unbind can remove the item click listener.
        this.swipeTargetView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnItemClick(position);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.think_book_purchase_fragment_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.think_book_purchase_fragment_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);

        View view1 = Utils.findRequiredView(source, R.id.think_book_purchase_fragment_failure, "method 'reLoad'");
        this.failureView = view1;
        // This listener ignores clicks that come in quick succession, so one double tap does not
        // start reLoad twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseVelvoDorFragment target = this.target;
        // target doubles as the bound flag; clearing it first makes any second unbind throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;
        ((AdapterView<?>) this.swipeTargetView).setOnItemClickListener(null);
        this.swipeTargetView = null;
        this.failureView.setOnClickListener(null);
        this.failureView = null;
    }
}

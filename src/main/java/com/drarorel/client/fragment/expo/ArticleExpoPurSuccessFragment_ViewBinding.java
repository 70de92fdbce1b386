/*
 * Connects the purchase-success fragment to its inflated layout. The constructor finds each view
 * by id, stores it in the fragment's fields, and attaches listeners that forward clicks and item
 * clicks to the fragment's onClick and onItemClick. unbind reverses every step and may run only
 * once; a second call finds the target null and throws.
 */
package com.drarorel.client.fragment.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;

public class ArticleExpoPurSuccessFragment_ViewBinding<T extends ArticleExpoPurSuccessFragment> implements Unbinder {

    protected T target;

    /**
     * The clickable views are kept here so that unbind can detach the same listeners it set.
     */
    private View view2131690724;
    private View view2131690727;
    private View view2131690728;

    @UiThread
    public ArticleExpoPurSuccessFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // A required lookup fails when no view with the id exists or when the view has another
        // type, and the quoted description names the field or method that needed it.
        target.mPurSucNoticeView = Utils.findRequiredViewAsType(source, R.id.expo_pur_suc_notice_view, "field 'mPurSucNoticeView'", TextView.class);
        target.mPurSucNoticeEndView = Utils.findRequiredViewAsType(source, R.id.expo_pur_suc_notice_enddate_view, "field 'mPurSucNoticeEndView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.expo_pur_suc_notice_click_view, "field 'mPurSucClickView' and method 'onClick'");
        target.mPurSucClickView = Utils.castView(view, R.id.expo_pur_suc_notice_click_view, "field 'mPurSucClickView'", TextView.class);
        view2131690724 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the link
        // triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.expo_pur_suc_interest_content_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.expo_pur_suc_interest_content, "field 'mInterestContent' and method 'onItemClick'");
        target.mInterestContent = Utils.castView(view, R.id.expo_pur_suc_interest_content, "field 'mInterestContent'", MuxListView.class);
        view2131690727 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the parent and the position are forwarded; the fragment reads the item from
                // the parent's adapter.
                target.onItemClick(parent, position);
            }
        });
        // The failure view has no field in the fragment; only the view is stored, so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.expo_pur_suc_interest_content_failure, "method 'onClick'");
        view2131690728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields and listeners removes the references between the views and the
        // fragment, so the fragment must not use these views after unbind.
        target.mPurSucNoticeView = null;
        target.mPurSucNoticeEndView = null;
        target.mPurSucClickView = null;
        target.mSwitcher = null;
        target.mInterestContent = null;

        view2131690724.setOnClickListener(null);
        view2131690724 = null;
        ((AdapterView<?>) view2131690727).setOnItemClickListener(null);
        view2131690727 = null;
        view2131690728.setOnClickListener(null);
        view2131690728 = null;

        this.target = null;
    }
}

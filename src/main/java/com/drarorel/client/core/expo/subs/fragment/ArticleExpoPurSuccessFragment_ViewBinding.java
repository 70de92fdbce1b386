/*
 * Connects the fragment's annotated fields and handlers to views in the inflated layout. The
 * constructor looks up each view, failing if a required one is missing, and attaches listeners
 * that forward clicks to onClick and item clicks to onItemClick. unbind reverses all of this and
 * may run only once.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;

public class ArticleExpoPurSuccessFragment_ViewBinding implements Unbinder {
    private ArticleExpoPurSuccessFragment target;

    /**
     * Views that carry listeners are held here so unbind can detach those listeners after the
     * fragment's fields are cleared.
     */
    private View clickView;
    private View interestView;
    private View failureView;

    public ArticleExpoPurSuccessFragment_ViewBinding(final ArticleExpoPurSuccessFragment fragment, View source) {
        this.target = fragment;
        // Find required view by id
        fragment.mPurSucNoticeView = Utils.findRequiredViewAsType(source, R.id.expo_pur_suc_notice_view, "field 'mPurSucNoticeView'", TextView.class);
        fragment.mPurSucNoticeEndView = Utils.findRequiredViewAsType(source, R.id.expo_pur_suc_notice_enddate_view, "field 'mPurSucNoticeEndView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.expo_pur_suc_notice_click_view, "field 'mPurSucClickView' and method 'onClick'");
        fragment.mPurSucClickView = Utils.castView(view, R.id.expo_pur_suc_notice_click_view, "field 'mPurSucClickView'", TextView.class);
        clickView = view;
        // ButterKnife's debouncing listener drops further clicks arriving in the same frame, so a
        // double tap does not finish the activity twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.expo_pur_suc_interest_content_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.expo_pur_suc_interest_content, "field 'mInterestContent' and method 'onItemClick'");
        fragment.mInterestContent = Utils.castView(view, R.id.expo_pur_suc_interest_content, "field 'mInterestContent'", MuxListView.class);
        interestView = view;
        ((AdapterView<?>) interestView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the parent and position reach the fragment; the clicked view and row id are
                // dropped.
                fragment.onItemClick(p0, p2);
            }
        });
        // The failure view has no field; it is looked up only to route its click into onClick,
        // whose switch tells the two views apart by id.
        failureView = Utils.findRequiredView(source, R.id.expo_pur_suc_interest_content_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleExpoPurSuccessFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPurSucNoticeView = null;
        target.mPurSucNoticeEndView = null;
        target.mPurSucClickView = null;
        target.mSwitcher = null;
        target.mInterestContent = null;

        clickView.setOnClickListener(null);
        clickView = null;
        ((AdapterView<?>) interestView).setOnItemClickListener(null);
        interestView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}

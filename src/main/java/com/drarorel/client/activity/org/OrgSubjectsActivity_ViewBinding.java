/*
 * Wires an OrgSubjectsActivity to its layout: the constructor looks up three views by id into the
 * activity's fields and attaches debouncing click listeners to the back and failure views, and
 * unbind later reverses all of it. Construct it once per inflated view tree and call unbind at
 * most once.
 */
package com.drarorel.client.activity.org;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgSubjectsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private OrgSubjectsActivity target;

    /**
     * Kept so unbind can detach the listener it set on this view.
     */
    private View viewBack;
    private View viewFailure;

    public OrgSubjectsActivity_ViewBinding(final OrgSubjectsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_org_subjects, "field 'mTitleText'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_org_disciplines, "field 'mListView'", ListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_org_disciplines, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.ll_back_org_subjects, "method 'onClick'");
        viewBack = view;
        // Both clickable views forward to the one onClick, passing the clicked view along.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_failure_org_subjects, "method 'onClick'");
        viewFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        OrgSubjectsActivity target = this.target;
        // A second unbind fails here instead of touching the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mListView = null;
        target.mSwitcher = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        viewFailure.setOnClickListener(null);
        viewFailure = null;
    }
}

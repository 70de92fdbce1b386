/*
 * Connects an OrgActivity to its inflated layout: the constructor resolves nine views by id into
 * the activity's fields, and routes clicks on the reload and back views to onReload and onBack.
 * unbind clears the target, those fields and both listeners, and may run only once.
 */
package com.drarorel.client.core.organize.main.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class OrgActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null as its already-cleared flag.
     */
    private OrgActivity target;

    /**
     * Views that got click listeners, kept only so unbind can remove them.
     */
    private View viewReload;
    private View viewBack;

    public OrgActivity_ViewBinding(final OrgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, so a layout change surfaces at bind time rather than as a null field later; the
        // quoted string names the field in that error.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_org_switch, "field 'mSwitcher'", ViewAnimator.class);
        target.mOrgName = Utils.findRequiredViewAsType(source, R.id.activity_org_name, "field 'mOrgName'", TextView.class);
        target.mDepText = Utils.findRequiredViewAsType(source, R.id.activity_org_dep, "field 'mDepText'", TextView.class);
        target.mAuthorNumText = Utils.findRequiredViewAsType(source, R.id.activity_org_author_num, "field 'mAuthorNumText'", TextView.class);
        target.mLiteratureNumText = Utils.findRequiredViewAsType(source, R.id.activity_org_literature_num, "field 'mLiteratureNumText'", TextView.class);
        target.mReferenceNumText = Utils.findRequiredViewAsType(source, R.id.activity_org_reference_num, "field 'mReferenceNumText'", TextView.class);
        target.mDownNumText = Utils.findRequiredViewAsType(source, R.id.activity_org_down_num, "field 'mDownNumText'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_org_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_org_vp, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.activity_org_reload, "method 'onReload'");
        viewReload = view;
        // Clicks arrive through a debouncing listener, and the view argument is dropped because
        // onReload takes none.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReload();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_org_back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        OrgActivity target = this.target;
        // Guards against a double unbind, which would otherwise fail on the nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mOrgName = null;
        target.mDepText = null;
        target.mAuthorNumText = null;
        target.mLiteratureNumText = null;
        target.mReferenceNumText = null;
        target.mDownNumText = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners drops the anonymous classes' references to the activity, along
        // with the view fields.
        viewReload.setOnClickListener(null);
        viewReload = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

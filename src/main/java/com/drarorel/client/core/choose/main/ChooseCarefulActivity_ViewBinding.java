/*
 * Binds ChooseCarefulActivity's tab strip and pager from a source view into its fields, and routes
 * clicks on the back view to the activity's onClick. unbind undoes both and may run only once.
 */
package com.drarorel.client.core.choose.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class ChooseCarefulActivity_ViewBinding implements Unbinder {

    private ChooseCarefulActivity target;

    private View backView;

    public ChooseCarefulActivity_ViewBinding(final ChooseCarefulActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.choose_careful_taber, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.choose_careful_pager, "field 'mViewPager'", ViewPager.class);

        // The back view is kept in a field only so unbind can detach its listener. The description
        // string goes into the error raised if the id is missing from the layout.
        backView = Utils.findRequiredView(source, R.id.choose_careful_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseCarefulActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

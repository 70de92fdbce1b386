/*
 * Binds a ThinkCatalogActivity to its layout by assigning the title, tab layout and view pager
 * fields. It attaches debounced listeners to a back view and a menu view, which call separate
 * no-argument handlers on the activity. unbind nulls the three fields, removes both listeners and
 * throws if called again.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class ThinkCatalogActivity_ViewBinding implements Unbinder {

    private ThinkCatalogActivity target;

    private View backButton;
    private View menuButton;

    public ThinkCatalogActivity_ViewBinding(final ThinkCatalogActivity activity, View source) {
        this.target = activity;
        // Each required lookup throws if the id is missing or the view has the wrong type, so all
        // three fields are set once the constructor returns.
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.action_think_catalog_title, "field 'mTitle'", TextView.class);
        activity.mTabLayout = Utils.findRequiredViewAsType(source, R.id.action_think_catalog_taber, "field 'mTabLayout'", TabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.action_think_catalog_viewpager, "field 'mViewPager'", ViewPager.class);
        // The back view is not stored on the activity; this binder keeps it only so unbind can
        // clear its listener.
        View view = Utils.findRequiredView(source, R.id.action_think_catalog_back, "method 'onBackClick'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // Each view has its own handler and no view is passed, so the activity does not
                // need to check ids here.
                activity.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_think_catalog_menu, "method 'onMenuClick'");
        menuButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.onMenuClick();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkCatalogActivity target = this.target;
        // After the first unbind, target is null, so any later call throws instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled before the listeners are removed. The listener views live on this
        // binder, so the order between the two groups does not matter.
        target.mTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        backButton.setOnClickListener(null);
        backButton = null;
        menuButton.setOnClickListener(null);
        menuButton = null;
    }
}

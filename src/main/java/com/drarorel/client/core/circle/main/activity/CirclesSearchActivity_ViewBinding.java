/*
 * Connects CirclesSearchActivity's fields and click method to views found inside a source view,
 * and undoes that in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. The clear and cancel views both get a debouncing listener that calls
 * target.onClick, where a switch on the view id picks the action. Each clickable view is held here
 * so unbind can remove its listener; unbind also nulls the target's fields and may run only once.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class CirclesSearchActivity_ViewBinding implements Unbinder {
    private CirclesSearchActivity target;

    /**
     * Held only so unbind can remove its listener; the same view also fills target.mClearView.
     */
    private View clearView;

    private View cancelView;

    public CirclesSearchActivity_ViewBinding(final CirclesSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.circles_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.circles_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        // The debouncing listener ignores a click that comes right after another one, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.circles_search_keyword, "field 'mKeyWordView'", EditText.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.circles_search_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.circles_search_pager, "field 'mViewPager'", ViewPager.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.circles_search_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        // The cancel view has no field in the activity; it only routes clicks to onClick.
        view = Utils.findRequiredView(source, R.id.circles_search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CirclesSearchActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of running
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mSwitcherView = null;

        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}

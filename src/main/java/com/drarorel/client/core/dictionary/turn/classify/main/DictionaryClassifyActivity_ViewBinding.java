/*
 * Connects a DictionaryClassifyActivity to its inflated layout. The constructor looks up the tab
 * layout and view pager by id and stores them in the activity's fields. It then wires the finish
 * and search views so that a click reaches the activity's OnClick with the clicked view. unbind
 * reverses this by clearing those fields and listeners, and it can run only once per binding.
 */
package com.drarorel.client.core.dictionary.turn.classify.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class DictionaryClassifyActivity_ViewBinding implements Unbinder {
    private DictionaryClassifyActivity target;
    /**
     * Kept only so unbind can detach the listener, because the activity itself holds no field for
     * the finish or search view.
     */
    private View viewFinish;
    private View viewSearch;

    public DictionaryClassifyActivity_ViewBinding(final DictionaryClassifyActivity target, View source) {
        this.target = target;

        View view;
        target.mTaberLayout = Utils.findRequiredViewAsType(source, R.id.dictionary_classify_tabs, "field 'mTaberLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dictionary_classify_viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.dictionary_classify_finish, "method 'OnClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_classify_search, "method 'OnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryClassifyActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTaberLayout = null;
        target.mViewPager = null;

        viewFinish.setOnClickListener(null);
        viewFinish = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}

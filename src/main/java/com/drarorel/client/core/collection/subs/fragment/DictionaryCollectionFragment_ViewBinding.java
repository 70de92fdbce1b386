/*
 * Butterknife binding that finds the tab layout and the pager by id in the inflated view, stores
 * them in the fragment's fields, and clears them on unbind.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class DictionaryCollectionFragment_ViewBinding implements Unbinder {
    private DictionaryCollectionFragment target;

    public DictionaryCollectionFragment_ViewBinding(DictionaryCollectionFragment target, View source) {
        this.target = target;

        // Required lookups: a missing id or a different view type throws here, naming the field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.dictionary_collection_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dictionary_collection_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DictionaryCollectionFragment target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}

/*
 * Binds MyNotesActivity's tab strip and ViewPager2 from the layout into its fields, and unbind
 * sets both back to null.
 */
package com.drarorel.client.core.reader.main;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class MyNotesActivity_ViewBinding implements Unbinder {
    /**
     * Both lookups are required: a missing id or a mismatched view type throws here, during
     * construction.
     */
    public MyNotesActivity_ViewBinding(MyNotesActivity target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
    }

        private MyNotesActivity target;

        @Override
        public void unbind() {
            MyNotesActivity myNotesActivity = this.target;
            // A second call throws because target was already set to null; unbind is usable only
            // once per binding.
            if (myNotesActivity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            myNotesActivity.mTabLayout = null;
            myNotesActivity.mViewPager2 = null;
        }
    }

/*
 * Binds the draft activity's tab layout and view pager to its fields and routes clicks on the back
 * view to onBack through a debouncing listener. unbind clears both fields and the listener.
 * Calling it twice throws IllegalStateException.
 */
package com.drarorel.client.core.draught.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.tabs.TabLayout;

public class EditorDraftActivity_ViewBinding implements Unbinder {
    private EditorDraftActivity target;

    private View backView;

    public EditorDraftActivity_ViewBinding(EditorDraftActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_editor_draft_taber, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_editor_draft_vp, "field 'mViewPager'", ViewPager.class);

        // The back view is not a field of the activity. It is kept here so that unbind can remove
        // its listener.
        backView = Utils.findRequiredView(source, R.id.activity_editor_draft_back, "method 'onBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        EditorDraftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }

}

/*
 * Binds the switcher, the article list and the failure layout of JournalNetFirstListBaseFragment
 * to its fields, and later clears them. The constructor looks up all three views in the fragment's
 * root view, and unbind sets them to null exactly once.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalNetFirstListBaseFragment_ViewBinding implements Unbinder {
    private JournalNetFirstListBaseFragment target;

    public JournalNetFirstListBaseFragment_ViewBinding(JournalNetFirstListBaseFragment target, View source) {
        this.target = target;

        // Binding fails at once if any of the three ids is missing from the fragment layout or has
        // another view type.
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.journal_net_first_list_switch, "field 'mSwitchView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.journal_net_first_list_content, "field 'mContentView'", ListView.class);
        target.mReloadView = Utils.findRequiredViewAsType(source, R.id.journal_net_first_list_failure, "field 'mReloadView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JournalNetFirstListBaseFragment target = this.target;
        // After the first unbind, target is null, so a second call throws here instead of touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchView = null;
        target.mContentView = null;
        target.mReloadView = null;
    }
}

/*
 * Binds SubContentFragment's ListView field and sends list item taps to its onItemClick, clearing
 * both in unbind.
 */
package com.drarorel.client.core.rsscenter.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubContentFragment_ViewBinding implements Unbinder {
    private SubContentFragment target;

    private View contentView;

    public SubContentFragment_ViewBinding(final SubContentFragment target, View source) {
        this.target = target;

        View view;
        // One view serves as both the bound field and the source of item clicks.
        view = Utils.findRequiredView(source, R.id.rss_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(view, R.id.rss_content, "field 'mContentView'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the tapped position is passed; the parent view, row view and id are
                // ignored.
                target.onItemClick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        SubContentFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
    }
}

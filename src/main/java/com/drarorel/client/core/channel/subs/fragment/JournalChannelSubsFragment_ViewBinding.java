/*
 * Connects JournalChannelSubsFragment to its layout: it fills the switcher and list fields, sends
 * list item clicks to onItemClick and failure-view clicks to reLoad, and clears all of these in
 * unbind.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelSubsFragment_ViewBinding implements Unbinder {
    private JournalChannelSubsFragment target;

    private View contentView;
    private View failureView;

    public JournalChannelSubsFragment_ViewBinding(JournalChannelSubsFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.channel_magazine_subs_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The list view is looked up once and used for both the mContentView field and the item
        // click listener. It is kept in contentView so unbind can detach that listener.
        View contentMaybeRequiredView = Utils.findRequiredView(source, R.id.channel_magazine_subs_content, "field 'mContentView' and method 'onItemClick'");
        target.mContentView = Utils.castView(contentMaybeRequiredView, R.id.channel_magazine_subs_content, "field 'mContentView'", ListView.class);
        contentView = contentMaybeRequiredView;
        ((AdapterView<?>) contentMaybeRequiredView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                target.onItemClick(position);
            }
        });
        // Only the click handler is needed for the failure view. DebouncingOnClickListener drops
        // clicks that follow too quickly, so reLoad is not started twice by a double tap.
        failureView = Utils.findRequiredView(source, R.id.channel_magazine_subs_failure, "method 'reLoad'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reLoad();
            }
        });
    }

    /**
     * A second call throws because target is already null. Otherwise the fragment's view fields
     * are nulled and both listeners are removed.
     */
    @Override
    public void unbind() {
        JournalChannelSubsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitcher = null;
        target.mContentView = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}

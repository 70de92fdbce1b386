/*
 * Connects JournalChannelMoreFragment to its layout. The constructor finds the switcher and the
 * list by id and passes list item clicks to the fragment's onItemClick with only the position.
 * Clicks on the failure view go to ReLoad through a debouncing listener. The views carrying
 * listeners are kept so unbind can detach them after clearing the fragment's fields, and unbind
 * throws on a second call.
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

public class JournalChannelMoreFragment_ViewBinding implements Unbinder {
    private JournalChannelMoreFragment target;

    private View failureView;
    private View contentView;

    public JournalChannelMoreFragment_ViewBinding(final JournalChannelMoreFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_channel_more_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The list is looked up once and used both for the field and for the item click listener.
        view = Utils.findRequiredView(source, R.id.journal_channel_more_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.castView(view, R.id.journal_channel_more_content, "field 'mContent'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> source, View view, int position, long id) {
                // Only the position reaches the fragment, which looks the item up in its adapter.
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.journal_channel_more_failure, "method 'ReLoad'");
        failureView = view;
        // The debouncing listener filters out rapid repeat clicks, so one tap does not start two
        // retries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        JournalChannelMoreFragment target = this.target;
        // Throws on a second call, because the first call cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are cleared first; the listeners are then removed from the
        // kept views so they no longer call into the fragment.
        target.mSwitcher = null;
        target.mContent = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}

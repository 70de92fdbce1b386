/*
 * Connects a JournalChannelMoreActivity to its layout. The constructor finds the title TextView
 * and stores it in the activity, then sends clicks on the back view to target.back() through a
 * debouncing listener, so rapid repeat taps are dropped. unbind() undoes this once by clearing the
 * title field and detaching the click listener; a second call throws IllegalStateException.
 */
package com.drarorel.client.activity.channel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelMoreActivity_ViewBinding implements Unbinder {
    private JournalChannelMoreActivity target;
    private View backView;

    public JournalChannelMoreActivity_ViewBinding(final JournalChannelMoreActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.journal_channel_more_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.journal_channel_more_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        JournalChannelMoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

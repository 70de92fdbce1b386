/*
 * Fills the eleven view fields of a JournalChannelMoreAdapter.ViewHolder from a row layout and
 * empties them again on unbind. The constructor looks up each id in the source view and assigns
 * the result to the matching holder field. unbind clears its own reference to the holder first and
 * then nulls every field, so a second call throws IllegalStateException instead of running twice.
 */
package com.drarorel.client.core.channel.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JournalChannelMoreAdapter.ViewHolder target;

    public JournalChannelMoreAdapter$ViewHolder_ViewBinding(JournalChannelMoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing from the row or the view found there is not of the given class.
        target.cover = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_cover, "field 'cover'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_name, "field 'name'", TextView.class);
        target.yearPeriod = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_year_period, "field 'yearPeriod'", TextView.class);
        target.exclusive = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_exclusive, "field 'exclusive'", TextView.class);
        target.core = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_core, "field 'core'", TextView.class);
        target.awards = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_awards, "field 'awards'", TextView.class);
        target.sci = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_sci, "field 'sci'", TextView.class);
        target.cssci = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_cssci, "field 'cssci'", TextView.class);
        target.ei = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_ei, "field 'ei'", TextView.class);
        target.net = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_net, "field 'net'", TextView.class);
        target.publisher = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_publisher, "field 'publisher'", TextView.class);
    }

    @Override
    public void unbind() {
        JournalChannelMoreAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the row views be released even while the holder object itself is
        // still referenced.
        target.cover = null;
        target.name = null;
        target.yearPeriod = null;
        target.exclusive = null;
        target.core = null;
        target.awards = null;
        target.sci = null;
        target.cssci = null;
        target.ei = null;
        target.net = null;
        target.publisher = null;
    }
}

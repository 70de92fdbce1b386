/*
 * Binds the title, author and time views of one article row to
 * JournalNetFirstListAdapter.ViewHolder and releases them again. The constructor looks up all
 * three views in the row, and unbind sets them back to null exactly once.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public class JournalNetFirstListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JournalNetFirstListAdapter.ViewHolder target;

    public JournalNetFirstListAdapter$ViewHolder_ViewBinding(JournalNetFirstListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The title is looked up as a MarkTextView. A missing id, or a view of another type, makes
        // the lookup throw, with the quoted field name in the message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.net_first_list_title, "field 'mTitleView'", MarkTextView.class);
        target.mAuthorView = Utils.findRequiredViewAsType(source, R.id.net_first_list_author, "field 'mAuthorView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.net_first_list_time, "field 'mTimeView'", TextView.class);
    }

    @Override
    public void unbind() {
        JournalNetFirstListAdapter.ViewHolder target = this.target;
        // The reference is cleared before the fields, so a repeated unbind call is rejected here
        // with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mAuthorView = null;
        target.mTimeView = null;
    }
}

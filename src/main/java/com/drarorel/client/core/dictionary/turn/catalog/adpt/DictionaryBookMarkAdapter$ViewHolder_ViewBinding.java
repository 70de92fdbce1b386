/*
 * Binds the adapter's row holder to its layout by finding the title TextView, and clears that
 * reference again on unbind.
 */
package com.drarorel.client.core.dictionary.turn.catalog.adpt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryBookMarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DictionaryBookMarkAdapter.ViewHolder target;

    public DictionaryBookMarkAdapter$ViewHolder_ViewBinding(DictionaryBookMarkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.book_mark_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        DictionaryBookMarkAdapter.ViewHolder target = this.target;
        // A second unbind fails loudly instead of quietly nulling a holder that is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}

/*
 * Finds the four views of a BookSelfFolderAdapter row by id in source, stores them in its
 * ViewHolder, and clears them in unbind.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BookSelfFolderAdapter$ViewHolder_ViewBinding<T extends BookSelfFolderAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public BookSelfFolderAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // has another type, for example if item_bookshelf_group_view_layout were not a
        // RelativeLayout.
        target.item_bookshelf_name = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_name,
            "field 'item_bookshelf_name'", TextView.class);
        target.item_bookshelf_icon = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_icon,
            "field 'item_bookshelf_icon'", ImageView.class);
        target.item_bookshelf_number = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_number,
            "field 'item_bookshelf_number'", TextView.class);
        target.item_bookshelf_group_view_layout = Utils.findRequiredViewAsType(source,
            R.id.item_bookshelf_group_view_layout, "field 'item_bookshelf_group_view_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the first unbind succeeds. It leaves all four fields and target null, and any later
        // call throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_bookshelf_name = null;
        target.item_bookshelf_icon = null;
        target.item_bookshelf_number = null;
        target.item_bookshelf_group_view_layout = null;

        this.target = null;
    }
}

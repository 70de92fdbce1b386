/*
 * Connects a folder-row ViewHolder to its four views and later disconnects it. The constructor
 * looks up each view by id in the inflated row and stores it in the holder's matching field.
 * Butterknife's required lookup fails at bind time if an id is absent or has an unexpected type.
 * unbind nulls every field so the holder stops referencing the row.
 */
package com.drarorel.client.core.book.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BookSelfMoveToFolderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BookSelfMoveToFolderAdapter.ViewHolder target;

    public BookSelfMoveToFolderAdapter$ViewHolder_ViewBinding(BookSelfMoveToFolderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.item_bookshelf_name = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_name, "field 'item_bookshelf_name'", TextView.class);
        target.item_bookshelf_icon = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_icon, "field 'item_bookshelf_icon'", ImageView.class);
        target.item_bookshelf_number = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_number, "field 'item_bookshelf_number'", TextView.class);
        target.item_bookshelf_group_view_layout = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_group_view_layout, "field 'item_bookshelf_group_view_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BookSelfMoveToFolderAdapter.ViewHolder target = this.target;
        // Unbinding is allowed only once, because target is cleared on the first call and any
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_bookshelf_name = null;
        target.item_bookshelf_icon = null;
        target.item_bookshelf_number = null;
        target.item_bookshelf_group_view_layout = null;
    }
}

/*
 * Routes clicks from note rows to the adapter's NoteActionListener, using the row position stored
 * in the clicked view's tag and the view id to choose delete, edit, share or a plain item click.
 */
package com.drarorel.android.cajreader.pageview;

import android.view.View;

import com.drarorel.client.R;

class NoteItemClickListener implements View.OnClickListener {
    final NoteListAdapter owner;

    NoteItemClickListener(NoteListAdapter noteListAdapter) {
        owner = noteListAdapter;
    }

    @Override
    public void onClick(View v) {
        Integer id = (Integer) v.getTag();
        // Clicks are dropped when there is no callback or no position tag.
        if (owner.callback == null || id == null) return;
        if (v.getId() == R.id.delete)
            owner.callback.onItemDelete(id, owner);
        else if (v.getId() == R.id.edit)
            owner.callback.onItemEdit(id, owner);
        else if (v.getId() == R.id.share)
            owner.callback.onItemShare(id);
        else owner.callback.onItemClick(id);
    }
}

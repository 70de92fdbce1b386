/*
 * Connects the navigation dialog's note list to the page render. Each callback takes a list
 * position, resolves it against getNote1 and then jumps to, deletes, edits or shares that note.
 * Delete goes through a confirmation prompt whose OK button runs DeleteConfirmListener. Edit
 * passes a NoteModifiedListener so the list refreshes after the change. Positions are looked up at
 * call time, so they must index the same list the adapter shows.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.graphics.Rect;
import android.widget.BaseAdapter;

import com.drarorel.android.cajreader.note.NoteObject;
import com.drarorel.android.cajreader.pageview.NoteListAdapter;
import com.drarorel.android.component.alertdialog.AlertDialog;
import com.drarorel.android.component.listener.ShareListener;

import java.util.List;

class NoteActionCallback implements NoteListAdapter.NoteActionListener
{
    final PageRender render;

    NoteActionCallback(PageRender renderObj)
    {
        this.render = renderObj;
    }

    @Override
    public List<NoteObject> getNotes()
    {
        return this.render.getNote1();
    }

    @Override
    public void onItemClick(int position)
    {
        NoteObject note = this.render.getNote1().get(position);
        Rect bounds = note.bounds();
        // Turns to the note's page and scrolls to the top-left corner of its bounds.
        this.render.renderView.turnToPage(note.getPage(), bounds.left, bounds.top);
        // In portrait the navigation dialog is closed after the jump; otherwise it stays open.
        if (this.render.isPortrait())
        {
            this.render.dismissNavigationDialog();
        }
    }

    @Override
    public void onItemDelete(int position, BaseAdapter adapter)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.render);
        builder.setTitle(R.string.text_info);
        builder.setMessage(R.string.text_delete_prompt);
        builder.setPositiveButton(R.string.text_ok, new DeleteConfirmListener(this, position, adapter));
        builder.setNegativeButton(R.string.text_cancel, null);
        builder.show();
    }

    @Override
    public void onItemEdit(int position, BaseAdapter adapter)
    {
        NoteObject note = this.render.getNote1().get(position);
        this.render.renderView.editNote(note, new NoteModifiedListener(this, adapter));
    }

    @Override
    public void onItemShare(int position)
    {
        ShareListener shareListener = ShareListener.getInstance();
        // With no share listener registered nothing happens; with one, sharing stops early when
        // canShareNote refuses this file id.
        if (shareListener != null)
        {
            if (!shareListener.canShareNote(this.render.fileId))
            {
                return;
            }

            shareListener.setShareTo(ShareListener.SHARE_TO.AUTO);
            PageRender pageRender = this.render;
            shareListener.share(pageRender, null, pageRender.getNote1().get(position), this.render.fileId);
        }
    }
}

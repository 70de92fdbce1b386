/*
 * Dispatches the option menu for the render's active note: delete, edit, recolour or copy its
 * description to the clipboard. Edit finishes later in NoteEditListener. Recolour finishes in
 * ColorPickListener, which reads the note back from render.activeNote, so that field must stay set
 * until the picker closes.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import com.drarorel.android.component.ambilwarna.AmbilWarnaDialog;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;

class NoteMenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
    final PageRender.MyView view;

    NoteMenuClickListener(PageRender.MyView mv) {
        view = mv;
    }

    @Override
    public boolean onOptionMenuClick(int position, OptionMenu menuItem) {
        int mid = menuItem.getId(); // get selected menu item id
        if (mid == R.id.btn_delete) {
            PageRender.deleteNote(view.render, view.render.activeNote);
            // Clearing the field after delete stops the removed note from remaining the active
            // one.
            view.render.activeNote = null; // clean cache
        } else if (mid == R.id.btn_edit) {
            view.editNote(view.render.activeNote, new NoteEditListener(this));
        } else if (mid == R.id.btn_color) {
            new AmbilWarnaDialog(view.render, view.render.activeNote.getColor(), new ColorPickListener(this),
                    view.getResources().getString(R.string.text_ok), view.getResources().getString(R.string.text_cancel)).show();
        } else if (mid == R.id.btn_copytext) {
            PageRender.copyTextToClipboard(view.render, view.render.activeNote.getDesc(), true);
        }
        return true;
    }
}

/*
 * Dispatches the long-press option menu of the page view. The shape items add a note at the
 * long-press page and coordinates. The annotation item adds a note and opens it for editing, the
 * pencil item opens the pencil view, and the select item sets the view's pending text start flag.
 * Every click is reported as handled.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;

class MenuClickListener implements OptionMenuView.OnOptionMenuClickListener {
    final PageRender.MyView view;

    MenuClickListener(PageRender.MyView mv) {
        view = mv;
    }

    @Override
    public boolean onOptionMenuClick(int position, OptionMenu menuItem) {
        int mid = menuItem.getId(); // get selected menu item id
        if (mid == R.id.btn_select_text) {
            // The flag is set only while autoXmlOpened is false; otherwise choosing this item does
            // nothing.
            if (!view.render.autoXmlOpened)
                view.pendingTextStart = true;
        } else if (mid == R.id.btn_add_ellipse) {
            // The numeric argument selects the note kind; each shape passes its own number
            // together with its matching localized label.
            view.render.addNoteWithTextAt(view.render.touchPage, view.longPressX, view.longPressY, 10, view.render.getResources().getString(R.string.text_ellipse));
        } else if (mid == R.id.btn_add_rectangle) {
            view.render.addNoteWithTextAt(view.render.touchPage, view.longPressX, view.longPressY, 9, view.render.getResources().getString(R.string.text_rectangle));
        } else if (mid == R.id.btn_add_annotation) {
            view.editNote(view.render.addAnnotationNote(view.render.touchPage, view.longPressX, view.longPressY), null);
        } else if (mid == R.id.btn_add_line) {
            view.render.addNoteWithTextAt(view.render.touchPage, view.longPressX, view.longPressY, 4, view.render.getResources().getString(R.string.text_line));
        } else if (mid == R.id.btn_pencil) {
            view.render.showPencilView();
        }
        return true;
    }
}

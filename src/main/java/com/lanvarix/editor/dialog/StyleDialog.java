package com.lanvarix.editor.dialog;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.lanvarix.editor.adapter.EditorAdapter;

/**
 * A menu of text styles (normal, bold, italic, heading) at an anchor; the current one is checked,
 * and the one picked goes to the listener as an EditorAdapter style code.
 */
public class StyleDialog {

    private static final String[] NAMES = {"正文", "加粗", "斜体", "标题"};
    private static final int[] CODES = {EditorAdapter.CSS_NORMAL, EditorAdapter.CSS_BOLD, EditorAdapter.CSS_ITALIC, EditorAdapter.CSS_HEADING};

    public void show(Context context, int currentCss, View anchor, OnStyleSelectListener listener) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < CODES.length; i++) {
            menu.getMenu().add(Menu.NONE, CODES[i], i, NAMES[i]).setCheckable(true).setChecked(CODES[i] == currentCss);
        }
        menu.setOnMenuItemClickListener(item -> {
            listener.onStyleSelect(item.getItemId());
            return true;
        });
        menu.show();
    }

    public interface OnStyleSelectListener {
        void onStyleSelect(int css);
    }
}

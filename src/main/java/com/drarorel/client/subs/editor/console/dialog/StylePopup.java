/*
 * Builds a fresh horizontal popup of four style entries each time show() runs, and shows it at the
 * bottom centre of the anchor's window. NAMES and CODES are paired by index, so both must keep the
 * same length and order. Tapping an entry closes the popup and passes that entry's code to the
 * listener, which may be null.
 */
package com.drarorel.client.subs.editor.console.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvarix.editor.adapter.EditorAdapter;

/**
 * The text style menu of the editor: normal, bold, italic and heading, the current one marked.
 * The chosen code goes to the listener.
 */
public class StylePopup {

    public interface StyleChangeListener {
        void onStyleChange(int code);
    }

    private static final String[] NAMES = {"正文", "加粗", "斜体", "标题"};
    private static final int[] CODES = {EditorAdapter.CSS_NORMAL, EditorAdapter.CSS_BOLD, EditorAdapter.CSS_ITALIC, EditorAdapter.CSS_HEADING};

    private PopupWindow popup;

    public void show(Activity activity, int currentCss, View anchor, final StyleChangeListener listener) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < CODES.length; i++) {
            final int code = CODES[i];
            TextView item = new TextView(activity);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            // Only the entry whose code equals currentCss gets the first colour; a currentCss
            // outside CODES leaves no entry marked.
            item.setTextColor(code == currentCss ? Color.parseColor("#3262DE") : Color.parseColor("#1A1A1A"));
            if (code == EditorAdapter.CSS_BOLD) item.setTypeface(Typeface.DEFAULT_BOLD);
            item.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) listener.onStyleChange(code);
            });
            root.addView(item);
        }
        // Focusable, so an outside touch or the back key can dismiss it. The entry lambdas read
        // this field only when tapped, which is after it has been assigned.
        popup = new PopupWindow(root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}

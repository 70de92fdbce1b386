/*
 * Stand-in for SmoothSearchView (com.yc.smoothsearchview), which the registry does not serve.
 * Working: a search field with chosen items ("icons", each a view with a key) shown before the
 * text. Deleting with the text empty removes the last icon and tells the OnIconRemoveListener.
 */
package com.yc.smoothsearchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class SmoothSearchView extends LinearLayout {

    public interface OnIconRemoveListener {
        void onIconRemove(View icon, String key);
    }

    private final LinearLayout iconRow;
    private final HorizontalScrollView iconScroll;
    private final EditText editText;
    private final Map<String, View> icons = new LinkedHashMap<>();
    private boolean iconEnabled = true;
    private OnIconRemoveListener onIconRemoveListener;

    public SmoothSearchView(Context context) {
        this(context, null);
    }

    public SmoothSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconScroll = new HorizontalScrollView(context);
        iconScroll.setHorizontalScrollBarEnabled(false);
        iconRow = new LinearLayout(context);
        iconRow.setOrientation(HORIZONTAL);
        iconRow.setGravity(Gravity.CENTER_VERTICAL);
        iconScroll.addView(iconRow);
        addView(iconScroll, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && editText.length() == 0 && !icons.isEmpty()) {
                String last = null;
                for (String key : icons.keySet()) {
                    last = key;
                }
                View icon = icons.get(last);
                removeIcon(last);
                if (onIconRemoveListener != null) {
                    onIconRemoveListener.onIconRemove(icon, last);
                }
                return true;
            }
            return false;
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setSearchHintText(String hint) {
        editText.setHint(hint);
    }

    /** false hides the icons. */
    public void setIconEnabled(boolean enabled) {
        this.iconEnabled = enabled;
        iconScroll.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnIconRemoveListener(OnIconRemoveListener listener) {
        this.onIconRemoveListener = listener;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Shows the view as an icon under this key (replacing one with the same key). */
    public void addIcon(View icon, String key) {
        removeIcon(key);
        icons.put(key, icon);
        iconRow.addView(icon);
        iconScroll.post(() -> iconScroll.fullScroll(FOCUS_RIGHT));
    }

    public void removeIcon(String key) {
        View icon = icons.remove(key);
        if (icon != null) {
            iconRow.removeView(icon);
        }
    }

    public String getText() {
        return editText.getText().toString();
    }
}

/*
 * Adds a tap-to-clear icon to an AppCompatEditText. The constructor picks the icon, sizes it and
 * registers the view as its own TextWatcher. updateClear puts the icon into the right-hand
 * compound slot or takes it out, and both focus changes and text changes call it, so the icon
 * follows both. onTouchEvent treats a finger lifted over the right padding as a tap on the icon
 * and empties the text, which hides the icon again through onTextChanged.
 */
package com.drarorel.client.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input with a clear mark at its right end while it holds text and has focus; tapping the mark
 * empties it. An icon can be set at the left end.
 */
public class CleanEditText extends AppCompatEditText implements TextWatcher {

    /**
     * The icon shown at the right end. It is kept here because the compound slot itself is emptied
     * whenever the icon is hidden.
     */
    private Drawable clearDrawable;

    public CleanEditText(Context context) {
        this(context, null);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot of the relative drawables, so an icon given in the layout as
        // drawableEnd wins over the platform default.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // A square icon 1.2 times the text size, e.g. 20 px text gives a 24 px icon. Bounds
            // must be set here because setCompoundDrawables uses the drawable's own bounds.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(this);
        // Starts hidden unless the view already has focus and text.
        updateClear();
    }

    /**
     * Replaces only the left slot and keeps top, right and bottom; bounds come from the drawable's
     * intrinsic size. A resource that resolves to null clears the left slot.
     */
    public void setLeftDrawable(int resId) {
        Drawable left = ContextCompat.getDrawable(getContext(), resId);
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(left, d[1], d[2], d[3]);
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        // Shown only when the view is both focused and non-empty.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on ACTION_UP only when the icon is in the slot and the touch x falls in the right
        // padding band, which holds the icon. Returning true skips the normal handling of that
        // release.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so typing the first character shows the icon and deleting the last
        // one hides it.
        if (clearDrawable != null) {
            updateClear();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

/*
 * Shows an EditText inside the PickerDialogs frame, prefilled with the stored text; OK hands back
 * whatever is typed, which may be empty. show creates the dialog on first use.
 */
package com.lanvarix.picker.library.picker.text;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.lanvarix.picker.library.PickerDialogs;

/**
 * A bottom box with a number field; OK hands the text entered to the listener.
 */
public final class TextPickerBox {

    private final Context context;
    private String text = "";
    private TextPickerBoxListener listener;
    private Dialog dialog;

    private TextPickerBox(Context context) {
        this.context = context;
    }

    public static TextPickerBox newBox(Context context) {
        return new TextPickerBox(context);
    }

    public TextPickerBox setText(String text) {
        // Null is stored as empty, so create can place the cursor without a null check.
        this.text = text == null ? "" : text;
        return this;
    }

    public TextPickerBox setTextPickerBoxListener(TextPickerBoxListener listener) {
        this.listener = listener;
        return this;
    }

    public TextPickerBox create() {
        EditText input = new EditText(context);
        // A numeric keyboard that also allows a decimal point.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(text);
        // The cursor goes to the end of the prefilled text.
        input.setSelection(text.length());
        dialog = PickerDialogs.create(context, input, () -> {
            if (listener != null) listener.onTextPicked(input.getText().toString());
        }, null);
        return this;
    }

    public void show() {
        if (dialog == null) create();
        dialog.show();
    }

    public interface TextPickerBoxListener {
        void onTextPicked(String text);
    }
}

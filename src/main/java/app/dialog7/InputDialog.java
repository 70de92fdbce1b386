/*
 * Shows a bottom-anchored, cancelable text input dialog that hands the typed text to an
 * OnSubmitListener. show stores the listener and the initial text, and onViewCreated builds the
 * view only when a listener is present. initView fills the field, attaches the typing filter, and
 * adds a watcher that caps length and updates the counter and confirm state. A confirm tap hides
 * the keyboard, passes the text to the listener and dismisses, while the cancel id just dismisses.
 */
package app.dialog7;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.text.SimpleTextWatcher;
import app.copy.ToastUtils;
import app.util.TextFormats;

public class InputDialog extends com.lanvarix.cube.library.b_2<InputDialog> implements OnClickListener {

    private Button confirmButton;
    private String initialText;
    private AppCompatEditText inputView;
    private OnSubmitListener listener;
    private AppCompatTextView countView;

    // Rejects typed text that matches the pattern and shows a toast instead.
    InputFilter inputFilter = new InputFilter() {

        final Pattern pattern = Pattern.compile("", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Checks only the newly inserted span, source, and not the text already in the field.
            Matcher matcher = pattern.matcher(source);
            // Under the InputFilter contract, returning "" drops the inserted characters, while
            // returning null keeps them as typed.
            if (matcher.find()) {
                ToastUtils.showShort(getContext(), "");
                return "";
            }
            return null;
        }
    };

    private void hideKeyboard() {
        try {
            InputMethodManager manager = (InputMethodManager) requireContext().getSystemService("");
            // Keyboard hiding needs both a live dialog and a focused view for the window token;
            // any exception here is only printed, so submitting still proceeds.
            if (manager.isActive() && getDialog() != null) {
                if (getDialog().getCurrentFocus() != null) {
                    manager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(FragmentManager manager, String content, OnSubmitListener listener) {
        new InputDialog().setListener(listener).setInitialText(content).setGravity(Gravity.BOTTOM).setCancelAble(true).show(manager);
    }

    private void initView() {
        findViewById(2131364965).setOnClickListener(this);
        confirmButton = findViewById(2131373069);
        countView = findViewById(2131370383);
        confirmButton.setOnClickListener(this);
        inputView = findViewById(2131366621);
        // initialText must be non-null: isEmpty throws on null, and show passes its content
        // straight through.
        inputView.setText(initialText.isEmpty() ? "" : initialText);
        // setFilters replaces any filters the layout declared, so the length cap is enforced by
        // the watcher below rather than by a filter.
        inputView.setFilters(new InputFilter[]{inputFilter});
        inputView.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Trims anything past 200 characters; pasting 250 leaves 200. The delete fires the
                // watcher again, which now sees 200 and stops.
                if (s.length() > 200) {
                    s.delete(200, s.length());
                    com.lanvarix.utils.library.a_2.r(getContext(), "");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                Editable editable = inputView.getText();
                // Reads the field itself rather than s. The confirm button shows as selected only
                // when the length is above zero; an empty submit is not blocked here.
                int length = Objects.requireNonNull(editable).length();
                confirmButton.setSelected(length > 0);
                countView.setText(TextFormats.formatLocale("", length));
            }
        });
    }

    private InputDialog setListener(OnSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    private InputDialog setInitialText(String initialText) {
        this.initialText = initialText;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558962;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel id closes without calling the listener.
        if (id == 2131364965) {
            dismissAllowingStateLoss();
        } else if (id == 2131373069) {
            Editable editable = inputView.getText();
            Objects.requireNonNull(editable);
            String content = editable.toString();
            // The keyboard is hidden before dismissing, while the dialog's focused window still
            // exists.
            hideKeyboard();
            // The listener is non-null here because onViewCreated dismisses before initView when
            // it is missing.
            listener.onSubmit(content);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog that the system rebuilds (the screen turned, the process came back) has lost
        // its text and listener, so it closes.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface OnSubmitListener {

        void onSubmit(String text);

    }

}

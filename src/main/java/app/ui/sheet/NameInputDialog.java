/*
 * Dialog that collects a short name and passes it to an InputCallback. Submitting, by a button or
 * the keyboard's done action, sends the typed text, or defaultName when the field is empty. It
 * then hides the keyboard and dismisses. A text watcher caps input at maxLength characters.
 * setHints must be called before show for the hint and the fallback to be set.
 */
package app.ui.sheet;

import app.util.KeyboardUtils;
import app.util.StringUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.ToastUtils;

public class NameInputDialog extends BaseDialog<NameInputDialog> implements View.OnClickListener {

    private AppCompatEditText inputView;
    private String hintText, defaultName;
    private InputCallback callback;
    /**
     * Limit enforced by the text watcher, measured on the trimmed text.
     */
    private int maxLength = 10;

    private void submitInput() {
        // With a null Editable nothing is sent and the dialog stays open.
        if (inputView.getText() != null) {
            String value = inputView.getText().toString();
            if (!StringUtils.isEmpty(value)) {
                if (callback != null) {
                    callback.onInput(value);
                }
            } else {
                if (callback != null) {
                    // An empty field falls back to defaultName, which is null if setHints was
                    // never called.
                    callback.onInput(defaultName);
                }
            }
            KeyboardUtils.hideKeyboardFor(getActivity(), inputView);
            dismissAllowingStateLoss();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitInput();
        }
        // Returning false lets the editor's default done handling run as well.
        return false;
    }

    private void initView() {
        inputView = findViewById(2131370053);
        findViewById(2131370050).setOnClickListener(this);
        findViewById(2131370051).setOnClickListener(this);
        findViewById(2131366898).setOnClickListener(this);

        inputView.setHint(hintText);
        inputView.setOnEditorActionListener(this::onEditorAction);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing an 11th character after abcdefghij cuts the text to its first 10
                // characters, puts the cursor at the end and shows 最多输入10个字. The setText call
                // re-enters this watcher, but the shortened text is within the limit, so it stops
                // there. Surrounding spaces don't count toward the check, but leading ones still
                // take up room in the cut.
                if (s.toString().trim().length() > maxLength) {
                    inputView.setText(s.toString().substring(0, maxLength));
                    inputView.setSelection(maxLength);
                    ToastUtils.show(getContext(), "最多输入" + maxLength + "个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static NameInputDialog newInstance() {
        return new NameInputDialog();
    }

    @Override
    public int initContentView() {
        return 2131559034;
    }

    public NameInputDialog setHints(String hints, String defaultName) {
        this.hintText = hints;
        this.defaultName = defaultName;
        return this;
    }

    public NameInputDialog setCallback(InputCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        // One id clears the field, one dismisses without calling back, and one submits.
        switch (v.getId()) {
            case 2131366898:
                inputView.setText("");
                break;
            case 2131370050:
                dismissAllowingStateLoss();
                break;
            case 2131370051:
                submitInput();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard comes back whenever the dialog returns to the
        // foreground.
        KeyboardUtils.showKeyboardDelayed(inputView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the inflated view, so it runs after super.onViewCreated.
        initView();
    }

    public interface InputCallback {
        void onInput(String value);
    }

}

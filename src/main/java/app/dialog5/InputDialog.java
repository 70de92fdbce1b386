/*
 * Shows a centered, cancelable text-entry dialog. showInput builds it with an initial text and a
 * result listener. onViewCreated binds the edit field and three buttons, then puts the initial
 * text into the field. Clear empties the field and cancel closes the dialog. Confirm hands the
 * text to the listener and closes only when a listener is set and the text is non-empty.
 */
package app.dialog5;

import com.drarorel.client.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

public class InputDialog extends b_2<InputDialog> implements View.OnClickListener {

    private EditText input;
    private String initialText;
    private ResultListener listener;

    /**
     * The only way to supply the initial text, since setInitialText is private.
     */
    public static void showInput(FragmentManager fm, String init, ResultListener listener) {
        new InputDialog()
                .setInitialText(init)
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setListener(listener)
                .show(fm);
    }

    private InputDialog setInitialText(String init) {
        this.initialText = init;
        return this;
    }

    private void initData() {
        input.setText(this.initialText);
    }

    private void initView() {
        input = findViewById(R.id.et_input);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public InputDialog setListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_input;
    }

    /**
     * The text is read before the clicked view is checked; clicks on any other view leave the
     * dialog unchanged.
     */
    @Override
    public void onClick(View view) {
        String s = input.getText().toString();
        int vid = view.getId();
        if (vid == R.id.iv_clear) {
            input.setText("");
        } else if (vid == R.id.tv_confirm) {
            // With empty input or no listener, confirm does nothing and the dialog stays open.
            if (listener != null && !TextUtils.isEmpty(s)) {
                listener.onResult(s);
                dismissAllowingStateLoss();
            }
        } else if (vid == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initData writes into the input field that initView looks
        // up.
        initView();
        initData();
    }

    public interface ResultListener {
        void onResult(String result);
    }
}

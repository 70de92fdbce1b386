/*
 * A dialog with one text field that starts with the value of text and, on confirm, passes the
 * entered non-empty string to an InputListener. Companion.show sets the initial text and the
 * listener before the view exists. init copies text into the field only once, so calling setText
 * after the view is created does not change what the field shows. Close and cancel dismiss without
 * calling the listener.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.copy.ToastUtils;

public final class InputDialog extends com.lanvarix.cube.library.b_2<InputDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * The field's initial content, which stays empty unless setText or Companion.show supplies a
     * value.
     */
    private String text = "";
    private AppCompatEditText inputView;
    private InputListener listener;

    @Override
    public int initContentView() {
        return R.layout.item_dialog_input;
    }

    private void init() {
        inputView = findViewById(R.id.input);
        if (inputView != null) {
            inputView.setText(text);
        }

        ((AppCompatImageView) findViewById(R.id.imageView820)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.cancel820)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.confirm820)).setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(@NotNull View view) {
        switch (view.getId()) {
            case R.id.imageView820:
            case R.id.cancel820:
                dismissAllowingStateLoss();
                break;

            // An empty field shows a short toast and returns with the dialog still open. Otherwise
            // the string, for example the prefilled text left unchanged, goes to onInput and the
            // dialog dismisses. If the field was not found, confirm does nothing.
            case R.id.confirm820: {
                if (inputView != null) {
                    String inputText = String.valueOf(inputView.getText());
                    if (TextUtils.isEmpty(inputText)) {
                        ToastUtils.showShort(requireContext(), "请输入章节标题");
                        return;
                    }

                    if (listener != null) {
                        listener.onInput(inputText);
                    }
                    dismissAllowingStateLoss();
                }
            }
            break;
        }
    }

    @NotNull
    public final InputDialog setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    @NotNull
    public final InputDialog setListener(@NotNull InputListener listener) {
        this.listener = listener;
        return this;
    }

    public static final class Companion {

        private Companion() {
        }

        public final void show(@NotNull FragmentManager fragmentManager, @Nullable String text, @NotNull InputDialog.InputListener listener) {
            (new InputDialog()).setText(text).setListener(listener).setGravity(Gravity.CENTER).setAnimation(0).show(fragmentManager);
        }
    }

    public interface InputListener {
        void onInput(String inputText);
    }

}

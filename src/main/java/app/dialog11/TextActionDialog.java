/*
 * Shows a one-message dialog with a confirm text and a close icon. The message and an optional
 * listener are stored through chained setters and applied in init once the view exists. Confirm
 * calls the listener if one is set and then dismisses, while close only dismisses. FACTORY builds
 * and shows it in one call: centered, cancelable, dismissable by an outside touch and with
 * animation 0.
 */
package app.dialog11;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public final class TextActionDialog extends com.lanvarix.cube.library.b_2<TextActionDialog> implements View.OnClickListener {

    /**
     * Starts empty, so init writes an empty message rather than nothing when setDescription is
     * never called.
     */
    private String text = "";
    private ClickListener listener;

    public interface ClickListener {
        void onConfirm();
    }

    public TextActionDialog() {
    }

    private void init() {
        AppCompatTextView confirm = findViewById(R.id.text_action_confirm);
        AppCompatImageView cancel = findViewById(R.id.text_action_close);
        AppCompatTextView description = findViewById(R.id.custom_dialog_description);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        description.setText(text);
    }

    /**
     * Only stores the text, which is copied into the view in init, so call this before the view is
     * created.
     */
    public TextActionDialog setDescription(String text) {
        this.text = text;
        return this;
    }

    public TextActionDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_text_action;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall to default and do nothing.
        switch (view.getId()) {
            default:
                break;
            case R.id.text_action_confirm:
                // Dismissal follows whether or not a listener was set, always after the listener
                // has run.
                if (null != listener) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.text_action_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * The private constructor leaves the shared FACTORY as the only Factory instance.
     */
    public static final class Factory {
        private Factory() {
        }

        public final void show(@NonNull FragmentManager fragmentManager, String text, ClickListener listener) {
            new TextActionDialog()
                    .setDescription(text)
                    .setListener(listener)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(true)
                    .setCanceledOnTouch(true)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

    }

    public static final Factory FACTORY = new Factory();

}

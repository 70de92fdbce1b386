/*
 * Shows a one-message dialog with a confirm text and a close icon. The message and an optional
 * listener are stored through chained setters before showing. They are applied only once the view
 * exists: onViewCreated runs init, which binds both controls to onClick and writes the stored text
 * into the message view. Confirm calls the listener if one is set and then dismisses, while close
 * only dismisses. FACTORY builds, configures and shows it in one call: centered, cancelable,
 * dismissable by an outside touch and with animation 0.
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

public final class ActionTextDialog extends com.lanvarix.cube.library.b_2<ActionTextDialog> implements View.OnClickListener {

    /**
     * Starts empty, so init writes an empty message rather than nothing when setDescription is
     * never called.
     */
    private String text = "";
    private ClickListener listener;

    public interface ClickListener {
        void onConfirm();
    }

    public ActionTextDialog() {
    }

    private void init() {
        AppCompatTextView confirm = findViewById(R.id.action_text_confirm);
        AppCompatImageView cancel = findViewById(R.id.action_text_close);
        AppCompatTextView description = findViewById(R.id.action_text_message);

        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        description.setText(text);
    }

    /**
     * Only stores the text, which reaches the screen in init, so call this before the view is
     * created.
     */
    public ActionTextDialog setDescription(String text) {
        this.text = text;
        return this;
    }

    public ActionTextDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_action_text;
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
            case R.id.action_text_confirm:
                // Dismissal happens whether or not a listener was set, and always after the
                // listener has run.
                if (null != listener) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.action_text_close:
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
            new ActionTextDialog()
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

/*
 * Shows a centered dialog with a title, a message, a confirm button and a close icon, and reports
 * a confirm tap through ConfirmListener. The static launch methods create an instance, store the
 * texts and listener in fields, and show it. The views are filled only later, when onViewCreated
 * calls initView, so the setters must run before show. onClick sends the close icon to a plain
 * dismissal and the confirm button to confirm, which notifies the listener and then dismisses.
 */
package app.ui.dialog2;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

public class ConfirmDialog extends com.lanvarix.cube.library.b_2<ConfirmDialog> implements View.OnClickListener {

    /**
     * Held from setTexts until initView copies it into the view, because the layout does not exist
     * yet while launch runs.
     */
    private String title;

    private String content;

    private String confirmText;

    private ConfirmListener listener;

    /**
     * All setters, including the b_2 ones (gravity, cancelable flag, animation 0), are chained
     * before show, so every value is stored before the view is created.
     */
    public static void launch(FragmentManager parent, String title, String content, String confirmText, ConfirmListener listener) {
        new ConfirmDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setTexts(title, content, confirmText)
                .setListener(listener)
                .show(parent);
    }

    public static void launchDefault(FragmentManager parent, String title, String content, ConfirmListener listener) {
        // Same as launch, with the fixed label "确定" on the confirm button.
        launch(parent, title, content, "确定", listener);
    }

    /**
     * The listener runs before the dialog closes, and both steps sit inside the null check, so
     * with no listener set the confirm button leaves the dialog showing.
     */
    private void confirm() {
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {

        TextView titleView = findViewById(R.id.dialog_title);

        TextView contentView = findViewById(R.id.dialog_content);

        AppCompatTextView confirmView = findViewById(R.id.dialog_confirm);

        AppCompatImageView closeView = findViewById(R.id.dialog_close);

        titleView.setText(title);

        contentView.setText(content);

        confirmView.setText(confirmText);

        closeView.setOnClickListener(this);

        confirmView.setOnClickListener(this);

    }

    public ConfirmDialog setTexts(String title, String content, String confirmText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.confirm_dialog;
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view matches no case and is ignored.
        switch (v.getId()) {
            case R.id.dialog_close:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_confirm:
                confirm();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface ConfirmListener {

        void onConfirm();

    }

}

/*
 * A centered, non-cancelable message dialog that shows a title with an optional leading icon, a
 * message and a single button. The static show methods fill its fields through setTexts and
 * setListener before showing it. initView copies those fields into the layout once the view is
 * created. Clicks go through notifyConfirm, which calls the listener and dismisses the dialog only
 * when a listener is set.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.base.views.MixProgressBar;
import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public class IconMessageDialog extends BaseDialog<IconMessageDialog> implements View.OnClickListener {
    private String title, message, buttonText;
    private int iconRes;
    private OnConfirmListener listener;

    /**
     * Same as showWithButton, with an empty button label.
     */
    public static void show(FragmentManager manager, String title, String message, int icon, OnConfirmListener listener) {
        showWithButton(manager, title, message, icon, "", listener);
    }

    public static void showWithButton(FragmentManager manager, String title, String message, int icon, String buttonText, OnConfirmListener listener) {
        new IconMessageDialog().setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).setTexts(title, message, icon, buttonText).setListener(listener).show(manager);
    }

    /**
     * With no listener set, neither the callback nor the dismissal happens, so a click leaves the
     * dialog open.
     */
    private void notifyConfirm() {
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        AppCompatTextView titleText = findViewById(R.id.title);
        AppCompatTextView contentText = findViewById(R.id.message);
        AppCompatTextView submit = findViewById(R.id.submit);
        AppCompatImageView close = findViewById(R.id.close);
        titleText.setText(title);
        contentText.setText(message);
        submit.setText(buttonText);
        // An icon of 0 means no icon. Any other resource goes to the left of the title text, with
        // a 5 dp gap converted to pixels.
        if (iconRes != 0) {
            titleText.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            titleText.setCompoundDrawablePadding(MixProgressBar.dp2px(5));
        }
        close.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * Only stores the values. They reach the views when initView runs in onViewCreated, so they
     * must be set before the dialog is shown.
     */
    public IconMessageDialog setTexts(String title, String message, int icon, String buttonText) {
        this.title = title;
        this.message = message;
        this.iconRes = icon;
        this.buttonText = buttonText;
        return this;
    }

    public IconMessageDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_common_message_1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The message is not cancelable: its close icon goes on as 确定 does, so the page
            // behind it (an order placed) is not left in front to be submitted again.
            case R.id.close:
            case R.id.submit:
                notifyConfirm();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

}

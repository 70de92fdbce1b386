/*
 * Shows a centered dialog whose message text can be aligned by a caller-chosen gravity and whose
 * title can carry an optional icon. launch stores the texts, icon id, gravity and listener through
 * the chained setters, then shows the dialog. onViewCreated calls initView, which copies those
 * fields into the layout and wires the close and confirm clicks. Confirm notifies ConfirmListener
 * and then dismisses; close only dismisses.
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

import com.drarorel.base.views.MixProgressBar;

public class GravityDialog extends com.lanvarix.cube.library.b_2<GravityDialog> implements View.OnClickListener {

    private String title;

    private String content;

    private String confirmText;

    /**
     * Drawable resource id drawn left of the title; 0 means no icon, and initView then leaves the
     * title plain.
     */
    private int iconRes;

    private ConfirmListener listener;

    // Gravity applied to the content text
    private int gravity = Gravity.CENTER;

    /**
     * Two gravities are involved: setGravity(Gravity.CENTER) positions the dialog itself, while
     * the gravity argument reaches only the message text through setTexts.
     */
    public static void launch(FragmentManager parent, String title, String content, int iconRes, int gravity, String confirmText, ConfirmListener listener) {
        new GravityDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setTexts(title, content, iconRes, gravity, confirmText)
                .setListener(listener)
                .show(parent);
    }

    public static void launchWithGravity(FragmentManager parent, String title, String content, int gravity, ConfirmListener listener) {
        // Passes iconRes 0, so no icon, and the fixed label "确定"; launchDefault is this same call
        // with Gravity.CENTER.
        launch(parent, title, content, 0, gravity, "确定", listener);
    }

    public static void launchDefault(FragmentManager parent, String title, String content, ConfirmListener listener) {
        launch(parent, title, content, 0, Gravity.CENTER, "确定", listener);
    }

    private void confirm() {
        // Listener first, then dismissal; with a null listener the confirm button does nothing.
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {

        AppCompatTextView titleView = findViewById(R.id.dialog_title);

        TextView contentView = findViewById(R.id.dialog_content);

        AppCompatTextView confirmView = findViewById(R.id.dialog_confirm);

        AppCompatImageView closeView = findViewById(R.id.dialog_close);

        titleView.setText(title);

        contentView.setText(content);

        confirmView.setText(confirmText);

        // Affects only the text inside the message view. For example, Gravity.START aligns a
        // multi-line message to the start edge while the dialog stays centered.
        contentView.setGravity(gravity);

        // 0 is never a valid Android resource id, so it serves as the "no icon" marker. The icon
        // goes in the left slot, with MixProgressBar.dpToPx(5) as the gap to the title text.
        if (iconRes != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            titleView.setCompoundDrawablePadding(MixProgressBar.dpToPx(5));
        }

        closeView.setOnClickListener(this);

        confirmView.setOnClickListener(this);

    }

    /**
     * Takes gravity before confirmText, unlike the field order. Callers must pass the arguments in
     * this parameter order.
     */
    public GravityDialog setTexts(String title, String content, int iconRes, int gravity, String confirmText) {
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        this.gravity = gravity;
        return this;
    }

    public GravityDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.gravity_dialog;
    }

    @Override
    public void onClick(View v) {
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

/*
 * Shows a centered dialog with a title that can carry an icon, a message, a confirm button and a
 * close icon. launch stores the texts, icon id and listener through the chained setters and shows
 * the dialog. The views are filled later, when onViewCreated runs initView, which also attaches
 * this class as the click handler. A confirm tap calls ConfirmListener and then dismisses; the
 * close icon dismisses without a callback.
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

public class IconDialog extends com.lanvarix.cube.library.b_2<IconDialog> implements View.OnClickListener {

    private String title;

    private String content;

    private String confirmText;

    /**
     * Drawable resource id for the title's left icon; 0 means no icon.
     */
    private int iconRes;

    private ConfirmListener listener;

    /**
     * The b_2 setters and this class's setters are chained before show, so the fields are ready
     * before onViewCreated reads them.
     */
    public static void launch(FragmentManager parent, String title, String content, int iconRes, String confirmText, ConfirmListener listener) {
        new IconDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setTexts(title, content, iconRes, confirmText)
                .setListener(listener)
                .show(parent);
    }

    public static void launchDefault(FragmentManager parent, String title, String content, ConfirmListener listener) {
        // Passes icon id 0, so the title has no icon, and the fixed label "确定".
        launch(parent, title, content, 0, "确定", listener);
    }

    private void confirm() {
        // The dialog is dismissed only after onConfirm returns, and only when a listener exists.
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

        // A zero id skips the drawable entirely. Otherwise the icon goes in the left slot, spaced
        // from the text by MixProgressBar.dpToPx(5).
        if (iconRes != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            titleView.setCompoundDrawablePadding(MixProgressBar.dpToPx(5));
        }

        closeView.setOnClickListener(this);

        confirmView.setOnClickListener(this);
    }

    public IconDialog setTexts(String title, String content, int iconRes, String confirmText) {
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        return this;
    }

    public IconDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.icon_dialog;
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

/*
 * Shows a dialog with a title, an optional icon, body text and one confirm button. The static
 * launch helpers build it with fixed settings, store the texts and listener through chained
 * setters, then show it. After the view is created, initView copies those stored values into the
 * layout's views and sends confirm-button clicks to confirm, which runs the listener and then
 * dismisses the dialog.
 */
package app.ui.dialog2;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.base.views.MixProgressBar;

public class SingleButtonDialog extends com.lanvarix.cube.library.b_2<SingleButtonDialog> implements View.OnClickListener {

    private String title;

    private String content;

    private String confirmText;

    private int iconRes;

    private ConfirmListener listener;

    /**
     * All fields are set before show, so initView finds them filled when the view is built.
     */
    public static void launch(FragmentManager parent, String title, String content, int iconRes, String confirmText, ConfirmListener listener) {
        new SingleButtonDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .setTexts(title, content, iconRes, confirmText)
                .setListener(listener)
                .show(parent);
    }

    public static void launchDefault(FragmentManager parent, String title, String content, ConfirmListener listener) {
        // Passing 0 for iconRes means no icon is drawn, because initView skips the drawable when
        // it is zero.
        launch(parent, title, content, 0, "确定", listener);
    }

    /**
     * Dismissal happens after the listener has run, and also when none is set.
     */
    private void confirm() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    private void initView() {
        AppCompatTextView titleView = findViewById(R.id.dialog_title);

        TextView contentView = findViewById(R.id.dialog_content);

        AppCompatTextView confirmView = findViewById(R.id.dialog_confirm);

        titleView.setText(title);

        contentView.setText(content);

        confirmView.setText(confirmText);

        // A nonzero resource is placed left of the title text with 5 dp of padding.
        if (iconRes != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            titleView.setCompoundDrawablePadding(MixProgressBar.dpToPx(5));
        }

        confirmView.setOnClickListener(this);
    }

    /**
     * Values are read only in initView, so calling this after the view exists leaves the shown
     * texts unchanged.
     */
    public SingleButtonDialog setTexts(String title, String content, int iconRes, String confirmText) {
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        return this;
    }

    public SingleButtonDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.single_button_dialog;
    }

    @Override
    public void onClick(View v) {
        // Clicks are filtered by id, so only the confirm view triggers confirm.
        if (v.getId() == R.id.dialog_confirm) {
            confirm();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, once the layout view exists, so the lookups in initView can find
        // their targets.
        initView();
    }

    /**
     * onConfirm is called before the dialog dismisses itself.
     */
    public interface ConfirmListener {

        void onConfirm();

    }

}

/*
 * Shows a bottom-anchored, cancelable message dialog with one button that dismisses it.
 * Companion.show is the entry point and sets the content before the dialog is shown. init reads
 * that content only once the view exists, in onViewCreated after the super call.
 */
package app.dialog10;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

public final class NoticeDialog extends b_2<NoticeDialog> {

    /**
     * Starts empty, so isReturnLabel works even when setContent was never called.
     */
    private String content = "";

    public static final Companion companion = new Companion();

    private static final void dismissOnClick(NoticeDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fragmentManager, String content) {
            new NoticeDialog()
                    .setContent(content)
                    .setGravity(Gravity.BOTTOM)
                    .setCancelAble(true)
                    .show(fragmentManager);
        }
    }

    private final boolean isReturnLabel() {
        // A message containing "返回" gets a "返回" button; any other message gets "确定".
        return content.contains("返回");
    }

    private final void init() {
        AppCompatTextView contentView = findViewById(com.drarorel.client.R.id.dialog_notic_content);
        AppCompatTextView actionView = findViewById(com.drarorel.client.R.id.dialog_notic_ok);

        contentView.setText(content);
        actionView.setText(isReturnLabel() ? "返回" : "确定");
        actionView.setOnClickListener(v -> dismissOnClick(this, v));
    }

    @Override
    public int initContentView() {
        return com.drarorel.client.R.layout.dialog_notic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Returns this so the call can be chained in Companion.show.
     */
    public final NoticeDialog setContent(String content) {
        this.content = content;
        return this;
    }
}

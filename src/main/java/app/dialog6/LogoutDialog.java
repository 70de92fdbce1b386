/*
 * Shows a centered, non-cancelable logout confirmation whose description is given as an HTML
 * string and rendered into a TextView. Companion.show stores the description and listener through
 * chained setters before showing, so both are in place when onViewCreated calls initView and
 * renders the text. Confirm calls the listener's onConfirm, cancel does nothing extra, and either
 * one dismisses the dialog.
 */
package app.dialog6;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public final class LogoutDialog extends com.lanvarix.cube.library.b_2<LogoutDialog> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Must be set before the view is created, because initView reads it only once.
     */
    private String desc = "";

    private TextView mLogoutDesc;

    private OnLogoutListener listener;

    public LogoutDialog setDesc(@NonNull String desc) {
        this.desc = desc;
        return this;
    }

    public LogoutDialog setListener(@NonNull OnLogoutListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.logout_dialog2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
        findViewById(R.id.logout_confirm).setOnClickListener(this);
        mLogoutDesc = findViewById(R.id.logout_desc);
        // The FROM_HTML_MODE_LEGACY overload exists only from API 24 (N); older devices fall back
        // to the single-argument fromHtml.
        mLogoutDesc.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(desc));
    }

    @Override
    public void onClick(View v) {
        // A null view yields a null id, which matches neither branch, so the dialog still just
        // dismisses.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.dialog_cancel) {
            // cancel only closes the dialog
        } else if (id != null && id == R.id.logout_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismissAllowingStateLoss();
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(@NonNull FragmentManager manager, @NonNull String desc, @NonNull OnLogoutListener listener) {
            new LogoutDialog().setDesc(desc)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .setListener(listener)
                    .show(manager);
        }

    }

    public interface OnLogoutListener {
        void onConfirm();
    }
}

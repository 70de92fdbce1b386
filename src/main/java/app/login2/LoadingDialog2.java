/*
 * Shows a non-cancelable loading dialog as a fragment, in one of two looks: a full-width splash
 * window pinned to the bottom-left corner, or a compact loading box whose text is hidden when
 * empty. The show methods store the message and mode in fields before adding the fragment, and
 * onCreateDialog reads those fields. They must therefore be set before the dialog is created. Both
 * key listeners consume the back key, so back never dismisses the dialog.
 */
package app.login2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class LoadingDialog2 extends DialogFragment {

    /**
     * Default text; showDefault passes the current value, which a previous showDialog call may
     * have replaced.
     */
    private String message = "加载中...";

    /**
     * showDefault and showWithMessage reuse this flag, so they stay compact unless an earlier
     * showDialog set it true.
     */
    private boolean fullScreen = false;

    /**
     * Bound in onCreateDialog to whichever layout was inflated; null until the dialog is created.
     */
    TextView messageView;

    /**
     * Returning true consumes the back key so it cannot close the dialog; other keys return false
     * and are handled normally.
     */
    private static boolean isBackPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private static boolean isBackPressedBlocked(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public void showDefault(FragmentManager manager, String tag) {
        showDialog(manager, tag, message, fullScreen);
    }

    public void showWithMessage(FragmentManager manager, String tag, String msg) {
        showDialog(manager, tag, msg, fullScreen);
    }

    // Adds the dialog only once: skipped when it is already added or the tag is taken.
    public void showDialog(FragmentManager manager, String tag, String msg, boolean full) {
        this.message = msg;
        this.fullScreen = full;
        // Flushes queued transactions so isAdded and findFragmentByTag see earlier adds; without
        // it two quick calls could both pass the check.
        manager.executePendingTransactions();
        if (!isAdded() && manager.findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Allows adding after the host saved its state, at the cost of the fragment not being
            // restored.
            transaction.commitAllowingStateLoss();
            // Runs the add at once so the fragment is attached before this method returns.
            manager.executePendingTransactions();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (fullScreen) {
            View contentView = View.inflate(getContext(), R.layout.dialog_splash, null);
            messageView = contentView.findViewById(R.id.content2);
            messageView.setText(message);

            Dialog dialog = new Dialog(getContext(), R.style.SplashDialog);
            dialog.setContentView(contentView);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The listener blocks back on its own, whatever cancelable flag the fragment later
            // applies to the dialog.
            dialog.setOnKeyListener(LoadingDialog2::isBackPressed);

            Window window = dialog.getWindow();

            if (window != null) {
                // Start|bottom gravity with x and y at 0 pins the window to the bottom-left
                // corner, and the width is set to the full display width in pixels.
                window.setGravity(Gravity.START | Gravity.BOTTOM);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.x = 0;
                wl.y = 0;
                wl.width = getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(wl);
            }

            return dialog;
        } else {
            View contentView = View.inflate(getContext(), R.layout.dialog_loading, null);
            messageView = contentView.findViewById(R.id.message);
            messageView.setText(message);
            // TextUtils.isEmpty is true for both null and "", so either leaves only the rest of
            // the layout visible.
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

            Dialog dialog = new Dialog(getContext(), R.style.LoadingDialog);
            dialog.setContentView(contentView);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(LoadingDialog2::isBackPressedBlocked);

            return dialog;
        }
    }
}

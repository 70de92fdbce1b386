/*
 * Shows a one-button notice that can only be closed through its button. The title, the button text
 * (taken from content) and a listener are set through chained setters before the dialog is added.
 * onCreateDialog reads those fields to build the view. A click on the confirm view calls the
 * listener, if any, and then dismisses the dialog. The back key is consumed and outside touches
 * are ignored.
 */
package app.login2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class NoticeDialog extends DialogFragment implements View.OnClickListener {

    private ConfirmListener listener;

    private String title;

    private String content;

    private TextView titleView;

    private TextView confirmButton;

    /**
     * Returning true for the back key consumes it, so back does not close the notice.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == android.view.KeyEvent.KEYCODE_BACK;
    }

    public static NoticeDialog newInstance() {
        return new NoticeDialog();
    }

    /**
     * A null manager shows nothing. Each call builds a new instance and adds it under the tag
     * "noticedialog".
     */
    public static void show(FragmentManager manager, String title, String content, ConfirmListener listener) {
        if (manager != null) {
            newInstance().setTitle(title).setContent(content).setListener(listener).showWithTag(manager, "noticedialog");
        }
    }

    public NoticeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public NoticeDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public NoticeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Unlike the static show, this needs a non-null manager. commitAllowingStateLoss lets the add
     * go through after the host has saved its state.
     */
    public void showWithTag(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // Only the confirm view is wired to this listener, so other ids fall through and do
        // nothing. The listener runs before the dismissal.
        if (id == R.id.confirm) {
            if (listener != null) {
                listener.onClick();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice, null, false);
        titleView = root.findViewById(R.id.title);
        confirmButton = root.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        titleView.setText(title);
        // The content string becomes the confirm button's label.
        confirmButton.setText(content);

        final Dialog dialog = new Dialog(getContext(), R.style.PermissionDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(NoticeDialog::isBackKey);

        return dialog;
    }


    /**
     * Called on the confirm click, just before the notice closes.
     */
    public interface ConfirmListener {

        void onClick();

    }

}

/*
 * Shows a modal notice with a message and one action button as a DialogFragment. The static
 * showDialog chains the setters to store the text and listener in fields, then adds the fragment
 * under the tag "noticedialog" with a commit that tolerates state loss. onCreateDialog later
 * copies those fields into the inflated views. Tapping the action calls the listener and then
 * dismisses the dialog. Touch outside, cancel and the back key are all blocked, so the action
 * button is the only way to close it.
 */
package com.drarorel.client.widget.actionbox.forgetpwd;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarorel.client.R;

public class NoticeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; when null, the action button only closes the dialog.
     */
    private Listener mListener;
    private String mMessage;
    private String mAction;

    private TextView mMessageText;
    private TextView mActionText;

    public NoticeDialog() {
    }

    public static NoticeDialog newDialog() {
        return new NoticeDialog();
    }

    /**
     * A null fragmentManager makes this a no-op: no dialog is shown and no error is raised.
     */
    public static void showDialog(FragmentManager fragmentManager, String message, String action, Listener listener) {
        if (fragmentManager != null) {
            newDialog().setMessage(message).setAction(action).setListener(listener).showDialog(fragmentManager, "noticedialog");
        }
    }

    /**
     * Same as the four-argument form with a null listener, giving a dialog whose button only
     * closes it.
     */
    public static void showDialog(FragmentManager fragmentManager, String message, String action) {
        showDialog(fragmentManager, message, action, null);
    }

    /**
     * commitAllowingStateLoss lets the add go through after the host has saved its state, where a
     * plain commit would throw. The transaction is scheduled rather than run at once, so the
     * dialog appears after this returns.
     */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public NoticeDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public NoticeDialog setAction(String action) {
        mAction = action;
        return this;
    }

    public NoticeDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The setters must run before this, because their values are copied into the views only
        // here; a setter called while the dialog is showing does not change it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice, null, false);
        mMessageText = view.findViewById(R.id.tv_message_dialog_notice);
        mActionText = view.findViewById(R.id.tv_action_dialog_notice);

        mActionText.setOnClickListener(this);

        mMessageText.setText(mMessage);
        mActionText.setText(mAction);

        Dialog dialog = new Dialog(getContext(), R.style.GuideBoxStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // With both flags off, taps outside and cancel requests leave the dialog open; the key
        // listener below handles the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Swallow the back key so the dialog can only be closed via its action
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the action view is given this listener, so other ids fall through to the empty
        // default.
        switch (v.getId()) {
            case R.id.tv_action_dialog_notice:
                if (mListener != null) {
                    mListener.onClick();
                }
                // The listener runs first, then the dialog is removed with the state-loss-tolerant
                // dismiss, matching the commit used to show it.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public interface Listener {

        void onClick();

    }

}

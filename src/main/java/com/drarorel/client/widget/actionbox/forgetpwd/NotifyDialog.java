/*
 * Shows a modal dialog with a title, a message and one action button as a DialogFragment. The
 * static showDialog stores all three texts and an optional listener through chained setters, then
 * adds the fragment under the tag "nofifydialog" with a state-loss-tolerant commit. The stored
 * fields reach the views only when onCreateDialog inflates the layout. A tap on the action button
 * runs the listener and dismisses the dialog. Outside taps, cancel and back are disabled, so that
 * button is the only way out.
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

public class NotifyDialog extends DialogFragment implements View.OnClickListener {

    /**
     * May stay null; onClick checks it before calling.
     */
    private Listener mListener;
    private String mTitle;
    private String mMessage;
    private String mAction;

    private TextView mTitleText;
    private TextView mMessageText;
    private TextView mActionText;

    public NotifyDialog() {
    }

    public static NotifyDialog newDialog() {
        return new NotifyDialog();
    }

    /**
     * When fragmentManager is null, nothing is created or shown and the call returns silently.
     */
    public static void showDialog(FragmentManager fragmentManager, String title, String message, String action,
                                  Listener listener) {
        if (fragmentManager != null) {
            newDialog().setTitle(title).setMessage(message).setAction(action).setListener(listener)
                    .showDialog(fragmentManager, "nofifydialog");
        }
    }

    /**
     * Delegates with a null listener, so the button only closes the dialog.
     */
    public static void showDialog(FragmentManager fragmentManager, String title, String message, String action) {
        showDialog(fragmentManager, title, message, action, null);
    }

    /**
     * The add is committed with commitAllowingStateLoss, so it does not throw when the host has
     * already saved its state. The fragment is attached when the transaction later runs, not
     * during this call.
     */
    public void showDialog(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public NotifyDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public NotifyDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public NotifyDialog setAction(String action) {
        mAction = action;
        return this;
    }

    public NotifyDialog setListener(Listener listener) {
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
        // The title, message and action text are read from the fields only here, so they must be
        // set before the fragment is added; later setter calls leave a visible dialog unchanged.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notify, null, false);

        mTitleText = view.findViewById(R.id.tv_title_dialog_notify);
        mMessageText = view.findViewById(R.id.tv_message_dialog_notify);
        mActionText = view.findViewById(R.id.btn_action_dialog_notify);

        // The listener is attached before the dialog is built, so the button works from the moment
        // the dialog is shown.
        mActionText.setOnClickListener(this);

        mTitleText.setText(mTitle);
        mMessageText.setText(mMessage);
        mActionText.setText(mAction);

        Dialog dialog = new Dialog(getContext(), R.style.GuideBoxStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside taps and cancel are both turned off; together with the back-key listener below,
        // this leaves the action button as the only exit.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Swallow the back key so the dialog can only be closed via its action
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the action button is registered with this listener, so the default branch does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_action_dialog_notify:
                if (mListener != null) {
                    mListener.onClick();
                }
                // The dismiss happens after the listener returns and uses the state-loss-tolerant
                // form, mirroring how the fragment was added.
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

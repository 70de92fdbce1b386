/*
 * Shows a full-width sheet at the bottom of the screen with three actions for a login screen: find
 * password, find user name, and close. showForAccount stores the account and adds the dialog. With
 * no usable account, find password opens the general screen. Otherwise it starts
 * AccountRecoveryDialog with that account. Every action closes this sheet, and touching outside
 * closes it too.
 */
package app.login2;

import app.activity.ActivityNavigator;
import app.text4.TextFormatter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;

public class RecoveryOptionsDialog extends DialogFragment implements View.OnClickListener {

    private String account;

    public static RecoveryOptionsDialog newInstance() {
        return new RecoveryOptionsDialog();
    }

    /**
     * The account is stored only when there is a manager to show on; a null manager does nothing.
     */
    public void showForAccount(FragmentManager manager, String account) {
        if (manager != null) {
            this.account = account;
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, "FindPwdDialog");
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.find_pwd:
                // A blank account cannot be looked up, so the general find-password screen opens
                // instead of the server lookup.
                if (TextFormatter.isBlank(account)) {
                    ActivityNavigator.startFindPwd(getContext());
                    dismissAllowingStateLoss();
                } else {
                    // The fragment manager is read while this sheet is still attached, before it
                    // dismisses itself, so the recovery dialog goes to the same manager.
                    AccountRecoveryDialog.newInstance().setAccount(account).show(getFragmentManager());
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.find_name:
                ActivityNavigator.startFindUserName(getContext());
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_action, null, false);
        root.findViewById(R.id.find_pwd).setOnClickListener(this);
        root.findViewById(R.id.find_name).setOnClickListener(this);
        root.findViewById(R.id.close).setOnClickListener(this);

        Dialog dialog = new Dialog(getContext(), R.style.SPDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Unlike the loading and notice dialogs, this sheet closes on an outside touch.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Anchored bottom-start at offset 0,0 and stretched to the display width in pixels.
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

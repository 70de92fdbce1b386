package app.dialog4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tells why the account cannot be closed yet: the message lists the services that are still
 * open (LogoutAccountActivity builds it). Closed with its only button.
 */
public class AccountMessageDialog extends DialogFragment {

    private String message = "";

    public static AccountMessageDialog newInstance() {
        return new AccountMessageDialog();
    }

    public AccountMessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "AccountMessageDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage(message)
                .setPositiveButton("我知道了", null)
                .create();
    }
}

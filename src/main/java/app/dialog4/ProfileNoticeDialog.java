package app.dialog4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shown instead of the account closing steps when the account's real-name authentication has
 * passed: such an account cannot be closed from the app. Closed with its only button.
 */
public class ProfileNoticeDialog extends DialogFragment {

    public static ProfileNoticeDialog newInstance() {
        return new ProfileNoticeDialog();
    }

    public void show(FragmentManager manager) {
        show(manager, "ProfileNoticeDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("该账号已完成实名认证，无法在此注销，请联系客服处理。")
                .setPositiveButton("我知道了", null)
                .create();
    }
}

/*
 * Shows a bottom-anchored, screen-wide choice dialog for recovering a password or a user name.
 * showDialog stores the user name and adds the fragment; the find-password button uses that name
 * to either open the find-password screen directly or hand over to CheckUserDialog. Every button
 * closes this dialog.
 */
package com.drarorel.client.widget.actionbox.forgetpwd;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drarorel.client.R;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.string.XString;

public class FindPwdDialog extends DialogFragment implements View.OnClickListener {

    private String mUserName;

    public static FindPwdDialog newDialog() {
        return new FindPwdDialog();
    }

    /**
     * The user name is stored only when a fragment manager is given; with null, nothing is stored
     * or shown.
     */
    public void showDialog(FragmentManager fragmentManager, String username) {
        if (fragmentManager != null) {
            mUserName = username;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, "FindPwdDialog");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_forget_username_pwd, null, false);
        view.findViewById(R.id.dialog_btn_find_pwd).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_find_username).setOnClickListener(this);
        view.findViewById(R.id.dialog_btn_cancel).setOnClickListener(this);


        Dialog dialog = new Dialog(getContext(), R.style.ActionBoxStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside taps do not close it, but back still can, since setCancelable is not changed
        // here.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width comes from the current resources' display metrics each time the dialog is created,
        // so it follows the screen width at that moment.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_cancel:
                dismissAllowingStateLoss();
                break;

            case R.id.dialog_btn_find_pwd:
                // With no stored name, the find-password screen opens directly; with one,
                // CheckUserDialog checks it against the server first.
                if (XString.isEmpty(mUserName)) {
                    ActivityLauncher.startFindPwdActivity(getContext());
                    dismissAllowingStateLoss();
                } else {
                    // The check dialog is added through this fragment's manager before this one
                    // closes, so the user sees the loading dialog replace the choice dialog.
                    CheckUserDialog.newInstance().setUserName(mUserName).showDialog(getFragmentManager());
                    dismissAllowingStateLoss();
                }
                break;

            case R.id.dialog_btn_find_username:
                ActivityLauncher.startFindUserNameActivity(getContext());
                dismissAllowingStateLoss();
                break;

        }
    }
}

/*
 * Static helpers show a password-recovery dialog and a checking dialog as fragments. The checking
 * dialog is added under the tag "loading", which dismissLoading uses to find and close it.
 */
package com.drarorel.client.widget.actionbox.forgetpwd;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 密码找回容器盒子
 *
 */
public class ForgetPwd {
    public static void show(FragmentActivity context) {
        FindPwdDialog dialog = new FindPwdDialog();
        dialog.show(context.getSupportFragmentManager(), "forgetpwd");
    }

    public static void showLoading(FragmentManager manager, String text) {

        CheckUserDialog dialog = new CheckUserDialog();
        dialog.setMessage(text);
        dialog.show(manager, "loading");

    }

    public static void showLoading(FragmentManager manager) {
        CheckUserDialog dialog = new CheckUserDialog();
        dialog.show(manager, "loading");
    }

    /**
     * When several fragments share the tag, only the one the manager returns is closed. Allowing
     * state loss lets the dismiss run even after the activity state has been saved.
     */
    public static void dismissLoading(FragmentManager manager) {
        Fragment fragmentByTag = manager.findFragmentByTag("loading");
        // Anything other than a CheckUserDialog under this tag is left alone.
        if (null != fragmentByTag && fragmentByTag instanceof CheckUserDialog) {
            CheckUserDialog instance = (CheckUserDialog) fragmentByTag;
            instance.dismissAllowingStateLoss();
        }

    }
}

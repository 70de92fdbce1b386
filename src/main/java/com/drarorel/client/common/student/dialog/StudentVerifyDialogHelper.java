/*
 * A static entry point that puts a DialogFragment on the given FragmentManager. The fragment
 * builds an AlertDialog whose positive button opens the identification screen and whose negative
 * button only closes it.
 */
package com.drarorel.client.common.student.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.activity.ActivityNavigator;

/**
 * Shown when a user without student identity tries to buy a youth card: it offers to open the
 * student identification screen.
 */
public class StudentVerifyDialogHelper {

    /**
     * Static helper only; it is never instantiated.
     */
    private StudentVerifyDialogHelper() {
    }

    public static void show(FragmentManager fragmentManager) {
        // A null manager shows nothing.
        if (fragmentManager != null) {
            new VerifyDialog().show(fragmentManager, "StudentVerifyDialog");
        }
    }

    /**
     * Public, static and with a no-argument constructor, so the framework can recreate the
     * fragment after a configuration change.
     */
    public static class VerifyDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle("学生认证")
                    .setMessage("青年卡仅限通过学生认证的用户购买")
                    .setPositiveButton("去认证", (dialog, which) -> ActivityNavigator.startStudentIdentify(requireContext()))
                    .setNegativeButton("取消", null)
                    .create();
        }
    }
}

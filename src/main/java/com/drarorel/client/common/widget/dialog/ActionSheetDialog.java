package com.drarorel.client.common.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Action sheet shown on a long press of a collection row: one delete action and a cancel
 * button. The action runs the listener set by the page; cancel only closes the sheet.
 */
public class ActionSheetDialog extends DialogFragment {

    public interface OnActionListener {
        void onAction();
    }

    private OnActionListener listener;

    public static ActionSheetDialog newInstance() {
        return new ActionSheetDialog();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "ActionSheetDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new String[]{"删除"}, (dialog, which) -> {
                    if (listener != null) {
                        listener.onAction();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}

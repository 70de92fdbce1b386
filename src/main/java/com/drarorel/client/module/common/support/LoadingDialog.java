package com.drarorel.client.module.common.support;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A spinner with a message, shown over the screen of the given fragment manager while a request
 * runs; show replaces a spinner that is still up, dismiss takes it away (and does nothing when none
 * is shown).
 */
public class LoadingDialog {

    private static final String TAG = "loading_dialog";

    private final FragmentManager manager;
    private SpinnerFragment fragment;

    public LoadingDialog(FragmentManager manager) {
        this.manager = manager;
    }

    public void show(String message) {
        dismiss();
        fragment = SpinnerFragment.newInstance(message);
        fragment.show(manager, TAG);
    }

    public void dismiss() {
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
            fragment = null;
        }
    }

    public static class SpinnerFragment extends DialogFragment {

        static SpinnerFragment newInstance(String message) {
            SpinnerFragment fragment = new SpinnerFragment();
            Bundle args = new Bundle();
            args.putString("message", message);
            fragment.setArguments(args);
            fragment.setCancelable(false);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LinearLayout content = new LinearLayout(requireContext());
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(requireContext()));
            TextView text = new TextView(requireContext());
            text.setPadding(padding, 0, 0, 0);
            text.setText(getArguments() != null ? getArguments().getString("message") : null);
            content.addView(text);
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(content);
            return dialog;
        }
    }
}

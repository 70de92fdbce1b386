package com.drarorel.client.core.corpus.launch;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The "supported devices" prompt of the book pages: it offers to open the mall at the host that
 * the caller sets, where the devices that read the book are listed.
 */
public class MallLauncher extends DialogFragment {

    private String host;

    public static MallLauncher newInstance() {
        return new MallLauncher();
    }

    public MallLauncher setHost(String host) {
        this.host = host;
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, "MallLauncher");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("支持设备")
                .setMessage(host)
                .setPositiveButton("前往", (dialog, which) -> openMall())
                .setNegativeButton("取消", null)
                .create();
    }

    private void openMall() {
        if (host == null || host.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + host));
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}

package app.dialog5;

import com.drarorel.client.R;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

import java.io.File;

import share.ShareDialog;

public final class ShareFileDialog extends b_2<ShareFileDialog> implements View.OnClickListener {
    private File file;

    public static final ShareFileDialogLauncher launcher = new ShareFileDialogLauncher();

    private void init() {
        ((AppCompatTextView) findViewById(R.id.tv_share)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.tv_open)).setOnClickListener(this);
    }

    public final ShareFileDialog setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_share;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_share) {
            Context context = requireContext();
            File file = this.file;
            ShareDialog.shareFile(context, file);
        } else if (id == R.id.tv_open) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class ShareFileDialogLauncher {
        private ShareFileDialogLauncher() {}

        public final void show25(FragmentManager fragmentManager, File file) {
            ShareFileDialog shareFileDialog = new ShareFileDialog().setFile(file).setGravity(Gravity.BOTTOM);
            shareFileDialog.show(fragmentManager);
        }

    }
}

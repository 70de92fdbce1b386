/*
 * Offers a bottom sheet with share and open actions for one file. The launcher stores the file in
 * the fragment arguments through setFile and shows the sheet at the bottom. onViewCreated wires
 * both text views to onClick. Share reads the file back from the arguments and passes it with the
 * context to ShareDialog.shareFile. Open only dismisses the sheet.
 */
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
    /**
     * Single shared launcher; its constructor is private, so show25 is the entry point.
     */
    public static final ShareFileDialogLauncher launcher = new ShareFileDialogLauncher();

    private void init() {
        ((AppCompatTextView) findViewById(R.id.tv_share)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(R.id.tv_open)).setOnClickListener(this);
    }

    // The file rides in the arguments, so a sheet that the system rebuilds (the screen turned)
    // still shares it.
    public final ShareFileDialog setFile(File file) {
        Bundle args = new Bundle();
        // setFile replaces any existing arguments with a new bundle that holds only the file.
        args.putSerializable("file", file);
        setArguments(args);
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_share;
    }

    @Override
    public void onClick(View view) {
        // Sharing does not dismiss, so the sheet stays open after the share call returns.
        int id = view.getId();
        if (id == R.id.tv_share) {
            Context context = requireContext();
            // requireArguments throws IllegalStateException if setFile was never called on this
            // instance.
            File file = (File) requireArguments().getSerializable("file");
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

/*
 * Shows a dialog naming an exported file with a ".csv" suffix, with a share button and a close
 * button. The share button passes the stored File to ShareDialog, and the close button dismisses
 * the dialog. setFile and setFileName return the dialog for chaining. The name is read only once,
 * in onViewCreated, so it must be set before the view is created.
 */
package app.export;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

import java.io.File;

import share.ShareDialog;

public class ExportDialog extends BaseDialog<ExportDialog> implements View.OnClickListener {

    private File file;
    private String fileName = "";

    public static ExportDialog newInstance() {
        return new ExportDialog();
    }

    private void shareFile() {
        ShareDialog.share(getContext(), file);
    }

    public ExportDialog setFile(File file) {
        this.file = file;
        return this;
    }

    public ExportDialog setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_export;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dialog_export_share_btn) {
            shareFile();
        } else if (i == R.id.dialog_export_close_btn) {
            // Allows dismissing even after the host's state has been saved.
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView mFileNameTv = findViewById(R.id.dialog_export_file_name);
        TextView mCancelBtn = findViewById(R.id.dialog_export_close_btn);
        TextView mShareBtn = findViewById(R.id.dialog_export_share_btn);

        // The shown name is fileName plus ".csv"; for example, "report" shows as "report.csv".
        mFileNameTv.setText(String.format("%s.csv", fileName));
        mCancelBtn.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
    }

}

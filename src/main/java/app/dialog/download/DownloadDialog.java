/*
 * Shows a confirmation dialog with a hint text and two buttons. Cancel only closes it. The
 * download button closes it and then passes the bean from getMessenger() to
 * DownloadHelper.startDownload, but only when the bean's type is one of four listed values.
 */
package app.dialog.download;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.model.DownLoadBean;

import app.download2.DownloadHelper;

public class DownloadDialog extends BaseDownloadDialog<DownloadDialog> implements View.OnClickListener {

    public static DownloadDialog newInstance() {
        return new DownloadDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_jf_down;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView hintText = view.findViewById(R.id.jf_hint);
        TextView cancelBtn = view.findViewById(R.id.jf_cancel);
        TextView okButton = view.findViewById(R.id.jf_down);
        hintText.setText(getText());
        cancelBtn.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this one listener and are told apart by their view id.
        switch (view.getId()) {
            case R.id.jf_cancel:
                dismiss();
                break;
            case R.id.jf_down:
                // The dialog is dismissed first, and the download is then started with the bean
                // that getMessenger() returns.
                dismiss();
                openDownload(getMessenger().getDownLoadBean());
                break;
        }
    }

    private void openDownload(DownLoadBean downLoadBean) {
        // Each of the four listed type strings leads to the same startDownload call. Any other
        // type falls to the empty default, so nothing is downloaded.
        switch (downLoadBean.getType()) {
            case "图书":
                DownloadHelper.startDownload(getContext(), downLoadBean);
                break;
            case "期刊":
                DownloadHelper.startDownload(getContext(), downLoadBean);
                break;
            case "文集":
                DownloadHelper.startDownload(getContext(), downLoadBean);
                break;
            case "文献":
                DownloadHelper.startDownload(getContext(), downLoadBean);
                break;
            default:
        }
    }

}

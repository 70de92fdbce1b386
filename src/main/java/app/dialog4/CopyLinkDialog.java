/*
 * Shows a one-button dialog that copies a fixed plain-text link to the system clipboard, shows a
 * toast and then closes itself.
 */
package app.dialog4;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.copy.ToastUtils;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class CopyLinkDialog extends b_2<CopyLinkDialog> implements View.OnClickListener {

    /**
     * Takes no arguments and sets no state, so the caller only has to show the returned dialog.
     */
    public static CopyLinkDialog newInstance() {
        return new CopyLinkDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.popup_copy_link;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewById(R.id.popup_copy_link_button_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the confirm button is registered, so every other id is ignored.
        if (id == R.id.popup_copy_link_button_confirm) {
            copyLink();
            // The copy runs before dismissing, while the fragment can still reach its context
            // through getContext.
            dismissAllowingStateLoss();
        }
    }

    /**
     * 复制链接
     */
    private void copyLink() {
        ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "label" is the clip's description label; the clipboard content itself is the fixed link
        // text.
        ClipData data = ClipData.newPlainText("label", "https://portal.example");
        manager.setPrimaryClip(data);
        ToastUtils.showTop(getContext(), "");
    }
}

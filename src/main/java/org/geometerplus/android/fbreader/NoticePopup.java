/*
 * A popup panel that shows a notice text read from an Intent and hides itself when the text is
 * tapped. Callers set the text with setNoticeFromIntent and then call show(top). That inflates the
 * panel on first use, binds the text and click listener, and places the panel horizontally centred
 * at the given top margin. A static flag, set in onShow and cleared in onHide, lets other code ask
 * whether a notice popup is visible.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import com.drarorel.client.R;

public class NoticePopup extends PopupPanel implements View.OnClickListener {

    /**
     * Static, so it is shared by all instances and holds the result of whichever instance was last
     * shown or hidden.
     */
    private static boolean noticeShown;
    private AppCompatTextView noticeView;
    private String noticeText;

    NoticePopup(FBReaderApp application) {
        super(application);
    }

    private void bindNotice() {
        noticeView.setText(noticeText);
        noticeView.setOnClickListener(this);
    }

    public static boolean isNoticeShown() {
        return noticeShown;
    }

    @Override
    public String getPopupId() {
        return "ClickShowNoticePopup";
    }

    @Override
    protected void onShow() {
        super.onShow();
        noticeShown = true;
    }

    @Override
    public void onClick(View v) {
        readerApp.hideActivePopup();
    }

    @Override
    public void createPanel(FBReader context, RelativeLayout root) {
        // Skips inflating again only when the panel already belongs to this same activity; a
        // different activity context inflates a fresh panel into its root.
        if (popupWindow != null && context == popupWindow.getContext()) return;
        context.getLayoutInflater().inflate(R.layout.sun_reader_show_notice_panel, root);
        popupWindow = (SimplePopupWindow) root.findViewById(R.id.show_notice_panel);
        noticeView = root.findViewById(R.id.show_notice);
    }

    @Override
    protected void onHide() {
        super.onHide();
        noticeShown = false;
    }

    @Override
    protected void onDispose() {
    }

    /**
     * Returns this so show(top) can be chained; call it before show, or bindNotice sets whatever
     * noticeText held, initially null.
     */
    public NoticePopup setNoticeFromIntent(Intent intent) {
        noticeText = FBReaderIntents.getShowNotice(intent);
        return this;
    }

    public void show(int top) {
        if (popupWindow == null) createPanel(reader, this.root);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = top;
        bindNotice();
        // New layout params are built on every call, so a later show(top) with another margin
        // moves the panel; for example show(120) sets a top margin of 120.
        popupWindow.setLayoutParams(layoutParams);
    }

}

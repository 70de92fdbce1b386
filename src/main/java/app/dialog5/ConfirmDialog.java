/*
 * Shows a centered two-button confirmation dialog on the b_2 base. The launcher creates an
 * instance, and configure stores the title, body, button labels, optional icon and listener in
 * fields before show attaches the dialog. When the view is created, onViewCreated either closes a
 * dialog that has no listener or calls initView, which copies those fields into the layout and
 * wires both buttons to onClick. onClick reports cancel or confirm to the listener and then
 * dismisses. Fields must be set before the view is created, because setters called later do not
 * refresh the views.
 */
package app.dialog5;

import com.drarorel.client.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

import app.util.DensityUtils;

public final class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {
    /**
     * Single shared launcher whose constructor is private, so callers reach the dialog through
     * launcher.showSimple or launcher.showFull.
     */
    public static final ConfirmDialogLauncher launcher = new ConfirmDialogLauncher();

    /**
     * The icon is drawn only when this flag is set and icon is non-null; configure is the only
     * place either is assigned.
     */
    private boolean hasIcon;
    private Drawable icon;

    public String noticeTitle;
    public String noticeContent;
    public String cancelText;
    public String confirmText;

    public ConfirmListener listener;

    @Override
    public int initContentView() {
        return R.layout.dialogview_notice;
    }

    /**
     * Fills the four text views from the fields. The body and the title are each hidden when their
     * text is null or empty, so showSimple with an empty title shows only the body and the two
     * buttons.
     */
    public final void initView() {
        AppCompatTextView tv_notice = findViewById(R.id.tv_notice);
        AppCompatTextView tv_notice_cancel = findViewById(R.id.tv_notice_cancel);
        AppCompatTextView tv_notice_content = findViewById(R.id.tv_notice_content);
        AppCompatTextView tv_notice_confirm = findViewById(R.id.tv_notice_confirm);
        tv_notice.setText(getNoticeTitle());
        tv_notice_content.setText(getNoticeContent());
        if (TextUtils.isEmpty(getNoticeContent())) {
            tv_notice_content.setVisibility(View.GONE);
        }

        tv_notice_cancel.setText(getCancelText());
        tv_notice_confirm.setText(getConfirmText());
        tv_notice.setVisibility(TextUtils.isEmpty(getNoticeTitle()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_notice_cancel).setOnClickListener(this);
        findViewById(R.id.tv_notice_confirm).setOnClickListener(this);
        // Puts the icon left of the title with a 5dp gap, which DensityUtils converts to pixels
        // for the current screen density.
        if (hasIcon && icon != null) {
            tv_notice.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            tv_notice.setCompoundDrawablePadding(DensityUtils.dip2px(getContext(), 5.0F));
        }
    }

    public String getNoticeTitle() {
        return this.noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return this.noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getCancelText() {
        return this.cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getConfirmText() {
        return this.confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public ConfirmListener getListener() {
        return this.listener;
    }

    public void setListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    @Override
    public void onClick(View view) {
        // Boxing the id into an Integer lets a null view skip both checks and go straight to
        // dismissal without calling the listener.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.tv_notice_cancel) {
            getListener().onCancel();
        } else if (id != null && id.intValue() == R.id.tv_notice_confirm) {
            getListener().onConfirm();
        }
        // Runs after either branch, so the listener is always called before the dialog closes.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog that the system rebuilds (the screen turned, the process came back) has lost
        // its texts and listener, so it closes.
        if (getListener() == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public static final class ConfirmDialogLauncher {

        private ConfirmDialogLauncher() {}

        public final void showSimple(FragmentManager manager, String title, String content, ConfirmListener listener) {
            // Passes empty button labels and no icon, so the buttons show whatever an empty string
            // renders as in the layout.
            showFull(manager, title, content, "", "", false, null, listener);
        }

        public final void showFull(FragmentManager manager, String title, String content, String cancleBtn, String confirmBtn, boolean hasIcon, Drawable drawable, ConfirmListener listener) {
            // configure returns this, which lets the base setters for gravity and animation chain
            // onto the same instance before show.
            ConfirmDialog confirmDialog = new ConfirmDialog().configure(title, content, cancleBtn, confirmBtn, hasIcon, drawable, listener).setGravity(Gravity.CENTER).setAnimation(0);
            confirmDialog.show(manager);
        }
    }

    /**
     * Does the same work as the public setters and also sets the two icon fields, which have no
     * setters; it returns this for chaining.
     */
    public final ConfirmDialog configure(String title, String content, String cancleBtn, String confirmBtn, boolean showIcon, Drawable drawable, ConfirmListener listener) {
        setNoticeTitle(title);
        setNoticeContent(content);
        setCancelText(cancleBtn);
        setConfirmText(confirmBtn);
        hasIcon = showIcon;
        icon = drawable;
        setListener(listener);

        return this;
    }
}

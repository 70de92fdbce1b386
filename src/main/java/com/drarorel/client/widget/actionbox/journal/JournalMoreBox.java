/*
 * Shows a bottom action sheet for one catalog entry, with about, terms, delete and cancel entries.
 * The constructor reads the label, the bean and the listener from a JournalMoreBoxBuilder. It
 * shows the delete entry and its divider when the journal's follow status is 2 and hides them when
 * it is 0. Each click first dismisses the sheet. About and terms are then passed to the listener,
 * and delete opens another box through DialogUtil.showBox with the bean converted to a PressBean.
 */
package com.drarorel.client.widget.actionbox.journal;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.drarorel.client.variable.enums.RssManager;

public class JournalMoreBox implements View.OnClickListener {

    private Dialog mDialog;
    private Context mContext;

    private CatalogBean mBean;
    /**
     * Must be non-null when about or terms is tapped, because onClick calls it without a check.
     */
    private JournalMoreBoxListener mListener;
    private final String mText;

    public JournalMoreBox(JournalMoreBoxBuilder builder, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_more_box, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());
        mContext = context;

        // The builder's text becomes the label of the about entry.
        mText = builder.getText();
        mBean = builder.getCatalogBean();
        mListener = builder.getClickListener();

        TextView aboutView = view.findViewById(R.id.rss_more_about);
        TextView termsView = view.findViewById(R.id.rss_more_terms);
        TextView deleteView = view.findViewById(R.id.rss_more_delete);
        TextView cancelView = view.findViewById(R.id.rss_more_cancel);

        View dividerView = view.findViewById(R.id.rss_more_divider);

        aboutView.setOnClickListener(this);
        termsView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        aboutView.setText(mText);

        // 0: not followed, 2: followed
        switch (RssManager.getJournalRssStatus(mBean.getCode())) {
            // Any other status, such as 1 while a follow request is pending, matches no case and
            // leaves the delete entry and divider as the layout defines them.
            case 0:
                deleteView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                break;
            case 2:
                deleteView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                break;
        }

        Window window = mDialog.getWindow();
        // Bottom-left gravity with zero offsets and the builder's screen width makes the sheet
        // span the bottom edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);
    }

    public static JournalMoreBoxBuilder newBox(Context context) {
        return new JournalMoreBoxBuilder(context);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each handled branch dismisses first, so the sheet is already closed when the listener or
        // the next box runs.
        switch (v.getId()) {
            case R.id.rss_more_about:
                dismiss();
                mListener.onAboutClick(mBean);
                break;
            case R.id.rss_more_terms:
                dismiss();
                mListener.onTermsClick(mBean);
                break;
            case R.id.rss_more_delete:
                dismiss();
                // Delete reuses DialogUtil.showBox with an empty string argument. It passes the
                // sheet's stored context, and the catalog bean is converted to a PressBean first.
                DialogUtil.showBox(mContext, XConverter.CatalogBean2PressBean(mBean), "");
                break;
            case R.id.rss_more_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}

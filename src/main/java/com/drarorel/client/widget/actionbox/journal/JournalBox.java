/*
 * A bottom action sheet for one journal, built on the library ActionBox with
 * R.layout.layout_rss_box. The press bean and the listener must be set through the chaining
 * setters before the box is created. onActionBoxCreated reads the bean's top flag to show either
 * the top or the un-top entry. onClick passes the bean to the listener or to DialogUtil.showBox.
 */
package com.drarorel.client.widget.actionbox.journal;

import android.content.Context;
import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.dialog.DialogUtil;
import com.lanvarix.action.box.library.ActionBox;

public class JournalBox extends ActionBox implements View.OnClickListener {

    private JournalBoxListener mListener;
    private PressBean mPressBean;

    /**
     * The constructor is private, so instances come only from newBox, which fixes the layout.
     */
    public static JournalBox newBox(Context context) {
        return new JournalBox(context, R.layout.layout_rss_box);
    }

    private JournalBox(Context context, int resource) {
        super(context, resource);
    }

    public JournalBox setPressBean(PressBean bean) {
        this.mPressBean = bean;
        return this;
    }

    public JournalBox setRssBoxListener(JournalBoxListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onActionBoxCreated() {
        View topView = findViewById(R.id.rss_box_top);
        View unTopView = findViewById(R.id.rss_box_un_top);
        View cancelView = findViewById(R.id.rss_box_cancel);
        View deleteView = findViewById(R.id.rss_box_un_follow);

        topView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        unTopView.setOnClickListener(this);

        // Only the exact string "TRUE" counts as topped. Any other value, including null, shows
        // the top entry and hides the un-top one, so exactly one of the two is visible.
        topView.setVisibility("TRUE".equals(mPressBean.getIsTop()) ? View.GONE : View.VISIBLE);
        unTopView.setVisibility("TRUE".equals(mPressBean.getIsTop()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Top and un-top call the listener and then fade. The un_follow entry fades first and
            // opens DialogUtil.showBox with the bean and an empty string, without calling the
            // listener.
            case R.id.rss_box_top:
                mListener.onTop(mPressBean);
                fade();
                break;
            case R.id.rss_box_un_top:
                mListener.onUnTop(mPressBean);
                fade();
                break;
            case R.id.rss_box_un_follow:
                fade();
                DialogUtil.showBox(getContext(), mPressBean, "");
                break;
            case R.id.rss_box_cancel:
                fade();
                break;
            default:
                break;
        }
    }
}

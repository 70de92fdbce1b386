/*
 * Shows a list of purchased literature items in an adapter-backed list, with each row giving a
 * title, a date and a two-state download indicator. Rows reuse inflated views through a ViewHolder
 * kept as the view's tag. The indicator state comes from the shared
 * PurchaseFragment.mAllDownloadCodes collection of file names. Tapping the indicator of an item
 * not in that collection builds a "check" Messenger for it and passes it to
 * JournalBoxManager.showBox with a progress text. Until setData supplies a list, getCount reports
 * 0.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.fragment.purchase.PurchaseFragment;
import com.drarorel.client.model.PurchaseLiteraBean;
import com.drarorel.client.module.pay.journal.JournalBoxManager;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.pay.model.PressWrapBean;
import app.account2.AccountPrefs;

import java.util.ArrayList;

public class PurchaseLiteatureAdapte extends BaseAdapter {
    /**
     * The ordinals (UnDownload 0, Downloaded 1) are passed as child indices to the ViewAnimator,
     * so this order must match the order of its children in the row layout.
     */
    enum Download {UnDownload, Downloaded}

    private String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private Context mContext;
    private ArrayList<PurchaseLiteraBean> mList;

    public PurchaseLiteatureAdapte(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and makes getCount return 0.
     */
    public void setData(ArrayList<PurchaseLiteraBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public PurchaseLiteraBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is being recycled; otherwise the holder stored in the
        // tag is reused, which avoids repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_literature_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PurchaseLiteraBean bean = mList.get(position);
        holder.mNameView.setText(bean.getTitle());
        holder.mTimeView.setText(getTime(bean.getTime()));

        // The state is set on every bind because a recycled row still shows whatever child the
        // previous item left on it.
        if (PurchaseFragment.mAllDownloadCodes.contains(bean.getFileName())) {
            holder.mSwitchStateView.setDisplayedChild(Download.Downloaded.ordinal());
        } else {
            holder.mSwitchStateView.setDisplayedChild(Download.UnDownload.ordinal());
        }
        holder.mSwitchStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Membership is checked again at click time, so an item that was downloaded after
                // its row was bound does not trigger the order check.
                if (!PurchaseFragment.mAllDownloadCodes.contains(bean.getFileName())) {
                    Messenger messenger = getMessenger(getItem(position).getFileName(), getItem(position).getTitle());
                    JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
                }
            }
        });

        return convertView;
    }

    /**
     * Keeps only the text before the first 'T'; for example, with the 'T' at index 10, the first
     * 10 characters are returned. With no 'T', indexOf gives -1 and substring throws; that
     * exception is swallowed, so the input comes back unchanged.
     */
    private String getTime(String time) {
        try {
            // keep only the date part before the 'T' separator
            time = time.substring(0, time.indexOf("T"));
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * The fields are package-private because the binding class assigns them directly during
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.item_purchase_list_iv_icon)
        ImageView mIconView;
        @BindView(R.id.item_purchase_list_tv_name)
        TextView mNameView;
        @BindView(R.id.item_purchase_list_tv_time)
        TextView mTimeView;
        @BindView(R.id.item_purchase_list_va_downstate)
        ViewAnimator mSwitchStateView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This builds the "check" request for one item, with order type 0. The same code goes into
     * both the pay bean and the wrapper's base bean, which JournalProcessBox reads.
     */
    private Messenger getMessenger(String code, String title) {
        Messenger messenger = new Messenger();
        PressPayBean mPressPayBean = new PressPayBean();
        PressWrapBean PressWrapBean = new PressWrapBean();
        PressBaseBean PressBaseBean = new PressBaseBean();
        // The open id is read from AccountPrefs each time a request is built, so it reflects the
        // current account at click time.
        mPressPayBean.setOpenId(AccountPrefs.getOpenId());
        mPressPayBean.setAction("check");
        mPressPayBean.setOrderType(0);
        mPressPayBean.setCode(code);
        PressBaseBean.setTitle(title);
        PressBaseBean.setCode(code);
        PressBaseBean.setCategory("文献");
        PressWrapBean.setBaseBean(PressBaseBean);
        PressWrapBean.setPayBean(mPressPayBean);
        messenger.setAction("校验单篇订单");
        messenger.setPressWrapBean(PressWrapBean);
        return messenger;
    }
}

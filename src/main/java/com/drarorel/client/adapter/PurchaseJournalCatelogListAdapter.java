/*
 * Fills a list of purchased journal issues for a catalog screen. Each row shows a cover, the
 * title, and a year and period parsed from the product code. It also shows a two-state switch that
 * reflects whether the code is in PurchaseJournalCatelogFragment's shared set of downloaded codes.
 * Tapping a row that is not yet downloaded opens login when logged out. When logged in, the tap
 * builds an order-check Messenger and hands it to JournalBoxManager along with a loading message.
 * Rows are recycled through a ViewHolder kept in the view's tag.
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

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.fragment.purchase.PurchaseJournalCatelogFragment;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.module.pay.journal.JournalBoxManager;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.module.pay.model.PeriodBean;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.model.PressWrapBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.image.ImageUtil;
import app.account2.AccountPrefs;

import java.util.ArrayList;
import java.util.List;

public class PurchaseJournalCatelogListAdapter extends BaseAdapter {

    /**
     * Held as given, not copied; null makes getCount return zero rows.
     */
    private List<ExpoPurchaseBean> mData;
    private Context mContext;

    /**
     * Order matters because each ordinal is used as a child index of the row's ViewAnimator. The
     * layout must therefore hold the not-downloaded view at index 0 and the downloaded view at
     * index 1.
     */
    enum Download {
        UnDownload, Downloaded
    }

    public PurchaseJournalCatelogListAdapter(Context context, List<ExpoPurchaseBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return null == mData ? 0 : mData.size();
    }

    @Override
    public ExpoPurchaseBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        // A row is inflated, and its holder attached as the tag, only when there is no view to
        // recycle. A recycled view is expected to carry a ViewHolder from this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_journal_all_period, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) (convertView.getTag());
        }
        final ExpoPurchaseBean bean = getItem(position);
        // The product code is four characters of journal code, then four of year, then the period.
        // For example, "ABCD202403" gives code "ABCD", year "2024" and period "03". Codes shorter
        // than eight characters make substring throw.
        final String productCode = bean.getProductCode();
        final String code = productCode.substring(0, 4);
        String year = productCode.substring(4, 8);
        String peri = productCode.substring(8);
        mHolder.mTitleView.setText(bean.getProductTitle());
        mHolder.mPeriodView.setText(year + "年" + peri + "期");
        final String imgUrl = ImageUtil.getJournalCoverUrl(code, year, peri);
        Glide.with(mContext).load(imgUrl).placeholder(R.drawable.default_cover).into(mHolder.mIconView);
        // Both branches set the displayed child, so a recycled row never keeps the state of the
        // item it showed before.
        if (PurchaseJournalCatelogFragment.mAllCodes.contains(bean.getProductCode())) {
            mHolder.mSwitchStateView.setDisplayedChild(Download.Downloaded.ordinal());
        } else {
            mHolder.mSwitchStateView.setDisplayedChild(Download.UnDownload.ordinal());
        }
        // Each bind replaces the previous listener. The download set is checked again on click
        // because it may have changed since the row was drawn. Clicks on downloaded rows do
        // nothing.
        mHolder.mSwitchStateView.setOnClickListener(view -> {
            if (!PurchaseJournalCatelogFragment.mAllCodes.contains(bean.getProductCode())) {
                if (AccountPrefs.isLoggedIn()) {
                    Messenger messenger = getMessenger(bean.getProductTitle(), bean.getProductCode());
                    JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
                } else {
                    ActivityLauncher.startLoginActivity(mContext);
                }
            }
        });
        return convertView;
    }

    /**
     * Builds the order-check request for one issue. The pay part carries the user's open id,
     * action "check", order type 1, the journal code and a single PeriodBean holding year and
     * period. The base part describes the issue as a PDF journal with its title, code, year and
     * period. All parts are split from productCode the same way getView splits it.
     */
    private Messenger getMessenger(String title, String productCode) {
        //目录列表订单信息
        Messenger messenger = new Messenger();
        PressPayBean mPressPayBean = new PressPayBean();
        PressWrapBean pressWrapBean = new PressWrapBean();
        PressBaseBean mPressBaseBean = new PressBaseBean();
        ArrayList<PeriodBean> PeriodBeans = new ArrayList<>();
        PeriodBeans.add(new PeriodBean(productCode.substring(4, 8), productCode.substring(8)));
        //pay
        mPressPayBean.setOpenId(AccountPrefs.getOpenId());
        mPressPayBean.setAction("check");
        mPressPayBean.setOrderType(1);
        mPressPayBean.setCode(productCode.substring(0, 4));
        mPressPayBean.setDetails(PeriodBeans);
        pressWrapBean.setPayBean(mPressPayBean);
        //base
        mPressBaseBean.setFileFormat("PDF");
        mPressBaseBean.setTitle(title);
        mPressBaseBean.setCode(productCode.substring(0, 4));
        mPressBaseBean.setCategory("期刊");
        mPressBaseBean.setYear(productCode.substring(4, 8));
        mPressBaseBean.setPeriod(productCode.substring(8));
        pressWrapBean.setBaseBean(mPressBaseBean);
        messenger.setAction("校验期刊订单");
        messenger.setPressWrapBean(pressWrapBean);
        return messenger;
    }

    /**
     * Row views, filled by ButterKnife in the constructor; the inflated row must contain all four
     * ids.
     */
    static class ViewHolder {
        @BindView(R.id.item_purchase_journal_catelog_icon)
        ImageView mIconView;
        @BindView(R.id.item_purchase_journal_catelog_title)
        TextView mTitleView;
        @BindView(R.id.item_purchase_journal_catelog_year_period)
        TextView mPeriodView;
        @BindView(R.id.item_purchase_journal_catelog_viewswitch)
        ViewAnimator mSwitchStateView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

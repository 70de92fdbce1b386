/*
 * Fills a list of purchases that mixes single journal issues (product type "1") with whole-year
 * purchases (type "2"). Each row shows a cover, a title with the year, and for issues the period,
 * plus the purchase date and a three-state switch. Issue rows show downloaded or not according to
 * PurchaseFragment's shared set of downloaded codes. A tap on an issue that is not downloaded
 * builds an order-check Messenger for JournalBoxManager. Year rows show the enter state, and a tap
 * opens the journal purchase screen for that code. Data arrives through setData and may be null.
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
import com.drarorel.client.fragment.purchase.PurchaseFragment;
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PurchaseJournalListAdapter extends BaseAdapter {
    /**
     * Null until setData is called, which makes getCount return zero.
     */
    private List<ExpoPurchaseBean> mList;
    private Context mContext;

    /**
     * The ordinals are used as ViewAnimator child indexes: 0 means not downloaded, 1 means
     * downloaded, 2 means enter. The row layout's children must follow this order.
     */
    enum State {
        UnDownload, Downloaded, Enter
    }

    public PurchaseJournalListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the list by reference and does not refresh the list view itself.
     */
    public void setData(List<ExpoPurchaseBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return null == mList ? 0 : mList.size();
    }

    @Override
    public ExpoPurchaseBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        // A row is inflated only when there is no view to recycle. Recycled views are expected to
        // carry this adapter's ViewHolder in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_journal_list, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) (convertView.getTag());
        }

        final ExpoPurchaseBean bean = getItem(position);
        final String code = bean.getProductCode();
        // The date is the first ten characters of the add time; for example, "2024-03-15 08:30:00"
        // gives "2024-03-15". A null or shorter value is caught and logged, and the date stays
        // empty instead of the row failing.
        String time = "";
        try {
            time = bean.getAddTime().substring(0, 10);
        } catch (Exception e) {
            Logger.e("time format error " + bean.getAddTime());
        }
        mHolder.mDateView.setText(time);
        String imgUrl = "";
        // The code is four characters of journal code, four of year, then the period, as in
        // "ABCD202403". A year purchase has no period of its own. Its cover therefore uses period
        // "01" and its title shows only the year.
        switch (bean.getProductType()) {
            case "1":
                imgUrl = ImageUtil.getJournalCoverUrl(code.substring(0, 4), code.substring(4, 8), code.substring(8));
                mHolder.mTitleView.setText(bean.getProductTitle() + " " + code.substring(4, 8) + "年" + code.substring(8) + "期");
                if (PurchaseFragment.mAllDownloadCodes.contains(code)) {
                    mHolder.mSwitchStateView.setDisplayedChild(State.Downloaded.ordinal());
                } else {
                    mHolder.mSwitchStateView.setDisplayedChild(State.UnDownload.ordinal());
                }
                break;
            case "2":
                imgUrl = ImageUtil.getJournalCoverUrl(code.substring(0, 4), code.substring(4, 8), "01");
                mHolder.mTitleView.setText(bean.getProductTitle() + " " + code.substring(4, 8) + "年");
                mHolder.mSwitchStateView.setDisplayedChild(State.Enter.ordinal());
                break;
        }
        // Loading replaces whatever cover a recycled row showed, with default_cover shown while
        // loading. imgUrl stays empty for product types other than "1" and "2".
        Glide.with(mContext).load(imgUrl).placeholder(R.drawable.default_cover).into(mHolder.mIconView);
        // Issue taps check the download set again at click time and do nothing for downloaded
        // issues. Unlike the catalog adapter, this path has no login check. Year taps open the
        // purchase journal screen with the full code and the title.
        mHolder.mSwitchStateView.setOnClickListener(view -> {
            if (bean.getProductType().equals("1")) {
                if (!PurchaseFragment.mAllDownloadCodes.contains(code)) {
                    Messenger messenger = getMessenger(bean.getProductTitle(), bean.getProductCode());
                    JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
                }
            } else if (bean.getProductType().equals("2")) {
                ActivityLauncher.startPurchaseJournalActivity(mContext, bean.getProductCode(), bean.getProductTitle());
            }
        });
        return convertView;
    }

    /**
     * Builds the same order-check request as the catalog adapter. The pay part holds the open id,
     * action "check", order type 1, the journal code and one PeriodBean of year and period. The
     * base part describes a PDF journal issue. It expects a type "1" code, which carries a period
     * after the year.
     */
    private Messenger getMessenger(String title, String code) {
        Messenger messenger = new Messenger();
        PressPayBean mPressPayBean = new PressPayBean();
        PressWrapBean pressWrapBean = new PressWrapBean();
        PressBaseBean mPressBaseBean = new PressBaseBean();
        ArrayList<PeriodBean> PeriodBeans = new ArrayList<>();
        PeriodBeans.add(new PeriodBean(code.substring(4, 8), code.substring(8)));
        //pay
        mPressPayBean.setOpenId(AccountPrefs.getOpenId());
        mPressPayBean.setAction("check");
        mPressPayBean.setOrderType(1);
        mPressPayBean.setCode(code.substring(0, 4));
        mPressPayBean.setDetails(PeriodBeans);
        pressWrapBean.setPayBean(mPressPayBean);
        //base
        mPressBaseBean.setFileFormat("PDF");
        mPressBaseBean.setTitle(title);
        mPressBaseBean.setCode(code.substring(0, 4));
        mPressBaseBean.setCategory("期刊");
        mPressBaseBean.setYear(code.substring(4, 8));
        mPressBaseBean.setPeriod(code.substring(8));
        pressWrapBean.setBaseBean(mPressBaseBean);
        messenger.setAction("校验期刊订单");
        messenger.setPressWrapBean(pressWrapBean);
        return messenger;
    }

    /**
     * Row views, filled by ButterKnife from the inflated row in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.item_journal_purchase_icon)
        ImageView mIconView;
        @BindView(R.id.item_journal_purchase_title)
        TextView mTitleView;
        @BindView(R.id.item_journal_purchase_date)
        TextView mDateView;
        @BindView(R.id.item_journal_purchase_switch)
        ViewAnimator mSwitchStateView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Binds purchased journal records to list rows, each showing a cover, a title, the purchase date
 * and a switcher whose face depends on product type and on the static download set in
 * PurchaseSearchResultFragment. setData only stores the list reference, and getView recycles rows
 * through ViewHolder. For a single-issue record that is not yet downloaded, the click handler
 * builds a check-order Messenger with getMessenger and passes it to JournalBoxManager.showBox. A
 * whole-year record opens the purchase journal screen through ActivityLauncher instead.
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
import com.drarorel.client.fragment.purchase.PurchaseSearchResultFragment;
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

public class PurchaseJournalSerachListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData is called, and getCount treats null as an empty list.
     */
    private List<ExpoPurchaseBean> mList;

    public PurchaseJournalSerachListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference and does not call notifyDataSetChanged, so new data
     * shows only once the adapter is refreshed.
     */
    public void setData(List<ExpoPurchaseBean> list) {
        mList = list;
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
        // Positions double as ids, so an id follows a row's place in the list, not its record.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder mHolder;
        // When the list recycles a row, its ViewHolder is taken from the view's tag, so inflation
        // and view lookup happen once per row view.
        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_journal_list, viewGroup, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else mHolder = (ViewHolder) view.getTag();

        final ExpoPurchaseBean bean = getItem(position);
        // Product codes are split by position: the first four characters are the journal code, the
        // next four the year, and the rest the issue, so a ten-character code splits 4, 4 and 2.
        final String code = bean.getProductCode();
        String time = "";
        // Keeps only the first ten characters of the add time; a null or shorter value throws, is
        // logged, and leaves the date blank.
        try {
            time = bean.getAddTime().substring(0, 10);
        } catch (Exception e) {
            Logger.e("time format error " + bean.getAddTime());
        }

        mHolder.mDateView.setText(time);

        String imgUrl = "";
        // Type 1 is a single issue and type 2 a whole year; any other type sets neither title nor
        // switcher here and leaves imgUrl empty.
        switch (bean.getProductType()) {
            case "1":
                imgUrl = ImageUtil.getJournalCoverUrl(code.substring(0, 4), code.substring(4, 8), code.substring(8));
                mHolder.mTitleView.setText(bean.getProductTitle() + " " + code.substring(4, 8) + "年" + code.substring(8) + "期");

                // The download check reads a static set shared with PurchaseSearchResultFragment,
                // so it reflects that set at bind time; the State ordinal picks the switcher
                // child.
                if (PurchaseSearchResultFragment.mAllDownloadCodes.contains(code))
                    mHolder.mSwitchStateView.setDisplayedChild(State.Downloaded.ordinal());
                else mHolder.mSwitchStateView.setDisplayedChild(State.UnDownload.ordinal());
                break;
            case "2":
                // A yearly product has no issue of its own, so the cover of issue 01 of that year
                // is used.
                imgUrl = ImageUtil.getJournalCoverUrl(code.substring(0, 4), code.substring(4, 8), "01");
                mHolder.mTitleView.setText(bean.getProductTitle() + " " + code.substring(4, 8) + "年");
                mHolder.mSwitchStateView.setDisplayedChild(State.Enter.ordinal());

                break;
        }

        Glide.with(mContext)
                .load(imgUrl)
                .placeholder(R.mipmap.default_cover)
                .into(mHolder.mIconView);

        // A new listener is set on every bind, so a recycled row never keeps the handler of the
        // bean it showed before; bean and code are captured as finals.
        mHolder.mSwitchStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bean.getProductType().equals("1")) {

                    // Clicking an already-downloaded issue does nothing; otherwise a box is shown
                    // while the order information is fetched.
                    if (!PurchaseSearchResultFragment.mAllDownloadCodes.contains(code)) {
                        Messenger messenger = getMessenger(bean.getProductTitle(), bean.getProductCode());
                        JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
                    }

                } else if (bean.getProductType().equals("2")) {

                    ActivityLauncher.startPurchaseJournalActivity(mContext, bean.getProductCode(), bean.getProductTitle());
                }
            }
        });

        return view;
    }

    /**
     * Builds the Messenger handed to JournalBoxManager. The pay bean carries the user's open id,
     * action check, order type 1, the four-character journal code and one PeriodBean of year and
     * issue, and it is wrapped together with a base bean holding title, code, category, year and
     * issue. The code must have at least eight characters, or substring throws.
     */
    private Messenger getMessenger(String title, String code) {
        Messenger messenger = new Messenger();
        PressPayBean mPressPayBean = new PressPayBean();
        PressWrapBean pressWrapBean = new PressWrapBean();
        PressBaseBean mPressBaseBean = new PressBaseBean();

        ArrayList<PeriodBean> PeriodBeans = new ArrayList<>();
        PeriodBeans.add(new PeriodBean(code.substring(4, 8), code.substring(8)));

        mPressPayBean.setOpenId(AccountPrefs.getOpenId());
        mPressPayBean.setAction("check");
        mPressPayBean.setOrderType(1);
        mPressPayBean.setCode(code.substring(0, 4));
        mPressPayBean.setDetails(PeriodBeans);

        pressWrapBean.setPayBean(mPressPayBean);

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
     * Ordinals are passed to setDisplayedChild, so the order of the constants must match the order
     * of the switcher's children in the row layout.
     */
    enum State {
        UnDownload,
        Downloaded,
        Enter
    }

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

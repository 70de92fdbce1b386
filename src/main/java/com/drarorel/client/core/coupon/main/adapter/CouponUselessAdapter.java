/*
 * Shows a display-only list of coupons of discount type 5, followed by one footer row when at
 * least one such coupon exists. The constructor filters the input once. getItemCount adds one row
 * for the footer, and getItemViewType marks the last position as the footer, using layout ids as
 * view types. onCreateViewHolder inflates the layout named by the type. Only coupon rows have data
 * to bind.
 */
package com.drarorel.client.core.coupon.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.core.coupon.bean.CouponBean;
import app.date.DateUtils2;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponUselessAdapter extends RecyclerView.Adapter {

    /**
     * Never null, because it starts empty. A null or empty input therefore gives no rows and no
     * footer.
     */
    private List<CouponBean> coupons = new ArrayList<>();

    public CouponUselessAdapter(List<CouponBean> list) {
        if (list != null && list.size() > 0) {
            for (CouponBean bean : list) {
                // Only type 5 passes. Beans with types 5, 2 and 5 leave two coupons, in order.
                if (5 == bean.getDiscountType()) {
                    coupons.add(bean);
                }
            }
        }
    }

    /**
     * For example, 3 filtered coupons give 4 items: positions 0 to 2 are coupons and position 3 is
     * the footer. Zero coupons give 0 items, so a footer never appears alone.
     */
    @Override
    public int getItemCount() {
        // one extra item for the footer when there are coupons
        return coupons == null || coupons.size() == 0 ? 0 : coupons.size() + 1;
    }

    /**
     * Layout ids double as view types so onCreateViewHolder can inflate by type directly. With 3
     * coupons, position 3 returns the footer layout and positions 0 to 2 return the row layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position > 0 && position == getItemCount() - 1 ? R.layout.item_coupon_useless_footer : R.layout.item_coupon_useless;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the footer holder, which has nothing to bind. Coupon rows
        // keep the same index as in coupons because the footer comes last.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CouponBean bean = coupons.get(position);
            viewHolder.mNum.setText(String.valueOf(bean.getDiscountNum()));
            viewHolder.mName.setText(bean.getQName());
            viewHolder.mDesc.setText(StringUtils.format("充值满%s立减 %d 元", bean.getDiscountConlimit(), bean.getDiscountNum()));
            // Unlike the usable list, the date is shown with no prefix text.
            viewHolder.mTime.setText(DateUtils2.formatDate(bean.getEndTime()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates the same layout id it matched, so the type and the layout always
        // agree.
        switch (viewType) {
            case R.layout.item_coupon_useless:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_useless, parent, false));
            case R.layout.item_coupon_useless_footer:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_useless_footer, parent, false));
            default:
                return null;
        }
    }

    /**
     * Holds only the footer view and binds nothing. Because it is not static, each instance keeps
     * a reference to the adapter.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * ButterKnife fills the four TextViews in the constructor. This holder has no button field,
     * unlike the usable list's holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_notice_name)
        TextView mName;
        @BindView(R.id.coupon_notice_desc)
        TextView mDesc;
        @BindView(R.id.coupon_notice_num)
        TextView mNum;
        @BindView(R.id.coupon_notice_time)
        TextView mTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

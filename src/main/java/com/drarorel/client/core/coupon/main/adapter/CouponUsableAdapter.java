/*
 * Lists, in a RecyclerView, the coupons of discount type 5 from a given list. Each row shows the
 * amount, name, a spend-threshold description and an expiry date, plus a button. The constructor
 * filters once into a private list, so later changes to the caller's list are not seen. The button
 * listener is attached when a holder is created, and its position tag is refreshed on every bind.
 * onClick reads that tag to find the coupon and pass it to the OnCouponSelectListener.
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

public class CouponUsableAdapter extends RecyclerView.Adapter<CouponUsableAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Never null, because it starts empty. A null or empty input list therefore gives zero rows.
     */
    private List<CouponBean> coupons = new ArrayList<>();
    private OnCouponSelectListener listener;

    public CouponUsableAdapter(List<CouponBean> list, OnCouponSelectListener listener) {
        if (list != null && list.size() > 0) {
            for (CouponBean bean : list) {
                // Only type 5 passes. For example, beans with types 5, 3 and 5 give a two-row list
                // in their original order.
                if (5 == bean.getDiscountType()) {
                    coupons.add(bean);
                }
            }
        }
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the button so the shared onClick can map a tap back to a
        // coupon. It is rewritten on every bind because holders are recycled across positions.
        holder.mBtnView.setTag(position);
        CouponBean bean = coupons.get(position);
        holder.mNum.setText(String.valueOf(bean.getDiscountNum()));
        holder.mName.setText(bean.getQName());
        // The threshold and the amount fill a fixed template. The same amount also appears alone
        // in mNum.
        holder.mDesc.setText(StringUtils.format("充值满%s立减 %d 元", bean.getDiscountConlimit(), bean.getDiscountNum()));
        holder.mTime.setText(StringUtils.format("有效期至%s", DateUtils2.formatDate(bean.getEndTime())));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_usable, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself is the one listener, set per holder at creation rather than per bind,
        // so recycling never adds more listeners.
        holder.mBtnView.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored when no listener was supplied.
        if (listener != null) {
            // The tag is the position written at the last bind. It indexes the filtered list, not
            // the caller's list.
            int index = (int) view.getTag();
            listener.onCouponSelected(coupons.get(index));
        }
    }

    public interface OnCouponSelectListener {
        void onCouponSelected(CouponBean bean);
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so they are ready as soon as
     * onCreateViewHolder builds the holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_notice_use)
        TextView mBtnView;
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

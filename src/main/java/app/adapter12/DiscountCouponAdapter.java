/*
 * Shows only coupons whose discount type is 5, in rows from item_discount_coupon_list, and reports
 * a tapped coupon to an OnCouponSelectedListener. The adapter itself is the click listener of
 * every row's container. Each bind stores the row position as the container's tag, and onClick
 * reads that tag back to find the coupon in the filtered list.
 */
package app.adapter12;

import com.drarorel.client.R;
import app.util.TextFormats;
import app.date.DateUtils2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountCouponAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<CouponBean> coupons;
    private OnCouponSelectedListener listener;

    /**
     * Copies matching entries into a fresh list, so later changes to the caller's list do not
     * reach the adapter. A null or empty input yields an empty list and zero rows. Example: types
     * [5, 3, 5] keep the first and third coupons.
     */
    public DiscountCouponAdapter(List<CouponBean> coupons, OnCouponSelectedListener l) {
        this.coupons = new ArrayList<>();
        if (coupons != null && coupons.size() > 0) {
            for (CouponBean coupon : coupons) {
                if (5 == coupon.getDiscountType()) {
                    this.coupons.add(coupon);
                }
            }
        }
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public DiscountCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_coupon_list, parent, false);
        DiscountCouponViewHolder holder = new DiscountCouponViewHolder(view);
        // Set once per holder here rather than on each bind; the position it needs comes from the
        // tag refreshed in bindItem.
        holder.container.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DiscountCouponViewHolder) holder, position);
    }

    public void bindItem(DiscountCouponViewHolder holder, int position) {
        // The tag must be rewritten on every bind because holders are recycled across positions;
        // onClick casts it back to int.
        holder.container.setTag(position);
        CouponBean coupon = coupons.get(position);
        holder.amountView.setText(String.valueOf(coupon.getDiscountNum()));
        holder.nameView.setText(coupon.getQName());
        // The threshold fills %s and the amount fills %d, and %d accepts only integral values.
        holder.conditionView.setText(TextFormats.formatLocale("充值满%s立减 %d 元", coupon.getDiscountConlimit(), coupon.getDiscountNum()));
        holder.validityView.setText(TextFormats.formatLocale("有效期至%s", DateUtils2.formatDateTimeCn(coupon.getEndTime())));
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored. The tag position indexes the filtered list, not the
        // caller's original list.
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onCouponSelected(coupons.get(position));
        }
    }

    public interface OnCouponSelectedListener {
        void onCouponSelected(CouponBean coupon);
    }

    public static class DiscountCouponViewHolder extends RecyclerView.ViewHolder {

        TextView container;
        TextView nameView;
        TextView conditionView;
        TextView amountView;
        TextView validityView;

        public DiscountCouponViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            nameView = view.findViewById(R.id.nameView);
            conditionView = view.findViewById(R.id.conditionView);
            amountView = view.findViewById(R.id.amountView);
            validityView = view.findViewById(R.id.validityView);
        }

    }

}

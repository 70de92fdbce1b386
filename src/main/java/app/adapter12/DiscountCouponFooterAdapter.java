/*
 * Lists coupons of discount type 5 followed by one extra footer row, using layout resource ids
 * directly as view types. Rows other than the footer use item_discount_coupon_list_simple and are
 * filled from the filtered list. The footer row inflates its own layout and binds nothing.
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

/**
 * 这是一种带底部装饰的优惠券适配器
 */
public class DiscountCouponFooterAdapter extends RecyclerView.Adapter {

    private List<CouponBean> coupons;

    /**
     * Filters the same way as DiscountCouponAdapter: only discount type 5 is kept, and null or
     * empty input gives an empty list.
     */
    public DiscountCouponFooterAdapter(List<CouponBean> coupons) {
        this.coupons = new ArrayList<>();
        if (coupons != null && coupons.size() > 0) {
            for (CouponBean coupon : coupons) {
                if (5 == coupon.getDiscountType()) {
                    this.coupons.add(coupon);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer only when there is at least one coupon, so the count is 0 or at
        // least 2. Three coupons give four rows, with the footer at position 3.
        return (coupons == null || coupons.size() == 0) ? 0 : coupons.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Since the count is never 1, position 0 is never the last row and always gets the simple
        // layout. A single coupon gives a simple row at position 0 and the footer at position 1.
        if (position > 0) {// 不装饰第一条
            return position == getItemCount() - 1 ? R.layout.item_discount_coupon_list_footer : R.layout.item_discount_coupon_list_simple;
        }
        return R.layout.item_discount_coupon_list_simple;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This works because getItemViewType returns layout ids; any other view type falls through
        // and returns null.
        switch (viewType) {
            case R.layout.item_discount_coupon_list_simple:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_coupon_list_simple, parent, false);
                return new DiscountCouponItemViewHolder(view1);
            case R.layout.item_discount_coupon_list_footer:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_coupon_list_footer, parent, false);
                return new FooterViewHolder(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DiscountCouponItemViewHolder) {
            DiscountCouponItemViewHolder realHolder = (DiscountCouponItemViewHolder) holder;
            // The position indexes coupons directly, which holds because the footer is the only
            // extra row and sits after every coupon.
            CouponBean coupon = coupons.get(position);
            realHolder.amountView.setText(String.valueOf(coupon.getDiscountNum()));
            realHolder.nameView.setText(coupon.getQName());
            realHolder.conditionView.setText(TextFormats.formatLocale("充值满%s立减 %d 元", coupon.getDiscountConlimit(), coupon.getDiscountNum()));
            // Unlike DiscountCouponAdapter, the end time is shown without the "有效期至" prefix.
            realHolder.validityView.setText(DateUtils2.formatDateTimeCn(coupon.getEndTime()));
        }
    }

    /**
     * Inner and non-static, so each footer holder keeps a reference to its adapter; it looks up no
     * views.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View view) {
            super(view);
        }

    }

    public static class DiscountCouponItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView conditionView;
        TextView amountView;
        TextView validityView;

        public DiscountCouponItemViewHolder(View view) {
            super(view);
            amountView = view.findViewById(R.id.amountView);
            nameView = view.findViewById(R.id.nameView);
            conditionView = view.findViewById(R.id.conditionView);
            validityView = view.findViewById(R.id.validityView);
        }

    }

}

/*
 * Feeds a RecyclerView with coupon rows, each showing the discount amount, the coupon name, a
 * threshold line built from the coupon's limit and amount, and a fixed validity text. The adapter
 * binds from its own list and also publishes that list through a static field, so getCoupon can
 * look coupons up by position without an adapter reference. Tapping a row's explain view opens the
 * voucher center screen.
 */
package app.adapter12;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;

import com.drarorel.client.core.coupon.bean.CouponBean;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    /**
     * The list is static, so it is shared by every instance. Constructing another adapter replaces
     * the list that getCoupon reads; each adapter keeps its own list for its rows.
     */
    private static ArrayList<CouponBean> coupons;

    /**
     * Read by getItemCount and bindCoupon; a null list shows zero rows.
     */
    private final ArrayList<CouponBean> couponList;

    /**
     * Both fields end up referring to the caller's list object.
     */
    public CouponAdapter(ArrayList<CouponBean> coupons) {
        CouponAdapter.coupons = coupons;
        this.couponList = coupons;
    }

    /**
     * Joins a fixed prefix, the spending limit, a fixed word, the discount amount padded by single
     * spaces, and a fixed unit; limit 100 and amount 10 give "充值满100立减 10 元".
     */
    private String describeDiscount(CouponBean coupon) {
        StringBuilder builder = new StringBuilder();
        builder.append("充值满").append(coupon.getDiscountConlimit());
        builder.append("立减").append(" ").append(coupon.getDiscountNum()).append(" ").append("元");
        return builder.toString();
    }

    /**
     * Reflects whichever adapter was constructed last, and position must be within that list's
     * size.
     */
    public static CouponBean getCoupon(int position) {
        return coupons.get(position);
    }

    @Override
    public int getItemCount() {
        return couponList == null ? 0 : couponList.size();
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_list, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int position) {
        bindCoupon(holder, position);
    }

    /**
     * Position indexes couponList, not the static list.
     */
    public void bindCoupon(CouponViewHolder holder, int position) {
        CouponBean coupon = couponList.get(position);
        holder.getAmountView().setText(String.valueOf(coupon.getDiscountNum()));
        holder.getNameView().setText(coupon.getQName());
        holder.getConditionView().setText(describeDiscount(coupon));
        holder.getValidityView().setText(validityText());
    }

    private String validityText() {
        return "1小时内有效，请及时使用";
    }

    /**
     * explainView gets a click listener but no getter, so bindCoupon never sets its text.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {

        private final TextView amountView;
        private final TextView nameView;
        private final TextView conditionView;
        private final TextView explainView;
        private final TextView validityView;

        public CouponViewHolder(View view) {
            super(view);
            amountView = view.findViewById(R.id.couponAmountView);
            nameView = view.findViewById(R.id.couponNameView);
            conditionView = view.findViewById(R.id.couponConditionView);
            explainView = view.findViewById(R.id.couponExplainView);
            validityView = view.findViewById(R.id.couponValidityView);
            // Set once per inflated view rather than per bind, so the tap does the same thing
            // whichever coupon the row shows.
            explainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.VoucherNavigator.startVoucherCenter(v.getContext());
                }
            });
        }

        public TextView getConditionView() {
            return conditionView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getAmountView() {
            return amountView;
        }

        public TextView getValidityView() {
            return validityView;
        }
    }

}

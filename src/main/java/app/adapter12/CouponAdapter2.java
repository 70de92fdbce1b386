/*
 * Shows a list of coupon beans in a RecyclerView, optionally followed by one footer view that the
 * caller supplies. The footer takes one extra slot at the end, so the item count, the view type
 * and holder creation all choose between footer (type 0) and coupon (type 1) by checking whether
 * footerView is set. A coupon row shows its title, discount, condition and expiry. Tapping a
 * coupon stores the tapped position, rebinds every row and reports the coupon to the listener,
 * while tapping the footer's text reports a footer click. The listener must be set before any
 * click, because both click paths call it directly.
 */
package app.adapter12;

import app.util.DateUtils2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.coupon.bean.CouponBean;

import java.util.List;

public class CouponAdapter2 extends RecyclerView.Adapter<CouponAdapter2.CouponHolder> {

    /**
     * Raw list whose entries are cast to CouponBean when bound; the adapter keeps the caller's
     * list reference, so changes to that list show on the next refresh.
     */
    private List coupons;
    /**
     * Stays -1 until a coupon is tapped, then holds the adapter position of that coupon.
     */
    private int selectedPosition = -1;
    private View footerView;
    private CouponListener listener;

    public CouponAdapter2(List coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        // For example, 3 coupons plus a footer give 4 rows, and the footer sits at position 3.
        return footerView == null ? coupons.size() : coupons.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer; with 3 coupons and a footer, position 3 gives
        // 0 and positions 0 to 2 give 1.
        if (footerView != null && position == getItemCount() - 1)
            return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        bindCoupon(holder, position);
    }

    /**
     * The footer row only gets a click listener here, because its content comes ready-made from
     * the caller's view.
     */
    public void bindCoupon(CouponHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            // The position indexes coupons directly, because the footer always comes after every
            // coupon.
            final CouponBean coupon = (CouponBean) coupons.get(position);

            holder.titleText.setText(coupon.getQName());
            holder.numberText.setText(String.valueOf(coupon.getDiscountNum()));
            holder.descText.setText(describeDiscount(coupon));
            holder.validText.setText(formatExpiry(coupon.getEndTime()));

            // The lambda captures the holder, so the position is read when the click happens, not
            // when the row is bound.
            holder.container.setOnClickListener(ui -> {
                onCouponClicked(holder, coupon, ui);
            });
        } else {
            holder.footerText.setOnClickListener(this::onFooterClicked);
        }
    }

    private String describeDiscount(CouponBean coupon) {
        // Puts the condition limit and the discount number into a fixed Chinese sentence.
        return "充值满" + coupon.getDiscountConlimit() + "立减 " + coupon.getDiscountNum() + " 元";
    }

    /**
     * Converts the "yyyy-MM-dd HH:mm:ss" end time to a month/day/time form with a prefix; any
     * exception gives an empty string, so a bad date blanks the line instead of failing the bind.
     */
    private String formatExpiry(String endTime) {
        try {
            return "有效期至" + DateUtils2.reformatDate(endTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm:ss");
        } catch (Exception e) {

        }
        return "";
    }

    private void onFooterClicked(View ui) {
        listener.onFooterClick();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer holder wraps the caller's own view instead of inflating one.
        View footerView = CouponAdapter2.this.footerView;
        if (footerView != null && viewType == 0) {
            return new CouponHolder(footerView);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.ui_item_recharge_coupon_1, parent, false);
            return new CouponHolder(view);
        }
    }

    private void onCouponClicked(CouponHolder holder, CouponBean coupon, View view) {
        // Read from the holder at click time, so the position is still right after rows shift.
        selectedPosition = holder.getAdapterPosition();

        // Rebinds every row so that all rows are redrawn after the selection changes.
        notifyDataSetChanged();
        listener.onCouponClick(coupon);
    }

    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // Announces the footer as inserted at the new last position; with 3 coupons that is
        // position 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public interface CouponListener {
        void onCouponClick(CouponBean coupon);

        void onFooterClick();
    }

    /**
     * A holder is either a footer holder, where only footerText is set, or a coupon holder, where
     * every field except footerText is set.
     */
    class CouponHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        ImageView iconView;
        TextView numberText;
        TextView titleText;
        TextView descText;
        TextView validText;
        TextView footerText;

        private CouponHolder(View itemView) {
            super(itemView);
            // Identity check against the adapter's current footer view decides which set of child
            // views to look up.
            if (itemView == CouponAdapter2.this.footerView) {
                footerText = itemView.findViewById(R.id.id_recharge_coupon_footer);
                return;
            }
            numberText = itemView.findViewById(R.id.id_coupon_1_number);
            titleText = itemView.findViewById(R.id.id_coupon_1_title);
            descText = itemView.findViewById(R.id.id_coupon_1_desc);
            validText = itemView.findViewById(R.id.id_coupon_1_valid);
            iconView = itemView.findViewById(R.id.id_coupon_1_icon);
            container = itemView.findViewById(R.id.id_item_recharge_coupon_1_container);
        }
    }
}

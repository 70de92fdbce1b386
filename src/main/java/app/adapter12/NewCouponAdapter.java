/*
 * Renders NewCoupon items in rows from item_new_coupon_list and passes a tapped coupon to
 * OnNewCouponSelectedListener. It keeps the caller's list reference with no filtering or copy, so
 * binding reads whatever that list holds at the time. Clicks are wired once per holder on the
 * whole row and resolved through the position stored in the row's tag during each bind.
 */
package app.adapter12;

import com.drarorel.client.R;
import app.util.StringUtils;
import app.util.DateUtils2;
import app.util.TextFormats;
import app.account2.AccountPrefs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.coupon.bean.NewCoupon;

import java.util.List;

public class NewCouponAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private final List<NewCoupon> coupons;
    private final OnNewCouponSelectedListener listener;

    public NewCouponAdapter(List<NewCoupon> coupons, OnNewCouponSelectedListener listener) {
        this.coupons = coupons;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public NewCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_coupon_list, parent, false);
        NewCouponViewHolder holder = new NewCouponViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((NewCouponViewHolder) holder, position);
    }

    public void bindItem(NewCouponViewHolder holder, int position) {
        // Rewritten on every bind because recycled holders move between positions; onClick casts
        // the tag back to int to index coupons.
        holder.itemView.setTag(position);
        NewCoupon coupon = coupons.get(position);
        holder.amountView.setText(String.valueOf(coupon.getCouponMoney()));
        holder.titleView.setText(coupon.getCouponShowName());
        // Joins package names with "、" and appends "可用", so names A and B produce "A、B可用"; the
        // identity lambda passes each name through unchanged.
        holder.packageView.setText(TextFormats.formatLocale("%s可用", StringUtils.join(coupon.getPackageName(), "、", s -> s)));
        // The detail label appears only when the logged-in account has student identity, and this
        // is checked again on every bind.
        holder.detailLabel.setVisibility(AccountPrefs.isStudentIdentity() ? View.VISIBLE : View.GONE);
        // Start and end times are both parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS,
        // rewritten as yyyy-MM-dd and joined with a hyphen, so the time of day is dropped.
        holder.validityView.setText(TextFormats.formatLocale("%s-%s", DateUtils2.reformatDate(coupon.getStartTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd"), DateUtils2.reformatDate(coupon.getEndTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd")));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onNewCouponSelected(coupons.get(position));
        }
    }

    public interface OnNewCouponSelectedListener {
        void onNewCouponSelected(NewCoupon coupon);
    }

    public static class NewCouponViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView packageView;
        AppCompatTextView detailLabel;
        TextView amountView;
        TextView validityView;

        public NewCouponViewHolder(View view) {
            super(view);
            // Ids do not match the field names: the title goes into the nameView widget and the
            // package text into conditionView.
            titleView = view.findViewById(R.id.nameView);
            packageView = view.findViewById(R.id.conditionView);
            amountView = view.findViewById(R.id.amountView);
            validityView = view.findViewById(R.id.validityView);
            detailLabel = view.findViewById(R.id.detailLabel);
        }

    }

}

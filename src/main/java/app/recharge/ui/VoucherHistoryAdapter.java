/*
 * Binds a list of voucher history records to a RecyclerView, one row per record showing a
 * payment-type label and icon, the amount, the order number and a trimmed timestamp. setVouchers
 * stores the list that getItemCount and bindVoucher read, and the count is 0 while the list is
 * null. onCreateViewHolder inflates each row into a VoucherHolder. onBindViewHolder forwards to
 * bindVoucher, which maps the record's type string to a label and icon and hides the divider on
 * the final row.
 */
package app.recharge.ui;

import app.util.TextFormats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.module.voucher.model.VoucherHistoryBean;

import java.util.ArrayList;

public class VoucherHistoryAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private ArrayList vouchers;

    /**
     * Holds the six child views of one history row, looked up once when the row is inflated.
     */
    class VoucherHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView amountText;
        TextView dateText;
        View divider;
        TextView orderText;
        TextView typeText;

        VoucherHolder(View view) {
            super(view);
            this.icon = view.findViewById(2131374203);
            this.typeText = view.findViewById(2131374204);
            this.amountText = view.findViewById(2131374183);
            this.orderText = view.findViewById(2131374207);
            this.dateText = view.findViewById(2131374221);
            this.divider = view.findViewById(2131374184);
        }
    }

    public VoucherHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    // Turns an ISO timestamp like "2020-01-01T10:00:00.000" into "2020-01-01 10:00:00"
    private String formatDate(String text) {
        // When the text has no '.', indexOf gives -1 and substring throws, so the original text
        // comes back with its 'T' intact; for example, "2020-01-01T10:00:00" is returned
        // unchanged. A null date also comes back as null.
        try {
            String replace = text.replace("T", " ");
            return replace.substring(0, replace.indexOf("."));
        } catch (Exception e) {
            return text;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setVouchers supplies
        // data.
        ArrayList arrayList = this.vouchers;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    public void bindVoucher(VoucherHolder holder, int position) {
        VoucherHistoryBean data = (VoucherHistoryBean) this.vouchers.get(position);
        String type = data.getType();
        // A switch on a String throws NullPointerException when getType() is null. Types not
        // listed clear typeText and icon.
        switch (type) {
            // Matching is exact and case-sensitive, and 'szx_wap' and 'szx' share one label and
            // icon. Every case sets both text and icon, so a recycled row never shows the previous
            // record's type.
            case "szx_wap":
            case "szx":
                holder.typeText.setText("充值卡充值");
                holder.icon.setBackgroundResource(2131235227);
                break;
            case "cnkicard":
                holder.typeText.setText("流量充值卡充值");
                holder.icon.setBackgroundResource(2131235220);
                break;
            case "alipay":
                holder.typeText.setText("支付宝充值");
                holder.icon.setBackgroundResource(2131235219);
                break;
            case "iospay":
                holder.typeText.setText("IOS内购");
                holder.icon.setBackgroundResource(2131235222);
                break;
            case "unicom":
                holder.typeText.setText("电信短信充值");
                holder.icon.setBackgroundResource(2131235225);
                break;
            case "wechat":
                holder.typeText.setText("微信充值");
                holder.icon.setBackgroundResource(2131235228);
                break;
            case "unionpay":
                holder.typeText.setText("银联支付");
                holder.icon.setBackgroundResource(2131235226);
                break;
            case "umpay":
                holder.typeText.setText("移动短信充值");
                holder.icon.setBackgroundResource(2131235223);
                break;
            case "chinapnr":
                holder.typeText.setText("汇付天下");
                holder.icon.setBackgroundResource(2131235221);
                break;
            default:
                holder.typeText.setText("");
                holder.icon.setBackgroundResource(0);
                break;
        }
        holder.amountText.setText(TextFormats.formatLocale("%s 元", data.getAmount()));
        holder.orderText.setText(TextFormats.formatLocale("订  单  号：%s", data.getOrder()));
        holder.dateText.setText(TextFormats.formatLocale("充值时间：%s", formatDate(data.getDate())));
        // Only the last row hides its divider. INVISIBLE keeps its space.
        if (position == this.vouchers.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            // A recycled holder may come from the last row, so every other row resets its divider
            // to visible.
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public VoucherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params resolve, but it is not
        // attached, because RecyclerView adds the view itself.
        return new VoucherHolder(this.inflater.inflate(2131560560, parent, false));
    }

    /**
     * Keeps the caller's list by reference and notifies no observers. Changes to that list, or a
     * new list, show only after the caller triggers a refresh.
     */
    public void setVouchers(ArrayList vouchers) {
        this.vouchers = vouchers;
    }
    
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared with a raw type, so the holder arrives as
        // RecyclerView.ViewHolder. onCreateViewHolder creates only VoucherHolder instances, which
        // makes this cast hold.
        bindVoucher((VoucherHistoryAdapter.VoucherHolder) holder, position);
    }

}

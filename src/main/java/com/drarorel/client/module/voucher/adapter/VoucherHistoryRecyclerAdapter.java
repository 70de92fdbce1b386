/*
 * Renders recharge history records in a RecyclerView. Each row maps the record's type code to a
 * fixed label and icon, and shows the amount without its fractional part, the order number and a
 * reformatted time. The divider under the final row is hidden. The list is held by reference from
 * setData, and a null list counts as zero rows.
 */
package com.drarorel.client.module.voucher.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.voucher.model.VoucherHistoryBean;

import java.util.ArrayList;

public class VoucherHistoryRecyclerAdapter extends RecyclerView.Adapter<VoucherHistoryRecyclerAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<VoucherHistoryBean> mData;
    
    public VoucherHistoryRecyclerAdapter(Context mContext) {
        inflater = LayoutInflater.from(mContext);
    }
    
    /**
     * Does not notify the RecyclerView, so the caller has to trigger a refresh after replacing the
     * list.
     */
    public void setData(ArrayList<VoucherHistoryBean> data) {
        this.mData = data;
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_voucher_history, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        
        return myViewHolder;
    }
    
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        VoucherHistoryBean bean = mData.get(position);
        
        // "szx" and "szx_wap" share one label. A type not listed here clears both text and
        // icon, so a recycled row does not keep what the previous bean showed.
        switch (bean.getType()) {
            case "alipay":
                holder.mModeView.setText("支付宝充值");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_ali);
                break;
            case "wechat":
                holder.mModeView.setText("微信充值");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_wxpay);
               break;
            case "cnkicard":
                holder.mModeView.setText("知网卡充值");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_card);
                break;
            case "szx":
            case "szx_wap":
                holder.mModeView.setText("充值卡充值");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_voucher);
                break;
            case "umpay":
                holder.mModeView.setText("移动短信充值");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_mobile);
                break;
            case "unicom":
                holder.mModeView.setText("电信短信充值");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_telecom);
                break;
            case "chinapnr":
                holder.mModeView.setText("汇付天下");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_chinapnr);
                break;
            case "unionpay":
                holder.mModeView.setText("银联支付");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_unionpay);
                break;
            case "iospay":
                holder.mModeView.setText("IOS内购");
                holder.mIconView.setBackgroundResource(R.drawable.voucher_history_icon_iospay);
                break;
            default:
                holder.mModeView.setText("");
                holder.mIconView.setBackgroundResource(0);
                break;
        }
        
        String amount = bean.getAmount();
        
        // Drops everything from the first dot onward instead of rounding, so "99.90" becomes "99
        // 元" and "100" becomes "100 元".
        amount = amount.contains(".") ? amount.substring(0, amount.indexOf(".")) + " 元" : amount + " 元";
        
        holder.mAmountView.setText(amount);
        holder.mOrderView.setText("订  单  号："+bean.getOrder());
        // getDate falls back to the raw text when it cannot reshape it, so the time label is still
        // filled.
        holder.mTimeView.setText("充值时间：" + getDate(bean.getDate()));
        
        // Only the last position hides its divider, and INVISIBLE keeps the row the same height.
        // When rows are appended, the former last row shows no line until it is bound again.
        if (position == mData.size() - 1) {
            holder.mLineView.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineView.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list, as before the first setData call, yields an empty list instead of an
        // exception.
        return mData == null ? 0 : mData.size();
    }
    
    /**
     * Looks up the six child views once per inflated row so onBindViewHolder can fill them without
     * further findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView mIconView;
        
        TextView mModeView;
        
        TextView mAmountView;
        
        TextView mOrderView;
        
        TextView mTimeView;
        
        View mLineView;
        
        public MyViewHolder(View itemView) {
            super(itemView);
            mIconView = itemView.findViewById(R.id.voucher_icon);
            mModeView = itemView.findViewById(R.id.voucher_mode);
            mAmountView = itemView.findViewById(R.id.voucher_amount);
            mOrderView = itemView.findViewById(R.id.voucher_order);
            mTimeView = itemView.findViewById(R.id.voucher_time);
            mLineView = itemView.findViewById(R.id.voucher_bottom_line);
        }
    }
    
    // Turns "yyyy-MM-ddTHH:mm:ss.xxx" into "yyyy-MM-dd HH:mm:ss"; any other input is returned unchanged
    private String getDate(String input) {
        // Because output starts as the input, the catch below leaves the original text in place.
        // With no "." present, indexOf returns -1, substring throws, and the "T" replacement is
        // discarded as well.
        String output = input;
        
        try {
            String replaced = input.replace("T", " ");
            // Keeps only the text before the first dot, so the fractional seconds and anything
            // after them are cut.
            output = replaced.substring(0, replaced.indexOf("."));
        } catch (Exception e) {
        }
        
        return output;
    }

}

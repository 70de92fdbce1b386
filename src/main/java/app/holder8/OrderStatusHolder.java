/*
 * Shows the status header of an order row: a status label and icon chosen from the BSC0600 status
 * code, plus the description, the address and the receiver with a masked phone number. Tapping the
 * row does not use the bound item; it only asks the adapter's clear listener, if one is set, to
 * act.
 */
package app.holder8;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SearchResultAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0600;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import app.util.TextFormats;

import kotlin.text.Regex;

public final class OrderStatusHolder extends CachedViewHolder {
    public OrderStatusHolder(View itemView, SearchResultAdapter listAdapter) {
        super(itemView, listAdapter);
        // The handler is set once per holder and checks the position only at click time.
        itemView.setOnClickListener(view -> onItemClicked(this, listAdapter, view));
    }

    private static final void onItemClicked(OrderStatusHolder holder, SearchResultAdapter listAdapter, View view) {
        // A position of -1 means the holder is not bound to a row, and such clicks are dropped.
        int index = holder.getBindingAdapterPosition();
        if (index > -1) {
            SearchResultAdapter.OnClearListener onClearListener = listAdapter.getClearListener();
            if (onClearListener != null) {
                onClearListener.onClear();
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindOrderStatus((BSC0600) item, position, (SearchResultAdapter) adapter);
    }

    public void bindOrderStatus(BSC0600 data, int position, SearchResultAdapter adapter) {
        TextView statusView = (AppCompatTextView) getView(R.id.order_status);
        AppCompatImageView markView = getView(R.id.status_mark);
        TextView descView = (AppCompatTextView) getView(R.id.order_desc);
        TextView addressView = (AppCompatTextView) getView(R.id.order_address);
        TextView nameView = (AppCompatTextView) getView(R.id.receive_name);
        TextView phoneView = (AppCompatTextView) getView(R.id.phone);
        descView.setText(data.getDesc());
        // City and detail address are joined with no separator.
        addressView.setText(TextFormats.formatLocale("%s%s", data.getCityFullName(), data.getDetailAddr()));
        nameView.setText(data.getReceiverName());
        String tel = data.getReceiverTel();
        // An 11-digit number keeps its first three and last four digits, so 13812345678 becomes
        // 138****5678; numbers with fewer than 11 digits stay as they are.
        String phone = new Regex("(\\d{3})\\d{4}(\\d{4})").replace(tel, "$1****$2");
        phoneView.setText(phone);
        // The status code is a string. Any value other than these six leaves the label and icon
        // from the previous bind of this recycled holder.
        switch (data.getStatus()) {
            // -1 and 0 both show 已下单, with the same icon as 问题件.
            case "-1":
            case "0":
                statusView.setText("已下单");
                markView.setImageResource(R.drawable.my_exception);
                break;
            case "1":
                statusView.setText("已揽收");
                markView.setImageResource(R.drawable.my_receive);
                break;
            case "2":
                statusView.setText("运输中");
                markView.setImageResource(R.drawable.my_transport);
                break;
            case "3":
                statusView.setText("已签收");
                markView.setImageResource(R.drawable.my_sign);
                break;
            case "4":
                statusView.setText("问题件");
                markView.setImageResource(R.drawable.my_exception);
                break;
        }
    }
}

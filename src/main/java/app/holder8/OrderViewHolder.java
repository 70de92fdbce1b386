package app.holder8;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsd.BSD0200;

import app.adapter8.BookAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.TextFormats;

/**
 * One submitted order (BSD0200) in BookAdapter's list: order number, time, supplier and total.
 * A tap hands the order to the adapter's listener as onBookClick, a long press as
 * onBookLongClick; both look the order up by position, because the holder is reused for other
 * rows. No payment countdown runs in this row (nothing in the order gives its deadline), so
 * cancelCountdown has nothing to stop.
 */
public final class OrderViewHolder extends CachedViewHolder {

    public OrderViewHolder(View view, BookAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> {
            BSD0200 order = orderAt(adapter);
            if (order != null && adapter.getListener() != null) {
                adapter.getListener().onBookClick(order);
            }
        });
        view.setOnLongClickListener(v -> {
            BSD0200 order = orderAt(adapter);
            if (order != null && adapter.getListener() != null) {
                adapter.getListener().onBookLongClick(order);
            }
            return true;
        });
    }

    private BSD0200 orderAt(BookAdapter adapter) {
        int position = getBindingAdapterPosition();
        if (position < 0 || position >= adapter.getDataCount()) {
            return null;
        }
        return adapter.getItem(position);
    }

    public void cancelCountdown() {
    }

    public void bindOrder(BSD0200 order, int position, BookAdapter adapter) {
        ((AppCompatTextView) getView(R.id.tv_order_no)).setText(TextFormats.formatLocale("订单编号：%s", order.getOrderSn()));
        ((AppCompatTextView) getView(R.id.text1)).setText(order.getAddTime());
        ((AppCompatTextView) getView(R.id.text2)).setText(order.getSupplierName());
        ((AppCompatTextView) getView(R.id.text3)).setText(TextFormats.formatLocale("¥%.2f", order.getTotalPrice()));
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindOrder((BSD0200) holder, position, (BookAdapter) adapter);
    }
}

/*
 * Adapts a mixed list of invoice rows to a RecyclerView and totals the money on its entries. Each
 * row is a ViewTypeProvider, and the value it returns through the factory is used both as the view
 * type and as the layout resource to inflate. Only rows whose type is item_invoice_item are
 * treated as Item and are summed, checked for completeness or collected. Changes made through
 * addItem, removeItem and refreshTotal report back through Listener with the new total or the
 * inserted position.
 */
package app.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.BaseViewHolder2;
import com.drarorel.client.R;
import com.drarorel.client.core.invoice.main.model.Item;
import invoice.viewtype2.InvoiceViewTypeFactory;
import invoice.viewtype2.ViewTypeProvider;

import java.util.ArrayList;
import java.util.List;

public class InvoiceItemAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller and changed in place by addItem and removeItem; a null list counts as
     * zero rows.
     */
    private List items;
    private Context context;
    private Listener listener;
    private InvoiceViewTypeFactory factory;

    public InvoiceItemAdapter(List items, Context context, Listener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.factory = new invoice.InvoiceViewTypeFactory();
    }

    /**
     * Only rows of type item_invoice_item are added; all other rows count for nothing.
     */
    private float sumMoney() {
        float sum = 0;
        for (int i = 0; i < getItemCount(); i++) {
            switch (getItemViewType(i)) {
                case R.layout.item_invoice_item:
                    sum = sum + ((Item) getItem(i)).getMoney();
                    break;
            }
        }
        return sum;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so the loops in sumMoney, getInvoiceItems and allItemsComplete run
        // zero times.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is also a layout id, because onCreateViewHolder inflates the view
        // type directly.
        return ((ViewTypeProvider) items.get(position)).type(factory);
    }

    public void addItem() {
        // Inserts just before the last row, so at least one row must already exist. With 3 rows
        // the new Item lands at index 2 and the listener is told 2, the new row.
        items.add(getItemCount() - 1, new Item());
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemAdded(getItemCount() - 2);
        }
    }

    public Context getContext() {
        return context;
    }

    public ViewTypeProvider getItem(int position) {
        return (ViewTypeProvider) items.get(position);
    }

    public List getInvoiceItems() {
        // Holds the same Item objects as the adapter's list, so edits to them show in the adapter.
        // Rows of other types are skipped.
        List list = new ArrayList();
        for (int i = 0; i < getItemCount(); i++) {
            switch (getItemViewType(i)) {
                case R.layout.item_invoice_item:
                    list.add((Item) getItem(i));
                    break;
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder2) holder, position);
    }

    public boolean allItemsComplete() {
        // Returns true for an empty list. It stops at the first Item that lacks a date or a mode
        // or has money 0, so an item with money 0.0 makes the whole check false.
        for (int i = 0; i < getItemCount(); i++) {
            switch (getItemViewType(i)) {
                case R.layout.item_invoice_item:
                    Item item = (Item) getItem(i);
                    if (item.getDate() == null) return false;
                    if (item.getMoney() == 0) return false;
                    if (item.getMode() == null) return false;
                    break;
            }
        }
        return true;
    }

    public void refreshTotal() {
        // Rebinds every row before reporting the new sum to the listener.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onTotalChanged(sumMoney());
        }
    }

    public void bindViewHolder(BaseViewHolder2 holder, int position) {
        // The holder receives the adapter itself, so it can call back into it, for example
        // refreshTotal or removeItem.
        holder.bindItem(items.get(position), position, this);
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
        return factory.createViewHolder(type, v);
    }

    public void removeItem(int position) {
        // A position at or past the end is ignored.
        if (items != null && items.size() > position) {
            items.remove(position);
            notifyItemRemoved(position);
            // Later rows shift up by one, and holders are bound with their position, so the rows
            // from the removed index onward are rebound to get their new indexes.
            notifyItemRangeChanged(position, getItemCount());
            if (listener != null) {
                listener.onTotalChanged(sumMoney());
            }
        }
    }

    public interface Listener {
        void onTotalChanged(float money);

        void onItemAdded(int position);
    }

}

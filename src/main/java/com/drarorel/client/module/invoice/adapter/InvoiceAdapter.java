/*
 * Shows a mixed list of Visitable rows in a RecyclerView, where each row's view type is a layout
 * resource id that is both inflated directly and passed to the TypeFactory to build the holder.
 * Rows whose type is item_invoice_item are Item entries, and getItems, isItemIntact and
 * getSumMoney scan only those. Adding and removing rows change the shared model list in place,
 * refresh the views and report to an optional DataMonitor, with either a row position or the
 * recomputed money total.
 */
package com.drarorel.client.module.invoice.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.client.R;
import com.drarorel.client.module.invoice.holder.BaseViewHolder;
import com.drarorel.client.module.invoice.model.Item;
import com.drarorel.client.module.invoice.model.Visitable;
import com.drarorel.client.module.invoice.type.TypeFactory;
import com.drarorel.client.module.invoice.type.TypeFactoryImpl;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Optional listener; every call site checks it for null, so leaving it unset only silences the
     * callbacks.
     */
    private DataMonitor mDataMonitor;
    /**
     * Kept by reference from the constructor, so this is the caller's own list and edits here
     * change it too.
     */
    private List<Visitable> mModels;
    private Context mContext;
    private TypeFactory mFactory;

    public void addItem() {
        // Inserts before the last row, so at least one row must exist: with 3 rows the new Item
        // goes to index 2, while on an empty list add(-1) throws.
        mModels.add(getItemCount() - 1, new Item());
        notifyDataSetChanged();
        if (mDataMonitor != null) {
            // Reports the last index after the insert, e.g. 3 when there are now 4 rows.
            mDataMonitor.onInvoiceAdd(getItemCount() - 1);
        }
    }

    public List<Item> getItems() {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == R.layout.item_invoice_item) {
                items.add((Item) getItem(i));
            }
        }
        return items;
    }

    /**
     * Returns false at the first Item lacking a date or mode or holding zero money; with no Item
     * rows it returns true.
     */
    public boolean isItemIntact() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == R.layout.item_invoice_item) {
                Item item = (Item) getItem(i);
                if (item.getDate() == null || item.getMoney() == 0 || item.getMode() == null) {
                    return false;
                }
            }
        }
        return true;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (mDataMonitor != null) {
            mDataMonitor.onDataChange(getSumMoney());
        }
    }

    public void setDataMonitor(DataMonitor dataMonitor) {
        mDataMonitor = dataMonitor;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Sums into an int over Item rows only; other row types add nothing.
     */
    public int getSumMoney() {
        int money = 0;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == R.layout.item_invoice_item) {
                money += ((Item) getItem(i)).getMoney();
            }
        }
        return money;
    }

    public void removeItem(int position) {
        // Ignores positions at or past the end; negative positions are not checked here.
        if (mModels != null && mModels.size() > position) {
            mModels.remove(position);
            notifyItemRemoved(position);
            // Rebinds rows from the removed position on, so each holder receives its shifted
            // position through setUpView.
            notifyItemRangeChanged(position, getItemCount());
            if (mDataMonitor != null) {
                mDataMonitor.onDataChange(getSumMoney());
            }
        }
    }

    public Visitable getItem(int position) {
        return mModels.get(position);
    }

    public InvoiceAdapter(List<Visitable> models, Context context) {
        this.mModels = models;
        this.mContext = context;
        this.mFactory = new TypeFactoryImpl();
    }

    public InvoiceAdapter(List<Visitable> models, Context context, DataMonitor dataMonitor) {
        this.mModels = models;
        this.mContext = context;
        this.mDataMonitor = dataMonitor;
        this.mFactory = new TypeFactoryImpl();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is a layout id, so it is inflated as is, not attached, since RecyclerView
        // attaches the row view itself.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        return mFactory.createViewHolder(viewType, itemView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setUpView(mModels.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        return mModels == null ? 0 : mModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model picks its own type by calling back into the shared factory.
        return mModels.get(position).type(mFactory);
    }

    /**
     * onDataChange receives the money total of Item rows; onInvoiceAdd receives the index that
     * addItem reports.
     */
    public interface DataMonitor {

        void onDataChange(int money);

        void onInvoiceAdd(int position);

    }

}

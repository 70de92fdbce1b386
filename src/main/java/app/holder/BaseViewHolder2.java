/*
 * A RecyclerView holder base that caches findViewById results per id in a SparseArray and leaves
 * binding of each item, with its position and the invoice adapter, to subclasses.
 */
package app.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.invoice.InvoiceItemAdapter;

/**
 * 基础ViewHolder（缓存 findViewById 结果）
 */
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    private View itemView;
    private SparseArray views = new SparseArray();

    public BaseViewHolder2(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    // 绑定条目数据
    public abstract void bindItem(Object item, int position, InvoiceItemAdapter itemAdapter);

    /**
     * 通过id获取View
     * @param resId 视图ID
     */
    public View getView(int resId) {
        View view = (View) views.get(resId);
        if (view == null) {
            // The first lookup for an id searches the item view and stores the result; later calls
            // are served from the cache.
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return view;
    }
}

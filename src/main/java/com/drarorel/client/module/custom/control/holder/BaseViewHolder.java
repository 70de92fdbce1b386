/*
 * Abstract RecyclerView holder that binds one item type T through setUpView, given the row
 * position and the owning CustomMainTermAdapter. It also caches child views by id, so repeated
 * binds of a recycled row skip findViewById.
 */
package com.drarorel.client.module.custom.control.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.module.custom.control.adapter.CustomMainTermAdapter;

/**
 * 类描述：泛型基类封装视图类
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
    }

    /* 封装视图集合 */
    private SparseArray<View> mViews = new SparseArray<>();

    private View mItemView;

    /**
     * 抽象方法：指定数据视图
     */
    public abstract void setUpView(T item, int position, CustomMainTermAdapter adapter);

    /**
     * The first lookup stores its result in the SparseArray. A missing id stores null, so a null
     * result is looked up again on the next call.
     */
    public View getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = mItemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }
}

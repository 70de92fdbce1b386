/*
 * Holder for the placeholder row of a coupon list. It shows nothing from its item and only
 * forwards a tap on the row to the adapter listener's onEmptyClick.
 */
package app.holder13;

import android.view.View;

import com.drarorel.client.bean.SVC.SVC0200;

import app.adapter12.ResultAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * 空 VH
 */
public class EmptyCouponViewHolder extends CachedViewHolder {

    public EmptyCouponViewHolder(View itemView, ResultAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    /**
     * 单项点击
     *
     * @param adapter 适配器
     * @param v       视图
     */
    private void onItemClick(ResultAdapter adapter, View v) {
        // Taps are dropped when the holder has no adapter position or the adapter has no listener
        // set.
        if (getAdapterPosition() >= 0 && adapter.getListener() != null) {
            adapter.getListener().onEmptyClick();
        }
    }

    /**
     * 绑定数据
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((SVC0200) item, position, (ResultAdapter) adapter);
    }

    /**
     * 绑定数据
     *
     * @param item     item
     * @param position 坐标
     * @param adapter  适配器
     */
    public void bindEmpty(SVC0200 item, int position, ResultAdapter adapter) {

    }

}

/*
 * Builds each record row in code as a single TextView rather than inflating a layout, and leaves
 * footer rows to BaseRecyclerAdapter. setItems hands the list to setData, and the holder formats
 * each BCL0100 into three lines of text: name with price, purchase time, then expiry.
 */
package com.drarorel.client.common.adapter.card;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.BCL.BCL0100;

import java.util.List;

/**
 * Rows of BuyCardLogActivity: one text row per bought card with its name, price, purchase time
 * and expiry.
 */
public class CardLogAdapter extends BaseRecyclerAdapter {

    /**
     * The raw List is passed on unchanged to the base adapter's setData.
     */
    public void setItems(List items) {
        setData(items);
    }

    /**
     * One text row type for every record; the footer keeps BaseRecyclerAdapter's -1.
     */
    @Override
    public int getItemViewType(int position) {
        // Positions past the data count are the footer; with five records, positions 0 to 4 get
        // type 0 and position 5 gets -1.
        return position < getDataCount() ? 0 : -1;
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows keep the base adapter's own view.
        if (viewType == -1) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView text = new TextView(parent.getContext());
        // Converts 12dp to pixels for the current screen density, so 12dp becomes 36px at density
        // 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(Color.DKGRAY);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createItemViewHolder(viewType, text);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        return new CachedViewHolder(itemView, this) {
            @Override
            public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
                // Only BCL0100 records are formatted; for any other item the text is left as it
                // was.
                if (holder instanceof BCL0100) {
                    BCL0100 log = (BCL0100) holder;
                    ((TextView) itemView).setText(log.getName() + "  " + log.getPrice() + "元\n购买时间：" + log.getTime() + "\n有效期至：" + log.getExpire());
                }
            }
        };
    }
}

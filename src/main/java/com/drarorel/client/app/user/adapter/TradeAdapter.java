/*
 * Keeps its own copy of the trade strings and a single selected string. setData replaces the copy
 * and setSelected marks a trade, and each of them redraws the whole grid. onBindViewHolder
 * compares each trade with the selected one using equals. A tap goes through onTradeClick, which
 * stores the new trade, redraws the grid and then calls the listener.
 */
package com.drarorel.client.app.user.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.app.user.model.TradeCategory;
import com.drarorel.client.core.user.main.TradeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The trades of TradeActivity's grid, one cell each. Tapping a cell makes it the only selected one
 * and reports its text; the selected cell is drawn in the accent colour.
 */
public class TradeAdapter extends RecyclerView.Adapter<TradeAdapter.TradeHolder> {

    private final Context context;
    private final List<String> data = new ArrayList<>();
    /**
     * Matched by string equality, so duplicate trade texts would all show as selected, and null
     * selects none.
     */
    private String selected;
    private TradeCategory category;
    private TradeActivity.TradeSelectListener listener;

    public TradeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> list) {
        data.clear();
        // A null list just leaves the grid empty.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelected(String selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setCategory(TradeCategory category) {
        this.category = category;
    }

    public void setOnTradeSelectListener(TradeActivity.TradeSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        // 10dp in pixels: a density of 2 gives 20 px, and the cast drops any fraction.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new TradeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TradeHolder holder, int position) {
        String trade = data.get(position);
        boolean isSelected = trade.equals(selected);
        holder.textView.setText(trade);
        // This marks the view's selected state, next to the colour set directly on the line below.
        holder.textView.setSelected(isSelected);
        holder.textView.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.c4c7cf8 : R.color.c_333333));
        // The click reads the holder's current position rather than capturing position, which
        // could be stale after the data changes.
        holder.textView.setOnClickListener(v -> onTradeClick(holder));
    }

    private void onTradeClick(TradeHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // A holder with no bound position (NO_POSITION, -1), as during a change, ignores the tap.
        if (position < 0) {
            return;
        }
        selected = data.get(position);
        // The old selected position is not tracked, so a full redraw is what clears the previous
        // highlight.
        notifyDataSetChanged();
        if (listener != null) {
            // The listener hears of the choice only after the grid has been told to redraw.
            listener.onSelected(selected);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class TradeHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TradeHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}

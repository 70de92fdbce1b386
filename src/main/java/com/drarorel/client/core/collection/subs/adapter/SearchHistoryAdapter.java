package com.drarorel.client.core.collection.subs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

/**
 * Rows of saved collection searches: the keyword in front (item_foreground_holder) and a delete
 * option behind it (item_background_holder, item_del) that a swipe reveals. The list is held by
 * reference, so the fragment's removals show after notifyDataSetChanged.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    private final ArrayList<SubSearchBean> history;

    public SearchHistoryAdapter(ArrayList<SubSearchBean> history) {
        this.history = history;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_search_history_item_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.keyword.setText(history.get(position).getKeyword());
    }

    /**
     * A null list (nothing saved yet) shows no rows.
     */
    @Override
    public int getItemCount() {
        return history == null ? 0 : history.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView keyword;

        ViewHolder(View itemView) {
            super(itemView);
            keyword = itemView.findViewById(R.id.search_history_search_keyword);
        }
    }
}

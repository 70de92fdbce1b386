/*
 * Shows a list of article drafts in a RecyclerView, with each row giving a draft's title and its
 * formatted time. The adapter itself listens for clicks and long clicks on every row it inflates.
 * Binding stores the row's list position as the view's tag, and both listeners read that tag back
 * to look up the draft. They then hand it to the optional callbacks set through the two setters.
 */
package com.drarorel.client.core.draught.subs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import app.date.DateUtils2;

import java.util.ArrayList;

public class ArticleDraftAdapter extends RecyclerView.Adapter<ArticleDraftAdapter.ViewHolder> implements View.OnLongClickListener, View.OnClickListener {

    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private ArrayList<ArticleDraftBean> drafts;

    public ArticleDraftAdapter(ArrayList<ArticleDraftBean> drafts) {
        this.drafts = drafts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editor_article_draft, parent, false);
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag holds the index as of the last bind. onClick and onLongClick unbox it to pick
        // the draft, so it must be set before the row can be tapped.
        holder.itemView.setTag(position);
        ArticleDraftBean draft = drafts.get(position);
        holder.mTitle.setText(draft.getTitle());
        holder.mTime.setText(DateUtils2.formatDateTime(draft.getTime()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return drafts == null ? 0 : drafts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_editor_article_draft_title)
        TextView mTitle;
        @BindView(R.id.item_editor_article_draft_time)
        TextView mTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        if (clickListener != null)
            clickListener.onItemClick(drafts.get(position));
    }

    @Override
    public boolean onLongClick(View view) {
        int position = (int) view.getTag();
        // Returns false when no long-click callback is set, so the long press is not reported as
        // handled. Otherwise the callback's answer decides.
        return longClickListener != null && longClickListener.onItemLongClick(drafts.get(position));
    }

    public interface OnItemLongClickListener {

        boolean onItemLongClick(ArticleDraftBean item);
    }

    public interface OnItemClickListener {

        void onItemClick(ArticleDraftBean item);
    }
}

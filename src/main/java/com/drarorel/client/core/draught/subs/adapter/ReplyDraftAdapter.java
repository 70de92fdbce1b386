/*
 * Feeds a list of drafts into a RecyclerView using the reply draft row layout, which holds title,
 * description and time views. The adapter listens for clicks and long clicks on each row it
 * creates. Binding records the row's position as the view tag. The handlers use that tag to fetch
 * the draft and pass it to the click or long-click callback when one is present.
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

import java.util.ArrayList;

public class ReplyDraftAdapter extends RecyclerView.Adapter<ReplyDraftAdapter.ViewHolder> implements View.OnLongClickListener, View.OnClickListener {

    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    private ArrayList<ArticleDraftBean> drafts;

    public ReplyDraftAdapter(ArrayList<ArticleDraftBean> drafts) {
        this.drafts = drafts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editor_reply_draft, parent, false);
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the position tag is set here; the click handlers below depend on it to find the
        // draft for a tapped row.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return drafts == null ? 0 : drafts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_editor_article_draft_title)
        TextView mTitle;
        @BindView(R.id.item_editor_article_draft_desc)
        TextView mContent;
        @BindView(R.id.item_editor_article_draft_time)
        TextView mTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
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
        // With no long-click callback the result is false, which leaves the long press unhandled.
        // Otherwise the callback's answer decides.
        return longClickListener != null && longClickListener.onItemLongClick(drafts.get(position));
    }

    public interface OnItemLongClickListener {

        boolean onItemLongClick(ArticleDraftBean item);
    }

    public interface OnItemClickListener {

        void onItemClick(ArticleDraftBean item);
    }
}

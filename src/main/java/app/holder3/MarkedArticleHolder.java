/*
 * Shows a JCD0300 article title with a status mark in a grid cell, and opens the article node
 * screen when tapped. At tap time the handler looks the item up by adapter position, skipping
 * negative positions, and converts it with toNDI0100 before navigating.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0300;
import com.lanvarix.mark.library.MarkTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class MarkedArticleHolder extends CachedViewHolder {

    public MarkedArticleHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD0300 item = (JCD0300) adapter.getItem(position);
        ActivityNavigator.startIntNode(v.getContext(), item.toNDI0100());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD0300) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0300 item, int position, SpacedGridAdapter adapter) {
        MarkTextView articleNode = getView(R.id.article_node);
        // ArticleFormatter maps the article status to a label. MarkTextView.i then receives the
        // title, that label and a fixed resource identifier.
        articleNode.i(item.getTitle(), ArticleFormatter.getStatusLabel(item.getArticleStatus()), 2131560219);
    }
}

/*
 * Shows a JCD1300 title with a status mark, and opens the article node screen when tapped. The tap
 * handler fetches the item by its current adapter position, ignoring negative positions, and
 * converts it with toNDI0100.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD1300;
import com.lanvarix.mark.library.MarkTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class MarkedTitleHolder extends CachedViewHolder {

    public MarkedTitleHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD1300 item = (JCD1300) adapter.getItem(position);
        ActivityNavigator.startIntNode(v.getContext(), item.toNDI0100());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD1300) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1300 item, int position, SpacedGridAdapter adapter) {
        MarkTextView tv = getView(R.id.m_article);
        // Here the label comes from getStatus rather than an article status field. It is passed to
        // MarkTextView.i together with the title and the same fixed resource identifier.
        tv.i(item.getTitle(), ArticleFormatter.getStatusLabel(item.getStatus()), 2131560219);
    }
}

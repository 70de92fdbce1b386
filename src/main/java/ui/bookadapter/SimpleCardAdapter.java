package ui.bookadapter;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import ui.pdd.holder.ArticleHolder;

public class SimpleCardAdapter extends BaseRecyclerAdapter {

    public SimpleCardAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        CachedViewHolder holder;
        // Only the article card layout gets a holder; any other view type yields null.
        switch (type) {
            case R.layout.item_card_article:
                holder = new ArticleHolder(itemView, this);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }
}

/*
 * Grid adapter that maps six view type ids to their view holders and gives each id a span width.
 * The constructor registers this instance with the base class as its span size source. The two
 * switches must therefore list the same ids. Every listed type fills the whole row except
 * 2131559941, which takes a third of it.
 */
package app.grid;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.book.detail.ArticleViewHolder;
import app.book.detail.BlankViewHolder;
import app.book.detail.BookViewHolder;
import app.book.detail.ImageArticleViewHolder;
import app.book.detail.PlaceholderViewHolder;
import app.book.detail.ShowMoreViewHolder;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;

public class GridSpanAdapter extends app.host.BaseRecyclerAdapter implements SpanSizeProvider {

    public GridSpanAdapter() {
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager manager) {
        // With a span count of 6, type 2131559941 gets 6 / 3 = 2 spans, which fits three items per
        // row. Integer division drops any remainder.
        switch (viewType) {
            case 2131559937: return manager.getSpanCount();
            case 2131559938: return manager.getSpanCount();
            case 2131559939: return manager.getSpanCount();
            case 2131559940: return manager.getSpanCount();
            case 2131559941: return manager.getSpanCount() / 3;
            case 2131559942: return manager.getSpanCount();
            default: return manager.getSpanCount();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case 2131559937: return new ArticleViewHolder(view, this);
            case 2131559938: return new ImageArticleViewHolder(view, this);
            case 2131559939: return new BlankViewHolder(view, this);
            case 2131559940: return new ShowMoreViewHolder(view, this);
            case 2131559941: return new BookViewHolder(view, this);
            case 2131559942: return new PlaceholderViewHolder(view, this);
            default: return null;
        }
    }
}

/*
 * Multi-type grid adapter for a corpus page. It maps six layouts to their view holders and to how
 * many grid columns each row spans. The constructor registers the adapter as its own span-size
 * provider; collection cells share a row, while every other type fills the full width. The adapter
 * also carries a keyword and a SelectionListener, which it exposes through getters and never reads
 * itself; each holder is built with a reference to this adapter.
 */
package app.adapter10;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0412;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;
import app.viewholder2.AuthorViewHolder;
import app.viewholder2.CollectionViewHolder;
import app.viewholder2.CorpusHeaderViewHolder;
import app.viewholder2.MediaViewHolder;
import app.viewholder2.NameViewHolder;
import app.viewholder2.TypeViewHolder;

public class CorpusGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    /**
     * Null until setListener is called.
     */
    private SelectionListener listener;
    private String keyword;

    public CorpusGridAdapter() {
        // Hands this adapter to the base class as its SpanSizeProvider, so getSpanSize below
        // decides each row's width.
        setSpanSizeLookup(this);
    }

    public SelectionListener getListener() {
        return listener;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getSpanSize(int type, GridLayoutManager manager) {
        // Header, name, type, middle and author rows, and unknown types, all take the full
        // manager.getSpanCount().
        switch (type) {
            case R.layout.item_media_corpus_header:
            case R.layout.item_media_corpus_name:
            case R.layout.item_media_corpus_type:
            case R.layout.item_media_corpus_middle:
            case R.layout.item_media_corpus_author:
                return manager.getSpanCount();
            case R.layout.item_media_corpus_collection:
                // Collection cells take half of manager.getSpanCount(). Integer division rounds down, so 5
                // gives 2 and 4 gives 2.
                return manager.getSpanCount() / 2;
            default:
                return manager.getSpanCount();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View view) {
        switch (type) {
            case R.layout.item_media_corpus_collection:
                return new CollectionViewHolder(view, this);
            case R.layout.item_media_corpus_author:
                return new AuthorViewHolder(view, this);
            case R.layout.item_media_corpus_header:
                return new CorpusHeaderViewHolder(view, this);
            case R.layout.item_media_corpus_middle:
                return new MediaViewHolder(view, this);
            case R.layout.item_media_corpus_name:
                return new NameViewHolder(view, this);
            case R.layout.item_media_corpus_type:
                return new TypeViewHolder(view, this);
            // Any type outside the six layouts above gets no holder.
            default:
                return null;
        }
    }

    /**
     * Callback that reports a chosen COR0412 item; nothing in this class invokes it.
     */
    public interface SelectionListener {
        void onSelected(COR0412 item);
    }
}

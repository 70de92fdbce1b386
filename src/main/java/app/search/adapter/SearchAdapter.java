/*
 * Builds the quick-search rows. Each row's item type is a layout resource id, and
 * createItemViewHolder turns it into a holder that is handed this adapter. The adapter also stores
 * the current keyword and the click listener, which are readable through its getters.
 */
package app.search.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.search.holder2.BookCoverHolder;
import app.search.holder2.EntryHolder;
import app.search.holder2.KeywordHolder;
import app.search.holder2.MoreHolder;
import app.search.holder2.NoResultHolder;

import com.drarorel.client.R;

/**
 * Dictionary quick-search list: keyword, entry, no-result, more and book rows. The listener is
 * told when a row was clicked, so the host can close.
 */
public class SearchAdapter extends BaseRecyclerAdapter {

    /**
     * Null until setKeyword is called.
     */
    private String keyword;
    private Listener listener;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * Sets the same field that getListener returns; passing null clears it.
     */
    public void setDismissListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        // Item types are layout ids. Any type other than the four listed, including an unknown
        // one, gets a BookCoverHolder.
        switch (itemType) {
            case R.layout.item_wsc_0100:
                return new KeywordHolder(itemView, this);
            case R.layout.item_wsc_0200:
                return new EntryHolder(itemView, this);
            case R.layout.item_wsc_0300:
                return new NoResultHolder(itemView, this);
            case R.layout.item_wsc_0400:
                return new MoreHolder(itemView, this);
            default:
                return new BookCoverHolder(itemView, this);
        }
    }

    /** Told after a row opened its page. */
    public interface Listener {
        void onClicked();
    }

    /** A small gap below every row. */
    public class SpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // Multiplying by density turns 4 dp into pixels, and the int cast cuts toward zero: at
            // density 2.75 this gives 11 px. Only the bottom offset is set, and the other sides
            // stay as passed in.
            outRect.bottom = (int) (view.getResources().getDisplayMetrics().density * 4);
        }
    }
}

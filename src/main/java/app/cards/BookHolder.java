/*
 * Shows one dictionary book cell in the home grid, with its cover, title and author, and opens the
 * book's detail screen when the cell is tapped. bind casts the model and fills the views through
 * bindBook. The click handler reads the current item back from the adapter instead of keeping the
 * bound model.
 */
package app.cards;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0000;
import com.drarorel.client.bean.DHI.DHI0700;

import app.activity.ActivityNavigator;
import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

/// # 应用内的辞典书籍
public class BookHolder extends CachedViewHolder {
    private final RequestOptions glideOptions = new RequestOptions()
            .placeholder(R.drawable.vip2);

    public BookHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> {
            onItemClicked(adapter, itemView, v);
        });
    }

    /**
     * Joins name and volume with a middle dot, so name "A" and vol "2" give "A•2". An empty or
     * null volume yields the name alone.
     */
    private String formatTitle(DHI0700 book) {
        if (TextUtils.isEmpty(book.getVol())) {
            return book.getName();
        } else {
            return String.format("%s•%s", book.getName(), book.getVol());
        }
    }

    private void onItemClicked(CardGridAdapter adapter, View itemView, View v) {
        // A negative position means the holder is no longer bound to an item, so the tap is
        // dropped.
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        DHI0000 model = (DHI0000) adapter.getItem(position);
        // Only DHI0700 items open the detail screen; any other model at that position is ignored.
        if (model instanceof DHI0700) {
            DHI0700 book = (DHI0700) model;
            ActivityNavigator.startDictionaryDetail(itemView.getContext(), book.getId());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindBook((DHI0700) model, position, (CardGridAdapter) adapter);
    }

    public void bindBook(DHI0700 book, int position, CardGridAdapter adapter) {
        ImageView cover = getView(2131366167);
        TextView title = getView(2131366170);
        TextView author = getView(2131366168);
        title.setText(formatTitle(book));
        author.setText(book.getAuthor());
        // The cover URL is built from the book id. The placeholder shows until Glide finishes, and
        // a recycled cell's earlier load is replaced.
        String url = ApiUrls.crfdMidImageUrl(book.getId());
        Glide.with(cover).load(url).apply(glideOptions).into(cover);
    }

}

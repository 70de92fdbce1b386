/*
 * Shows one book card in the detail list: bindBook fills in the title, publisher, entry count,
 * shortened author and a cover image loaded through Glide. A click on the row looks up the adapter
 * item at the current position and opens the dictionary detail screen for that book's ID.
 */
package app.detail.holder;

import app.util.ViewUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.detail.DetailAdapter;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DEU.DEU0000;
import com.drarorel.client.bean.DEU.DEU0400;

/**
 * 所属辞书
 */
public class BookHolder extends CachedViewHolder {

    /**
     * Every cover load of this holder reuses these options, so the gray placeholder shows while
     * Glide fetches the image.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.bg_gray_2m);

    public BookHolder(View itemView, DetailAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(view -> BookHolder.this.onItemClick(adapter, itemView, view));
    }

    private void onItemClick(DetailAdapter adapter, View itemView, View view) {
        // The position is read when the click happens, not captured at bind time, because the row
        // may have moved; a negative value means the holder is not tied to an adapter row, so the
        // click is dropped.
        int position = super.getAdapterPosition();
        if (position < 0) {
            return;
        }
        DEU0000 wordBase = adapter.getItem(position);
        // The adapter holds several item types, so the item is checked again and anything other
        // than DEU0400 is ignored.
        if (wordBase instanceof DEU0400) {
            DEU0400 book = (DEU0400) wordBase;
            ActivityNavigator.startDictionaryDetail(itemView.getContext(), book.getBookID());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast is unchecked, so the adapter must only bind DEU0400 items to this holder.
        bindBook(((DEU0400) item), position, ((DetailAdapter) adapter));
    }

    public void bindBook(DEU0400 bookOverview, int position, DetailAdapter adapter) {
        ImageView bookCover = (ImageView) getView(R.id.book_cover);
        TextView bookTitle = (TextView) getView(R.id.book_title);
        TextView bookAuthor = (TextView) getView(R.id.book_author);
        TextView bookPublisher = (TextView) getView(R.id.book_publisher);
        TextView bookTotal = (TextView) getView(R.id.book_total);


        String author = bookOverview.getAuthor();
        // Only the text before the first dot is kept, for example "Zhang.ed" becomes "Zhang"; a
        // null author or one without a dot is passed on unchanged.
        if (author != null && author.contains(".")) {
            author = author.split("\\.")[0];
        }

        ViewUtils.setText(bookTitle, bookOverview.getBookName());
        ViewUtils.setText(bookPublisher, bookOverview.getPublisher());
        // The total is placed inside the Chinese sentence, so a total of 1200 shows as
        // 本书共收录1200条词条.
        ViewUtils.setText(bookTotal, "本书共收录" + bookOverview.getTotal() + "条词条");
        ViewUtils.setText(bookAuthor, author);

        // The cover URL comes from the book ID alone. Loading into the same ImageView lets Glide
        // replace any earlier request made for this recycled row.
        String url = ApiUrls.crfdMidImageUrl(bookOverview.getBookID());
        Glide.with(bookCover).load(url).apply(imageOptions).into(bookCover);
    }
}

/*
 * Binds one book search result row: author, publisher, intro, a cover image loaded through Glide,
 * and a title made from the book name and volume name joined with a bullet, with the current
 * search source highlighted. A click on the row reads the item at the holder's current adapter
 * position and opens the dictionary detail screen for that book's ID. The generic bind casts its
 * arguments, so the adapter must hand this holder DSR2100 items and a SearchTypeDelegate.
 */
package app.search.holder;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR2100;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchTypeDelegate;
import app.text3.TextJoiner;
import app.util.ColorHelper;

public class BookResultHolder extends CachedViewHolder {

    /**
     * One options object per holder, so each cover load shows the same placeholder drawable until
     * the image arrives.
     */
    private RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.app_placeholder_cover_n);

    public BookResultHolder(View itemView, SearchTypeDelegate delegate) {
        super(itemView, delegate);

        itemView.setOnClickListener(v -> onContentClicked(delegate, itemView, v));
    }

    private void onContentClicked(SearchTypeDelegate delegate, View itemView, View v) {
        int position = getAdapterPosition();
        // A negative position means the holder is no longer tied to a row, so the click is ignored
        // rather than reading a wrong item.
        if (position < 0) {
            return;
        }
        DSR0000 dsr = (DSR0000) delegate.getItem(position);
        // Any other result type at this position is ignored.
        if (dsr instanceof DSR2100) {
            String bookID = ((DSR2100) dsr).getBookID();
            ActivityNavigator.startDictionaryDetail(itemView.getContext(), bookID);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSR2100) item, position, (SearchTypeDelegate) rcView);
    }

    public void bind(DSR2100 b, int position, SearchTypeDelegate delegate) {
        ImageView cover = getView(R.id.dictionary_search_book_cover);
        TextView bookName = getView(R.id.dictionary_search_book_name);
        TextView author = getView(R.id.dictionary_search_book_author);
        TextView press = getView(R.id.dictionary_search_book_press);
        TextView intro = getView(R.id.dictionary_search_book_introduction);

        author.setText(b.getAuthor());
        press.setText(b.getPublisher());
        intro.setText(b.getIntro());

        // The cover URL is derived from the book ID alone.
        String imageUrl = ApiUrls.crfdMidImageUrl(b.getBookID());
        Glide.with(cover).load(imageUrl).apply(imageOptions).into(cover);

        String bookNameIntroStr = TextJoiner.joinWithBullet(b.getBookName(), b.getBookVolName());
        bookName.setText(ColorHelper.highlightText(bookNameIntroStr, delegate.getSource(), "#8F1413"));
    }

}

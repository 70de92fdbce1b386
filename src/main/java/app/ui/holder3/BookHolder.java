/*
 * Row holder for a book list that fills in the cover, title, anchor and an optional mark label
 * from a CDI0400; a click opens the course details screen for that item's book code. The mark text
 * comes from ThinkUtils applied to the item's mark bean.
 */
package app.ui.holder3;

import com.drarorel.client.R;
import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import app.util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.book.CDI0400;

import adapters.BookIntroAdapter;

public class BookHolder extends CachedViewHolder {

    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.journal);

    public BookHolder(View itemView, BookIntroAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    // The mark label is only shown when there is text for it
    private void bindMark(TextView mark, CDI0400 item) {
        // Visibility is set on both branches so a recycled row never keeps the previous item's
        // label.
        if (StringUtils.isEmpty(ThinkUtils.getFreeLabel(item.toMarkBean()))) {
            mark.setVisibility(View.GONE);
        } else {
            mark.setVisibility(View.VISIBLE);
            mark.setText(ThinkUtils.getFreeLabel(item.toMarkBean()));
        }
    }

    private void onItemClick(BookIntroAdapter adapter, View parent, View view) {
        int position = getAdapterPosition();
        // Clicks that arrive after the holder has lost its adapter position are dropped.
        if (position >= 0) {
            CDI0400 item = (CDI0400) adapter.getItem(position);
            ActivityNavigator.startCourseDetails(parent.getContext(), item.getBookcode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The holder relies on the adapter being a BookIntroAdapter and the item a CDI0400; any
        // other types fail these casts.
        bindBook((CDI0400) item, position, (BookIntroAdapter) adapter);
    }

    public void bindBook(CDI0400 item, int position, BookIntroAdapter adapter) {
        ImageView bookImage = getView(R.id.iv_book_image);
        TextView name = getView(R.id.tv_book_name);
        TextView mark = getView(R.id.tv_book_mark);
        TextView speaker = getView(R.id.tv_book_speaker);
        name.setText(item.getBooktitle());
        speaker.setText(item.getAnchor());
        bindMark(mark, item);
        // The cover URL is built from the item's list cover value, with the journal drawable shown
        // until it loads.
        Glide.with(bookImage)
                .load(ApiUrls.crfdImagesUrl(item.getListcover()))
                .apply(options)
                .into(bookImage);
    }
}

/*
 * Shows a PMI01100 item as a card with cover, free-label tag, title, description and anchor, and
 * opens the course detail screen on tap. bind casts the row and bindBook fills the views. The
 * click listener is set once in the constructor and reads the item by its current adapter position
 * when tapped.
 */
package app.home.holder2;

import com.bumptech.glide.request.RequestOptions;

import app.think.util.ThinkUtils;

import app.util.StringUtils;

import app.adapter5.SpanItemAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI01100;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

public class BookMarkHolder extends CachedViewHolder {

    /**
     * The placeholder is shown while a cover loads.
     */
    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_book_default);

    public BookMarkHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openBook(adapter, itemView, v));
    }

    private void bindMark(TextView mark, PMI01100 holder) {
        String tag = ThinkUtils.getFreeLabel(holder.toMarkBean());
        // An empty label hides the tag with GONE. Any other label sets the text and shows the tag
        // again, since a recycled view may have been hidden by an earlier item.
        if (StringUtils.isEmpty(tag)) {
            mark.setVisibility(View.GONE);
        } else {
            mark.setVisibility(View.VISIBLE);
            mark.setText(ThinkUtils.getFreeLabel(holder.toMarkBean()));
        }
    }

    private void openBook(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // A position of -1 (NO_POSITION) means the holder is unbound or a layout update is
        // pending, and the tap is ignored.
        if (position >= 0) {
            PMI01100 data = (PMI01100) adapter.getItem(position);
            // Opens course details, not the audio-book detail screen, using the item's sku.
            ActivityNavigator.startCourseDetails(itemView.getContext(), data.getSku());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBook((PMI01100) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindBook(PMI01100 holder, int position, SpanItemAdapter adapter) {
        ImageView bookCover = getView(R.id.bookmark_cover);
        TextView bookTag = getView(R.id.bookmark_tag);
        TextView bookTitle = getView(R.id.bookmark_title);
        TextView bookDesc = getView(R.id.bookmark_desc);
        TextView bookAuthor = getView(R.id.bookmark_anchor);
        bindMark(bookTag, holder);
        bookTitle.setText(holder.getTitle());
        bookDesc.setText(holder.getMemo());
        // Only the anchor is shown, with no [著] or [播] suffix, and the author field is not read.
        bookAuthor.setText(ThinkUtils.removeHash(holder.getAnchor()));
        // into replaces any earlier load on this view, so reused cards do not keep a stale cover.
        Glide.with(bookCover).load(holder.getBookCover()).apply(glideOptions).into(bookCover);
    }

}

/*
 * Shows a book card with cover, free-label tag, title, description and author line, and opens a
 * detail screen on tap. The adapter's bind casts the row to PMI01000, and bindBook fills the five
 * views. The click listener set in the constructor reads the item by its current adapter position
 * at tap time. A tap opens the audio-book detail screen with that item's sku.
 */
package app.home.holder2;

import com.bumptech.glide.request.RequestOptions;

import app.think.util.ThinkUtils;

import app.util.StringUtils;
import app.util.TextFormats;

import app.adapter5.SpanItemAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI01000;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

public class BookHolder extends CachedViewHolder {

    /**
     * Shared by all cover loads of this holder; the placeholder shows while the cover is fetched.
     */
    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_book_default);

    public BookHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openBook(adapter, itemView, v));
    }

    private void bindMark(TextView mark, PMI01000 holder) {
        String tag = ThinkUtils.getFreeLabel(holder.toMarkBean());
        // An empty label hides the tag with GONE. Any other label makes it visible again, since a
        // recycled view may have been hidden by an earlier item.
        if (StringUtils.isEmpty(tag)) {
            mark.setVisibility(View.GONE);
        } else {
            mark.setVisibility(View.VISIBLE);
            mark.setText(ThinkUtils.getFreeLabel(holder.toMarkBean()));
        }
    }

    private void openBook(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // Skips the tap when the position is NO_POSITION (-1), which happens while the holder is
        // unbound or a layout update is pending.
        if (position >= 0) {
            PMI01000 data = (PMI01000) adapter.getItem(position);
            // Only the sku is passed on; the detail screen gets nothing else from this row.
            ActivityNavigator.startAudioBookDetail(itemView.getContext(), data.getSku());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBook((PMI01000) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindBook(PMI01000 holder, int position, SpanItemAdapter adapter) {
        ImageView bookCover = getView(R.id.book_cover);
        TextView bookTag = getView(R.id.book_tag);
        TextView bookTitle = getView(R.id.book_title);
        TextView bookDesc = getView(R.id.book_desc);
        TextView bookAuthor = getView(R.id.book_anchor);
        bindMark(bookTag, holder);
        bookTitle.setText(holder.getTitle());
        bookDesc.setText(holder.getMemo());
        // Example: author "A" with an empty anchor gives "A[著]", and with anchor "B" gives "A[著]
        // B[播]", provided removeHash leaves both names unchanged.
        if (StringUtils.isEmpty(holder.getAnchor())) {
            bookAuthor.setText(TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(holder.getAuthor())));
        } else {
            bookAuthor.setText(TextFormats.formatLocale("%s[著] %s[播]", ThinkUtils.removeHash(holder.getAuthor()), ThinkUtils.removeHash(holder.getAnchor())));
        }
        // into cancels any earlier load on this ImageView, so a reused card does not show the
        // previous item's cover.
        Glide.with(bookCover).load(holder.getBookCover()).apply(glideOptions).into(bookCover);
    }

}

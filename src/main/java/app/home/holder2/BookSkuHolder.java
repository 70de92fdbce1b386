/*
 * Shows a PMI01300 item as a compact card with cover, free-label tag, title and anchor, and opens
 * the course detail screen on tap. bind casts the row before bindBook fills the views. The click
 * listener set in the constructor looks the item up by its adapter position at tap time.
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
import com.drarorel.client.bean.PMI.PMI01300;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;

public class BookSkuHolder extends CachedViewHolder {

    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_book_default);

    public BookSkuHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openBook(adapter, itemView, v));
    }

    private void openBook(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // NO_POSITION (-1) while unbound or during a pending layout update; the tap is then
        // dropped.
        if (position >= 0) {
            PMI01300 data = (PMI01300) adapter.getItem(position);
            ActivityNavigator.startCourseDetails(itemView.getContext(), data.getSku());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBook((PMI01300) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindBook(PMI01300 holder, int position, SpanItemAdapter adapter) {
        ImageView bookCover = getView(R.id.book_sku_cover);
        TextView bookTag = getView(R.id.book_sku_tag);
        String tag = ThinkUtils.getFreeLabel(holder.toMarkBean());
        // A non-empty label is shown with VISIBLE, restoring a tag that a recycled view may have
        // hidden. An empty label collapses the tag with GONE.
        if (!StringUtils.isEmpty(tag)) {
            bookTag.setText(tag);
            bookTag.setVisibility(View.VISIBLE);
        } else {
            bookTag.setVisibility(View.GONE);
        }
        TextView bookTitle = getView(R.id.book_sku_title);
        TextView bookAuthor = getView(R.id.book_sku_author);
        bookTitle.setText(holder.getTitle());
        // The author line shows the anchor after removeHash, with no suffix.
        bookAuthor.setText(ThinkUtils.removeHash(holder.getAnchor()));
        // Glide replaces any pending load on this view; the placeholder shows until the cover
        // arrives.
        Glide.with(bookCover).load(holder.getBookCover()).apply(glideOptions).into(bookCover);
    }

}

/*
 * Shows one audio-book card in a recycler list and opens its detail screen on tap. The adapter
 * calls bind, which casts the row to PMI01200 and fills the cover, free-label tag, title and
 * author line. The click listener is set once in the constructor. It reads the item again by the
 * current adapter position at tap time, so a recycled holder opens the item it shows now.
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
import com.drarorel.client.bean.PMI.PMI01200;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.common.CachedViewHolder;

public class AudioBookHolder extends CachedViewHolder {

    /**
     * One options object serves every cover load of this holder; the placeholder drawable is shown
     * while Glide fetches the cover.
     */
    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_book_default);

    public AudioBookHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        // Setting the listener once per holder rather than once per bind works because openBook
        // looks up the item only when tapped.
        itemView.setOnClickListener(v -> openBook(adapter, itemView, v));
    }

    private void bindAuthor(PMI01200 holder, TextView bookAuthor) {
        // With an empty anchor the line reads "<author>[著]"; otherwise it reads "<author>[著]
        // <anchor>[播]", with each name passed through ThinkUtils.removeHash first.
        if (StringUtils.isEmpty(holder.getAnchor())) {
            bookAuthor.setText(TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(holder.getAuthor())));
        } else {
            bookAuthor.setText(TextFormats.formatLocale("%s[著] %s[播]", ThinkUtils.removeHash(holder.getAuthor()), ThinkUtils.removeHash(holder.getAnchor())));
        }
    }

    private void openBook(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is unbound or
        // a layout update is pending, so a tap then is ignored instead of reading item -1.
        if (position >= 0) {
            PMI01200 data = (PMI01200) adapter.getItem(position);
            ActivityNavigator.startAudioBookDetail(itemView.getContext(), data.getSku());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBook((PMI01200) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindBook(PMI01200 holder, int position, SpanItemAdapter adapter) {
        ImageView bookCover = getView(R.id.audio_book_cover);
        TextView bookTag = getView(R.id.audio_book_tag);
        // An empty label hides the tag with GONE so it takes no space; a non-empty one sets the
        // text and makes the tag visible again, which matters when a recycled holder last hid it.
        String tag = ThinkUtils.getFreeLabel(holder.toMarkBean());
        if (!StringUtils.isEmpty(tag)) {
            bookTag.setText(tag);
            bookTag.setVisibility(View.VISIBLE);
        } else {
            bookTag.setVisibility(View.GONE);
        }
        TextView bookTitle = getView(R.id.audio_book_title);
        TextView bookAuthor = getView(R.id.audio_book_author);
        bookTitle.setText(holder.getTitle());
        bindAuthor(holder, bookAuthor);
        // Glide.with(view) ties the request to the view's lifecycle, and into replaces any earlier
        // load on the same view, so a fast scroll does not leave an old cover on a reused card.
        Glide.with(bookCover).load(holder.getBookCover()).apply(glideOptions).into(bookCover);
    }

}

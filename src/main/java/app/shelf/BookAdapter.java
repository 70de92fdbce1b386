/*
 * Shows PDP0000 items as horizontal grid cells and opens a detail screen when one is tapped. Each
 * cell has a cover, a name, type badges and an optional subtitle. The adapter gives span sizes to
 * the grid and creates a BookViewHolder only for the horizontal layout. The holder fills its views
 * in bindBook, and on a click it reads the item again from the adapter's getItem rather than
 * keeping the item from binding.
 */
package app.shelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import span.SpanSizeProvider;
import app.think.util.ThinkUtils;
import app.util.StringUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.PDP0000;

public class BookAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
    public BookAdapter() {
        // Passes this adapter, as a SpanSizeProvider, to setSpanSizeLookup so that getSpanSize
        // below answers for it.
        setSpanSizeLookup(this);
    }

    /**
     * Horizontal book items take a third of glm.getSpanCount(). For example, 9 gives 3. Integer division
     * drops the remainder, so 10 also gives 3. Every other type takes the full value.
     */
    @Override
    public int getSpanSize(int viewType, GridLayoutManager glm) {
        if (viewType == R.layout.item_hskj_common_pdp_horizontal) {
            return glm.getSpanCount() / 3;
        }
        return glm.getSpanCount();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        if (viewType == R.layout.item_hskj_common_pdp_horizontal) {
            return new BookViewHolder(view, this);
        }
        // Any other view type gets null, so this adapter builds holders only for the horizontal
        // book layout.
        return null;
    }

    static class BookViewHolder extends CachedViewHolder {
        /**
         * The placeholder cover shows until Glide finishes loading getBookPic().
         */
        private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.img_default_cover);

        BookViewHolder(View itemView, BookAdapter adapter) {
            super(itemView, adapter);
            // The listener is set once per holder and looks up the item at click time, so a
            // recycled holder opens whichever item it currently shows.
            itemView.setOnClickListener(v -> onBookClick(adapter, itemView, v));
        }

        private void bindSubtitle(TextView subtitleView, PDP0000 book) {
            String subtitle = ThinkUtils.getFreeLabelPdp(book);
            subtitleView.setText(subtitle);
            // When the subtitle is empty, the text is still set but the view is hidden, so no
            // blank line takes space.
            subtitleView.setVisibility(StringUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }

        private void onBookClick(BookAdapter adapter, View itemView, View v) {
            int position = getAdapterPosition();
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, so such clicks are dropped.
            if (position >= 0) {
                PDP0000 book = (PDP0000) adapter.getItem(position);
                // Type 0 opens the audiobook screen, 1 the course screen and 3 the PinDe screen;
                // any other value, such as 2, does nothing.
                switch (book.getBookType()) {
                    case 0:
                        ActivityNavigator.startAudioBookDetail(itemView.getContext(), book.getBookId());
                        break;
                    case 1:
                        ActivityNavigator.startCourseDetails(itemView.getContext(), book.getBookId());
                        break;
                    case 3:
                        ActivityNavigator.startPinDeDetail(itemView.getContext(), book.getBookId());
                        break;
                }
            }
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // The adapter's items must be PDP0000 instances, or this cast throws
            // ClassCastException.
            bindBook((PDP0000) holder, position, (BookAdapter) adapter);
        }

        public void bindBook(PDP0000 book, int position, BookAdapter adapter) {
            ((TextView) getView(2131371460)).setText(book.getBookName());
            ImageView keyword1 = getView(2131371456);
            ImageView keyword2 = getView(2131371457);
            // Both badges are set on every bind because recycled views keep the previous item's
            // visibility. Type 0 shows only the first badge, type 1 only the second, and type 3
            // neither.
            keyword1.setVisibility(book.getBookType() == 0 ? View.VISIBLE : View.GONE);
            keyword2.setVisibility(book.getBookType() == 1 ? View.VISIBLE : View.GONE);
            bindSubtitle((TextView) getView(2131371459), book);
            ImageView cover = getView(2131371458);
            // into(cover) cancels any earlier Glide load on this recycled view before starting
            // this one.
            Glide.with(cover)
                    .load(book.getBookPic())
                    .apply(coverOptions)
                    .into(cover);
        }
    }

}

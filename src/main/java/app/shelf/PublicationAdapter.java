/*
 * Shows PUB0100 items as horizontal grid cells with a cover, a name, type badges and an optional
 * subtitle, and opens a detail screen on tap. The adapter answers span sizes for the grid and
 * creates a PublicationViewHolder only for the horizontal publication layout. The holder fills
 * views in bindPublication, and the click handler fetches the item again through getItem. Book
 * type numbers map to screens differently here than in BookAdapter.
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
import com.drarorel.client.core.think.bean.PUB0100;

public class PublicationAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    public PublicationAdapter() {
        // Hands this adapter, as a SpanSizeProvider, to setSpanSizeLookup so that getSpanSize
        // decides each cell's width.
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int viewType, GridLayoutManager glm) {
        // Horizontal publication items take a third of glm.getSpanCount(). For example, 9 gives 3. Integer
        // division drops the remainder, so 10 also gives 3. Every other type takes the full value.
        if (viewType == R.layout.item_hskj_common_pub_horizontal) {
            return glm.getSpanCount() / 3;
        }
        return glm.getSpanCount();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        if (viewType == R.layout.item_hskj_common_pub_horizontal) {
            return new PublicationViewHolder(view, this);
        }
        // Every other view type yields null, so only the horizontal publication layout gets a
        // holder from this adapter.
        return null;
    }

    static class PublicationViewHolder extends CachedViewHolder {
        /**
         * Each holder keeps its own options, and the placeholder cover stays visible until
         * getBookpic() has loaded.
         */
        private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.img_default_cover);

        PublicationViewHolder(View itemView, PublicationAdapter adapter) {
            super(itemView, adapter);
            // Because the position is resolved when the click happens and not when the item is
            // bound, a holder reused for another item opens that item.
            itemView.setOnClickListener(v -> onPublicationClick(adapter, itemView, v));
        }

        private void bindSubtitle(TextView subtitleView, PUB0100 item) {
            String subtitle = ThinkUtils.getFreeLabelPub(item);
            subtitleView.setText(subtitle);
            // An empty label still replaces the old text, which matters for recycled views, and
            // the view is set to GONE so it takes no space.
            subtitleView.setVisibility(StringUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }

        private void onPublicationClick(PublicationAdapter adapter, View itemView, View v) {
            int position = getAdapterPosition();
            // A holder with no current position reports -1 (RecyclerView.NO_POSITION), for example
            // while it is being removed, and that click is ignored.
            if (position >= 0) {
                PUB0100 item = (PUB0100) adapter.getItem(position);
                // Here type 1 opens PinDe, 2 the audiobook and 3 the course screen, unlike
                // BookAdapter's 0, 1 and 3; other values such as 0 do nothing.
                switch (item.getBooktype()) {
                    case 1:
                        ActivityNavigator.startPinDeDetail(itemView.getContext(), item.getBookid());
                        break;
                    case 2:
                        ActivityNavigator.startAudioBookDetail(itemView.getContext(), item.getBookid());
                        break;
                    case 3:
                        ActivityNavigator.startCourseDetails(itemView.getContext(), item.getBookid());
                        break;
                }
            }
        }

        @Override
        public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
            // Items must be PUB0100 instances, or this cast throws ClassCastException.
            bindPublication((PUB0100) holder, position, (PublicationAdapter) adapter);
        }

        public void bindPublication(PUB0100 book, int position, PublicationAdapter adapter) {
            ((TextView) getView(2131371938)).setText(book.getBookname());
            ImageView keyword2 = getView(2131371934);
            ImageView keyword3 = getView(2131371935);
            // Both badges are reset on each bind so a recycled cell drops the previous item's
            // state. Type 2 shows only the first badge, type 3 only the second, and type 1
            // neither.
            keyword2.setVisibility(book.getBooktype() == 2 ? View.VISIBLE : View.GONE);
            keyword3.setVisibility(book.getBooktype() == 3 ? View.VISIBLE : View.GONE);
            bindSubtitle((TextView) getView(2131371937), book);
            ImageView cover = getView(2131371936);
            // Glide.with(cover) ties the load to the view's lifecycle, and into(cover) replaces
            // any request still pending on this view.
            Glide.with(cover)
                    .load(book.getBookpic())
                    .apply(coverOptions)
                    .into(cover);
        }

    }

}

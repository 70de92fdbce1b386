/*
 * Fills a "recommend more" video card with a cover, a title and a play count. Tapping the card
 * records the click when the adapter page is 1, then opens the video player list with the item id,
 * the adapter's title and the bind position.
 */
package app.holder6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.like.LikeApi;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.CategoryAdapter;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.RPR.RPR0401;

public final class RecommendMoreHolder extends CachedViewHolder {
    private final CategoryAdapter adapter;
    private final com.bumptech.glide.request.RequestOptions placeholder;

    public RecommendMoreHolder(View view, CategoryAdapter adapter2) {
        super(view, adapter2);
        this.adapter = adapter2;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(2131231953);
        // Shared by every cover load of this holder, so recycled covers show the placeholder while
        // they load.
        this.placeholder = options;
    }

    /**
     * A null item is ignored. Otherwise the adapter's title, or null if there is no adapter, and
     * the bind-time position go to the player list.
     */
    private static final void onMoreClick(RPR0401 rpr, RecommendMoreHolder recommendMoreHolder, CategoryAdapter adapter2, int position, View view) {
        if (rpr != null) {
            recommendMoreHolder.recordClick(rpr);
            ActivityNavigator.startUgcVideoPlayerList(view.getContext(), String.valueOf(rpr.getId()), "推荐更多", adapter2 != null ? adapter2.getTitle() : null, position);
        }
    }

    @Override 
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter2) {
        bindContent((RPR0401) item, position, (CategoryAdapter) adapter2);
    }

    public void bindContent(RPR0401 rpr, int position, CategoryAdapter adapter2) {
        ImageView cover = getView(2131368769);
        // The play count below is the raw number with a fixed text suffix, without
        // formatCountShort. A null item prints "null" before the suffix.
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getCoverImage() : null)).apply(this.placeholder).into(cover);
        ((TextView) getView(2131368771)).setText(rpr != null ? rpr.getTitle() : null);
        ((TextView) getView(2131368770)).setText(String.valueOf(rpr != null ? Integer.valueOf(rpr.getReadCount()) : null) + "播放");
        this.itemView.setOnClickListener(view1 -> onMoreClick(rpr, this, adapter2, position, view1));
    }

    private final void recordClick(RPR0401 rpr) {
        // Recording happens only on page 1, with 0 used for a null item's id and type.
        if (this.adapter.getPage() == 1) {
            LikeApi.recordContent(rpr != null ? rpr.getContentId() : 0, rpr != null ? rpr.getContentType() : 0);
        }
    }
}

/*
 * Fills one card in a category list with a reading item: cover or extracted image, author, title,
 * summary, counts, a doc-type icon and keyword tags. For doc type 2 it shows a three-column
 * thumbnail grid in place of the text block. bind is the adapter entry point and hands off to
 * bindReading, which also sets the click listeners. A tap on the like count goes through
 * toggleLike, which changes the item, writes the like cache, calls LikeApi and rebinds. A tap on
 * the card records the read and opens the article detail. The nested ThumbnailAdapter shows the
 * item's thumbnails, and bindReading sets them before notifying it.
 */
package app.holder6;

import app.ui.browse.CategoryAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.RPR.RPR0101;
import com.google.android.flexbox.FlexboxLayout;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.DensityUtils;
import app.util.ViewUtils2;

import app.font.FontUtil;
import app.like.LikeApi;
import kotlin.text.StringsKt;

import java.util.List;

public final class ReadingCardViewHolder extends CachedViewHolder {

    /**
     * Shared by the cover loads so the placeholder drawable shows while Glide fetches. The avatar
     * load does not use it.
     */
    private final RequestOptions placeholderOptions;
    /**
     * Created once per holder and reused on each rebind; bindReading swaps its list rather than
     * making a new adapter.
     */
    private ThumbnailAdapter thumbnailAdapter;
    private final CategoryAdapter adapter;

    public ReadingCardViewHolder(View view, CategoryAdapter adap) {
        super(view, adap);
        this.adapter = adap;
        this.placeholderOptions = new RequestOptions().placeholder(R.drawable.micro_angled_corner);
        thumbnailAdapter = new ThumbnailAdapter();

        RecyclerView recyclerView = getView(R.id.metro_grid_view);
        // A tap on the thumbnail grid acts as a tap on the whole card.
        recyclerView.setOnTouchListener((v, event) -> {
            // Returning false lets the grid still handle the touch, while
            // performClick runs the card listener set in bindReading.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                itemView.performClick();
            }
            return false;
        });
        // Three columns to match the three-item cap in ThumbnailAdapter.getItemCount.
        recyclerView.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 3));
        recyclerView.setAdapter(thumbnailAdapter);
        // 13dp is turned into pixels for the current screen density before the spacing decoration
        // uses it.
        int spacing = DensityUtils.dpToPx(this.itemView.getContext(), 13.0F);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));
    }

    private final void addKeyword(FlexboxLayout layout, String keyword) {
        // Entries that are empty or only whitespace after trimming add no tag, but a kept tag
        // shows the keyword untrimmed. For example, "a;b; ;" splits into "a", "b", " " and "", and
        // only "a" and "b" become tags.
        if (!TextUtils.isEmpty(StringsKt.trim(keyword).toString())) {
            // The tag is inflated with no parent, so the layout params of its root come from the
            // FlexboxLayout when addView runs.
            View keyValue = LayoutInflater.from(layout != null ? layout.getContext() : null).inflate(R.layout.home_item_recommend_tag, null);
            ((TextView) keyValue.findViewById(R.id.keywords_view)).setText(keyword);
            if (layout != null) {
                layout.addView(keyValue);
            }
        }
    }

    /**
     * Brings the card up to date with like state from the cache. toggleLike writes a count of 1
     * for liked and 2 for unliked, so a cached count of 1 means liked, and the cached total
     * replaces the item's like count.
     */
    private final void bindLikeState(RPR0101 rpr, TextView likeCountView) {
        AppUtils.Companion companion = AppUtils.Companion;
        AppUtils.Companion.CacheEntry cache = companion.getBlockInfo(rpr.getContentType(), rpr.getId());
        if (cache != null) {
            rpr.setLikeCount(cache.getTotal());
            rpr.setLiked(cache.getCount() == 1);
        }
        // A zero count shows as empty text instead of "0".
        String text = rpr.getLikeCount() == 0 ? "" : companion.formatCountShort(rpr.getLikeCount());
        likeCountView.setText(text);
        int icon = rpr.isLiked() ? R.drawable.ic_rpr_good_red_gra_14 : R.drawable.ic_rpr_good_gra_14;
        ViewUtils2.applyIcon(likeCountView.getContext(), likeCountView, icon);
    }

    private final void toggleLike(CategoryAdapter adapter, RPR0101 rpr) {
        // A user who is not logged in is sent to login, and the item and cache stay as they were.
        if (AccountPrefs.isLoggedIn()) {
            if (rpr != null && rpr.isLiked()) {
                rpr.setLiked(false);
                // The guard keeps the count from going below zero, so a count of 0 stays 0 when
                // the item is unliked.
                if (rpr.getLikeCount() > 0) {
                    rpr.setLikeCount((rpr.getLikeCount() - 1));
                }
                // The cache is written before the network call, so a rebind reads the new state at
                // once through bindLikeState.
                AppUtils.Companion.cacheBlockInfo(rpr.getContentType(), rpr.getId(), 2, rpr.getLikeCount());
                LikeApi.setLike(false, rpr.getId(), rpr.getContentType());
            } else if (rpr != null) {
                rpr.setLiked(true);
                rpr.setLikeCount((rpr.getLikeCount() + 1));
                AppUtils.Companion.cacheBlockInfo(rpr.getContentType(), rpr.getId(), 1, rpr.getLikeCount());
                LikeApi.setLike(true, rpr.getId(), rpr.getContentType());
            }
            // The card is rebound in place so the count text and icon change, and new listeners
            // are set that capture the same item.
            bindReading(rpr, getBindingAdapterPosition(), adapter);
        } else {
            ActivityNavigator.startLogin(this.itemView.getContext());
        }
    }

    private final void recordRead(RPR0101 rpr) {
        // A read is recorded only while the adapter is on page 1. Note that contentId is recorded
        // here, while navigation uses id.
        if (adapter.getPage() == 1) {
            LikeApi.recordContent((rpr != null ? rpr.getContentId() : 0), (rpr != null ? rpr.getContentType() : 0));
        }
    }

    @Override
    public void bind(BorderHolder form, int position, BaseRecyclerAdapter adapter) {
        // These casts assume the list gives this holder only RPR0101 items and a CategoryAdapter.
        // Any other type throws ClassCastException.
        bindReading((RPR0101) form, position, (CategoryAdapter) adapter);
    }

    public void bindReading(final RPR0101 rpr, int position, CategoryAdapter adapter) {
        TextView accountNameView = getView(R.id.account_name_view);
        LinearLayout textLayout = getView(R.id.foreign_image_left_layout);
        ConstraintLayout imageContainer = getView(R.id.foreign_image_right_layout);
        RecyclerView thumbnailList = getView(R.id.metro_grid_view);
        ImageView coverView = getView(R.id.foreign_image_right_view);
        ImageView avatarView = getView(R.id.account_icon_view);
        ImageView docTypeIcon = getView(R.id.foreign_content_way_icon_view);
        FlexboxLayout keywordLayout = getView(R.id.keywords_flex_layout);
        TextView likeCountView = getView(R.id.like_count_view);
        // The image area is hidden only when both the extracted image and the cover image are
        // empty. When both are present, the cover wins in the branch below.
        imageContainer.setVisibility(TextUtils.isEmpty(rpr != null ? rpr.getExtractImage() : null) && TextUtils.isEmpty(rpr != null ? rpr.getCoverImage() : null) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(rpr != null ? rpr.getCoverImage() : null)) {
            com.bumptech.glide.Glide.with(coverView)
                    .load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getCoverImage() : null))
                    .apply(this.placeholderOptions)
                    .into(coverView);
        } else if (!TextUtils.isEmpty(rpr != null ? rpr.getExtractImage() : null)) {
            com.bumptech.glide.Glide.with(coverView)
                    .load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getExtractImage() : null))
                    .apply(this.placeholderOptions)
                    .into(coverView);
        }
        com.bumptech.glide.Glide.with(avatarView)
                .load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getAvatarThumb() : null))
                .into(avatarView);
        accountNameView.setText(rpr != null ? rpr.getAccountName() : null);
        ((TextView) getView(R.id.foreign_content_title_view)).setText(rpr != null ? rpr.getTitle() : null);
        ((TextView) getView(R.id.foreign_content_detail_view)).setText(rpr != null ? rpr.getSummary() : null);
        ((TextView) getView(R.id.foreign_content_detail_view)).setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), R.font.sc_b));
        ((TextView) getView(R.id.subscribe_time_view)).setText(rpr != null ? rpr.getPublishedAt() : null);
        ((TextView) getView(R.id.view_count_view)).setText(rpr != null ? AppUtils.Companion.formatCountShort(rpr.getReadCount()) : null);

        // This shows the raw item count first; bindLikeState later replaces it with cached values
        // when there are any.
        String likeLabel = rpr != null && rpr.getLikeCount() == 0 ? "" : (rpr != null ? AppUtils.Companion.formatCountShort(rpr.getLikeCount()) : null);
        likeCountView.setText(likeLabel);

        Integer docType = rpr != null ? rpr.getDocType() : null;
        // Doc types 0 and 3 share the original icon, type 1 uses a different original icon, and
        // type 2 uses the "other" icon.
        if (docType != null && docType.intValue() == 0) {
            docTypeIcon.setImageResource(R.drawable.ic_rpr_original_n_14);
        } else if (docType == null || docType.intValue() != 1) {
            if (docType == null || docType.intValue() != 2) {
                if (docType != null && docType.intValue() == 3) {
                    docTypeIcon.setImageResource(R.drawable.ic_rpr_original_n_14);
                }
            } else {
                docTypeIcon.setImageResource(R.drawable.ic_rpr_other_14);
            }
        } else {
            docTypeIcon.setImageResource(R.drawable.ic_rpr_origina_14);
        }

        int likeIcon = rpr == null || !rpr.isLiked() ? R.drawable.ic_rpr_good_gre_14 : R.drawable.ic_rpr_good_red_gra_14;
        ViewUtils2.applyIcon(likeCountView.getContext(), likeCountView, likeIcon);

        // Views are recycled, so tags from the item bound before are cleared before new ones are
        // added.
        keywordLayout.removeAllViews();
        String keywords = rpr != null ? rpr.getKeywords() : null;
        // The split uses ";" with case sensitivity off and a limit of 0, which means no limit on
        // the number of parts.
        List keywordItems = keywords != null ? StringsKt.split(keywords, new String[]{";"}, false, 0) : null;
        if (keywordItems != null) {
            for (String keyword : (List<String>)keywordItems) {
                addKeyword(keywordLayout, keyword);
            }
        }

        // This compares getDocType() straight to 2. Only doc type 2 shows the thumbnail grid and
        // hides the text layout.
        if (rpr != null && rpr.getDocType() == 2) {
            thumbnailList.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.GONE);
            // The list is set and then notifyDataSetChanged is called, so the grid rebuilds with
            // the item count capped at three.
            thumbnailAdapter.setThumbnails(rpr.getThumbnails());
            thumbnailAdapter.notifyDataSetChanged();
        } else {
            thumbnailList.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
        }

        if (rpr != null) {
            bindLikeState(rpr, likeCountView);
        }

        // The lambda captures this bind's item and adapter, so a tap acts on whatever item was
        // bound last.
        likeCountView.setOnClickListener(v -> toggleLike(adapter, rpr));
        itemView.setOnClickListener(v -> {
            // A null item ignores the tap and does not record a read.
            if (rpr == null) return;
            recordRead(rpr);
            ActivityNavigator.startArticleDetail(v.getContext(), rpr.getId(), rpr.getContentType());
        });
    }

    public final class ThumbnailAdapter extends RecyclerView.Adapter {
        private List thumbnails;
        public void bindThumbnail(ThumbnailViewHolder holder, int position) {
            com.bumptech.glide.RequestManager requestBuilder = com.bumptech.glide.Glide.with(holder.getImageView());
            List list  = thumbnails;
            // Loads from a null path when the list is null or the entry at this position is null.
            // The position is always below getItemCount, so it stays within the list.
            String filePath = list != null && (list.get(position)) != null ? ((RPR0101.ThumbnailsItem)list.get(position)).getResourceId() : null;
            requestBuilder.load(ApiUrls.fileViewPathUrl(filePath))
                    .into(holder.getImageView());
        }

        @Override
        public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_recommend_image_item, parent, false);
            return new ThumbnailViewHolder(view);
        }

        // Shows at most three thumbnails.
        @Override
        public int getItemCount() {
            List thumbnailCount = this.thumbnails;
            // Returns the list size capped at three, and zero when no list is set. For example, 5
            // thumbnails give 3, 2 give 2, and none give 0.
            int count =  ((thumbnailCount != null ? thumbnailCount.size() : 0) <= 3
                    ?  (thumbnails != null ? thumbnails.size() : 0) :  3);
            return count;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindThumbnail((ThumbnailViewHolder) holder, position);
        }

        public final void setThumbnails(List<RPR0101.ThumbnailsItem> thumbnails) {
            // Stores the caller's list reference as it is; the caller must then call
            // notifyDataSetChanged for the grid to update.
            this.thumbnails = thumbnails;
        }

        public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ThumbnailViewHolder(View view) {
                super(view);
                // The layout must contain an ImageView with this id, or the cast fails when the
                // holder is created.
                View findViewById = view.findViewById(R.id.reading_over_view);
                imageView = (ImageView)findViewById;
            }

            public final ImageView getImageView() {
                return this.imageView;
            }
        }
    }
}

/*
 * Binds one short-article card in a category list: title, expandable text, author, counters,
 * follow switch and a three-column thumbnail grid served by the nested ThumbnailAdapter.
 * bindContent fills the views from an RPR0601 item, records it in boundItem and re-attaches the
 * click listeners, each capturing that item. Like, favorite and share changes are applied to the
 * item at once and stored in the AppUtils cache under type 6 and the item id. The next bind reads
 * them back, so the shown counts survive a rebind with older server data. Follow and unfollow go
 * over the network and rebind only after a 200 code, and only if the holder still shows the same
 * item.
 */
package app.holder6;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.RPR.RPR0601;
import com.drarorel.client.widget.expandable.ExpandableView4List;

import java.util.List;

import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.account2.AccountPrefs;
import app.common.CachedViewHolder;
import app.copy.ToastUtils;
import app.font.FontUtil;
import app.host.BaseRecyclerAdapter;
import app.like.LikeApi;
import app.location.AppUtils;
import log.Logger;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import share.ShareDialogBuilder;
import app.ui.browse.CategoryAdapter;
import app.util.DensityUtils;
import app.util.TextFormats;
import app.util.ViewUtils2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;

public final class ArticleCardHolder2 extends CachedViewHolder {
    /**
     * Kept for reportContentView, which reports an opened item only while this adapter is on page
     * 1.
     */
    private final CategoryAdapter adapter;
    /**
     * One adapter per holder, attached to the grid once in the constructor; each bind only swaps
     * in the new item's thumbnail list.
     */
    private ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter();
    /**
     * The item from the latest bindContent call.
     */
    private RPR0601 boundItem;

    /**
     * Feeds the thumbnail grid from a plain list. setThumbnails replaces the list without
     * notifying, so the caller must call notifyDataSetChanged afterwards, as bindContent does.
     */
    public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
        private List<RPR0601.ThumbnailItem> thumbnails;
        /**
         * One placeholder option object shared by every image request of this adapter.
         */
        private final RequestOptions requestOptions = new RequestOptions().placeholder(2131231953);

        public final class ThumbnailHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ThumbnailHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                View findViewById = view.findViewById(2131368535);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.imageView = (ImageView) findViewById;
            }

            public final ImageView getImageView() {
                return this.imageView;
            }
        }

        public ThumbnailAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list, as before the first bind or for an item without thumbnails, gives an
            // empty grid.
            List<RPR0601.ThumbnailItem> list = this.thumbnails;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(ThumbnailHolder thumbnailHolder, int i) {
            Intrinsics.checkNotNullParameter(thumbnailHolder, "holder");
            RequestManager requestManager = Glide.with(thumbnailHolder.getImageView());
            List<RPR0601.ThumbnailItem> list = this.thumbnails;
            // The null branch only guards the read; with a null list getItemCount is 0, so no
            // position gets bound.
            RPR0601.ThumbnailItem item = list != null ? list.get(i) : null;
            // The image id is turned into a file URL by ApiUrls and loaded with the placeholder
            // shown until the image arrives.
            RequestBuilder request = requestManager.load(ApiUrls.fileViewPathUrl(item != null ? item.getImageId() : null)).apply(this.requestOptions);
            request.into(thumbnailHolder.getImageView());
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131560133, viewGroup, false);
            Intrinsics.checkNotNull(view);
            return new ThumbnailHolder(view);
        }

        public final void setThumbnails(List<RPR0601.ThumbnailItem> list) {
            this.thumbnails = list;
        }
    }

    /**
     * Runs from the share dialog once a share completes: bumps the item's share count, stores the
     * new total in the AppUtils count cache that bindContent compares with the server count, then
     * broadcasts the success.
     */
    private static final void recordShare(RPR0601 rpr0601) {
        rpr0601.setShareCount(rpr0601.getShareCount() + 1);
        AppUtils.Companion companion = AppUtils.Companion;
        companion.putCount(6, rpr0601.getId(), rpr0601.getShareCount());
        AppBroadcasts.notifyUgcShareSuccess();
    }

    private static final void onFavoriteClick(ArticleCardHolder2 articleCardHolder2, CategoryAdapter categoryAdapter, RPR0601 rpr0601, View view) {
        articleCardHolder2.toggleFavorite(categoryAdapter, rpr0601);
    }

    private static final void onLikeClick(ArticleCardHolder2 articleCardHolder2, CategoryAdapter categoryAdapter, RPR0601 rpr0601, View view) {
        articleCardHolder2.toggleLike(categoryAdapter, rpr0601);
    }

    /**
     * Runs for taps on the card and, through handleTouch, for taps on the thumbnail grid; reports
     * the view first, then opens the detail screen for the item id.
     */
    private static final void onItemClick(ArticleCardHolder2 articleCardHolder2, RPR0601 rpr0601, View view) {
        articleCardHolder2.reportContentView(rpr0601);
        ActivityNavigator.startPlainDetails(view.getContext(), rpr0601.getId());
    }

    /**
     * Reporting depends only on the adapter page; a null item is reported with 0 for both content
     * id and content type.
     */
    private final void reportContentView(RPR0601 rpr0601) {
        if (this.adapter.getPage() == 1) {
            LikeApi.recordContent(rpr0601 != null ? rpr0601.getContentId() : 0, rpr0601 != null ? rpr0601.getContentType() : 0);
        }
    }

    // Lets a tap on the thumbnail grid act as a click on the whole card.
    private static final boolean handleTouch(ArticleCardHolder2 articleCardHolder2, View view, MotionEvent motionEvent) {
        // performClick runs the card listener that bindContent sets, which reports the view and
        // opens the details.
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // A finished tap clicks the card once. Returning false leaves
        // the event to the grid, which still handles it.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            articleCardHolder2.itemView.performClick();
        }
        return false;
    }

    /**
     * Builds the thumbnail grid once per holder: three columns, a fixed gap decoration, and a
     * touch listener that forwards taps to the card.
     */
    public ArticleCardHolder2(View view, CategoryAdapter categoryAdapter) {
        super(view, categoryAdapter);
        Intrinsics.checkNotNullParameter(categoryAdapter, "adapter");
        this.adapter = categoryAdapter;
        RecyclerView recyclerView = getView(2131368796);
        recyclerView.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 3));
        recyclerView.setAdapter(this.thumbnailAdapter);
        // 5 dp is converted to pixels once here and captured by the decoration below.
        final int spacing = DensityUtils.dip2px(this.itemView.getContext(), 5.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(rect, view, parent, state);
                // Each cell gets the gap only on its right and bottom edge, so cells in the last
                // column and last row also carry it.
                rect.bottom = spacing;
                rect.right = spacing;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return ArticleCardHolder2.handleTouch(ArticleCardHolder2.this, view, motionEvent);
            }
        });
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        // The casts require the shared adapter to hand this holder only RPR0601 items and a
        // CategoryAdapter.
        bindContent((RPR0601) borderHolder, i, (CategoryAdapter) baseRecyclerAdapter);
    }

    /**
     * A cache entry from an earlier toggle overrides the item's favorite flag and count; state 1
     * reads as favorited, any other state as not. Example: server count 4, cached entry with state
     * 1 and total 5, so the item becomes favorited with count 5 and the text shows 5 in short
     * form.
     */
    private final void bindFavorite(RPR0601 rpr0601, TextView textView) {
        AppUtils.Companion companion = AppUtils.Companion;
        AppUtils.Companion.CacheEntry pageInfo = companion.getPageInfo(6, rpr0601.getId());
        if (pageInfo != null) {
            rpr0601.setFavoriteCount(pageInfo.getTotal());
            rpr0601.setFavorite(pageInfo.getCount() == 1);
        }
        // A count of zero or below shows no text instead of a 0.
        textView.setText(rpr0601.getFavoriteCount() > 0 ? companion.formatCountShort(Integer.valueOf(rpr0601.getFavoriteCount())) : "");
        ViewUtils2.setIcon(textView.getContext(), textView, rpr0601.isFavorite() ? 2131233740 : 2131233739);
    }

    /**
     * Same scheme as bindFavorite, reading the block-info cache that toggleLike writes for likes.
     */
    private final void bindLike(RPR0601 rpr0601, TextView textView) {
        AppUtils.Companion companion = AppUtils.Companion;
        AppUtils.Companion.CacheEntry blockInfo = companion.getBlockInfo(6, rpr0601.getId());
        if (blockInfo != null) {
            rpr0601.setLikeCount(blockInfo.getTotal());
            rpr0601.setLiked(blockInfo.getCount() == 1);
        }
        // Only a count of exactly 0 leaves the text empty.
        textView.setText(rpr0601.getLikeCount() == 0 ? "" : companion.formatCountShort(Integer.valueOf(rpr0601.getLikeCount())));
        ViewUtils2.setIcon(textView.getContext(), textView, rpr0601.isLiked() ? 2131233748 : 2131233746);
    }

    /**
     * Posts the item's account id to the follow URL; the card changes only after the server
     * answers. A null item sends a null account id.
     */
    private final void followAuthor(final CategoryAdapter categoryAdapter, final RPR0601 rpr0601) {
        String url = ApiUrls.followAccountUrl(Boolean.TRUE);
        JSONObject params = new JSONObject();
        params.put("accountId", (Object) (rpr0601 != null ? Integer.valueOf(rpr0601.getAccountId()) : null));
        String payload = params.toJSONString();
        View view = this.itemView;
        HttpRequests.postJsonWithPayload(url, payload, new ActivityAwareCallback(view) {
            @Override
            public void onError(Exception exc) {
                ToastUtils.showShort(ArticleCardHolder2.this.itemView.getContext(), "关注失败");
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.debug(response);
                JSONObject result = JSON.parseObject(response);
                // Any response whose code is not 200 counts as a failure and leaves the card
                // unchanged.
                if (result.getIntValue("code") != 200) {
                    ToastUtils.showShort(ArticleCardHolder2.this.itemView.getContext(), "关注失败");
                    return;
                }
                RPR0601 card = rpr0601;
                if (card != null) {
                    card.setFollow(true);
                }
                // Rebinds at the current adapter position, if the holder still shows this card,
                // so the follow switch shows the new state.
                if (ArticleCardHolder2.this.boundItem == rpr0601) {
                    ArticleCardHolder2.this.bindContent(rpr0601, ArticleCardHolder2.this.getBindingAdapterPosition(), categoryAdapter);
                }
                ToastUtils.showShort(ArticleCardHolder2.this.itemView.getContext(), "关注成功");
                RPR0601 cardToNotify = rpr0601;
                if (cardToNotify != null) {
                    // The broadcast carries the card id and state 1; unfollowAuthor sends 0 for
                    // the same card.
                    AppBroadcasts.sendFocusStateChanged(cardToNotify.getId(), 1);
                }
            }
        });
    }

    /**
     * Mirror of followAuthor with the URL flag false and a different request helper; on success it
     * clears the follow flag, rebinds if the holder still shows this item, and broadcasts state 0.
     */
    private final void unfollowAuthor(final CategoryAdapter categoryAdapter, final RPR0601 rpr0601) {
        String url = ApiUrls.followAccountUrl(Boolean.FALSE);
        JSONObject params = new JSONObject();
        params.put("accountId", (Object) (rpr0601 != null ? Integer.valueOf(rpr0601.getAccountId()) : null));
        String payload = params.toJSONString();
        View view = this.itemView;
        HttpRequests.postJsonWithUid(url, payload, new ActivityAwareCallback(view) {
            @Override
            public void onError(Exception exc) {
                ToastUtils.showShort(ArticleCardHolder2.this.itemView.getContext(), "取消关注失败");
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.debug(response);
                JSONObject result = JSON.parseObject(response);
                if (result.getIntValue("code") != 200) {
                    ToastUtils.showShort(ArticleCardHolder2.this.itemView.getContext(), "取消关注失败");
                    return;
                }
                RPR0601 card = rpr0601;
                if (card != null) {
                    card.setFollow(false);
                }
                if (ArticleCardHolder2.this.boundItem == rpr0601) {
                    ArticleCardHolder2.this.bindContent(rpr0601, ArticleCardHolder2.this.getBindingAdapterPosition(), categoryAdapter);
                }
                ToastUtils.showShort(ArticleCardHolder2.this.itemView.getContext(), "取消关注成功");
                RPR0601 cardToNotify = rpr0601;
                if (cardToNotify != null) {
                    AppBroadcasts.sendFocusStateChanged(cardToNotify.getId(), 0);
                }
            }
        });
    }

    /**
     * Without login it opens the login screen and changes nothing. Otherwise it flips the favorite
     * flag, adjusts the count, and caches the state (1 on, 2 off) with the new total so
     * bindFavorite reads it back. It then sends the change to the server without waiting for an
     * answer and rebinds to show it at once.
     */
    private final void toggleFavorite(CategoryAdapter categoryAdapter, RPR0601 rpr0601) {
        if (AccountPrefs.isLoggedIn()) {
            if (rpr0601 == null || !rpr0601.isFavorite()) {
                Intrinsics.checkNotNull(rpr0601);
                rpr0601.setFavorite(true);
                rpr0601.setFavoriteCount(rpr0601.getFavoriteCount() + 1);
                AppUtils.Companion.cachePageInfo(6, rpr0601.getId(), 1, rpr0601.getFavoriteCount());
                LikeApi.setFavorite(true, rpr0601.getId(), 6);
            } else {
                rpr0601.setFavorite(false);
                // Keeps the count from going below zero: a count of 0 stays 0 when the favorite is
                // removed.
                if (rpr0601.getFavoriteCount() > 0) {
                    rpr0601.setFavoriteCount(rpr0601.getFavoriteCount() - 1);
                }
                AppUtils.Companion.cachePageInfo(6, rpr0601.getId(), 2, rpr0601.getFavoriteCount());
                LikeApi.setFavorite(false, rpr0601.getId(), 6);
            }
            // bindContent does not read the position, so the value passed here has no effect on
            // the result.
            bindContent(rpr0601, getBindingAdapterPosition(), categoryAdapter);
            return;
        }
        ActivityNavigator.startLogin(this.itemView.getContext());
    }

    /**
     * Same flow as toggleFavorite, storing the like state and total in the block-info cache that
     * bindLike reads.
     */
    private final void toggleLike(CategoryAdapter categoryAdapter, RPR0601 rpr0601) {
        if (AccountPrefs.isLoggedIn()) {
            if (rpr0601 == null || !rpr0601.isLiked()) {
                Intrinsics.checkNotNull(rpr0601);
                rpr0601.setLiked(true);
                rpr0601.setLikeCount(rpr0601.getLikeCount() + 1);
                AppUtils.Companion.cacheBlockInfo(6, rpr0601.getId(), 1, rpr0601.getLikeCount());
                LikeApi.setLike(true, rpr0601.getId(), 6);
            } else {
                rpr0601.setLiked(false);
                if (rpr0601.getLikeCount() > 0) {
                    rpr0601.setLikeCount(rpr0601.getLikeCount() - 1);
                }
                AppUtils.Companion.cacheBlockInfo(6, rpr0601.getId(), 2, rpr0601.getLikeCount());
                LikeApi.setLike(false, rpr0601.getId(), 6);
            }
            bindContent(rpr0601, getBindingAdapterPosition(), categoryAdapter);
            return;
        }
        ActivityNavigator.startLogin(this.itemView.getContext());
    }

    // Keeps only the province part of a location; three-character provinces keep three characters.
    private final String shortenRegion(String address) {
        // A null or empty address and the fixed unknown-address text both give no region text.
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        if (TextUtils.equals("未知地址", address)) {
            return "";
        }
        Intrinsics.checkNotNull(address);
        // A one-character address gives an empty result, which also keeps substring(0, 2) in
        // range.
        if (address.length() < 2) {
            return "";
        }
        // Either name may appear anywhere in the address, yet the result is always the first three
        // characters; that is in range because the address holds a three-character name.
        if (StringsKt.contains(address, "内蒙古", false) || StringsKt.contains(address, "黑龙江", false)) {
            String strSubstring = address.substring(0, 3);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            return strSubstring;
        }
        String strSubstring2 = address.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        return strSubstring2;
    }

    /**
     * Like onItemClick, but opens the details with the extra flag set to true.
     */
    private static final void onCommentClick(ArticleCardHolder2 articleCardHolder2, RPR0601 rpr0601, View view) {
        articleCardHolder2.reportContentView(rpr0601);
        ActivityNavigator.startPlainDetails(view.getContext(), rpr0601.getId(), true);
    }

    /**
     * The author name and the avatar both open the author's home page by account id.
     */
    private static final void onAuthorClick(RPR0601 rpr0601, View view) {
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr0601.getAccountId());
    }

    private static final void onAvatarClick(RPR0601 rpr0601, View view) {
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr0601.getAccountId());
    }

    /**
     * Login is required first; once logged in, the item's current follow flag picks unfollow or
     * follow, and that flag changes only when the server reports success.
     */
    private static final void onFollowClick(RPR0601 rpr0601, ArticleCardHolder2 articleCardHolder2, CategoryAdapter categoryAdapter, View view) {
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(view.getContext());
        } else if (rpr0601.isFollow()) {
            Intrinsics.checkNotNull(categoryAdapter);
            articleCardHolder2.unfollowAuthor(categoryAdapter, rpr0601);
        } else {
            Intrinsics.checkNotNull(categoryAdapter);
            articleCardHolder2.followAuthor(categoryAdapter, rpr0601);
        }
    }

    /**
     * The share title comes from the item title, or from the author name when the title is empty.
     * The image is the first thumbnail when its id is non-empty, otherwise a default image URL.
     * The link points to the item's detail page, and recordShare runs only once a share completes.
     */
    private static final void showShareDialog(RPR0601 rpr0601, CategoryAdapter categoryAdapter, View view) {
        String strFileViewPathUrl;
        String shareText = TextUtils.isEmpty(rpr0601.getTitle()) ? TextFormats.formatLocale("%s发表了简言-墨香书库", rpr0601.getAuthor()) : TextFormats.formatLocale("%s-墨香书库", rpr0601.getTitle());
        if (rpr0601.getThumbnailList() != null && rpr0601.getThumbnailList().size() > 0) {
            CharSequence imageId = rpr0601.getThumbnailList().get(0).getImageId();
            Intrinsics.checkNotNullExpressionValue(imageId, "getImageId(...)");
            if (imageId.length() > 0) {
                strFileViewPathUrl = ApiUrls.fileViewPathUrl(rpr0601.getThumbnailList().get(0).getImageId());
            } else {
                strFileViewPathUrl = ApiUrls.readerBriefPngUrl();
            }
        } else {
            strFileViewPathUrl = ApiUrls.readerBriefPngUrl();
        }
        ShareDialogBuilder.create().setTitle(shareText).setText(rpr0601.getContent()).setUrl(ApiUrls.briefDetailUrl(rpr0601.getId())).setImageUrl(strFileViewPathUrl).setOnShared(new Runnable() {
            @Override
            public final void run() {
                ArticleCardHolder2.recordShare(rpr0601);
            }
        }).setType(6).setContentId(rpr0601.getId())
                .show(categoryAdapter != null ? categoryAdapter.getFragmentManager() : null);
    }

    /**
     * Fills the views from the item and rewires the listeners with this item, so a recycled holder
     * acts on the item it now shows. The position argument is not read. Code before the not-null
     * check tolerates a null item; from the check on, a non-null item is required.
     */
    public void bindContent(RPR0601 rpr0601, int i, final CategoryAdapter categoryAdapter) {
        // Set first so that follow callbacks arriving later can tell whether this holder still
        // shows their item.
        this.boundItem = rpr0601;
        final ImageView avatarView = getView(2131368789);
        TextView readCountView = getView(2131368798);
        TextView titleView = getView(2131368801);
        final TextView shareView = getView(2131368799);
        final TextView commentView = getView(2131368792);
        final TextView favoriteView = getView(2131368791);
        final TextView likeView = getView(2131368797);
        final TextView authorView = getView(2131368795);
        titleView.setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), 2131296257));
        // An empty title takes no space.
        titleView.setVisibility(TextUtils.isEmpty(rpr0601 != null ? rpr0601.getTitle() : null) ? View.GONE : View.VISIBLE);
        titleView.setText(rpr0601 != null ? rpr0601.getTitle() : null);
        titleView.getPaint().setFakeBoldText(true);
        Glide.with(avatarView).load(ApiUrls.fileViewPathUrl(rpr0601 != null ? rpr0601.getAvatarThumb() : null)).into(avatarView);
        ExpandableView4List expandableView4List = getView(2131368793);
        AppUtils.Companion companion = AppUtils.Companion;
        Intrinsics.checkNotNull(rpr0601);
        String content = rpr0601.getContent();
        Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
        // Newlines in the content are replaced by AppUtils before the text goes into the
        // expandable view.
        expandableView4List.setText(companion.replaceNewlines(content));
        ((ExpandableView4List) getView(2131368793)).setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), 2131296257));
        authorView.setText(rpr0601.getAccountName());
        ((TextView) getView(2131368794)).setText(rpr0601.getPublishedAt() + "  " + shortenRegion(rpr0601.getLocation()));
        readCountView.setText(companion.formatCountShort(Integer.valueOf(rpr0601.getReadCount())));
        commentView.setText(rpr0601.getCommentCount() > 0 ? companion.formatCountShort(Integer.valueOf(rpr0601.getCommentCount())) : "");
        // Show the locally cached share count when it is ahead of the server's.
        String shortCount = "";
        // Example: cached 7 and server 5 shows 7; cached 3 and server 5 shows 5; no cache entry
        // and server 0 shows empty text.
        if (companion.getCount(6, rpr0601.getId()) != null) {
            Integer count = companion.getCount(6, rpr0601.getId());
            if (count != null && count.intValue() > rpr0601.getShareCount()) {
                shortCount = companion.formatCountShort(count);
            } else if (rpr0601.getShareCount() > 0) {
                shortCount = companion.formatCountShort(Integer.valueOf(rpr0601.getShareCount()));
            }
        } else if (rpr0601.getShareCount() > 0) {
            shortCount = companion.formatCountShort(Integer.valueOf(rpr0601.getShareCount()));
        }
        shareView.setText(shortCount);
        ((ViewAnimator) getView(2131368800)).setDisplayedChild(rpr0601.isFollow() ? 0 : 1);
        Intrinsics.checkNotNull(likeView);
        bindLike(rpr0601, likeView);
        Intrinsics.checkNotNull(favoriteView);
        bindFavorite(rpr0601, favoriteView);
        ViewUtils2.setIcon(shareView.getContext(), shareView, rpr0601.isShared() ? 2131233750 : 2131233749);
        // setThumbnails does not notify, so the full refresh on the next line is what makes the
        // grid show the new list.
        this.thumbnailAdapter.setThumbnails(rpr0601.getThumbnailList());
        this.thumbnailAdapter.notifyDataSetChanged();
        authorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onAuthorClick(rpr0601, view);
            }
        });
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onAvatarClick(rpr0601, view);
            }
        });
        // Captured by the listeners below so they can call back into this holder.
        final ArticleCardHolder2 articleCardHolder2 = this;
        ((ViewAnimator) getView(2131368800)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onFollowClick(rpr0601, articleCardHolder2, categoryAdapter, view);
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.showShareDialog(rpr0601, categoryAdapter, view);
            }
        });
        favoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onFavoriteClick(articleCardHolder2, categoryAdapter, rpr0601, view);
            }
        });
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onLikeClick(articleCardHolder2, categoryAdapter, rpr0601, view);
            }
        });
        // The same listener also fires for taps on the thumbnail grid, through handleTouch and
        // performClick.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onItemClick(articleCardHolder2, rpr0601, view);
            }
        });
        commentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArticleCardHolder2.onCommentClick(articleCardHolder2, rpr0601, view);
            }
        });
    }
}

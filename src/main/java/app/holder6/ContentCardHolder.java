/*
 * Fills a content card with one of six colour themes. Nine parallel lists hold the backgrounds,
 * colours and icons for each theme. A slot index, stored on the item through setResPosition, picks
 * the same entry from every list, so the item keeps its theme across scrolling. bindContent
 * applies the theme, then loads an optional first thumbnail (ThumbnailLoadListener hides it if the
 * load fails), the title, the avatar, the indented body text, the name and the read count. Tapping
 * the name or avatar opens the account's homepage. Tapping the card records the click on page 1
 * and opens the article detail.
 */
package app.holder6;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.font.FontUtil;
import app.host.BaseRecyclerAdapter;
import app.like.LikeApi;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.CategoryAdapter;
import app.util.ViewUtils2;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.RPR.RPR0600;
import com.drarorel.client.widget.expandable.ExpandableForUgcView;

import java.util.List;

public final class ContentCardHolder extends CachedViewHolder {
    private final CategoryAdapter adapter;
    /**
     * Background drawable for the card in each slot. Its size, six, is the modulus used when a
     * slot is first chosen.
     */
    private final List backgroundResIds;
    /**
     * Text colour for the expandable body text.
     */
    private final List tagColors;
    /**
     * Background for the ugc_label layout.
     */
    private final List labelBgIds;
    /**
     * Image for the icon view.
     */
    private final List activeIconIds;
    /**
     * Expand drawable for the body text view.
     */
    private final List inactiveIconIds;
    private final List titleColors;
    /**
     * Background colour for the categoryTv view.
     */
    private final List bgColors;
    /**
     * Shared by the name and the read count, so both always get the same colour.
     */
    private final List subTextColors;
    /**
     * Passed to applyBackgroundTint for the read count view.
     */
    private final List bgTintIds;

    public ContentCardHolder(View view, CategoryAdapter adapter2) {
        super(view, adapter2);
        this.adapter = adapter2;
        // All nine lists are read with the same slot index, so they must stay the same length. A
        // new theme needs an entry added to every list.
        this.backgroundResIds = kotlin.collections.CollectionsKt.listOf(2131231315, 2131231314, 2131231312, 2131231313, 2131231311, 2131231318);
        this.tagColors = kotlin.collections.CollectionsKt.listOf(Integer.valueOf(Color.parseColor("#13024E")), Integer.valueOf(Color.parseColor("#013424")), Integer.valueOf(Color.parseColor("#C9B89E")), Integer.valueOf(Color.parseColor("#001B3A")), Integer.valueOf(Color.parseColor("#D6ADA1")), Integer.valueOf(Color.parseColor("#3F0B04")));
        this.labelBgIds = kotlin.collections.CollectionsKt.listOf(2131231514, 2131231512, 2131231511, 2131231513, 2131231510, 2131231515);
        this.activeIconIds = kotlin.collections.CollectionsKt.listOf(2131233773, 2131233775, 2131233777, 2131233779, 2131233781, 2131233783);
        this.inactiveIconIds = kotlin.collections.CollectionsKt.listOf(2131233774, 2131233776, 2131233778, 2131233780, 2131233782, 2131233784);
        this.titleColors = kotlin.collections.CollectionsKt.listOf(Integer.valueOf(Color.parseColor("#13024E")), Integer.valueOf(Color.parseColor("#013424")), Integer.valueOf(Color.parseColor("#F5DFBD")), Integer.valueOf(Color.parseColor("#001B3A")), Integer.valueOf(Color.parseColor("#D6ADA1")), Integer.valueOf(Color.parseColor("#3F0B04")));
        this.bgColors = kotlin.collections.CollectionsKt.listOf(Integer.valueOf(Color.parseColor("#E7C8FF")), Integer.valueOf(Color.parseColor("#BCE1BE")), Integer.valueOf(Color.parseColor("#F5DFBD")), Integer.valueOf(Color.parseColor("#95CEE6")), Integer.valueOf(Color.parseColor("#F5DFBD")), Integer.valueOf(Color.parseColor("#EF9A8E")));
        this.subTextColors = kotlin.collections.CollectionsKt.listOf(Integer.valueOf(Color.parseColor("#333333")), Integer.valueOf(Color.parseColor("#333333")), Integer.valueOf(Color.parseColor("#999999")), Integer.valueOf(Color.parseColor("#333333")), Integer.valueOf(Color.parseColor("#999999")), Integer.valueOf(Color.parseColor("#333333")));
        this.bgTintIds = kotlin.collections.CollectionsKt.listOf(2131233752, 2131233752, 2131233751, 2131233752, 2131233751, 2131233752);
    }

    private static final void onNameClick(RPR0600 rpr, View view) {
        // These handlers use rpr without a null check. bindContent calls rpr.getContent() before
        // it sets the listeners, so they are only attached once rpr has been used there without
        // throwing.
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr.getAccountId());
    }

    private static final void onAvatarClick(RPR0600 rpr, View view) {
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr.getAccountId());
    }

    /**
     * The click is recorded before the article detail is opened.
     */
    private static final void onItemClick(ContentCardHolder contentCardHolder, RPR0600 rpr, View view) {
        contentCardHolder.recordClick(rpr);
        ActivityNavigator.startArticleDetail(view.getContext(), rpr.getId());
    }

    @Override 
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter2) {
        bindContent((RPR0600) item, position, (CategoryAdapter) adapter2);
    }

    public void bindContent(RPR0600 rpr, int position, CategoryAdapter adapter2) {
        ConstraintLayout background = getView(2131368786);
        ConstraintLayout label = getView(R.id.ugc_label);
        ImageView cover = getView(2131368782);
        TextView title = getView(2131368787);
        View categoryTv = getView(2131368784);
        ImageView icon = getView(2131368788);
        ImageView avatar = getView(2131368778);
        TextView nameTv = getView(2131368785);
        ExpandableForUgcView content = getView(2131368781);
        TextView readCount = getView(2131368783);
        // The typeface is looked up again on each bind, using the application context.
        title.setTypeface(FontUtil.getTypeface(CnkiApplication.getAppContext(), 2131296257));
        // Each card keeps the style slot it got on first bind
        if (rpr != null && rpr.getResPosition() == -1) {
            // -1 means no slot yet. For example, an item first bound at position 8 gets 8 % 6 = 2,
            // and it keeps slot 2 even when it is later bound at another position.
            rpr.setResPosition(position % this.backgroundResIds.size());
        }
        // The theme is applied only when there is an item, so a null item leaves the recycled
        // view's old colours in place.
        if (rpr != null) {
            int resPosition = rpr.getResPosition();
            background.setBackgroundResource(((Number) this.backgroundResIds.get(resPosition)).intValue());
            title.setTextColor(((Number) this.titleColors.get(resPosition)).intValue());
            categoryTv.setBackgroundColor(((Number) this.bgColors.get(resPosition)).intValue());
            content.setTextColor(((Number) this.tagColors.get(resPosition)).intValue());
            icon.setImageResource(((Number) this.activeIconIds.get(resPosition)).intValue());
            label.setBackgroundResource(((Number) this.labelBgIds.get(resPosition)).intValue());
            nameTv.setTextColor(((Number) this.subTextColors.get(resPosition)).intValue());
            readCount.setTextColor(((Number) this.subTextColors.get(resPosition)).intValue());
            // The inactive icon becomes the body's expand drawable, while the active icon from the
            // same slot goes on the icon view.
            content.setExpandDrawable(ViewUtils2.getDrawable(this.itemView.getContext(), ((Number) this.inactiveIconIds.get(resPosition)).intValue()));
            ViewUtils2.applyBackgroundTint(this.itemView.getContext(), readCount, ((Number) this.bgTintIds.get(resPosition)).intValue());
        }
        // Only the first thumbnail is loaded. When the list is null or empty, no load starts.
        if ((rpr != null ? rpr.getThumbnailList() : null) != null && rpr.getThumbnailList().size() > 0) {
            Glide.with(cover).load(ApiUrls.fileViewPathUrl(rpr.getThumbnailList().get(0).getImageId())).listener(new ThumbnailLoadListener(cover)).into(cover);
        }
        // This is reset on every bind, so a cover hidden by
        // a failed load on a recycled view shows again.
        cover.setVisibility((rpr != null ? rpr.getThumbnailList() : null) == null || rpr.getThumbnailList().size() == 0 ? View.GONE : View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as empty. Either one hides both the category
        // view and the title.
        categoryTv.setVisibility(TextUtils.isEmpty(rpr != null ? rpr.getTitle() : null) ? View.GONE : View.VISIBLE);
        title.setVisibility(TextUtils.isEmpty(rpr != null ? rpr.getTitle() : null) ? View.GONE : View.VISIBLE);
        title.setText(rpr != null ? rpr.getTitle() : null);
        // Fake bold is set on the title's paint on every bind.
        title.getPaint().setFakeBoldText(true);
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getAvatarThumb() : null)).into(avatar);
        AppUtils.Companion companion = AppUtils.Companion;
        String content2 = rpr.getContent();
        // replaceNewlines runs on the body first, then four tab characters are put in front, so
        // the first line is indented.
        content.setText("\t\t\t\t" + companion.replaceNewlines(content2));
        nameTv.setText(rpr.getAccountName());
        readCount.setText(companion.formatCountShort(rpr.getReadCount()));
        nameTv.setOnClickListener(it -> onNameClick(rpr, it));
        avatar.setOnClickListener(it -> onAvatarClick(rpr, it));
        this.itemView.setOnClickListener(it -> onItemClick(this, rpr, it));
    }

    /**
     * Attached to the cover load. onLoadFailed hides the cover, and onResourceReady casts the resource to Drawable, so a
     * non-Drawable resource throws.
     */
    public static final class ThumbnailLoadListener implements com.bumptech.glide.request.RequestListener {
        /**
         * The cover view that this listener hides when its load fails.
         */
        final ImageView imageView;

        ThumbnailLoadListener(ImageView imageView2) {
            this.imageView = imageView2;
        }

        @Override 
        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirst) {
            // Hides the thumbnail when it can't be loaded
            this.imageView.setVisibility(View.GONE);
            // Returning false tells Glide the failure was not fully handled, so the target still
            // gets its normal error handling.
            return false;
        }

        @Override 
        public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirst) {
            // Glide calls this with the loaded resource. The cast then hands it to
            // onThumbnailReady.
            return onThumbnailReady((Drawable) resource, model, target, dataSource, isFirst);
        }

        public boolean onThumbnailReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirst) {
            // Returning false lets Glide set the drawable on the target as usual.
            return false;
        }
    }

    private final void recordClick(RPR0600 rpr0600) {
        // As in the other holders, only page 1 records the content id and type, with 0 used for a
        // null item.
        if (this.adapter.getPage() == 1) {
            LikeApi.recordContent(rpr0600 != null ? rpr0600.getContentId() : 0, rpr0600 != null ? rpr0600.getContentType() : 0);
        }
    }
}

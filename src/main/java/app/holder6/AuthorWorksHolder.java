/*
 * Fills one author-works card in a list driven by CategoryAdapter. bind casts the generic item to
 * RPR0500 and hands it to bindContent, which loads the cover and avatar with Glide, fills the
 * title, a count, the account name and the read count, and sets the click listeners again. Tapping
 * the name or the avatar opens that account's personal homepage. Tapping the card records the
 * click when the adapter's page is 1, then opens the work detail. The listeners are replaced on
 * every bind, so a recycled view always acts on the item it shows now.
 */
package app.holder6;

import app.like.LikeApi;
import app.location.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.CategoryAdapter;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0500;

public final class AuthorWorksHolder extends CachedViewHolder {
    private final CategoryAdapter adapter;
    /**
     * Built once per holder and reused for every cover load, so recycled rows do not rebuild the
     * options.
     */
    private final com.bumptech.glide.request.RequestOptions placeholder;

    public AuthorWorksHolder(View view, CategoryAdapter adapter2) {
        super(view, adapter2);
        this.adapter = adapter2;
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(2131231953);
        this.placeholder = options;
    }

    private static final void onNameClick(RPR0500 rpr, View view) {
        // A null item still navigates, with account id 0.
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr != null ? rpr.getAccountId() : 0);
    }

    private static final void onAvatarClick(RPR0500 rpr, View view) {
        ActivityNavigator.startPersonalHomepage(view.getContext(), rpr != null ? rpr.getAccountId() : 0);
    }

    /**
     * A null item does nothing here, so no click is recorded and no screen is opened.
     */
    private static final void onItemClick(RPR0500 rpr, AuthorWorksHolder authorWorksHolder, View view) {
        if (rpr != null) {
            authorWorksHolder.recordClick(rpr);
            ActivityNavigator.openWorkDetail(view.getContext(), rpr.getId());
        }
    }

    @Override 
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter2) {
        bindContent((RPR0500) item, position, (CategoryAdapter) adapter2);
    }

    public void bindContent(RPR0500 rpr, int position, CategoryAdapter adapter2) {
        ImageView cover = getView(2131368774);
        ImageView avatar = getView(2131368772);
        TextView accountNameTv = getView(2131368775);
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getCoverImage() : null)).apply(this.placeholder).into(cover);
        // Unlike the cover, the avatar load has no placeholder, so the old image can show until
        // the new one arrives.
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(rpr != null ? rpr.getAvatarThumb() : null)).into(avatar);
        ((TextView) getView(2131368777)).setText(rpr != null ? rpr.getTitle() : null);
        // The works count is shown unless it is 0, then the content count is used instead. For
        // example, worksCount 3 shows "3", while worksCount 0 with contentCount 7 shows "7". With
        // a null item the boxed value is null and String.valueOf prints "null".
        if (rpr == null || rpr.getWorksCount() != 0) {
            ((TextView) getView(2131368773)).setText(String.valueOf(rpr != null ? Integer.valueOf(rpr.getWorksCount()) : null));
        } else {
            ((TextView) getView(2131368773)).setText(String.valueOf(rpr != null ? Integer.valueOf(rpr.getContentCount()) : null));
        }
        accountNameTv.setText(rpr != null ? rpr.getAccountName() : null);
        ((TextView) getView(R.id.item_image_txt_book_play_count)).setText(rpr != null ? AppUtils.Companion.formatCountShort(rpr.getReadCount()) : null);
        accountNameTv.setOnClickListener(view1 -> onNameClick(rpr, view1));
        avatar.setOnClickListener(view1 -> onAvatarClick(rpr, view1));
        // The holder itself is passed in so the click can reach recordClick and its adapter page
        // check.
        this.itemView.setOnClickListener(view1 -> onItemClick(rpr, this, view1));
    }

    private final void recordClick(RPR0500 rpr) {
        // Only page 1 records the click. The 0 fallbacks for a null item are never reached from
        // onItemClick, which already skips null.
        if (this.adapter.getPage() == 1) {
            LikeApi.recordContent(rpr != null ? rpr.getContentId() : 0, rpr != null ? rpr.getContentType() : 0);
        }
    }
}

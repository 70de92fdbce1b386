/*
 * Binds a content card with a cover, an author avatar, an account name, a title and a formatted
 * read count, passing nulls or 0 when the item is null. Tapping the name or avatar opens the
 * author's homepage. Tapping the card opens the content detail and, only when the adapter is on
 * page 1, records the read through LikeApi.
 */
package app.holder6;

import app.ui.browse.CategoryAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.RPR.RPR0100;

import app.location.AppUtils;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.like.LikeApi;

public final class ResourceViewHolder extends CachedViewHolder {
    /**
     * Kept so that click handling can read the adapter's current page.
     */
    private final CategoryAdapter adapter;

    public ResourceViewHolder(View itemView, CategoryAdapter adapter) {
        super(itemView, adapter);
        this.adapter = adapter;
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindResource((RPR0100) itemBase, position, (CategoryAdapter) baseAdapter);
    }

    public void bindResource(RPR0100 bean, int position, CategoryAdapter adapter) {
        ImageView cover = getView(R.id.thumbnail);
        ImageView avatarIv = getView(R.id.avator);
        TextView accountNameTv = getView(R.id.media);
        TextView title = getView(R.id.title);
        TextView scanNumTv = getView(R.id.scan_number);

        // Falls back to the extract image when the cover path is empty or the item is null.
        if (!TextUtils.isEmpty(
                bean != null ? bean.getCoverImage() : null)) {
            Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean != null ? bean.getCoverImage() : null)).into(cover);
        } else {
            Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean != null ? bean.getExtractImage() : null)).into(cover);
        }
        Glide.with(avatarIv).load(ApiUrls.fileViewPathUrl(bean != null ? bean.getAvatarThumb() : null)).into(avatarIv);

        title.setText(bean != null ? bean.getTitle() : null);
        accountNameTv.setText(bean != null ? bean.getAccountName() : null);
        String count = bean != null ? AppUtils.Companion.formatCount(bean.getReadCount()) : null;
        scanNumTv.setText(count);

        // Listeners are set on every bind and capture this bind's bean, so a recycled row acts on
        // its latest item.
        accountNameTv.setOnClickListener(v -> onAccountNameClick(bean, v));
        avatarIv.setOnClickListener(v -> onAvatarClick(bean, v));
        itemView.setOnClickListener(v -> onResourceClick(bean, ResourceViewHolder.this, v));
    }

    private final void recordRead(RPR0100 bean) {
        // Checked at click time, so the page the adapter is on at that moment decides, not the
        // page at bind time.
        if (adapter.getPage() == 1) {
            LikeApi.recordContent((bean != null ? bean.getContentId() : 0), bean != null ? bean.getContentType() : 0);
        }
    }

    private static final void onAccountNameClick(RPR0100 bean, View v) {
        ActivityNavigator.startPersonalHomepage(v.getContext(), bean != null ? bean.getAccountId() : 0);
    }

    private static final void onAvatarClick(RPR0100 bean, View v) {
        ActivityNavigator.startPersonalHomepage(v.getContext(), bean != null ? bean.getAccountId() : 0);
    }

    private static final void onResourceClick(RPR0100 bean, ResourceViewHolder holder, View v) {
        if (bean == null) return;
        // The detail screen gets the item's id, while recordRead sends its contentId together with
        // the content type.
        ActivityNavigator.openContentDetail(v.getContext(), bean.getId(), bean.getContentType());
        holder.recordRead(bean);
    }
}

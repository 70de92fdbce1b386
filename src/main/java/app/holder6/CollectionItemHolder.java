/*
 * Fills one collection card for a FragmentAdapter. bind casts the item to PHI0800 and calls
 * bindCollection, which loads the cover and avatar and sets the title, author, like count, read
 * count and publish time. The click listener is set once in the constructor, not on each bind, and
 * it finds its item through the holder's adapter position at the moment of the click.
 */
package app.holder6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.phi.PHI0000;
import com.drarorel.client.bean.phi.PHI0800;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.adapter6.FragmentAdapter;

public final class CollectionItemHolder extends CachedViewHolder {
    public CollectionItemHolder(View view, FragmentAdapter adapter) {
        super(view, adapter);
        this.itemView.setOnClickListener(it -> onItemClick(this, adapter, it));
    }

    private static final void onItemClick(CollectionItemHolder collectionItemHolder, FragmentAdapter ac, View it) {
        // getBindingAdapterPosition returns -1 while the holder is not bound to an adapter
        // position, for example during a removal, so the check keeps getItem from being called
        // with -1.
        if (collectionItemHolder.getBindingAdapterPosition() > -1) {
            // The clicked item is looked up but not used further
            PHI0000 item = (PHI0000) ac.getItem(collectionItemHolder.getBindingAdapterPosition());
        }
    }

    @Override 
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCollection((PHI0800) item, position, (FragmentAdapter) adapter);
    }

    /**
     * bean must not be null, because each getter is called on it without a check.
     */
    public void bindCollection(PHI0800 bean, int position, FragmentAdapter adapter) {
        ImageView cover = getView(2131371617);
        ImageView avatar = getView(2131371616);
        Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean.getCoverImage())).into(cover);
        Glide.with(avatar).load(ApiUrls.fileViewPathUrl(bean.getAvatarThumb())).into(avatar);
        ((TextView) getView(2131371623)).setText(bean.getTitle());
        ((TextView) getView(2131371618)).setText(bean.getAuthor());
        ((TextView) getView(R.id.item_image_txt_book_share_count)).setText(AppUtils.Companion.formatCountShort(bean.getLikeCount()));
        ((TextView) getView(2131371620)).setText(AppUtils.Companion.formatCountShort(bean.getReadCount()));
        ((TextView) getView(R.id.item_rec_list_alert_time)).setText(String.valueOf(bean.getPublishTime()));
    }
}

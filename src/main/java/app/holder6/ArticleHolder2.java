/*
 * Fills one article row from a PHI0801 bean: cover and avatar images are loaded with Glide from
 * URLs built by ApiUrls.fileViewPathUrl, and the title, author and formatted read count go into
 * text views. The generic bind entry point from the base holder casts the item and adapter and
 * hands off to bindArticle.
 */
package app.holder6;

import app.adapter6.FragmentAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.phi.PHI0000;
import com.drarorel.client.bean.phi.PHI0801;

public final class ArticleHolder2 extends CachedViewHolder {

    public ArticleHolder2(View itemView, @NonNull FragmentAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> {
            if (getBindingAdapterPosition() > -1) {
                PHI0000 item = (PHI0000) adapter.getItem(getBindingAdapterPosition());
            }
        });
    }

    /**
     * The cast assumes the adapter only routes PHI0801 items to this holder; any other
     * BorderHolder type fails with a ClassCastException.
     */
    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindArticle((PHI0801) item, position, (FragmentAdapter) adapter);
    }

    public void bindArticle(@NonNull PHI0801 bean, int position, FragmentAdapter adapter) {
        ImageView coverImage = getView(R.id.coverImage);
        ImageView avatarImage = getView(R.id.avatarImage);
        Glide.with(coverImage).load(ApiUrls.fileViewPathUrl(bean.getCoverImage())).into(coverImage);
        Glide.with(avatarImage).load(ApiUrls.fileViewPathUrl(bean.getAvatarThumb())).into(avatarImage);

        TextView titleView = getView(R.id.titleView);
        titleView.setText(bean.getTitle());

        TextView authorView = getView(R.id.authorView);
        authorView.setText(bean.getAuthor());

        TextView readCountView = getView(R.id.readCountView);
        // The read count goes through AppUtils.Companion.formatCount rather than being shown as a
        // raw number.
        readCountView.setText(AppUtils.Companion.formatCount(bean.getReadCount()));
    }
}

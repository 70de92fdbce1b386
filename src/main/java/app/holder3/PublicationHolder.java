/*
 * Shows a publication name and cover (JDH0700) in a BookGridAdapter list and routes a tap by
 * publication type. "p" leads to journal detail home, and "n" leads to the news catalog, each with
 * the item converted by toJCU0100. ThumbnailPaths picks the image URL from the type, code and
 * latest period, and Glide loads it with a placeholder.
 */
package app.holder3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JDH.JDH0700;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.icon.ThumbnailPaths;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.ui.grid.BookGridAdapter;

public class PublicationHolder extends CachedViewHolder {

    /**
     * One options object per holder, reused on every bind, so each load shows banner_default while
     * it is in flight.
     */
    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.banner_default);

    public PublicationHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener((v) -> {
            onItemClick(adapter, v);
        });
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        // Taps while the position is NO_POSITION (-1) are discarded before any lookup.
        if (position >= 0) {
            JDH0700 item = (JDH0700) adapter.getItem(position);
            // The String switch needs a non-null type. Any value other than "p" or "n" results in
            // no navigation.
            switch (item.getPublicationType()) {
                case "p": {
                    ActivityNavigator.startJournalDetailHome(v.getContext(), item.toJCU0100());
                    break;
                }
                case "n": {
                    ActivityNavigator.startNewsCatalog(v.getContext(), item.toJCU0100());
                    break;
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0700) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0700 item, int position, BookGridAdapter adapter) {
        TextView tvTitle = getView(R.id.jdh_0700_name);
        AppCompatImageView iv = getView(R.id.jdh_0700_image);
        tvTitle.setText(item.getName());
        // The URL is derived from the same type that drives tap routing, so the cover source and
        // the destination stay consistent per item.
        String url = ThumbnailPaths.selectThumbnailSource(item.getPublicationType(), item.getCode(), item.getLatestPeriod());
        Glide.with(iv).load(url).apply(options).into(iv);
    }
}

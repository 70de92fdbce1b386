/*
 * Shows one topic tile in the corpus grid as a title with a cover picture and opens the topic's
 * detail screen when tapped. The options and the click listener are made once in the constructor.
 * bind casts the entry and adapter, then bindCollection fills the tile.
 */
package app.viewholder2;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.adapter10.CorpusGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR0612;
import com.drarorel.client.widget.fitimage.AspectImageView;

/**
 * 专题
 */
public class CollectionViewHolder extends CachedViewHolder {

    private Context context;
    private RequestOptions options;

    public CollectionViewHolder(View itemView, CorpusGridAdapter adapter) {
        super(itemView, adapter);
        context = itemView.getContext();
        // Shared by every bind; the cover appears without a transition, and the default cover
        // shows while it loads.
        options = new RequestOptions().dontAnimate().placeholder(R.drawable.resources_default_cover);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(CorpusGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        // A negative position means the row has no adapter position at the moment of the tap, so
        // nothing is opened.
        if (position >= 0) {
            COR0612 item = (COR0612) adapter.getItem(position);
            ActivityNavigator.startCorpusDetail(v.getContext(), item.getCollectionId());
        }
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        bindCollection((COR0612) entry, position, (CorpusGridAdapter) adapter);
    }

    public void bindCollection(COR0612 collection, int position, CorpusGridAdapter adapter) {
        TextView title = getView(R.id.title);
        AspectImageView image = getView(R.id.image);
        title.setText(collection.getTitle());
        // The request is tied to the lifecycle of the context captured in the constructor rather
        // than to the view, while into(image) still replaces any earlier load on that view, so a
        // recycled tile does not keep the previous topic's cover.
        Glide.with(context)
                .load(ApiUrls.corpusPicUrl(collection.getCollectionId()))
                .apply(options)
                .into(image);
    }

}

/*
 * Shows one COR00010 collection entry from a HotSectionAdapter as a card with title, author,
 * category label and HTML summary. Glide loads the cover from a URL built from the collection ID,
 * showing a placeholder meanwhile. A tap opens the corpus detail screen for the item found at the
 * holder's current adapter position. The base adapter's bind call casts down to
 * bindCollectionItem.
 */
package app.viewholder2;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.adapter10.HotSectionAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringUtils;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR00010;

/**
 * 专题
 */
public class CollectionItemViewHolder extends CachedViewHolder {

    private final RequestOptions options;

    public CollectionItemViewHolder(View itemView, HotSectionAdapter hotAdapter) {
        super(itemView, hotAdapter);
        options = new RequestOptions().placeholder(R.drawable.resources_default_cover);
        itemView.setOnClickListener(v -> onItemClick(hotAdapter, v));
    }

    private void onItemClick(HotSectionAdapter adapter, View v) {
        int position = getAdapterPosition();
        // A negative position covers RecyclerView.NO_POSITION (-1), which means the holder is
        // detached from any adapter row, so the tap does nothing.
        if (position < 0) {
            return;
        }
        COR00010 item = (COR00010) adapter.getItem(position);
        ActivityNavigator.startCorpusDetail(v.getContext(), item.getCollectionID());
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException if this holder receives another entry type or
        // adapter type.
        bindCollectionItem((COR00010) entry, position, (HotSectionAdapter) adapter);
    }

    public void bindCollectionItem(COR00010 entry, int position, HotSectionAdapter adapter) {
        // ui
        ImageView image = getView(R.id.item_image);
        TextView title = getView(R.id.item_title);
        TextView author = getView(R.id.item_author);
        TextView label = getView(R.id.item_label);
        TextView summary = getView(R.id.item_summary);
        title.setText(entry.getTitle());
        author.setText(entry.getAuthor());
        label.setText(entry.getCateName());
        // The memo is parsed as HTML, so markup in it renders as styled text rather than literal
        // tags.
        summary.setText(Html.fromHtml(entry.getMemo()));
        label.setVisibility(StringUtils.isEmpty(entry.getCateName()) ? View.GONE : View.VISIBLE);
        // glide
        Glide.with(image)
                .load(ApiUrls.corpusPicUrl(entry.getCollectionID()))
                .apply(options)
                .into(image);
    }
}

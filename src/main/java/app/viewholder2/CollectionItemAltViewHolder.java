/*
 * Shows one COR00011 collection entry from a ColumnSectionAdapter as a card with title, author,
 * category label, HTML summary and a Glide-loaded cover, and opens its corpus detail screen on
 * tap. The base adapter calls bind, which casts down to bindCollectionItem. The click listener is
 * installed once in the constructor and looks the item up by the holder's current adapter position
 * at tap time, so it follows whichever entry the recycled row now holds.
 */
package app.viewholder2;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.adapter10.ColumnSectionAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringUtils;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR00011;

/**
 * 专题
 */
public class CollectionItemAltViewHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused on every bind, so the cover placeholder options are not
     * rebuilt for each row.
     */
    private final RequestOptions options;

    public CollectionItemAltViewHolder(View itemView, ColumnSectionAdapter columnAdapter) {
        super(itemView, columnAdapter);
        options = new RequestOptions().placeholder(R.drawable.resources_default_cover);
        itemView.setOnClickListener(v -> onItemClick(columnAdapter, v));
    }

    private void onItemClick(ColumnSectionAdapter adapter, View v) {
        int position = getAdapterPosition();
        // The holder has no adapter row, for example while it is being removed, so the tap is
        // ignored instead of indexing the adapter with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        COR00011 item = (COR00011) adapter.getItem(position);
        ActivityNavigator.startCorpusDetail(v.getContext(), item.getCollectionID());
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException if this holder is bound to another entry type or
        // adapter type.
        bindCollectionItem((COR00011) entry, position, (ColumnSectionAdapter) adapter);
    }

    public void bindCollectionItem(COR00011 entry, int position, ColumnSectionAdapter adapter) {
        // ui
        ImageView image = getView(R.id.item_alt_image);
        TextView title = getView(R.id.item_alt_title);
        TextView author = getView(R.id.item_alt_author);
        TextView label = getView(R.id.item_alt_label);
        TextView summary = getView(R.id.item_alt_summary);
        title.setText(entry.getTitle());
        author.setText(entry.getAuthor());
        label.setText(entry.getCateName());
        summary.setText(Html.fromHtml(entry.getMemo()));
        // Visibility is set on every bind because a recycled view keeps the state of its previous
        // entry; an empty category name hides the label.
        label.setVisibility(StringUtils.isEmpty(entry.getCateName()) ? View.GONE : View.VISIBLE);
        // glide
        Glide.with(image)
                .load(ApiUrls.corpusPicUrl(entry.getCollectionID()))
                .apply(options)
                .into(image);
    }
}

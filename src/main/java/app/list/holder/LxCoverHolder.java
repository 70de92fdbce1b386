/*
 * Fills one column grid cell from a DTC0200 node with a title, a book count and up to two cover
 * images taken from the node's cover field. A tap reads the node at the holder's current adapter
 * position and opens the type classification list with that node's name and code. bind casts the
 * generic entity and adapter and hands off to bindLxCover. Because views are recycled, every
 * branch of bindLxCover either starts a new load or clears each image view, so no cover from an
 * earlier item stays visible.
 */
package app.list.holder;

import app.activity.ActivityNavigator;
import app.adapter4.ColumnGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringUtils;
import app.util.TextFormats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DTC.DTC0200;

public class LxCoverHolder extends CachedViewHolder {

    /**
     * Placeholder drawable shown until a cover loads, built once per holder and reused on every
     * bind.
     */
    private final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.bitmap_loading_white);

    public LxCoverHolder(final View itemView, final ColumnGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(ColumnGridAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, returned while the item is removed or not yet laid
        // out; skipping it avoids reading a wrong or out-of-range item.
        if (position != -1) {
            DTC0200 node = (DTC0200) adapter.getItem(position);
            ActivityNavigator.startDictionaryTypeClassifyList(
                    itemView.getContext(), node.getLxname(), node.getCode());
        }
    }

    @Override
    public void bind(BorderHolder entity, final int position, BaseRecyclerAdapter adapter) {
        bindLxCover((DTC0200) entity, position, (ColumnGridAdapter) adapter);
    }

    public void bindLxCover(DTC0200 node, int position, ColumnGridAdapter adapter) {
        ImageView cover1 = getView(R.id.cover1_imv);
        ImageView cover2 = getView(R.id.cover2_imv);
        TextView title = getView(R.id.lx_title_txv);
        TextView reviews = getView(R.id.reviews_txv);

        title.setText(node.getLxname());
        // The book count fills the %s slot of the pattern, so a count of 12 gives the text 12
        // followed by the suffix.
        reviews.setText((TextFormats.formatLocale("%s本", node.getBooknums())));

        // When the cover field is empty, both image views are cleared.
        if (!StringUtils.isEmpty(node.getCover())) {
            // The cover field lists image ids separated by ';'
            String[] macroUrls = node.getCover().split(";");

            // Only the first two ids are used; any after the second are ignored.
            Glide.with(cover1)
                    .load(ApiUrls.crfdMidImageUrl(macroUrls[0]))
                    .apply(options)
                    .into(cover1);
            // With a single id, cover2 is cleared.
            if (macroUrls.length > 1) {
                Glide.with(cover2)
                        .load(ApiUrls.crfdMidImageUrl(macroUrls[1]))
                        .apply(options)
                        .into(cover2);
            } else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // view, so an old cover cannot arrive later; the null drawable then empties the
                // view.
                Glide.with(cover2).clear(cover2);
                cover2.setImageDrawable(null);
            }
        } else {
            // Both views are cleared the same way so neither keeps a previous item's image.
            Glide.with(cover1).clear(cover1);
            cover1.setImageDrawable(null);
            Glide.with(cover2).clear(cover2);
            cover2.setImageDrawable(null);
        }
    }

}

/*
 * Fills one classification grid cell from a DSC0200 node and sends taps to one of two navigator
 * screens, chosen by the node's level. The constructor's click listener reads the node back from
 * the adapter at the holder's current position, not at the position it was bound with. bind casts
 * the generic entity and adapter to their concrete types and hands off to bindLevelCover, which
 * sets the title and loads the cover through Glide with a shared placeholder.
 */
package app.list.holder;

import app.activity.ActivityNavigator;
import app.adapter4.ChapterGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DSC.DSC0200;

public class DscCoverHolder extends CachedViewHolder {

    /**
     * Placeholder drawable shown until the cover loads, built once per holder and reused on every
     * bind.
     */
    private final RequestOptions options = new RequestOptions().placeholder(
            R.drawable.bitmap_loading_white);
    public DscCoverHolder(final View itemView, final ChapterGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(ChapterGridAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, returned while the item is removed or not yet laid
        // out; skipping it avoids reading a wrong or out-of-range item.
        if (position != -1) {
            DSC0200 node = (DSC0200) adapter.getItem(position);
            // Third-level nodes open their own list, others the top classification
            if (node.getLevel() == 3) {
                ActivityNavigator.startDictionaryClassifyList(itemView.getContext(), node);
            } else {
                ActivityNavigator.startDictionaryTopClassify(
                        itemView.getContext(), node.getName(), node.getCode());
            }
        }
    }

    @Override
    public void bind(BorderHolder entity, final int position, BaseRecyclerAdapter adapter) {
        // A mismatched entity or adapter type throws ClassCastException here.
        bindLevelCover((DSC0200) entity, position, (ChapterGridAdapter) adapter);
    }

    public void bindLevelCover(DSC0200 node, int position, ChapterGridAdapter adapter) {
        TextView title = getView(R.id.title_txv);
        ImageView cover = getView(R.id.cover_imv);

        // Level-3 nodes show their own name; every other level shows a fixed label instead.
        title.setText(node.getLevel() == 3 ? node.getName() : "全部");
        // Glide ties the request to the view, so rebinding a recycled cell replaces the earlier
        // load into it.
        Glide.with(cover)
                .load(ApiUrls.crfdMidImageUrl(node.getImages()))
                .apply(options)
                .into(cover);
    }

}

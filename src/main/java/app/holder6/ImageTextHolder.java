/*
 * Binds a title and a cover image loaded with Glide into a grid cell, and opens the anthology
 * detail screen when the cell is tapped. bind casts the row to its item type and defers to
 * bindItem. The click listener is set once in the constructor and looks up the item by the
 * holder's current position, so it acts on whichever row the holder shows at the time of the tap.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.GridItemAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.UAD.UAD0000;
import com.drarorel.client.bean.UAD.UAD0500;

public class ImageTextHolder extends CachedViewHolder {
    /**
     * Built once per holder, so each image load shows the same placeholder until the cover
     * arrives.
     */
    private final com.bumptech.glide.request.RequestOptions options;

    public ImageTextHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);
        options = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.pic_ali);
        itemView.setOnClickListener(view -> onItemClick(adapter, itemView, view));
    }

    /**
     * Hides the author view on every bind, whatever the row holds.
     */
    private void hide(TextView author, UAD0500 row) {
        author.setVisibility(View.GONE);
    }

    public void bindItem(UAD0500 bean, int position, GridItemAdapter adapter) {
        TextView title = getView(R.id.title);
        title.setText(bean.getTitle());

        TextView author = getView(R.id.author);
        hide(author, bean);

        ImageView thumb = getView(R.id.thumb);
        com.bumptech.glide.Glide.with(thumb)
                .load(ApiUrls.fileViewPathUrl(bean.getCoverImage()))
                .apply(options)
                .into(thumb);
    }

    private void onItemClick(GridItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // A holder that is being removed or is not yet laid out reports NO_POSITION, so no item is
        // looked up then. Items of any other type are ignored.
        if (position != RecyclerView.NO_POSITION) {
            UAD0000 item = adapter.getItem(position);
            if (item instanceof UAD0500) {
                ActivityNavigator.startAnthologyDetail(itemView.getContext(), String.valueOf(((UAD0500) item).getId()));
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((UAD0500) item, position, (GridItemAdapter) adapter);
    }
}

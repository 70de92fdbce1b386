/*
 * Shows COU0100 entries as grid cells in a RecyclerView. The constructor makes the adapter its own
 * span-size source, so grid cells take half a row and any other view type takes a full row.
 * createItemViewHolder builds a CollectionItemHolder only for the grid-cell layout. Each holder
 * binds a title, a line with the real name and view count, and a cover image, and a click opens
 * the corpus detail screen for that item's collection id.
 */
package app.adapter10;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.COU.COU0100;
import com.drarorel.client.widget.fitimage.AspectImageView;

import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import span.SpanSizeProvider;
import app.util.TextFormats;

public class CollectionGridAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {

    public CollectionGridAdapter() {
        // Registering here, before any layout pass, lets the base adapter ask getSpanSize about
        // every row type from the start.
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(int type, GridLayoutManager manager) {
        switch (type) {
            case R.layout.item_corpus_grid_cell:
                // Grid cells get half of manager.getSpanCount(), rounded down, so 4 gives 2 and 3 gives 1.
                // Every other type gets the full value.
                return manager.getSpanCount() / 2;

            default:
                return manager.getSpanCount();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View view) {
        switch (type) {
            case R.layout.item_corpus_grid_cell:
                return new CollectionItemHolder(view, this);

            default:
                // No holder is made here for any other view type.
                return null;
        }
    }

    class CollectionItemHolder extends CachedViewHolder {
        /**
         * Each holder keeps its own Glide options, which show the placeholder drawable until the
         * cover loads.
         */
        private final RequestOptions options = new RequestOptions().placeholder(R.drawable.img_placeholder);

        CollectionItemHolder(View view, CollectionGridAdapter adapter) {
            super(view, adapter);
            view.setOnClickListener(v -> openCollection(adapter, view, v));
        }

        private void openCollection(CollectionGridAdapter adapter, View view, View v) {
            int adapterPosition = getAdapterPosition();
            // Clicks on a row with no current adapter position are ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                COU0100 info = (COU0100) adapter.getItem(adapterPosition);
                // The collection id is passed on as its decimal string form.
                ActivityNavigator.startCorpusDetail(view.getContext(), "" + info.getCollectionId());
            }
        }

        @Override
        public void bind(BorderHolder object, int position, BaseRecyclerAdapter adapter) {
            // The base adapter hands over the row's model and itself; the casts assume this
            // adapter binds only COU0100 rows and is a CollectionGridAdapter.
            bindCollection((COU0100) object, position, (CollectionGridAdapter) adapter);
        }

        public void bindCollection(COU0100 info, int position, CollectionGridAdapter adapter) {
            AspectImageView imgView = (AspectImageView) getView(R.id.img);
            TextView nameView = (TextView) getView(R.id.name);
            TextView infoView = (TextView) getView(R.id.doc_num);
            nameView.setText(info.getTitle());
            // The info line puts the real name and then the view count into a fixed template
            // through TextFormats.formatLocale.
            infoView.setText(TextFormats.formatLocale("%s · 阅读%s次", info.getRealName(), info.getViewCount()));
            Glide.with(imgView).load(ApiUrls.corpusPicUrl(info.getPic())).apply(options).into(imgView);
        }

    }
}

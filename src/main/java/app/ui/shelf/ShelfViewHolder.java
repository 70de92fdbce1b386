/*
 * Shows a shelf cell: the shelf name, an item count and up to four cover thumbnails from its first
 * BCA0400 entries. bind casts the item to BCA0500 and calls bindData, which sets the text, decides
 * slot visibility from the list size, and asks loadCover to fill each visible slot. Taps and long
 * presses find the current item by position and forward it to the adapter's listener as open and
 * select events.
 */
package app.ui.shelf;

import com.bumptech.glide.request.RequestOptions;

import app.util.TextFormats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0400;
import com.drarorel.client.bean.BCA.BCA0500;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import java.io.File;
import java.util.List;

import app.icon.ThumbnailPaths;
import app.category2.GridItemAdapter;
import app.net.api.ApiUrls;

public class ShelfViewHolder extends CachedViewHolder {

    public ShelfViewHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));
        itemView.setOnLongClickListener(v -> onItemLongClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast assumes only BCA0500 items reach this holder; any other item type throws
        // ClassCastException.
        bindData((BCA0500) item, position, (GridItemAdapter) adapter);
    }

    /**
     * Chooses the cover source by checking the mime before the category, so any epub takes the
     * first branch. The other branches differ only in how the URL is built, and all share one
     * placeholder drawable that Glide shows until the load finishes.
     */
    private void loadCover(ImageView image, BCA0400 it) {
        if ("epub".equalsIgnoreCase(it.getMime())) {
            // The epub cover URL is requested only when code.png exists as a regular file in the
            // thumbnail directory; otherwise a fixed drawable serves as both the image and its
            // placeholder.
            final File cover = new File(ThumbnailPaths.thumbnailDir + it.getCode() + ".png");
            Glide.with(image.getContext()).load(cover.exists() && cover.isFile() ?
                            ThumbnailPaths.thumbnailUrl(it.getCode()) : Integer.valueOf(2131232079))
                    .apply(new RequestOptions()
                            .placeholder(cover.exists() && cover.isFile() ?
                                    2131232017 :
                                    2131232079))
                    .into(image);
        } else if (105 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.crfdMidImageUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (107 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.vbImageUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (106 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.vbImageUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (108 == it.getCategory()) {
            // Category 108 builds its URL from the item's path, not its code.
            Glide.with(image.getContext()).load(ApiUrls.resolveUrl(it.getPath()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (109 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (111 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (110 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (112 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        }
    }

    public void bindData(BCA0500 data, int position, GridItemAdapter adapter) {
        ImageView image_1 = (ImageView) getView(R.id.shelf_iv_1);
        ImageView image_2 = (ImageView) getView(R.id.shelf_iv_2);
        ImageView image_3 = (ImageView) getView(R.id.shelf_iv_3);
        ImageView image_4 = (ImageView) getView(R.id.shelf_iv_4);
        TextView title = (TextView) getView(R.id.shelf_title);
        TextView count = (TextView) getView(R.id.shelf_count);
        // The name is shown as given, so an empty name leaves the title blank.
        title.setText(data.getName());
        List<BCA0400> it = data.getData();
        // The list is read once and reused. A null list counts as 0 in the %s of the count format
        // and also skips all cover loading below.
        count.setText(TextFormats.formatLocale("共%s本", it == null ? 0 : it.size()));
        if (it != null && it.size() > 0) {
            // Visible slots follow the list size, capped at four. With three items, slots one to
            // three load items 0 to 2 and slot four becomes INVISIBLE, which keeps its space so
            // the visible covers stay where they are.
            if (it.size() >= 4) {
                image_1.setVisibility(View.VISIBLE);
                image_2.setVisibility(View.VISIBLE);
                image_3.setVisibility(View.VISIBLE);
                image_4.setVisibility(View.VISIBLE);
                loadCover(image_1, it.get(0));
                loadCover(image_2, it.get(1));
                loadCover(image_3, it.get(2));
                loadCover(image_4, it.get(3));
            } else if (it.size() >= 3) {
                image_1.setVisibility(View.VISIBLE);
                image_2.setVisibility(View.VISIBLE);
                image_3.setVisibility(View.VISIBLE);
                image_4.setVisibility(View.INVISIBLE);
                loadCover(image_1, it.get(0));
                loadCover(image_2, it.get(1));
                loadCover(image_3, it.get(2));
            } else if (it.size() >= 2) {
                image_1.setVisibility(View.VISIBLE);
                image_2.setVisibility(View.VISIBLE);
                image_3.setVisibility(View.INVISIBLE);
                image_4.setVisibility(View.INVISIBLE);
                loadCover(image_1, it.get(0));
                loadCover(image_2, it.get(1));
            } else {
                image_1.setVisibility(View.VISIBLE);
                image_2.setVisibility(View.INVISIBLE);
                image_3.setVisibility(View.INVISIBLE);
                image_4.setVisibility(View.INVISIBLE);
                loadCover(image_1, it.get(0));
            }
        } else {
            // A null or empty shelf hides all four slots.
            image_1.setVisibility(View.INVISIBLE);
            image_2.setVisibility(View.INVISIBLE);
            image_3.setVisibility(View.INVISIBLE);
            image_4.setVisibility(View.INVISIBLE);
        }
    }

    private void onItemClick(GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0500 item = (BCA0500) adapter.getItem(position);
            adapter.getListener().onItemOpened(item);
        }
    }

    private boolean onItemLongClick(GridItemAdapter adapter, View v) {
        // A -1 from getBindingAdapterPosition means no item is bound, so the long press does
        // nothing, yet it still returns true and so suppresses the following click.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0500 item = (BCA0500) adapter.getItem(position);
            adapter.getListener().onItemSelected(item);
        }
        return true;
    }
}

/*
 * Shows a grid cell for a group of items: a title, an item count and up to four cover thumbnails
 * taken from the group's first entries. The adapter calls bind, which casts the generic item and
 * adapter and passes them to bindData. bindData fills the text, decides which of the four image
 * slots are visible, and calls loadCover for each visible slot. Taps and long presses look up the
 * item at the holder's current position and forward it to the adapter's listener.
 */
package app.ui.shelf;

import com.bumptech.glide.request.RequestOptions;

import app.util.StringUtils;
import app.util.TextFormats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.bean.BCA.BCA0200;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import java.io.File;
import java.util.List;

import app.icon.ThumbnailPaths;
import app.category2.GridItemAdapter;
import app.net.api.ApiUrls;

public class CategoryViewHolder extends CachedViewHolder {

    /**
     * Listeners are set once here, not in bindData, so a recycled holder finds its item by
     * position at click time instead of keeping a reference to it.
     */
    public CategoryViewHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));
        itemView.setOnLongClickListener(v -> onItemLongClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the adapter only binds BCA0200 items to this holder type; any other
        // item type throws ClassCastException here.
        bindData((BCA0200) item, position, (GridItemAdapter) adapter);
    }

    /**
     * Picks a cover source from the item's mime and then its category, checked in order, so an
     * epub entry takes the first branch whatever its category. Each branch sets a placeholder that
     * Glide shows until the load finishes, and into replaces any earlier request on the same view,
     * which matters when a recycled holder is rebound.
     */
    private void loadCover(ImageView image, BCA0100 it) {
        if ("epub".equalsIgnoreCase(it.getMime())) {
            // For epub, the thumbnail URL is used only when a local PNG named after the code
            // exists as a regular file in the thumbnail directory; otherwise a fixed drawable
            // resource is loaded and also used as the placeholder.
            final File cover = new File(ThumbnailPaths.thumbnailDir + it.getCode() + ".png");
            Glide.with(image.getContext()).load(cover.exists() && cover.isFile() ? ThumbnailPaths.thumbnailUrl(it.getCode()) :
                    Integer.valueOf(2131232079)).apply(new RequestOptions().placeholder(cover.exists() && cover.isFile() ? 2131232017 : 2131232079)).into(image);
        } else if (105 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.crfdMidImageUrl(it.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (107 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.vbImageUrl(it.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (106 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.vbImageUrl(it.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (108 == it.getCategory()) {
            Glide.with(image.getContext()).load(ApiUrls.resolveUrl(it.getPath())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (109 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (111 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (110 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else if (112 == it.getCategory() && it.getSubCategory() > 0) {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        } else {
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(image);
        }
    }

    public void bindData(BCA0200 data, int position, GridItemAdapter adapter) {
        ImageView image_1 = (ImageView) getView(R.id.iv_1);
        ImageView image_2 = (ImageView) getView(R.id.iv_2);
        ImageView image_3 = (ImageView) getView(R.id.iv_3);
        ImageView image_4 = (ImageView) getView(R.id.iv_4);
        TextView title = (TextView) getView(R.id.category_title);
        TextView count = (TextView) getView(R.id.category_count);
        //设置标题
        title.setText(StringUtils.isEmpty(data.getName()) ? "未分组" : data.getName());
        // A null list counts as zero; the count fills the %s in the format string, so three items
        // put 3 into the text.
        count.setText(TextFormats.formatLocale("共%s本", data.getData() == null ? 0 : data.getData().size()));
        List<BCA0100> it = data.getData();
        // Slots are filled from the front: n items, capped at four, make the first n slots visible
        // and the rest INVISIBLE, which keeps their layout space so the shown covers do not move.
        // For example, two items show slots one and two and load the covers of items 0 and 1.
        if (it != null && it.size() > 0) {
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
            // A null or empty list hides all four slots, leaving only the title and count.
            image_1.setVisibility(View.INVISIBLE);
            image_2.setVisibility(View.INVISIBLE);
            image_3.setVisibility(View.INVISIBLE);
            image_4.setVisibility(View.INVISIBLE);
        }
    }

    private void onItemClick(GridItemAdapter adapter, View v) {
        // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or an
        // update is pending, so this check keeps getItem from receiving an invalid index.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0200 item = (BCA0200) adapter.getItem(position);
            adapter.getListener().onItemOpened(item);
        }
    }

    private boolean onItemLongClick(GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0200 item = (BCA0200) adapter.getItem(position);
            adapter.getListener().onItemSelected(item);
        }
        // Returning true marks the long press as handled, so Android does not also deliver a
        // normal click for the same touch.
        return true;
    }
}

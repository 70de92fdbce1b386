/*
 * Binds RRD0001 rows of an RrdListAdapter: a cover image, the name with the adapter's search
 * keyword highlighted, and a relative view time. A row tap passes the item at the current position
 * to the adapter's listener. loadCover picks the image source from the mime type and category.
 * EPUB items of category 101 go to loadCoverBySubCategory, which picks a default cover per
 * subcategory.
 */
package app.holder10;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.RRD.RRD0001;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.icon.ThumbnailPaths;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.panel.RrdListAdapter;
import app.util.ColorHelper;
import app.util.DateUtils2;

public class CoverHolder extends CachedViewHolder {
    public CoverHolder(View itemView, RrdListAdapter adapter) {
        super(itemView, adapter);
        // Registered once per holder; the item is looked up at tap time, so the listener stays
        // correct after the holder is rebound.
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(RrdListAdapter adapter, View v) {
        int position = this.getAdapterPosition();
        // getAdapterPosition is -1 while the holder has no position; taps are dropped then, or
        // when no listener is set.
        if (position >= 0 && null != adapter.getListener()) {
            RRD0001 data = (RRD0001) adapter.getItem(position);
            adapter.getListener().onSelect(data);
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindItem((RRD0001) data, position, (RrdListAdapter) adapter);
    }

    public void bindItem(RRD0001 data, int position, RrdListAdapter adapter) {
        RoundedImageView cover = this.getView(R.id.pid_go_0);
        TextView title = this.getView(R.id.pid_go_1);
        TextView time = this.getView(R.id.pid_go_2);
        loadCover(cover, data);
        title.setText(ColorHelper.highlightText(data.getName(), adapter.getKeyword(), "#E6454A"));
        // A view time of 0 means none; the text is cleared so a recycled row does not keep the
        // previous item's time.
        if (0 != data.getViewTime()) {
            time.setText(DateUtils2.formatRelativeTime(data.getViewTime(), 1, "yyyy-MM-dd"));
        } else {
            time.setText("");
        }
    }

    private void loadCover(RoundedImageView cover, RRD0001 data) {
        // Lower-casing makes "EPUB" and "epub" take the same branch.
        if ("epub".equals(data.getMime().toLowerCase())) {
            // Local EPUB covers come from the cached thumbnail file when it exists
            File file = new File(ThumbnailPaths.thumbnailDir + data.getCode() + ".png");
            if (101 == data.getCategory()) {
                loadCoverBySubCategory(cover, data, file);
            } else {
                // An existing thumbnail file selects the thumbnail URL; otherwise the default
                // cover drawable is loaded directly, and the same drawable serves as placeholder.
                Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_default).apply(new RequestOptions().placeholder(R.drawable.bg_cover_default)).into(cover);
            }
        } else if (105 == data.getCategory()) {
            Glide.with(cover).load(ApiUrls.crfdMidImageUrl(data.getCode())).apply(new RequestOptions().placeholder(R.drawable.bg_cover_default)).into(cover);
        } else if (107 == data.getCategory()) {
            Glide.with(cover).load(ApiUrls.vbImageUrl(data.getCode())).apply(new RequestOptions().placeholder(R.drawable.bg_cover_default)).into(cover);
        } else if (106 == data.getCategory()) {
            Glide.with(cover).load(ApiUrls.vbImageUrl(data.getCode())).apply(new RequestOptions().placeholder(R.drawable.bg_cover_default)).into(cover);
        } else {
            // Every other non-EPUB item uses the thumbnail URL for its code.
            Glide.with(cover).load(ThumbnailPaths.thumbnailUrl(data.getCode())).apply(new RequestOptions().placeholder(R.drawable.bg_cover_default)).into(cover);
        }
    }

    private void loadCoverBySubCategory(RoundedImageView cover, RRD0001 data, File file) {
        // Each subcategory has its own default drawable, used both as placeholder and as fallback
        // when the thumbnail file is missing; e.g. subcategory 203 with no file shows
        // bg_cover_cxk_c_200, and an unlisted one such as 999 shows bg_cover_cxk_c_210.
        if (201 == data.getSubCategory()) {
            Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_cxk_c_204).apply(new RequestOptions().placeholder(R.drawable.bg_cover_cxk_c_204)).into(cover);
        } else if (203 == data.getSubCategory()) {
            Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_cxk_c_200).apply(new RequestOptions().placeholder(R.drawable.bg_cover_cxk_c_200)).into(cover);
        } else if (202 == data.getSubCategory()) {
            Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_cxk_c_206).apply(new RequestOptions().placeholder(R.drawable.bg_cover_cxk_c_206)).into(cover);
        } else if (204 == data.getSubCategory()) {
            Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_cxk_c_202).apply(new RequestOptions().placeholder(R.drawable.bg_cover_cxk_c_202)).into(cover);
        } else if (205 == data.getSubCategory()) {
            Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_cxk_c_205).apply(new RequestOptions().placeholder(R.drawable.bg_cover_cxk_c_205)).into(cover);
        } else {
            Glide.with(cover).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(data.getCode()) : R.drawable.bg_cover_cxk_c_210).apply(new RequestOptions().placeholder(R.drawable.bg_cover_cxk_c_210)).into(cover);
        }
    }
}

/*
 * Binds one stored item into a list cell: cover image, optional caption, format and category
 * icons, selection marker, size, title, store date and two category badges. bind casts the item to
 * BCA0400, and bindData looks up every view and runs one small helper for each part. The helpers
 * write to separate views, so their order does not matter. The selection marker reads two shared
 * statics, HomeActivity.currentPage and SelectionFragment.selectedItems. Taps open the item and
 * long presses select it through the adapter's listener, while the details icon starts the media
 * list for the item's code and name.
 */
package app.ui.shelf;

import com.bumptech.glide.request.RequestOptions;

import app.util.StringUtils;
import app.util.DateUtils2;

import app.selection2.SelectionFragment;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0400;
import com.drarorel.client.core.navigator.main.HomeActivity;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import java.io.File;

import app.icon.ThumbnailPaths;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.category2.GridItemAdapter;

public class FileViewHolder extends CachedViewHolder {

    public FileViewHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));
        itemView.setOnLongClickListener(v -> onItemLongClick(adapter, v));
        // The details icon has its own listener, so tapping it starts the media list rather than
        // the cell's open action.
        itemView.findViewById(R.id.ivDetails).setOnClickListener(v -> onDetailClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((BCA0400) item, position, (GridItemAdapter) adapter);
    }

    /**
     * Category 107 shows only the end badge, 106 shows only the right badge, and every other
     * category hides both, so a recycled cell never keeps a badge from an earlier item.
     */
    private void updateBadges(ImageView end, ImageView right, BCA0400 it) {
        if (107 == it.getCategory()) {
            right.setVisibility(View.GONE);
            end.setVisibility(View.VISIBLE);
        } else if (106 == it.getCategory()) {
            end.setVisibility(View.GONE);
            right.setVisibility(View.VISIBLE);
        } else {
            end.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
        }
    }

    private void bindCover(ImageView image, TextView tvCaption, BCA0400 it) {
        tvCaption.setText(it.getName());
        // Scale type is reset to FIT_XY on every bind because the category 108 branch switches it
        // to CENTER_CROP, and a recycled view would otherwise keep that crop for other items.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        if ("epub".equalsIgnoreCase(it.getMime())) {
            final File epub = new File(ThumbnailPaths.thumbnailDir + it.getCode() + ".png");
            // The caption with the item name is shown only for an epub without a local PNG
            // thumbnail, where the cover is a fixed drawable and the name is the only label; every
            // other branch hides it.
            tvCaption.setVisibility(epub.exists() && epub.isFile() ? View.GONE : View.VISIBLE);
            Glide.with(image.getContext()).load(epub.exists() && epub.isFile() ?
                            ThumbnailPaths.thumbnailUrl(it.getCode()) : Integer.valueOf(2131232079))
                    .apply(new RequestOptions()
                            .placeholder(epub.exists() && epub.isFile() ? 2131232017 :
                                    2131232079))
                    .into(image);
        } else if (105 == it.getCategory()) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ApiUrls.crfdMidImageUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (107 == it.getCategory()) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ApiUrls.vbImageUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (106 == it.getCategory()) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ApiUrls.vbImageUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (108 == it.getCategory()) {
            tvCaption.setVisibility(View.GONE);
            // Category 108 covers are loaded from the item's path resolved to a URL rather than
            // from its code, and are cropped to fill the view.
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(image.getContext()).load(ApiUrls.resolveUrl(it.getPath()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (109 == it.getCategory() && it.getSubCategory() > 0) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (111 == it.getCategory() && it.getSubCategory() > 0) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (110 == it.getCategory() && it.getSubCategory() > 0) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (112 == it.getCategory() && it.getSubCategory() > 0) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode() + "_" + it.getSubCategory()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else if (103 == it.getCategory() && it.getSource() == 2) {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ApiUrls.bookCoverUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        } else {
            tvCaption.setVisibility(View.GONE);
            Glide.with(image.getContext()).load(ThumbnailPaths.thumbnailUrl(it.getCode()))
                    .apply(new RequestOptions().placeholder(2131232017))
                    .into(image);
        }
    }

    private void bindFormatIcon(ImageView video, BCA0400 it) {
        // An empty mime hides the format icon and returns early.
        if (StringUtils.isEmpty(it.getMime())) {
            video.setVisibility(View.GONE);
            return;
        }
        // Lowercasing makes the match case-insensitive, so PDF and pdf get the same icon; any mime
        // not listed hides the icon.
        switch (it.getMime().toLowerCase()) {
            case "pdf":
                video.setVisibility(View.VISIBLE);
                video.setImageResource(2131234397);
                break;
            case "caj":
                video.setVisibility(View.VISIBLE);
                video.setImageResource(2131231783);
                break;
            case "epub":
                video.setVisibility(View.VISIBLE);
                video.setImageResource(2131232080);
                break;
            case "kdh":
                video.setVisibility(View.VISIBLE);
                video.setImageResource(2131234229);
                break;
            case "nh":
                video.setVisibility(View.VISIBLE);
                video.setImageResource(2131234374);
                break;
            default:
                video.setVisibility(View.GONE);
        }
    }

    private void bindSize(TextView creator_size, BCA0400 it) {
        // A zero or negative size shows an empty string instead of a formatted zero. Positive
        // sizes go through Android's Formatter, which picks the unit from the magnitude, so 2048
        // shows as roughly 2 kB.
        if (it.getSize() > 0) {
            creator_size.setText(Formatter.formatFileSize(creator_size.getContext(), it.getSize()));
        } else {
            creator_size.setText("");
        }
    }

    private void bindTitleAndDate(TextView creator_title, TextView creator_date, BCA0400 it) {
        creator_title.setText(it.getName());
        // Store time is formatted with a year-month-day pattern, which drops the time of day.
        creator_date.setText(DateUtils2.formatDate(it.getStoreTime(), "yyyy-MM-dd"));
    }

    private void bindCategoryIcon(ImageView creator_type, BCA0400 it) {
        if (108 == it.getCategory()) {
            creator_type.setVisibility(View.VISIBLE);
            // Category 108 shows the type icon, with one drawable for sub-category 2 and another
            // for every other sub-category.
            creator_type.setImageResource(2 == it.getSubCategory() ? 2131233441 : 2131233440);
        } else {
            creator_type.setVisibility(View.GONE);
        }
    }

    private void bindMediaIndicator(ImageView ivDetails, BCA0400 it) {
        // The details icon is visible only when the media value is non-zero, which also decides
        // whether its click handler can be reached.
        ivDetails.setVisibility(it.getMedia() != 0 ? View.VISIBLE : View.GONE);
    }

    private void bindStatusIcon(ImageView status, BCA0400 it) {
        // Behaviour depends on the static current page of the home screen. Page 0 hides the
        // marker. Page 1 shows one of two drawables, depending on whether the item's link is a key
        // in the shared selection map. Any other page leaves the marker as the previous bind set
        // it.
        switch (HomeActivity.currentPage) {
            case 0:
                status.setVisibility(View.GONE);
                break;

            case 1:
                status.setVisibility(View.VISIBLE);
                status.setImageResource(
                        SelectionFragment.selectedItems.containsKey(it.getLink())
                                ? 2131689483
                                : 2131689484
                );
                break;

            default:
        }
    }

    public void bindData(BCA0400 data, int position, GridItemAdapter adapter) {
        ImageView image = (ImageView) getView(R.id.ivCover);
        ImageView video = (ImageView) getView(R.id.icon_video);
        TextView tvCaption = (TextView) getView(R.id.tvCaption);
        ImageView status = (ImageView) getView(R.id.iv_status);
        ImageView ivDetails = (ImageView) getView(R.id.ivDetails);
        ImageView end = (ImageView) getView(R.id.end_tag);
        ImageView creator_type = (ImageView) getView(R.id.creator_type);
        ImageView right = (ImageView) getView(R.id.right_tag);
        TextView creator_title = (TextView) getView(R.id.creator_title);
        TextView creator_date = (TextView) getView(R.id.creator_date);
        TextView creator_size = (TextView) getView(R.id.creator_size);

        // On every path, each helper writes all the views it owns, except the status marker on
        // pages other than 0 and 1, so rebinding a recycled cell resets it.
        bindCover(image, tvCaption, data);

        bindStatusIcon(status, data);

        bindFormatIcon(video, data);

        bindSize(creator_size, data);

        bindTitleAndDate(creator_title, creator_date, data);

        bindMediaIndicator(ivDetails, data);

        bindCategoryIcon(creator_type, data);

        updateBadges(end, right, data);
    }

    private void onItemClick(GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0400 item = (BCA0400) adapter.getItem(position);
            adapter.getListener().onItemOpened(item);
        }
    }

    private boolean onItemLongClick(GridItemAdapter adapter, View v) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0400 item = (BCA0400) adapter.getItem(position);
            adapter.getListener().onItemSelected(item);
        }
        return true;
    }

    private void onDetailClick(GridItemAdapter adapter, View v) {
        // As in the other handlers, a negative position means the holder has no current item, so
        // the tap is ignored.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0400 item = (BCA0400) adapter.getItem(position);
            // The media list is started with the item's code and name, using the tapped view's
            // context.
            ActivityNavigator.startCorpusMediaList(v.getContext(), item.getCode(), item.getName());
        }
    }
}

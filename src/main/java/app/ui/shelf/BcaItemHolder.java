/*
 * Fills one bookshelf grid cell from a BCA0100 and turns taps into listener calls on the
 * GridItemAdapter. bindData fetches the cell's views and hands them to helpers that each handle
 * their own views: cover, store status, format badge, titles, action button, sub-type icon and
 * type icons. The cover source depends first on the item's mime and then on its numeric category.
 * The status badge depends on the static HomeActivity.currentPage and
 * SelectionFragment.selectedItems. A tap opens the item, a long press selects it, and the action
 * button opens its media list.
 */
package app.ui.shelf;

import com.drarorel.client.R;
import app.activity.ActivityNavigator;
import app.category2.GridItemAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.icon.ThumbnailPaths;
import app.net.api.ApiUrls;
import app.selection2.SelectionFragment;
import app.text4.TextFormatter;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.core.navigator.main.HomeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class BcaItemHolder extends CachedViewHolder {
    /**
     * The listeners are set once per holder. Each one looks up the position when it fires, so a
     * recycled holder always acts on the item it currently shows.
     */
    public BcaItemHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener((v) -> {
            onItemClick(adapter, v);
        });
        itemView.setOnLongClickListener((v) -> {
            return onItemLongClick(adapter, v);
        });
        itemView.findViewById(R.id.shelf_grid_item_action).setOnClickListener((v) -> {
            onOpenClick(adapter, v);
        });
    }

    /**
     * At most one of the two type icons is visible: category 107 shows img107, 106 shows img106,
     * and every other category hides both.
     */
    private void bindTypeIcon(ImageView img107, ImageView img106, BCA0100 bean) {
        if (107 == bean.getCategory()) {
            img106.setVisibility(View.GONE);
            img107.setVisibility(View.VISIBLE);
        } else if (106 == bean.getCategory()) {
            img107.setVisibility(View.GONE);
            img106.setVisibility(View.VISIBLE);
        } else {
            img107.setVisibility(View.GONE);
            img106.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters. An epub mime wins over any category, and categories 109 to 112 only take the
     * code_subCategory thumbnail when subCategory is above zero. For example, category 110 with
     * code "X" and subCategory 3 loads thumbnailUrl("X_3"), while subCategory 0 falls through to
     * the last branch and loads thumbnailUrl("X").
     */
    private void bindCover(ImageView imageView, TextView coverTitle, BCA0100 bean) {
        coverTitle.setText(bean.getName());
        // The scale type is reset on every bind because category 108 switches it to CENTER_CROP.
        // Without this reset, a recycled cell would keep cropping the next item's cover.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        File cover = null;
        if ("epub".equalsIgnoreCase(bean.getMime())) {
            // Epub covers come from a locally stored thumbnail when one exists
            cover = new File(ThumbnailPaths.thumbnailDir + bean.getCode() + ".png");
            // If the local thumbnail file exists, the text title is hidden and the thumbnail URL
            // for the code is loaded. Otherwise the title is shown over the bundled epub cover
            // drawable.
            coverTitle.setVisibility(cover.exists() && cover.isFile() ? View.GONE : View.VISIBLE);
            Glide.with(imageView.getContext()).load((cover.exists() && cover.isFile()) ? ThumbnailPaths.thumbnailUrl(bean.getCode()) : Integer.valueOf(R.drawable.shelf_ic_book_epub_cover)).apply(new RequestOptions().placeholder(cover.exists() && cover.isFile() ? R.drawable.shelf_ic_book_cover : R.drawable.shelf_ic_book_epub_cover)).into(imageView);
        }
        else if (105 == bean.getCategory()) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ApiUrls.crfdMidImageUrl(bean.getCode())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (107 == bean.getCategory()) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ApiUrls.vbImageUrl(bean.getCode())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (106 == bean.getCategory()) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ApiUrls.vbImageUrl(bean.getCode())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (108 == bean.getCategory()) {
            coverTitle.setVisibility(View.GONE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // This cover comes from the item's path, resolved into a URL, not from its code.
            Glide.with(imageView.getContext()).load(ApiUrls.resolveUrl(bean.getPath())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (109 == bean.getCategory() && bean.getSubCategory() > 0) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ThumbnailPaths.thumbnailUrl(bean.getCode() + "_" + bean.getSubCategory())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (111 == bean.getCategory() && bean.getSubCategory() > 0) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ThumbnailPaths.thumbnailUrl(bean.getCode() + "_" + bean.getSubCategory())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (110 == bean.getCategory() && bean.getSubCategory() > 0) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ThumbnailPaths.thumbnailUrl(bean.getCode() + "_" + bean.getSubCategory())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (112 == bean.getCategory() && bean.getSubCategory() > 0) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ThumbnailPaths.thumbnailUrl(bean.getCode() + "_" + bean.getSubCategory())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else if (103 == bean.getCategory() && bean.getSource() == 2) {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ApiUrls.bookCoverUrl(bean.getCode())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
        else {
            coverTitle.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(ThumbnailPaths.thumbnailUrl(bean.getCode())).apply(new RequestOptions().placeholder(R.drawable.shelf_ic_book_cover)).into(imageView);
        }
    }

    private void bindFormatIcon(ImageView iconView, BCA0100 bean) {
        // An empty mime hides the format badge.
        if (StringUtils.isEmpty(bean.getMime())) {
            iconView.setVisibility(View.GONE);
            return;
        }
        // Lowercasing lets mime values such as "PDF" or "Epub" match, and unknown formats hide the
        // badge.
        switch (bean.getMime().toLowerCase()) {
            case "caj":
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.shelf_ic_book_caj);
                break;
            case "pdf":
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.shelf_ic_book_pdf);
                break;
            case "epub":
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.shelf_ic_book_epub);
                break;
            case "nh":
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.shelf_ic_book_nh);
                break;
            case "kdh":
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(R.drawable.shelf_ic_book_kdh);
                break;
            default:
                iconView.setVisibility(View.GONE);
                break;
        }
    }

    private void bindMediaIcon(ImageView iconView, BCA0100 bean) {
        iconView.setVisibility(bean.getMedia() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Category 102 gets a one-line title with an issue date formatted from its code. All other
     * items get two lines, and their subtitle is cleared and hidden so a recycled cell shows no
     * stale date.
     */
    private void bindSubtitle(TextView titleView, TextView subtitleView, BCA0100 bean) {
        if (102 == bean.getCategory()) {
            titleView.setLines(1);
            titleView.setText(bean.getName());
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(TextFormatter.formatIssueDate(bean.getCode()));
        } else {
            titleView.setLines(2);
            titleView.setText(bean.getName());
            subtitleView.setVisibility(View.GONE);
            subtitleView.setText("");
        }
    }

    private void bindStatusIcon(ImageView statusView, BCA0100 bean) {
        // Only pages 0 and 1 are handled. On any other page the status view keeps the state from
        // its last bind.
        switch (HomeActivity.currentPage) {
            case 0:
                statusView.setVisibility(View.GONE);
                break;
            case 1:
                statusView.setVisibility(View.VISIBLE);
                // An item counts as selected when its link is a key in the shared selectedItems
                // map.
                if (SelectionFragment.selectedItems.containsKey(bean.getLink())) {
                    statusView.setImageResource(R.drawable.shelf_ic_book_selected);
                }
                else {
                    statusView.setImageResource(R.drawable.shelf_ic_book_unselected);
                }
                break;
        }
    }

    /**
     * Only category 108 shows this icon: the image icon when subCategory is 2, the html icon
     * otherwise.
     */
    private void bindSubIcon(ImageView iconView, BCA0100 bean) {
        if (108 == bean.getCategory()) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(2 == bean.getSubCategory() ? R.drawable.study_scrap_ic_type_img : R.drawable.study_scrap_ic_type_html);
        }
        else {
            iconView.setVisibility(View.GONE);
        }
    }

    private void onItemClick(GridItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0100 bean = (BCA0100) adapter.getItem(position);
            adapter.getListener().onItemOpened(bean);
        }
    }

    private boolean onItemLongClick(GridItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0100 bean = (BCA0100) adapter.getItem(position);
            adapter.getListener().onItemSelected(bean);
        }
        // Returning true consumes the long press, so the ordinary click listener does not also
        // fire.
        return true;
    }

    private void onOpenClick(GridItemAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            BCA0100 item = (BCA0100) adapter.getItem(position);
            // The media list is opened with the item's code and display name.
            ActivityNavigator.startCorpusMediaList(view.getContext(), item.getCode(), item.getName());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindData((BCA0100) holder, position, (GridItemAdapter) adapter);
    }

    /**
     * Each helper touches its own views, so the call order below does not change the result.
     */
    public void bindData(BCA0100 item, int position, GridItemAdapter adapter) {
        final ImageView cover = (ImageView) getView(R.id.shelf_grid_item_cover);
        final ImageView format = (ImageView) getView(R.id.shelf_grid_item_format);
        final TextView coverTitle = (TextView) getView(R.id.shelf_grid_item_cover_title);
        final ImageView status = (ImageView) getView(R.id.shelf_grid_item_store_icon);
        // This is the same view that gets the open listener in the constructor. bindMediaIcon
        // hides it when media is 0, so the open action appears only for items with media.
        final ImageView medium = (ImageView) getView(R.id.shelf_grid_item_action);
        final ImageView typeIcon107 = (ImageView) getView(R.id.shelf_grid_item_type_107);
        // The icon used for category 106 is the view with id shelf_grid_item_type_108.
        final ImageView typeIcon106 = (ImageView) getView(R.id.shelf_grid_item_type_108);
        final ImageView subIcon = (ImageView) getView(R.id.shelf_grid_item_sub_icon);
        final TextView title = (TextView) getView(R.id.shelf_grid_item_title);
        final TextView subtitle = (TextView) getView(R.id.shelf_grid_item_subtitle);
        bindCover(cover, coverTitle, item);
        bindStatusIcon(status, item);
        bindFormatIcon(format, item);
        bindSubtitle(title, subtitle, item);
        bindMediaIcon(medium, item);
        bindSubIcon(subIcon, item);
        bindTypeIcon(typeIcon107, typeIcon106, item);
    }
}

/*
 * Shows up to four recently viewed entries from the local store as cover cards inside a
 * ViewAnimator, and flips to its second child when the list is empty. init inflates the layout,
 * loads the list from StoreDao and binds it, and reload repeats the last two steps. Each card slot
 * is a fixed set of views (cover, remove button, format icon, name label and two badges) numbered
 * 0 to 3, and onClick maps a tapped view id back to a slot index in the shared items list.
 * HomeActivity.currentPage sets the mode: when it is 1 the remove buttons show and cover taps are
 * ignored, otherwise cover taps go to the listener.
 */
package app.bookshelf;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.core.navigator.main.HomeActivity;

import java.io.File;
import java.util.ArrayList;

import app.icon.ThumbnailPaths;

import app.storage.StoreDao;

import app.net.api.ApiUrls;

import app.util.ViewAnimatorUtils;

/**
 * 集合型卡片墙视图
 * 最多展示4条记录
 */
public class BookShelfView extends LinearLayoutCompat implements View.OnClickListener {

    /**
     * Callback for a tapped cover; it receives the entry at that slot of items.
     */
    public interface ItemClickListener {

        void onItemClick(BCA0100 item);
    }

    /**
     * Set through setListener and may stay null, in which case openItem does nothing.
     */
    private ItemClickListener listener;
    /**
     * Child 0 holds the cards and child 1 is shown when there are no items, as refreshCards
     * switches them.
     */
    ViewAnimator flipper;
    ImageView cover0, cover1, cover2, cover3;
    ImageView removeButton0, removeButton1, removeButton2, removeButton3;
    ImageView formatIcon0, formatIcon1, formatIcon2, formatIcon3;
    TextView nameLabel0, nameLabel1, nameLabel2, nameLabel3;
    ImageView categoryBadge0, categoryBadge1, categoryBadge2, categoryBadge3;
    ImageView sourceBadge0, sourceBadge1, sourceBadge2, sourceBadge3;

    /**
     * Raw list of BCA0100 entries in store order; slot i shows element i, and only the first four
     * elements are ever bound.
     */
    private ArrayList items;

    public BookShelfView(Context context) {
        this(context, null);
    }

    /**
     * Constructor used when the view is inflated from XML; the one-argument constructor delegates
     * here with null attributes.
     */
    public BookShelfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fields come from the inflated layout, so inflation must run before loadItems and
        // refreshCards touch them; init keeps that order.
        init(context);
    }

    /**
     * Takes the entry out of the in-memory list, writes a view time of 0 for its id through
     * StoreDao, then rebinds every card, so later entries shift one slot left. Example: with five
     * items, removing slot 1 leaves four, and the former fifth item now fills slot 3.
     */
    private void removeItem(int index) {
        BCA0100 item = (BCA0100) items.get(index);
        items.remove(item);
        StoreDao.updateViewTime(item.getId(), 0L);
        refreshCards();
    }

    /**
     * Cover taps reach the listener only when HomeActivity.currentPage is not 1; on page 1 the
     * remove buttons are shown instead (see updateRemoveButtons).
     */
    private void openItem(int index) {
        if (HomeActivity.currentPage != 1) {
            BCA0100 item = (BCA0100) items.get(index);
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    /**
     * Fills one card in two passes: the switch on the lower-cased mime picks a format icon and a
     * first cover load, then the category chain may hide the icon and start another load into the
     * same ImageView, and Glide's later request for a view replaces the earlier one. Example: a
     * "pdf" entry of category 107 gets the pdf icon, then the icon is hidden, the badge shown and
     * the cover loaded from vbImageUrl. Expects a non-null mime.
     */
    private void bindCard(ImageView coverImage, ImageView formatIconView, TextView nameLabelView, ImageView badge, ImageView sourceIcon, BCA0100 entry) {
        formatIconView.setVisibility(View.VISIBLE);
        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // These two visibilities override the VISIBLE set by updateCardVisibility, so
        // updateCardVisibility has to run before bindCard.
        badge.setVisibility(107 == entry.getCategory() ? VISIBLE : INVISIBLE);
        sourceIcon.setVisibility(106 == entry.getCategory() ? VISIBLE : INVISIBLE);

        // Mime matching ignores case; an unlisted mime leaves the format icon as it was and loads
        // the thumbnail URL for the code.
        switch (entry.getMime().toLowerCase()) {
            case "caj":
                formatIconView.setImageResource(2131231783);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
                break;
            case "nh":
                formatIconView.setImageResource(2131234374);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
                break;
            case "pdf":
                formatIconView.setImageResource(2131234397);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
                break;
            // Only epub looks for a local thumbnail file. If "<code>.png" exists in thumbnailDir,
            // the name label stays hidden and the thumbnail URL loads; otherwise the name is shown
            // over a fixed drawable that serves as both image and placeholder.
            case "epub":
                nameLabelView.setText(entry.getName());
                formatIconView.setImageResource(2131232080);
                File coverFile = new File(ThumbnailPaths.thumbnailDir + entry.getCode() + ".png");
                nameLabelView.setVisibility(coverFile.exists() && coverFile.isFile() ? View.GONE : View.VISIBLE);
                Glide.with(this).load(coverFile.exists() && coverFile.isFile() ? ThumbnailPaths.thumbnailUrl(entry.getCode()) : 2131232079).apply(new RequestOptions().placeholder(coverFile.exists() && coverFile.isFile() ? 2131232017 : 2131232079)).into(coverImage);
                break;
            case "kdh":
                formatIconView.setImageResource(2131234229);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
                break;
            default:
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
                break;
        }

        // Categories 105 to 108, and 103 with source 2, hide the format icon and load from a
        // server image URL; 108 also switches to CENTER_CROP and loads from the entry's path.
        // Categories 109 to 112 need a positive subCategory, keep the icon and load the thumbnail
        // keyed "<code>_<subCategory>", so code "A1" with subCategory 3 gives "A1_3". Any other
        // category keeps the cover from the mime switch.
        if (105 == entry.getCategory()) {
            formatIconView.setVisibility(View.GONE);
            Glide.with(this).load(ApiUrls.crfdMidImageUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (107 == entry.getCategory()) {
            formatIconView.setVisibility(View.GONE);
            Glide.with(this).load(ApiUrls.vbImageUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (106 == entry.getCategory()) {
            formatIconView.setVisibility(View.GONE);
            Glide.with(this).load(ApiUrls.vbImageUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (108 == entry.getCategory()) {
            formatIconView.setVisibility(View.GONE);
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(ApiUrls.resolveUrl(entry.getPath())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (109 == entry.getCategory() && entry.getSubCategory() > 0) {
            Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode() + "_" + entry.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (111 == entry.getCategory() && entry.getSubCategory() > 0) {
            Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode() + "_" + entry.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (110 == entry.getCategory() && entry.getSubCategory() > 0) {
            Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode() + "_" + entry.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (112 == entry.getCategory() && entry.getSubCategory() > 0) {
            Glide.with(this).load(ThumbnailPaths.thumbnailUrl(entry.getCode() + "_" + entry.getSubCategory())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        } else if (103 == entry.getCategory() && entry.getSource() == 2) {
            formatIconView.setVisibility(View.GONE);
            Glide.with(coverImage).load(ApiUrls.bookCoverUrl(entry.getCode())).apply(new RequestOptions().placeholder(2131232017)).into(coverImage);
        }
    }

    /**
     * Rebuilds the card wall from items: it resets visibilities and remove buttons first, then
     * binds one card per entry, up to four.
     */
    private void refreshCards() {
        if (items.size() > 0) {
            ViewAnimatorUtils.showChild(flipper, 0);
            updateCardVisibility();
            updateRemoveButtons();
            // The cases are chosen by count. The default branch handles four or more entries, and
            // entries past index 3 are not shown.
            switch (items.size()) {
                case 1:
                    bindCard(cover0, formatIcon0, nameLabel0, categoryBadge0, sourceBadge0, (BCA0100) items.get(0));
                    break;
                case 2:
                    bindCard(cover0, formatIcon0, nameLabel0, categoryBadge0, sourceBadge0, (BCA0100) items.get(0));
                    bindCard(cover1, formatIcon1, nameLabel1, categoryBadge1, sourceBadge1, (BCA0100) items.get(1));
                    break;
                case 3:
                    bindCard(cover0, formatIcon0, nameLabel0, categoryBadge0, sourceBadge0, (BCA0100) items.get(0));
                    bindCard(cover1, formatIcon1, nameLabel1, categoryBadge1, sourceBadge1, (BCA0100) items.get(1));
                    bindCard(cover2, formatIcon2, nameLabel2, categoryBadge2, sourceBadge2, (BCA0100) items.get(2));
                    break;
                default:
                    bindCard(cover0, formatIcon0, nameLabel0, categoryBadge0, sourceBadge0, (BCA0100) items.get(0));
                    bindCard(cover1, formatIcon1, nameLabel1, categoryBadge1, sourceBadge1, (BCA0100) items.get(1));
                    bindCard(cover2, formatIcon2, nameLabel2, categoryBadge2, sourceBadge2, (BCA0100) items.get(2));
                    bindCard(cover3, formatIcon3, nameLabel3, categoryBadge3, sourceBadge3, (BCA0100) items.get(3));
                    break;
            }
        } else {
            // With no entries the empty child is shown and the card views keep their last state,
            // because both visibility helpers return early on an empty list.
            ViewAnimatorUtils.showChild(flipper, 1);
        }
    }

    private boolean hasItems() {
        return items != null && items.size() > 0;
    }

    private void init(Context context) {
        inflateViews(context);
        loadItems();
        refreshCards();
    }

    /**
     * Replaces the list reference with a fresh list from the store; the cards change only when
     * refreshCards runs afterwards, as init and reload do.
     */
    private void loadItems() {
        items = (ArrayList) StoreDao.getRecentlyViewed(BCA0100.class);
    }

    /**
     * Shows remove button i only when HomeActivity.currentPage is 1 and slot i holds an entry.
     * Example: two items on page 1 show buttons 0 and 1 and hide buttons 2 and 3.
     */
    private void updateRemoveButtons() {
        if (hasItems()) {
            removeButton0.setVisibility(HomeActivity.currentPage == 1 && items.size() > 0 ? VISIBLE : GONE);
            removeButton1.setVisibility(HomeActivity.currentPage == 1 && items.size() > 1 ? VISIBLE : GONE);
            removeButton2.setVisibility(HomeActivity.currentPage == 1 && items.size() > 2 ? VISIBLE : GONE);
            removeButton3.setVisibility(HomeActivity.currentPage == 1 && items.size() > 3 ? VISIBLE : GONE);
        }
    }

    /**
     * Hides every name label and shows the cover, badges and format icon only for filled slots;
     * bindCard then narrows the badges, icon and label for each entry. With size 3, the slot 3
     * views become GONE.
     */
    private void updateCardVisibility() {
        if (hasItems()) {
            int size = items.size();
            nameLabel0.setVisibility(GONE);
            nameLabel1.setVisibility(GONE);
            nameLabel2.setVisibility(GONE);
            nameLabel3.setVisibility(GONE);
            cover0.setVisibility(size > 0 ? VISIBLE : GONE);
            cover1.setVisibility(size > 1 ? VISIBLE : GONE);
            cover2.setVisibility(size > 2 ? VISIBLE : GONE);
            cover3.setVisibility(size > 3 ? VISIBLE : GONE);
            categoryBadge0.setVisibility(size > 0 ? VISIBLE : GONE);
            categoryBadge1.setVisibility(size > 1 ? VISIBLE : GONE);
            categoryBadge2.setVisibility(size > 2 ? VISIBLE : GONE);
            categoryBadge3.setVisibility(size > 3 ? VISIBLE : GONE);
            sourceBadge0.setVisibility(size > 0 ? VISIBLE : GONE);
            sourceBadge1.setVisibility(size > 1 ? VISIBLE : GONE);
            sourceBadge2.setVisibility(size > 2 ? VISIBLE : GONE);
            sourceBadge3.setVisibility(size > 3 ? VISIBLE : GONE);
            formatIcon0.setVisibility(size > 0 ? VISIBLE : GONE);
            formatIcon1.setVisibility(size > 1 ? VISIBLE : GONE);
            formatIcon2.setVisibility(size > 2 ? VISIBLE : GONE);
            formatIcon3.setVisibility(size > 3 ? VISIBLE : GONE);
        }
    }

    /**
     * Inflates the layout and attaches it to this view, caches each slot's views and sends cover
     * and remove-button clicks to onClick; the ids looked up here must match the cases in onClick.
     */
    private void inflateViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(2131559781, this, true);
        flipper = rootView.findViewById(2131368409);
        cover0 = rootView.findViewById(2131368385);
        cover1 = rootView.findViewById(2131368391);
        cover2 = rootView.findViewById(2131368397);
        cover3 = rootView.findViewById(2131368403);
        removeButton0 = rootView.findViewById(2131368388);
        removeButton1 = rootView.findViewById(2131368394);
        removeButton2 = rootView.findViewById(2131368400);
        removeButton3 = rootView.findViewById(2131368406);
        formatIcon0 = rootView.findViewById(2131368389);
        formatIcon1 = rootView.findViewById(2131368395);
        formatIcon2 = rootView.findViewById(2131368401);
        formatIcon3 = rootView.findViewById(2131368407);
        nameLabel0 = rootView.findViewById(2131368390);
        nameLabel1 = rootView.findViewById(2131368396);
        nameLabel1 = rootView.findViewById(2131368396);
        nameLabel2 = rootView.findViewById(2131368402);
        nameLabel3 = rootView.findViewById(2131368408);
        categoryBadge0 = rootView.findViewById(2131368386);
        categoryBadge1 = rootView.findViewById(2131368392);
        categoryBadge2 = rootView.findViewById(2131368398);
        categoryBadge3 = rootView.findViewById(2131368404);
        sourceBadge0 = rootView.findViewById(2131368387);
        sourceBadge1 = rootView.findViewById(2131368393);
        sourceBadge2 = rootView.findViewById(2131368399);
        sourceBadge3 = rootView.findViewById(2131368405);
        cover0.setOnClickListener(this);
        cover1.setOnClickListener(this);
        cover2.setOnClickListener(this);
        cover3.setOnClickListener(this);
        removeButton0.setOnClickListener(this);
        removeButton1.setOnClickListener(this);
        removeButton2.setOnClickListener(this);
        removeButton3.setOnClickListener(this);
    }

    /**
     * Maps a clicked view id to its slot: cover ids call openItem and remove-button ids call
     * removeItem, with indices 0 to 3. Other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131368385:
                openItem(0);
                break;
            case 2131368388:
                removeItem(0);
                break;
            case 2131368391:
                openItem(1);
                break;
            case 2131368394:
                removeItem(1);
                break;
            case 2131368397:
                openItem(2);
                break;
            case 2131368400:
                removeItem(2);
                break;
            case 2131368403:
                openItem(3);
                break;
            case 2131368406:
                removeItem(3);
                break;
        }
    }

    /**
     * Applies the remove-button rule again from HomeActivity.currentPage, without reloading the
     * list or rebinding the covers.
     */
    public void refreshRemoveButtons() {
        updateRemoveButtons();
    }

    /**
     * Reads the list again from StoreDao and rebinds all cards.
     */
    public void reload() {
        loadItems();
        refreshCards();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows the first four records queried from AlbumRepository as cover slots, each with format,
 * audio and course badges, an epub title and a delete badge. Construction inflates and binds the
 * layout, loads the list and draws it, and reloadBooks repeats the load and draw. The books list
 * is the single source for every slot: refreshItems picks the ViewAnimator child, resets slot
 * visibility and delete badges, then binds one slot per book in list order.
 * HomeActivity.currentPage is read as global state: when it is 1 the delete badges show and cover
 * taps are ignored, otherwise taps go to the OnBookClickListener.
 */
package com.drarorel.client.core.book.subs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.data.local.repository.AlbumRepository;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.core.navigator.main.HomeActivity;
import app.icon.ThumbnailPaths;
import app.net.api.ApiUrls;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.io.File;
import java.util.ArrayList;

public class LastReadBookView extends LinearLayoutCompat {

    /**
     * Shows child 0 (the slots) while books is non-empty and child 1 once it is empty.
     */
    @BindView(R.id.item_book_last_read_switcher)
    ViewAnimator mSwitcherView;

    /**
     * Cover for slot 0; slots 000 to 003 map to list indexes 0 to 3, and every badge, title and
     * delete field below follows the same numbering.
     */
    @BindView(R.id.item_book_last_read_000)
    ImageView m000ImageView;

    @BindView(R.id.item_book_last_read_001)
    ImageView m001ImageView;

    @BindView(R.id.item_book_last_read_002)
    ImageView m002ImageView;

    @BindView(R.id.item_book_last_read_003)
    ImageView m003ImageView;

    /**
     * Delete badges are shown only when HomeActivity.currentPage is 1 and the slot holds a book.
     */
    @BindView(R.id.item_book_last_read_000_delete)
    ImageView m0000DeleteImageView;

    @BindView(R.id.item_book_last_read_001_delete)
    ImageView m0001DeleteImageView;

    @BindView(R.id.item_book_last_read_002_delete)
    ImageView m0002DeleteImageView;

    @BindView(R.id.item_book_last_read_003_delete)
    ImageView m0003DeleteImageView;

    @BindView(R.id.item_book_last_read_000_format)
    ImageView m000FormatImageView;

    @BindView(R.id.item_book_last_read_001_format)
    ImageView m001FormatImageView;

    @BindView(R.id.item_book_last_read_002_format)
    ImageView m002FormatImageView;

    @BindView(R.id.item_book_last_read_003_format)
    ImageView m003FormatImageView;

    /**
     * Title text appears only for epub items without a local png thumbnail.
     */
    @BindView(R.id.item_book_last_read_000_title)
    TextView m000EpubTitleView;

    @BindView(R.id.item_book_last_read_001_title)
    TextView m001EpubTitleView;

    @BindView(R.id.item_book_last_read_002_title)
    TextView m002EpubTitleView;

    @BindView(R.id.item_book_last_read_003_title)
    TextView m003EpubTitleView;

    /**
     * Audio and course badges keep their space when off, since bindBookItem sets them INVISIBLE
     * rather than GONE.
     */
    @BindView(R.id.item_book_last_read_000_audio)
    ImageView m000AudioView;

    @BindView(R.id.item_book_last_read_001_audio)
    ImageView m001AudioView;

    @BindView(R.id.item_book_last_read_002_audio)
    ImageView m002AudioView;

    @BindView(R.id.item_book_last_read_003_audio)
    ImageView m003AudioView;

    @BindView(R.id.item_book_last_read_000_course)
    ImageView m000CourseView;

    @BindView(R.id.item_book_last_read_001_course)
    ImageView m001CourseView;

    @BindView(R.id.item_book_last_read_002_course)
    ImageView m002CourseView;

    @BindView(R.id.item_book_last_read_003_course)
    ImageView m003CourseView;

    /**
     * May stay null; cover taps are then dropped.
     */
    private OnBookClickListener listener;
    /**
     * Holds every queried record, even past four; only indexes 0 to 3 are drawn, and deleting a
     * shown book shifts later ones into view.
     */
    private ArrayList<BCA0100> books;

    public LastReadBookView(Context context) {
        // Passes null attrs so both constructors share the same inflate, load and draw path.
        this(context, null);
    }

    public LastReadBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @OnClick({R.id.item_book_last_read_000, R.id.item_book_last_read_000_delete,
            R.id.item_book_last_read_001, R.id.item_book_last_read_001_delete,
            R.id.item_book_last_read_002, R.id.item_book_last_read_002_delete,
            R.id.item_book_last_read_003, R.id.item_book_last_read_003_delete})
    public void onClick(View v) {
        // Maps each of the eight ids to its slot index; cover ids open and delete ids remove the
        // book at that index.
        switch (v.getId()) {
            case R.id.item_book_last_read_000:
                openBook(0);
                break;
            case R.id.item_book_last_read_000_delete:
                deleteBook(0);
                break;
            case R.id.item_book_last_read_001:
                openBook(1);
                break;
            case R.id.item_book_last_read_001_delete:
                deleteBook(1);
                break;
            case R.id.item_book_last_read_002:
                openBook(2);
                break;
            case R.id.item_book_last_read_002_delete:
                deleteBook(2);
                break;
            case R.id.item_book_last_read_003:
                openBook(3);
                break;
            case R.id.item_book_last_read_003_delete:
                deleteBook(3);
                break;
        }
    }

    public void setListener(OnBookClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example with books [A, B, C]: deleting slot 1 removes B, C moves to slot 1 and slot 2 is
     * hidden on the redraw.
     */
    private void deleteBook(int index) {
        final BCA0100 book = books.get(index);
        books.remove(book);
        // Besides dropping the book from the in-memory list, resets its stored read time to 0
        // through the repository.
        AlbumRepository.updateReadTime(book.getId(), 0L);
        // Redraws all slots because every book after the removed one moves down one index; an
        // emptied list switches to child 1.
        refreshItems();
    }

    /**
     * Taps on covers do nothing while HomeActivity.currentPage is 1, so in edit mode only the delete
     * badges act.
     */
    private void openBook(int index) {
        if (1 != HomeActivity.currentPage) {
            final BCA0100 book = books.get(index);
            // A null listener makes the tap a no-op.
            if (null != listener) listener.onBookClick(book);
        }
    }

    /**
     * Sets badges, title and cover for one slot; later Glide loads into the same cover replace
     * earlier ones, so the category branch at the end overrides the format-based cover.
     */
    private void bindBookItem(final ImageView cover, ImageView format, TextView title, ImageView audio, ImageView course, final BCA0100 book) {
        // 设置格式角标
        format.setVisibility(View.VISIBLE);

        // 设置有声书项角标
        audio.setVisibility(107 == book.getCategory() ? View.VISIBLE : View.INVISIBLE);

        // 设置在线课程项角标
        course.setVisibility(106 == book.getCategory() ? View.VISIBLE : View.INVISIBLE);

        // The mime is lowercased first, so "PDF" and "pdf" pick the same badge; unknown mimes fall
        // to default.
        switch (book.getMime().toLowerCase()) {
            case "nh":
                format.setImageResource(R.drawable.nh_corner_icon);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
                break;
            case "caj":
                format.setImageResource(R.drawable.caj_corner_icon);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
                break;
            case "kdh":
                format.setImageResource(R.drawable.kdh_corner_icon);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
                break;
            case "pdf":
                format.setImageResource(R.drawable.pdf_corner_icon);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
                break;
            case "epub":
                title.setText(book.getName());
                format.setImageResource(R.drawable.epub_corner_icon);
                // A local png named after the book code decides between the thumbnail and the
                // generic epub background.
                final File file = new File(ThumbnailPaths.thumbnailDir + book.getCode() + ".png");
                // The title text is shown only when no thumbnail exists, so a plain epub
                // background still names the book.
                title.setVisibility(file.exists() && file.isFile() ? View.GONE : View.VISIBLE);
                // Without the file, both the image and the placeholder are epub_bg, so the cover
                // never flashes default_cover.
                Glide.with(this).load(file.exists() && file.isFile() ? ThumbnailPaths.thumbnailUrl(book.getCode()) : Integer.valueOf(R.drawable.epub_bg))
                        .apply(new RequestOptions().placeholder(file.exists() && file.isFile() ? R.drawable.default_cover : R.drawable.epub_bg)).into(cover);
                break;
            default:
                // The format view stays VISIBLE but empty for unknown mimes.
                format.setImageDrawable(null);
                Glide.with(this).load(ThumbnailPaths.thumbnailUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
                break;
        }

        // 特殊处理
        if (105 == book.getCategory()) {
            // This runs after the format switch, so for categories 105, 106 and 107 it hides the
            // format badge set above and loads the cover from a URL instead of
            // ThumbnailPaths.thumbnailUrl.
            format.setVisibility(View.GONE);
            // For epub books in these categories the title visibility chosen above is left as it
            // is.
            Glide.with(this).load(CoverUrlBuilder.INSTANCE.getCoverUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
        } else if (107 == book.getCategory()) {
            format.setVisibility(View.GONE);
            // Categories 106 and 107 share ApiUrls.getCoverUrl; only 105 uses CoverUrlBuilder.
            Glide.with(this).load(ApiUrls.getCoverUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
        } else if (106 == book.getCategory()) {
            format.setVisibility(View.GONE);
            Glide.with(this).load(ApiUrls.getCoverUrl(book.getCode())).apply(new RequestOptions().placeholder(R.drawable.default_cover)).into(cover);
        }
    }

    /**
     * Order matters: updateItemVisibility hides all titles and resets slots before binding, so the
     * per-book settings from bindBookItem win and no stale title stays on a non-epub slot.
     */
    private void refreshItems() {
        if (this.books.size() > 0) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
            updateItemVisibility();
            updateDeleteButtons();
            // The default case covers four or more books; a list of six binds indexes 0 to 3 only.
            switch (books.size()) {
                case 1:
                    bindBookItem(m000ImageView, m000FormatImageView, m000EpubTitleView, m000AudioView, m000CourseView, books.get(0));
                    break;
                case 2:
                    bindBookItem(m000ImageView, m000FormatImageView, m000EpubTitleView, m000AudioView, m000CourseView, books.get(0));
                    bindBookItem(m001ImageView, m001FormatImageView, m001EpubTitleView, m001AudioView, m001CourseView, books.get(1));
                    break;
                case 3:
                    bindBookItem(m000ImageView, m000FormatImageView, m000EpubTitleView, m000AudioView, m000CourseView, books.get(0));
                    bindBookItem(m001ImageView, m001FormatImageView, m001EpubTitleView, m001AudioView, m001CourseView, books.get(1));
                    bindBookItem(m002ImageView, m002FormatImageView, m002EpubTitleView, m002AudioView, m002CourseView, books.get(2));
                    break;
                default:
                    bindBookItem(m000ImageView, m000FormatImageView, m000EpubTitleView, m000AudioView, m000CourseView, books.get(0));
                    bindBookItem(m001ImageView, m001FormatImageView, m001EpubTitleView, m001AudioView, m001CourseView, books.get(1));
                    bindBookItem(m002ImageView, m002FormatImageView, m002EpubTitleView, m002AudioView, m002CourseView, books.get(2));
                    bindBookItem(m003ImageView, m003FormatImageView, m003EpubTitleView, m003AudioView, m003CourseView, books.get(3));
                    break;
            }
        } else {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
        }
    }

    /**
     * Guards against both a null list and an empty one.
     */
    private boolean hasBooks() {
        return null != this.books && this.books.size() > 0;
    }

    /**
     * Inflation comes first so the bound fields exist before refreshItems touches them.
     */
    private void initView(Context context) {
        inflateLayout(context);
        loadBooks();
        refreshItems();
    }

    private void loadBooks() {
        // The query result is cast to ArrayList, so the repository must hand back one at run time.
        this.books = (ArrayList<BCA0100>) AlbumRepository.queryRecords(BCA0100.class);
    }

    private void updateDeleteButtons() {
        if (hasBooks()) {
            // Example: with currentPage 1 and two books, badges 0 and 1 are VISIBLE and badges 2
            // and 3 are GONE; on any other page all four are GONE.
            m0000DeleteImageView.setVisibility(1 == HomeActivity.currentPage && books.size() > 0 ? View.VISIBLE : View.GONE);
            m0001DeleteImageView.setVisibility(1 == HomeActivity.currentPage && books.size() > 1 ? View.VISIBLE : View.GONE);
            m0002DeleteImageView.setVisibility(1 == HomeActivity.currentPage && books.size() > 2 ? View.VISIBLE : View.GONE);
            m0003DeleteImageView.setVisibility(1 == HomeActivity.currentPage && books.size() > 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows covers and badges for slot i only when i is below size (size 2 keeps slots 0 and 1);
     * bindBookItem then refines the audio, course and format badges per book.
     */
    private void updateItemVisibility() {
        if (hasBooks()) {
            final int size = books.size();
            m000EpubTitleView.setVisibility(View.GONE);
            m001EpubTitleView.setVisibility(View.GONE);
            m002EpubTitleView.setVisibility(View.GONE);
            m003EpubTitleView.setVisibility(View.GONE);
            m000ImageView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            m001ImageView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            m002ImageView.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
            m003ImageView.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
            m000AudioView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            m001AudioView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            m002AudioView.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
            m003AudioView.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
            m000CourseView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            m001CourseView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            m002CourseView.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
            m003CourseView.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
            m000FormatImageView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            m001FormatImageView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
            m002FormatImageView.setVisibility(size > 2 ? View.VISIBLE : View.GONE);
            m003FormatImageView.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        }
    }

    private void inflateLayout(Context context) {
        // With attachToRoot true the layout's children are added under this view and the returned
        // root is this view, which ButterKnife binds against.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.item_book_last_read, this, true));
    }

    /**
     * Call this after HomeActivity.currentPage changes. Cover taps read the mode at click time and
     * need no refresh.
     */
    public void refreshDeleteButtons() {
        updateDeleteButtons();
    }

    /**
     * Re-queries the repository and redraws everything; call it when the stored records may have
     * changed.
     */
    public void reloadBooks() {
        loadBooks();
        refreshItems();
    }

    public interface OnBookClickListener {

        void onBookClick(BCA0100 book);

    }

}

/*
 * Shows a floating editor panel for an existing bookmark, placed above or below the selected text.
 * From it the user can add a note, delete, copy, share or look up the text, switch between
 * underline and highlight, or pick one of four colours. setBookmark supplies the bookmark, and
 * positionPopup creates the views on first use, places the panel and collapses the colour picker.
 * onShow then refreshes the style icons from the bookmark's sort and style id. Every clickable
 * view reports to onClick, and style changes bind the bookmark service, then update, save and
 * re-render the bookmark in the callback.
 */
package org.geometerplus.android.fbreader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import com.drarorel.client.R;

public class SelectionEditorPopup extends PopupPanel implements View.OnClickListener{
    /**
     * Each popup instance owns its own service connection, which every style change (sort or
     * colour) binds before saving the bookmark.
     */
    private final org.geometerplus.android.fbreader.libraryService.BookCollectionShadow bookmarkService = new org.geometerplus.android.fbreader.libraryService.BookCollectionShadow();
    /**
     * Static, so the flag is shared by all instances; onShow sets it and onHide clears it.
     */
    public static boolean active = false;

    SelectionEditorPopup(FBReaderApp fbReader) {
        super(fbReader);
    }
    public static boolean isActive() {
        return active;
    }

    /**
     * The active style shows the icon at the bookmark's style id, and the other style falls back
     * to entry 0. The style id is used directly as an index into the five-entry icon lists, so it
     * must lie in 0..4. A sort other than "Underline" or "Highlight" leaves both icons unchanged.
     * Requires setBookmark to have been called, since bookmark is dereferenced unguarded.
     */
    private void applyBookmarkColors() {
        if ("Underline".equals(bookmark.getSort())) {
            int position = bookmark.getStyleId();
            int color = lineIcons.get(position);
            setLineIcon(color);
            color = markIcons.get(0);
            setMarkIcon(color);
            return;
        }

        if ("Highlight".equals(bookmark.getSort())) {
            int position = bookmark.getStyleId();
            int color = markIcons.get(position);
            setMarkIcon(color);
            color = lineIcons.get(0);
            setLineIcon(color);
            return;
        }
    }

    @Override
    protected void onReset() {

    }

    /**
     * Replaces the colour label with the four swatches and animates them in one after another
     * while the action buttons slide back from the left.
     */
    public void showColorPicker() {
        colorView.setVisibility(View.GONE);
        packLayout.setVisibility(View.VISIBLE);
        orangeColorView.setVisibility(View.VISIBLE);
        greenColorView.setVisibility(View.INVISIBLE);
        blueColorView.setVisibility(View.INVISIBLE);
        purpleColorView.setVisibility(View.INVISIBLE);
        Interpolator interpolator = new DecelerateInterpolator();
        // One swatch slot is a diameter plus its left margin; four slots is the distance the
        // action buttons start shifted by.
        float step = reader.getResources().getDimensionPixelSize(R.dimen.highlight_color_diameter) + reader.getResources().getDimensionPixelSize(R.dimen.highlight_color_margin_left);
        // An array, because the anonymous listener can only capture effectively final locals but
        // must record which swatch has already started.
        final boolean[] done = {false, false, false, false};

        final ObjectAnimator orangeAnimator = ObjectAnimator.ofFloat(orangeColorView, "alpha", 0f, 1f);
        orangeAnimator.setInterpolator(interpolator);
        orangeAnimator.setDuration(100);
        final ObjectAnimator greenAnimator = ObjectAnimator.ofFloat(greenColorView, "translationX", -step, 0);
        greenAnimator.setInterpolator(interpolator);
        greenAnimator.setDuration(100);
        final ObjectAnimator blueAnimator = ObjectAnimator.ofFloat(blueColorView, "translationX", -step, 0);
        blueAnimator.setInterpolator(interpolator);
        blueAnimator.setDuration(100);
        final ObjectAnimator purpleAnimator = ObjectAnimator.ofFloat(purpleColorView, "translationX", -step, 0);
        purpleAnimator.setInterpolator(interpolator);
        purpleAnimator.setDuration(100);

        // The set's 400 ms duration and interpolator override the children's own values, so copy,
        // share and (when shown) wiki move together.
        ValueAnimator editorAnimator = ObjectAnimator.ofFloat(copyView, "translationX", -step * 4, 0);
        final ObjectAnimator shareAnimator = ObjectAnimator.ofFloat(shareView, "translationX", -step * 4, 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(400);
        set.setInterpolator(interpolator);
        AnimatorSet.Builder builder = set.play(editorAnimator);
        if (wikiView.getVisibility() == View.VISIBLE) {
            builder.with(ObjectAnimator.ofFloat(wikiView, "translationX", -step * 4, 0));
        }
        builder.with(shareAnimator);
        // Swatches are triggered from the editor animator's animated fraction: orange on the first
        // frame, then green after 0.25, blue after 0.5 and purple after 0.75. Because of the
        // else-if chain at most one swatch starts per frame, and the done flags keep each one from
        // restarting. The non-orange swatches start INVISIBLE so their layout space is kept, and
        // each slides in from one slot to its left.
        editorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                if (!done[0]) {
                    done[0] = true;
                    orangeAnimator.start();
                    orangeColorView.setVisibility(View.VISIBLE);
                } else if (!done[1] && f > 0.25) {
                    done[1] = true;
                    greenAnimator.start();
                    greenColorView.setVisibility(View.VISIBLE);
                } else if (!done[2] && f > 0.5) {
                    done[2] = true;
                    blueAnimator.start();
                    blueColorView.setVisibility(View.VISIBLE);
                } else if (!done[3] && f > 0.75) {
                    done[3] = true;
                    purpleAnimator.start();
                    purpleColorView.setVisibility(View.VISIBLE);
                }
            }
        });
        set.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.selection_panel_editor_note) {
            readerApp.runAction("selectionNote", bookmark);
            readerApp.hideActivePopup();
        } else if (id == R.id.selection_panel_editor_line_clear) {
            readerApp.runAction("deleteBookmark", bookmark);
            readerApp.hideActivePopup();
        } else if (id == R.id.selection_panel_editor_color) {
            showColorPicker();
        } else if (id == R.id.tex_read_color_orange) {
            // Swatch positions 0..3 index into the service's highlighting style list, not into the
            // icon lists.
            applyStyle(0);
        } else if (id == R.id.tex_read_color_green) {
            applyStyle(1);
        } else if (id == R.id.tex_read_color_blue) {
            applyStyle(2);
        } else if (id == R.id.tex_read_color_purple) {
            applyStyle(3);
        } else if (id == R.id.selection_panel_editor_copy) {
            Copy copy = bookmark.toCopy();
            readerApp.runAction("selectionCopyToClipboard", copy);
            readerApp.hideActivePopup();
        } else if(id == R.id.selection_panel_editor_share){
            Note note = bookmark.toNote();
            readerApp.runAction("selectionShare",note);
            readerApp.hideActivePopup();
        } else if (id == R.id.selection_panel_editor_wiki) {
            reader.execWiki(bookmark.getText());
            readerApp.hideActivePopup();
        }
        // handle dropdown menu option variant
        else if(id == R.id.editor_top_alter_line){
            setUnderlineStyle(v.getContext());
        }
        else if(id == R.id.editor_btm_alter_line){
            setUnderlineStyle(v.getContext());
        }
        else if(id == R.id.editor_top_alter_mark){
            setHighlightStyle(v.getContext());
        }
        else if(id == R.id.editor_btm_alter_mark){
            setHighlightStyle(v.getContext());
        }
    }

    /**
     * Restores the collapsed state (swatches and their container gone, colour label visible);
     * positionPopup calls it so each placement starts collapsed.
     */
    private void hideColorPicker() {
        orangeColorView.setVisibility(View.GONE);
        greenColorView.setVisibility(View.GONE);
        blueColorView.setVisibility(View.GONE);
        purpleColorView.setVisibility(View.GONE);
        packLayout.setVisibility(View.GONE);
        colorView.setVisibility(View.VISIBLE);
    }

    @Override
    public String getPopupId() {

        return "SelectionShowEditorPopup";
    }

    @Override
    protected void onShow() {
        super.onShow();
        applyBookmarkColors();
        active = true;
    }

    @Override
    public void createPanel(FBReader instance, RelativeLayout layout) {
        // Views are inflated only once per activity instance; a different FBReader context causes
        // a fresh inflate into the given layout.
        if (popupWindow != null && instance == popupWindow.getContext()) {
            // We have already initialized views
            return;
        }
        // Inflate views
        instance.getLayoutInflater().inflate(R.layout.sun_reader_select_editor_panel, layout);
        // Find views
        popupWindow = (SimplePopupWindow)layout.findViewById(R.id.selection_panel_editor);
        topArrow = layout.findViewById(R.id.editor_top_arrow);
        bottomArrow = layout.findViewById(R.id.editor_btm_arrow);
        topAlter = layout.findViewById(R.id.editor_top_alter);
        bottomAlter = layout.findViewById(R.id.editor_btm_alter);
        topAlterLine = layout.findViewById(R.id.editor_top_alter_line);
        topAlterMark = layout.findViewById(R.id.editor_top_alter_mark);
        bottomAlterLine = layout.findViewById(R.id.editor_btm_alter_line);
        bottomAlterMark = layout.findViewById(R.id.editor_btm_alter_mark);
        packLayout = layout.findViewById(R.id.selection_panel_editor_pack);
        orangeColorView = layout.findViewById(R.id.tex_read_color_orange);
        greenColorView = layout.findViewById(R.id.tex_read_color_green);
        blueColorView = layout.findViewById(R.id.tex_read_color_blue);
        purpleColorView = layout.findViewById(R.id.tex_read_color_purple);
        colorView = layout.findViewById(R.id.selection_panel_editor_color);
        copyView = layout.findViewById(R.id.selection_panel_editor_copy);
        shareView = layout.findViewById(R.id.selection_panel_editor_share);
        wikiView = layout.findViewById(R.id.selection_panel_editor_wiki);
        // Setup text
        resources.LocaleResolver res = resources.LocaleResolver.resource("selectionPopup");
        // setupClick both registers this popup as the listener and sets the accessibility
        // description, so every id handled in onClick must be wired here.
        setupClick(R.id.selection_panel_editor_note,res.getResource("note").getValue());
        setupClick(R.id.selection_panel_editor_line_clear, "delete");
        setupClick(R.id.selection_panel_editor_color,res.getResource("color").getValue());
        setupClick(R.id.selection_panel_editor_copy,res.getResource("copyToClipboard").getValue());
        setupClick(R.id.selection_panel_editor_share,res.getResource("share").getValue());
        setupClick(R.id.selection_panel_editor_wiki,res.getResource("search").getValue());

        setupClick(R.id.editor_top_alter_line,res.getResource("search").getValue());
        setupClick(R.id.editor_top_alter_mark,res.getResource("search").getValue());
        setupClick(R.id.editor_btm_alter_line,res.getResource("search").getValue());
        setupClick(R.id.editor_btm_alter_mark,res.getResource("search").getValue());

        setupClick(R.id.tex_read_color_orange, "orange");
        setupClick(R.id.tex_read_color_green, "green");
        setupClick(R.id.tex_read_color_blue, "blue");
        setupClick(R.id.tex_read_color_purple, "purple");
    }
    /**
     * Icon resources indexed by style id; entry 0 doubles as the icon for whichever style is not
     * active.
     */
    private static final ArrayList<Integer> lineIcons = new ArrayList<>();
    /**
     * Assigned in the second static block; both blocks run in textual order when the class is
     * initialised.
     */
    private static final ArrayList<Integer> markIcons;
    static {

        lineIcons.add(R.drawable.sun_reader_icon_editor_line_zer);
        lineIcons.add(R.drawable.sun_reader_icon_editor_line_one);
        lineIcons.add(R.drawable.sun_reader_icon_editor_line_two);
        lineIcons.add(R.drawable.sun_reader_icon_editor_line_thr);
        lineIcons.add(R.drawable.sun_reader_icon_editor_line_fou);
    }
    static {
        markIcons = new ArrayList<>();
        markIcons.add(R.drawable.sun_reader_icon_editor_mark_zer);
        markIcons.add(R.drawable.sun_reader_icon_editor_mark_one);
        markIcons.add(R.drawable.sun_reader_icon_editor_mark_two);
        markIcons.add(R.drawable.sun_reader_icon_editor_mark_thr);
        markIcons.add(R.drawable.sun_reader_icon_editor_mark_fou);
    }

    @Override
    protected void onHide() {
        super.onHide();
        active = false;
    }

    /**
     * The reader preference is written at once, but the bookmark's sort is changed and saved only
     * in the Runnable passed to bindToService, after which the icons are refreshed.
     */
    private void setHighlightStyle(Context context){
        preferences.ReaderPreferences.setLineStyle(context,"Highlight");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                bookmark.setSort("Highlight");
                bookmarkService.saveBookmark(bookmark);
                applyBookmarkColors();
            }
        };
        bookmarkService.bindToService(context, runnable);
    }

    /**
     * Same resource on both rows, so the icon is correct whichever row positionPopup shows.
     */
    private void setMarkIcon(int color) {
        topAlterMark.setImageResource(color);
        bottomAlterMark.setImageResource(color);
    }

    private void setLineIcon(int color) {
        topAlterLine.setImageResource(color);
        bottomAlterLine.setImageResource(color);
    }

    /**
     * Looks up within popupWindow, so createPanel must assign it before any call.
     */
    private void setupClick(int id, String description) {
        View view = popupWindow.findViewById(id);
        view.setOnClickListener(this);
        view.setContentDescription(description);
    }
    /**
     * Returns this so the caller can chain positionPopup or showing.
     */
    public SelectionEditorPopup setBookmark(Intent intent) {
        bookmark = FBReaderIntents.getBookmarkExtra(intent);
        return this;
    }

    /**
     * Chooses the side from the space above (selectionTop) and below (parentHeight -
     * selectionBottom) against a fixed 120 dp height. If it fits only above or only below, it goes
     * there, with the arrow facing the selection and the alter row on the far side. If it fits
     * neither, it is centred with both arrows hidden. If both fit, it goes on the side where the
     * selection edge is nearer the middle. When the height equals either space exactly, no branch
     * matches: visibilities stay as before and topMargin stays 0.
     */
    public void positionPopup(int selectionTop, int selectionBottom) {
        if (popupWindow == null) {
            // Force initialization
            createPanel(reader, root);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Height of the container the panel was inflated into, so both selection coordinates must
        // be in that container's space.
        int parentHeight = ((View)popupWindow.getParent()).getHeight();
        int popupHeight = app.display.ScreenUtils.dpToPx(120);
        if (popupHeight < selectionTop && popupHeight > parentHeight - selectionBottom) {
            topArrow.setVisibility(View.INVISIBLE);
            topAlter.setVisibility(View.VISIBLE);
            bottomArrow.setVisibility(View.VISIBLE);
            bottomAlter.setVisibility(View.GONE);
            layoutParams.topMargin = selectionTop - popupHeight;
        } else if (popupHeight > selectionTop && popupHeight < parentHeight - selectionBottom) {
            topArrow.setVisibility(View.VISIBLE);
            topAlter.setVisibility(View.GONE);
            bottomArrow.setVisibility(View.INVISIBLE);
            bottomAlter.setVisibility(View.VISIBLE);
            layoutParams.topMargin = selectionBottom;
        } else if (popupHeight > selectionTop && popupHeight > parentHeight - selectionBottom) {
            topArrow.setVisibility(View.INVISIBLE);
            topAlter.setVisibility(View.VISIBLE);
            bottomArrow.setVisibility(View.INVISIBLE);
            bottomAlter.setVisibility(View.GONE);
            layoutParams.topMargin = (parentHeight - popupHeight) / 2;
        } else if (popupHeight < selectionTop && popupHeight < parentHeight - selectionBottom) {
            // Example: parentHeight 2000, popupHeight 360, selection 400..600. Then |1000-400| =
            // 600 > |1000-600| = 400, so the panel goes below with topMargin 600.
            int middle = parentHeight / 2;
            if (Math.abs(middle - selectionTop) > Math.abs(middle - selectionBottom)) {
                topArrow.setVisibility(View.VISIBLE);
                topAlter.setVisibility(View.GONE);
                bottomArrow.setVisibility(View.INVISIBLE);
                bottomAlter.setVisibility(View.VISIBLE);
                layoutParams.topMargin = selectionBottom;
            } else {
                topArrow.setVisibility(View.INVISIBLE);
                topAlter.setVisibility(View.VISIBLE);
                bottomArrow.setVisibility(View.VISIBLE);
                bottomAlter.setVisibility(View.GONE);
                layoutParams.topMargin = selectionTop - popupHeight;
            }
        }
        // Done on every placement, so a picker left open from an earlier showing is collapsed.
        hideColorPicker();
        popupWindow.setLayoutParams(layoutParams);
    }

    /**
     * Mirrors setHighlightStyle with the "Underline" sort: the preference is written at once and
     * the bookmark is saved once the service is bound.
     */
    private void setUnderlineStyle(Context context){
        preferences.ReaderPreferences.setLineStyle(context,"Underline");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                bookmark.setSort("Underline");
                bookmarkService.saveBookmark(bookmark);
                applyBookmarkColors();
            }
        };
        bookmarkService.bindToService(context, runnable);
    }

    /**
     * Binds with reader as context rather than the clicked view's context. After binding, the
     * chosen style's Id becomes both the bookmark's style id and the service default, so new
     * highlights reuse the last colour picked.
     */
    private void applyStyle(final int position) {
        bookmarkService.bindToService(reader, new Runnable() {
            @Override
            public void run() {
                org.geometerplus.fbreader.book.HighlightingStyle style = bookmarkService.highlightingStyles().get(position);
                bookmark.setStyleId(style.Id);
                bookmarkService.setDefaultHighlightingStyleId(style.Id);
                bookmarkService.saveBookmark(bookmark);
                applyBookmarkColors();
            }
        });
    }
    /**
     * Null until setBookmark is called; applyBookmarkColors and every click handler dereference
     * it.
     */
    private Bookmark bookmark;
    private AppCompatImageView topArrow;
    private AppCompatImageView bottomArrow;
    private LinearLayoutCompat topAlter;
    private LinearLayoutCompat bottomAlter;
    private AppCompatImageView topAlterLine;
    private AppCompatImageView topAlterMark;
    private AppCompatImageView bottomAlterLine;
    private AppCompatImageView bottomAlterMark;
    private AppCompatImageView orangeColorView;
    private AppCompatImageView greenColorView;
    private AppCompatImageView blueColorView;
    private AppCompatImageView purpleColorView;
    private RelativeLayout packLayout;
    private AppCompatTextView colorView;
    private AppCompatTextView copyView;
    private AppCompatTextView shareView;
    private AppCompatTextView wikiView;
}

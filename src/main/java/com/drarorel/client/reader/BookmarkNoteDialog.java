/*
 * Shows a bookmark's quoted text above an editable note field and hands the edited note back
 * through a callback when the dialog closes. showDialog builds it through chained setters before
 * it is shown, so bookmark and callback are already set when onViewCreated runs loadTheme,
 * initView and applyTheme in that order. A text watcher keeps the note within 1000 characters and
 * updates the counter. Any dismissal, including a tap on the surrounding shade, copies the field's
 * text into the bookmark and passes it to the callback.
 */
package com.drarorel.client.reader;

import app.util.KeyboardUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.reader.store.FaceStore;

import java.util.Locale;
import java.util.Objects;

import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.fbreader.book.Bookmark;

import app.text.SimpleTextWatcher;

import app.copy.ToastUtils;

import app.util.ColorHelper;

public class BookmarkNoteDialog extends b_2<BookmarkNoteDialog> implements View.OnClickListener {

    private View topDivider, bottomDivider;
    private Bookmark bookmark;
    private AppCompatTextView counterView, originalView;
    private AppCompatEditText ideaEdit;
    private Callback2 callback;
    /**
     * Theme value read from FaceStore; applyTheme compares it only with ThemeManager.T00, so every
     * other value gets the light styling.
     */
    private int theme;
    private LinearLayoutCompat container;

    private void loadTheme() {
        theme = FaceStore.getTheme(getContext());
    }

    private void applyTheme() {
        if (ThemeManager.T00 == theme) {
            topDivider.setBackgroundColor(ColorHelper.parseColor("#777777"));
            bottomDivider.setBackgroundColor(ColorHelper.parseColor("#777777"));
            container.setBackgroundResource(R.drawable.shape_note_content_dark);
        } else {
            topDivider.setBackgroundColor(ColorHelper.parseColor("#DFE1E3"));
            bottomDivider.setBackgroundColor(ColorHelper.parseColor("#DFE1E3"));
            container.setBackgroundResource(R.drawable.shape_note_content_light);
        }
    }

    public BookmarkNoteDialog() {
    }

    /**
     * The bookmark must be set here, before show, because initView reads it to fill both text
     * views once the view exists.
     */
    public static void showDialog(FragmentManager manager, Bookmark bookmark, Callback2 callback) {
        new BookmarkNoteDialog().setCancelAble(true).setBookmark(bookmark).setCallback(callback).show(manager);
    }

    private void initView() {
        findViewById(R.id.shade_layout).setOnClickListener(this);
        container = findViewById(R.id.note_content_layout);
        originalView = findViewById(R.id.note_content_original);
        counterView = findViewById(R.id.note_content_counter);
        ideaEdit = findViewById(R.id.note_content_note);
        topDivider = findViewById(R.id.top_divider);
        bottomDivider = findViewById(R.id.bottom_divider);
        // The listener is added before the fields are filled, so the setText calls below also run
        // it and set the counter's first value.
        ideaEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cap the note at 1000 characters
                if (s.toString().length() > 1000) {
                    ToastUtils.showShort(counterView.getContext(), "最多输入1000字");
                    // Calling setText here re-enters afterTextChanged with exactly 1000
                    // characters, which takes the else branch and shows "1000/1000". For example,
                    // pasting to a length of 1005 keeps the first 1000 and puts the cursor at
                    // 1000.
                    ideaEdit.setText(s.toString().substring(0, 1000));
                    ideaEdit.setSelection(s.toString().substring(0, 1000).length());
                } else {
                    counterView.setText(String.format(Locale.getDefault(), "%d/1000", s.length()));
                }
            }
        });
        // With a null bookmark both fields and the counter keep whatever the layout sets.
        if (bookmark != null) {
            ideaEdit.setText(bookmark.getIdea());
        }
        if (bookmark != null) {
            originalView.setText(bookmark.getText());
        }
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_bookmark_note;
    }

    public BookmarkNoteDialog setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
        return this;
    }

    public BookmarkNoteDialog setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        // This click handler is attached only to the shade view, so tapping outside the note area
        // closes the dialog and triggers the save in onDismiss.
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            // The edited text overwrites the bookmark's note only when a callback exists; the
            // callback then receives the same, now changed, Bookmark object.
            bookmark.setIdea(Objects.requireNonNull(ideaEdit.getText()).toString());
            callback.onIdeaChanged(bookmark);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus first, then the delayed keyboard call, so the keyboard opens on the note field
        // each time the dialog resumes.
        ideaEdit.requestFocus();
        KeyboardUtils.showKeyboardDelayed(ideaEdit);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadTheme must come before applyTheme, and initView must find the views before
        // applyTheme colours them.
        loadTheme();
        initView();
        applyTheme();
    }

    public interface Callback2 {
        void onIdeaChanged(Bookmark bookmark);
    }

}

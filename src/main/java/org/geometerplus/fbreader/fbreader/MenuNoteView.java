/*
 * A slide-up notes panel for the reader: it inflates its own layout, puts a NoteFragment into
 * menu_note_hold each time it opens, and keeps a list of selected bookmarks that the fragment
 * updates through the NoteHost callbacks. Taps switch between a normal mode and a mark mode and
 * open a search box that loads a HuntFragment. Selected notes can be handed to the reader for
 * export. setReader must be called before showMenu, and onFragmentAttached must have supplied the
 * controller before the execute, undo or select-all buttons are tapped. Both slide animations are
 * built once, in onFinishInflate.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvarix.reader.store.FaceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.hunt.note.HuntFragment;
import app.hunt.note.NoteFragment;
import util.KeyboardUtils;
import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.fbreader.book.Bookmark;
import com.drarorel.client.R;
import androidx.core.content.ContextCompat;

/**
 * NoteFragment calls back into this view to report its attachment, single selections and list
 * changes, and calls isBookmarkMarked to ask whether a bookmark is currently selected.
 */
public class MenuNoteView extends FrameLayout implements View.OnClickListener, NoteFragment.NoteHost {

    /**
     * Index of the pageAnimator child shown while the search box is open. performSearch switches
     * to child 1 to show results, and hideSearchInput returns to child 0.
     */
    private static final int PAGE_MODE = 2;

    /**
     * Shows child 0 in normal mode and child 1 in mark mode; confirmExecute and cancelSelection
     * switch between them.
     */
    private ViewAnimator menuAnimator;
    private ViewAnimator pageAnimator;
    private ViewAnimator noteAnimator;

    private FBReaderApp readerApp;
    private FBReader reader;

    private LinearLayoutCompat mainLayout;

    private ConstraintLayout rootLayout;

    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;
    /**
     * Duration in milliseconds, set on each slide animation just before it starts.
     */
    private final int animDuration = 400;

    private AppCompatTextView nameText;
    private AppCompatTextView summaryText;
    private AppCompatTextView execButton;
    private AppCompatTextView selectAllButton;
    private AppCompatTextView undoButton;
    private AppCompatTextView exportHintText;
    private AppCompatTextView exportButton;

    private AppCompatTextView searchButton;
    private AppCompatEditText searchEdit;
    private AppCompatTextView turnButton;
    private AppCompatImageView clearIcon;

    private NoteFragment controller;
    /**
     * onBookmarkListChanged replaces this field with the list the fragment passes in. Other paths
     * clear it in place or replace it with a fresh list.
     */
    private List<Bookmark> selectedNotes = new ArrayList<>();

    public MenuNoteView(Context context) {
        this(context, null);
    }

    public MenuNoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout to this frame. The child views are looked up
        // later, in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_note, this, true);
    }

    public void setReaderApp(FBReaderApp readerApp) {
        this.readerApp = readerApp;
    }

    public void setReader(FBReader reader) {
        this.reader = reader;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindViews has to run first, because createAnimations' listeners and every click handler
        // use the fields it fills.
        bindViews();
        initExtras();
        createAnimations();
    }

    private void initExtras() {
    }

    private void bindViews() {
        mainLayout = findViewById(R.id.menu_note_main);
        rootLayout = findViewById(R.id.menu_note_root);
        nameText = findViewById(R.id.menu_note_name);
        menuAnimator = findViewById(R.id.menu_note_anim);
        noteAnimator = findViewById(R.id.menu_anim_note);
        summaryText = findViewById(R.id.menu_note_sums);
        execButton = findViewById(R.id.menu_note_exec);
        selectAllButton = findViewById(R.id.menu_note_full);
        undoButton = findViewById(R.id.menu_note_undo);
        exportHintText = findViewById(R.id.menu_note_port);
        exportButton = findViewById(R.id.menu_note_pour);

        pageAnimator = findViewById(R.id.menu_note_page);
        searchButton = findViewById(R.id.menu_note_hunt);
        searchEdit = findViewById(R.id.menu_note_text);
        turnButton = findViewById(R.id.menu_note_turn);
        clearIcon = findViewById(R.id.menu_note_clear);

        rootLayout.setOnClickListener(this);
        execButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        exportButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        turnButton.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * Gets the fragment manager from reader, so setReader must be called first. A new NoteFragment
     * replaces the old one on every open, and the selection starts empty.
     */
    public void showMenu() {
        FragmentManager fm = reader.getSupportFragmentManager();
        Fragment fragment = NoteFragment.newInstance(this);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.menu_note_hold, fragment);
        transaction.commit();
        // The panel is made visible before the slide-in starts, so the animation can be seen from
        // its first frame.
        setVisibility(VISIBLE);
        menuAnimator.setDisplayedChild(0);
        noteAnimator.setVisibility(VISIBLE);
        selectedNotes = new ArrayList<>();
        mainLayout.setVisibility(VISIBLE);
        slideInAnim.setDuration(animDuration);
        mainLayout.startAnimation(slideInAnim);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A tap on the root backdrop, outside the panel content, dismisses the panel and hides the
        // keyboard first.
        if (id == R.id.menu_note_root) {
            searchEdit.clearFocus();
            KeyboardUtils.hideKeyboard(searchEdit);
            hideMenu();
        } else if (id == R.id.menu_note_exec) {
            confirmExecute();

        } else if (id == R.id.menu_note_undo) {
            cancelSelection();

        } else if (id == R.id.menu_note_full) {
            toggleSelectAll();

        } else if (id == R.id.menu_note_pour) {
            // Export needs at least one selected note; with none, a toast says no note has been
            // chosen. hideMenu only starts the slide-out, so pourNote runs while the panel is
            // still animating.
            if (selectedNotes.size() > 0) {
                hideMenu();
                reader.pourNote(selectedNotes);
            } else {
                Toast.makeText(view.getContext(), "您还未选择笔记", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.menu_note_hunt) {
            showSearchInput();

        } else if (id == R.id.menu_note_turn) {
            hideSearchInput();

        } else if (id == R.id.menu_note_clear) {
            clearSearchText();
        }
    }

    // The button offers "全选" (select all) while not every note is selected.
    private boolean isAllSelected() {
        return "全选".equals(selectAllButton.getText().toString());
    }

    private void clearSearchText() {
        searchEdit.setText("");
    }

    /**
     * Switches to the mark-mode child, hides the note area and empties the selection before the
     * controller enters its copy mark mode.
     */
    private void confirmExecute() {
        menuAnimator.setDisplayedChild(1);
        noteAnimator.setVisibility(GONE);
        selectedNotes.clear();
        controller.enterMarkModeCopy();
    }

    /**
     * When the button reads 全选, the selection is cleared and enterMarkModeCopy is called;
     * otherwise it is cleared and enterMarkMode is called. Either way the list stays empty until
     * the fragment reports back through the callbacks.
     */
    private void toggleSelectAll() {
        if (isAllSelected()) {
            selectedNotes.clear();
            controller.enterMarkModeCopy();
        } else {
            selectedNotes.clear();
            controller.enterMarkMode();
        }
    }

    /**
     * Focus is requested before showKeyboard so the keyboard attaches to this field. The execute
     * button is hidden for as long as search is open.
     */
    private void showSearchInput() {
        searchEdit.requestFocus();
        searchEdit.setText("");
        noteAnimator.setDisplayedChild(1);
        pageAnimator.setDisplayedChild(PAGE_MODE);
        KeyboardUtils.showKeyboard(searchEdit);
        execButton.setVisibility(INVISIBLE);
    }

    private void hideSearchInput() {
        searchEdit.clearFocus();
        KeyboardUtils.hideKeyboard(searchEdit);
        noteAnimator.setDisplayedChild(0);
        pageAnimator.setDisplayedChild(0);
        execButton.setVisibility(VISIBLE);
    }

    /**
     * Returning true consumes the editor action. An input of "  " trims to empty and shows the
     * empty-term toast for any action. Non-empty text only searches on IME_ACTION_SEARCH; other
     * actions return false and are left to the default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        String text = v.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
            return true;
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    private void cancelSelection() {
        menuAnimator.setDisplayedChild(0);
        noteAnimator.setVisibility(VISIBLE);
        selectedNotes.clear();
        controller.exitMarkMode();
    }

    /**
     * Re-checks the trimmed text itself, so it is also safe to call when the text is empty. On
     * success it loads results into menu_note_data and shows pageAnimator child 1.
     */
    private void performSearch() {
        EditText editText = findViewById(R.id.menu_note_text);
        String input = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            KeyboardUtils.hideKeyboard(editText);
            FragmentManager fm = reader.getSupportFragmentManager();
            Fragment fragment = HuntFragment.newInstance(input);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.menu_note_data, fragment);
            transaction.commit();
            pageAnimator.setDisplayedChild(1);
        }
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void createAnimations() {
        // Slide the panel up from below its own height, and back down.
        slideInAnim = new TranslateAnimation(1, 0, 1, 0, 1, 1, 1, 0);
        // Type 1 is Animation.RELATIVE_TO_SELF. Y moves from 0 to 1 times the panel's own height,
        // so the panel slides fully below its start position.
        slideOutAnim = new TranslateAnimation(1, 0, 1, 0, 1, 0, 1, 1);

        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The theme is re-applied on every open, so a theme change made while the panel
                // was hidden shows up the next time it slides in.
                applyTheme();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resets the search UI on every close, so the next open starts on the default page
                // with the keyboard hidden.
                hideSearchInput();
                setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void applyTheme() {
        // Picks the "mon" drawables and colours when the stored theme equals ThemeManager.T00, and
        // the "sun" set for any other theme.
        if (ThemeManager.T00 == FaceStore.getTheme(getContext())) {
            mainLayout.setBackgroundResource(R.drawable.sun_reader_context_note_mon);
            searchButton.setBackgroundResource(R.drawable.sun_reader_context_search_mon);
            searchEdit.setBackgroundResource(R.drawable.sun_reader_context_search_mon);

            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.C878787));
            summaryText.setTextColor(ContextCompat.getColor(getContext(), R.color.C858C96));
            selectAllButton.setTextColor(ContextCompat.getColor(getContext(), R.color.C878787));
            undoButton.setTextColor(ContextCompat.getColor(getContext(), R.color.C878787));
        } else {
            mainLayout.setBackgroundResource(R.drawable.sun_reader_context_note_sun);
            searchButton.setBackgroundResource(R.drawable.sun_reader_context_search_sun);
            searchEdit.setBackgroundResource(R.drawable.sun_reader_context_search_sun);

            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.C121212));
            summaryText.setTextColor(ContextCompat.getColor(getContext(), R.color.C737373));
            selectAllButton.setTextColor(ContextCompat.getColor(getContext(), R.color.C212832));
            undoButton.setTextColor(ContextCompat.getColor(getContext(), R.color.C212832));
        }
    }


    /**
     * The panel stays visible during the slide-out; the listener hides it only when the animation
     * ends.
     */
    public void hideMenu() {
        slideOutAnim.setDuration(animDuration);
        mainLayout.startAnimation(slideOutAnim);
    }

    @Override
    public void onFragmentAttached(NoteFragment fragment) {
        this.controller = fragment;
    }

    @Override
    public void onBookmarkSelected(Bookmark bookmark, int count) {
        // Toggles membership using Bookmark's equals. For example, tapping the same bookmark twice
        // adds it and then removes it, leaving the list as it was.
        if (selectedNotes.contains(bookmark)) {
            selectedNotes.remove(bookmark);
        } else {
            selectedNotes.add(bookmark);
        }
        updateSelectionState(selectedNotes, count);
    }

    @Override
    public void onBookmarkListChanged(List<Bookmark> selectedItems, int totalItems) {
        // Takes the fragment's list as the new selection before refreshing, so the size shown in
        // the hint matches the list passed in.
        this.selectedNotes = selectedItems;
        updateSelectionState(selectedItems, totalItems);
    }

    @Override
    public void onBookmarksChanged(List<Bookmark> bookmarks) {
        // A null or empty list shows a total of 0 instead of throwing.
        if (bookmarks == null || bookmarks.isEmpty()) {
            summaryText.setText(String.format(Locale.getDefault(), "共%d条", 0));
        } else {
            summaryText.setText(String.format(Locale.getDefault(), "共%d条", bookmarks.size()));
        }
    }

    /**
     * Example: 3 selected of 3 total sets the button to 取消全选; 2 of 3 leaves it at 全选. Export is
     * marked selected only when the list is non-empty. The hint count comes from the field, which
     * both callers have already brought in line with the argument.
     */
    private void updateSelectionState(List<Bookmark> selectedItems, int totalItems) {
        if (selectedItems == null || selectedItems.size() == 0) {
            selectAllButton.setText("全选");
            exportButton.setSelected(false);
            exportHintText.setText(String.format(Locale.getDefault(), "已选择导出%d条笔记", selectedNotes.size()));
        } else {
            selectAllButton.setText(selectedItems.size() == totalItems ? "取消全选" : "全选");
            exportButton.setSelected(true);
            exportHintText.setText(String.format(Locale.getDefault(), "已选择导出%d条笔记", selectedNotes.size()));
        }
    }

    @Override
    public boolean isBookmarkMarked(Bookmark bookmark) {
        // Lets the fragment find out whether a bookmark is in the current selection, using the
        // same equals test as onBookmarkSelected.
        return selectedNotes.contains(bookmark);
    }
}

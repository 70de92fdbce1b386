/*
 * Bottom sheet with the book title and reading progress, a tabbed pager of a contents page and a
 * bookmarks page, and an inline search whose results go in a SearchFragment. show(index) rebuilds
 * the pager adapter and tab mediator, picks the header and page panels, and slides the sheet up,
 * applying day or night styling as the slide starts. Taps on the backdrop or the title, and the
 * search fragment's close callback, all lead to hide, which slides the sheet down and clears find
 * results. setApp and setFBReader must be called before show.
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

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvarix.reader.fonts.ReaderFontHelper;
import com.lanvarix.reader.store.FaceStore;

import java.util.ArrayList;
import java.util.Locale;

import app.bookmarks.BookmarkFragment;
import app.catalog.TocFragment;
import androidx.core.content.ContextCompat;
import search.SearchFragment;
import util.KeyboardUtils;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.text.view.ReaderTextView;
import com.drarorel.client.R;

public class MenuMarkView extends FrameLayout implements View.OnClickListener, SearchFragment.Callback {

    private FBReader fbReader;
    private FBReaderApp app;

    /**
     * Milliseconds for both the slide up and the slide down.
     */
    private final int animDuration = 400;

    private ConstraintLayout root;
    private LinearLayoutCompat mainLayout;
    private AppCompatTextView nameView;
    private AppCompatTextView sumsView;
    private AppCompatTextView execView;
    private AppCompatTextView undoView;
    private AppCompatImageView clearView;
    private ViewAnimator actionAnimator;
    private AppCompatEditText searchEdit;
    private View lineView;

    private ViewAnimator pageAnimator;
    /**
     * Built once at inflation and handed out again by each adapter that show creates, so the same
     * fragment instances are reused.
     */
    private ArrayList<Fragment> fragments;
    private TabLayout tabLayout;
    private ViewPager2 pager;
    private TabLayoutMediator tabMediator;

    /**
     * Index passed to show for both animators: MENU and HUNT pick the header and page children 0
     * or 1; the search button selects page child 2 directly.
     */
    @Keep
    public static final int MENU = 0;
    @Keep
    public static final int HUNT = 1;

    private TranslateAnimation bottomInAnim;
    private TranslateAnimation bottomOutAnim;

    public MenuMarkView(Context context) {
        this(context, null);
    }

    public MenuMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_mark, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initFragments();
        initViews();
        initAnimations();
    }

    public void setApp(FBReaderApp app) {
        this.app = app;
    }

    public void setFBReader(FBReader fbReader) {
        this.fbReader = fbReader;
    }

    private void initFragments() {
        this.fragments = new ArrayList<>();
        fragments.add(TocFragment.newInstance());
        fragments.add(BookmarkFragment.newInstance());
    }

    private void initViews() {

        mainLayout = findViewById(R.id.menu_mark_main);
        root = findViewById(R.id.menu_mark_root);
        // Taps on the root backdrop close the sheet through onClick.
        root.setOnClickListener(this);
        lineView = findViewById(R.id.menu_mark_line);
        nameView = findViewById(R.id.menu_mark_name);
        sumsView = findViewById(R.id.menu_mark_sums);
        actionAnimator = findViewById(R.id.menu_mark_anim);
        searchEdit = findViewById(R.id.menu_mark_text);
        execView = findViewById(R.id.menu_mark_exec);
        undoView = findViewById(R.id.menu_mark_undo);
        clearView = findViewById(R.id.menu_mark_clear);

        nameView.setOnClickListener(this);
        execView.setOnClickListener(this);
        undoView.setOnClickListener(this);
        clearView.setOnClickListener(this);

        searchEdit.setOnEditorActionListener(this::onEditorAction);

        pageAnimator = findViewById(R.id.menu_mark_page);

        tabLayout = findViewById(R.id.menu_mark_taber);
        pager = findViewById(R.id.menu_mark_pager);

    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Blank or all-space text shows a toast and consumes the action. Non-blank text runs a
        // search only for the search action; other actions return false so the editor handles them
        // as usual.
        if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        } else {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    private void doSearch() {
        EditText editText = findViewById(R.id.menu_mark_text);
        // A null text is treated as an empty pattern; the pattern is trimmed before use.
        String pattern = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (!TextUtils.isEmpty(pattern)) {
            KeyboardUtils.hideSoftInput(editText);
            // Each search builds a new fragment in the menu_mark_hold container; setting the
            // callback lets its onClose hide this sheet, and page child 1 shows the results.
            SearchFragment fragment = SearchFragment.newInstance(pattern, fbReader, app);
            FragmentTransaction transaction = fbReader.getSupportFragmentManager().beginTransaction();
            fragment.setCallback(this);
            transaction.replace(R.id.menu_mark_hold, fragment);
            transaction.commit();
            pageAnimator.setDisplayedChild(1);
        }
        // An empty pattern gets the same toast as in onEditorAction instead of a search.
        if (TextUtils.isEmpty(pattern)) {
            Toast.makeText(getContext(), "搜索词不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    public void show(int index) {
        updateInfo();
        // A limit of 2 keeps both pages built while switching tabs.
        pager.setOffscreenPageLimit(2);
        // A new adapter is made on each show, scoped to the activity and returning the fragments
        // from initFragments.
        pager.setAdapter(new FragmentStateAdapter(fbReader) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        pager.setCurrentItem(0);
        // The old mediator is detached so only the new one builds tabs for this tab layout and
        // pager.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // Labels follow initFragments' order: the contents fragment first, the bookmark
                // fragment second.
                switch (position) {
                    case 0:
                        tab.setText("目录");
                        break;
                    case 1:
                        tab.setText("书签");
                        break;
                }
            }
        });
        tabMediator.attach();
        setVisibility(VISIBLE);
        mainLayout.setVisibility(VISIBLE);
        actionAnimator.setDisplayedChild(index);
        pageAnimator.setDisplayedChild(index);
        bottomInAnim.setDuration(animDuration);
        // Styling is applied in the slide's start callback, so the sheet is themed as it comes in.
        mainLayout.startAnimation(bottomInAnim);
    }

    private void initAnimations() {
        // Y offsets are fractions of the sheet's own height: in from one height below (1 to 0),
        // out back down (0 to 1).
        bottomInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        bottomOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);

        bottomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                applyTheme();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                mainLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        bottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The sheet is set GONE only when the slide-down ends, so it stays visible while
                // moving.
                setVisibility(GONE);
                mainLayout.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void hide() {
        bottomOutAnim.setDuration(animDuration);
        mainLayout.startAnimation(bottomOutAnim);
        // Find results are cleared at once, without waiting for the slide to end.
        app.runAction("clearFindResults");
    }

    @Override
    public void onClose() {
        hide();
    }

    private void applyTheme() {
        // One palette is used when the stored theme equals ThemeManager.T00 and the other for any
        // other value; the typeface is set in both branches.
        if (ThemeManager.T00 == FaceStore.getTheme(getContext())) {
            nameView.setTypeface(ReaderFontHelper.init());
            mainLayout.setBackgroundResource(R.drawable.sun_reader_context_mon);
            execView.setBackgroundResource(R.drawable.sun_reader_context_search_mon);
            searchEdit.setBackgroundResource(R.drawable.sun_reader_context_search_mon);
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.C878787));
            lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.C3C3C3E));
            tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.C1B1C1C));
        } else {
            nameView.setTypeface(ReaderFontHelper.init());
            mainLayout.setBackgroundResource(R.drawable.sun_reader_context_sun);
            execView.setBackgroundResource(R.drawable.sun_reader_context_search_sun);
            searchEdit.setBackgroundResource(R.drawable.sun_reader_context_search_sun);
            nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.C121212));
            lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.CDFE1E3));
            tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.CFAFAFA));
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.menu_mark_name) {
            // A title tap calls fbReader.router, then drops focus and the keyboard and closes the
            // sheet.
            fbReader.router();
            searchEdit.clearFocus();
            KeyboardUtils.hideSoftInput(searchEdit);
            hide();
        } else if (id == R.id.menu_mark_root) {
            searchEdit.clearFocus();
            KeyboardUtils.hideSoftInput(searchEdit);
            hide();
        } else if (id == R.id.menu_mark_exec) {
            // Empties and focuses the field, switches the header to the search child and the pages
            // to child 2, then opens the keyboard.
            searchEdit.requestFocus();
            searchEdit.setText("");
            actionAnimator.setDisplayedChild(1);
            pageAnimator.setDisplayedChild(2);
            KeyboardUtils.showSoftInput(searchEdit);
        } else if (id == R.id.menu_mark_undo) {
            searchEdit.clearFocus();
            KeyboardUtils.hideSoftInput(searchEdit);
            actionAnimator.setDisplayedChild(0);
            pageAnimator.setDisplayedChild(0);
        } else if (id == R.id.menu_mark_clear) {
            searchEdit.setText("");
        }

    }

    private void updateInfo() {
        Book book = app.getCurrentBook();
        nameView.setText(book.getTitle());
        ReaderTextView.PagePosition info = app.getTextView().getPagePosition();
        int tocSize = app.Model.TOCTree.getSize() - 1;
        // Float division gives one decimal: page 45 of 300 gives 4500 / 300 = 15.0, shown as
        // "15.0%", and page 1 of 3 gives "33.3%".
        String progress = String.format(Locale.getDefault(), "%.1f", (info.current * 100f) / info.total) + "%";
        sumsView.setText(String.format(Locale.getDefault(), "共%d章 %s已读", tocSize, progress));
    }

}

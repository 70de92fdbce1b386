/*
 * Overlay for the reading screen with a top bar and a bottom bar that slide in and out together,
 * holding a page seek bar, chapter jumps, a day/night toggle and buttons that hand work to app
 * actions or the activity. onFinishInflate wires the views, the seek bar, a tap-to-dismiss handler
 * on the overlay itself and four slide animations. setApp and setFBReader must be called first,
 * because show, hideMenu and every button use app and fbReader. The seek bar and the chapter
 * buttons both move the shared text view through app and then redraw its widget.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvarix.reader.ReaderPrinter;

import org.geometerplus.zlibrary.core.util.ZLColor;
import androidx.core.content.ContextCompat;
import display.DayNightMode;
import pairs.IntPair;
import tree.TocNode;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.fbreader.bookmodel.TocEntry;
import org.geometerplus.zlibrary.text.view.ReaderTextView;
import com.drarorel.client.R;

/**
 * Besides the per-button listener, the view also listens to taps on its own background, so a tap
 * outside the bars closes the menu.
 */
public class MenuMainView extends ViewThemeHolder implements View.OnClickListener {

    private FBReader fbReader;
    private FBReaderApp app;

    /**
     * Milliseconds used for all four slides; each animation gets it again just before it starts.
     */
    private final int animDuration = 250;

    private ConstraintLayout topMenu;
    private ConstraintLayout bottomMenu;
    private LinearLayoutCompat bottomRate;
    private LinearLayoutCompat bottomActs;
    private AppCompatTextView nightButton;
    private View blockAiView;

    private TranslateAnimation topInAnim;
    private TranslateAnimation topOutAnim;
    private TranslateAnimation bottomInAnim;
    private TranslateAnimation bottomOutAnim;
    private ConstraintLayout aiLayout;
    private MenuClickListener clickListener;
    /**
     * True while a finger is down on the seek bar, set by the touch start and stop callbacks.
     */
    private volatile boolean tracking;


    public MenuMainView(Context context) {
        this(context, null);
    }

    public MenuMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's children children of this view, so
        // the findViewById calls made after inflation can find them.
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_main, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The listener must exist before initViews hands it to the buttons; if the order were
        // swapped, every button would be given null.
        initClickListener();
        initViews();
        setupSeekBar();
        bindClick();
        initAnimations();
    }

    public void setApp(FBReaderApp app) {
        this.app = app;
    }

    public void setFBReader(FBReader fbReader) {
        this.fbReader = fbReader;
        // updateAiVisibility reads fbReader, so it can only run once the reader is set.
        updateAiVisibility();
    }

    public void updateAiVisibility() {
        // TextUtils.isEmpty is true for both null and "", so the AI row is hidden in either case
        // and shown for any other id.
        aiLayout.setVisibility(TextUtils.isEmpty(fbReader.getCid()) ? GONE : VISIBLE);
    }

    private void initClickListener() {
        clickListener = new MenuClickListener();
    }

    private void initViews() {
        topMenu = findViewById(R.id.read_top_menu);
        bottomMenu = findViewById(R.id.read_btm_menu);
        bottomRate = findViewById(R.id.read_btm_menu_rate);
        bottomActs = findViewById(R.id.read_btm_menu_acts);
        aiLayout = findViewById(R.id.read_btm_menu_ai);
        blockAiView = findViewById(R.id.reader_btm_menu_block_ai);

        // All action buttons share one MenuClickListener that dispatches on view id; the overlay
        // itself uses this class's onClick, which only hides the menu.
        findViewById(R.id.reader_btm_menu_action_ai).setOnClickListener(clickListener);
        findViewById(R.id.reader_top_menu_action_back).setOnClickListener(clickListener);
        findViewById(R.id.reader_top_menu_action_buy).setOnClickListener(clickListener);
        findViewById(R.id.reader_top_menu_action_more).setOnClickListener(clickListener);
        findViewById(R.id.reader_top_menu_action_rack).setOnClickListener(clickListener);
        findViewById(R.id.reader_btm_menu_prev_chapter).setOnClickListener(clickListener);
        findViewById(R.id.reader_btm_menu_next_chapter).setOnClickListener(clickListener);
        findViewById(R.id.reader_btm_menu_action_menu).setOnClickListener(clickListener);
        findViewById(R.id.reader_btm_menu_action_bright).setOnClickListener(clickListener);
        nightButton = findViewById(R.id.reader_btm_menu_action_night);
        nightButton.setOnClickListener(clickListener);
        findViewById(R.id.reader_btm_menu_action_setting).setOnClickListener(clickListener);
    }

    private void setupSeekBar() {
        AppCompatSeekBar seekBar = findViewById(R.id.reader_btm_menu_chapter_rate);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // syncSeekBar's setProgress also fires this callback, with fromUser false; the
                // check stops a sync from causing a page jump.
                if (fromUser) {
                    seekBar.getMax();
                    // Progress counts from zero and pages from one: progress 0 opens page 1 and
                    // progress 9 opens page 10, the inverse of the current - 1 that syncSeekBar
                    // writes.
                    jumpToPage(progress + 1);
                }
            }

            private void jumpToPage(int page) {
                final ReaderTextView view = app.getTextView();
                // Page 1 goes through gotoHome rather than gotoPage.
                if (page == 1) {
                    view.gotoHome();
                } else {
                    view.gotoPage(page);
                }
                // The widget is reset and then repainted so the new page shows at once.
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
            }
        });
    }

    private void initAnimations() {
        // Y offsets are fractions of each bar's own height: the top bar comes in from one height
        // above (-1 to 0) and leaves the same way, and the bottom bar uses +1 to come in from
        // below and leave downwards.
        topInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        topOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);

        bottomInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        bottomOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);

        topInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Syncing as the slide begins makes the seek bar match the reader's current page
                // while the bars come in.
                syncSeekBar();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MenuMainView.this.setVisibility(VISIBLE);
                topMenu.setVisibility(VISIBLE);
                bottomMenu.setVisibility(VISIBLE);
                // The label is refreshed on every opening because the colour profile may have
                // changed since the menu was last shown.
                refreshNightIcon();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        topOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the top bar's slide-out hides the overlay and both bars; the bottom slide
                // has no listener and finishes together with it because both use the same
                // duration.
                MenuMainView.this.setVisibility(GONE);
                topMenu.setVisibility(GONE);
                bottomMenu.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void bindClick() {
        // Taps that reach the overlay itself land in onClick, which hides the menu.
        setOnClickListener(this);
    }

    /**
     * The theme is applied and the overlay and both bars made visible before the slides start, so
     * the bars are drawn with the current colours as they enter (a GONE bar would never animate).
     */
    public void show() {
        applyTheme(ThemeManager.getTheme(getThemeContext()));
        // The status bar is shown with the menu and hidden again in hideMenu.
        fbReader.setStatusBarVisibility(true);
        setVisibility(VISIBLE);
        topMenu.setVisibility(VISIBLE);
        bottomMenu.setVisibility(VISIBLE);
        topInAnim.setDuration(animDuration);
        topMenu.startAnimation(topInAnim);
        bottomInAnim.setDuration(animDuration);
        bottomMenu.startAnimation(bottomInAnim);
    }

    public void hideMenu() {
        // No visibility changes here: the overlay stays VISIBLE until topOutAnim's end listener
        // sets it GONE.
        fbReader.setStatusBarVisibility(false);
        topOutAnim.setDuration(animDuration);
        topMenu.startAnimation(topOutAnim);
        bottomOutAnim.setDuration(animDuration);
        bottomMenu.startAnimation(bottomOutAnim);
    }

    private void setIconAndText(AppCompatTextView textView, int res, String text) {
        Drawable actionIcon = ContextCompat.getDrawable(textView.getContext(), res);
        // setCompoundDrawables draws with the bounds as given, so they are taken from the
        // drawable's minimum size; the icon goes above the text.
        actionIcon.setBounds(0, 0, actionIcon.getMinimumWidth(), actionIcon.getMinimumHeight());
        textView.setCompoundDrawables(null, actionIcon, null, null);
        textView.setText(text);
    }

    /**
     * The current entry is found by reference in a linear scan of the TOC nodes. If it is at index
     * 3 of 10, the jump goes to node 4. Nothing happens when it is the last node, when the next
     * node or its position is null, or when the current entry is not in the tree.
     */
    private void gotoNextChapter() {
        TocNode tocTree = app.Model.TOCTree;
        TocEntry currentChapter = app.getCurrentTOCElement();
        for (int i = 0; i < tocTree.getSize(); i++) {
            TocEntry chapter = (TocEntry) tocTree.getNode(i);
            if (chapter == currentChapter) {
                if (i < tocTree.getSize() - 1) {
                    TocEntry nextChapter = (TocEntry) tocTree.getNode(i + 1);
                    if (nextChapter != null) {
                        TocEntry.Position position = nextChapter.getPosition();
                        if (position != null) {
                            // Jumps to the start of the chapter's paragraph, shows the book view,
                            // stores the position and resyncs the seek bar to the new page.
                            app.BookTextView.gotoPosition(position.paragraph, 0, 0);
                            app.showBookTextView();
                            app.storePosition();
                            syncSeekBar();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Mirror of gotoNextChapter that goes to node i - 1; the first node (i == 0) causes no jump.
     */
    private void gotoPrevChapter() {
        TocNode tocTree = app.Model.TOCTree;
        TocEntry currentChapter = app.getCurrentTOCElement();
        for (int i = 0; i < tocTree.getSize(); i++) {
            TocEntry chapter = (TocEntry) tocTree.getNode(i);
            if (chapter == currentChapter) {
                if (i > 0) {
                    TocEntry nextChapter = (TocEntry) tocTree.getNode(i - 1);
                    if (nextChapter != null) {
                        TocEntry.Position position = nextChapter.getPosition();
                        if (position != null) {
                            app.BookTextView.gotoPosition(position.paragraph, 0, 0);
                            app.showBookTextView();
                            app.storePosition();
                            syncSeekBar();
                        }
                    }
                }
                break;
            }
        }
    }

    private void showMoreMenu() {
        // Passes the current view's mark object to the "showMenuMore" action.
        app.runAction("showMenuMore", app.getCurrentView().getCurrentMark());
    }

    private void showMarkMenu() {
        // This menu is hidden before the mark menu is asked for.
        hideMenu();
        app.runAction("showMenuMark", 0);
    }

    private void toggleNightMode() {
        // Swaps between the two profile ids. The button then offers the other mode: with the dark
        // profile active it shows the day icon. Any other profile id matches no case, so nothing
        // changes.
        String id = app.ViewOptions.colorProfile.getValue();
        switch (id) {
            case "defaultDark":
                setIconAndText(nightButton, R.drawable.sun_reader_icon_item_night, "夜间");
                app.ViewOptions.colorProfile.setValue("defaultLight");
                fbReader.changeMenuContext(new ZLColor(0x01, 0x01, 0x01));
                // The page is reset and repainted so it redraws in the new profile, then
                // DayNightMode applies the matching mode to the activity.
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                DayNightMode.applyDay(fbReader);
                break;
            case "defaultLight":
                setIconAndText(nightButton, R.drawable.sun_reader_icon_item_day, "日间");
                app.ViewOptions.colorProfile.setValue("defaultDark");
                fbReader.changeMenuContext(new ZLColor(0x00, 0x00, 0x00));
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                DayNightMode.applyNight(fbReader);
                break;
        }
    }

    private void refreshNightIcon() {
        // Same id-to-icon mapping as toggleNightMode, without changing the profile; other ids
        // leave the button as it is.
        String id = app.ViewOptions.colorProfile.getValue();
        switch (id) {
            case "defaultDark"://夜间
                setIconAndText(nightButton, R.drawable.sun_reader_icon_item_day, "日间");
                break;
            case "defaultLight"://日间
                setIconAndText(nightButton, R.drawable.sun_reader_icon_item_night, "夜间");
                break;
        }
    }

    private void openAi() {
        // openAi and openMore run their action before hiding; openNote hides first.
        app.runAction("AI");
        hideMenu();
    }

    private void openMore() {
        app.runAction("more");
        hideMenu();
    }

    private void openNote() {
        hideMenu();
        app.runAction("menuNote");
    }

    @Override
    public void onClick(View v) {
        // Fires only for taps on the overlay itself; the bar buttons have their own listener.
        hideMenu();
    }

    @Override
    public void applyTheme(IntPair theme) {
        // The theme's second value colours every bar background; the base theme is applied after
        // these.
        topMenu.setBackgroundColor(theme.getSecond());
        bottomRate.setBackgroundColor(theme.getSecond());
        bottomActs.setBackgroundColor(theme.getSecond());
        blockAiView.setBackgroundColor(theme.getSecond());
        applyBaseTheme(theme);
    }

    private class MenuClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            // Ids not matched below do nothing. The AI check is a separate if after the chain, and
            // since the ids differ, at most one branch runs.
            int id = v.getId();

            if (id == R.id.reader_top_menu_action_back) {
                fbReader.finish();
            }

            else if (id == R.id.reader_top_menu_action_buy) {
                // The buy button only logs whether the current view has a mark.
                Object object = app.getCurrentView().getCurrentMark();
                if (object != null)
                    ReaderPrinter.e("有书签 ： " + object.toString());
                else {
                    ReaderPrinter.e("无书签 ");
                }
            }

            else if (id == R.id.reader_top_menu_action_more) {
                hideMenu();
                showMoreMenu();
            }

            else if (id == R.id.reader_top_menu_action_rack) {
                fbReader.makeMark(80);
            }

            else if (id == R.id.reader_btm_menu_prev_chapter) {
                gotoPrevChapter();
            }

            else if (id == R.id.reader_btm_menu_next_chapter) {
                gotoNextChapter();
            }

            else if (id == R.id.reader_btm_menu_action_menu) {
                showMarkMenu();
            }

            else if (id == R.id.reader_btm_menu_action_bright) {
                openNote();
            }

            else if (id == R.id.reader_btm_menu_action_night) {
                toggleNightMode();
            }

            else if (id == R.id.reader_btm_menu_action_setting) {
                openMore();
            }
            if (id == R.id.reader_btm_menu_action_ai) {
                openAi();
            }
        }
    }

    /**
     * The seek bar range follows the text view's page position. For page 5 of 120 it gets max 119
     * and progress 4. It is written only when one of them differs, and the resulting callback
     * carries fromUser false, so no jump follows.
     */
    private void syncSeekBar() {
        SeekBar seekBar = findViewById(R.id.reader_btm_menu_chapter_rate);
        int max = seekBar.getMax();
        int progress = seekBar.getProgress();
        final ReaderTextView.PagePosition info = app.getTextView().getPagePosition();
        if (max != info.total - 1 || progress != info.current - 1) {
            seekBar.setMax(info.total - 1);
            seekBar.setProgress(info.current - 1);
        }
    }
}

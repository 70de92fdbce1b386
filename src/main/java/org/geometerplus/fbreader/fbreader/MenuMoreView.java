/*
 * Runs a bottom reader panel that sets brightness, font size, line spacing, a background colour
 * preset and the page-turn style. The host calls setApp and setReader, then show and hide. show
 * copies the current options into the selected state of three button groups and slides the panel
 * up. hide slides it down and then sets it GONE. Each button writes straight to the app's options
 * and repaints, so the page changes while the panel is still open. The brightness buttons repeat
 * on a handler while held, and any click that reaches the root view closes the panel.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvarix.reader.store.FontStore;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.core.util.ZLColor;
import com.drarorel.client.R;

import display.PageAnimation;
import pairs.IntPair;

/**
 * 阅读-更多（屏幕亮度、字体设置、页面行间距）
 */

public class MenuMoreView extends ViewThemeHolder implements View.OnClickListener {

    /**
     * Used only to read the font name and to pass the chosen background colour on. It must be set
     * before show or any click.
     */
    private FBReader reader;

    /**
     * Source of every option read and written here. setApp must run before show, because
     * syncSelection dereferences it at once.
     */
    private FBReaderApp app;

    private AppCompatTextView fontSizeView;
    private AppCompatTextView fontNameView;

    private FontSizeClickListener fontSizeListener;
    private CssClickListener cssListener;
    private ContextColorClickListener contextListener;
    private PageTurningClickListener actionListener;

    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;

    private ConstraintLayout menuLayout;

    /**
     * labelOffset and sizeBase turn the stored font size into the number shown in the label: label
     * = 14 + 2 * (size - 40) / 5.
     */
    private final int labelOffset = 14;
    private final int sizeBase = 40;

    /**
     * The seek bar holds brightness minus brightnessMin. Progress 0..75 therefore stands for
     * brightness 25..100 as sent to setScreenBrightness.
     */
    private final int brightnessMin = 25;
    private final int brightnessMax = 75;
    /**
     * Milliseconds, applied to both the show and hide slides.
     */
    private final int animationDuration = 250;

    /**
     * Each list holds one group's buttons in the order bindViews adds them. A button's position is
     * the index that setSelectedIndex, syncSelection and the listeners use, so the add order must
     * match those indexes.
     */
    private final ArrayList<View> cssViews = new ArrayList<>();
    private final ArrayList<View> contextViews = new ArrayList<>();
    private final ArrayList<View> actionViews = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view. It
     * drives the brightness repeat loop.
     */
    private final Handler handler = new Handler();

    public MenuMoreView(Context context) {
        this(context, null);
    }

    public MenuMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated views become children of this view, so the
        // findViewById calls in onFinishInflate find them.
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_more, this, true);
    }

    public void setApp(FBReaderApp app) {
        this.app = app;
    }

    public void setReader(FBReader reader) {
        this.reader = reader;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Listeners must exist before bindViews. addClickableView skips any view whose listener is
        // null, so such a button would get no handler and be left out of its group.
        createListeners();
        bindViews();
        bindBrightnessSeekBar();
        bindRootClick();
        initAnimations();
    }

    private void adjustLineSpacing(int spacing) {
        ZLIntegerRangeOption option = app.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption;
        // Sets the option to its field a plus the preset, not the current value plus the preset,
        // so repeated taps on one preset keep the same value. syncSelection recovers the preset as
        // value minus a.
        option.a(option.a + spacing);
        app.clearTextCaches();
        app.getViewWidget().repaint();
    }

    /**
     * Registers a button only when the list, the view and the listener are all non-null. A missing
     * view is left out, which shifts every later button in that group down one index.
     */
    private <T extends View> void addClickableView(ArrayList<T> list, T view, OnClickListener listener) {
        if (list != null && view != null && listener != null) {
            list.add(view);
            view.setOnClickListener(listener);
        }
    }

    /**
     * Selects only the button at selectedIndex and clears the rest. An index at or past the end
     * changes nothing, so the old selection stays. For example, index 4 on a four-item list is
     * ignored. A negative index clears every button.
     */
    private <T extends View> void setSelectedIndex(ArrayList<T> list, int selectedIndex) {
        if (list != null && selectedIndex < list.size()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == selectedIndex);
            }
        }
    }

    @Override
    public void applyTheme(IntPair theme) {
        // Only the panel takes the theme's second colour; the root view's own background is left
        // as it is.
        menuLayout.setBackgroundColor(theme.getSecond());
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on the root view itself; the buttons inside the panel have their own
        // listeners.
        hide();
    }

    private void bindRootClick() {
        setOnClickListener(this);
    }

    private void initAnimations() {
        // Both slides move only on Y and are measured in the panel's own height. show runs from
        // one height below (1) to its place (0) and hide runs the reverse, so the panel slides in
        // and out from the bottom edge.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Syncing at the start lets the bar already show the current brightness while the
                // panel slides in.
                syncBrightnessProgress();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                menuLayout.setVisibility(VISIBLE);
                // Labels are refreshed once the slide ends, which also picks up a font changed
                // through the font menu.
                updateFontLabels();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel becomes GONE only after the slide finishes; hiding it earlier would
                // cut the animation off.
                setVisibility(GONE);
                menuLayout.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void createListeners() {
        fontSizeListener = new FontSizeClickListener();
        cssListener = new CssClickListener();
        contextListener = new ContextColorClickListener();
        actionListener = new PageTurningClickListener();
    }

    private void updateFontLabels() {
        int fontSize = app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.a();
        // Integer arithmetic: size 40 gives 14, size 45 gives 14 + 10 / 5 = 16, and size 42 gives
        // 14 + 4 / 5 = 14.
        int displaySize = labelOffset + 2 * (fontSize - sizeBase) / 5;
        fontSizeView.setText(String.valueOf(displaySize));

        fontNameView.setText(FontStore.getName(reader));
    }

    private void bindBrightnessSeekBar() {
        final AppCompatSeekBar seekBar = findViewById(R.id.reader_btm_menu_chapter_rate);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // Only user drags act here. The setProgress calls from syncBrightnessProgress and
                // the hold buttons arrive with fromUser false, so they send no second update.
                // Progress p sends p + 25, so 30 gives 55. Progress 0 sends nothing from a drag.
                if (fromUser && progress != 0) {
                    app.getViewWidget().setScreenBrightness(progress + brightnessMin);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {

            }
        });
    }

    private void bindViews() {
        menuLayout = findViewById(R.id.read_btm_more);
        fontSizeView = findViewById(R.id.reader_btm_more_font_size);
        fontNameView = findViewById(R.id.reader_btm_more_font_sort_mix);

        // The font name label shares its id with the third button, so tapping the name opens the
        // font menu.
        findViewById(R.id.reader_btm_more_font_size_min).setOnClickListener(fontSizeListener);
        findViewById(R.id.reader_btm_more_font_size_max).setOnClickListener(fontSizeListener);
        findViewById(R.id.reader_btm_more_font_sort_mix).setOnClickListener(fontSizeListener);

        // Each brightness button gets its own repeater, so holding one steps in a single direction
        // until release.
        findViewById(R.id.reader_btm_more_brightness_min).setOnTouchListener(new BrightnessTouchListener(new BrightnessRepeater(false)));
        findViewById(R.id.reader_btm_more_brightness_max).setOnTouchListener(new BrightnessTouchListener(new BrightnessRepeater(true)));

        // Indexes 0..4 in cssViews; the listener and syncSelection rely on this order.
        View one = findViewById(R.id.read_btm_more_read_css_one);
        View two = findViewById(R.id.read_btm_more_read_css_two);
        View three = findViewById(R.id.read_btm_more_read_css_thr);
        View four = findViewById(R.id.read_btm_more_read_css_fou);
        View five = findViewById(R.id.read_btm_more_read_css_fiv);
        addClickableView(cssViews, one, cssListener);
        addClickableView(cssViews, two, cssListener);
        addClickableView(cssViews, three, cssListener);
        addClickableView(cssViews, four, cssListener);
        addClickableView(cssViews, five, cssListener);

        // Indexes 0..4 in contextViews, in the same order as the five colour presets in
        // syncSelection and ContextColorClickListener.
        View six = findViewById(R.id.read_btm_more_context_fst);
        View seven = findViewById(R.id.read_btm_more_context_sec);
        View eight = findViewById(R.id.read_btm_more_context_thi);
        View night = findViewById(R.id.read_btm_more_context_fou);
        View ten = findViewById(R.id.read_btm_more_context_fif);
        addClickableView(contextViews, six, contextListener);
        addClickableView(contextViews, seven, contextListener);
        addClickableView(contextViews, eight, contextListener);
        addClickableView(contextViews, night, contextListener);
        addClickableView(contextViews, ten, contextListener);

        // Indexes 0..3 in actionViews, matching curl, slide, shift and none.
        View eleven = findViewById(R.id.read_btm_more_action_one);
        View twelve = findViewById(R.id.read_btm_more_action_two);
        View thirteen = findViewById(R.id.read_btm_more_action_thr);
        View fourteen = findViewById(R.id.read_btm_more_action_fou);
        addClickableView(actionViews, eleven, actionListener);
        addClickableView(actionViews, twelve, actionListener);
        addClickableView(actionViews, thirteen, actionListener);
        addClickableView(actionViews, fourteen, actionListener);
    }

    private void syncBrightnessProgress() {
        AppCompatSeekBar menuChapterRate = findViewById(R.id.reader_btm_menu_chapter_rate);
        // Progress is the stored brightness minus 25, so brightness 60 puts the bar at 35.
        int currentBrightness = org.geometerplus.android.fbreader.i_2.getZLibrary().h.a();
        menuChapterRate.setProgress(currentBrightness - brightnessMin);
        menuChapterRate.setMax(brightnessMax);
    }

    public void show() {
        // Selection is synced before the panel becomes visible, so the groups never appear with
        // stale highlights.
        syncSelection();
        // A GONE view draws nothing, so the root and the panel must be visible before the panel
        // animates.
        setVisibility(VISIBLE);
        menuLayout.setVisibility(VISIBLE);
        // The theme is looked up again on each show, so a theme changed while hidden is applied
        // here.
        applyTheme(ThemeManager.getTheme(getThemeContext()));
        showAnimation.setDuration(animationDuration);
        menuLayout.startAnimation(showAnimation);
    }

    private void syncSelection() {
        ZLIntegerRangeOption option = app.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption;
        // gap is the preset last applied by adjustLineSpacing. For example, a = 20 and a value of
        // 31 give gap 11, which selects index 1. Any other gap leaves the css group as it was, and
        // buttons 3 and 4 are never chosen here.
        int gap = option.a() - option.a;
        switch (gap) {
            case 8:
                setSelectedIndex(cssViews, 0);
                break;
            case 11:
                setSelectedIndex(cssViews, 1);
                break;
            case 14:
                setSelectedIndex(cssViews, 2);
                break;
        }

        // Compares the colour option d against the five colours ContextColorClickListener writes,
        // in the same order. No match or a null leaves the group as it was.
        ZLColor bgColor = app.ViewOptions.a().d.a();
        if (bgColor != null) {
            if (bgColor.equals(new ZLColor(245, 244, 240))) {
                setSelectedIndex(contextViews, 0);
            }
            if (bgColor.equals(new ZLColor(100, 100, 100))) {
                setSelectedIndex(contextViews, 1);
            }
            if (bgColor.equals(new ZLColor(57, 51, 53))) {
                setSelectedIndex(contextViews, 2);
            }
            if (bgColor.equals(new ZLColor(204, 232, 207))) {
                setSelectedIndex(contextViews, 3);
            }
            if (bgColor.equals(new ZLColor(6, 29, 45))) {
                setSelectedIndex(contextViews, 4);
            }
        }

        PageAnimation turning = app.PageTurningOptions.b.a();
        // Any page animation other than these four leaves the group unchanged.
        switch (turning) {
            case curl:
                setSelectedIndex(actionViews, 0);
                break;
            case slide:
                setSelectedIndex(actionViews, 1);
                break;
            case shift:
                setSelectedIndex(actionViews, 2);
                break;
            case none:
                setSelectedIndex(actionViews, 3);
                break;
        }

    }

    public void hide() {
        // Visibility turns GONE in hideAnimation's end callback, not here.
        hideAnimation.setDuration(animationDuration);
        menuLayout.startAnimation(hideAnimation);
    }

    private void increaseBrightness() {
        AppCompatSeekBar seekBar = findViewById(R.id.reader_btm_menu_chapter_rate);
        // One step up, capped at progress 75 (brightness 100). The brightness is sent directly
        // because setProgress reports fromUser as false.
        int newProgress = Math.min(seekBar.getProgress() + 1, brightnessMax);
        seekBar.setProgress(newProgress);
        app.getViewWidget().setScreenBrightness(newProgress + brightnessMin);
    }

    private void decreaseBrightness() {
        AppCompatSeekBar seekBar = findViewById(R.id.reader_btm_menu_chapter_rate);
        // One step down, floored at progress 0 (brightness 25). Unlike a drag, this path does send
        // brightness for progress 0.
        int newProgress = Math.max(seekBar.getProgress() - 1, 0);
        seekBar.setProgress(newProgress);
        app.getViewWidget().setScreenBrightness(newProgress + brightnessMin);
    }

    private void increaseFontSize() {
        ZLIntegerRangeOption fontSizeOption = app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        // Each step of 5 moves the label by 2, for example 40 to 45 moves it from 14 to 16. The
        // label uses the value read back from the option, so it shows what the option stored.
        fontSizeOption.a(fontSizeOption.a() + 5);
        int displaySize = labelOffset + 2 * (fontSizeOption.a() - sizeBase) / 5;
        fontSizeView.setText(String.valueOf(displaySize));
        app.clearTextCaches();
        app.getViewWidget().repaint();
    }

    private void decreaseFontSize() {
        ZLIntegerRangeOption fontSizeOption = app.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        // Mirror of increaseFontSize: 45 to 40 moves the label from 16 to 14.
        fontSizeOption.a(fontSizeOption.a() - 5);
        int displaySize = labelOffset + 2 * (fontSizeOption.a() - sizeBase) / 5;
        fontSizeView.setText(String.valueOf(displaySize));
        app.clearTextCaches();
        app.getViewWidget().repaint();
    }

    private void openFontMenu() {
        // Runs the app's "menuFont" action and then slides this panel away.
        app.runAction("menuFont");
        hide();
    }

    /**
     * Each run takes one brightness step and reposts itself 100 ms later. It keeps looping until
     * BrightnessTouchListener removes it from the handler.
     */
    private class BrightnessRepeater implements Runnable {

        private final boolean increase;

        public BrightnessRepeater(boolean increase) {
            this.increase = increase;
        }

        @Override
        public void run() {
            if (increase) {
                increaseBrightness();
            } else {
                decreaseBrightness();
            }
            handler.postDelayed(this, 100);
        }
    }

    private class BrightnessTouchListener implements OnTouchListener {

        private final BrightnessRepeater repeater;

        public BrightnessTouchListener(BrightnessRepeater repeater) {
            this.repeater = repeater;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN runs the first step at once, and UP or CANCEL drop any pending repost.
            // Every event returns true so this view keeps getting the gesture through UP.
            // performClick on UP still runs the view's click handling for the touch consumed here.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handler.post(repeater);
                    return true;
                case MotionEvent.ACTION_UP:
                    handler.removeCallbacks(repeater);
                    v.performClick();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(repeater);
                    return true;
                default:
                    return true;
            }
        }
    }

    private class FontSizeClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // min lowers the font size, max raises it, and the font name label opens the font
            // menu.
            int viewId = v.getId();
            if (viewId == R.id.reader_btm_more_font_size_min) {
                decreaseFontSize();
            } else if (viewId == R.id.reader_btm_more_font_size_max) {
                increaseFontSize();
            } else if (viewId == R.id.reader_btm_more_font_sort_mix) {
                openFontMenu();
            }
        }
    }

    private class CssClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The first three buttons apply line-space presets 8, 11 and 14. The last two open the
            // font menu, which also hides the panel, and are then marked selected.
            int viewId = v.getId();
            if (viewId == R.id.read_btm_more_read_css_one) {
                adjustLineSpacing(8);
                setSelectedIndex(cssViews, 0);
            } else if (viewId == R.id.read_btm_more_read_css_two) {
                adjustLineSpacing(11);
                setSelectedIndex(cssViews, 1);
            } else if (viewId == R.id.read_btm_more_read_css_thr) {
                adjustLineSpacing(14);
                setSelectedIndex(cssViews, 2);
            } else if (viewId == R.id.read_btm_more_read_css_fou) {
                openFontMenu();
                setSelectedIndex(cssViews, 3);
            } else if (viewId == R.id.read_btm_more_read_css_fiv) {
                openFontMenu();
                setSelectedIndex(cssViews, 4);
            }
        }
    }

    private class ContextColorClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Each preset sets the profile to "defaultLight", writes m and d, and sets b. It then
            // resets and repaints the view widget, marks its button and passes the same d colour
            // to the reader. Every preset applies menu theme T01.
            int viewId = v.getId();
            if (viewId == R.id.read_btm_more_context_fst) {
                app.ViewOptions.colorProfile.setValue("defaultLight");
                app.ViewOptions.a().m.a(new ZLColor(0, 0, 0));
                app.ViewOptions.a().d.a(new ZLColor(245, 244, 240));
                app.ViewOptions.a().b.setValue("");
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                setSelectedIndex(contextViews, 0);
                applyTheme(ThemeManager.getTheme(ThemeManager.T01));
                reader.changeMenuContext(new ZLColor(245, 244, 240));
            } else if (viewId == R.id.read_btm_more_context_sec) {
                app.ViewOptions.colorProfile.setValue("defaultLight");
                app.ViewOptions.a().m.a(new ZLColor(58, 52, 43));
                app.ViewOptions.a().d.a(new ZLColor(100, 100, 100));
                // Only this preset writes c. The other presets never set it back, so the
                // fullscreen fill mode stays after switching away.
                app.ViewOptions.a().c.a(display.DrawContext.FillMode.fullscreen);
                app.ViewOptions.a().b.setValue("wallpapers/paper.jpg");
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                setSelectedIndex(contextViews, 1);
                applyTheme(ThemeManager.getTheme(ThemeManager.T01));
                reader.changeMenuContext(new ZLColor(100, 100, 100));
            } else if (viewId == R.id.read_btm_more_context_thi) {
                app.ViewOptions.colorProfile.setValue("defaultLight");
                app.ViewOptions.a().m.a(new ZLColor(149, 147, 143));
                app.ViewOptions.a().d.a(new ZLColor(57, 51, 53));
                app.ViewOptions.a().b.setValue("");
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                setSelectedIndex(contextViews, 2);
                applyTheme(ThemeManager.getTheme(ThemeManager.T01));
                reader.changeMenuContext(new ZLColor(57, 51, 53));
            } else if (viewId == R.id.read_btm_more_context_fou) {
                app.ViewOptions.colorProfile.setValue("defaultLight");
                app.ViewOptions.a().m.a(new ZLColor(51, 51, 51));
                app.ViewOptions.a().d.a(new ZLColor(204, 232, 207));
                app.ViewOptions.a().b.setValue("");
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                setSelectedIndex(contextViews, 3);
                applyTheme(ThemeManager.getTheme(ThemeManager.T01));
                reader.changeMenuContext(new ZLColor(204, 232, 207));
            } else if (viewId == R.id.read_btm_more_context_fif) {
                app.ViewOptions.colorProfile.setValue("defaultLight");
                app.ViewOptions.a().m.a(new ZLColor(99, 112, 121));
                app.ViewOptions.a().d.a(new ZLColor(6, 29, 45));
                app.ViewOptions.a().b.setValue("");
                app.getViewWidget().reset();
                app.getViewWidget().repaint();
                setSelectedIndex(contextViews, 4);
                applyTheme(ThemeManager.getTheme(ThemeManager.T01));
                reader.changeMenuContext(new ZLColor(6, 29, 45));
            }
        }
    }

    private class PageTurningClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Each button stores one PageAnimation in option b and marks its button. Nothing is
            // repainted here.
            int viewId = v.getId();
            if (viewId == R.id.read_btm_more_action_one) {
                app.PageTurningOptions.b.a(PageAnimation.curl);
                setSelectedIndex(actionViews, 0);
            } else if (viewId == R.id.read_btm_more_action_two) {
                app.PageTurningOptions.b.a(PageAnimation.slide);
                setSelectedIndex(actionViews, 1);
            } else if (viewId == R.id.read_btm_more_action_thr) {
                app.PageTurningOptions.b.a(PageAnimation.shift);
                setSelectedIndex(actionViews, 2);
            } else if (viewId == R.id.read_btm_more_action_fou) {
                app.PageTurningOptions.b.a(PageAnimation.none);
                setSelectedIndex(actionViews, 3);
            }
        }
    }
}

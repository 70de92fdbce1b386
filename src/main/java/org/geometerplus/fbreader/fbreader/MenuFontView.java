/*
 * A bottom-menu panel for choosing one of three font families, which marks the family in use. The
 * constructor inflates the layout into this view. onFinishInflate then creates the font listener,
 * binds the three option rows to it, makes a click on the panel itself close it, and prepares the
 * slide animations. Choosing a row writes the family into the base text style of the app given
 * through setApp and then repaints. When the show animation ends, the labels are refreshed from
 * that same option.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.zlibrary.core.options.ZLStringOption;
import com.drarorel.client.R;

import pairs.IntPair;

public class MenuFontView extends ViewThemeHolder implements View.OnClickListener {

    /**
     * Holds the label views in row order, so indexes 0, 1 and 2 match the ones used by the click
     * listener and updateSelectedFont.
     */
    private final ArrayList<AppCompatTextView> fontButtons = new ArrayList<>();
    private FBReaderApp app;
    private FBReader reader;

    private LinearLayoutCompat fontLayout;

    private FontButtonClickListener fontClickListener;

    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    /**
     * Slide duration in milliseconds.
     */
    private final int animationDuration = 250;

    public MenuFontView(Context context) {
        this(context, null);
    }

    public MenuFontView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_font, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when this panel is inflated from XML. The listener must exist before bindViews
        // attaches it to the rows; in the opposite order the rows would get null.
        initClickListener();
        bindViews();
        setClickListenerOnSelf();
        initAnimations();
    }

    private void setClickListenerOnSelf() {
        setOnClickListener(this);
    }

    private void initAnimations() {
        // Slides up from one full height of its own below the resting place.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);

        // Slides down from the resting place by one height of its own.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.VISIBLE);
                fontLayout.setVisibility(View.VISIBLE);
                // The labels are refreshed from the option's current value only once the panel is
                // fully shown.
                updateSelectedFont();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both views leave the layout only after the slide ends, so the downward motion
                // stays visible.
                setVisibility(View.GONE);
                fontLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    private void initClickListener() {
        fontClickListener = new FontButtonClickListener();
    }

    public void setApp(FBReaderApp app) {
        this.app = app;
    }

    public void setReader(FBReader reader) {
        this.reader = reader;
    }

    public void hide() {
        hideAnimation.setDuration(animationDuration);
        // Only the inner font layout is animated. The end listener then hides both it and this
        // panel.
        fontLayout.startAnimation(hideAnimation);
    }

    @Override
    public void onClick(View v) {
        // A click that reaches the panel itself, rather than a font row, closes the menu.
        hide();
    }

    private void bindViews() {
        fontLayout = findViewById(R.id.read_btm_menu_font);

        fontButtons.add((AppCompatTextView) findViewById(R.id.read_btm_menu_font_one_use));
        fontButtons.add((AppCompatTextView) findViewById(R.id.read_btm_menu_font_two_use));
        fontButtons.add((AppCompatTextView) findViewById(R.id.read_btm_menu_font_thr_use));

        findViewById(R.id.read_btm_menu_font_one).setOnClickListener(fontClickListener);
        findViewById(R.id.read_btm_menu_font_two).setOnClickListener(fontClickListener);
        findViewById(R.id.read_btm_menu_font_thr).setOnClickListener(fontClickListener);
    }

    private class FontButtonClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Each row first updates the labels and then the family. This needs setApp to have
            // been called.
            if (id == R.id.read_btm_menu_font_one) {
                highlightFontButton(0);
                setFontFamily("Droid Serif");
            } else if (id == R.id.read_btm_menu_font_two) {
                highlightFontButton(1);
                setFontFamily("Droid Mono");
            } else if (id == R.id.read_btm_menu_font_thr) {
                highlightFontButton(2);
                setFontFamily("Droid Sans");
            }
        }
    }

    private void setFontFamily(String fontName) {
        // Only the base style's family option changes. The text caches are cleared before the
        // repaint is requested, so the repaint does not reuse text prepared with the old family.
        app.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.setValue(fontName);
        app.clearTextCaches();
        app.getViewWidget().repaint();
    }

    private void updateSelectedFont() {
        ZLStringOption fontFamilyOption = app.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption;

        // Matching is a case-insensitive substring test in the order serif, mono, sans. For
        // example, "Droid Sans Mono" lowers to "droid sans mono" and selects index 1. A value that
        // matches none of them leaves the labels unchanged.
        if (fontFamilyOption != null && !TextUtils.isEmpty(fontFamilyOption.getValue())) {
            String fontName = fontFamilyOption.getValue().toLowerCase();
            if (fontName.contains("serif")) {
                highlightFontButton(0);
            } else if (fontName.contains("mono")) {
                highlightFontButton(1);
            } else if (fontName.contains("sans")) {
                highlightFontButton(2);
            }
        }
    }

    private void highlightFontButton(int selectedIndex) {
        for (int i = 0; i < fontButtons.size(); i++) {
            AppCompatTextView button = fontButtons.get(i);
            // The chosen row shows the in-use label and all other rows show the plain label, so at
            // most one row reads as active.
            button.setText(selectedIndex == i ? "正在使用" : "使用");
        }
    }

    @Override
    public void applyTheme(IntPair scheme) {
        // Only the second value of the scheme pair is used, as the font panel's background color.
        fontLayout.setBackgroundColor(scheme.getSecond());
    }
}

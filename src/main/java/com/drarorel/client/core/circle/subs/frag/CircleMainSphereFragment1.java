/*
 * Builds a screen with a collapsing app bar, tabs and a pager. When the view is created, a load is
 * scheduled 3 s later. If the fragment is still attached then, the load installs the pager
 * adapter, links the tabs and registers for app bar offsets. It also loads a randomly chosen image
 * into the icon and paints the background with a gradient built from that image's dominant color.
 * Each offset change compares the collapse distance with a threshold measured once from the two
 * title positions to show or hide the centered toolbar view, and it shifts the background image
 * up. Clicks toggle two focus animators in step or hand off to ActivityNavigator.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.core.circle.subs.adpt.CircleMainPagerAdapter;
import app.activity.ActivityNavigator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.Random;

public class CircleMainSphereFragment1 extends BaseFragment3 implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.circle_sphere_switcher)
    ViewAnimator mSwitcher;

    @BindView(R.id.circle_sphere_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.circle_sphere_vp)
    ViewPager mViewPager;

    @BindView(R.id.circle_sphere_appBar)
    AppBarLayout mBarLayout;

    @BindView(R.id.circle_sphere_bg)
    ImageView mBackImage;

    @BindView(R.id.circle_sphere_icon)
    ImageView mIconImage;

    @BindView(R.id.circle_sphere_main_title)
    TextView mMainTitle;

    @BindView(R.id.circle_sphere_main_focus)
    ViewAnimator mMainFocus;

    @BindView(R.id.circle_sphere_title)
    TextView mSubTitle;

    @BindView(R.id.circle_sphere_num)
    TextView mSubNum;

    @BindView(R.id.circle_sphere_focus)
    ViewAnimator mSubFocus;

    @BindView(R.id.circle_sphere_action_bar)
    View mToolBar;

    @BindView(R.id.circle_sphere_main_center)
    View mMainCenter;

    /**
     * Pixel distance between the sub-title and the main title plus 10, measured the first time the
     * bar reports a fully expanded offset; stays 0 until a positive value is measured.
     */
    private float toolbarThreshold;

    /**
     * Components of the palette's dominant swatch, kept as fields and filled in the palette
     * callback.
     */
    private int red, green, blue;

    public void init() {
        /* 初始数据 */
        initData();
        /* 设置监听 */
        setupListeners();
        /* 加载数据 */
        scheduleLoadContent();
    }

    private void initData() {

    }

    private void setupListeners() {

    }

    private void scheduleLoadContent() {
        // Posted on the pager's handler and never removed, so loadContent can run after the
        // fragment has gone away.
        mViewPager.postDelayed(this::loadContent, 3000); // 3s after, auto transfer to content
    }

    private void loadContent() {
        // Without this guard getChildFragmentManager would throw on a detached fragment.
        if (!isAdded()) return;
        mViewPager.setAdapter(new CircleMainPagerAdapter(getChildFragmentManager())); // show content
        mTabLayout.setupWithViewPager(mViewPager);
        // Offset callbacks, and so the threshold measurement, only start once content has been
        // loaded.
        mBarLayout.addOnOffsetChangedListener(this);

        // nextInt(9) + 1 yields 1 to 9, which picks one of nine image names.
        String url = "http://media.example/images/zt/A/A00" + (new Random(System.currentTimeMillis()).nextInt(9) + 1) + ".jpg";

        // The palette listener gets the bitmap Glide decodes for the icon, builds a Palette from
        // it and hands it to the callback; the image itself still goes into mIconImage.
        Glide.with(this).load(url)
                .listener(com.github.florent37.glidepalette.GlidePalette.with(url).use(0).intoCallBack(new com.github.florent37.glidepalette.BitmapPalette.CallBack() { // build the palette
                    @Override
                    public void onPaletteLoaded(Palette palette) {
                        // A palette can have no dominant swatch; the background is then left as it
                        // was.
                        if (palette.getDominantSwatch() == null) return;
                        red = Color.red(palette.getDominantSwatch().getRgb());
                        green = Color.green(palette.getDominantSwatch().getRgb());
                        blue = Color.blue(palette.getDominantSwatch().getRgb());
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        // Stops are spread evenly from bottom to top, so the bottom and middle are
                        // opaque and the top stop is at alpha 200 of 255.
                        gradientDrawable.setColors(new int[]{
                                Color.argb(255, red, green, blue),
                                Color.argb(255, red, green, blue),
                                Color.argb(200, red, green, blue)
                        });
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        mBackImage.setBackground(gradientDrawable);
                        Log.e("jdoe", "onPaletteLoaded: " + palette.getDominantSwatch().getRgb() + " , " + palette.getDominantSwatch().getBodyTextColor() + " , " + palette.getDominantSwatch().getTitleTextColor());
                    }
                })).into(mIconImage);

        // Child 1 is the content view; it is shown as soon as the image request starts, before the
        // palette arrives.
        ViewAnimatorUtils.showChild(mSwitcher, 1); // success
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when expanded and negative while collapsing, so the absolute value
        // grows as the bar collapses.
        updateScrollOffset(Math.abs(verticalOffset));
    }

    private void updateScrollOffset(int offset) {
        // Positions are read only at offset 0 so that both titles sit where the expanded layout
        // puts them; for example, a sub-title at y=400 and a main title at y=150 give 400 - 150 +
        // 10 = 260. A non-positive result returns early, skips the translation and leaves the
        // threshold to be measured at the next expanded callback.
        if (toolbarThreshold <= 0 && offset == 0) {
            int location1[] = new int[2];
            int location2[] = new int[2];
            mSubTitle.getLocationOnScreen(location1);
            mMainTitle.getLocationOnScreen(location2);
            toolbarThreshold = (location1[1] - location2[1]) + 10;
            if (toolbarThreshold <= 0) return;
        }
        if (offset > toolbarThreshold) {
            showMainCenter();
        } else {
            hideMainCenter();
        }
        // Moves the background up by the collapse distance; an offset of 120 gives a translationY
        // of -120.
        mBackImage.setTranslationY(-offset);
    }

    private void showMainCenter() {
        // Checking visibility first makes the animation start only on a state change, not on every
        // offset callback.
        if (mMainCenter.getVisibility() != View.VISIBLE) {
            mMainCenter.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_bar_show);
            mMainCenter.startAnimation(animation);
        }
    }

    private void hideMainCenter() {
        if (mMainCenter.getVisibility() != View.GONE) {
            mMainCenter.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_bar_fade);
            mMainCenter.startAnimation(animation);
        }
    }

    @OnClick
    public void onFocusClick() {
        toggleFocus();
    }

    private void toggleFocus() {
        // The main animator's current child decides the new state, and both animators are set
        // together so they stay in step.
        if (mMainFocus.getDisplayedChild() == 0) {
            ViewAnimatorUtils.showChild(mMainFocus, 1);
            ViewAnimatorUtils.showChild(mSubFocus, 1);
        } else {
            ViewAnimatorUtils.showChild(mMainFocus, 0);
            ViewAnimatorUtils.showChild(mSubFocus, 0);
        }
    }

    @OnClick
    public void onBackClick() {
        ActivityNavigator.finish(getActivity());
    }

    @OnClick
    public void onSearchClick() {
        ActivityNavigator.startCutoverSearch(getContext());
    }

    @OnClick
    public void onMenuClick() {
        ActivityNavigator.openFieldPage(getContext());
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_circle_main_sphere1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}

/*
 * Fills in the header of an audio work's detail screen through a data-binding object. It covers
 * the cover image and its palette-derived theme color, price, discount and trial panels, the buy,
 * shelf and trial state switchers, reading progress, an ad strip, and the detail and catalog tabs.
 * The activity calls the view-interface methods as data arrives. showChapters creates the catalog
 * fragment that toggleSortOrder and seekTo later act on, and showDiscountPrice starts a per-second
 * countdown. Several methods share helpers: showPriceInfo, resizeFlipper, showEmptyState and
 * setShelfText.
 */
package app.audio;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.net.api.ApiUrls;
import app.binding.HeaderBinding4;
import app.category.PreferentialFragment;
import app.category.RecommendFragment;
import app.ui.selector.TabPagerAdapter;
import app.util.ViewAnimatorUtils;

import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0100;
import com.drarorel.client.core.micro.main.MicroAudioActivity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class AudioPlayerPresenter implements AudioPlayerView {
    private final MicroAudioActivity activity;
    private HeaderBinding4 binding;
    /**
     * Holds the pending countdown tick, so updateCountdown can remove it before posting the next
     * one. That keeps at most one tick chain active.
     */
    private Runnable countdownRunnable;
    /**
     * Null until showChapters runs. toggleSortOrder and seekTo do nothing while it is null.
     */
    private RecommendFragment catalogFragment;
    private PreferentialFragment detailFragment;
    /**
     * Shared Glide options for the cover: the image is center-cropped, then its corners are
     * rounded with a 20-pixel radius.
     */
    private final RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));
    /**
     * Stays 0 until the palette callback from showCover runs, so getThemeColor returns 0 before
     * the cover has loaded.
     */
    private int themeColor;

    public AudioPlayerPresenter(MicroAudioActivity activity, HeaderBinding4 binding) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Sizes the flipper to its visible child. Each caller runs it right after setDisplayedChild,
     * so the newly shown child is the one measured.
     */
    private void resizeFlipper() {
        View view = this.binding.headerPanel.header.flipper.getCurrentView();
        // A spec of 0 is UNSPECIFIED with size 0, so the child reports its natural size rather
        // than one limited by the current flipper bounds.
        view.measure(0, 0);
        ViewGroup.LayoutParams layoutParams = this.binding.headerPanel.header.flipper.getLayoutParams();
        layoutParams.width = view.getMeasuredWidth();
        layoutParams.height = view.getMeasuredHeight();
        this.binding.headerPanel.header.flipper.setLayoutParams(layoutParams);
        this.binding.headerPanel.header.flipper.requestLayout();
    }

    /**
     * Switches the header to the single buy label: the right panel and title show, the left and
     * login panels hide. With buyPrice 12.5 the label text starts with 12.50.
     */
    private void showBuyPrice(float buyPrice) {
        this.binding.headerPanel.rightPanel.setVisibility(View.VISIBLE);
        this.binding.headerPanel.leftPanel.setVisibility(View.GONE);
        this.binding.headerPanel.loginPanel.setVisibility(View.GONE);
        this.binding.headerPanel.titleText.setVisibility(View.VISIBLE);
        this.binding.headerPanel.titleText.setText(String.format("%.2f立即购买", Float.valueOf(buyPrice)));
    }

    // Shows the time left until the deadline and refreshes it every second.
    private void updateCountdown(final long timestampMillis) {
        if (this.binding == null || this.activity.isDestroyed()) {
            return;
        }
        long nowMillis = new Date().getTime();
        // With 3,725,000 ms left this gives 1 h, 2 min and 5 s, shown as 01 02 05. Hours do not
        // wrap at 24, so 90,000,000 ms shows 25. Past the deadline all three fields show 00.
        long remainingMillis = Math.max(0L, timestampMillis - nowMillis);
        long hours = remainingMillis / 3600000;
        long minutes = (remainingMillis % 3600000) / 60000;
        long seconds = (remainingMillis % 60000) / 1000;
        this.binding.headerPanel.header.hourText.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf(hours)}));
        this.binding.headerPanel.header.minuteText.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf(minutes)}));
        this.binding.headerPanel.header.secondText.setText(String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf(seconds)}));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Reposts every 1000 ms until the deadline is reached or the activity is destroyed.
            // A new call to showDiscountPrice replaces the pending chain.
            viewDataBinding.q().removeCallbacks(this.countdownRunnable);
            if (remainingMillis == 0) {
                return;
            }
            this.countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    AudioPlayerPresenter.this.scheduleCountdown(timestampMillis);
                }
            };
            viewDataBinding.q().postDelayed(this.countdownRunnable, 1000L);
        }
    }

    private void scheduleCountdown(long timestampMillis) {
        updateCountdown(timestampMillis);
    }

    private void applyPaletteColor(androidx.palette.graphics.Palette palette) {
        int dominant = ContextCompat.getColor(this.activity, R.color.c_video_toolbar);
        // Uses the palette's dominant color and falls back to the c_video_toolbar resource color
        // when there is no palette or no dominant swatch.
        int color = palette != null ? palette.getDominantColor(dominant) : dominant;
        this.themeColor = color;
        // Vertical gradient from the full theme color at the bottom to the same color at alpha 180
        // of 255 (about 70% opaque) at the top.
        this.binding.headerPanel.searchContainer.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, Color.argb(180, Color.red(this.themeColor), Color.green(this.themeColor), Color.blue(this.themeColor))}));
    }

    /**
     * Parameter order is (original, sale). showPrice swaps its own (sale, original) arguments to
     * match, and showTrialPrice passes 0 as the sale price.
     */
    public void showPriceInfo(float originalPrice, float salePrice, boolean isVip) {
        this.binding.headerPanel.shelfPanel.setVisibility(View.GONE);
        this.binding.headerPanel.rightPanel.setVisibility(View.VISIBLE);
        if (isVip) {
            this.binding.headerPanel.leftPanel.setVisibility(View.VISIBLE);
            this.binding.headerPanel.loginPanel.setVisibility(View.GONE);
            this.binding.headerPanel.titleText.setVisibility(View.GONE);
            // Only a positive sale price shows the VIP discount line. With originalPrice 10.00 and
            // salePrice 8.00 the ratio is 8.00 × 10 / 10.00 = 8.0, shown before 折.
            if (salePrice > 0.0f) {
                this.binding.headerPanel.subtitleText.setVisibility(View.VISIBLE);
                this.binding.headerPanel.captionText.setVisibility(View.VISIBLE);
                this.binding.headerPanel.captionText.setText(String.format("已尊享会员%.1f折优惠", Float.valueOf((salePrice * 10.0f) / originalPrice)));
                this.binding.headerPanel.subtitleText.setText(String.format("¥%.2f", Float.valueOf(salePrice)));
                // Paint flags 17 are STRIKE_THRU_TEXT_FLAG (16) plus ANTI_ALIAS_FLAG (1), so the
                // original price is struck through.
                this.binding.headerPanel.badgeText.setPaintFlags(17);
            } else {
                this.binding.headerPanel.subtitleText.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the caption's space in the layout even though
                // no discount is shown.
                this.binding.headerPanel.captionText.setVisibility(View.INVISIBLE);
                this.binding.headerPanel.captionText.setText(String.format("已尊享会员%.1f折优惠", Float.valueOf((salePrice * 10.0f) / originalPrice)));
                this.binding.headerPanel.subtitleText.setText(String.format("¥%.2f", Float.valueOf(salePrice)));
            }
            this.binding.headerPanel.badgeText.setText(String.format("¥%.2f", Float.valueOf(originalPrice)));
        } else {
            // Non-VIP path: the login panel and title show, and the original price label is struck
            // through. The sale price is not displayed here.
            this.binding.headerPanel.leftPanel.setVisibility(View.GONE);
            this.binding.headerPanel.loginPanel.setVisibility(View.VISIBLE);
            this.binding.headerPanel.titleText.setVisibility(View.VISIBLE);
            this.binding.headerPanel.originalPriceLabel.setText(String.format("原价%.2f元", Float.valueOf(originalPrice)));
            this.binding.headerPanel.originalPriceLabel.setPaintFlags(17);
        }
    }

    @Override
    public void toggleSortOrder() {
        if (this.catalogFragment == null) {
            return;
        }
        // The userName text is the sort state: "默认" switches to "最新" with keepPageItems(true), and
        // any other text switches back to "默认" with keepPageItems(false).
        if (TextUtils.equals(this.binding.headerPanel.userName.getText().toString(), "默认")) {
            this.binding.headerPanel.userName.setText("最新");
            RecommendFragment recommendFragment = this.catalogFragment;
            if (recommendFragment != null) {
                recommendFragment.keepPageItems(true);
                return;
            }
            return;
        }
        this.binding.headerPanel.userName.setText("默认");
        RecommendFragment recommendFragment2 = this.catalogFragment;
        if (recommendFragment2 != null) {
            recommendFragment2.keepPageItems(false);
        }
    }

    @Override
    public void showAd(String toolbarTitle, String tag, final MAO0100.Adtip adtip) {
        this.binding.headerPanel.header.title.setText(toolbarTitle);
        this.binding.headerPanel.header.subtitle.setText(tag);
        // With no ad data, only the title and tag are set, and the ad views keep their previous
        // state.
        if (adtip == null) {
            return;
        }
        // The background image is applied as the view's background, not as image content, through
        // a custom Glide target. Clearing the load leaves the last background in place.
        com.bumptech.glide.Glide.with(this.binding.headerPanel.header.adBackground).asDrawable().load(adtip.getBg()).into(new CustomTarget() {
            public void setAdBackground(Drawable resource, Transition transition) {
                AudioPlayerPresenter.this.binding.headerPanel.header.adBackground.setBackground(resource);
            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                setAdBackground((Drawable) resource, transition);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        // An empty content list stops here after the background request. The ad container then
        // stays at its existing visibility, and only the first content item is ever shown.
        if (adtip.getContent().size() == 0) {
            return;
        }
        this.binding.headerPanel.header.adBackground.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(this.binding.headerPanel.header.adImage).load(adtip.getContent().get(0).getImg()).into(this.binding.headerPanel.header.adImage);
        this.binding.headerPanel.header.adMessage.setText(adtip.getContent().get(0).getMsg());
        com.bumptech.glide.Glide.with(this.binding.headerPanel.header.adButton).load(adtip.getContent().get(0).getBtn()).into(this.binding.headerPanel.header.adButton);
    }

    @Override
    public void showChapters(String md5, String title, String coverKeId, List chapters, boolean sortDate) {
        // A null chapter list counts as 0 and still builds both tabs, e.g. the catalog title reads
        // 目录(0集).
        String catalogTitle = String.format(Locale.getDefault(), "目录(%d集)", new Object[]{Integer.valueOf(chapters == null ? 0 : chapters.size())});
        String[] titles = {"详情", catalogTitle};
        List fragments = new ArrayList();
        // Each call builds new detail and catalog fragments and replaces the fields, so later
        // toggleSortOrder and seekTo calls act on the latest catalog.
        this.detailFragment = PreferentialFragment.newInstance(md5, title, coverKeId);
        this.catalogFragment = RecommendFragment.newInstance(title, coverKeId, chapters, sortDate);
        fragments.add(this.detailFragment);
        fragments.add(this.catalogFragment);
        this.binding.headerPanel.viewPager.setAdapter(new TabPagerAdapter(this.activity.getSupportFragmentManager(), titles, fragments));
        // A limit of 2 keeps both tabs alive when either is off screen.
        this.binding.headerPanel.viewPager.setOffscreenPageLimit(2);
        this.binding.headerPanel.tabLayout.setupWithViewPager(this.binding.headerPanel.viewPager);
        // Opens on index 1, the catalog tab, without a page animation.
        this.binding.headerPanel.viewPager.setCurrentItem(1, false);
        this.binding.headerPanel.userName.setVisibility(View.VISIBLE);
    }

    @Override
    public void seekTo(final int position) {
        RecommendFragment recommendFragment = this.catalogFragment;
        if (recommendFragment != null) {
            recommendFragment.setScrollPosition(position);
        }
    }

    @Override
    public int getThemeColor() {
        return this.themeColor;
    }

    @Override
    public void showCover(String imageUrl, String title) {
        this.binding.headerPanel.header.loadingView.setVisibility(View.INVISIBLE);
        com.bumptech.glide.Glide.with(this.binding.headerPanel.header.coverImage).load(ApiUrls.resolveUrl(imageUrl)).apply(this.requestOptions).transition(DrawableTransitionOptions.withCrossFade()).listener(com.github.florent37.glidepalette.GlidePalette.with(ApiUrls.resolveUrl(imageUrl)).use(4).intoCallBack(palette -> applyPaletteColor(palette))).into(this.binding.headerPanel.header.coverImage);
        this.binding.headerPanel.header.coverTitle.setVisibility(View.VISIBLE);
        this.binding.headerPanel.header.coverTitle.setText(title);
    }

    @Override
    public void showPrice(float salePrice, float originalPrice, boolean isVip) {
        // showPrice takes (sale, original) but showPriceInfo expects (original, sale), hence the
        // swap.
        showPriceInfo(originalPrice, salePrice, isVip);
        this.binding.headerPanel.header.flipper.setVisibility(View.VISIBLE);
        // Child 1 is the sale-price layout. showFreeState uses child 0 and showTrialPrice uses
        // child 2.
        this.binding.headerPanel.header.flipper.setDisplayedChild(1);
        resizeFlipper();
        this.binding.headerPanel.header.priceText.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Float.valueOf(salePrice)}));
        this.binding.headerPanel.header.originalPriceText.setText(String.format(Locale.getDefault(), "原价%.2f", new Object[]{Float.valueOf(originalPrice)}));
        // Same paint flags 17 as above, giving a struck-through, anti-aliased original price.
        this.binding.headerPanel.header.originalPriceText.setPaintFlags(17);
    }

    @Override
    public void showBuyButton(boolean isPurchased, float userBalance) {
        this.binding.headerPanel.header.buyContainer.setVisibility(isPurchased ? View.VISIBLE : View.GONE);
        this.binding.headerPanel.header.buyButtonText.setText(String.format(Locale.getDefault(), "购买作品(%.2f元)", new Object[]{Float.valueOf(userBalance)}));
    }

    @Override
    public void showLoadingState() {
        // Every switcher is reset to child 0 and the buy button is disabled until
        // showPurchaseState arrives with real state.
        this.binding.headerPanel.header.buyButton.setEnabled(false);
        ViewAnimatorUtils.showChild(this.binding.headerPanel.header.purchaseArea, 0);
        ViewAnimatorUtils.showChild(this.binding.headerPanel.header.shelfArea, 0);
        ViewAnimatorUtils.showChild(this.binding.headerPanel.header.trialArea, 0);
        this.binding.headerPanel.header.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShelfState(boolean isShelfEnabled) {
        this.binding.headerPanel.shelfPanel.setVisibility(View.VISIBLE);
        setShelfText(isShelfEnabled);
    }

    @Override
    public void showTrialPrice(float price, boolean isVip) {
        // The trial price goes in as the original price with a sale price of 0, so a VIP sees the
        // original-price badge without a discount line.
        showPriceInfo(price, 0.0f, isVip);
        this.binding.headerPanel.header.flipper.setVisibility(View.VISIBLE);
        this.binding.headerPanel.header.flipper.setDisplayedChild(2);
        resizeFlipper();
        this.binding.headerPanel.header.trialPriceText.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Float.valueOf(price)}));
    }

    @Override
    public void setSeekEnabled(boolean isEnabled) {
        this.binding.headerPanel.header.readProgress.setEnabled(isEnabled);
    }

    @Override
    public void showEmptyState() {
        this.binding.headerPanel.rightPanel.setVisibility(View.GONE);
        this.binding.headerPanel.shelfPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyThemeColor(int color) {
        this.binding.headerPanel.rootContainer.setBackgroundColor(color);
        this.binding.headerPanel.statusBar.setBackgroundColor(color);
    }

    @Override
    public void setShelfText(boolean alreadyChecked) {
        this.binding.headerPanel.footerText.setText(alreadyChecked ? "已加入书架" : "加入书架");
    }

    @Override
    public void showProgress(String progressDescription, int progress, String progressText, int max) {
        this.binding.headerPanel.header.progressLabel.setText(progressDescription);
        this.binding.headerPanel.header.readProgress.setProgress(progress);
        this.binding.headerPanel.header.progressInfo.setText(progressText);
        this.binding.headerPanel.header.readProgress.setMax(max);
        // A positive max enables seeking. A max of 0 or less leaves the enabled state unchanged.
        if (max > 0) {
            setSeekEnabled(true);
        }
    }

    @Override
    public void showPurchaseState(boolean isPurchased, boolean isEnabled, boolean isFree) {
        // Undoes showLoadingState: it re-enables the buy button and hides the spinner. An
        // unpurchased work shows child 1 of purchaseArea, and a purchased one shows child 0.
        this.binding.headerPanel.header.buyButton.setEnabled(true);
        ViewAnimatorUtils.showChild(this.binding.headerPanel.header.purchaseArea, !isPurchased ? 1 : 0);
        this.binding.headerPanel.header.loadingView.setVisibility(View.INVISIBLE);
        ViewAnimatorUtils.showChild(this.binding.headerPanel.header.shelfArea, isEnabled ? 1 : 0);
        ViewAnimatorUtils.showChild(this.binding.headerPanel.header.trialArea, isFree ? 1 : 0);
    }

    @Override
    public void showFreeState(boolean isEnabled) {
        this.binding.headerPanel.header.flipper.setVisibility(View.VISIBLE);
        this.binding.headerPanel.header.flipper.setDisplayedChild(0);
        resizeFlipper();
        // Free works hide the price panel through showEmptyState and show only the shelf panel
        // with its label.
        showEmptyState();
        setShelfText(isEnabled);
    }

    @Override
    public void showDiscountPrice(float originalPrice, float price, long deadlineMillis) {
        this.binding.headerPanel.header.discountContainer.setVisibility(View.VISIBLE);
        // The discount price field shows originalPrice and the amount field shows price, each to
        // two decimals. Both also drive the buy label through showBuyPrice.
        this.binding.headerPanel.header.discountPriceText.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Float.valueOf(originalPrice)}));
        this.binding.headerPanel.header.discountAmountText.setText(String.format(Locale.getDefault(), "¥%.2f", new Object[]{Float.valueOf(price)}));
        showBuyPrice(originalPrice);
        // Starts or restarts the countdown toward deadlineMillis, an absolute epoch time in
        // milliseconds compared against the current clock.
        updateCountdown(deadlineMillis);
    }

    @Override
    public void showPaidState(boolean isPurchased) {
        this.binding.headerPanel.shelfPanel.setVisibility(View.VISIBLE);
        setShelfText(isPurchased);
    }
}

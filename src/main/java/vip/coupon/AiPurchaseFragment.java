/*
 * Drives a VIP purchase screen. Once the view exists, it registers for account broadcasts, reads
 * tab settings from an OpenVipActivity host and observes the shared OavViewModel. It then runs a
 * request chain of packet ids, then orders, then member info, ending in a three-page ViewPager2 or
 * a failure child. Each OAV0001 the view model emits becomes productInfo and is redrawn by
 * refreshUi, which ticks a one-second coupon countdown through a Handler while a coupon is live.
 * Purchase clicks pass login and agreement checks before a recharge dialog, and coupon lists that
 * arrive while paused are cached for onResume.
 */
package vip.coupon;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.oav.OAV0001;
import com.drarorel.client.core.vip.main.OpenVipActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.ContentPanelBinding;
import app.broadcast.AppBroadcasts;
import app.copy.VipUtils;
import app.dialog11.ActionTextDialog;
import app.dialog11.BindPhoneDialog;
import app.dialog11.CouponListDialog;
import app.dialog11.GiftRightsDialog;
import app.dialog9.PayOrderDialog;
import app.dialog9.RechargeDialog2;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;
import app.viewmodel5.AiVipViewModel;
import app.viewmodel5.OavViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class AiPurchaseFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Per-tab agreement states read by isAgreementChecked: pureChecked for tab 0, journalChecked
     * for tab 1, and compositeChecked for tab 2 or any other index.
     */
    private boolean compositeChecked;
    /**
     * Posted by scheduleRefresh to re-run refreshUi one second later. It is created together with
     * handler in getHandler and cancelled in resetCouponViews, in the null-product branch of
     * refreshUi and in onDestroy.
     */
    private Runnable refreshRunnable;
    private boolean journalChecked;
    private boolean pureChecked;
    private AiVipViewModel userViewModel;
    private OavViewModel orderViewModel;
    private Handler handler;
    /**
     * Sub-type copied from an OpenVipActivity host. defaultTab is honoured only when fromVipCenter
     * is set and this value lies in 101..120, so the default of 109 changes nothing by itself.
     */
    private int tabCode = 109;
    /**
     * True between onResume and onPause; decides whether a coupon list is shown at once or cached
     * for later.
     */
    private boolean resumed;
    /**
     * Coupon list received while paused, shown by onResume and cleared once the coupon dialog's
     * callback runs.
     */
    private JSONArray cachedArray;
    /**
     * Page opened when an OpenVipActivity host asks for it; page 2 is used in every other case.
     */
    private int defaultTab = 2;
    private boolean fromVipCenter;
    /**
     * Set once the coupon-list dialog's callback has run, after which loadCoupons ignores any
     * further responses.
     */
    private boolean dataLoaded;
    /**
     * Guards the one-off coupon load. onResume sets it after calling loadCoupons, and
     * fetchCouponList sets it when orders arrive, so the two paths do not both request coupons.
     */
    private boolean dataFetched;
    /**
     * Latest item emitted by OavViewModel. It is null until the first emission, and in that case
     * refreshUi draws the empty state.
     */
    private OAV0001 productInfo;
    /**
     * Current ViewPager2 position, written by the page-change callback and read by
     * isAgreementChecked.
     */
    private int selectedTab;
    private AccountReceiver accountReceiver;
    private ContentPanelBinding binding;

    public static final Companion companion = new Companion(null);

    /**
     * Requests type-1 coupons for normal users only. A non-empty data array is shown at once while
     * the fragment is resumed, or kept in cachedArray for onResume otherwise. Empty arrays, parse
     * failures, request errors and any response after dataLoaded is set are dropped silently.
     */
    private final void loadCoupons() {
        if (VipUtils.isNormalUser()) {
            VipUtils.fetchByType(1, new ActivityAwareCallback(AiPurchaseFragment.this) {
                @Override
                public void onError(Exception e) {
                }

                @Override
                public void parseResponse(int i2, Headers headers, String response) {
                    try {
                        JSONObject parsed = JSON.parseObject(response);
                        JSONArray data = parsed.getJSONArray("data");
                        if (data != null && !data.isEmpty() && !AiPurchaseFragment.isDataLoaded(AiPurchaseFragment.this)) {
                            if (AiPurchaseFragment.isResumed(AiPurchaseFragment.this)) {
                                handleArrayData(AiPurchaseFragment.this, data);
                                return;
                            } else {
                                AiPurchaseFragment.setCachedArray(AiPurchaseFragment.this, data);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // parsing error ignored
                    }
                }
            });
        }
    }

    /**
     * Sets the two discount labels from productInfo and does nothing when it is null. With a
     * member discount, e.g. oprice 30, memberPrice 25 and price 20, the renewal label shows 25 −
     * 20 = −5 and the limited-time label shows 30 − 25 = −5. Without a member discount the renewal
     * label is hidden and the limited-time label shows oprice − price, e.g. 30 − 20 = −10.
     */
    private final void refreshPriceViews() {
        OAV0001 info = this.productInfo;
        if (info != null) {
            if (hasMemberDiscount()) {
                ContentPanelBinding binding = this.binding;
                // Every binding read follows this shape: the Kotlin intrinsic throws when
                // onCreateView has not yet set the field, so the null assignment after it never
                // runs.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                ContentPanelBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding2 = null;
                }
                View limitDiscountView = binding2.panel.limitDiscountView;

                // In this branch the renewal label is always shown; only the limited-time label
                // depends on oprice being positive and above memberPrice.
                binding.panel.renewDiscountView.setVisibility(View.VISIBLE);
                limitDiscountView.setVisibility(info.getOprice() > 0.0d && info.getMemberPrice() < info.getOprice() ? View.VISIBLE : View.GONE);
                ContentPanelBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding3 = null;
                }
                // The template splices the currency symbol in before the %s, which then receives
                // the formatted difference.
                binding3.panel.renewDiscountView.setText(TextFormats.formatLocale("续订优惠：-" + VipUtils.currencySymbolOav(this.productInfo) + "%s", VipUtils.formatPrice(info.getMemberPrice() - info.getPrice())));
                ContentPanelBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding4 = null;
                }
                binding4.panel.limitDiscountView.setText(TextFormats.formatLocale("限时优惠：-" + VipUtils.currencySymbolOav(this.productInfo) + "%s", VipUtils.formatPrice(info.getOprice() - info.getMemberPrice())));
                return;
            }
            ContentPanelBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding5 = null;
            }
            binding5.panel.renewDiscountView.setVisibility(View.GONE);
            ContentPanelBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding6 = null;
            }
            View view6 = binding6.panel.limitDiscountView;
            // Here the limited-time saving is measured against price instead of memberPrice, and
            // it is shown only when oprice is positive and above price.
            view6.setVisibility(info.getOprice() > 0.0d && info.getPrice() < info.getOprice() ? View.VISIBLE : View.GONE);
            ContentPanelBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding7 = null;
            }
            binding7.panel.limitDiscountView.setText(TextFormats.formatLocale("限时优惠：-" + VipUtils.currencySymbolOav(this.productInfo) + "%s", VipUtils.formatPrice(info.getOprice() - info.getPrice())));
        }
    }

    /**
     * Returns the panel to its no-coupon look. It recomputes the discount labels, cancels any
     * pending countdown tick and hides the coupon hint and coupon discount. It then shows both
     * containers with their default backgrounds and writes the full price and the title followed
     * by a colon. It reads the price and title from productInfo, so the item must be non-null;
     * refreshUi only calls it after checking this.
     */
    private final void resetCouponViews() {
        OAV0001 info = this.productInfo;
        refreshPriceViews();
        Runnable runnable = this.refreshRunnable;
        if (runnable != null) {
            getHandler().removeCallbacks(runnable);
        }
        ContentPanelBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.panel.couponHintView.setVisibility(View.GONE);
        ContentPanelBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        binding2.panel.priceContainer.setVisibility(View.VISIBLE);
        ContentPanelBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.panel.couponContainer.setVisibility(View.VISIBLE);
        ContentPanelBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        binding4.panel.couponDiscountView.setVisibility(View.GONE);
        ContentPanelBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding5 = null;
        }
        binding5.panel.priceContainer.setBackgroundResource(2131100963);
        ContentPanelBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding6 = null;
        }
        binding6.panel.discountTagView.setText(VipUtils.currencySymbolOav(this.productInfo));
        ContentPanelBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding7 = null;
        }
        binding7.panel.couponContainer.setBackgroundResource(2131231168);
        ContentPanelBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding8 = null;
        }
        binding8.panel.priceView.setText(VipUtils.formatPrice(info.getPrice()));
        ContentPanelBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding9 = null;
        }
        binding9.panel.titleView.setText(TextFormats.formatLocale("%s：", this.productInfo == null ? null : info.getTitle()));
    }

    /**
     * Redraws the panel for productInfo and, while a coupon is live, re-arms itself through
     * scheduleRefresh so it acts as a one-second countdown. A coupon with a positive price that is
     * usable for this packet and not expired shows the countdown and discounted price. A usable
     * but expired coupon is wiped from the item and reported to the order view model. Anything
     * else falls back to resetCouponViews.
     */
    private final void refreshUi() {
        OAV0001 info = this.productInfo;
        // No product yet: show the bare price area with empty price text and no countdown.
        if (this.productInfo == null) {
            refreshPriceViews();
            // getHandler runs first and creates the runnable if it is missing, so the removal
            // receives a non-null runnable.
            getHandler().removeCallbacks(this.refreshRunnable);
            ContentPanelBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding3 = null;
            }
            binding3.panel.couponHintView.setVisibility(View.GONE);
            ContentPanelBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding4 = null;
            }
            binding4.panel.priceView.setText("");
            ContentPanelBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding5 = null;
            }
            binding5.panel.priceContainer.setVisibility(View.VISIBLE);
            ContentPanelBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding6 = null;
            }
            binding6.panel.couponContainer.setVisibility(View.VISIBLE);
            ContentPanelBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding7 = null;
            }
            binding7.panel.couponDiscountView.setVisibility(View.GONE);
            ContentPanelBinding binding8 = this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding8 = null;
            }
            binding8.panel.priceContainer.setBackgroundResource(2131100963);
            ContentPanelBinding binding9 = this.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding9 = null;
            }
            binding9.panel.discountTagView.setText(VipUtils.currencySymbolOav(this.productInfo));
            ContentPanelBinding binding10 = this.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding10 = null;
            }
            binding10.panel.couponContainer.setBackgroundResource(2131231168);
            return;
        }
        // Items of type -300 show the second child of contentAnimator; every other type shows the
        // first.
        if (isMemberProduct()) {
            ContentPanelBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding11 = null;
            }
            binding11.panel.contentAnimator.setDisplayedChild(1);
        } else {
            ContentPanelBinding binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding12 = null;
            }
            binding12.panel.contentAnimator.setDisplayedChild(0);
        }
        ContentPanelBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding13 = null;
        }
        // Restores the agreement box from the stored flag of the currently selected tab.
        binding13.panel.agreementCheckBox.setChecked(isAgreementChecked());
        // Coupon branch. For example, price 20 with couponPrice 5 and a usable, unexpired coupon
        // displays 15 and a −5 coupon label.
        if (info.getCouponPrice() > 0) {
            String packetId = info.getPacketId();
            if (VipUtils.isUsableFor(packetId, info.getCouponUsableInfo())) {
                if (VipUtils.isNotExpired(info.getCouponValidity())) {
                    // Queues the next tick first. Each tick re-enters refreshUi, which queues
                    // again until the coupon expires or the views are reset.
                    scheduleRefresh();
                    ContentPanelBinding binding14 = this.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding14 = null;
                    }
                    // Coupon styling: the coupon container loses its background and the price
                    // container takes another one, and resetCouponViews reverses both.
                    binding14.panel.couponContainer.setBackgroundResource(0);
                    ContentPanelBinding binding15 = this.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding15 = null;
                    }
                    binding15.panel.couponHintView.setVisibility(View.VISIBLE);
                    ContentPanelBinding binding16 = this.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding16 = null;
                    }
                    binding16.panel.couponContainer.setVisibility(View.VISIBLE);
                    ContentPanelBinding binding17 = this.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding17 = null;
                    }
                    binding17.panel.priceContainer.setBackgroundResource(2131100309);
                    ContentPanelBinding binding18 = this.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding18 = null;
                    }
                    binding18.panel.discountTagView.setText(VipUtils.currencySymbolOav(this.productInfo));
                    ContentPanelBinding binding19 = this.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding19 = null;
                    }
                    // Hours, minutes and seconds of the remaining time are each formatted by
                    // VipUtils from the same validity value.
                    binding19.panel.couponHoursView.setText(VipUtils.formatHours(info.getCouponValidity()));
                    ContentPanelBinding binding20 = this.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding20 = null;
                    }
                    binding20.panel.couponMinutesView.setText(VipUtils.formatMinutes(info.getCouponValidity()));
                    ContentPanelBinding binding21 = this.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding21 = null;
                    }
                    binding21.panel.couponSecondsView.setText(VipUtils.formatSeconds(info.getCouponValidity()));
                    ContentPanelBinding binding22 = this.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding22 = null;
                    }
                    binding22.panel.titleView.setText(TextFormats.formatLocale("%s：", info != null ? info.getTitle() : null));
                    ContentPanelBinding binding23 = this.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding23 = null;
                    }
                    binding23.panel.couponDiscountView.setVisibility(info.getCouponPrice() != 0 ? View.VISIBLE : View.GONE);
                    ContentPanelBinding binding24 = this.binding;
                    if (binding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding24 = null;
                    }
                    binding24.panel.priceView.setText(VipUtils.formatPrice(info.getPrice() - info.getCouponPrice()));
                    ContentPanelBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binding = null;
                    }
                    binding.panel.couponDiscountView.setText(TextFormats.formatLocale("优惠券：-" + VipUtils.currencySymbolOav(this.productInfo) + "%s", VipUtils.formatPrice(info.getCouponPrice())));
                    // Runs last so the member and limited-time discount labels update together
                    // with the coupon values.
                    refreshPriceViews();
                    return;
                }
                // Coupon expired: reset the views, then blank the coupon code, price and validity
                // on the shared item so later redraws take the plain path.
                resetCouponViews();
                info.setCouponCode("");
                info.setCouponPrice(0);
                info.setCouponValidity(0L);
                OavViewModel viewModel2 = this.orderViewModel;
                if (viewModel2 != null) {
                    // Sets the order view model's flag and stamps its count with the current epoch
                    // time in milliseconds. Both calls are skipped if the view model was never
                    // obtained.
                    viewModel2.setFlag(true);
                }
                OavViewModel viewModel = this.orderViewModel;
                if (viewModel == null) {
                    return;
                }
                viewModel.setCount(System.currentTimeMillis());
                return;
            }
        }
        // Reached when the coupon price is zero or below, or when the coupon is not usable for
        // this packet.
        resetCouponViews();
    }

    /**
     * Builds the pager with a fresh adapter, links it to the TabLayout, picks the starting page
     * and finally reveals viewAnimator child 1. loadUserInfo calls it on each successful
     * member-info response.
     */
    private final void initViewPager() {
        VersionPagerAdapter pagerAdapter = new VersionPagerAdapter(requireActivity());
        ContentPanelBinding binding = this.binding;
        ContentPanelBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.panel.viewPager.setAdapter(pagerAdapter);
        ContentPanelBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding3 = null;
        }
        binding3.panel.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps selectedTab in step with the pager so isAgreementChecked reads the right
                // flag. The first-tab indicator shows only on page 0 and the last-tab one only on
                // page 2, so page 1 shows neither while both keep their space.
                AiPurchaseFragment.setSelectedTab(AiPurchaseFragment.this, position);
                ContentPanelBinding pageBinding = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    pageBinding = null;
                }
                pageBinding.panel.lastTabIndicator.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
                ContentPanelBinding pageBinding2 = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                if (pageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    pageBinding2 = null;
                }
                pageBinding2.panel.firstTabIndicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        ContentPanelBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding4 = null;
        }
        TabLayout tabLayout = binding4.panel.tabLayout;
        ContentPanelBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding2 = binding5;
        }
        // Each tab gets its adapter title and a custom layout chosen by position; position 2 and
        // any beyond it share the default layout.
        new TabLayoutMediator(tabLayout, binding2.panel.viewPager, (tab, position) -> {
            Intrinsics.checkNotNullParameter(tab, "tab");
            switch (position) {
                case 0:
                    tab.setText(pagerAdapter.getTitle(position))
                            .setCustomView(2131559146);
                    return;
                case 1:
                    tab.setText(pagerAdapter.getTitle(position))
                            .setCustomView(2131559147);
                    return;
                default:
                    tab.setText(pagerAdapter.getTitle(position))
                            .setCustomView(2131559148);
            }
        }).attach();
        // The host's page is used only when fromVipCenter is true and tabCode is 101 to 120. For
        // example, tabCode 109 opens defaultTab, but tabCode 121 or a false flag opens page 2.
        // Passing false jumps straight to the page without smooth scrolling.
        if (fromVipCenter && 101 <= tabCode && tabCode < 121) {
            ContentPanelBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding6 = null;
            }
            binding6.panel.viewPager.setCurrentItem(defaultTab, false);
        } else {
            ContentPanelBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding7 = null;
            }
            binding7.panel.viewPager.setCurrentItem(2, false);
        }
        ContentPanelBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding8 = null;
        }
        // Shown only once the pager is ready; requestRefresh had switched to child 0 while the
        // requests ran.
        ViewAnimatorUtils.showChild(binding8.viewAnimator, 1);
    }

    /**
     * Calls HttpRequests.putWithUid with "V8" and the certification URL. The bind-phone dialog
     * appears only when Code is not 1 and Success is false together, and only if the fragment is
     * still attached. For example, Code 0 with Success true shows nothing. Request errors are
     * ignored.
     */
    private final void checkMembership() {
        HttpRequests.putWithUid("V8", ApiUrls.certAuthUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }

            @Override
            public void parseResponse(int i2, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                JSONObject parsed = JSON.parseObject(response);
                // getIntValue and getBooleanValue yield 0 and false for missing keys, so a
                // response without these fields is treated as a failure.
                int code = parsed.getIntValue("Code");
                boolean success = parsed.getBooleanValue("Success");
                if (code != 1 && !success && AiPurchaseFragment.this.isAdded()) {
                    BindPhoneDialog.Companion instance = BindPhoneDialog.Companion;
                    FragmentManager fragmentManager = AiPurchaseFragment.this.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                    instance.show(fragmentManager);
                }
            }
        });
    }

    /**
     * Items of type -300 need the agreement box checked before purchaseVip runs; other items go
     * straight to purchaseVip. When the box is unchecked, a confirmation dialog appears. Its
     * confirm action ticks the box and then fires the purchase button's click handler, so the
     * purchase is attempted again with the agreement in place.
     */
    private final void onPurchaseClicked() {
        if (isMemberProduct()) {
            ContentPanelBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }
            if (binding.panel.agreementCheckBox.isChecked()) {
                purchaseVip();
            } else {
                FragmentManager parentFragmentManager = getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                ActionTextDialog.FACTORY.show(parentFragmentManager, "我已阅读并同意《Acme AI（个人版）会员服务协议》和《Acme会员自动续费服务协议》，确认开通该套餐。", new ActionTextDialog.ClickListener() {
                    @Override
                    public void onConfirm() {
                        ContentPanelBinding contentPanelBinding = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                        if (contentPanelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            contentPanelBinding = null;
                        }
                        contentPanelBinding.panel.agreementCheckBox.setChecked(true);
                        ContentPanelBinding contentPanelBinding2 = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                        if (contentPanelBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            contentPanelBinding2 = null;
                        }
                        contentPanelBinding2.panel.purchaseButton.callOnClick();
                    }
                });
            }
        } else {
            purchaseVip();
        }
    }

    /**
     * Maps selectedTab to its stored agreement flag: 0 to pureChecked, 1 to journalChecked, and 2
     * or any other value to compositeChecked.
     */
    private final boolean isAgreementChecked() {
        int tab = this.selectedTab;
        if (tab == 0) {
            return this.pureChecked;
        }
        if (tab == 1) {
            return this.journalChecked;
        }
        return this.compositeChecked;
    }

    /**
     * Lazily creates the handler together with the countdown runnable. If either is null, both are
     * replaced, e.g. after onDestroy clears handler. The no-argument Handler binds to the looper
     * of the calling thread.
     */
    private final Handler getHandler() {
        if (this.handler == null || this.refreshRunnable == null) {
            this.handler = new Handler();
            this.refreshRunnable = () -> this.refreshUi();
        }
        return this.handler;
    }

    /**
     * True only for a non-null item whose type is -300.
     */
    private final boolean isMemberProduct() {
        OAV0001 orderPacketItem = this.productInfo;
        boolean z = false;
        if (orderPacketItem != null) {
            if (-300 == orderPacketItem.getType()) {
                z = true;
            }
        }
        return z;
    }

    /**
     * True when memberPrice is positive and above price, e.g. memberPrice 25 with price 20. False
     * for a null item or when memberPrice is at most price.
     */
    private final boolean hasMemberDiscount() {
        OAV0001 orderPacketItem = this.productInfo;
        return orderPacketItem == null ? false : orderPacketItem.getMemberPrice() > 0.0d && orderPacketItem.getMemberPrice() > orderPacketItem.getPrice();
    }

    /**
     * Last step of the load chain. A response with code 1 and a rows object stores rows as the AI
     * VIP card in the shared view model and builds the pager. A request error, any other code,
     * missing rows or a parse exception switch viewAnimator to child 2, and the retry button
     * handled in onClick restarts the chain.
     */
    private final void loadUserInfo() {
        VipUtils.fetchMemberInfo(new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Intrinsics.checkNotNullParameter(e, "e");
                ContentPanelBinding contentPanelBinding = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                if (contentPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    contentPanelBinding = null;
                }
                ViewAnimatorUtils.showChild(contentPanelBinding.viewAnimator, 2);
            }

            @Override
            public void parseResponse(int i2, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(headers, "headers");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    JSONObject responseObj = JSONObject.parseObject(response);
                    JSONObject rows = responseObj.getJSONObject("rows");
                    if (1 == responseObj.getIntValue("code") && rows != null) {
                        AiVipViewModel viewModel = AiPurchaseFragment.getUserViewModel(AiPurchaseFragment.this);
                        if (viewModel != null) {
                            viewModel.setAiVipCard(rows);
                        }
                        AiPurchaseFragment.triggerInitPager(AiPurchaseFragment.this);
                        return;
                    }
                    ContentPanelBinding contentPanelBinding = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                    if (contentPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        contentPanelBinding = null;
                    }
                    ViewAnimatorUtils.showChild(contentPanelBinding.viewAnimator, 2);
                } catch (Exception e) {
                    // parse error, show fallback
                    ContentPanelBinding contentPanelBinding2 = AiPurchaseFragment.getBinding(AiPurchaseFragment.this);
                    if (contentPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        contentPanelBinding2 = null;
                    }
                    ViewAnimatorUtils.showChild(contentPanelBinding2.viewAnimator, 2);
                }
            }
        });
    }

    /**
     * Starts the load chain: show viewAnimator child 0, let VipUtils load packet ids for this
     * fragment, then continue in fetchCouponList from its callback. The chain is also re-run after
     * login, logout, retry, a successful payment and the coupon dialog's callback.
     */
    private final void requestRefresh() {
        ContentPanelBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        VipUtils.loadPacketIds(this, () -> this.fetchCouponList());
    }

    /**
     * For normal users, fetches type-1 orders; other users go straight to loadUserInfo. A
     * successful non-empty Data array is handed to the order view model and sets dataFetched.
     * Whatever the outcome, including errors, unsuccessful responses and parse failures,
     * loadUserInfo runs next.
     */
    private final void fetchCouponList() {
        if (VipUtils.isNormalUser()) {
            VipUtils.fetchOrders(1, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    AiPurchaseFragment.this.loadUserInfo();
                }

                @Override
                public void parseResponse(int i2, Headers headers, String response) {
                    try {
                        JSONObject obj = JSON.parseObject(response);
                        // This response uses capitalised Success and Data keys, unlike the
                        // lowercase data key read by loadCoupons.
                        if (obj.getBooleanValue("Success")) {
                            JSONArray data = obj.getJSONArray("Data");
                            if (data != null && !data.isEmpty()) {
                                AiPurchaseFragment.setDataFetched(AiPurchaseFragment.this, true);
                                OavViewModel orderViewModel = AiPurchaseFragment.getOrderViewModel(AiPurchaseFragment.this);
                                if (orderViewModel != null) {
                                    orderViewModel.setList(data);
                                }
                            } else if (AiPurchaseFragment.isResumed(AiPurchaseFragment.this)) {
                                if (!AiPurchaseFragment.isDataFetched(AiPurchaseFragment.this)) {
                                    AiPurchaseFragment.triggerLoadCoupons(AiPurchaseFragment.this);
                                    AiPurchaseFragment.setDataFetched(AiPurchaseFragment.this, true);
                                }
                            }
                        }
                        AiPurchaseFragment.triggerLoadUser(AiPurchaseFragment.this);
                    } catch (Exception e) {
                        AiPurchaseFragment.triggerLoadUser(AiPurchaseFragment.this);
                    }
                }
            });
        } else {
            loadUserInfo();
        }
    }

    /**
     * Shows the gift-rights dialog for the item with its title, type and success content; a null
     * item shows nothing. When the dialog calls back, an item of type -300 triggers
     * checkMembership, provided the fragment is still attached.
     */
    private final void showPaymentDialog(OAV0001 packetItem) {
        if (packetItem != null) {
            FragmentManager fm = getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getParentFragmentManager(...)");
            GiftRightsDialog.FACTORY.show(fm, packetItem.getTitle(), "", packetItem.getType(), packetItem.getSuccessContent(), type -> {
                if (AiPurchaseFragment.this.isAdded()) {
                    if (-300 == packetItem.getType()) {
                        AiPurchaseFragment.this.checkMembership();
                    }
                }
            });
        }
    }

    /**
     * Opens the recharge dialog only for a non-null item priced above zero; free or missing items
     * do nothing. On failure it hands a failure text to a_2.r. On success it reloads data, shows
     * the gift-rights dialog, stores the AI VIP flag in AccountPrefs and broadcasts the success,
     * in that order.
     */
    private final void purchaseVip() {
        if (this.productInfo != null) {
            OAV0001 orderPacketItem = this.productInfo;
            Intrinsics.checkNotNull(orderPacketItem);
            if (orderPacketItem.getPrice() > 0.0d) {
                RechargeDialog2.showRechargeDialog(getParentFragmentManager(), this.productInfo, new PayOrderDialog.PayCallback() {
                    @Override
                    public void onPayFailed() {
                        com.lanvarix.utils.library.a_2.r(AiPurchaseFragment.this.requireContext(), "开通失败");
                    }

                    @Override
                    public void onPaySuccess(String result) {
                        AiPurchaseFragment.triggerRequestRefresh(AiPurchaseFragment.this);
                        // productInfo is read when the payment succeeds, so the item shown is
                        // whatever was emitted last by then.
                        AiPurchaseFragment.triggerPayment(AiPurchaseFragment.this, AiPurchaseFragment.getProductInfo(AiPurchaseFragment.this));
                        AccountPrefs.setAiVip(true);
                        AppBroadcasts.notifyOpenAiVipSuccess();
                    }
                });
            }
        }
    }

    /**
     * Posts the countdown runnable to run refreshUi in one second; getHandler guarantees that the
     * runnable exists before the null check.
     */
    private final void scheduleRefresh() {
        Handler handler = getHandler();
        Runnable runnable = this.refreshRunnable;
        Intrinsics.checkNotNull(runnable);
        handler.postDelayed(runnable, 1000L);
    }

    /**
     * Copies the vip type, custom-flow flag and sub-type from an OpenVipActivity host into
     * defaultTab, fromVipCenter and tabCode; with any other host the defaults stay. This must run
     * before initViewPager, which reads all three.
     */
    private final void readActivityArgs() {
        if (getActivity() instanceof OpenVipActivity) {
            OpenVipActivity openVipActivity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(openVipActivity);
            this.defaultTab = openVipActivity.getVipType();
            OpenVipActivity openVipActivity2 = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(openVipActivity2);
            this.fromVipCenter = openVipActivity2.isCustomFlow();
            OpenVipActivity openVipActivity3 = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(openVipActivity3);
            this.tabCode = openVipActivity3.getVipSubType();
        }
    }

    /**
     * Registers AccountReceiver for the quit, avatar-change and login actions through
     * ReceiverUtils' local registration; onDestroy unregisters the same instance.
     */
    private final void registerReceivers() {
        this.accountReceiver = new AccountReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(requireContext(), this.accountReceiver, filter);
    }

    /**
     * Shows the coupon list only when the fragment is attached and resumed, the user is a normal
     * user and the array is non-empty. The dialog's callback re-obtains the view models, restarts
     * the load chain, drops the cached array and sets dataLoaded, so later coupon responses are
     * ignored.
     */
    private final void showArrayDialog(JSONArray array) {
        if (isAdded() && this.resumed && VipUtils.isNormalUser() && array != null && !array.isEmpty()) {
            CouponListDialog.showDialog(getParentFragmentManager(), array, () -> {
                this.initData();
                this.requestRefresh();
                this.cachedArray = null;
                this.dataLoaded = true;
            });
        }
    }

    /**
     * Order matters. Receivers come first, then the host arguments for the pager, then the view
     * models and their observer, and only then the network chain whose responses use them.
     */
    private final void init() {
        registerReceivers();
        readActivityArgs();
        initData();
        requestRefresh();
    }

    /**
     * Both view models are scoped to the host activity, so any fragment of that activity that asks
     * for them gets the same instances, and they outlive this fragment's view.
     */
    private final void initData() {
        this.userViewModel = new ViewModelProvider(requireActivity()).get(AiVipViewModel.class);
        this.orderViewModel = new ViewModelProvider(requireActivity()).get(OavViewModel.class);
        OavViewModel oavViewModel = this.orderViewModel;
        if (oavViewModel != null) {
            LiveData data = oavViewModel.getOav();
            if (data != null) {
                // Observed with the view's lifecycle as owner. Each emission replaces
                // productInfo and redraws.
                data.observe(getViewLifecycleOwner(), new FunctionObserver(info -> {
                    this.productInfo = (OAV0001) info;
                    this.refreshUi();
                    return Unit.INSTANCE;
                }));
            }
        }
    }

    /**
     * Static accessors and triggers that let the anonymous callbacks reach the fragment's private
     * members; each one only forwards a call or reads or writes a field.
     */
    public static final void handleArrayData(AiPurchaseFragment fragment, JSONArray array) {
        fragment.showArrayDialog(array);
    }

    public static final void triggerLoadCoupons(AiPurchaseFragment fragment) {
        fragment.loadCoupons();
    }

    public static final void triggerInitPager(AiPurchaseFragment fragment) {
        fragment.initViewPager();
    }

    public static final AiVipViewModel getUserViewModel(AiPurchaseFragment fragment) {
        return fragment.userViewModel;
    }

    public static final OavViewModel getOrderViewModel(AiPurchaseFragment fragment) {
        return fragment.orderViewModel;
    }

    public static final ContentPanelBinding getBinding(AiPurchaseFragment fragment) {
        return fragment.binding;
    }

    public static final OAV0001 getProductInfo(AiPurchaseFragment fragment) {
        return fragment.productInfo;
    }

    public static final boolean isDataFetched(AiPurchaseFragment fragment) {
        return fragment.dataFetched;
    }

    public static final boolean isDataLoaded(AiPurchaseFragment fragment) {
        return fragment.dataLoaded;
    }

    public static final boolean isResumed(AiPurchaseFragment fragment) {
        return fragment.resumed;
    }

    public static final void triggerLoadUser(AiPurchaseFragment fragment) {
        fragment.loadUserInfo();
    }

    public static final void triggerRequestRefresh(AiPurchaseFragment fragment) {
        fragment.requestRefresh();
    }

    public static final void triggerPayment(AiPurchaseFragment fragment, OAV0001 packetItem) {
        fragment.showPaymentDialog(packetItem);
    }

    public static final void setSelectedTab(AiPurchaseFragment fragment, int selectedTab) {
        fragment.selectedTab = selectedTab;
    }

    public static final void setDataFetched(AiPurchaseFragment fragment, boolean dataFetched) {
        fragment.dataFetched = dataFetched;
    }

    public static final void setCachedArray(AiPurchaseFragment fragment, JSONArray cachedArray) {
        fragment.cachedArray = cachedArray;
    }

    /**
     * Single click handler for the binding's views, dispatching on view id. The two
     * member-agreement links open one agreement page and the auto-renew link opens another.
     * Confirm requires a login before purchasing, retry restarts loading and the coupon notice
     * toggles the agreement box. Other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.agreementTextView1:
            case R.id.agreementTextView2:
                ActivityNavigator.startCommonWebView(view.getContext(), "Acme AI（个人版）会员服务协议", ApiUrls.memberProtocolUrl(), false);
                return;
            case R.id.autoTextView:
                ActivityNavigator.startCommonWebView(view.getContext(), "Acme会员自动续费服务协议", ApiUrls.autoRenewalAgreementUrl(), false);
                return;
            case R.id.confirmView:
                if (AccountPrefs.isLoggedIn()) {
                    onPurchaseClicked();
                    return;
                } else {
                    ActivityNavigator.startLogin(view.getContext());
                    return;
                }
            case R.id.retryButton:
                requestRefresh();
                return;
            case R.id.open_ai_vip_coupon_notice:
                ContentPanelBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    binding = null;
                }
                // Flips the current state, so repeated taps alternate between checked and
                // unchecked.
                binding.panel.agreementCheckBox.setChecked(!binding.panel.agreementCheckBox.isChecked());
                return;
            default:
                return;
        }
    }

    /**
     * Inflates the binding without attaching it to the container, registers this fragment as its
     * click listener and returns its root. Every other binding access depends on this having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContentPanelBinding inflate = ContentPanelBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        inflate.setListener(this);
        ContentPanelBinding contentPanelBinding = this.binding;
        if (contentPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            contentPanelBinding = null;
        }
        View root = contentPanelBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Cancels a pending countdown tick, drops the handler and unregisters the account receiver.
     * The runnable is kept, so a later getHandler call rebuilds both.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            if (this.refreshRunnable != null) {
                Handler handler = this.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.refreshRunnable);
            }
            this.handler = null;
        }
        ReceiverUtils.unregisterLocalReceiver(requireContext(), this.accountReceiver);
    }

    /**
     * From here on, coupon-list responses are cached instead of shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    /**
     * A cached non-empty coupon list is shown and returns early, which skips the load. Otherwise
     * the first resume starts loadCoupons and sets dataFetched, so later resumes do not repeat it.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        if (this.cachedArray != null) {
            JSONArray jSONArray = this.cachedArray;
            Intrinsics.checkNotNull(jSONArray);
            if (!jSONArray.isEmpty()) {
                showArrayDialog(this.cachedArray);
                return;
            }
        }

        if (!this.dataFetched) {
            loadCoupons();
            this.dataFetched = true;
        }
    }

    /**
     * init runs here, after the view exists, because initData observes with the view lifecycle
     * owner and the load chain writes to the binding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Factory holder. newInstance creates the fragment with no arguments, so its settings come
     * from the host activity.
     */
    public static final class Companion {
        private Companion() {
        }

        public final AiPurchaseFragment newInstance() {
            return new AiPurchaseFragment();
        }

        /**
         * Constructor taking a marker argument; it only delegates to the private one, and the
         * static companion field is built with it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Reacts only while the fragment is attached. The action is matched by its hash and then
     * confirmed with equals. Quit-success and login-success restart the load chain; avatar-change
     * and any other action do nothing.
     */
    public final class AccountReceiver extends BroadcastReceiver {
        public AccountReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AiPurchaseFragment.this.isAdded()) {
                Intrinsics.checkNotNull(intent);
                if (intent.getAction() != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action.hashCode()) {
                            case 808401628:
                                if (action.equals("com.drarorel.client.user.quit.success")) {
                                    AiPurchaseFragment.triggerRequestRefresh(AiPurchaseFragment.this);
                                    return;
                                }
                                return;
                            case 476196358:
                                if (action.equals("com.drarorel.client.user.login.success")) {
                                    AiPurchaseFragment.triggerRequestRefresh(AiPurchaseFragment.this);
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies three pages, one per title, plus the titles used by the tab mediator. getTitle
     * throws for any position outside 0..2.
     */
    public final class VersionPagerAdapter extends FragmentStateAdapter {
        private final String[] titles = new String[]{"AI纯净版", "AI期刊复合版", "AI复合版"};

        /**
         * Pages are hosted by the activity's fragment manager and lifecycle, not this fragment's.
         */
        public VersionPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        }

        @Override
        public int getItemCount() {
            return this.titles.length;
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return VipCouponFragment.Companion.create();
            }
            // Position 0 is VipCouponFragment, 1 is OpenVipCouponFragment2, and 2 or any other
            // position is OpenVipCouponFragment.
            if (position != 1) {
                return OpenVipCouponFragment.Companion.create();
            }
            return OpenVipCouponFragment2.Companion.newInstance();
        }

        public final String getTitle(int position) {
            return this.titles[position];
        }
    }
}

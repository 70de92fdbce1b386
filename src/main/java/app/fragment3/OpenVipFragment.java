/*
 * Runs the screen for buying a membership package. refreshData loads packet ids, then requests a
 * notice title, pending orders and the privilege list, and builds a tabbed pager once privileges
 * arrive. The product to price is published through the activity-scoped CouponViewModel.
 * setProduct redraws the price header. While a usable coupon is still valid, a Handler runnable
 * repeats that redraw every second as a countdown. A purchase needs login and, for auto-renew
 * products, the agreement box. It then goes through a pay dialog and a per-type success step, and
 * the whole page reloads afterwards. Login and quit broadcasts also reload the page.
 */
package app.fragment3;

import app.util.TextFormats;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.util.ReceiverUtils;
import app.base.ui.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.core.vip.main.OpenVipActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvarix.cube.library.CubeDialog;
import com.lanvarix.utils.library.ToastHelper;

import app.membership.MembershipTabAdapter;

import app.dialog11.VipPayDialog;
import app.dialog11.CouponListDialog;
import app.dialog11.ActionTextDialog;
import app.dialog11.GiftRightsDialog;
import app.dialog11.BindPhoneDialog;
import app.dialog11.PayDialogCallbacks;

import app.viewmodel.VipViewModel;
import app.viewmodel.CouponViewModel;

import okhttp3.Headers;

import app.copy.VipUtils;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.broadcast.AppBroadcasts;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;
import app.binding.HeaderSwitcherBinding;

/**
 * Acts as the binding's click listener, so onClick dispatches every clickable view in the layout
 * by its id.
 */
public class OpenVipFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView, so every method touching the views must run after that.
     */
    private HeaderSwitcherBinding binding;
    /**
     * The pager opens at defaultTab - 1, clamped to 0, and only values below 2 are pushed to the
     * view model. For example, the default 2 opens page 1 and is not pushed.
     */
    private int defaultTab = 2;
    private int defaultType = 7;

    /**
     * handler and refreshRunnable are created together in getHandler, and the runnable re-runs
     * refreshPriceView.
     */
    private Handler handler;
    private Runnable refreshRunnable;

    /**
     * Set only by the product observer in initView, and null until the first emission.
     */
    private ONV0002 vipProduct;

    /**
     * Agreement state is kept per tab and indexed by selectedTab. Any tab index from 2 up uses
     * agreedTab2.
     */
    private boolean agreedTab0 = false;
    private boolean agreedTab1 = false;
    private boolean agreedTab2 = false;

    /**
     * Updated by the pager's page callback, and read by the agreement getter and setter.
     */
    private int selectedTab;

    /**
     * While true and packet ids exist, loadPageData runs checkVipStatus once. handleVipType clears
     * it before reloading.
     */
    private boolean firstLoad = true;

    private VipViewModel vipViewModel;
    private CouponViewModel payViewModel;
    private boolean showCoupon;

    /**
     * true between onResume and onPause. It decides whether recommendation data is shown at once
     * or cached.
     */
    private boolean resumed;
    /**
     * Guards the recommendation fetch so it runs once. It is also set when pending orders exist,
     * which stops onResume from fetching.
     */
    private boolean dataRequested;
    /**
     * Holds recommendation data that arrived while paused, so onResume can show it. reloadAll
     * clears it.
     */
    private JSONArray cachedData;
    private LoginReceiver loginReceiver;
    /**
     * Set by reloadAll. After that, recommendation results that arrive are dropped.
     */
    private boolean initialized;

    /**
     * Only normal users fetch. Errors are ignored, and empty data or an already-initialized page
     * shows nothing.
     */
    private void loadRecommendList() {
        if (VipUtils.isNormalUser()) {
            VipUtils.fetchByType(0, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception exception) {
                }

                @Override
                public void parseResponse(int status, Headers headers, String result) {
                    try {
                        JSONArray data = JSON.parseObject(result).getJSONArray("data");
                        if (data == null || data.isEmpty() || initialized) return;

                        if (resumed) {
                            showRecommendDialog(data);
                        } else {
                            cachedData = data;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Fills the two discount labels. With a member discount, sixteenthText shows memberPrice -
     * vipPrice and fifteenthText shows oPrice - memberPrice, the latter only if oPrice is above
     * memberPrice. For example, oPrice 30, member 25 and price 20 give -5 and -5. Without one,
     * fifteenthText shows oPrice - vipPrice, so 30 and 20 give -10.
     */
    private void updatePriceLabels() {
        if (vipProduct != null) {
            boolean hasMemberPrice = hasMemberDiscount();
            if (hasMemberPrice) {
                binding.headerView.sixteenthText.setVisibility(View.VISIBLE);
                binding.headerView.fifteenthText.setVisibility((vipProduct.getVipOPrice() > 0 && vipProduct.getVipOPrice() > vipProduct.getVipMemberPrice()) ? View.VISIBLE : View.GONE);
                binding.headerView.sixteenthText.setText(TextFormats.formatLocale("续订优惠：-" + VipUtils.currencySymbolOnv(vipProduct) + "%s", VipUtils.formatPrice(vipProduct.getVipMemberPrice() - vipProduct.getVipPrice())));
                binding.headerView.fifteenthText.setText(TextFormats.formatLocale("限时优惠：-" + VipUtils.currencySymbolOnv(vipProduct) + "%s", VipUtils.formatPrice(vipProduct.getVipOPrice() - vipProduct.getVipMemberPrice())));
            } else {
                binding.headerView.sixteenthText.setVisibility(View.GONE);
                binding.headerView.fifteenthText.setVisibility(vipProduct.getVipOPrice() > 0 && vipProduct.getVipOPrice() > vipProduct.getVipPrice() ? View.VISIBLE : View.GONE);
                binding.headerView.fifteenthText.setText(TextFormats.formatLocale("限时优惠：-" + VipUtils.currencySymbolOnv(vipProduct) + "%s", VipUtils.formatPrice(vipProduct.getVipOPrice() - vipProduct.getVipPrice())));
            }
        }
    }

    /**
     * Draws the layout without a coupon and stops the countdown. It reads vipProduct directly, so
     * callers must ensure it is non-null.
     */
    private void showNormalPrice() {
        updatePriceLabels();
        getHandler().removeCallbacks(refreshRunnable);
        binding.headerView.footerLayout.setVisibility(View.GONE);
        binding.headerView.contentLayout.setVisibility(View.VISIBLE);
        binding.headerView.rootLayout.setVisibility(View.VISIBLE);
        binding.headerView.fifthText.setVisibility(View.GONE);
        binding.headerView.contentLayout.setBackgroundResource(2131100963);
        binding.headerView.fourteenthText.setText(VipUtils.currencySymbolOnv(vipProduct));
        binding.headerView.rootLayout.setBackgroundResource(2131231168);
        binding.headerView.thirteenthText.setText(VipUtils.formatPrice(vipProduct.getVipPrice()));
        binding.headerView.seventeenthText.setText(TextFormats.formatLocale("%s：", vipProduct.getVipTerm()));
    }

    /**
     * Has three paths: no product or empty term, a usable unexpired coupon, or the plain price.
     */
    private void refreshPriceView() {
        // With no usable product, it resets the layout and blanks the price so the header stays
        // visible but empty.
        if (vipProduct == null || StringUtils.isEmpty(vipProduct.getVipTerm())) {
            updatePriceLabels();
            getHandler().removeCallbacks(refreshRunnable);
            binding.headerView.footerLayout.setVisibility(View.GONE);
            binding.headerView.thirteenthText.setText("");
            binding.headerView.contentLayout.setVisibility(View.VISIBLE);
            binding.headerView.rootLayout.setVisibility(View.VISIBLE);
            binding.headerView.fifthText.setVisibility(View.GONE);
            binding.headerView.contentLayout.setBackgroundResource(2131100963);
            binding.headerView.fourteenthText.setText(VipUtils.currencySymbolOnv(vipProduct));
            binding.headerView.rootLayout.setBackgroundResource(2131231168);
            return;
        }

        // Restores the checkbox for the current tab. The switcher shows child 1 only for
        // auto-renew products.
        binding.headerView.agreeBox.setChecked(isAgreementChecked());
        binding.headerView.switcher.setDisplayedChild(isAutoRenewVip() ? 1 : 0);

        // A coupon counts only when its price is positive and it is usable for this product's vip
        // code.
        if (vipProduct.getCouponPrice() > 0 && VipUtils.isUsableFor(vipProduct.getVipCode(), vipProduct.getCouponUsableInfo())) {
            if (VipUtils.isNotExpired(vipProduct.getCouponValidity())) {
                // Posts this same method again after one second, so the hour, minute and second
                // texts are re-derived from getCouponValidity each tick. The loop stops on expiry,
                // through showNormalPrice, or in onDestroy.
                scheduleRefresh();
                binding.headerView.rootLayout.setBackgroundResource(0);
                binding.headerView.footerLayout.setVisibility(View.VISIBLE);
                binding.headerView.rootLayout.setVisibility(View.VISIBLE);
                binding.headerView.contentLayout.setBackgroundResource(2131100309);
                binding.headerView.fourteenthText.setText(VipUtils.currencySymbolOnv(vipProduct));
                binding.headerView.eighthText.setText(VipUtils.formatMinutes(vipProduct.getCouponValidity()));
                binding.headerView.sixthText.setText(VipUtils.formatHours(vipProduct.getCouponValidity()));
                binding.headerView.seventeenthText.setText(TextFormats.formatLocale("%s：", vipProduct.getVipTerm()));
                binding.headerView.tenthText.setText(VipUtils.formatSeconds(vipProduct.getCouponValidity()));
                // Coupon price is positive in this branch, so both labels become visible here.
                // updatePriceLabels runs last, though, and its visibility choice for sixteenthText
                // wins.
                binding.headerView.fifthText.setVisibility(vipProduct.getCouponPrice() == 0 ? View.GONE : View.VISIBLE);
                binding.headerView.sixteenthText.setVisibility(vipProduct.getCouponPrice() != 0 ? View.VISIBLE : View.GONE);
                // The shown price is net of the coupon. For example, 20 - 5 gives 15.
                binding.headerView.thirteenthText.setText(VipUtils.formatPrice(vipProduct.getVipPrice() - vipProduct.getCouponPrice()));
                binding.headerView.fifthText.setText(TextFormats.formatLocale("优惠券：-" + VipUtils.currencySymbolOnv(vipProduct) + "%s", VipUtils.formatPrice(vipProduct.getCouponPrice())));
                updatePriceLabels();
            } else {
                // On expiry, the coupon fields are zeroed so later redraws take the plain path,
                // and observers of getCouponExpired are told.
                showNormalPrice();
                vipProduct.setCouponCode("");
                vipProduct.setCouponPrice(0.0D);
                vipProduct.setCouponValidity(0);
                payViewModel.getCouponExpired().setValue(Boolean.TRUE);
            }
        } else {
            showNormalPrice();
        }
    }

    /**
     * Runs after each successful privilege load, rebuilding the adapter and tab mediator. The
     * callback records the tab and shows the top divider only on page 2 and the bottom one only on
     * page 0. The pager starts at defaultTab - 1, clamped to 0, without animation: 0 gives page 0
     * and 3 gives page 2. It then switches to content child 1.
     */
    private void setupViewPager() {
        MembershipTabAdapter adapter = new MembershipTabAdapter(requireActivity());
        binding.headerView.pager.setAdapter(adapter);
        binding.headerView.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectedTab = position;
                binding.headerView.dividerTop.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
                binding.headerView.dividerBottom.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        TabLayout tabLayout = binding.headerView.tabLayout;
        ViewPager2 viewPager = binding.headerView.pager;
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(adapter, tab, position)).attach();
        int index = Math.max(defaultTab - 1, 0);
        binding.headerView.pager.setCurrentItem(index, false);
        ViewAnimatorUtils.showChild(binding.pageSwitcher, 1);
    }

    /**
     * Sends a PUT with the uid. When the reply has Code other than 1 and Success false, and the
     * fragment is still added, it shows the phone-binding dialog. Errors are ignored.
     */
    private void checkVipStatus() {
        HttpRequests.putWithUid("V8", ApiUrls.certAuthUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void parseResponse(int status, Headers headers, String result) {
                JSONObject json = JSON.parseObject(result);
                int code = json.getIntValue("Code");
                boolean success = json.getBooleanValue("Success");
                if (code != 1 && !success && isAdded()) {
                    BindPhoneDialog.Companion.show(getParentFragmentManager());
                }
            }
        });
    }

    /**
     * Non-auto-renew products go straight to payment. For auto-renew without agreement, confirming
     * the dialog ticks the box and re-clicks purchase, which passes through onClick's login check
     * again.
     */
    private void onPurchaseClick() {
        if (isAutoRenewVip()) {
            if (binding.headerView.agreeBox.isChecked()) {
                startPurchase();
            } else {
                ActionTextDialog.FACTORY.show(getParentFragmentManager(), "我已阅读并同意《示例平台会员服务使用协议》和《示例平台会员自动续费服务协议》，确认开通该套餐。", new ActionTextDialog.ClickListener() {
                    @Override
                    public void onConfirm() {
                        binding.headerView.agreeBox.setChecked(true);
                        binding.headerView.purchaseButton.callOnClick();
                    }
                });
            }
        } else {
            startPurchase();
        }
    }

    /**
     * Any tab index other than 0 or 1 reads agreedTab2.
     */
    private boolean isAgreementChecked() {
        if (selectedTab == 0) {
            return agreedTab0;
        } else if (selectedTab == 1) {
            return agreedTab1;
        } else {
            return agreedTab2;
        }
    }

    /**
     * Both fields are replaced together, so removeCallbacks always targets the runnable that was
     * posted. The handler is recreated after onDestroy nulls it.
     */
    private Handler getHandler() {
        if (handler == null || refreshRunnable == null) {
            handler = new Handler();
            refreshRunnable = this::refreshPriceView;
        }
        return handler;
    }

    public static OpenVipFragment newInstance() {
        return new OpenVipFragment();
    }

    // type -300 marks an auto-renew package
    private boolean isAutoRenewVip() {
        return vipProduct != null && -300 == vipProduct.getType();
    }

    /**
     * True only when the member price is positive and higher than the current price.
     */
    private boolean hasMemberDiscount() {
        return vipProduct != null && vipProduct.getVipMemberPrice() > 0 && vipProduct.getVipMemberPrice() > vipProduct.getVipPrice();
    }

    /**
     * Positions 0 and 1 each get their own custom layout, and every later position shares the
     * third.
     */
    private static void configureTab(MembershipTabAdapter adapter, TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(adapter.getTitle(position)).setCustomView(2131559151);
        } else if (position == 1) {
            tab.setText(adapter.getTitle(position)).setCustomView(2131559152);
        } else {
            tab.setText(adapter.getTitle(position)).setCustomView(2131559153);
        }
    }

    /**
     * Stores the new state in the flag of the tab selected at that moment, including changes made
     * in code through setChecked.
     */
    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        if (selectedTab == 0) {
            agreedTab0 = isChecked;
        } else if (selectedTab == 1) {
            agreedTab1 = isChecked;
        } else {
            agreedTab2 = isChecked;
        }
    }

    private void setProduct(ONV0002 product) {
        vipProduct = product;
        refreshPriceView();
    }

    /**
     * Any emission simulates a purchase click, so the login and agreement checks still apply. The
     * argument is not read.
     */
    private void triggerPurchase(Boolean autoOpen) {
        binding.headerView.purchaseButton.callOnClick();
    }

    /**
     * Runs once packet ids are loaded. The three requests start independently.
     */
    private void loadPageData() {
        loadNotice();
        loadVipProducts();

        if (!VipUtils.packetIds.isEmpty() && firstLoad) {
            checkVipStatus();
            firstLoad = false;
        }
    }

    /**
     * Callback of the recommendation dialog. It rebinds views and observers and reloads, then
     * marks the page initialized so later recommendation results are skipped.
     */
    private void reloadAll() {
        initView();
        refreshData();
        cachedData = null;
        initialized = true;
    }

    /**
     * A lowercase "code" of 1 stores the privileges and builds the pager. Any other code, or a
     * parse error, shows error child 2.
     */
    private void loadOpenVipInfo() {
        VipUtils.fetchPrivilegeList(new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
            }

            @Override
            public void parseResponse(int status, Headers headers, String result) {
                try {
                    JSONObject json = JSONObject.parseObject(result);
                    if (1 == json.getIntValue("code")) {
                        vipViewModel.setPrivileges(json);
                        setupViewPager();
                    } else {
                        ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.pageSwitcher, 2);
                }
            }
        });
    }

    /**
     * Shows loading child 0 before any request, and loadPageData runs when the packet ids have
     * loaded.
     */
    private void refreshData() {
        ViewAnimatorUtils.showChild(binding.pageSwitcher, 0);
        VipUtils.loadPacketIds(this, this::loadPageData);
    }

    /**
     * Every path ends in loadOpenVipInfo, so the pager is attempted whatever the order result.
     */
    private void loadVipProducts() {
        if (VipUtils.isNormalUser()) {
            VipUtils.fetchOrders(0, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    loadOpenVipInfo();
                }

                @Override
                public void parseResponse(int status, Headers headers, String result) {
                    try {
                        JSONObject json = JSON.parseObject(result);
                        if (json.getBooleanValue("Success")) {
                            JSONArray data = json.getJSONArray("Data");
                            // With no orders, the recommendation list loads here only if it is
                            // resumed and was not yet requested. Otherwise onResume handles it.
                            if (data == null || data.isEmpty()) {
                                if (resumed && !dataRequested) {
                                    loadRecommendList();
                                    dataRequested = true;
                                }
                            } else {
                                // Pending orders suppress the recommendation fetch and are
                                // published to the view model.
                                dataRequested = true;
                                payViewModel.setOrders(data);
                            }
                        }
                        loadOpenVipInfo();
                    } catch (Exception e) {
                        loadOpenVipInfo();
                    }
                }
            });
        } else {
            loadOpenVipInfo();
        }
    }

    /**
     * The title comes from "text". A failed request or parse passes null.
     */
    private void loadNotice() {
        VipUtils.fetchUserRole(new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                applyTitle(null);
            }

            @Override
            public void parseResponse(int status, Headers headers, String result) {
                try {
                    JSONObject json = JSON.parseObject(result);
                    applyTitle(json.getString("text"));
                } catch (Exception e) {
                    applyTitle(null);
                }
            }
        });
    }

    /**
     * 107/307 shows the success dialog and flags the purchase. 110/120/310/410 shows the dialog
     * only. The quarterly and annual codes show a dialog when the style pref is "alert", and
     * otherwise open a success page built from the transaction number and uid. Other types show
     * nothing, but every case clears firstLoad and reloads.
     */
    private void handleVipType(ONV0002 product, String transactionNumber) {
        switch (product.getVipType()) {
            case 107:
            case 307:
                showSuccessDialog(product, "");
                vipViewModel.setPurchased(Boolean.TRUE);
                break;
            case 110:
            case 120:
            case 310:
            case 410:
                showSuccessDialog(product, "");
                break;
            case 111:
            case 112:
            case 121:
            case 122:
            case 311:
            case 312:
            case 411:
            case 412:
                if(!TextUtils.isEmpty(AppPrefs.getVipPaySuccessStyle())&&AppPrefs.getVipPaySuccessStyle().equals("alert")){
                    showSuccessDialog(product, "季度年度");
                }else {
                    String url = ApiUrls.cnkiVipSuccessUrl(transactionNumber, AccountPrefs.getLoginUid());
                    ActivityNavigator.startOpenVipSuccess(requireContext(), url);
                }
                break;
        }
        firstLoad = false;
        refreshData();
    }

    /**
     * A price of zero or below shows a tip instead. The success callback reads the vipProduct
     * field at that moment, not at dialog open.
     */
    private void startPurchase() {
        if (vipProduct != null && vipProduct.getVipPrice() > 0) {
            VipPayDialog.showDialog(getParentFragmentManager(), vipProduct, new PayDialogCallbacks.PayResultListener() {
                @Override
                public void onSuccess(String transactionNumber) {
                    AppBroadcasts.notifyOpenVipSuccess();
                    handleVipType(vipProduct, transactionNumber);
                }

                @Override
                public void onFailure() {
                    ToastHelper.showError(getContext(), "开通失败");
                }
            });
        } else {
            ToastHelper.showTip(getContext(), "请选择要开通的会员类型");
        }
    }

    /**
     * The one-second delay sets the countdown tick for coupon validity.
     */
    private void scheduleRefresh() {
        getHandler().postDelayed(refreshRunnable, 1000);
    }

    /**
     * Only an OpenVipActivity host supplies values. Otherwise the defaults 2 and 7 stay and
     * showCoupon stays false.
     */
    private void readArguments() {
        if (getActivity() instanceof OpenVipActivity) {
            showCoupon = ((OpenVipActivity) getActivity()).isCustomFlow();
            defaultTab = ((OpenVipActivity) getActivity()).getVipType();
            defaultType = ((OpenVipActivity) getActivity()).getVipSubType();
        }
    }

    /**
     * Unregisters any previous receiver first, so repeated calls leave one registration. The
     * avatar-change action is received but ignored by LoginReceiver.
     */
    private void registerReceiver() {
        if (loginReceiver != null) ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(getContext(), loginReceiver, filter);
    }

    /**
     * Student accounts get the student title field. Nothing happens if the view model is not yet
     * obtained.
     */
    private void applyTitle(String title) {
        if (payViewModel != null) {
            if (AccountPrefs.isStudentIdentity()) {
                payViewModel.setStudentTitle(title);
            } else {
                payViewModel.setTitle(title);
            }
        }
    }

    /**
     * On any button, auto-renew products (type -300) re-run the status check.
     */
    private void showSuccessDialog(ONV0002 product, String type) {
        GiftRightsDialog.FACTORY.show(getParentFragmentManager(), product.getVipName(), type, product.getType(), product.getSuccessContent(), new CubeDialog.OnButtonClickListener() {
            @Override
            public void onClick(int which) {
                if (-300 == product.getType()) checkVipStatus();
            }
        });
    }

    /**
     * readArguments must precede initView, since initView pushes showCoupon, defaultType and
     * defaultTab into the view model.
     */
    private void init() {
        registerReceiver();
        readArguments();
        initView();
        refreshData();
    }

    /**
     * Both view models are activity-scoped and shared with other components of the screen.
     * Observers follow the view lifecycle.
     */
    private void initView() {
        binding.headerView.agreeBox.setOnCheckedChangeListener(this::onAgreementChanged);

        vipViewModel = new ViewModelProvider(requireActivity()).get(VipViewModel.class);
        payViewModel = new ViewModelProvider(requireActivity()).get(CouponViewModel.class);

        payViewModel.getProduct().observe(getViewLifecycleOwner(), value -> setProduct((ONV0002) value));
        payViewModel.getPurchaseTrigger().observe(getViewLifecycleOwner(), value -> triggerPurchase((Boolean) value));

        payViewModel.getShowCoupon().setValue(showCoupon);
        payViewModel.getDefaultType().setValue(defaultType);

        // Only values below 2 are pushed, so the default 2 leaves the view model's tab unset.
        if (defaultTab < 2) {
            payViewModel.getDefaultTab().setValue(defaultTab);
        }
    }

    /**
     * Rechecks state because it is reached from network callbacks and from onResume.
     */
    private void showRecommendDialog(JSONArray data) {
        if (!isAdded() || !resumed || !VipUtils.isNormalUser()) return;

        if (data != null && !data.isEmpty()) {
            CouponListDialog.showDialog(getParentFragmentManager(), data, this::reloadAll);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.purchase_button) {
            if (AccountPrefs.isLoggedIn()) {
                onPurchaseClick();
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        } else if (id == R.id.item_content || id == R.id.item_footer) {
            ActivityNavigator.startCommonWebView(view.getContext(), "示例平台会员服务使用协议", ApiUrls.agreementUrl(), false);
        } else if (id == R.id.item_auto_text) {
            ActivityNavigator.startCommonWebView(view.getContext(), "示例平台会员自动续费服务协议", ApiUrls.autoRenewalAgreementUrl(), false);
        } else if (id == R.id.item_auto_check) {
            // Toggling the box goes through the change listener, so the current tab's flag is
            // updated too.
            binding.headerView.agreeBox.setChecked(!binding.headerView.agreeBox.isChecked());
        } else if (id == R.id.open_vip_reload) {
            // Retry from the error page, showing loading child 0 again.
            ViewAnimatorUtils.showChild(binding.pageSwitcher, 0);
            refreshData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout binding receives this fragment as its click listener, so onClick handles its
        // clicks.
        binding = HeaderSwitcherBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * Stops the countdown and nulls the handler so any later getHandler builds a fresh pair.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
            handler = null;
        }
        ReceiverUtils.unregisterLocalReceiver(getContext(), loginReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Cached data is shown first. Otherwise the recommendation list is fetched only once per
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        if (cachedData != null && !cachedData.isEmpty()) {
            showRecommendDialog(cachedData);
        } else if (!dataRequested) {
            loadRecommendList();
            dataRequested = true;
        }
    }

    /**
     * Starts everything once the view exists, because init needs the binding and the view
     * lifecycle owner.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Quit and login success both reload the page, and any other action is ignored.
     */
    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.drarorel.client.user.quit.success":
                    case "com.drarorel.client.user.login.success":
                        refreshData();
                        break;
                }
            }
        }
    }
}

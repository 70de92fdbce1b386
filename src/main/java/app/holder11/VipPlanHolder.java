/*
 * Binds one membership-plan row of a list. It shows either a three-card basic layout or a wider,
 * scrollable layout of up to seven plan cards, highlights the card whose code equals the row's
 * select code, and shows a coupon line, a renewal notice, a subtitle and an embedded web page
 * chosen by that selection. A card tap copies that plan's fields into the row's select* fields
 * through selectPlan, which also picks the best coupon and refreshes the subtitle. notifySelection
 * then builds an ONV0002 snapshot for the adapter and its presenter and asks the adapter to redraw
 * every row, so bindPlan runs again and repaints the highlight. The ONV0200 row model is the
 * shared state: click handlers change it in place and every bind reads it back, while the holder
 * itself keeps only sizes and saved margins.
 */
package app.holder11;

import com.drarorel.client.R;
import com.drarorel.client.subs.route.UriRouter;

import app.util.ColorHelper;
import app.util.ScreenUtils;
import app.util.TextFormats;

import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.ONV.ONV0200;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.common.CachedViewHolder;

import app.compare.AreaGate;

import app.copy.VipUtils;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.membership.OnvListAdapter;

import app.net.api.ApiUrls;

/**
 * Row holder whose handlers and binders all work on the ONV0200 fetched from the adapter at the
 * holder's current position. The only state kept in the holder is the web view, the card width and
 * three saved margins.
 */
public class VipPlanHolder extends CachedViewHolder {
    /**
     * Embedded page for the selected plan. It can be null when the inflated row has no view with
     * this id, which the constructor checks before configuring it.
     */
    private final WebView webView;
    /**
     * A quarter of the screen width. It is the width of six cards in the full layout and the step
     * for scroll targets; on a 1080-pixel-wide screen it is 270.
     */
    private final int itemWidth;
    /**
     * Left margins of the renewal-year, week and month cards as inflated, captured once so each
     * full bind can restore them after an earlier bind set them to 0 on this recycled view.
     */
    private final int renewYearLeftMargin;
    private final int weekLeftMargin;
    private final int monthLeftMargin;

    /**
     * Computes card sizes, records the inflated margins, configures the web view and wires every
     * card and coupon view to its handler. Each listener captures the given adapter, so the holder
     * stays tied to that adapter for its lifetime.
     */
    public VipPlanHolder(View targetView, OnvListAdapter adapter) {
        super(targetView, adapter);
        // Integer division drops the remainder: a 1082-pixel-wide screen still gives 270-pixel
        // cards.
        int width = ScreenUtils.getScreenWidth(targetView.getContext());
        itemWidth = width / 4;
        // These reads must happen before any bind, because bindAllPlans may overwrite the same
        // layout params with 0. The casts require the parent layout to give these cards
        // margin-carrying layout params, or they throw ClassCastException.
        renewYearLeftMargin = ((ViewGroup.MarginLayoutParams) targetView.findViewById(R.id.vip_renew_year_layout).getLayoutParams()).leftMargin;
        weekLeftMargin = ((ViewGroup.MarginLayoutParams) targetView.findViewById(R.id.week_layout).getLayoutParams()).leftMargin;
        monthLeftMargin = ((ViewGroup.MarginLayoutParams) targetView.findViewById(R.id.vip_month_layout).getLayoutParams()).leftMargin;

        webView = targetView.findViewById(R.id.webView);
        if (webView != null) {
            // Long presses are claimed and consumed by alwaysConsume, so the web view's default
            // long-press handling does not run.
            webView.setLongClickable(true);
            webView.setOnLongClickListener(VipPlanHolder::alwaysConsume);
            // Pages load with JavaScript on and without the HTTP cache, so every bind that calls
            // loadUrl fetches the page anew.
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Returning true from shouldOverrideUrlLoading for every URL keeps all link navigation
            // out of the web view itself.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Uri destination = Uri.parse(url);
                    // Only links whose scheme equals the literal checked here are handed to
                    // UriRouter with the row's context; links with any other scheme, or with none,
                    // are dropped without feedback.
                    if ("cnki".equals(destination.getScheme())) {
                        UriRouter.open(targetView.getContext(), destination, UriRouterProxy.getInstance(), null);
                    }
                    return true;
                }
            });
        }

        // Cards of the full layout. Each handler selects its plan only when it differs from the
        // current selection and, for these cards, also scrolls the strip.
        targetView.findViewById(R.id.week_layout).setOnClickListener(v -> onWeekClick(adapter, v));
        targetView.findViewById(R.id.vip_renew_month_layout).setOnClickListener(v -> onRenewMonthClick(adapter, v));
        targetView.findViewById(R.id.vip_month_layout).setOnClickListener(v -> onMonthClick(adapter, v));
        targetView.findViewById(R.id.vip_season_layout).setOnClickListener(v -> onSeasonClick(adapter, v));
        targetView.findViewById(R.id.vip_year_layout).setOnClickListener(v -> onYearClick(adapter, v));
        targetView.findViewById(R.id.vip_two_layout).setOnClickListener(v -> onTwoYearClick(adapter, v));
        targetView.findViewById(R.id.vip_renew_year_layout).setOnClickListener(v -> onRenewYearClick(adapter, v));
        // Cards of the basic layout select a plan the same way but never scroll.
        targetView.findViewById(R.id.month_layout).setOnClickListener(v -> onMonthCardClick(adapter, v));
        targetView.findViewById(R.id.season_layout).setOnClickListener(v -> onSeasonCardClick(adapter, v));
        targetView.findViewById(R.id.year_layout).setOnClickListener(v -> onYearCardClick(adapter, v));

        // Tapping the discount line always forwards the row to the item listener, while a tap on
        // the coupon count line is gated in onCouponClick.
        targetView.findViewById(R.id.coupon_discount).setOnClickListener(v -> onDetailClick(adapter, v));
        targetView.findViewById(R.id.usable_coupon).setOnClickListener(v -> onCouponClick(adapter, v));
    }

    /**
     * Forwards the row model to the adapter's item listener with no condition beyond a valid
     * position.
     */
    private void onDetailClick(OnvListAdapter adapter, View view) {
        // getBindingAdapterPosition is negative (NO_POSITION) while the holder is unbound or its
        // item is being removed, so every handler checks for a non-negative position before
        // reading the adapter.
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            // The model is read at click time rather than captured at bind time, so the handler
            // always acts on the row currently shown at this position.
            ONV0200 item = adapter.getItem(current);
            dispatchItem(adapter, item);
        }
    }

    /**
     * Forwards the row only when a coupon can apply to the current selection: either the coupon
     * flag is set and the chosen coupon's usable info matches the select code, or at least one
     * unexpired, matching coupon is in the list. Otherwise the tap does nothing.
     */
    private void onCouponClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if ((item.isHaveCoupon() && VipUtils.isUsableFor(item.getSelectCode(), item.getCouponUsableInfo())) || countUsableCoupons(item) > 0) {
                dispatchItem(adapter, item);
            }
        }
    }

    /**
     * Selects the renewal-month plan. With the renew item shown and no week item the strip scrolls
     * to 5 × itemWidth (1350 for 270-pixel cards); otherwise the target is -itemWidth, which the
     * scroll view clamps to its left edge.
     */
    private void onRenewMonthClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            // Tapping the card that is already selected does nothing: no reselection, no
            // notification and no scroll.
            if (!item.getRenewMonthCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getRenewMonthCode());
                // Order matters: selectPlan updates the model and its coupon first, so the ONV0002
                // built here carries the new plan's price and coupon.
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(item.isShowRenewItem() && !item.isShowWeekItem() ? 5 * itemWidth : -itemWidth, 0);
            }
        }
    }

    /**
     * Selects the month plan of the full layout and scrolls to 5 × itemWidth when the renew item
     * is shown, otherwise to 2 × itemWidth; with 270-pixel cards that is 1350 or 540.
     */
    private void onMonthClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getMonthCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getMonthCode());
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(item.isShowRenewItem() ? 5 * itemWidth : 2 * itemWidth, 0);
            }
        }
    }

    /**
     * Same selection steps and scroll targets as the month card, applied to the season plan.
     */
    private void onSeasonClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getSeasonCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getSeasonCode());
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(item.isShowRenewItem() ? 5 * itemWidth : 2 * itemWidth, 0);
            }
        }
    }

    /**
     * Selects the year plan and returns the strip to its start, the negative target being clamped
     * to 0.
     */
    private void onYearClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getYearCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getYearCode());
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Like the year card, for the two-year plan; the strip also goes back to its start.
     */
    private void onTwoYearClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getTwoYearCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getTwoYearCode());
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Like the year card, for the renewal-year plan.
     */
    private void onRenewYearClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getRenewYearCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getRenewYearCode());
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Month card of the basic layout: only selection and notification happen, the scroll view is
     * not touched.
     */
    private void onMonthCardClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getMonthCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getMonthCode());
                notifySelection(adapter, item);
            }
        }
    }

    /**
     * Season card of the basic layout, handled like the month card.
     */
    private void onSeasonCardClick(OnvListAdapter adapter, View view) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getSeasonCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getSeasonCode());
                notifySelection(adapter, item);
            }
        }
    }

    /**
     * Picks, among the row's coupons, the one with the largest couponMoney that has not expired
     * and is usable for the current select code, and stores its name, money, usable info and
     * expiry on the model. For coupons worth 5 (valid), 10 (expired) and 8 (valid) the loop keeps
     * 5, skips 10, then replaces 5 with 8. When the coupon flag is off or the list is null or
     * empty, nothing is reset and the existing coupon fields stay as they are.
     */
    private void selectBestCoupon(ONV0200 item) {
        if (item.isHaveCoupon() && item.getCoupons() != null && item.getCoupons().size() > 0) {
            JSONArray coupons = item.getCoupons();
            // Resetting before the scan drops the coupon chosen for the previous plan. If no
            // coupon qualifies, the model ends with price 0 and a null code, which hasValidCoupon
            // treats as no coupon.
            item.setCouponPrice(0);
            item.setCouponCode(null);
            for (int i = 0; i < coupons.size(); i++) {
                JSONObject each = coupons.getJSONObject(i);
                // Each entry is read by key; the expiry string goes through VipUtils.parseTime and
                // the usable info is matched against the select code by VipUtils.isUsableFor.
                String dateTime = each.getString("endTime");
                String couponName = each.getString("couponName");
                int couponMoney = each.getIntValue("couponMoney");
                String usableMemInfo = each.getString("usableMemInfo");
                // The strict comparison keeps the first of equally valued coupons and never picks
                // one worth 0 or less. Expiry is compared with the wall clock at the moment of
                // selection.
                if (item.getCouponPrice() < couponMoney && VipUtils.parseTime(dateTime) > System.currentTimeMillis() && VipUtils.isUsableFor(item.getSelectCode(), usableMemInfo)) {
                    item.setCouponCode(couponName);
                    item.setCouponPrice(couponMoney);
                    item.setCouponUsableInfo(usableMemInfo);
                    item.setCouponValidity(VipUtils.parseTime(dateTime));
                }
            }
        }
    }

    /**
     * Publishes the row's current selection: copies the select* and coupon fields into a fresh
     * ONV0002, hands it to the adapter and its presenter, then redraws all rows. Without an
     * adapter or presenter nothing happens, not even the redraw.
     */
    private void notifySelection(OnvListAdapter adapter, ONV0200 item) {
        if (adapter != null && adapter.getPresenter() != null) {
            if (item != null) {
                ONV0002 product = new ONV0002();
                product.setType(item.getSelectTag());
                product.setCurrency(item.getCurrency());
                product.setVipCode(item.getSelectCode());
                product.setVipName(item.getSelectName());
                product.setVipTerm(item.getSelectTerm());
                product.setVipType(item.getSelectType());
                product.setVipPrice(item.getSelectPrice());
                product.setCouponCode(item.getCouponCode());
                product.setVipOPrice(item.getSelectOPrice());
                product.setCouponPrice(item.getCouponPrice());
                product.setCouponValidity(item.getCouponValidity());
                product.setAlipayLimit(item.getSelectAlipayLimit());
                product.setVipMemberPrice(item.getSelectMemberPrice());
                product.setCouponUsableInfo(item.getCouponUsableInfo());
                product.setSuccessContent(item.getSelectSuccessContent());

                // The adapter and the presenter receive the same instance, and refreshProduct runs
                // after setSelectedProduct, so the presenter already holds the product when asked
                // to refresh.
                adapter.setSelectedItem(product);
                adapter.getPresenter().setSelectedProduct(product);
                adapter.getPresenter().refreshProduct(product);
            } else {
                // A null row clears the selection in the adapter and presenter alike.
                adapter.setSelectedItem(null);
                adapter.getPresenter().setSelectedProduct(null);
                adapter.getPresenter().refreshProduct(null);
            }

            // Redraws every row rather than just this one, so each holder's bindPlan runs again
            // and repaints card highlights, coupon lines and web page from the updated model.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies tag, type, code, name, term, price, original price, member price, payment-limit flag
     * and success text of the plan whose code equals type into the model's select* fields, then
     * recomputes the coupon and the subtitle. Codes are tested in the order week, renewal month,
     * month, season, year, two-year, renewal year, and the first match wins, so duplicated codes
     * resolve to the earlier plan. A type matching none leaves the select* fields as they were but
     * still reruns the coupon scan and the subtitle.
     */
    private void selectPlan(ONV0200 item, String type) {
        // A null type clears price, original price, name, code and term and returns without
        // touching coupons or the subtitle. The click handlers here call equals on the code they
        // pass before calling this, so they never reach this branch.
        if (type == null) {
            item.setSelectPrice(0D);
            item.setSelectOPrice(0D);
            item.setSelectName(null);
            item.setSelectCode(null);
            item.setSelectTerm(null);
        } else {
            if (type.equals(item.getWeekCode())) {
                //7天体验产品
                item.setSelectTag(item.getWeekTag());// 标签
                item.setSelectType(item.getWeekType());// 类型
                item.setSelectCode(item.getWeekCode()); // 产品编码
                item.setSelectName(item.getWeekName()); // 产品名称
                item.setSelectTerm(item.getWeekTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getWeekPrice()); // 产品价格
                item.setSelectOPrice(item.getWeekOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getWeekMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getWeekAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getWeekSuccessContent());// 成功内容
            } else if (type.equals(item.getRenewMonthCode())) {
                //包月续会
                item.setSelectTag(item.getRenewMonthTag());// 标签
                item.setSelectType(item.getRenewMonthType());// 类型
                item.setSelectCode(item.getRenewMonthCode()); // 产品编码
                item.setSelectName(item.getRenewMonthName()); // 产品名称
                item.setSelectTerm(item.getRenewMonthTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getRenewMonthPrice()); // 产品价格
                item.setSelectOPrice(item.getRenewMonthOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getRenewMonthMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getRenewMonthAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getRenewMonthSuccessContent());// 成功内容
            } else if (type.equals(item.getMonthCode())) {
                //包月
                item.setSelectTag(item.getMonthTag());// 标签
                item.setSelectType(item.getMonthType());// 类型
                item.setSelectCode(item.getMonthCode()); // 产品编码
                item.setSelectName(item.getMonthName()); // 产品名称
                item.setSelectTerm(item.getMonthTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getMonthPrice()); // 产品价格
                item.setSelectOPrice(item.getMonthOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getMonthMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getMonthAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getMonthSuccessContent());// 成功内容
            } else if (type.equals(item.getSeasonCode())) {
                item.setSelectTag(item.getSeasonTag());// 标签
                item.setSelectType(item.getSeasonType());// 类型
                item.setSelectCode(item.getSeasonCode()); // 产品编码
                item.setSelectName(item.getSeasonName()); // 产品名称
                item.setSelectTerm(item.getSeasonTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getSeasonPrice()); // 产品价格
                item.setSelectOPrice(item.getSeasonOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getSeasonMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getSeasonAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getSeasonSuccessContent());// 成功内容
            } else if (type.equals(item.getYearCode())) {
                item.setSelectTag(item.getYearTag());// 标签
                item.setSelectType(item.getYearType());// 类型
                item.setSelectCode(item.getYearCode()); // 产品编码
                item.setSelectName(item.getYearName()); // 产品名称
                item.setSelectTerm(item.getYearTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getYearPrice()); // 产品价格
                item.setSelectOPrice(item.getYearOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getYearMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getYearAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getYearSuccessContent());// 成功内容
            } else if (type.equals(item.getTwoYearCode())) {
                item.setSelectTag(item.getTwoYearTag());// 标签
                item.setSelectType(item.getTwoYearType());// 类型
                item.setSelectCode(item.getTwoYearCode()); // 产品编码
                item.setSelectName(item.getTwoYearName()); // 产品名称
                item.setSelectTerm(item.getTwoYearTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getTwoYearPrice()); // 产品价格
                item.setSelectOPrice(item.getTwoYearOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getTwoYearMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getTwoYearAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getTwoYearSuccessContent());// 成功内容
            } else if (type.equals(item.getRenewYearCode())) {
                item.setSelectTag(item.getRenewYearTag());// 标签
                item.setSelectType(item.getRenewYearType());// 类型
                item.setSelectCode(item.getRenewYearCode()); // 产品编码
                item.setSelectName(item.getRenewYearName()); // 产品名称
                item.setSelectTerm(item.getRenewYearTerm()); // 产品期限，比如1月，3季，15个月
                item.setSelectPrice(item.getRenewYearPrice()); // 产品价格
                item.setSelectOPrice(item.getRenewYearOPrice()); // 产品原价
                item.setSelectMemberPrice(item.getRenewYearMemberPrice()); // 会员价
                item.setSelectAlipayLimit(item.getRenewYearAlipayLimit()); // 是否支付宝受限
                item.setSelectSuccessContent(item.getRenewYearSuccessContent());// 成功内容
            }

            // Runs after the select* fields change because both the coupon scan and the subtitle
            // look up the new select code.
            selectBestCoupon(item);
            bindSubTitle(item);
        }
    }

    /**
     * Notifies the adapter's item listener with the row model; with no listener registered the
     * call is ignored.
     */
    private void dispatchItem(OnvListAdapter adapter, ONV0200 item) {
        if (adapter.getItemListener() != null) {
            adapter.getItemListener().onItemSelected(item);
        }
    }

    /**
     * Fills the basic layout of month, season and year cards and hides the full layout. Each card
     * appears only when its state is at least 0 and its code is non-empty; a hidden card also
     * hides its discount badge.
     */
    private void bindBasicPlans(ONV0200 plan) {
        ConstraintLayout layout_base = getView(R.id.layout_base);
        ConstraintLayout layout_all = getView(R.id.layout_all);
        layout_all.setVisibility(View.GONE);
        layout_base.setVisibility(View.VISIBLE);
        AppCompatTextView month_term = getView(R.id.month_term);
        ConstraintLayout month_layout = getView(R.id.month_layout);
        AppCompatTextView month_desc = getView(R.id.month_desc);
        AppCompatTextView month_price = getView(R.id.month_price);
        AppCompatTextView month_notice = getView(R.id.month_notice);
        AppCompatTextView month_discount = getView(R.id.month_discount);
        AppCompatTextView month_currency = getView(R.id.month_currency);
        AppCompatTextView month_oriPrice = getView(R.id.month_oriPrice);

        AppCompatTextView season_term = getView(R.id.season_term);
        ConstraintLayout season_layout = getView(R.id.season_layout);
        AppCompatTextView season_desc = getView(R.id.season_desc);
        AppCompatTextView season_price = getView(R.id.season_price);
        AppCompatTextView season_notice = getView(R.id.season_notice);
        AppCompatTextView season_discount = getView(R.id.season_discount);
        AppCompatTextView season_currency = getView(R.id.season_currency);
        AppCompatTextView season_oriPrice = getView(R.id.season_oriPrice);

        AppCompatTextView year_term = getView(R.id.year_term);
        ConstraintLayout year_layout = getView(R.id.year_layout);
        AppCompatTextView year_desc = getView(R.id.year_desc);
        AppCompatTextView year_price = getView(R.id.year_price);
        AppCompatTextView year_notice = getView(R.id.year_notice);
        AppCompatTextView year_discount = getView(R.id.year_discount);
        AppCompatTextView year_currency = getView(R.id.year_currency);
        AppCompatTextView year_oriPrice = getView(R.id.year_oriPrice);

        // A visible card shows term, notice, currency, discount and price, hides each optional
        // text that is empty, and switches background and text colors by whether its code equals
        // the select code.
        if (plan.getMonthState() >= 0 && !TextUtils.isEmpty(plan.getMonthCode())) {
            month_layout.setVisibility(View.VISIBLE);

            month_term.setText(plan.getMonthTerm());
            month_notice.setText(plan.getMonthNotice());
            month_currency.setText(getCurrencySymbol(plan));
            month_discount.setText(plan.getMonthDiscount());
            // The original price is drawn struck through.
            month_oriPrice.getPaint().setFlags(month_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            month_price.setText(VipUtils.formatPrice(plan.getMonthPrice()));

            // Empty or null description, notice and discount collapse with GONE, so they take no
            // space in the card.
            month_desc.setVisibility(TextUtils.isEmpty(plan.getMonthDesc()) ? View.GONE : View.VISIBLE);
            month_notice.setVisibility(TextUtils.isEmpty(plan.getMonthNotice()) ? View.GONE : View.VISIBLE);
            month_discount.setVisibility(TextUtils.isEmpty(plan.getMonthDiscount()) ? View.GONE : View.VISIBLE);
            // The description is parsed as HTML; a null or empty one is replaced by an empty
            // string so fromHtml gets a non-null input.
            month_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getMonthDesc()) ? "" : plan.getMonthDesc()));
            // The original price text is the currency symbol followed by a %s placeholder, filled
            // with VipUtils.formatPrice of the original price, and drawn with the strike flag set
            // above.
            month_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getMonthOPrice())));
            // The highlight comes only from code equality, so after notifySelection redraws, each
            // card whose code matches the select code gets the selected drawable and white or
            // highlighted text.
            month_layout.setBackgroundResource(plan.getMonthCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);
            month_term.setTextColor(ColorHelper.getColor(month_term.getContext(), plan.getMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            month_desc.setTextColor(ColorHelper.getColor(month_desc.getContext(), plan.getMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            month_notice.setTextColor(ColorHelper.getColor(month_notice.getContext(), plan.getMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            month_notice.setBackgroundResource(plan.getMonthCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
            // The original price shows only when the price differs from it, compared as exact
            // doubles. When they are equal it stays INVISIBLE, keeping its space, if
            // AreaGate.helper reports access level 1, and is GONE otherwise.
            month_oriPrice.setVisibility(plan.getMonthPrice() != plan.getMonthOPrice() ? View.VISIBLE : AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE);
        } else {
            month_layout.setVisibility(View.GONE);
            month_discount.setVisibility(View.GONE);
        }

        // The season card follows the same rules as the month card.
        if (plan.getSeasonState() >= 0 && !TextUtils.isEmpty(plan.getSeasonCode())) {
            season_layout.setVisibility(View.VISIBLE);

            season_term.setText(plan.getSeasonTerm());
            season_notice.setText(plan.getSeasonNotice());
            season_currency.setText(getCurrencySymbol(plan));
            season_discount.setText(plan.getSeasonDiscount());
            season_oriPrice.getPaint().setFlags(season_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            season_price.setText(VipUtils.formatPrice(plan.getSeasonPrice()));

            season_desc.setVisibility(TextUtils.isEmpty(plan.getSeasonDesc()) ? View.GONE : View.VISIBLE);
            season_notice.setVisibility(TextUtils.isEmpty(plan.getSeasonNotice()) ? View.GONE : View.VISIBLE);
            season_discount.setVisibility(TextUtils.isEmpty(plan.getSeasonDiscount()) ? View.GONE : View.VISIBLE);

            // This visibility is set again a few lines below by the access-level rule, and that
            // later call is the one that holds.
            season_oriPrice.setVisibility(plan.getSeasonPrice() != plan.getSeasonOPrice() ? View.VISIBLE : View.GONE);
            season_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getSeasonDesc()) ? "" : plan.getSeasonDesc()));
            season_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getSeasonOPrice())));
            season_layout.setBackgroundResource(plan.getSeasonCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);
            season_desc.setTextColor(ColorHelper.getColor(season_desc.getContext(), plan.getSeasonCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            season_term.setTextColor(ColorHelper.getColor(season_term.getContext(), plan.getSeasonCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            season_notice.setTextColor(ColorHelper.getColor(season_notice.getContext(), plan.getSeasonCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            season_notice.setBackgroundResource(plan.getSeasonCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
            season_oriPrice.setVisibility(plan.getSeasonPrice() != plan.getSeasonOPrice() ? View.VISIBLE : AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE);
        } else {
            season_layout.setVisibility(View.GONE);
            season_discount.setVisibility(View.GONE);
        }

        // The year card follows the same rules again.
        if (plan.getYearState() >= 0 && !TextUtils.isEmpty(plan.getYearCode())) {
            year_layout.setVisibility(View.VISIBLE);

            year_term.setText(plan.getYearTerm());
            year_notice.setText(plan.getYearNotice());
            year_currency.setText(getCurrencySymbol(plan));
            year_discount.setText(plan.getYearDiscount());
            year_oriPrice.getPaint().setFlags(year_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            year_price.setText(VipUtils.formatPrice(plan.getYearPrice()));

            year_desc.setVisibility(TextUtils.isEmpty(plan.getYearDesc()) ? View.GONE : View.VISIBLE);
            year_notice.setVisibility(TextUtils.isEmpty(plan.getYearNotice()) ? View.GONE : View.VISIBLE);
            year_discount.setVisibility(TextUtils.isEmpty(plan.getYearDiscount()) ? View.GONE : View.VISIBLE);
            year_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getYearDesc()) ? "" : plan.getYearDesc()));
            year_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getYearOPrice())));
            year_layout.setBackgroundResource(plan.getYearCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);
            year_term.setTextColor(ColorHelper.getColor(year_term.getContext(), plan.getYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            year_desc.setTextColor(ColorHelper.getColor(year_desc.getContext(), plan.getYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            year_notice.setTextColor(ColorHelper.getColor(year_notice.getContext(), plan.getYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            year_notice.setBackgroundResource(plan.getYearCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
            year_oriPrice.setVisibility(plan.getYearPrice() != plan.getYearOPrice() ? View.VISIBLE : AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE);
        } else {
            year_layout.setVisibility(View.GONE);
            year_discount.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the full layout of up to seven cards (week, renewal month, month, season, year,
     * two-year, renewal year) and hides the basic layout. Widths are set and three left margins
     * restored from the constructor values on every bind before any of them may be zeroed, so a
     * recycled view never keeps the margins of a previous row.
     */
    private void bindAllPlans(ONV0200 plan) {
        ConstraintLayout layout_base = getView(R.id.layout_base);
        ConstraintLayout layout_all = getView(R.id.layout_all);
        layout_base.setVisibility(View.GONE);
        layout_all.setVisibility(View.VISIBLE);

        AppCompatTextView week_term = getView(R.id.week_term);
        ConstraintLayout week_layout = getView(R.id.week_layout);
        AppCompatTextView week_desc = getView(R.id.week_desc);
        AppCompatTextView week_price = getView(R.id.week_price);
        AppCompatTextView week_notice = getView(R.id.week_notice);
        AppCompatTextView week_discount = getView(R.id.week_discount);
        AppCompatTextView week_currency = getView(R.id.week_currency);
        AppCompatTextView week_oriPrice = getView(R.id.week_oriPrice);

        AppCompatTextView vip_renew_month_term = getView(R.id.vip_renew_month_term);
        ConstraintLayout vip_renew_month_layout = getView(R.id.vip_renew_month_layout);
        AppCompatTextView vip_renew_month_desc = getView(R.id.vip_renew_month_desc);
        AppCompatTextView vip_renew_month_price = getView(R.id.vip_renew_month_price);
        AppCompatTextView vip_renew_month_notice = getView(R.id.vip_renew_month_notice);
        AppCompatTextView vip_renew_month_discount = getView(R.id.vip_renew_month_discount);
        AppCompatTextView vip_renew_month_currency = getView(R.id.vip_renew_month_currency);
        AppCompatTextView vip_renew_month_oriPrice = getView(R.id.vip_renew_month_oriPrice);

        AppCompatTextView month_term = getView(R.id.vip_month_term);
        ConstraintLayout month_layout = getView(R.id.vip_month_layout);
        AppCompatTextView month_desc = getView(R.id.vip_month_desc);
        AppCompatTextView month_price = getView(R.id.vip_month_price);
        AppCompatTextView month_notice = getView(R.id.vip_month_notice);
        AppCompatTextView month_discount = getView(R.id.vip_month_discount);
        AppCompatTextView month_currency = getView(R.id.vip_month_currency);
        AppCompatTextView month_oriPrice = getView(R.id.vip_month_oriPrice);

        AppCompatTextView season_term = getView(R.id.vip_season_term);
        ConstraintLayout season_layout = getView(R.id.vip_season_layout);
        AppCompatTextView season_desc = getView(R.id.vip_season_desc);
        AppCompatTextView season_price = getView(R.id.vip_season_price);
        AppCompatTextView season_notice = getView(R.id.vip_season_notice);
        AppCompatTextView season_discount = getView(R.id.vip_season_discount);
        AppCompatTextView season_currency = getView(R.id.vip_season_currency);
        AppCompatTextView season_oriPrice = getView(R.id.vip_season_oriPrice);

        AppCompatTextView year_term = getView(R.id.vip_year_term);
        ConstraintLayout year_layout = getView(R.id.vip_year_layout);
        AppCompatTextView year_desc = getView(R.id.vip_year_desc);
        AppCompatTextView year_price = getView(R.id.vip_year_price);
        AppCompatTextView year_notice = getView(R.id.vip_year_notice);
        AppCompatTextView year_discount = getView(R.id.vip_year_discount);
        AppCompatTextView year_currency = getView(R.id.vip_year_currency);
        AppCompatTextView year_oriPrice = getView(R.id.vip_year_oriPrice);

        AppCompatTextView two_term = getView(R.id.vip_two_term);
        ConstraintLayout two_layout = getView(R.id.vip_two_layout);
        AppCompatTextView two_desc = getView(R.id.vip_two_desc);
        AppCompatTextView two_price = getView(R.id.vip_two_price);
        AppCompatTextView two_notice = getView(R.id.vip_two_notice);
        AppCompatTextView two_discount = getView(R.id.vip_two_discount);
        AppCompatTextView two_currency = getView(R.id.vip_two_currency);
        AppCompatTextView two_oriPrice = getView(R.id.vip_two_oriPrice);

        AppCompatTextView vip_renew_year_term = getView(R.id.vip_renew_year_term);
        ConstraintLayout vip_renew_year_layout = getView(R.id.vip_renew_year_layout);
        AppCompatTextView vip_renew_year_desc = getView(R.id.vip_renew_year_desc);
        AppCompatTextView vip_renew_year_price = getView(R.id.vip_renew_year_price);
        AppCompatTextView vip_renew_year_notice = getView(R.id.vip_renew_year_notice);
        AppCompatTextView vip_renew_year_discount = getView(R.id.vip_renew_year_discount);
        AppCompatTextView vip_renew_year_currency = getView(R.id.vip_renew_year_currency);
        AppCompatTextView vip_renew_year_oriPrice = getView(R.id.vip_renew_year_oriPrice);

        // These are the views' own layout params objects, changed in place rather than replaced.
        ViewGroup.LayoutParams wkLp = week_layout.getLayoutParams();
        ViewGroup.LayoutParams yrLp = year_layout.getLayoutParams();
        ViewGroup.LayoutParams moLp = month_layout.getLayoutParams();
        ViewGroup.LayoutParams seLp = season_layout.getLayoutParams();
        ViewGroup.LayoutParams twLp = two_layout.getLayoutParams();
        ViewGroup.LayoutParams rnYrLp = vip_renew_year_layout.getLayoutParams();
        ViewGroup.LayoutParams rnMoLp = vip_renew_month_layout.getLayoutParams();

        // Six cards get itemWidth and the two-year card 1.2 times that, truncated to an int: for
        // 270-pixel cards it is 324.
        wkLp.width = itemWidth;
        yrLp.width = itemWidth;
        moLp.width = itemWidth;
        seLp.width = itemWidth;
        rnYrLp.width = itemWidth;
        rnMoLp.width = itemWidth;
        twLp.width = (int) (1.2 * itemWidth);
        ((ViewGroup.MarginLayoutParams) rnYrLp).leftMargin = renewYearLeftMargin;
        ((ViewGroup.MarginLayoutParams) wkLp).leftMargin = weekLeftMargin;
        ((ViewGroup.MarginLayoutParams) moLp).leftMargin = monthLeftMargin;

        // whether the two-year plan is shown; hidden original prices keep their space only when it is
        boolean hasTwoYear;
        boolean noTwoYear;
        // The two-year card is shown only for state at least 0 and a non-empty code; the outcome
        // feeds the original-price visibility of the other cards below.
        if (plan.getTwoYearState() >= 0 && !TextUtils.isEmpty(plan.getTwoYearCode())) {
            two_layout.setVisibility(View.VISIBLE);
            two_term.setText(plan.getTwoYearTerm());
            two_currency.setText(getCurrencySymbol(plan));
            two_notice.setText(plan.getTwoYearNotice());
            two_discount.setText(plan.getTwoYearDiscount());
            two_oriPrice.getPaint().setFlags(two_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            two_price.setText(VipUtils.formatPrice(plan.getTwoYearPrice()));

            two_desc.setVisibility(TextUtils.isEmpty(plan.getTwoYearDesc()) ? View.GONE : View.VISIBLE);
            two_notice.setVisibility(TextUtils.isEmpty(plan.getTwoYearNotice()) ? View.GONE : View.VISIBLE);
            two_discount.setVisibility(TextUtils.isEmpty(plan.getTwoYearDiscount()) ? View.GONE : View.VISIBLE);

            // Unlike the other cards, an unchanged two-year original price is GONE, whatever the
            // other cards do.
            two_oriPrice.setVisibility(plan.getTwoYearPrice() != plan.getTwoYearOPrice() ? View.VISIBLE : View.GONE);
            two_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getTwoYearDesc()) ? "" : plan.getTwoYearDesc()));
            two_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getTwoYearOPrice())));
            two_layout.setBackgroundResource(plan.getTwoYearCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);

            // The selected two-year term uses a different color resource from the white one of the
            // week, month, season and year cards.
            two_term.setTextColor(ColorHelper.getColor(two_term.getContext(), plan.getTwoYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_FF222630 : com.drarorel.client.R.color.color_333_ff333333));
            two_desc.setTextColor(ColorHelper.getColor(two_desc.getContext(), plan.getTwoYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            two_notice.setTextColor(ColorHelper.getColor(two_notice.getContext(), plan.getTwoYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            two_notice.setBackgroundResource(plan.getTwoYearCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
            // Both flags are set on each path, so they are always opposite.
            hasTwoYear = true;
            noTwoYear = false;
        } else {
            //没有两年会员
            two_layout.setVisibility(View.GONE);
            // With no two-year card one left margin is dropped to 0: the renewal-year card's when
            // the renew item flag is set, otherwise the week card's. The saved values restore it
            // at the start of the next full bind.
            two_discount.setVisibility(View.GONE);
            //有续期按钮时
            if (plan.isShowRenewItem()) {
                ViewGroup.MarginLayoutParams rnYrLayoutParams = (ViewGroup.MarginLayoutParams) vip_renew_year_layout.getLayoutParams();
                rnYrLayoutParams.leftMargin = 0;
            } else {
                ViewGroup.MarginLayoutParams wkLayoutParams = (ViewGroup.MarginLayoutParams) week_layout.getLayoutParams();
                wkLayoutParams.leftMargin = 0;
            }
            noTwoYear = true;
            hasTwoYear = false;
        }

        // Renewal cards also require the row's renew item flag, so a row with a renewal code but
        // the flag off keeps both renewal cards hidden.
        if (plan.isShowRenewItem() && plan.getRenewYearState() >= 0 && !TextUtils.isEmpty(plan.getRenewYearCode())) {
            vip_renew_year_layout.setVisibility(View.VISIBLE);
            vip_renew_year_term.setText(plan.getRenewYearTerm());
            vip_renew_year_currency.setText(getCurrencySymbol(plan));
            vip_renew_year_notice.setText(plan.getRenewYearNotice());
            vip_renew_year_discount.setText(plan.getRenewYearDiscount());
            vip_renew_year_oriPrice.getPaint().setFlags(vip_renew_year_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            vip_renew_year_price.setText(VipUtils.formatPrice(plan.getRenewYearPrice()));

            vip_renew_year_desc.setVisibility(TextUtils.isEmpty(plan.getRenewYearDesc()) ? View.GONE : View.VISIBLE);
            vip_renew_year_notice.setVisibility(TextUtils.isEmpty(plan.getRenewYearNotice()) ? View.GONE : View.VISIBLE);
            vip_renew_year_discount.setVisibility(TextUtils.isEmpty(plan.getRenewYearDiscount()) ? View.GONE : View.VISIBLE);
            vip_renew_year_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getRenewYearDesc()) ? "" : plan.getRenewYearDesc()));
            vip_renew_year_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getRenewYearOPrice())));
            vip_renew_year_layout.setBackgroundResource(plan.getRenewYearCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);
            // An unchanged original price on this and the following cards stays INVISIBLE,
            // reserving its line, when the two-year card is shown, and collapses otherwise; price
            // 30 with original 30 and no two-year card gives GONE.
            vip_renew_year_oriPrice.setVisibility(plan.getRenewYearPrice() != plan.getRenewYearOPrice() ? View.VISIBLE : hasTwoYear ? View.INVISIBLE : View.GONE);
            vip_renew_year_term.setTextColor(ColorHelper.getColor(vip_renew_year_term.getContext(), plan.getRenewYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_FF222630 : com.drarorel.client.R.color.color_333_ff333333));
            vip_renew_year_desc.setTextColor(ColorHelper.getColor(vip_renew_year_desc.getContext(), plan.getRenewYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            vip_renew_year_notice.setTextColor(ColorHelper.getColor(vip_renew_year_notice.getContext(), plan.getRenewYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            vip_renew_year_notice.setBackgroundResource(plan.getRenewYearCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
        } else {
            vip_renew_year_layout.setVisibility(View.GONE);
            vip_renew_year_discount.setVisibility(View.GONE);
        }

        // The renewal-month card uses the same rules and colors as the renewal-year card.
        if (plan.isShowRenewItem() && plan.getRenewMonthState() >= 0 && !TextUtils.isEmpty(plan.getRenewMonthCode())) {
            vip_renew_month_layout.setVisibility(View.VISIBLE);
            vip_renew_month_term.setText(plan.getRenewMonthTerm());
            vip_renew_month_currency.setText(getCurrencySymbol(plan));
            vip_renew_month_notice.setText(plan.getRenewMonthNotice());
            vip_renew_month_discount.setText(plan.getRenewMonthDiscount());
            vip_renew_month_oriPrice.getPaint().setFlags(vip_renew_month_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            vip_renew_month_price.setText(VipUtils.formatPrice(plan.getRenewMonthPrice()));

            vip_renew_month_desc.setVisibility(TextUtils.isEmpty(plan.getRenewMonthDesc()) ? View.GONE : View.VISIBLE);
            vip_renew_month_notice.setVisibility(TextUtils.isEmpty(plan.getRenewMonthNotice()) ? View.GONE : View.VISIBLE);
            vip_renew_month_discount.setVisibility(TextUtils.isEmpty(plan.getRenewMonthDiscount()) ? View.GONE : View.VISIBLE);
            vip_renew_month_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getRenewMonthDesc()) ? "" : plan.getRenewMonthDesc()));
            vip_renew_month_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getRenewMonthOPrice())));
            vip_renew_month_layout.setBackgroundResource(plan.getRenewMonthCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);

            vip_renew_month_oriPrice.setVisibility(plan.getRenewMonthPrice() != plan.getRenewMonthOPrice() ? View.VISIBLE : hasTwoYear ? View.INVISIBLE : View.GONE);
            vip_renew_month_term.setTextColor(ColorHelper.getColor(vip_renew_month_term.getContext(), plan.getRenewMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_FF222630 : com.drarorel.client.R.color.color_333_ff333333));
            vip_renew_month_desc.setTextColor(ColorHelper.getColor(vip_renew_month_desc.getContext(), plan.getRenewMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            vip_renew_month_notice.setTextColor(ColorHelper.getColor(vip_renew_month_notice.getContext(), plan.getRenewMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            vip_renew_month_notice.setBackgroundResource(plan.getRenewMonthCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
        } else {
            vip_renew_month_layout.setVisibility(View.GONE);
            vip_renew_month_discount.setVisibility(View.GONE);
        }

        // The week card needs only its own state and code, not the renew flag.
        if (plan.getWeekState() >= 0 && !TextUtils.isEmpty(plan.getWeekCode())) {
            week_layout.setVisibility(View.VISIBLE);
            week_term.setText(plan.getWeekTerm());
            week_notice.setText(plan.getWeekNotice());
            week_currency.setText(getCurrencySymbol(plan));
            week_discount.setText(plan.getWeekDiscount());
            week_oriPrice.getPaint().setFlags(week_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            week_price.setText(VipUtils.formatPrice(plan.getWeekPrice()));

            week_desc.setVisibility(TextUtils.isEmpty(plan.getWeekDesc()) ? View.GONE : View.VISIBLE);
            week_notice.setVisibility(TextUtils.isEmpty(plan.getWeekNotice()) ? View.GONE : View.VISIBLE);
            week_discount.setVisibility(TextUtils.isEmpty(plan.getWeekDiscount()) ? View.GONE : View.VISIBLE);
            week_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getWeekDesc()) ? "" : plan.getWeekDesc()));
            week_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getWeekOPrice())));
            // Same hasTwoYear rule for the week card's unchanged original price.
            week_oriPrice.setVisibility(plan.getWeekPrice() != plan.getWeekOPrice() ? View.VISIBLE : hasTwoYear ? View.INVISIBLE : View.GONE);
            week_layout.setBackgroundResource(plan.getWeekCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);

            week_term.setTextColor(ColorHelper.getColor(week_term.getContext(), plan.getWeekCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            week_desc.setTextColor(ColorHelper.getColor(week_desc.getContext(), plan.getWeekCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            week_notice.setTextColor(ColorHelper.getColor(week_notice.getContext(), plan.getWeekCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            week_notice.setBackgroundResource(plan.getWeekCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
        } else {
            week_layout.setVisibility(View.GONE);
            week_discount.setVisibility(View.GONE);
        }

        // Month, season and year cards here repeat the basic-layout rules but decide the unchanged
        // original price by hasTwoYear instead of the access level.
        if (plan.getMonthState() >= 0 && !TextUtils.isEmpty(plan.getMonthCode())) {
            month_layout.setVisibility(View.VISIBLE);

            month_term.setText(plan.getMonthTerm());
            month_notice.setText(plan.getMonthNotice());
            month_currency.setText(getCurrencySymbol(plan));
            month_discount.setText(plan.getMonthDiscount());
            month_oriPrice.getPaint().setFlags(month_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            month_price.setText(VipUtils.formatPrice(plan.getMonthPrice()));

            month_desc.setVisibility(TextUtils.isEmpty(plan.getMonthDesc()) ? View.GONE : View.VISIBLE);
            month_notice.setVisibility(TextUtils.isEmpty(plan.getMonthNotice()) ? View.GONE : View.VISIBLE);
            month_discount.setVisibility(TextUtils.isEmpty(plan.getMonthDiscount()) ? View.GONE : View.VISIBLE);
            month_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getMonthDesc()) ? "" : plan.getMonthDesc()));
            month_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getMonthOPrice())));
            month_oriPrice.setVisibility(plan.getMonthPrice() != plan.getMonthOPrice() ? View.VISIBLE : hasTwoYear ? View.INVISIBLE : View.GONE);
            month_layout.setBackgroundResource(plan.getMonthCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);
            month_term.setTextColor(ColorHelper.getColor(month_term.getContext(), plan.getMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            month_desc.setTextColor(ColorHelper.getColor(month_desc.getContext(), plan.getMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            month_notice.setTextColor(ColorHelper.getColor(month_notice.getContext(), plan.getMonthCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            month_notice.setBackgroundResource(plan.getMonthCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
        } else {
            month_layout.setVisibility(View.GONE);
            month_discount.setVisibility(View.GONE);
        }

        if (plan.getSeasonState() >= 0 && !TextUtils.isEmpty(plan.getSeasonCode())) {
            season_layout.setVisibility(View.VISIBLE);

            season_term.setText(plan.getSeasonTerm());
            season_notice.setText(plan.getSeasonNotice());
            season_currency.setText(getCurrencySymbol(plan));
            season_discount.setText(plan.getSeasonDiscount());
            season_oriPrice.getPaint().setFlags(season_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            season_price.setText(VipUtils.formatPrice(plan.getSeasonPrice()));

            season_desc.setVisibility(TextUtils.isEmpty(plan.getSeasonDesc()) ? View.GONE : View.VISIBLE);
            season_notice.setVisibility(TextUtils.isEmpty(plan.getSeasonNotice()) ? View.GONE : View.VISIBLE);
            season_discount.setVisibility(TextUtils.isEmpty(plan.getSeasonDiscount()) ? View.GONE : View.VISIBLE);
            season_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getSeasonDesc()) ? "" : plan.getSeasonDesc()));
            season_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getSeasonOPrice())));
            season_oriPrice.setVisibility(plan.getSeasonPrice() != plan.getSeasonOPrice() ? View.VISIBLE : hasTwoYear ? View.INVISIBLE : View.GONE);
            season_layout.setBackgroundResource(plan.getSeasonCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);

            season_desc.setTextColor(ColorHelper.getColor(season_desc.getContext(), plan.getSeasonCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            season_term.setTextColor(ColorHelper.getColor(season_term.getContext(), plan.getSeasonCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            season_notice.setTextColor(ColorHelper.getColor(season_notice.getContext(), plan.getSeasonCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            season_notice.setBackgroundResource(plan.getSeasonCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
        } else {
            season_layout.setVisibility(View.GONE);
            season_discount.setVisibility(View.GONE);
        }

        // The year card's hide branch also adjusts the month card's margin.
        if (plan.getYearState() >= 0 && !TextUtils.isEmpty(plan.getYearCode())) {
            year_layout.setVisibility(View.VISIBLE);

            year_term.setText(plan.getYearTerm());
            year_notice.setText(plan.getYearNotice());
            year_currency.setText(getCurrencySymbol(plan));
            year_discount.setText(plan.getYearDiscount());
            year_oriPrice.getPaint().setFlags(year_oriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            year_price.setText(VipUtils.formatPrice(plan.getYearPrice()));

            year_desc.setVisibility(TextUtils.isEmpty(plan.getYearDesc()) ? View.GONE : View.VISIBLE);
            year_notice.setVisibility(TextUtils.isEmpty(plan.getYearNotice()) ? View.GONE : View.VISIBLE);
            year_discount.setVisibility(TextUtils.isEmpty(plan.getYearDiscount()) ? View.GONE : View.VISIBLE);
            year_desc.setText(Html.fromHtml(TextUtils.isEmpty(plan.getYearDesc()) ? "" : plan.getYearDesc()));
            year_oriPrice.setText(TextFormats.formatLocale(getCurrencySymbol(plan) + "%s", VipUtils.formatPrice(plan.getYearOPrice())));
            year_oriPrice.setVisibility(plan.getYearPrice() != plan.getYearOPrice() ? View.VISIBLE : hasTwoYear ? View.INVISIBLE : View.GONE);
            year_layout.setBackgroundResource(plan.getYearCode().equals(plan.getSelectCode()) ? R.drawable.drawable_vip_package_plan_selected_7221297 : R.drawable.drawable_vip_package_plan_normal_white);

            year_term.setTextColor(ColorHelper.getColor(year_term.getContext(), plan.getYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            year_desc.setTextColor(ColorHelper.getColor(year_desc.getContext(), plan.getYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffffff : com.drarorel.client.R.color.color_333_ff333333));
            year_notice.setTextColor(ColorHelper.getColor(year_notice.getContext(), plan.getYearCode().equals(plan.getSelectCode()) ? com.drarorel.client.R.color.color_white_ffffdcad : com.drarorel.client.R.color.color_333_ff333333));
            year_notice.setBackgroundResource(plan.getYearCode().equals(plan.getSelectCode()) ? R.drawable.vip_month_father_bg_selected_72212926 : R.drawable.vip_month_father_bg_normal_bindapps);
        } else {
            year_layout.setVisibility(View.GONE);
            year_discount.setVisibility(View.GONE);

            // When year, two-year and renew item are all absent, the month card's left margin
            // drops to 0 too; like the others it is restored from the saved value at the start of
            // the next full bind.
            if (noTwoYear && !plan.isShowRenewItem()) {
                ViewGroup.MarginLayoutParams moLayoutParams = (ViewGroup.MarginLayoutParams) month_layout.getLayoutParams();
                moLayoutParams.leftMargin = 0;
            }
        }
    }

    /**
     * Shows the subtitle of the plan whose code equals the select code, testing week, month,
     * season, year, two-year, renewal month and renewal year in that order. Empty codes are
     * skipped, so an empty select code never matches. The container hides when the matched
     * subtitle is empty or nothing matches.
     */
    private void bindSubTitle(ONV0200 plan) {
        AppCompatTextView sub_title = getView(R.id.subTitle);
        LinearLayoutCompat subTitleLayout = getView(R.id.subTitleLayout);

        if (!TextUtils.isEmpty(plan.getWeekCode()) && plan.getWeekCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getWeekSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getWeekSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(plan.getMonthCode()) && plan.getMonthCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getMonthSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getMonthSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(plan.getSeasonCode()) && plan.getSeasonCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getSeasonSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getSeasonSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(plan.getYearCode()) && plan.getYearCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getYearSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(plan.getTwoYearCode()) && plan.getTwoYearCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getTwoYearSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getTwoYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(plan.getRenewMonthCode()) && plan.getRenewMonthCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getRenewMonthSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getRenewMonthSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(plan.getRenewYearCode()) && plan.getRenewYearCode().equals(plan.getSelectCode())) {
            sub_title.setText(plan.getRenewYearSubTitle());
            subTitleLayout.setVisibility(TextUtils.isEmpty(plan.getRenewYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else {
            // With no match the previous text stays in the view, but its container is hidden.
            subTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads an info page for the selected plan: one URL for season, one for two-year and a shared
     * one for year and renewal year; any other selection hides the web view without loading. Since
     * caching is off and every adapter-wide redraw calls this, each such bind reloads the page.
     */
    private void bindWebPage(ONV0200 plan) {
        if (!TextUtils.isEmpty(plan.getSeasonCode()) && plan.getSeasonCode().equals(plan.getSelectCode())) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ApiUrls.zhiCjfdBaojiTipUrl());
        } else if (!TextUtils.isEmpty(plan.getTwoYearCode()) && plan.getTwoYearCode().equals(plan.getSelectCode())) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ApiUrls.appIntroZj24Url());
        } else if ((!TextUtils.isEmpty(plan.getYearCode()) && plan.getYearCode().equals(plan.getSelectCode())) || (!TextUtils.isEmpty(plan.getRenewYearCode()) && plan.getRenewYearCode().equals(plan.getSelectCode()))) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ApiUrls.appIntroZj12Url());
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns "$" only for the currency exactly "USD" (case-sensitive), and the yuan sign for any
     * other value, a null currency or a null plan.
     */
    private String getCurrencySymbol(ONV0200 plan) {
        if (plan != null) {
            return "USD".equals(plan.getCurrency()) ? "$" : "￥";
        }
        return "￥";
    }

    /**
     * Counts coupons in the row's list that are unexpired now and usable for the current select
     * code, regardless of their money; 0 when the coupon flag is off or the list is null or empty.
     * Three coupons, one expired and one for another plan, give 1.
     */
    private int countUsableCoupons(ONV0200 item) {
        int counts = 0;
        if (item.isHaveCoupon() && item.getCoupons() != null && item.getCoupons().size() > 0) {
            JSONArray coupons = item.getCoupons();
            for (int i = 0; i < coupons.size(); i++) {
                JSONObject each = coupons.getJSONObject(i);
                String dateTime = each.getString("endTime");
                String usableMemInfo = each.getString("usableMemInfo");
                if (VipUtils.parseTime(dateTime) > System.currentTimeMillis() && VipUtils.isUsableFor(item.getSelectCode(), usableMemInfo)) {
                    ++counts;
                }
            }
        }
        return counts;
    }

    /**
     * True when the chosen coupon has positive money and a positive expiry that is still in the
     * future, and its usable info matches the select code. The check runs at bind time, so a
     * coupon that expires between selection and redraw is no longer shown as a discount.
     */
    private boolean hasValidCoupon(ONV0200 item) {
        return item.getCouponPrice() > 0 && item.getCouponValidity() > 0 && System.currentTimeMillis() < item.getCouponValidity() && VipUtils.isUsableFor(item.getSelectCode(), item.getCouponUsableInfo());
    }

    /**
     * Long-click listener for the web view; returning true marks every long press as handled.
     */
    private static boolean alwaysConsume(View v) {
        return true;
    }

    /**
     * Selects the week plan and scrolls to 5 × itemWidth when the renew item is shown, else to 3 ×
     * itemWidth (810 for 270-pixel cards).
     */
    private void onWeekClick(OnvListAdapter adapter, View v) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getWeekCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getWeekCode());
                notifySelection(adapter, item);

                HorizontalScrollView scroll = getView(R.id.scrollLayout);
                scroll.smoothScrollTo(item.isShowRenewItem() ? 5 * itemWidth : 3 * itemWidth, 0);
            }
        }
    }

    /**
     * Year card of the basic layout: selection and notification only, no scroll.
     */
    private void onYearCardClick(OnvListAdapter adapter, View v) {
        int current = getBindingAdapterPosition();
        if (current >= 0) {
            ONV0200 item = adapter.getItem(current);
            if (!item.getYearCode().equals(item.getSelectCode())) {
                selectPlan(item, item.getYearCode());
                notifySelection(adapter, item);
            }
        }
    }

    /**
     * Draws a row from its model: web page and subtitle first, then the full or basic card layout,
     * then the renewal notice and the coupon line. Every part depends on the model's select code,
     * so after a selection change the adapter-wide redraw brings all of them in line.
     */
    public void bindPlan(ONV0200 plan, int index, OnvListAdapter adapter) {
        bindWebPage(plan);
        bindSubTitle(plan);
        // The full layout is used when a week or two-year card would be shown or the renew item
        // flag is set; a row with only month, season and year codes and the flag off gets the
        // basic layout.
        if ((plan.getWeekState() >= 0 && !TextUtils.isEmpty(plan.getWeekCode())) || (plan.getTwoYearState() >= 0 && !TextUtils.isEmpty(plan.getTwoYearCode())) || plan.isShowRenewItem()) {
            bindAllPlans(plan);
        } else {
            bindBasicPlans(plan);
        }

        AppCompatTextView coupon_discount = getView(R.id.coupon_discount);
        AppCompatTextView vip_renew_notice = getView(R.id.renew_notice);
        AppCompatTextView usable_coupon = getView(R.id.usable_coupon);

        // The bottom renewal notice appears only while a renewal plan is selected, with the month
        // notice when the select code equals the renewal-month code and the year notice otherwise;
        // an empty select code hides it.
        if (!TextUtils.isEmpty(plan.getSelectCode()) && (plan.getSelectCode().equals(plan.getRenewMonthCode()) || plan.getSelectCode().equals(plan.getRenewYearCode()))) {
            if (plan.getSelectCode().equals(plan.getRenewMonthCode())) {
                vip_renew_notice.setText(plan.getRenewMonthBottomNotice());
            } else {
                vip_renew_notice.setText(plan.getRenewYearBottomNotice());
            }
            vip_renew_notice.setVisibility(View.VISIBLE);
        } else {
            vip_renew_notice.setVisibility(View.GONE);
        }

        // Either the chosen coupon's discount or the coupon-count line is shown, never both.
        if (hasValidCoupon(plan)) {
            usable_coupon.setVisibility(View.GONE);
            coupon_discount.setVisibility(View.VISIBLE);
            // Formats the coupon money with a leading minus and the yuan unit after it; money 10
            // gives -10 followed by the unit.
            coupon_discount.setText(TextFormats.formatLocale("-%s" + "元", plan.getCouponPrice()));
        } else {
            coupon_discount.setVisibility(View.GONE);
            usable_coupon.setVisibility(View.VISIBLE);
            // With usable coupons the label carries their count in the format text; with none it
            // shows a fixed no-coupon text, and a tap on it then does nothing in onCouponClick.
            usable_coupon.setText(countUsableCoupons(plan) > 0 ? TextFormats.formatLocale("%s" + "张可用优惠券", countUsableCoupons(plan)) : "暂无可用优惠券");
        }
    }

    /**
     * Adapter entry point; the row must be an ONV0200 and the adapter an OnvListAdapter, or the
     * casts throw ClassCastException.
     */
    @Override
    public void bind(BorderHolder bh, int i, BaseRecyclerAdapter adapter) {
        bindPlan((ONV0200) bh, i, (OnvListAdapter) adapter);
    }
}

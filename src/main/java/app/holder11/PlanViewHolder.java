/*
 * Renders one membership-plan row: it fills a set of plan cards from an OSV0200 item, lets the
 * user pick one, and shows coupon, subtitle, bottom-notice and web tip content for the current
 * pick. bindItem picks one of two panels (a fixed three-card panel or a horizontally scrolling
 * panel of up to seven cards) and marks as selected the card whose code equals the item's select
 * code. A card tap runs chooseProduct, which copies that plan into the item's select fields and
 * re-picks the best coupon. publishSelection then hands an ONV0002 snapshot to the adapter and its
 * presenter and calls notifyDataSetChanged so the rows rebind from the changed item. Selection
 * state lives on the item; the holder keeps only sizes measured once in the constructor.
 */
package app.holder11;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.OSV.OSV0200;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.membership.OsvListAdapter;

import app.compare.AreaGate;

import app.copy.VipUtils;

import app.net.api.ApiUrls;

/**
 * Click handlers look up the item by adapter position when the tap happens, so a recycled holder
 * always acts on the row it is currently bound to.
 */
public class PlanViewHolder extends CachedViewHolder {
    /**
     * A quarter of the screen width in pixels. It serves as the width of each scrolling card and
     * as the unit for scroll targets: on a 1080 px screen this is 270, so a target of itemWidth *
     * 5 is 1350.
     */
    private final int itemWidth;
    /**
     * Shows an HTML tip for some selected plans; bindTipWebView decides whether it is visible and
     * which URL to load.
     */
    private final WebView tipWebView;
    /**
     * The week card's left margin as inflated from the layout. bindRenewPlans may set that margin
     * to 0 and writes this value back first on every bind, so a reused holder does not keep a
     * zeroed margin from an earlier row.
     */
    private final int weekLeftMargin;
    /**
     * Month card's inflated left margin; bindRenewPlans restores it and may zero it when the year
     * and two-year cards are both hidden and the renew cards are not shown.
     */
    private final int monthLeftMargin;
    /**
     * Renew-year card's inflated left margin; bindRenewPlans restores it and zeroes it when the
     * two-year card is hidden while renew cards are shown.
     */
    private final int renewYearLeftMargin;

    public PlanViewHolder(View itemView, OsvListAdapter presenter) {
        super(itemView, presenter);
        // Integer division truncates: a 1082 px wide screen gives 270, not 270.5.
        itemWidth = ScreenUtils.getScreenWidth(itemView.getContext()) / 4;
        // These margins must be read here, before any bind changes them, because bindRenewPlans
        // uses them as the baseline to restore.
        weekLeftMargin = ((ViewGroup.MarginLayoutParams) itemView.findViewById(R.id.ll_week).getLayoutParams()).leftMargin;
        monthLeftMargin = ((ViewGroup.MarginLayoutParams) itemView.findViewById(R.id.ll_month).getLayoutParams()).leftMargin;
        renewYearLeftMargin = ((ViewGroup.MarginLayoutParams) itemView.findViewById(R.id.ll_renew_year).getLayoutParams()).leftMargin;
        tipWebView = itemView.findViewById(R.id.tvwVipDetailTip);
        // The layout may lack the tip view; setup is skipped when findViewById returns null.
        if (tipWebView != null) {
            tipWebView.setLongClickable(true);
            // consumeLongClick returns true, so the listener reports every long press as handled
            // and the WebView's own long-press handling does not run.
            tipWebView.setOnLongClickListener(v -> consumeLongClick(v));
            // Caching is turned off, so each loadUrl in bindTipWebView fetches the page again
            // instead of reusing a stored copy.
            tipWebView.getSettings().setUseWideViewPort(false);
            tipWebView.getSettings().setJavaScriptEnabled(true);
            tipWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // This client intercepts navigation started from inside the tip page.
            tipWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only a link whose scheme equals the literal tested below goes to UriRouter
                    // with the row's context. Every URL, matched or not, returns true, so the
                    // WebView never loads a link itself, and links with any other scheme do
                    // nothing.
                    Uri uri = Uri.parse(url);
                    if ("cnki".equals(uri.getScheme())) {
                        UriRouter.open(itemView.getContext(), uri, UriRouterProxy.getInstance(), null);
                    }
                    return true;
                }
            });
        }
        // The lambdas below call the private select methods through this alias; each passes the
        // same adapter that was given to the constructor.
        PlanViewHolder holder = this;
        // Cards on the scrolling panel: week, renew-month, month, quarter, year, two-year and
        // renew-year.
        itemView.findViewById(R.id.ll_week).setOnClickListener(v -> holder.selectWeek(presenter, v));
        itemView.findViewById(R.id.ll_renew_month).setOnClickListener(v -> holder.selectRenewMonth(presenter, v));
        itemView.findViewById(R.id.ll_month).setOnClickListener(v -> holder.selectMonth(presenter, v));
        itemView.findViewById(R.id.ll_quarter).setOnClickListener(v -> holder.selectSeason(presenter, v));
        itemView.findViewById(R.id.ll_year).setOnClickListener(v -> holder.selectYear(presenter, v));
        itemView.findViewById(R.id.ll_two_year).setOnClickListener(v -> holder.selectTwoYear(presenter, v));
        itemView.findViewById(R.id.ll_renew_year).setOnClickListener(v -> holder.selectRenewYear(presenter, v));
        // Cards on the fixed three-card panel. Their handlers select a plan but, unlike those
        // above, never scroll.
        itemView.findViewById(R.id.ll_vip_only_month).setOnClickListener(v -> holder.selectMonthOnly(presenter, v));
        itemView.findViewById(R.id.ll_vip_only_quarter).setOnClickListener(v -> holder.selectSeasonOnly(presenter, v));
        itemView.findViewById(R.id.ll_vip_only_year).setOnClickListener(v -> holder.selectYearOnly(presenter, v));
        // The coupon amount label and the usable-coupon button; bindItem shows exactly one of the
        // two.
        itemView.findViewById(R.id.tv_coupons).setOnClickListener(v -> holder.onCouponClick(presenter, v));
        itemView.findViewById(R.id.btn_dh_useable).setOnClickListener(v -> holder.onUsableCouponClick(presenter, v));

    }

    /**
     * Forwards the row's item to the adapter's item listener without any coupon check; the label
     * it sits on is shown only when hasValidCoupon held at the last bind.
     */
    private void onCouponClick(OsvListAdapter presenter, View v) {
        // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or its
        // row is being removed; the tap is ignored in that case.
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            dispatchItemClick(presenter, item);
        }
    }

    /**
     * Forwards the item only when the already chosen coupon still covers the selected code, or
     * when at least one unexpired coupon in the list covers it; otherwise the tap has no effect.
     */
    private void onUsableCouponClick(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            // isUsableFor is checked against the current select code, so after switching plans a
            // coupon kept from before counts only if it also covers the new plan.
            if ((item.isHaveCoupon() && VipUtils.isUsableFor(item.getSelectCode(), item.getCouponUsableInfo())) || countUsableCoupons(item) > 0) {
                dispatchItemClick(presenter, item);
            }
        }
    }

    /**
     * Handlers of this shape do nothing when the tapped plan is already selected. Otherwise they
     * update the item, publish it, and then scroll the panel.
     */
    private void selectRenewMonth(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            // The renew-month code must be non-null here, since equals is called on it; the select
            // code may be null.
            if (!item.getRenewMonthCode().equals(item.getSelectCode())) {
                // chooseProduct must run before publishSelection, because publishSelection copies
                // the select fields that chooseProduct has just written.
                chooseProduct(item, item.getRenewMonthCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                // HorizontalScrollView clamps the target to its scroll range, so -itemWidth ends
                // at the left edge and itemWidth * 5 at most at the right end. With renew cards
                // shown and no week card, the view moves right; in every other case it moves to
                // the start.
                scrollView.smoothScrollTo(item.isShowRenewItem() && !item.isShowWeekItem() ? itemWidth * 5 : -itemWidth, 0);
            }
        }
    }

    /**
     * Selects the month plan on the scrolling panel.
     */
    private void selectMonth(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getMonthCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getMonthCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                // With renew cards shown the panel goes to itemWidth * 5 (1350 for a 270 px card);
                // otherwise to itemWidth * 2 (540).
                scrollView.smoothScrollTo(item.isShowRenewItem() ? itemWidth * 5 : itemWidth * 2, 0);
            }
        }
    }

    /**
     * Selects the quarter plan, using the same scroll targets as the month handler.
     */
    private void selectSeason(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getSeasonCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getSeasonCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                scrollView.smoothScrollTo(item.isShowRenewItem() ? itemWidth * 5 : itemWidth * 2, 0);
            }
        }
    }

    /**
     * Selects the year plan and scrolls back to the start of the panel.
     */
    private void selectYear(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getYearCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getYearCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                // A negative target is clamped to 0, the left edge.
                scrollView.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Selects the two-year plan; scroll as for year.
     */
    private void selectTwoYear(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getTwoYearCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getTwoYearCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                scrollView.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Selects the renew-year plan; scroll as for year.
     */
    private void selectRenewYear(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getRenewYearCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getRenewYearCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                scrollView.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Fixed-panel month card. That panel has no scroll view, so only the selection and publish
     * steps run.
     */
    private void selectMonthOnly(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getMonthCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getMonthCode());
                publishSelection(presenter, item);
            }
        }
    }

    /**
     * Fixed-panel quarter card, same pattern as the month one.
     */
    private void selectSeasonOnly(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getSeasonCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getSeasonCode());
                publishSelection(presenter, item);
            }
        }
    }


    /**
     * Recomputes the coupon for the current selection. It clears price and code, then keeps the
     * coupon with the largest couponMoney among those not yet expired whose usableMemInfo covers
     * the select code. If isHaveCoupon is false or the list is empty, nothing is cleared and the
     * old coupon fields stay as they were.
     */
    private void applyBestCoupon(OSV0200 item) {
        if (item.isHaveCoupon() && item.getCoupons() != null && item.getCoupons().size() > 0) {
            JSONArray coupons = item.getCoupons();
            // Price starts at 0, so only a coupon worth more than 0 can be chosen; if none
            // qualify, price stays 0 and code stays null. Usable info and validity are not
            // cleared, and hasValidCoupon rejects a price of 0 anyway.
            item.setCouponPrice(0);
            item.setCouponCode(null);

            for (int i = 0; i < coupons.size(); i++) {
                JSONObject coupon = coupons.getJSONObject(i);
                String endTime = coupon.getString("endTime");
                String couponName = coupon.getString("couponName");
                // getIntValue yields 0 for a missing amount, and such an entry can never beat the
                // starting price of 0.
                int couponMoney = coupon.getIntValue("couponMoney");
                String info = coupon.getString("usableMemInfo");

                // The strict "<" keeps the first of equal amounts: for amounts 5, 10, 10 the first
                // 10 wins. Expiry is checked by comparing parseTime's result with the current time
                // in milliseconds.
                if (item.getCouponPrice() < couponMoney && VipUtils.parseTime(endTime) > System.currentTimeMillis() && VipUtils.isUsableFor(item.getSelectCode(), info)) {
                    item.setCouponCode(couponName);
                    item.setCouponPrice(couponMoney);
                    item.setCouponUsableInfo(info);
                    // Validity is stored as the parsed end time, and hasValidCoupon later compares
                    // it with the clock again.
                    item.setCouponValidity(VipUtils.parseTime(endTime));
                }
            }
        }
    }


    /**
     * Publishes the item's current selection to the adapter and to its presenter. It does nothing
     * when either of them is null, including the notify call.
     */
    private void publishSelection(OsvListAdapter presenter, OSV0200 item) {
        if (presenter != null && presenter.getPresenter() != null) {
            if (item != null) {
                // The same ONV0002 instance goes to the adapter and to the presenter, so both hold
                // the values copied from the select and coupon fields at this moment.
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

                presenter.setSelectedItem(product);
                presenter.getPresenter().setSelectedProduct(product);
            } else {
                presenter.setSelectedItem(null);
                presenter.getPresenter().setSelectedProduct(null);
            }
            // Rebinding the rows is what moves the highlight to the newly chosen card and
            // refreshes the coupon views, since bindItem reads everything from the item.
            presenter.notifyDataSetChanged();
        }
    }

    /**
     * Copies one plan's fields into the select fields. The branches are tried in order and the
     * first matching code wins. A code that matches none of the seven plans leaves the select fields
     * unchanged, but coupon and subtitle are still recomputed.
     */
    private void chooseProduct(OSV0200 item, String code) {
        // A null code clears price, original price, name, code and term, but leaves tag, type,
        // member price, limit and success text, and skips the coupon and subtitle refresh below.
        if (code == null) {
            item.setSelectPrice(0);
            item.setSelectOPrice(0);
            item.setSelectName(null);
            item.setSelectCode(null);
            item.setSelectTerm(null);
        } else {
            // The first plan whose code equals the argument wins. If two plans share a code, the
            // earlier branch is the one copied.
            if (code.equals(item.getWeekCode())) {
                item.setSelectTag(item.getWeekTag());
                item.setSelectType(item.getWeekType());
                item.setSelectCode(item.getWeekCode());
                item.setSelectName(item.getWeekName());
                item.setSelectTerm(item.getWeekTerm());
                item.setSelectPrice(item.getWeekPrice());
                item.setSelectOPrice(item.getWeekOPrice());
                item.setSelectMemberPrice(item.getWeekMemberPrice());
                // The week block has no limit or success text of its own.
                item.setSelectAlipayLimit(0);
                item.setSelectSuccessContent(null);
            } else if (code.equals(item.getRenewMonthCode())) {
                // Each later branch copies ten fields; unlike the week branch, they carry over the
                // plan's own limit and success text.
                item.setSelectTag(item.getRenewMonthTag());
                item.setSelectType(item.getRenewMonthType());
                item.setSelectCode(item.getRenewMonthCode());
                item.setSelectName(item.getRenewMonthName());
                item.setSelectTerm(item.getRenewMonthTerm());
                item.setSelectPrice(item.getRenewMonthPrice());
                item.setSelectOPrice(item.getRenewMonthOPrice());
                item.setSelectMemberPrice(item.getRenewMonthMemberPrice());
                item.setSelectAlipayLimit(item.getRenewMonthAlipayLimit());
                item.setSelectSuccessContent(item.getRenewMonthSuccessContent());
            } else if (code.equals(item.getMonthCode())) {
                item.setSelectTag(item.getMonthTag());
                item.setSelectType(item.getMonthType());
                item.setSelectCode(item.getMonthCode());
                item.setSelectName(item.getMonthName());
                item.setSelectTerm(item.getMonthTerm());
                item.setSelectPrice(item.getMonthPrice());
                item.setSelectOPrice(item.getMonthOPrice());
                item.setSelectMemberPrice(item.getMonthMemberPrice());
                item.setSelectAlipayLimit(item.getMonthAlipayLimit());
                item.setSelectSuccessContent(item.getMonthSuccessContent());
            } else if (code.equals(item.getSeasonCode())) {
                item.setSelectTag(item.getSeasonTag());
                item.setSelectType(item.getSeasonType());
                item.setSelectCode(item.getSeasonCode());
                item.setSelectName(item.getSeasonName());
                item.setSelectTerm(item.getSeasonTerm());
                item.setSelectPrice(item.getSeasonPrice());
                item.setSelectOPrice(item.getSeasonOPrice());
                item.setSelectMemberPrice(item.getSeasonMemberPrice());
                item.setSelectAlipayLimit(item.getSeasonAlipayLimit());
                item.setSelectSuccessContent(item.getSeasonSuccessContent());
            } else if (code.equals(item.getYearCode())) {
                item.setSelectTag(item.getYearTag());
                item.setSelectType(item.getYearType());
                item.setSelectCode(item.getYearCode());
                item.setSelectName(item.getYearName());
                item.setSelectTerm(item.getYearTerm());
                item.setSelectPrice(item.getYearPrice());
                item.setSelectOPrice(item.getYearOPrice());
                item.setSelectMemberPrice(item.getYearMemberPrice());
                item.setSelectAlipayLimit(item.getYearAlipayLimit());
                item.setSelectSuccessContent(item.getYearSuccessContent());
            } else if (code.equals(item.getTwoYearCode())) {
                item.setSelectTag(item.getTwoYearTag());
                item.setSelectType(item.getTwoYearType());
                item.setSelectCode(item.getTwoYearCode());
                item.setSelectName(item.getTwoYearName());
                item.setSelectTerm(item.getTwoYearTerm());
                item.setSelectPrice(item.getTwoYearPrice());
                item.setSelectOPrice(item.getTwoYearOPrice());
                item.setSelectMemberPrice(item.getTwoYearMemberPrice());
                item.setSelectAlipayLimit(item.getTwoYearAlipayLimit());
                item.setSelectSuccessContent(item.getTwoYearSuccessContent());
            } else if (code.equals(item.getRenewYearCode())) {
                item.setSelectTag(item.getRenewYearTag());
                item.setSelectType(item.getRenewYearType());
                item.setSelectCode(item.getRenewYearCode());
                item.setSelectName(item.getRenewYearName());
                item.setSelectTerm(item.getRenewYearTerm());
                item.setSelectPrice(item.getRenewYearPrice());
                item.setSelectOPrice(item.getRenewYearOPrice());
                item.setSelectMemberPrice(item.getRenewYearMemberPrice());
                item.setSelectAlipayLimit(item.getRenewYearAlipayLimit());
                item.setSelectSuccessContent(item.getRenewYearSuccessContent());
            }

            // Must follow the copy above: coupon usability is tested against the select code just
            // written.
            applyBestCoupon(item);

            // Updates the subtitle at once; the other views wait for the rebind that
            // publishSelection triggers.
            bindSubTitle(item);
        }
    }

    /**
     * Passes the item to the adapter's listener; when no listener is set, the tap is dropped.
     */
    private void dispatchItemClick(OsvListAdapter presenter, OSV0200 item) {
        if (presenter.getItemListener() != null) {
            presenter.getItemListener().onOsvSelected(item);
        }
    }

    /**
     * Fills the fixed panel (month, quarter, year) and hides the scrolling panel. Each card is
     * shown only when its state is at least 0 and its code is non-empty; the card whose code
     * equals the select code gets the theme background and colours.
     */
    private void bindStandardPlans(OSV0200 item) {
        ConstraintLayout standPanel = getView(R.id.cly_stand_price);
        ConstraintLayout renewPanel = getView(R.id.cly_renew_price);
        renewPanel.setVisibility(View.GONE);
        standPanel.setVisibility(View.VISIBLE);
        AppCompatTextView dhMonthTerm1 = getView(R.id.tv_vip_only_month_term);
        ConstraintLayout dhMonth1 = getView(R.id.ll_vip_only_month);
        AppCompatTextView dhMonthDesc1 = getView(R.id.tv_vip_only_month_desc);
        TextView dhMonthPrice1 = getView(R.id.tv_vip_only_month_price);
        AppCompatTextView dhMonthNotice1 = getView(R.id.tv_vip_only_month_notice);
        AppCompatTextView dhMonthDiscount1 = getView(R.id.tv_vip_only_month_discount);
        TextView dhMonthUnit1 = getView(R.id.tv_vip_only_month_unit);
        AppCompatTextView dhMonthOPrice1 = getView(R.id.tv_vip_only_month_o_price);

        AppCompatTextView dhSeasonTerm1 = getView(R.id.tv_vip_only_season_term);
        ConstraintLayout dhSeason1 = getView(R.id.ll_vip_only_quarter);
        AppCompatTextView dhSeasonDesc1 = getView(R.id.tv_vip_only_season_desc);
        TextView dhSeasonPrice1 = getView(R.id.tv_vip_only_season_price);
        AppCompatTextView dhSeasonNotice1 = getView(R.id.tv_vip_only_season_notice);
        AppCompatTextView dhSeasonDiscount1 = getView(R.id.tv_vip_only_season_discount);
        TextView dhSeasonUnit1 = getView(R.id.tv_vip_only_season_unit);
        AppCompatTextView dhSeasonOPrice1 = getView(R.id.tv_vip_only_season_o_price);

        AppCompatTextView dhYearTerm1 = getView(R.id.tv_vip_only_year_term);
        ConstraintLayout dhYear1 = getView(R.id.ll_vip_only_year);
        AppCompatTextView dhYearDesc1 = getView(R.id.tv_vip_only_year_desc);
        TextView dhYearPrice1 = getView(R.id.tv_vip_only_year_price);
        AppCompatTextView dhYearNotice1 = getView(R.id.tv_vip_only_year_notice);
        AppCompatTextView dhYearDiscount1 = getView(R.id.tv_vip_only_year_discount);
        TextView dhYearUnit1 = getView(R.id.tv_vip_only_year_unit);
        AppCompatTextView dhYearOPrice1 = getView(R.id.tv_vip_only_year_o_price);

        // A negative state or an empty code hides the card and its discount label.
        if (item.getMonthState() >= 0 && !TextUtils.isEmpty(item.getMonthCode())) {
            dhMonth1.setVisibility(View.VISIBLE);
            dhMonthTerm1.setText(item.getMonthTerm());
            dhMonthNotice1.setText(item.getMonthNotice());
            dhMonthUnit1.setText(currencySymbol(item));
            dhMonthDiscount1.setText(item.getMonthDiscount());
            // The strike-through bit is ORed into the existing paint flags, so a repeated bind
            // leaves it set and keeps the other flags.
            dhMonthOPrice1.getPaint().setFlags(dhMonthOPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhMonthPrice1.setText(VipUtils.formatPrice(item.getMonthPrice()));

            // Description, notice and discount are each hidden when their text is empty, so the
            // card keeps no blank lines.
            dhMonthDesc1.setVisibility(TextUtils.isEmpty(item.getMonthDesc()) ? View.GONE : View.VISIBLE);
            dhMonthNotice1.setVisibility(TextUtils.isEmpty(item.getMonthNotice()) ? View.GONE : View.VISIBLE);
            dhMonthDiscount1.setVisibility(TextUtils.isEmpty(item.getMonthDiscount()) ? View.GONE : View.VISIBLE);

            // An empty description is passed as "" so fromHtml always receives a string.
            dhMonthDesc1.setText(Html.fromHtml(TextUtils.isEmpty(item.getMonthDesc()) ? "" : item.getMonthDesc()));
            // The original price is shown as currency symbol plus formatted amount, for example
            // "$" followed by the formatted price when the currency is USD.
            dhMonthOPrice1.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getMonthOPrice())));
            // Selected state is decided by comparing codes, so a card is highlighted only when the
            // select code matches it exactly.
            dhMonth1.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhMonthTerm1.setTextColor(ColorHelper.getColor(dhMonthTerm1.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhMonthDesc1.setTextColor(ColorHelper.getColor(dhMonthDesc1.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhMonthNotice1.setTextColor(ColorHelper.getColor(dhMonthNotice1.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhMonthNotice1.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

            // When the price equals the original price, the struck-out view is hidden: INVISIBLE
            // (keeping its space) when the access level is 1, GONE otherwise. A different price
            // shows it.
            dhMonthOPrice1.setVisibility(item.getMonthPrice() == item.getMonthOPrice() ? AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE : View.VISIBLE);
        } else {
            // Hiding the card also hides its discount view, so a later bind that shows the card
            // again recomputes the discount visibility.
            dhMonth1.setVisibility(View.GONE);
            dhMonthDiscount1.setVisibility(View.GONE);
        }

        // Quarter card; same rules as the month card.
        if (item.getSeasonState() >= 0 && !TextUtils.isEmpty(item.getSeasonCode())) {
            dhSeason1.setVisibility(View.VISIBLE);
            dhSeasonTerm1.setText(item.getSeasonTerm());
            dhSeasonNotice1.setText(item.getSeasonNotice());
            dhSeasonUnit1.setText(currencySymbol(item));
            dhSeasonDiscount1.setText(item.getSeasonDiscount());
            dhSeasonOPrice1.getPaint().setFlags(dhSeasonOPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhSeasonPrice1.setText(VipUtils.formatPrice(item.getSeasonPrice()));

            dhSeasonDesc1.setVisibility(TextUtils.isEmpty(item.getSeasonDesc()) ? View.GONE : View.VISIBLE);
            dhSeasonNotice1.setVisibility(TextUtils.isEmpty(item.getSeasonNotice()) ? View.GONE : View.VISIBLE);
            dhSeasonDiscount1.setVisibility(TextUtils.isEmpty(item.getSeasonDiscount()) ? View.GONE : View.VISIBLE);

            dhSeasonDesc1.setText(Html.fromHtml(TextUtils.isEmpty(item.getSeasonDesc()) ? "" : item.getSeasonDesc()));
            dhSeasonOPrice1.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getSeasonOPrice())));
            dhSeason1.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhSeasonTerm1.setTextColor(ColorHelper.getColor(dhSeasonTerm1.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhSeasonDesc1.setTextColor(ColorHelper.getColor(dhSeasonDesc1.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhSeasonNotice1.setTextColor(ColorHelper.getColor(dhSeasonNotice1.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhSeasonNotice1.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

            dhSeasonOPrice1.setVisibility(item.getSeasonPrice() == item.getSeasonOPrice() ? AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE : View.VISIBLE);
        } else {
            dhSeason1.setVisibility(View.GONE);
            dhSeasonDiscount1.setVisibility(View.GONE);
        }

        // Year card; same rules, but a selected card uses a separate colour for the description.
        if (item.getYearState() >= 0 && !(TextUtils.isEmpty(item.getYearCode()))) {
            dhYear1.setVisibility(View.VISIBLE);
            dhYearTerm1.setText(item.getYearTerm());
            dhYearNotice1.setText(item.getYearNotice());
            dhYearUnit1.setText(currencySymbol(item));
            dhYearDiscount1.setText(item.getYearDiscount());
            dhYearOPrice1.getPaint().setFlags(dhYearOPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhYearPrice1.setText(VipUtils.formatPrice(item.getYearPrice()));

            dhYearDesc1.setVisibility(TextUtils.isEmpty(item.getYearDesc()) ? View.GONE : View.VISIBLE);
            dhYearNotice1.setVisibility(TextUtils.isEmpty(item.getYearNotice()) ? View.GONE : View.VISIBLE);

            dhYearDesc1.setText(Html.fromHtml(!TextUtils.isEmpty(item.getYearDesc()) ? item.getYearDesc() : ""));
            dhYearDiscount1.setVisibility(TextUtils.isEmpty(item.getYearDiscount()) ? View.GONE : View.VISIBLE);
            dhYearOPrice1.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getYearOPrice())));
            dhYear1.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhYearDesc1.setTextColor(ColorHelper.getColor(dhYearDesc1.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text_year : R.color.color_black_3));
            dhYearTerm1.setTextColor(ColorHelper.getColor(dhYearTerm1.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhYearNotice1.setTextColor(ColorHelper.getColor(dhYearNotice1.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhYearNotice1.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

            dhYearOPrice1.setVisibility(item.getYearPrice() == item.getYearOPrice() ? AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE : View.VISIBLE);
        } else {
            dhYear1.setVisibility(View.GONE);
            dhYearDiscount1.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the scrolling panel with up to seven cards and hides the fixed panel. The two-year
     * card is handled first because its visibility sets noTaoCan2, which later cards use for
     * original-price visibility and left margins.
     */
    private void bindRenewPlans(OSV0200 item) {
        ConstraintLayout standPanel = getView(R.id.cly_stand_price);
        ConstraintLayout renewPanel = getView(R.id.cly_renew_price);
        standPanel.setVisibility(View.GONE);
        renewPanel.setVisibility(View.VISIBLE);

        AppCompatTextView dhWeekTerm = getView(R.id.tv_dh_week_term);
        ConstraintLayout dhWeek = getView(R.id.ll_week);
        AppCompatTextView dhWeekDesc = getView(R.id.tv_week_desc);
        TextView dhWeekPrice = getView(R.id.tv_week_price);
        AppCompatTextView dhWeekNotice = getView(R.id.tv_week_notice);
        AppCompatTextView dhWeekDiscount = getView(R.id.tv_week_discount);
        TextView dhWeekUnit = getView(R.id.tv_week_unit);
        AppCompatTextView dhWeekOPrice = getView(R.id.tv_week_o_price);

        AppCompatTextView dhRenewMonthTerm = getView(R.id.tv_dh_renew_month_term);
        ConstraintLayout dhRenewMonth = getView(R.id.ll_renew_month);
        AppCompatTextView dhRenewMonthDesc = getView(R.id.tv_renew_month_desc);
        TextView dhRenewMonthPrice = getView(R.id.tv_renew_month_price);
        AppCompatTextView dhRenewMonthNotice = getView(R.id.tv_renew_month_notice);
        AppCompatTextView dhRenewMonthDiscount = getView(R.id.tv_renew_month_discount);
        TextView dhRenewMonthUnit = getView(R.id.tv_renew_month_unit);
        AppCompatTextView dhRenewMonthOPrice = getView(R.id.tv_renew_month_o_price);

        AppCompatTextView dhMonthTerm = getView(R.id.tv_dh_month_term);
        ConstraintLayout dhMonth = getView(R.id.ll_month);
        AppCompatTextView dhMonthDesc = getView(R.id.tv_month_desc);
        TextView dhMonthPrice = getView(R.id.tv_month_price);
        AppCompatTextView dhMonthNotice = getView(R.id.tv_month_notice);
        AppCompatTextView dhMonthDiscount = getView(R.id.tv_month_discount);
        TextView dhMonthUnit = getView(R.id.tv_month_unit);
        AppCompatTextView dhMonthOPrice = getView(R.id.tv_month_o_price);

        AppCompatTextView dhSeasonTerm = getView(R.id.tv_dh_season_term);
        ConstraintLayout dhSeason = getView(R.id.ll_quarter);
        AppCompatTextView dhSeasonDesc = getView(R.id.tv_season_desc);
        TextView dhSeasonPrice = getView(R.id.tv_season_price);
        AppCompatTextView dhSeasonNotice = getView(R.id.tv_season_notice);
        AppCompatTextView dhSeasonDiscount = getView(R.id.tv_season_discount);
        TextView dhSeasonUnit = getView(R.id.tv_season_unit);
        AppCompatTextView dhSeasonOPrice = getView(R.id.tv_season_o_price);

        TextView dhYearTerm = getView(R.id.tv_dh_year_term);
        ConstraintLayout dhYear = getView(R.id.ll_year);
        AppCompatTextView dhYearDesc = getView(R.id.tv_year_desc);
        TextView dhYearPrice = getView(R.id.tv_year_price);
        AppCompatTextView dhYearNotice = getView(R.id.tv_year_notice);
        AppCompatTextView dhYearDiscount = getView(R.id.tv_year_discount);
        TextView dhYearUnit = getView(R.id.tv_year_unit);
        AppCompatTextView dhYearOPrice = getView(R.id.tv_year_o_price);

        TextView dhTwoYearTerm = getView(R.id.tv_dh_two_year_term);
        ConstraintLayout dhTwoYear = getView(R.id.ll_two_year);
        AppCompatTextView dhTwoYearDesc = getView(R.id.tv_two_year_desc);
        TextView dhTwoYearPrice = getView(R.id.tv_two_year_price);
        AppCompatTextView dhTwoYearNotice = getView(R.id.tv_two_year_notice);
        AppCompatTextView dhTwoYearDiscount = getView(R.id.tv_two_year_discount);
        TextView dhTwoYearUnit = getView(R.id.tv_two_year_unit);
        AppCompatTextView dhTwoYearOPrice = getView(R.id.tv_two_year_o_price);

        AppCompatTextView dhRenewYearTerm = getView(R.id.tv_dh_renew_year_term);
        ConstraintLayout dhRenewYear = getView(R.id.ll_renew_year);
        AppCompatTextView dhRenewYearDesc = getView(R.id.tv_renew_year_desc);
        TextView dhRenewYearPrice = getView(R.id.tv_renew_year_price);
        AppCompatTextView dhRenewYearNotice = getView(R.id.tv_renew_year_notice);
        AppCompatTextView dhRenewYearDiscount = getView(R.id.tv_renew_year_discount);
        TextView dhRenewYearUnit = getView(R.id.tv_renew_year_unit);
        AppCompatTextView dhRenewYearOPrice = getView(R.id.tv_renew_year_o_price);

        // Widths and margins are written on every bind: widths from itemWidth, margins back to
        // their inflated values. The branches below may zero a margin for this row only.
        ViewGroup.LayoutParams lyp1 = dhWeek.getLayoutParams();
        ViewGroup.LayoutParams lyp2 = dhYear.getLayoutParams();
        ViewGroup.LayoutParams lyp3 = dhMonth.getLayoutParams();
        ViewGroup.LayoutParams lyp4 = dhSeason.getLayoutParams();
        ViewGroup.LayoutParams lyp5 = dhTwoYear.getLayoutParams();
        ViewGroup.LayoutParams lyp6 = dhRenewYear.getLayoutParams();
        ViewGroup.LayoutParams lyp7 = dhRenewMonth.getLayoutParams();

        lyp1.width = itemWidth;
        lyp2.width = itemWidth;
        lyp3.width = itemWidth;
        lyp4.width = itemWidth;
        lyp6.width = itemWidth;
        lyp7.width = itemWidth;
        // The two-year card is 1.2 times wider: with itemWidth 270 it gets (int) 324.0 = 324 px.
        // The week, month and renew-year margins are then restored to their values from the
        // constructor.
        lyp5.width = (int) (itemWidth * 1.2);
        ((ViewGroup.MarginLayoutParams) lyp1).leftMargin = weekLeftMargin;
        ((ViewGroup.MarginLayoutParams) lyp3).leftMargin = monthLeftMargin;
        ((ViewGroup.MarginLayoutParams) lyp6).leftMargin = renewYearLeftMargin;

        // set when the two-year plan is not shown
        boolean noTaoCan2 = false;

        // Two-year card: shown when its state is at least 0 and its code is non-empty.
        if (item.getTwoYearState() >= 0 && !TextUtils.isEmpty(item.getTwoYearCode())) {
            dhTwoYear.setVisibility(View.VISIBLE);
            dhTwoYearTerm.setText(item.getTwoYearTerm());
            dhTwoYearNotice.setText(item.getTwoYearNotice());
            dhTwoYearUnit.setText(currencySymbol(item));
            dhTwoYearDiscount.setText(item.getTwoYearDiscount());
            dhTwoYearOPrice.getPaint().setFlags(dhTwoYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhTwoYearPrice.setText(VipUtils.formatPrice(item.getTwoYearPrice()));

            dhTwoYearDesc.setVisibility(TextUtils.isEmpty(item.getTwoYearDesc()) ? View.GONE : View.VISIBLE);
            dhTwoYearNotice.setVisibility(TextUtils.isEmpty(item.getTwoYearNotice()) ? View.GONE : View.VISIBLE);
            dhTwoYearDiscount.setVisibility(TextUtils.isEmpty(item.getTwoYearDiscount()) ? View.GONE : View.VISIBLE);
            // Unlike the other cards here, an equal original price on the two-year card is always
            // GONE, whatever noTaoCan2 holds.
            dhTwoYearOPrice.setVisibility(item.getTwoYearPrice() == item.getTwoYearOPrice() ? View.GONE : View.VISIBLE);

            dhTwoYearDesc.setText(Html.fromHtml(TextUtils.isEmpty(item.getTwoYearDesc()) ? "" : item.getTwoYearDesc()));
            dhTwoYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getTwoYearOPrice())));
            dhTwoYear.setBackgroundResource(item.getTwoYearCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhTwoYearDesc.setTextColor(ColorHelper.getColor(dhYearDesc.getContext(), item.getTwoYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhTwoYearTerm.setTextColor(ColorHelper.getColor(dhSeasonTerm.getContext(), item.getTwoYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhTwoYearNotice.setTextColor(ColorHelper.getColor(dhTwoYearNotice.getContext(), item.getTwoYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhTwoYearNotice.setBackgroundResource(item.getTwoYearCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

        } else {
            // With the two-year card gone, the card that would otherwise sit after it loses its
            // left margin: the week card when renew cards are hidden, the renew-year card when
            // they are shown.
            dhTwoYear.setVisibility(View.GONE);
            dhTwoYearDiscount.setVisibility(View.GONE);
            if (!item.isShowRenewItem()) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dhWeek.getLayoutParams();
                lp.leftMargin = 0;
            } else {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dhRenewYear.getLayoutParams();
                lp.leftMargin = 0;
            }

            // Read by every later original-price check and by the year branch's margin rule.
            noTaoCan2 = true;
        }

        // Renew cards also require isShowRenewItem, besides state and code.
        if (item.isShowRenewItem() && item.getRenewYearState() >= 0 && !TextUtils.isEmpty(item.getRenewYearCode())) {
            dhRenewYear.setVisibility(View.VISIBLE);
            dhRenewYearTerm.setText(item.getRenewYearTerm());
            dhRenewYearUnit.setText(currencySymbol(item));
            dhRenewYearNotice.setText(item.getRenewYearNotice());
            dhRenewYearDiscount.setText(item.getRenewYearDiscount());
            dhRenewYearOPrice.getPaint().setFlags(dhRenewYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhRenewYearPrice.setText(VipUtils.formatPrice(item.getRenewYearPrice()));

            dhRenewYearDesc.setVisibility(TextUtils.isEmpty(item.getRenewYearDesc()) ? View.GONE : View.VISIBLE);
            dhRenewYearNotice.setVisibility(TextUtils.isEmpty(item.getRenewYearNotice()) ? View.GONE : View.VISIBLE);
            dhRenewYearDiscount.setVisibility(TextUtils.isEmpty(item.getRenewYearDiscount()) ? View.GONE : View.VISIBLE);

            dhRenewYearDesc.setText(Html.fromHtml(TextUtils.isEmpty(item.getRenewYearDesc()) ? "" : item.getRenewYearDesc()));
            dhRenewYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getRenewYearOPrice())));
            // Selected renew cards use a second theme background and their own text colours.
            dhRenewYear.setBackgroundResource(item.getRenewYearCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg2 : R.drawable.corner_clv_bg);
            // Equal prices hide the original price: GONE when there is no two-year card, INVISIBLE
            // (keeping its space) otherwise. Example: price 30 and original price 30 with the
            // two-year card shown gives INVISIBLE.
            dhRenewYearOPrice.setVisibility(item.getRenewYearPrice() == item.getRenewYearOPrice() ? noTaoCan2 ? View.GONE : View.INVISIBLE : View.VISIBLE);
            dhRenewYearTerm.setTextColor(ColorHelper.getColor(dhRenewYearTerm.getContext(), item.getRenewYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text_vip : R.color.color_black_3));
            dhRenewYearDesc.setTextColor(ColorHelper.getColor(dhRenewYearDesc.getContext(), item.getRenewYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text_year : R.color.color_black_3));
            dhRenewYearNotice.setTextColor(ColorHelper.getColor(dhRenewYearNotice.getContext(), item.getRenewYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhRenewYearNotice.setBackgroundResource(item.getRenewYearCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

        } else {
            dhRenewYear.setVisibility(View.GONE);
            dhRenewYearDiscount.setVisibility(View.GONE);
        }

        // Renew-month card, gated and laid out like the renew-year card.
        if (item.isShowRenewItem() && item.getRenewMonthState() >= 0 && !TextUtils.isEmpty(item.getRenewMonthCode())) {
            dhRenewMonth.setVisibility(View.VISIBLE);
            dhRenewMonthTerm.setText(item.getRenewMonthTerm());
            dhRenewMonthUnit.setText(currencySymbol(item));
            dhRenewMonthNotice.setText(item.getRenewMonthNotice());
            dhRenewMonthDiscount.setText(item.getRenewMonthDiscount());
            dhRenewMonthOPrice.getPaint().setFlags(dhRenewMonthOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhRenewMonthPrice.setText(VipUtils.formatPrice(item.getRenewMonthPrice()));

            dhRenewMonthDesc.setVisibility(TextUtils.isEmpty(item.getRenewMonthDesc()) ? View.GONE : View.VISIBLE);
            dhRenewMonthNotice.setVisibility(TextUtils.isEmpty(item.getRenewMonthNotice()) ? View.GONE : View.VISIBLE);
            dhRenewMonthDiscount.setVisibility(TextUtils.isEmpty(item.getRenewMonthDiscount()) ? View.GONE : View.VISIBLE);

            dhRenewMonthDesc.setText(Html.fromHtml(TextUtils.isEmpty(item.getRenewMonthDesc()) ? "" : item.getRenewMonthDesc()));
            dhRenewMonthOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getRenewMonthOPrice())));
            dhRenewMonth.setBackgroundResource(item.getRenewMonthCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg2 : R.drawable.corner_clv_bg);
            dhRenewMonthOPrice.setVisibility(item.getRenewMonthPrice() == item.getRenewMonthOPrice() ? noTaoCan2 ? View.GONE : View.INVISIBLE : View.VISIBLE);
            dhRenewMonthTerm.setTextColor(ColorHelper.getColor(dhRenewMonthTerm.getContext(), item.getRenewMonthCode().equals(item.getSelectCode()) ? R.color.theme_color_text_vip : R.color.color_black_3));
            dhRenewMonthDesc.setTextColor(ColorHelper.getColor(dhRenewMonthDesc.getContext(), item.getRenewMonthCode().equals(item.getSelectCode()) ? R.color.theme_color_text_year : R.color.color_black_3));
            dhRenewMonthNotice.setTextColor(ColorHelper.getColor(dhRenewMonthNotice.getContext(), item.getRenewMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhRenewMonthNotice.setBackgroundResource(item.getRenewMonthCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);
        } else {
            dhRenewMonth.setVisibility(View.GONE);
            dhRenewMonthDiscount.setVisibility(View.GONE);
        }

        // Week card. It does not depend on isShowRenewItem, but its margin may have been zeroed in
        // the two-year branch above.
        if (item.getWeekState() >= 0 && !TextUtils.isEmpty(item.getWeekCode())) {
            dhWeek.setVisibility(View.VISIBLE);
            dhWeekTerm.setText(item.getWeekTerm());
            dhWeekNotice.setText(item.getWeekNotice());
            dhWeekUnit.setText(currencySymbol(item));
            dhWeekDiscount.setText(item.getWeekDiscount());
            dhWeekOPrice.getPaint().setFlags(dhWeekOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhWeekPrice.setText(VipUtils.formatPrice(item.getWeekPrice()));

            dhWeekDesc.setVisibility(TextUtils.isEmpty(item.getWeekDesc()) ? View.GONE : View.VISIBLE);
            dhWeekNotice.setVisibility(TextUtils.isEmpty(item.getWeekNotice()) ? View.GONE : View.VISIBLE);
            dhWeekDiscount.setVisibility(TextUtils.isEmpty(item.getWeekDiscount()) ? View.GONE : View.VISIBLE);

            dhWeekDesc.setText(Html.fromHtml(TextUtils.isEmpty(item.getWeekDesc()) ? "" : item.getWeekDesc()));
            dhWeekOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getWeekOPrice())));
            dhWeekOPrice.setVisibility(item.getWeekPrice() == item.getWeekOPrice() ? noTaoCan2 ? View.GONE : View.INVISIBLE : View.VISIBLE);
            dhWeek.setBackgroundResource(item.getWeekCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhWeekTerm.setTextColor(ColorHelper.getColor(dhWeekTerm.getContext(), item.getWeekCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhWeekDesc.setTextColor(ColorHelper.getColor(dhWeekDesc.getContext(), item.getWeekCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhWeekNotice.setTextColor(ColorHelper.getColor(dhWeekNotice.getContext(), item.getWeekCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhWeekNotice.setBackgroundResource(item.getWeekCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

        } else {
            dhWeek.setVisibility(View.GONE);
            dhWeekDiscount.setVisibility(View.GONE);
        }

        // Month card on the scrolling panel; the original-price rule follows noTaoCan2 as for the
        // other cards.
        if (item.getMonthState() >= 0 && !TextUtils.isEmpty(item.getMonthCode())) {
            dhMonth.setVisibility(View.VISIBLE);
            dhMonthTerm.setText(item.getMonthTerm());
            dhMonthNotice.setText(item.getMonthNotice());
            dhMonthUnit.setText(currencySymbol(item));
            dhMonthDiscount.setText(item.getMonthDiscount());
            dhMonthOPrice.getPaint().setFlags(dhMonthOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhMonthPrice.setText(VipUtils.formatPrice(item.getMonthPrice()));

            dhMonthDesc.setVisibility(TextUtils.isEmpty(item.getMonthDesc()) ? View.GONE : View.VISIBLE);
            dhMonthNotice.setVisibility(TextUtils.isEmpty(item.getMonthNotice()) ? View.GONE : View.VISIBLE);
            dhMonthDiscount.setVisibility(TextUtils.isEmpty(item.getMonthDiscount()) ? View.GONE : View.VISIBLE);

            dhMonthDesc.setText(Html.fromHtml(TextUtils.isEmpty(item.getMonthDesc()) ? "" : item.getMonthDesc()));
            dhMonthOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getMonthOPrice())));
            dhMonthOPrice.setVisibility(item.getMonthPrice() == item.getMonthOPrice() ? noTaoCan2 ? View.GONE : View.INVISIBLE : View.VISIBLE);
            dhMonth.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhMonthTerm.setTextColor(ColorHelper.getColor(dhMonthTerm.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhMonthDesc.setTextColor(ColorHelper.getColor(dhMonthDesc.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhMonthNotice.setTextColor(ColorHelper.getColor(dhMonthNotice.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhMonthNotice.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);
        } else {
            dhMonth.setVisibility(View.GONE);
            dhMonthDiscount.setVisibility(View.GONE);
        }

        // Quarter card on the scrolling panel.
        if (item.getSeasonState() >= 0 && !TextUtils.isEmpty(item.getSeasonCode())) {
            dhSeason.setVisibility(View.VISIBLE);
            dhSeasonTerm.setText(item.getSeasonTerm());
            dhSeasonNotice.setText(item.getSeasonNotice());
            dhSeasonUnit.setText(currencySymbol(item));
            dhSeasonDiscount.setText(item.getSeasonDiscount());
            dhSeasonOPrice.getPaint().setFlags(dhSeasonOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhSeasonPrice.setText(VipUtils.formatPrice(item.getSeasonPrice()));

            dhSeasonDesc.setVisibility(TextUtils.isEmpty(item.getSeasonDesc()) ? View.GONE : View.VISIBLE);
            dhSeasonNotice.setVisibility(TextUtils.isEmpty(item.getSeasonNotice()) ? View.GONE : View.VISIBLE);
            dhSeasonDiscount.setVisibility(TextUtils.isEmpty(item.getSeasonDiscount()) ? View.GONE : View.VISIBLE);

            dhSeasonDesc.setText(Html.fromHtml(TextUtils.isEmpty(item.getSeasonDesc()) ? "" : item.getSeasonDesc()));
            dhSeasonOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getSeasonOPrice())));
            dhSeasonOPrice.setVisibility(item.getSeasonPrice() == item.getSeasonOPrice() ? (noTaoCan2 ? View.GONE : View.INVISIBLE) : View.VISIBLE);
            dhSeason.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhSeasonDesc.setTextColor(ColorHelper.getColor(dhWeekDesc.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhSeasonTerm.setTextColor(ColorHelper.getColor(dhSeasonTerm.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhSeasonNotice.setTextColor(ColorHelper.getColor(dhSeasonNotice.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhSeasonNotice.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

        } else {
            dhSeason.setVisibility(View.GONE);
            dhSeasonDiscount.setVisibility(View.GONE);
        }

        // Year card on the scrolling panel.
        if (item.getYearState() >= 0 && !TextUtils.isEmpty(item.getYearCode())) {
            dhYear.setVisibility(View.VISIBLE);
            dhYearTerm.setText(item.getYearTerm());
            dhYearNotice.setText(item.getYearNotice());
            dhYearUnit.setText(currencySymbol(item));
            dhYearDiscount.setText(item.getYearDiscount());
            dhYearOPrice.getPaint().setFlags(dhYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            dhYearPrice.setText(VipUtils.formatPrice(item.getYearPrice()));

            dhYearDesc.setVisibility(TextUtils.isEmpty(item.getYearDesc()) ? View.GONE : View.VISIBLE);
            dhYearNotice.setVisibility(TextUtils.isEmpty(item.getYearNotice()) ? View.GONE : View.VISIBLE);
            dhYearDiscount.setVisibility(TextUtils.isEmpty(item.getYearDiscount()) ? View.GONE : View.VISIBLE);

            dhYearDesc.setText(Html.fromHtml(!TextUtils.isEmpty(item.getYearDesc()) ? item.getYearDesc() : ""));
            dhYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getYearOPrice())));
            dhYearOPrice.setVisibility(item.getYearPrice() == item.getYearOPrice() ? (noTaoCan2 ? View.GONE : View.INVISIBLE) : View.VISIBLE);
            dhYear.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.drawable.corner_clv_theme_bg : R.drawable.corner_clv_bg);
            dhYearDesc.setTextColor(ColorHelper.getColor(dhYearDesc.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhYearTerm.setTextColor(ColorHelper.getColor(dhSeasonTerm.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.theme_color_text : R.color.color_black_3));
            dhYearNotice.setTextColor(ColorHelper.getColor(dhYearNotice.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.color_black_3));
            dhYearNotice.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.drawable.bg_module_select : R.drawable.bg_discount);

        } else {
            dhYear.setVisibility(View.GONE);
            dhYearDiscount.setVisibility(View.GONE);

            // When both the two-year and year cards are hidden and renew cards are not shown, the
            // month card's left margin is also zeroed.
            if (noTaoCan2) {
                if (!item.isShowRenewItem()) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dhMonth.getLayoutParams();
                    lp.leftMargin = 0;
                }
            }
        }
    }

    /**
     * Returns "$" only for the currency code "USD"; any other code, a null currency or a null item
     * gives "￥".
     */
    private String currencySymbol(OSV0200 item) {
        return item != null && "USD".equals(item.getCurrency()) ? "$" : "￥";
    }

    /**
     * Shows the subtitle of the selected plan, checking plans in a fixed order and skipping any
     * with an empty code. The first match sets the text, and hides the view if that subtitle is
     * empty; with no match the view is hidden and its old text is left.
     */
    private void bindSubTitle(OSV0200 item) {
        AppCompatTextView dhSubTitle = getView(R.id.tv_sub_title);

        if (!TextUtils.isEmpty(item.getWeekCode()) && item.getWeekCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getWeekSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getWeekSubTitle()) ? View.GONE : View.VISIBLE);
        } else if ((!TextUtils.isEmpty(item.getMonthCode())) && item.getMonthCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getMonthSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getMonthSubTitle()) ? View.GONE : View.VISIBLE);
        } else if ((!TextUtils.isEmpty(item.getSeasonCode())) && item.getSeasonCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getSeasonSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getSeasonSubTitle()) ? View.GONE : View.VISIBLE);
        } else if ((!TextUtils.isEmpty(item.getYearCode())) && item.getYearCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getYearSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else if ((!TextUtils.isEmpty(item.getTwoYearCode())) && item.getTwoYearCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getTwoYearSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getTwoYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else if ((!TextUtils.isEmpty(item.getRenewMonthCode())) && item.getRenewMonthCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getRenewMonthSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getRenewMonthSubTitle()) ? View.GONE : View.VISIBLE);
        } else if ((!TextUtils.isEmpty(item.getRenewYearCode())) && item.getRenewYearCode().equals(item.getSelectCode())) {
            dhSubTitle.setText(item.getRenewYearSubTitle());
            dhSubTitle.setVisibility(TextUtils.isEmpty(item.getRenewYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else {
            dhSubTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Counts coupons that are unexpired and cover the current select code. It returns 0 when
     * isHaveCoupon is false or the list is null or empty. Example: three coupons, one expired and
     * one for another plan, gives 1.
     */
    private int countUsableCoupons(OSV0200 item) {
        int result = 0;
        if (item.isHaveCoupon() && item.getCoupons() != null && item.getCoupons().size() > 0) {
            JSONArray coupons = item.getCoupons();
            for (int i = 0; i < coupons.size(); i++) {
                JSONObject coupon = coupons.getJSONObject(i);
                String endTime = coupon.getString("endTime");
                String info = coupon.getString("usableMemInfo");
                if (VipUtils.parseTime(endTime) > System.currentTimeMillis() && VipUtils.isUsableFor(item.getSelectCode(), info)) {
                    result++;
                }
            }
        }

        return result;
    }

    /**
     * True only when a coupon was chosen (price above 0), its validity is set and still in the
     * future, and its usable info covers the current select code.
     */
    private boolean hasValidCoupon(OSV0200 item) {
        return item.getCouponPrice() > 0 && item.getCouponValidity() > 0 && (System.currentTimeMillis() < item.getCouponValidity())
                && VipUtils.isUsableFor(item.getSelectCode(), item.getCouponUsableInfo());
    }

    /**
     * Returns true so the long press counts as handled.
     */
    private static boolean consumeLongClick(View v) {
        return true;
    }

    /**
     * Selects the week plan. It scrolls to itemWidth * 5 when renew cards are shown, otherwise to
     * itemWidth * 3 (810 for a 270 px card), clamped to the panel's range.
     */
    private void selectWeek(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            // The week code must be non-null here, as in the other handlers.
            if (!item.getWeekCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getWeekCode());
                publishSelection(presenter, item);
                HorizontalScrollView scrollView = getView(R.id.scrollView);
                scrollView.smoothScrollTo(item.isShowRenewItem() ? itemWidth * 5 : itemWidth * 3, 0);

            }
        }
    }

    /**
     * Fixed-panel year card; selects and publishes without scrolling.
     */
    private void selectYearOnly(OsvListAdapter presenter, View v) {
        int position = getBindingAdapterPosition();

        if (position >= 0) {
            OSV0200 item = (OSV0200) presenter.getItem(position);
            if (!item.getYearCode().equals(item.getSelectCode())) {
                chooseProduct(item, item.getYearCode());
                publishSelection(presenter, item);
            }
        }
    }

    /**
     * Binds the row from the item. The tip and subtitle come first, then one panel: the scrolling
     * panel is used when a week card or two-year card would show, or when renew cards are shown;
     * otherwise the fixed panel is used.
     */
    public void bindItem(OSV0200 item, int position, OsvListAdapter presenter) {
        bindTipWebView(item);
        bindSubTitle(item);
        if ((item.getWeekState() >= 0 && !TextUtils.isEmpty(item.getWeekCode())) || ((item.getTwoYearState() >= 0 && !TextUtils.isEmpty(item.getTwoYearCode())) || item.isShowRenewItem())) {
            bindRenewPlans(item);
        } else {
            bindStandardPlans(item);
        }

        AppCompatTextView tvDiscount = getView(R.id.tv_coupons);
        AppCompatTextView tvBottomNotice = getView(R.id.tv_coupon_years_renew);
        AppCompatTextView btnCanUse = getView(R.id.btn_dh_useable);

        // The bottom notice appears only when a renew plan is selected, with the text of that
        // renew plan; any other selection hides it.
        if (!TextUtils.isEmpty(item.getSelectCode()) && (item.getSelectCode().equals(item.getRenewMonthCode()) || item.getSelectCode().equals(item.getRenewYearCode()))) {
            if (item.getSelectCode().equals(item.getRenewMonthCode())) {
                tvBottomNotice.setText(item.getRenewMonthBottomNotice());
            } else {
                tvBottomNotice.setText(item.getRenewYearBottomNotice());
            }

            tvBottomNotice.setVisibility(View.VISIBLE);
        } else {
            tvBottomNotice.setVisibility(View.GONE);
        }

        // With a valid chosen coupon the amount label replaces the button; otherwise the button
        // shows either the usable count or fixed text.
        if (hasValidCoupon(item)) {
            btnCanUse.setVisibility(View.GONE);
            tvDiscount.setVisibility(View.VISIBLE);
            // The coupon amount is formatted into a label that begins with a minus sign.
            tvDiscount.setText(TextFormats.formatLocale("-%s元", item.getCouponPrice()));
        } else {
            tvDiscount.setVisibility(View.GONE);
            btnCanUse.setVisibility(View.VISIBLE);
            // With at least one usable coupon, the count goes into the format string; otherwise
            // the fixed text is shown.
            btnCanUse.setText(countUsableCoupons(item) > 0 ? TextFormats.formatLocale("%s张可用优惠券", countUsableCoupons(item)) : "暂无可用优惠券");
        }
    }

    /**
     * Picks the tip page from the selected plan: quarter, then two-year, then year or renew-year,
     * each loading its own ApiUrls address. Any other selection hides the view. Each bind calls
     * loadUrl again, and with caching off the page is fetched each time.
     */
    private void bindTipWebView(OSV0200 item) {
        if (!TextUtils.isEmpty(item.getSeasonCode()) && item.getSeasonCode().equals(item.getSelectCode())) {
            tipWebView.setVisibility(View.VISIBLE);
            tipWebView.loadUrl(ApiUrls.appIntroHjBaojiUrl());
        } else if (!TextUtils.isEmpty(item.getTwoYearCode()) && item.getTwoYearCode().equals(item.getSelectCode())) {
            tipWebView.setVisibility(View.VISIBLE);
            tipWebView.loadUrl(ApiUrls.appIntroHj24Url());
        } else if ((!TextUtils.isEmpty(item.getYearCode())) && item.getYearCode().equals(item.getSelectCode())
                || (!TextUtils.isEmpty(item.getRenewYearCode())) && item.getRenewYearCode().equals(item.getSelectCode())) {
            tipWebView.setVisibility(View.VISIBLE);
            tipWebView.loadUrl(ApiUrls.appIntroHjBaonianUrl());
        } else {
            tipWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter entry point: the row's data arrives as BorderHolder and the adapter as
     * BaseRecyclerAdapter, and both are cast before delegating, so this holder works only with
     * OSV0200 rows in an OsvListAdapter.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter presenter) {
        bindItem((OSV0200) holder, position, (OsvListAdapter) presenter);
    }
}

/*
 * Binds one row of a membership-plan list: a set of plan cards (week, month, season, year,
 * two-year, and renewing month and year), an intro WebView, a subtitle, a notice line and a coupon
 * line, all driven by the selectCode stored in the OPV0200 item. bindOption picks one of two card
 * layouts and fills each card from the item's per-plan prices and texts, styling the card whose
 * code equals selectCode as selected. A card click copies that plan's fields into the item's
 * select fields through applySelectedPlan, which also re-picks the best coupon. publishSelection
 * then hands an ONV0002 snapshot to the adapter and its presenter and redraws the list, so the
 * next bind shows the new selection. The buy and coupon lines pass the current item to the
 * adapter's item listener.
 */
package app.holder11;

import app.util.ColorHelper;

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
import com.drarorel.client.bean.OPV.OPV0200;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.common.CachedViewHolder;
import app.membership.OpvListAdapter;
import app.compare.AreaGate;
import app.copy.VipUtils;
import app.net.api.ApiUrls;
import app.util.ScreenUtils;
import app.util.TextFormats;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.subs.route.UriRouter;

/**
 * Apart from the fields fixed in the constructor, this holder keeps no selection state: the choice
 * lives in the OPV0200 item. Click handlers change the item and then rebind the whole list through
 * publishSelection.
 */
public class VipOptionHolder extends CachedViewHolder {

    /**
     * Found once in the constructor and set up only when the layout provides it. bindWebView uses
     * it without a check, so every layout bound here must contain web_view.
     */
    private final WebView webView;

    /**
     * A quarter of the screen width in pixels, using integer division. For example, a 1080 px wide
     * screen gives 270. It is the width of most cards in the scrolling layout and the unit for the
     * scroll targets in the select handlers.
     */
    private final int itemWidth;

    /**
     * Left margins of the week, renew year and month cards as inflated, restored on every bind of
     * the scrolling layout.
     */
    private final int weekMarginLeft;
    private final int renewYearMarginLeft;
    private final int monthMarginLeft;

    /**
     * Reads the three left margins before any bind changes them, so the stored values are the
     * inflated ones. bindPlansWithRenew later zeroes some of these margins and restores them from
     * these fields.
     */
    public VipOptionHolder(View itemView, OpvListAdapter adapter) {
        super(itemView, adapter);

        // A 1442 px screen gives 360, because integer division drops the remainder of 2.
        itemWidth = ScreenUtils.getScreenWidth(itemView.getContext()) / 4;
        // The casts assume the card's parent uses MarginLayoutParams. Any other params class would
        // throw ClassCastException here when the holder is built.
        weekMarginLeft = ((ViewGroup.MarginLayoutParams) itemView.findViewById(R.id.week_item).getLayoutParams()).leftMargin;
        renewYearMarginLeft = ((ViewGroup.MarginLayoutParams) itemView.findViewById(R.id.renew_year_item).getLayoutParams()).leftMargin;
        monthMarginLeft = ((ViewGroup.MarginLayoutParams) itemView.findViewById(R.id.monthItem).getLayoutParams()).leftMargin;

        // findViewById returns null when the layout has no web_view, hence the guard around all
        // WebView setup below.
        webView = itemView.findViewById(R.id.web_view);
        if (webView != null) {
            // Returning true from the long-click listener marks every long press as handled, so
            // the WebView's own long-press handling does not run.
            webView.setLongClickable(true);
            webView.setOnLongClickListener(VipOptionHolder::consumeLongClick);
            // With wide view port off, the page lays out at the WebView's own width and ignores
            // any viewport width the page declares.
            webView.getSettings().setUseWideViewPort(false);
            // The intro pages loaded in bindWebView run with JavaScript enabled.
            webView.getSettings().setJavaScriptEnabled(true);
            // LOAD_NO_CACHE makes each loadUrl from bindWebView fetch from the network rather than
            // reuse cached content.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The client intercepts every navigation the page starts, whether it comes from a link
            // or from a script.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The scheme comparison is case-sensitive, because it uses String.equals on
                    // the parsed scheme.
                    Uri uri = Uri.parse(url);
                    if ("cnki".equals(uri.getScheme()))
                        UriRouter.route(itemView.getContext(), uri, UriRouterProxy.getInstance(), null);

                    return true;
                }
            });
        }

        // Each listener looks up its item by adapter position when clicked, not at bind time. A
        // recycled holder therefore always acts on the row it currently shows.
        itemView.findViewById(R.id.week_item).setOnClickListener(v -> selectWeek(adapter, v));
        itemView.findViewById(R.id.renew_month_item).setOnClickListener(v -> selectRenewMonth(adapter, v));
        // monthItem is the month card in the scrolling layout, while month_item below is the month
        // card in the fixed layout. The two ids differ only by an underscore, and each has its own
        // handler.
        itemView.findViewById(R.id.monthItem).setOnClickListener(v -> selectRenewMonthPlan(adapter, v));
        itemView.findViewById(R.id.season_item2).setOnClickListener(v -> selectSeason(adapter, v));
        itemView.findViewById(R.id.year_item2).setOnClickListener(v -> selectYearPlan(adapter, v));
        itemView.findViewById(R.id.two_year_item).setOnClickListener(v -> selectTwoYear(adapter, v));
        itemView.findViewById(R.id.renew_year_item).setOnClickListener(v -> selectRenewYear(adapter, v));
        // The last three card handlers belong to the fixed three-card layout and do not scroll.
        itemView.findViewById(R.id.month_item).setOnClickListener(v -> selectMonthNoScroll(adapter, v));
        itemView.findViewById(R.id.season_item).setOnClickListener(v -> selectSeasonNoScroll(adapter, v));
        itemView.findViewById(R.id.year_item).setOnClickListener(v -> selectYearNoScroll(adapter, v));
        // tv_gd shows the applied coupon's deduction and opens the order directly. tv_yhq shows
        // the coupon count and opens the order only under the conditions in onCouponClick.
        itemView.findViewById(R.id.tv_gd).setOnClickListener(v -> onBuyClick(adapter, v));
        itemView.findViewById(R.id.tv_yhq).setOnClickListener(v -> onCouponClick(adapter, v));
    }

    /**
     * Binds in a fixed order: WebView, subtitle, cards, notice line, then coupon line. Every step
     * reads selectCode, so it must already match the intended plan before this runs. The position
     * and adapter parameters are not read here.
     */
    public void bindOption(OPV0200 item, int position, OpvListAdapter adapter) {
        bindWebView(item);
        bindSubtitle(item);

        // Chooses the scrolling layout when a week plan is offered (state at least 0 and a
        // non-empty code), when a two-year plan is offered the same way, or when showRenewItem is
        // set. For example, weekState -1, twoYearState 0 with an empty two-year code, and
        // showRenewItem false leads to the fixed three-card layout.
        if ((item.getWeekState() >= 0 && !TextUtils.isEmpty(item.getWeekCode())) || (item.getTwoYearState() >= 0 && !TextUtils.isEmpty(item.getTwoYearCode())) || item.isShowRenewItem())
            bindPlansWithRenew(item);
        else
            bindPlansWithoutRenew(item);

        // tv_gd carries the coupon deduction, tv_sx the notice for renewing plans, and tv_yhq the
        // coupon count. Exactly one of tv_gd and tv_yhq is visible after a bind.
        AppCompatTextView tvGD = getView(R.id.tv_gd);
        AppCompatTextView tvSx = getView(R.id.tv_sx);
        AppCompatTextView tvYhq = getView(R.id.tv_yhq);

        // Because && binds tighter than ||, this reads as (selectCode non-empty and equal to the
        // renew month code) or (selectCode non-empty and equal to the renew year code). The empty
        // check also keeps a null selectCode from reaching equals.
        if (!TextUtils.isEmpty(item.getSelectCode()) && item.getSelectCode().equals(item.getRenewMonthCode()) || (!TextUtils.isEmpty(item.getSelectCode()) && item.getSelectCode().equals(item.getRenewYearCode()))) {
            // If the renew month and renew year codes are the same, the month notice wins, because
            // it is checked first.
            if (item.getSelectCode().equals(item.getRenewMonthCode()))
                tvSx.setText(item.getRenewMonthBottomNotice());
            else
                tvSx.setText(item.getRenewYearBottomNotice());
            // Any other selection, including an empty one, hides the notice line in the else
            // branch. A recycled row therefore never keeps an old notice.
            tvSx.setVisibility(View.VISIBLE);
        } else {
            tvSx.setVisibility(View.GONE);
        }

        // 优惠券
        if (hasValidCoupon(item)) {
            // The coupon applied by applyBestCoupon is still valid and usable for the selected
            // plan. The count line hides and tv_gd shows the deduction formatted through
            // formatLocale. For example, a couponPrice of 20 becomes a minus sign, 20 and the yuan
            // character.
            tvYhq.setVisibility(View.GONE);
            tvGD.setVisibility(View.VISIBLE);
            tvGD.setText(TextFormats.formatLocale("-%s元", item.getCouponPrice()));
        }
        else {
            // Without a valid applied coupon, tv_yhq shows how many coupons would fit the current
            // plan. A count of 0 switches to the fixed "no coupons available" text.
            tvGD.setVisibility(View.GONE);
            tvYhq.setVisibility(View.VISIBLE);
            // The count is recomputed on every bind against the current time, so coupons that
            // expire while the list is open drop out on the next redraw.
            int couponCount = countUsableCoupons(item);
            String couponText = couponCount > 0 ? TextFormats.formatLocale("%s张可用优惠券", couponCount) : "暂无可用优惠券";
            tvYhq.setText(couponText);
        }
    }

    /**
     * The casts require this holder to receive OPV0200 items from an OpvListAdapter. Anything else
     * throws ClassCastException before any view is touched.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindOption((OPV0200) holder, position, (OpvListAdapter) adapter);
    }

    /**
     * Shows one of three intro pages, depending on which plan is selected. The season plan gets
     * the first page, the two-year plan the second, and the year or renew year plan the third. Any
     * other selection hides the view. The branches are tested in that order, so a code shared by
     * two plans resolves to the earlier one. Each bind that shows the view calls loadUrl again.
     */
    private void bindWebView(OPV0200 item) {
        // Checking the plan code for emptiness first keeps an empty or null plan code from ever
        // matching an empty selectCode.
        if (!TextUtils.isEmpty(item.getSeasonCode()) && item.getSeasonCode().equals(item.getSelectCode())) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ApiUrls.appIntroZh3Url());
        } else if (!TextUtils.isEmpty(item.getTwoYearCode()) && item.getTwoYearCode().equals(item.getSelectCode())) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ApiUrls.appIntroZhBaonianUrl());
        } else if ((!TextUtils.isEmpty(item.getYearCode()) && item.getYearCode().equals(item.getSelectCode())) || (!TextUtils.isEmpty(item.getRenewYearCode()) && item.getRenewYearCode().equals(item.getSelectCode()))) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(ApiUrls.appIntroHj3Url());
        } else webView.setVisibility(View.GONE);
    }

    /**
     * Sets the subtitle from the first plan whose code equals selectCode, tried in the order week,
     * month, season, year, two-year, renew month, renew year. When that plan's subtitle is empty,
     * the text is still set but the view is hidden. applySelectedPlan also calls this so the
     * subtitle updates before the list redraw.
     */
    private void bindSubtitle(OPV0200 item) {
        AppCompatTextView tvSubtitle = getView(R.id.tv_subtitle);
        // TextUtils.isEmpty is true for null as well as "", so equals is only called on a
        // non-empty code. Two empty codes are therefore never treated as a match.
        if (! TextUtils.isEmpty(item.getWeekCode()) && item.getWeekCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getWeekSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getWeekSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getMonthCode()) && item.getMonthCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getMonthSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getMonthSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getSeasonCode()) && item.getSeasonCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getSeasonSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getSeasonSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getYearCode()) && item.getYearCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getYearSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getTwoYearCode()) && item.getTwoYearCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getTwoYearSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getTwoYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getRenewMonthCode()) && item.getRenewMonthCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getRenewMonthSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getRenewMonthSubTitle()) ? View.GONE : View.VISIBLE);
        } else if (!TextUtils.isEmpty(item.getRenewYearCode()) && item.getRenewYearCode().equals(item.getSelectCode())) {
            tvSubtitle.setText(item.getRenewYearSubTitle());
            tvSubtitle.setVisibility(TextUtils.isEmpty(item.getRenewYearSubTitle()) ? View.GONE : View.VISIBLE);
        } else tvSubtitle.setVisibility(View.GONE);
    }

    /**
     * Fills the fixed three-card layout: month, season and year. Unlike the scrolling version,
     * each card is gated only on its state being at least 0, not also on a non-empty code. The
     * selection checks then call equals on that code, so a plan with state at least 0 needs a
     * non-null code here.
     */
    private void bindPlansWithoutRenew(OPV0200 item) {
        ConstraintLayout clOverThree = getView(R.id.cl_over_three);
        ConstraintLayout clWithoutRenew = getView(R.id.cl_over_three_without_renew);
        // Only one of the two card containers is visible after a bind. bindPlansWithRenew does the
        // reverse.
        clOverThree.setVisibility(View.GONE);
        clWithoutRenew.setVisibility(View.VISIBLE);

        AppCompatTextView tvAppMonth = getView(R.id.tve_month);
        ConstraintLayout clAppMonth = getView(R.id.month_item);
        AppCompatTextView tvAppMonthIntroOne = getView(R.id.app_month_intro_one);
        TextView tvAppMonthPrice = getView(R.id.app_month_price);
        AppCompatTextView tvAppMonthDiscount = getView(R.id.app_month_discount);
        AppCompatTextView tvAppMonthIntroTwo = getView(R.id.app_month_intro_two);
        TextView tvAppMonthCurrency = getView(R.id.app_month_currency);
        AppCompatTextView tvAppMonthOPrice = getView(R.id.app_month_o_price);

        AppCompatTextView tvAppQuarter = getView(R.id.tve_quarter);
        ConstraintLayout clAppQuarter = getView(R.id.season_item);
        AppCompatTextView tvAppQuarterIntroOne = getView(R.id.app_quarter_intro_one);
        TextView tvAppQuarterPrice = getView(R.id.app_quarter_price);
        AppCompatTextView tvAppQuarterDiscount = getView(R.id.app_quarter_discount);
        AppCompatTextView tvAppQuarterIntroTwo = getView(R.id.app_quarter_intro_two);
        TextView tvAppQuarterCurrency = getView(R.id.app_quarter_currency);
        AppCompatTextView tvAppQuarterOPrice = getView(R.id.app_quarter_o_price);

        AppCompatTextView tvYear = getView(R.id.tve);
        ConstraintLayout clYear = getView(R.id.year_item);
        AppCompatTextView tvYearIntroOne = getView(R.id.year_intro_one);
        TextView tvYearPrice = getView(R.id.year_price);
        AppCompatTextView tvYearDiscount = getView(R.id.year_discount);
        AppCompatTextView tvYearIntroTwo = getView(R.id.year_intro_two);
        TextView tvYearCurrency = getView(R.id.year_currency);
        AppCompatTextView tvYearOPrice = getView(R.id.year_o_price);


        // A state of at least 0 shows the card, and a negative state hides the card together with
        // its discount label.
        if (item.getMonthState() >= 0) {
            clAppMonth.setVisibility(View.VISIBLE);
            tvAppMonth.setText(item.getMonthTerm());
            tvAppMonthIntroOne.setText(item.getMonthNotice());
            tvAppMonthCurrency.setText(currencySymbol(item));
            tvAppMonthDiscount.setText(item.getMonthDiscount());
            // OR-ing the strike-through flag into the existing paint flags keeps the other flags.
            // Repeating it on every bind changes nothing further.
            tvAppMonthOPrice.getPaint().setFlags(tvAppMonthOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppMonthPrice.setText(VipUtils.formatPrice(item.getMonthPrice()));
            tvAppMonthIntroTwo.setVisibility(TextUtils.isEmpty(item.getMonthDesc()) ? View.GONE : View.VISIBLE);
            tvAppMonthIntroOne.setVisibility(TextUtils.isEmpty(item.getMonthNotice()) ? View.GONE : View.VISIBLE);
            tvAppMonthDiscount.setVisibility(TextUtils.isEmpty(item.getMonthDiscount()) ? View.GONE : View.VISIBLE);
            // A null or empty description is passed to fromHtml as "", so the text is cleared
            // rather than left over from an earlier item.
            tvAppMonthIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getMonthDesc()) ? "" : item.getMonthDesc()));
            // The currency symbol is joined into the format pattern itself. For example, currency
            // USD gives the pattern "$%s", which formatLocale fills with the formatted original
            // price.
            tvAppMonthOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getMonthOPrice())));
            // The card whose code equals selectCode gets the item_vip_1 background, white title
            // and description, and the bg_tg notice style. The others get item_vip_1_bg,
            // font_black text and bg_ts. Only one card is styled as selected when the plan codes
            // differ.
            clAppMonth.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvAppMonth.setTextColor(ColorHelper.getColor(tvAppMonth.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppMonthIntroTwo.setTextColor(ColorHelper.getColor(tvAppMonthIntroTwo.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppMonthIntroOne.setTextColor(ColorHelper.getColor(tvAppMonthIntroOne.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvAppMonthIntroOne.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
            // The struck-through original price shows only when it differs from the price. When
            // the two are equal, it is INVISIBLE (keeping its space) if
            // AreaGate.helper.getAccessLevel() returns 1, and GONE otherwise.
            tvAppMonthOPrice.setVisibility(item.getMonthPrice() != item.getMonthOPrice() ? View.VISIBLE : AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE);
        } else {
            // A hidden card also hides its discount label, so a discount from an earlier bind of
            // this holder cannot stay visible.
            clAppMonth.setVisibility(View.GONE);
            tvAppMonthDiscount.setVisibility(View.GONE);
        }

        // The season card follows the month card's rules exactly, including the access-level check
        // for an equal original price.
        if (item.getSeasonState() >= 0) {
            clAppQuarter.setVisibility(View.VISIBLE);
            tvAppQuarter.setText(item.getSeasonTerm());
            tvAppQuarterIntroOne.setText(item.getSeasonNotice());
            tvAppQuarterCurrency.setText(currencySymbol(item));
            tvAppQuarterDiscount.setText(item.getSeasonDiscount());
            tvAppQuarterOPrice.getPaint().setFlags(tvAppQuarterOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppQuarterPrice.setText(VipUtils.formatPrice(item.getSeasonPrice()));
            tvAppQuarterIntroTwo.setVisibility(TextUtils.isEmpty(item.getSeasonDesc()) ? View.GONE : View.VISIBLE);
            tvAppQuarterIntroOne.setVisibility(TextUtils.isEmpty(item.getSeasonNotice()) ? View.GONE : View.VISIBLE);
            tvAppQuarterDiscount.setVisibility(TextUtils.isEmpty(item.getSeasonDiscount()) ? View.GONE : View.VISIBLE);
            tvAppQuarterIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getSeasonDesc()) ? "" : item.getSeasonDesc()));
            tvAppQuarterOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getSeasonOPrice())));
            clAppQuarter.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvAppQuarterIntroTwo.setTextColor(ColorHelper.getColor(tvAppQuarterIntroTwo.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppQuarter.setTextColor(ColorHelper.getColor(tvAppQuarter.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppQuarterIntroOne.setTextColor(ColorHelper.getColor(tvAppQuarterIntroOne.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvAppQuarterIntroOne.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
            tvAppQuarterOPrice.setVisibility(item.getSeasonPrice() != item.getSeasonOPrice() ? View.VISIBLE : AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE);
        } else {
            clAppQuarter.setVisibility(View.GONE);
            tvAppQuarterDiscount.setVisibility(View.GONE);
        }

        // The year card follows the same rules. Its selected styling is what a year or renew-year
        // selection shows in the fixed layout.
        if (item.getYearState() >= 0) {
            clYear.setVisibility(View.VISIBLE);
            tvYear.setText(item.getYearTerm());
            tvYearIntroOne.setText(item.getYearNotice());
            tvYearCurrency.setText(currencySymbol(item));
            tvYearDiscount.setText(item.getYearDiscount());
            tvYearOPrice.getPaint().setFlags(tvYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvYearPrice.setText(VipUtils.formatPrice(item.getYearPrice()));
            tvYearIntroTwo.setVisibility(TextUtils.isEmpty(item.getYearDesc()) ? View.GONE : View.VISIBLE);
            tvYearIntroOne.setVisibility(TextUtils.isEmpty(item.getYearNotice()) ? View.GONE : View.VISIBLE);
            tvYearDiscount.setVisibility(TextUtils.isEmpty(item.getYearDiscount()) ? View.GONE : View.VISIBLE);
            tvYearIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getYearDesc()) ? "" : item.getYearDesc()));
            tvYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getYearOPrice())));
            clYear.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvYear.setTextColor(ColorHelper.getColor(tvYear.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvYearIntroTwo.setTextColor(ColorHelper.getColor(tvYearIntroTwo.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvYearIntroOne.setTextColor(ColorHelper.getColor(tvYearIntroOne.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvYearIntroOne.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
            tvYearOPrice.setVisibility(item.getYearPrice() != item.getYearOPrice() ? View.VISIBLE : AreaGate.helper.getAccessLevel() == 1 ? View.INVISIBLE : View.GONE);
        } else {
            clYear.setVisibility(View.GONE);
            tvYearDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the scrolling layout, which can show up to seven cards, bound in the order two-year,
     * renew year, renew month, week, month, season, year. Widths and the three tracked left
     * margins are reset at the start of every bind. The later steps then decide which card starts
     * the row and whether cards with equal prices keep an empty original-price slot.
     */
    private void bindPlansWithRenew(OPV0200 item) {
        ConstraintLayout clOverThree = getView(R.id.cl_over_three);
        ConstraintLayout clOverThreeWithoutRenew = getView(R.id.cl_over_three_without_renew);
        // This container and the fixed one are mutually exclusive, the reverse of
        // bindPlansWithoutRenew.
        clOverThree.setVisibility(View.VISIBLE);
        clOverThreeWithoutRenew.setVisibility(View.GONE);

        AppCompatTextView tvAppWeek = getView(R.id.tv1_app_week);
        ConstraintLayout clAppWeek = getView(R.id.week_item);
        AppCompatTextView tvAppWeekIntroOne = getView(R.id.app_week_intro_one);
        TextView tvAppWeekPrice = getView(R.id.app_week_price_three);
        AppCompatTextView tvAppWeekDiscount = getView(R.id.app_week_discount_three);
        AppCompatTextView tvAppWeekIntroTwo = getView(R.id.app_week_intro_two);
        TextView tvAppWeekCurrency = getView(R.id.app_week_currency);
        AppCompatTextView tvAppWeekOPrice = getView(R.id.app_week_o_price);

        AppCompatTextView tvRenewMonth = getView(R.id.tv_renew_month);
        ConstraintLayout clRenewMonth = getView(R.id.renew_month_item);
        AppCompatTextView tvRenewMonthIntroOne = getView(R.id.renew_month_intro_one);
        TextView tvRenewMonthPrice = getView(R.id.renew_month_price);
        AppCompatTextView tvRenewMonthDiscount = getView(R.id.renew_month_discount);
        AppCompatTextView tvRenewMonthIntroTwo = getView(R.id.renew_month_intro_two);
        TextView tvRenewMonthCurrency = getView(R.id.renew_month_currency);
        AppCompatTextView tvRenewMonthOPrice = getView(R.id.renew_month_o_price);

        AppCompatTextView tvAppMonth = getView(R.id.month);
        ConstraintLayout clAppMonth = getView(R.id.monthItem);
        AppCompatTextView tvAppMonthIntroOne = getView(R.id.app_month_intro_one_three);
        TextView tvAppMonthPrice = getView(R.id.app_month_price_three);
        AppCompatTextView tvAppMonthDiscount = getView(R.id.app_month_discount_three);
        AppCompatTextView tvAppMonthIntroTwo = getView(R.id.app_month_intro_two_three);
        TextView tvAppMonthCurrency = getView(R.id.app_month_currency_three);
        AppCompatTextView tvAppMonthOPrice = getView(R.id.app_month_o_price_three);

        AppCompatTextView tvAppQuarter = getView(R.id.quarter);
        ConstraintLayout clAppQuarter = getView(R.id.season_item2);
        AppCompatTextView tvAppQuarterIntroOne = getView(R.id.app_quarter_intro_one_three);
        TextView tvAppQuarterPrice = getView(R.id.app_quarter_price_three);
        AppCompatTextView tvAppQuarterDiscount = getView(R.id.app_quarter_discount_three);
        AppCompatTextView tvAppQuarterIntroTwo = getView(R.id.app_quarter_intro_two_three);
        TextView tvAppQuarterCurrency = getView(R.id.app_quarter_currency_three);
        AppCompatTextView tvAppQuarterOPrice = getView(R.id.app_quarter_o_price_three);

        AppCompatTextView tvYear = getView(R.id.year);
        ConstraintLayout clYear = getView(R.id.year_item2);
        AppCompatTextView tvYearIntroOne = getView(R.id.year_intro_one_three);
        TextView tvYearPrice = getView(R.id.year_price_three);
        AppCompatTextView tvYearDiscount = getView(R.id.year_discount_three);
        AppCompatTextView tvYearIntroTwo = getView(R.id.year_intro_three);
        TextView tvYearCurrency = getView(R.id.year_currency_three);
        AppCompatTextView tvYearOPrice = getView(R.id.year_o_price_three);


        AppCompatTextView tvTwoYear = getView(R.id.tv_two_year);
        ConstraintLayout clTwoYear = getView(R.id.two_year_item);
        AppCompatTextView tvTwoYearIntroOne = getView(R.id.two_year_intro_one);
        TextView tvTwoYearPrice = getView(R.id.two_year_price);
        AppCompatTextView tvTwoYearDiscount = getView(R.id.two_year_discount);
        AppCompatTextView tvTwoYearIntroTwo = getView(R.id.two_year_intro_two);
        TextView tvTwoYearCurrency = getView(R.id.two_year_currency);
        AppCompatTextView tvTwoYearOPrice = getView(R.id.two_year_o_price);

        AppCompatTextView tvRenewYear = getView(R.id.tv_renew_year);
        ConstraintLayout clRenewYear = getView(R.id.renew_year_item);
        AppCompatTextView tvRenewYearIntroOne = getView(R.id.renew_year_intro_one);
        TextView tvRenewYearPrice = getView(R.id.renew_year_price);
        AppCompatTextView tvRenewYearDiscount = getView(R.id.renew_year_discount);
        AppCompatTextView tvRenewYearIntroTwo = getView(R.id.renew_year_intro_two);
        TextView tvRenewYearCurrency = getView(R.id.renew_year_currency);
        AppCompatTextView tvRenewYearOPrice = getView(R.id.renew_year_o_price);

        // The layout params are changed in place rather than replaced. The width and margin values
        // set below apply on the next layout pass.
        ViewGroup.LayoutParams params0 = clAppWeek.getLayoutParams();
        ViewGroup.LayoutParams params1 = clYear.getLayoutParams();
        ViewGroup.LayoutParams params2 = clAppMonth.getLayoutParams();
        ViewGroup.LayoutParams params3 = clAppQuarter.getLayoutParams();
        ViewGroup.LayoutParams params4 = clTwoYear.getLayoutParams();
        ViewGroup.LayoutParams params5 = clRenewYear.getLayoutParams();
        ViewGroup.LayoutParams params6 = clRenewMonth.getLayoutParams();

        // Six cards share itemWidth, and the two-year card gets 1.2 times that width, cut down to
        // an int. For example, itemWidth 271 gives 325.2, which becomes 325.
        params0.width = params1.width = params2.width = params3.width = params5.width = params6.width = itemWidth;
        params4.width = (int) (itemWidth * 1.2);
        ((ViewGroup.MarginLayoutParams) params0).leftMargin = weekMarginLeft;
        ((ViewGroup.MarginLayoutParams) params5).leftMargin = renewYearMarginLeft;
        ((ViewGroup.MarginLayoutParams) params2).leftMargin = monthMarginLeft;

        // Set only when the two-year card shows. In that case every other card whose price equals
        // its original price makes the original-price view INVISIBLE instead of GONE, so the space
        // stays reserved.
        boolean moreThanOneYear = false;
        // Records that a leading margin was zeroed because the two-year card is hidden. The year
        // branch at the end reads it to decide whether the month card's margin must go as well.
        boolean haveMarginLeft = false;


        // The two-year card needs both a state of at least 0 and a non-empty code. These are the
        // same two conditions that helped select this layout in bindOption.
        if (item.getTwoYearState() >= 0 && !TextUtils.isEmpty(item.getTwoYearCode())) {

            clTwoYear.setVisibility(View.VISIBLE);
            tvTwoYear.setText(item.getTwoYearTerm());
            tvTwoYearCurrency.setText(currencySymbol(item));
            tvTwoYearIntroOne.setText(item.getTwoYearNotice());
            tvTwoYearDiscount.setText(item.getTwoYearDiscount());
            tvTwoYearOPrice.getPaint().setFlags(tvTwoYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvTwoYearPrice.setText(VipUtils.formatPrice(item.getTwoYearPrice()));
            tvTwoYearIntroTwo.setVisibility(TextUtils.isEmpty(item.getTwoYearDesc()) ? View.GONE : View.VISIBLE);
            tvTwoYearIntroOne.setVisibility(TextUtils.isEmpty(item.getTwoYearNotice()) ? View.GONE : View.VISIBLE);
            tvTwoYearDiscount.setVisibility(TextUtils.isEmpty(item.getTwoYearDiscount()) ? View.GONE : View.VISIBLE);
            // Unlike the other cards, the two-year card always hides an equal original price with
            // GONE. It never reserves space.
            tvTwoYearOPrice.setVisibility(item.getTwoYearPrice() != item.getTwoYearOPrice() ? View.VISIBLE : View.GONE);
            tvTwoYearIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getTwoYearDesc()) ? "" : item.getTwoYearDesc()));
            tvTwoYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getTwoYearOPrice())));
            clTwoYear.setBackgroundResource(item.getTwoYearCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            // When selected, the two-year, renew year and renew month titles use colorPrimary. The
            // week, month, season and year titles use white instead.
            tvTwoYear.setTextColor(ColorHelper.getColor(tvTwoYear.getContext(), item.getTwoYearCode().equals(item.getSelectCode()) ? R.color.colorPrimary : R.color.font_black));
            tvTwoYearIntroTwo.setTextColor(ColorHelper.getColor(tvTwoYearIntroTwo.getContext(), item.getTwoYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvTwoYearIntroOne.setTextColor(ColorHelper.getColor(tvTwoYearIntroOne.getContext(), item.getTwoYearCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvTwoYearIntroOne.setBackgroundResource(item.getTwoYearCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
            moreThanOneYear = true;
        } else {
            // Without a two-year card, the first visible card loses its left margin: the renew
            // year card when renew items are shown, otherwise the week card. The inflated margins
            // are restored at the start of each bind, so a recycled holder does not keep a zero
            // margin.
            clTwoYear.setVisibility(View.GONE);
            tvTwoYearDiscount.setVisibility(View.GONE);
            // The margin is zeroed on the card that starts the row: renew year when renew items
            // are shown, otherwise week. Nothing checks whether that card is visible itself.
            if (item.isShowRenewItem()) {
                ViewGroup.LayoutParams params = clRenewYear.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) params).leftMargin = 0;
            } else {
                ViewGroup.LayoutParams params = clAppWeek.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) params).leftMargin = 0;
            }
            // This is read only by the year branch below, and only when renew items are not shown.
            haveMarginLeft = true;
        }

        // Renew cards also need showRenewItem, so a renew plan with valid data still stays hidden
        // when the flag is off.
        if (item.isShowRenewItem() && item.getRenewYearState() >= 0 && !TextUtils.isEmpty(item.getRenewYearCode())) {

            clRenewYear.setVisibility(View.VISIBLE);
            tvRenewYear.setText(item.getRenewYearTerm());
            tvRenewYearCurrency.setText(currencySymbol(item));
            tvRenewYearIntroOne.setText(item.getRenewYearNotice());
            tvRenewYearDiscount.setText(item.getRenewYearDiscount());
            tvRenewYearOPrice.getPaint().setFlags(tvRenewYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRenewYearPrice.setText(VipUtils.formatPrice(item.getRenewYearPrice()));
            tvRenewYearIntroTwo.setVisibility(TextUtils.isEmpty(item.getRenewYearDesc()) ? View.GONE : View.VISIBLE);
            tvRenewYearIntroOne.setVisibility(TextUtils.isEmpty(item.getRenewYearNotice()) ? View.GONE : View.VISIBLE);
            tvRenewYearDiscount.setVisibility(TextUtils.isEmpty(item.getRenewYearDiscount()) ? View.GONE : View.VISIBLE);
            tvRenewYearIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getRenewYearDesc()) ? "" : item.getRenewYearDesc()));
            tvRenewYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getRenewYearOPrice())));
            clRenewYear.setBackgroundResource(item.getRenewYearCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            // When the prices are equal, the original price keeps its space only while the
            // two-year card is showing.
            tvRenewYearOPrice.setVisibility(item.getRenewYearPrice() != item.getRenewYearOPrice() ? View.VISIBLE : moreThanOneYear ? View.INVISIBLE : View.GONE);
            tvRenewYear.setTextColor(ColorHelper.getColor(tvRenewYear.getContext(), item.getRenewYearCode().equals(item.getSelectCode()) ? R.color.colorPrimary : R.color.font_black));
            tvRenewYearIntroTwo.setTextColor(ColorHelper.getColor(tvRenewYearIntroTwo.getContext(), item.getRenewYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvRenewYearIntroOne.setTextColor(ColorHelper.getColor(tvRenewYearIntroOne.getContext(), item.getRenewYearCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvRenewYearIntroOne.setBackgroundResource(item.getRenewYearCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
        } else {
            clRenewYear.setVisibility(View.GONE);
            tvRenewYearDiscount.setVisibility(View.GONE);
        }

        // The renew month card is gated exactly like the renew year card: the flag, a state of at
        // least 0 and a non-empty code.
        if (item.isShowRenewItem() && item.getRenewMonthState() >= 0 && !TextUtils.isEmpty(item.getRenewMonthCode())) {
            clRenewMonth.setVisibility(View.VISIBLE);
            tvRenewMonth.setText(item.getRenewMonthTerm());
            tvRenewMonthCurrency.setText(currencySymbol(item));
            tvRenewMonthIntroOne.setText(item.getRenewMonthNotice());
            tvRenewMonthDiscount.setText(item.getRenewMonthDiscount());
            tvRenewMonthOPrice.getPaint().setFlags(tvRenewMonthOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRenewMonthPrice.setText(VipUtils.formatPrice(item.getRenewMonthPrice()));
            tvRenewMonthIntroTwo.setVisibility(TextUtils.isEmpty(item.getRenewMonthDesc()) ? View.GONE : View.VISIBLE);
            tvRenewMonthIntroOne.setVisibility(TextUtils.isEmpty(item.getRenewMonthNotice()) ? View.GONE : View.VISIBLE);
            tvRenewMonthDiscount.setVisibility(TextUtils.isEmpty(item.getRenewMonthDiscount()) ? View.GONE : View.VISIBLE);
            tvRenewMonthIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getRenewMonthDesc()) ? "" : item.getRenewMonthDesc()));
            tvRenewMonthOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getRenewMonthOPrice())));
            clRenewMonth.setBackgroundResource(item.getRenewMonthCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvRenewMonthOPrice.setVisibility(item.getRenewMonthPrice() != item.getRenewMonthOPrice() ? View.VISIBLE : moreThanOneYear ? View.INVISIBLE : View.GONE);
            tvRenewMonth.setTextColor(ColorHelper.getColor(tvRenewMonth.getContext(), item.getRenewMonthCode().equals(item.getSelectCode()) ? R.color.colorPrimary : R.color.font_black));
            tvRenewMonthIntroTwo.setTextColor(ColorHelper.getColor(tvRenewMonthIntroTwo.getContext(), item.getRenewMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvRenewMonthIntroOne.setTextColor(ColorHelper.getColor(tvRenewMonthIntroOne.getContext(), item.getRenewMonthCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvRenewMonthIntroOne.setBackgroundResource(item.getRenewMonthCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
        } else {
            clRenewMonth.setVisibility(View.GONE);
            tvRenewMonthDiscount.setVisibility(View.GONE);
        }

        // The week card does not depend on showRenewItem. It can appear in this layout next to the
        // renew cards.
        if (item.getWeekState() >= 0 && !TextUtils.isEmpty(item.getWeekCode())) {
            clAppWeek.setVisibility(View.VISIBLE);
            tvAppWeek.setText(item.getWeekTerm());
            tvAppWeekIntroOne.setText(item.getWeekNotice());
            tvAppWeekCurrency.setText(currencySymbol(item));
            tvAppWeekDiscount.setText(item.getWeekDiscount());
            tvAppWeekOPrice.getPaint().setFlags(tvAppWeekOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppWeekPrice.setText(VipUtils.formatPrice(item.getWeekPrice()));
            tvAppWeekIntroTwo.setVisibility(TextUtils.isEmpty(item.getWeekDesc()) ? View.GONE : View.VISIBLE);
            tvAppWeekIntroOne.setVisibility(TextUtils.isEmpty(item.getWeekNotice()) ? View.GONE : View.VISIBLE);
            tvAppWeekDiscount.setVisibility(TextUtils.isEmpty(item.getWeekDiscount()) ? View.GONE : View.VISIBLE);
            tvAppWeekIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getWeekDesc()) ? "" : item.getWeekDesc()));
            tvAppWeekOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getWeekOPrice())));
            // The same equal-price rule as the renew cards: INVISIBLE only while the two-year card
            // shows, otherwise GONE.
            tvAppWeekOPrice.setVisibility(item.getWeekPrice() != item.getWeekOPrice() ? View.VISIBLE : moreThanOneYear ? View.INVISIBLE : View.GONE);
            clAppWeek.setBackgroundResource(item.getWeekCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvAppWeek.setTextColor(ColorHelper.getColor(tvAppWeek.getContext(), item.getWeekCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppWeekIntroTwo.setTextColor(ColorHelper.getColor(tvAppWeekIntroTwo.getContext(), item.getWeekCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppWeekIntroOne.setTextColor(ColorHelper.getColor(tvAppWeekIntroOne.getContext(), item.getWeekCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvAppWeekIntroOne.setBackgroundResource(item.getWeekCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
        } else {
            clAppWeek.setVisibility(View.GONE);
            tvAppWeekDiscount.setVisibility(View.GONE);
        }

        // Uses the month views with ids ending in _three and the monthItem card, which belong to
        // this layout, not the fixed month_item card.
        if (item.getMonthState() >= 0 && !TextUtils.isEmpty(item.getMonthCode())) {
            clAppMonth.setVisibility(View.VISIBLE);
            tvAppMonth.setText(item.getMonthTerm());
            tvAppMonthIntroOne.setText(item.getMonthNotice());
            tvAppMonthCurrency.setText(currencySymbol(item));
            tvAppMonthDiscount.setText(item.getMonthDiscount());
            tvAppMonthOPrice.getPaint().setFlags(tvAppMonthOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppMonthPrice.setText(VipUtils.formatPrice(item.getMonthPrice()));
            tvAppMonthIntroTwo.setVisibility(TextUtils.isEmpty(item.getMonthDesc()) ? View.GONE : View.VISIBLE);
            tvAppMonthIntroOne.setVisibility(TextUtils.isEmpty(item.getMonthNotice()) ? View.GONE : View.VISIBLE);
            tvAppMonthDiscount.setVisibility(TextUtils.isEmpty(item.getMonthDiscount()) ? View.GONE : View.VISIBLE);
            tvAppMonthIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getMonthDesc()) ? "" : item.getMonthDesc()));
            tvAppMonthOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getMonthOPrice())));
            tvAppMonthOPrice.setVisibility(item.getMonthPrice() != item.getMonthOPrice() ? View.VISIBLE : moreThanOneYear ? View.INVISIBLE : View.GONE);
            clAppMonth.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvAppMonth.setTextColor(ColorHelper.getColor(tvAppMonth.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppMonthIntroTwo.setTextColor(ColorHelper.getColor(tvAppMonthIntroTwo.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppMonthIntroOne.setTextColor(ColorHelper.getColor(tvAppMonthIntroOne.getContext(), item.getMonthCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvAppMonthIntroOne.setBackgroundResource(item.getMonthCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
        } else {
            clAppMonth.setVisibility(View.GONE);
            tvAppMonthDiscount.setVisibility(View.GONE);
        }

        // The season card in this layout is season_item2, which is wired to selectSeason rather
        // than the non-scrolling handler.
        if (item.getSeasonState() >= 0 && !TextUtils.isEmpty(item.getSeasonCode())) {
            clAppQuarter.setVisibility(View.VISIBLE);
            tvAppQuarter.setText(item.getSeasonTerm());
            tvAppQuarterIntroOne.setText(item.getSeasonNotice());
            tvAppQuarterCurrency.setText(currencySymbol(item));
            tvAppQuarterDiscount.setText(item.getSeasonDiscount());
            tvAppQuarterOPrice.getPaint().setFlags(tvAppQuarterOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvAppQuarterPrice.setText(VipUtils.formatPrice(item.getSeasonPrice()));
            tvAppQuarterIntroTwo.setVisibility(TextUtils.isEmpty(item.getSeasonDesc()) ? View.GONE : View.VISIBLE);
            tvAppQuarterIntroOne.setVisibility(TextUtils.isEmpty(item.getSeasonNotice()) ? View.GONE : View.VISIBLE);
            tvAppQuarterDiscount.setVisibility(TextUtils.isEmpty(item.getSeasonDiscount()) ? View.GONE : View.VISIBLE);
            tvAppQuarterIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getSeasonDesc()) ? "" : item.getSeasonDesc()));
            tvAppQuarterOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getSeasonOPrice())));
            tvAppQuarterOPrice.setVisibility(item.getSeasonPrice() != item.getSeasonOPrice() ? View.VISIBLE : moreThanOneYear ? View.INVISIBLE : View.GONE);
            clAppQuarter.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvAppQuarterIntroTwo.setTextColor(ColorHelper.getColor(tvAppQuarterIntroTwo.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppQuarter.setTextColor(ColorHelper.getColor(tvAppQuarter.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvAppQuarterIntroOne.setTextColor(ColorHelper.getColor(tvAppQuarterIntroOne.getContext(), item.getSeasonCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvAppQuarterIntroOne.setBackgroundResource(item.getSeasonCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
        } else {
            clAppQuarter.setVisibility(View.GONE);
            tvAppQuarterDiscount.setVisibility(View.GONE);
        }

        // The year card in this layout is year_item2, which is wired to selectYearPlan.
        if (item.getYearState() >= 0 && !TextUtils.isEmpty(item.getYearCode())) {

            clYear.setVisibility(View.VISIBLE);
            tvYear.setText(item.getYearTerm());
            tvYearIntroOne.setText(item.getYearNotice());
            tvYearCurrency.setText(currencySymbol(item));
            tvYearDiscount.setText(item.getYearDiscount());
            tvYearOPrice.getPaint().setFlags(tvYearOPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvYearPrice.setText(VipUtils.formatPrice(item.getYearPrice()));
            tvYearIntroTwo.setVisibility(TextUtils.isEmpty(item.getYearDesc()) ? View.GONE : View.VISIBLE);
            tvYearIntroOne.setVisibility(TextUtils.isEmpty(item.getYearNotice()) ? View.GONE : View.VISIBLE);
            tvYearDiscount.setVisibility(TextUtils.isEmpty(item.getYearDiscount()) ? View.GONE : View.VISIBLE);
            tvYearIntroTwo.setText(Html.fromHtml(TextUtils.isEmpty(item.getYearDesc()) ? "" : item.getYearDesc()));
            tvYearOPrice.setText(TextFormats.formatLocale(currencySymbol(item) + "%s", VipUtils.formatPrice(item.getYearOPrice())));
            tvYearOPrice.setVisibility(item.getYearPrice() != item.getYearOPrice() ? View.VISIBLE : moreThanOneYear ? View.INVISIBLE : View.GONE);
            clYear.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.mipmap.item_vip_1 : R.mipmap.item_vip_1_bg);
            tvYear.setTextColor(ColorHelper.getColor(tvYear.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvYearIntroTwo.setTextColor(ColorHelper.getColor(tvYearIntroTwo.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.white : R.color.font_black));
            tvYearIntroOne.setTextColor(ColorHelper.getColor(tvYearIntroOne.getContext(), item.getYearCode().equals(item.getSelectCode()) ? R.color.gray_point : R.color.font_black));
            tvYearIntroOne.setBackgroundResource(item.getYearCode().equals(item.getSelectCode()) ? R.mipmap.bg_tg : R.mipmap.bg_ts);
        } else {
            clYear.setVisibility(View.GONE);
            tvYearDiscount.setVisibility(View.GONE);
            // A hidden year card also zeroes the month card's margin, but only when the two-year
            // card was hidden and renew items are off. For example, with no two-year plan,
            // showRenewItem false and yearState -1, both the week and the month margins become 0
            // until the next bind restores them.
            if (haveMarginLeft && !item.isShowRenewItem()) {
                ViewGroup.LayoutParams params = clAppMonth.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) params).leftMargin = 0;
            }
        }
    }

    /**
     * getBindingAdapterPosition returns a negative value (NO_POSITION) while the holder is not
     * bound to a row, so such clicks are ignored. The item is passed on unchanged, with whatever
     * select and coupon fields it holds.
     */
    private void onBuyClick(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            openOrder(adapter, item);
        }
    }

    /**
     * Ignores clicks while the holder has no adapter position, just as onBuyClick does.
     */
    private void onCouponClick(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            // 有效优惠券、可用优惠券
            if (item.isHaveCoupon() && VipUtils.isUsableFor(item.getSelectCode(), item.getCouponUsableInfo()) || countUsableCoupons(item) > 0)
                openOrder(adapter, item);
        }
    }

    /**
     * Picks the coupon with the largest couponMoney that is unexpired and usable for the current
     * selectCode. Because the comparison is a strict <, the first of several equal amounts wins.
     * For example, valid coupons worth 10, 20 and 20 leave price 20 from the second one. With no
     * coupons the method returns before resetting, so the earlier coupon fields stay as they were.
     */
    private void applyBestCoupon(OPV0200 item) {
        if (!item.isHaveCoupon() || item.getCoupons() == null || item.getCoupons().size() <= 0)
            return;

        JSONArray coupons = item.getCoupons();
        // Only price and code are reset. If no coupon qualifies, usable info and validity keep
        // their old values, but hasValidCoupon still fails because the price is 0.
        item.setCouponPrice(0);
        item.setCouponCode(null);

        // JSONArray.getJSONObject is read by index for each entry. Every coupon is examined, so
        // the result does not depend on the list being sorted.
        for (int i = 0; i < coupons.size(); i++) {
            JSONObject couponObject = coupons.getJSONObject(i);
            // The "endTime" value is read into couponStart and works as an expiry: a coupon counts
            // only while parseTime of it is later than the current time.
            String couponStart = couponObject.getString("endTime");
            String couponCode = couponObject.getString("couponName");
            // getIntValue returns 0 for a missing amount. With the strict comparison against a
            // price reset to 0, a zero-value coupon is never chosen.
            int couponPrice = couponObject.getIntValue("couponMoney");
            String couponUsableInfo = couponObject.getString("usableMemInfo");

            // All three tests must pass: a larger amount than the best so far, not yet expired,
            // and usable for the selected plan code. Usability depends on selectCode, so this must
            // run after selectCode is updated.
            if (item.getCouponPrice() < couponPrice && VipUtils.parseTime(couponStart) > System.currentTimeMillis() && VipUtils.isUsableFor(item.getSelectCode(), couponUsableInfo)) {
                item.setCouponCode(couponCode);
                item.setCouponPrice(couponPrice);
                item.setCouponUsableInfo(couponUsableInfo);
                item.setCouponValidity(VipUtils.parseTime(couponStart));
            }
        }
    }

    /**
     * The string "USD" maps to "$". Anything else, including a null item or a null currency, maps
     * to "￥". The comparison is case-sensitive.
     */
    private String currencySymbol(OPV0200 item) {
        if (item != null && "USD".equals(item.getCurrency()))
            return "$";
        return "￥";
    }

    /**
     * Counts the coupons that are unexpired and usable for the current selectCode, whatever their
     * amount. The result is 0 when haveCoupon is false or the list is null or empty. It reads the
     * same JSON keys as applyBestCoupon.
     */
    private int countUsableCoupons(OPV0200 item) {
        if (!item.isHaveCoupon() || item.getCoupons() == null || item.getCoupons().size() <= 0)
            return 0;

        int validCount = 0;
        JSONArray coupons = item.getCoupons();

        for (int i = 0; i < coupons.size(); i++) {
            JSONObject couponObject = coupons.getJSONObject(i);
            String couponStart = couponObject.getString("endTime");
            String couponUsableInfo = couponObject.getString("usableMemInfo");

            // parseTime is called for every coupon on every bind. Its result is compared against
            // the current time, so the count can fall between two binds of the same item.
            if (VipUtils.parseTime(couponStart) > System.currentTimeMillis() && VipUtils.isUsableFor(item.getSelectCode(), couponUsableInfo))
                validCount++;
        }

        return validCount;
    }

    /**
     * All four parts must hold: a positive price, a positive validity, the current time still
     * before that validity, and usability for selectCode. A selection change that makes the coupon
     * unusable fails the last check even before applyBestCoupon runs again.
     */
    private boolean hasValidCoupon(OPV0200 item) {
        return item.getCouponPrice() > 0 && item.getCouponValidity() > 0 && System.currentTimeMillis() < item.getCouponValidity() && VipUtils.isUsableFor(item.getSelectCode(), item.getCouponUsableInfo());
    }

    /**
     * Clicks on the already selected week card do nothing. Otherwise the plan is applied, the
     * selection is published (which redraws the list), and the scroll view moves. The target is 5
     * times itemWidth with renew items shown, otherwise 3 times. For example, itemWidth 270 gives
     * 1350 or 810 px.
     */
    private void selectWeek(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            // Calls equals on the week code, so the code must be non-null whenever this card can
            // be clicked.
            if (!item.getWeekCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getWeekCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                // HorizontalScrollView.smoothScrollTo clamps the target to the scrollable range,
                // so a target past the end stops at the last reachable position.
                hsv.smoothScrollTo(item.isShowRenewItem() ? itemWidth * 5 : itemWidth * 3, 0);
            }
        }
    }

    /**
     * Scrolls to 5 times itemWidth only when renew items are shown and the week item is not.
     * Otherwise the target is -itemWidth, which smoothScrollTo clamps to the start of the row.
     */
    private void selectRenewMonth(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getRenewMonthCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getRenewMonthCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                hsv.smoothScrollTo((item.isShowRenewItem() && !item.isShowWeekItem()) ? itemWidth * 5 : -itemWidth, 0);
            }
        }
    }

    /**
     * Handles the scrolling layout's month card. It uses the same scroll targets as selectSeason:
     * 5 times itemWidth with renew items, otherwise 2 times.
     */
    private void selectRenewMonthPlan(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getMonthCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getMonthCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                hsv.smoothScrollTo(item.isShowRenewItem() ? itemWidth * 5 : itemWidth * 2, 0);
            }
        }
    }

    /**
     * Handles the scrolling layout's season card. For example, itemWidth 270 without renew items
     * scrolls to 540 px.
     */
    private void selectSeason(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getSeasonCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getSeasonCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                hsv.smoothScrollTo(item.isShowRenewItem() ? itemWidth * 5 : itemWidth * 2, 0);
            }
        }
    }

    /**
     * The year, two-year and renew year handlers all use a target of -itemWidth, which the scroll
     * view clamps to 0, bringing the row back to its start.
     */
    private void selectYearPlan(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getYearCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getYearCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                hsv.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Applies and publishes the two-year plan, then returns the row to the start.
     */
    private void selectTwoYear(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getTwoYearCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getTwoYearCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                hsv.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Applies and publishes the renew year plan. The renew year notice then shows on the next
     * bind.
     */
    private void selectRenewYear(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getRenewYearCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getRenewYearCode());
                publishSelection(adapter, item);
                HorizontalScrollView hsv = getView(R.id.hsv);
                hsv.smoothScrollTo(-itemWidth, 0);
            }
        }
    }

    /**
     * Handlers for the fixed layout apply and publish the plan without moving any scroll view.
     */
    private void selectMonthNoScroll(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getMonthCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getMonthCode());
                publishSelection(adapter, item);
            }
        }
    }

    /**
     * Same flow for the fixed layout's season card.
     */
    private void selectSeasonNoScroll(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getSeasonCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getSeasonCode());
                publishSelection(adapter, item);
            }
        }
    }

    /**
     * Same flow for the fixed layout's year card.
     */
    private void selectYearNoScroll(OpvListAdapter adapter, View view) {
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            OPV0200 item = adapter.getItem(position);
            if (!item.getYearCode().equals(item.getSelectCode())) {
                applySelectedPlan(item, item.getYearCode());
                publishSelection(adapter, item);
            }
        }
    }

    /**
     * Copies the chosen plan's fields into the item's select fields, testing codes in the order
     * week, renew month, month, season, year, two-year, renew year. The first match wins. A code
     * that matches no plan leaves the select fields unchanged, but coupon and subtitle are still
     * recomputed.
     */
    private void applySelectedPlan(OPV0200 item, String code) {
        // A null code clears only price, original price, name, code and term. Tag, type and the
        // other select fields keep their values, and the coupon and subtitle steps are skipped.
        if (code == null) {
            item.setSelectPrice(0);
            item.setSelectOPrice(0);
            item.setSelectName(null);
            item.setSelectCode(null);
            item.setSelectTerm(null);
        } else {
            if (code.equals(item.getWeekCode())) {
                item.setSelectTag(item.getWeekTag());
                item.setSelectType(item.getWeekType());
                item.setSelectCode(item.getWeekCode());
                item.setSelectName(item.getWeekName());
                item.setSelectTerm(item.getWeekTerm());
                item.setSelectPrice(item.getWeekPrice());
                item.setSelectOPrice(item.getWeekOPrice());
                item.setSelectMemberPrice(item.getWeekMemberPrice());
                item.setSelectAlipayLimit(item.getWeekAlipayLimit());
                item.setSelectSuccessContent(item.getWeekSuccessContent());
            } else if (code.equals(item.getRenewMonthCode())) {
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
            // The coupon must be re-picked after selectCode changes, because usability is checked
            // against it. bindSubtitle then updates the subtitle view straight away, before
            // publishSelection redraws the list.
            applyBestCoupon(item);
            bindSubtitle(item);
        }
    }

    /**
     * Does nothing when no item listener is registered. Otherwise the listener receives the live
     * item, not a copy.
     */
    private void openOrder(OpvListAdapter adapter, OPV0200 item) {
        if (adapter.getItemListener() != null)
            adapter.getItemListener().onOpvSelected(item);
    }

    /**
     * Builds a new ONV0002 from the item's select and coupon fields and gives the same instance to
     * both the adapter and the presenter. A null item clears both. If the adapter or presenter is
     * missing, nothing is published and the list is not redrawn either.
     */
    private void publishSelection(OpvListAdapter adapter, OPV0200 item) {
        if (adapter != null && adapter.getPresenter() != null) {
            if (item != null) {
                ONV0002 product = new ONV0002();
                // The product's type comes from the select tag, while vipType comes from the
                // select type. Both were set by applySelectedPlan.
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
                adapter.setSelectedItem(product);
                adapter.getPresenter().setSelectedProduct(product);
            } else {
                adapter.setSelectedItem(null);
                adapter.getPresenter().setSelectedProduct(null);
            }
            // Rebinds every visible row. This is how the cards pick up their new selected styling,
            // since the click handlers do not restyle them directly. It also reloads the intro
            // page in bindWebView.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Used as the WebView's long-click listener. It returns true for every view, so no long press
     * reaches further handling.
     */
    private static boolean consumeLongClick(View view) {
        return true;
    }
}

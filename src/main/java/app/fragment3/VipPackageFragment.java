/*
 * Builds the membership-plan list in a RecyclerView from a "qk" JSON array. The array comes from
 * the activity-scoped VipViewModel, or from JSON saved in the instance state. Each entry is folded
 * into one ONV0200 slot by its vipType and type; then a default period is chosen and the best
 * unexpired coupon for that period is applied. The adapter receives that ONV0200, an ONV0300 of
 * the seven plan codes, an ONV0400 and an ONV0002 snapshot of the selection. Tapping the plan
 * opens SelectVipCouponActivity with request 600, and the coupon returned is written back by
 * applyCoupon. Both view models are shared with the host activity, which supplies coupons,
 * notices, renew mode and the chosen period.
 */
package app.fragment3;

import app.base.ui.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.ONV.ONV0200;
import com.drarorel.client.bean.ONV.ONV0300;
import com.drarorel.client.bean.ONV.ONV0400;
import com.drarorel.client.bean.SVC.SVC0100;
import com.drarorel.client.core.coupon.main.activity.SelectVipCouponActivity;
import com.lanvarix.utils.library.a_2;

import app.account2.AccountPrefs;
import app.binding.MonitorContainerBinding2;
import app.compare.AreaGate;
import app.copy.VipUtils;
import app.membership.OnvListAdapter;

import app.viewmodel.CouponViewModel;
import app.viewmodel.VipViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item listener in initData, so a tap on the plan item arrives
 * at onItemSelected.
 */
public class VipPackageFragment extends BaseFragment implements OnvListAdapter.ItemSelectListener {
    /**
     * Set in onCreateView and read by initView, initData and onResume; null before the view
     * exists.
     */
    private MonitorContainerBinding2 binding;
    private LinearLayoutManager layoutManager;
    /**
     * JSON restored in onCreate from the "DATA" key; initData falls back to it only when
     * VipViewModel holds no data.
     */
    private JSONObject savedData;

    private VipViewModel vipViewModel;
    /**
     * Activity-scoped CouponViewModel: source of coupons, notices, renew mode and selected period,
     * and also the adapter's presenter.
     */
    private CouponViewModel vipPriceViewModel;
    private OnvListAdapter planAdapter;
    /**
     * Plan item last tapped in onItemSelected; applyCoupon does nothing while this is null.
     */
    private ONV0200 currentPlan;

    /**
     * When true, selectDefaultPlan picks by selectedPeriod; when false, by the server's
     * defaultselected flags.
     */
    private boolean renewMode = false;

    /**
     * Period code used in renew mode; stays 1 (month) unless the coupon view model supplies a
     * value in initView.
     */
    private int selectedPeriod = 1;

    /**
     * Takes no arguments; all data comes from the activity-scoped view models or from saved state.
     */
    public static VipPackageFragment newInstance() {
        return new VipPackageFragment();
    }

    /**
     * True when the coupon's usable info matches any of the seven plan codes, stopping at the
     * first match. Unlike the selected-code check in initData, this only decides whether the plan
     * shows that some coupon exists.
     */
    private boolean hasUsableCoupon(ONV0200 plan, String usableMemInfo) {
        return VipUtils.isUsableFor(plan.getWeekCode(), usableMemInfo)
                || VipUtils.isUsableFor(plan.getMonthCode(), usableMemInfo)
                || VipUtils.isUsableFor(plan.getRenewMonthCode(), usableMemInfo)
                || VipUtils.isUsableFor(plan.getSeasonCode(), usableMemInfo)
                || VipUtils.isUsableFor(plan.getYearCode(), usableMemInfo)
                || VipUtils.isUsableFor(plan.getTwoYearCode(), usableMemInfo)
                || VipUtils.isUsableFor(plan.getRenewYearCode(), usableMemInfo);
    }

    /**
     * Only a true refresh event redraws the list; false is ignored. The adapter null check covers
     * events that arrive before initData has built it.
     */
    private void onRenewStateChanged(Boolean state) {
        if (state) {
            if (planAdapter != null) {
                planAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pushes the adapter's current selection into the coupon view model, first as the selected
     * product and then as a refresh request; onResume runs this through a posted call.
     */
    private void refreshCouponState() {
        vipPriceViewModel.setSelectedProduct(planAdapter.getSelectedItem());
        vipPriceViewModel.refreshProduct(planAdapter.getSelectedItem());
    }

    /**
     * A null coupon clears the coupon fields: empty code and info, zero price and validity. A
     * non-null coupon is refused, leaving the plan unchanged, when its usable info does not cover
     * the currently selected plan code; a message string is then passed to a_2.h before returning.
     */
    private void applyCoupon(SVC0100 coupon) {
        if (currentPlan != null) {
            if (coupon != null && !VipUtils.isUsableFor(currentPlan.getSelectCode(), coupon.getUsableMemInfo())) {
                a_2.h(requireContext(), "所选优惠券不适用当前所选会员");
                return;
            }
            // Coupon fields go onto the plan first, because the ONV0002 built below copies them
            // back from the plan rather than from the coupon.
            currentPlan.setCouponCode(coupon == null ? "" : coupon.getCouponName());
            currentPlan.setCouponPrice(coupon == null ? 0 : coupon.getCouponMoney());
            currentPlan.setCouponUsableInfo(coupon == null ? "" : coupon.getUsableMemInfo());
            currentPlan.setCouponValidity(coupon == null ? 0 : VipUtils.parseTime(coupon.getEndTime()));
            // Rebuilds the selection snapshot with the same field mapping initData uses at its
            // end, so both paths give the adapter an identical shape.
            ONV0002 product = new ONV0002();
            product.setType(currentPlan.getSelectTag());
            product.setCurrency(currentPlan.getCurrency());
            product.setVipCode(currentPlan.getSelectCode());
            product.setVipName(currentPlan.getSelectName());
            product.setVipTerm(currentPlan.getSelectTerm());
            product.setVipType(currentPlan.getSelectType());
            product.setVipPrice(currentPlan.getSelectPrice());
            product.setCouponCode(currentPlan.getCouponCode());
            product.setVipOPrice(currentPlan.getSelectOPrice());
            product.setCouponPrice(currentPlan.getCouponPrice());
            product.setCouponValidity(currentPlan.getCouponValidity());
            product.setAlipayLimit(currentPlan.getSelectAlipayLimit());
            product.setVipMemberPrice(currentPlan.getSelectMemberPrice());
            product.setCouponUsableInfo(currentPlan.getCouponUsableInfo());
            product.setSuccessContent(currentPlan.getSelectSuccessContent());
            // The same object goes to the adapter and to its presenter, so later reads in
            // refreshCouponState see the coupon just applied.
            planAdapter.setSelectedItem(product);
            planAdapter.getPresenter().setSelectedProduct(product);
            planAdapter.notifyDataSetChanged();
        }
    }

    // Period codes: 13 week, 1 month, 2 season, 3 year, 20 renew year, 15 two years, 19 renew month
    private void selectDefaultPlan(ONV0200 plans) {
        // Copies one period's ten fields (tag, code, name, term, type, price, original price,
        // member price, Alipay limit, success content) into the plan's select fields. In renew
        // mode a period wins only if selectedPeriod matches its code and that period's packet code
        // is non-empty. For example, selectedPeriod 3 with no year code parsed skips the year
        // branch and drops to the fallbacks.
        if (renewMode) {
            if (13 == selectedPeriod && !TextUtils.isEmpty(plans.getWeekCode())) {
                plans.setSelectTag(plans.getWeekTag());
                plans.setSelectCode(plans.getWeekCode());
                plans.setSelectName(plans.getWeekName());
                plans.setSelectTerm(plans.getWeekTerm());
                plans.setSelectType(plans.getWeekType());
                plans.setSelectPrice(plans.getWeekPrice());
                plans.setSelectOPrice(plans.getWeekOPrice());
                plans.setSelectMemberPrice(plans.getWeekMemberPrice());
                plans.setSelectAlipayLimit(plans.getWeekAlipayLimit());
                plans.setSelectSuccessContent(plans.getWeekSuccessContent());
            } else if (1 == selectedPeriod && !TextUtils.isEmpty(plans.getMonthCode())) {
                plans.setSelectTag(plans.getMonthTag());
                plans.setSelectCode(plans.getMonthCode());
                plans.setSelectName(plans.getMonthName());
                plans.setSelectTerm(plans.getMonthTerm());
                plans.setSelectType(plans.getMonthType());
                plans.setSelectPrice(plans.getMonthPrice());
                plans.setSelectOPrice(plans.getMonthOPrice());
                plans.setSelectMemberPrice(plans.getMonthMemberPrice());
                plans.setSelectAlipayLimit(plans.getMonthAlipayLimit());
                plans.setSelectSuccessContent(plans.getMonthSuccessContent());
            } else if (2 == selectedPeriod && !TextUtils.isEmpty(plans.getSeasonCode())) {
                plans.setSelectTag(plans.getSeasonTag());
                plans.setSelectCode(plans.getSeasonCode());
                plans.setSelectName(plans.getSeasonName());
                plans.setSelectTerm(plans.getSeasonTerm());
                plans.setSelectType(plans.getSeasonType());
                plans.setSelectPrice(plans.getSeasonPrice());
                plans.setSelectOPrice(plans.getSeasonOPrice());
                plans.setSelectMemberPrice(plans.getSeasonMemberPrice());
                plans.setSelectAlipayLimit(plans.getSeasonAlipayLimit());
                plans.setSelectSuccessContent(plans.getSeasonSuccessContent());
            } else if (3 == selectedPeriod && !TextUtils.isEmpty(plans.getYearCode())) {
                plans.setSelectTag(plans.getYearTag());
                plans.setSelectCode(plans.getYearCode());
                plans.setSelectName(plans.getYearName());
                plans.setSelectTerm(plans.getYearTerm());
                plans.setSelectType(plans.getYearType());
                plans.setSelectPrice(plans.getYearPrice());
                plans.setSelectOPrice(plans.getYearOPrice());
                plans.setSelectMemberPrice(plans.getYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getYearSuccessContent());
            } else if (20 == selectedPeriod && !TextUtils.isEmpty(plans.getRenewYearCode())) {
                plans.setSelectTag(plans.getRenewYearTag());
                plans.setSelectCode(plans.getRenewYearCode());
                plans.setSelectName(plans.getRenewYearName());
                plans.setSelectTerm(plans.getRenewYearTerm());
                plans.setSelectType(plans.getRenewYearType());
                plans.setSelectPrice(plans.getRenewYearPrice());
                plans.setSelectOPrice(plans.getRenewYearOPrice());
                plans.setSelectMemberPrice(plans.getRenewYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getRenewYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getRenewYearSuccessContent());
            } else if (15 == selectedPeriod && !TextUtils.isEmpty(plans.getTwoYearCode())) {
                plans.setSelectTag(plans.getTwoYearTag());
                plans.setSelectCode(plans.getTwoYearCode());
                plans.setSelectName(plans.getTwoYearName());
                plans.setSelectTerm(plans.getTwoYearTerm());
                plans.setSelectType(plans.getTwoYearType());
                plans.setSelectPrice(plans.getTwoYearPrice());
                plans.setSelectOPrice(plans.getTwoYearOPrice());
                plans.setSelectMemberPrice(plans.getTwoYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getTwoYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getTwoYearSuccessContent());
            } else if (19 == selectedPeriod && !TextUtils.isEmpty(plans.getRenewMonthCode())) {
                plans.setSelectTag(plans.getRenewMonthTag());
                plans.setSelectCode(plans.getRenewMonthCode());
                plans.setSelectName(plans.getRenewMonthName());
                plans.setSelectTerm(plans.getRenewMonthTerm());
                plans.setSelectType(plans.getRenewMonthType());
                plans.setSelectPrice(plans.getRenewMonthPrice());
                plans.setSelectOPrice(plans.getRenewMonthOPrice());
                plans.setSelectMemberPrice(plans.getRenewMonthMemberPrice());
                plans.setSelectAlipayLimit(plans.getRenewMonthAlipayLimit());
                plans.setSelectSuccessContent(plans.getRenewMonthSuccessContent());
            } else if (1 == AreaGate.helper.getAccessLevel()) {
                plans.setSelectTag(plans.getYearTag());
                plans.setSelectCode(plans.getYearCode());
                plans.setSelectName(plans.getYearName());
                plans.setSelectTerm(plans.getYearTerm());
                plans.setSelectType(plans.getYearType());
                plans.setSelectPrice(plans.getYearPrice());
                plans.setSelectOPrice(plans.getYearOPrice());
                plans.setSelectMemberPrice(plans.getYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getYearSuccessContent());
            } else {
                plans.setSelectTag(plans.getMonthTag());
                plans.setSelectCode(plans.getMonthCode());
                plans.setSelectName(plans.getMonthName());
                plans.setSelectTerm(plans.getMonthTerm());
                plans.setSelectType(plans.getMonthType());
                plans.setSelectPrice(plans.getMonthPrice());
                plans.setSelectOPrice(plans.getMonthOPrice());
                plans.setSelectMemberPrice(plans.getMonthMemberPrice());
                plans.setSelectAlipayLimit(plans.getMonthAlipayLimit());
                plans.setSelectSuccessContent(plans.getMonthSuccessContent());
            }
        } else {
            // Without renew mode, the first period whose defaultselected is 1 and whose state is
            // at least 0 wins, in the order week, year, two-year, renew year, season, renew month.
            // If both year and season are flagged, year is chosen. Renew states set to -1 in
            // initData make those periods ineligible here.
            if (plans.getWeekDefaultSelected() == 1 && plans.getWeekState() >= 0) {
                plans.setSelectTag(plans.getWeekTag());
                plans.setSelectCode(plans.getWeekCode());
                plans.setSelectName(plans.getWeekName());
                plans.setSelectTerm(plans.getWeekTerm());
                plans.setSelectType(plans.getWeekType());
                plans.setSelectPrice(plans.getWeekPrice());
                plans.setSelectOPrice(plans.getWeekOPrice());
                plans.setSelectMemberPrice(plans.getWeekMemberPrice());
                plans.setSelectAlipayLimit(plans.getWeekAlipayLimit());
                plans.setSelectSuccessContent(plans.getWeekSuccessContent());
            } else if (plans.getYearDefaultSelected() == 1 && plans.getYearState() >= 0) {
                plans.setSelectTag(plans.getYearTag());
                plans.setSelectCode(plans.getYearCode());
                plans.setSelectName(plans.getYearName());
                plans.setSelectTerm(plans.getYearTerm());
                plans.setSelectType(plans.getYearType());
                plans.setSelectPrice(plans.getYearPrice());
                plans.setSelectOPrice(plans.getYearOPrice());
                plans.setSelectMemberPrice(plans.getYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getYearSuccessContent());
            } else if (plans.getTwoYearDefaultSelected() == 1 && plans.getTwoYearState() >= 0) {
                plans.setSelectTag(plans.getTwoYearTag());
                plans.setSelectCode(plans.getTwoYearCode());
                plans.setSelectName(plans.getTwoYearName());
                plans.setSelectTerm(plans.getTwoYearTerm());
                plans.setSelectType(plans.getTwoYearType());
                plans.setSelectPrice(plans.getTwoYearPrice());
                plans.setSelectOPrice(plans.getTwoYearOPrice());
                plans.setSelectMemberPrice(plans.getTwoYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getTwoYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getTwoYearSuccessContent());
            } else if (plans.getRenewYearDefaultSelected() == 1 && plans.getRenewYearState() >= 0) {
                plans.setSelectTag(plans.getRenewYearTag());
                plans.setSelectCode(plans.getRenewYearCode());
                plans.setSelectName(plans.getRenewYearName());
                plans.setSelectTerm(plans.getRenewYearTerm());
                plans.setSelectType(plans.getRenewYearType());
                plans.setSelectPrice(plans.getRenewYearPrice());
                plans.setSelectOPrice(plans.getRenewYearOPrice());
                plans.setSelectMemberPrice(plans.getRenewYearMemberPrice());
                plans.setSelectAlipayLimit(plans.getRenewYearAlipayLimit());
                plans.setSelectSuccessContent(plans.getRenewYearSuccessContent());
            } else if (plans.getSeasonDefaultSelected() == 1 && plans.getSeasonState() >= 0) {
                plans.setSelectTag(plans.getSeasonTag());
                plans.setSelectCode(plans.getSeasonCode());
                plans.setSelectName(plans.getSeasonName());
                plans.setSelectTerm(plans.getSeasonTerm());
                plans.setSelectType(plans.getSeasonType());
                plans.setSelectPrice(plans.getSeasonPrice());
                plans.setSelectOPrice(plans.getSeasonOPrice());
                plans.setSelectMemberPrice(plans.getSeasonMemberPrice());
                plans.setSelectAlipayLimit(plans.getSeasonAlipayLimit());
                plans.setSelectSuccessContent(plans.getSeasonSuccessContent());
            } else if (plans.getRenewMonthDefaultSelected() == 1 && plans.getRenewMonthState() >= 0) {
                plans.setSelectTag(plans.getRenewMonthTag());
                plans.setSelectCode(plans.getRenewMonthCode());
                plans.setSelectName(plans.getRenewMonthName());
                plans.setSelectTerm(plans.getRenewMonthTerm());
                plans.setSelectType(plans.getRenewMonthType());
                plans.setSelectPrice(plans.getRenewMonthPrice());
                plans.setSelectOPrice(plans.getRenewMonthOPrice());
                plans.setSelectMemberPrice(plans.getRenewMonthMemberPrice());
                plans.setSelectAlipayLimit(plans.getRenewMonthAlipayLimit());
                plans.setSelectSuccessContent(plans.getRenewMonthSuccessContent());
            } else {
                // Month is the final default, taken without checking that a month entry was
                // parsed.
                plans.setSelectTag(plans.getMonthTag());
                plans.setSelectCode(plans.getMonthCode());
                plans.setSelectName(plans.getMonthName());
                plans.setSelectTerm(plans.getMonthTerm());
                plans.setSelectType(plans.getMonthType());
                plans.setSelectPrice(plans.getMonthPrice());
                plans.setSelectOPrice(plans.getMonthOPrice());
                plans.setSelectMemberPrice(plans.getMonthMemberPrice());
                plans.setSelectAlipayLimit(plans.getMonthAlipayLimit());
                plans.setSelectSuccessContent(plans.getMonthSuccessContent());
            }
        }
    }

    /**
     * initView must run first: it creates the view models, reads renewMode and selectedPeriod, and
     * sets the layout manager, all of which initData depends on.
     */
    private void init() {
        initView();
        initData();
    }

    /**
     * Without data, or with an empty "qk" array, the list holds only the ONV0400 item and the
     * adapter gets an empty ONV0002 selection.
     */
    private void initData() {
        ONV0002 selectedItem = new ONV0002();
        List<Object> dataInfo = new ArrayList<>();
        JSONArray qkArray;
        // Live view-model data takes priority over savedData, which serves only after recreation
        // when the view model is empty.
        if (vipViewModel.getVipData().getValue() != null || savedData != null) {
            JSONObject object = vipViewModel.getVipData().getValue() == null ? savedData : vipViewModel.getVipData().getValue();
            qkArray = object.getJSONArray("qk");
            if (qkArray != null && !qkArray.isEmpty()) {
                // When VipUtils.containsPacket reports a packet entry, the renew item is hidden
                // and both renew states are forced to -1 below.
                boolean hasPacketEntry = VipUtils.containsPacket(qkArray);
                ONV0200 membershipPlans = new ONV0200();
                // The renew item is also hidden for login account type 3.
                membershipPlans.setShowRenewItem(!hasPacketEntry && AccountPrefs.getLoginAccountType() != 3);
                // All entries fill the one ONV0200. A later entry that maps to the same slot
                // overwrites an earlier one, and entries matching no branch are dropped.
                for (int i = 0; i < qkArray.size(); i++) {
                    JSONObject job = qkArray.getJSONObject(i);
                    int type = job.getIntValue("type");
                    String icon = job.getString("head");
                    String notice = job.getString("foot");
                    int state = job.getIntValue("state");
                    String desc = job.getString("footer");
                    String name = job.getString("title");
                    String bottomNotice = job.getString("subtip");
                    int price_type = job.getIntValue("vipType");
                    String valTime = job.getString("cardTerms");
                    double price_online = job.getDoubleValue("price");
                    String subTitle = job.getString("subTitle");
                    String code = job.getString("packetId");
                    String currency = job.getString("currency");
                    double price_original = job.getDoubleValue("oprice");
                    int alipayLimit = job.getIntValue("alipayLimit");
                    double memberPrice = job.getDoubleValue("memberPrice");
                    String successContent = job.getString("successContent");
                    int defaultselected = job.getIntValue("defaultselected");
                    // Set for every entry, so the last entry's currency is the one kept.
                    membershipPlans.setCurrency(currency);
                    // vipType 107 week, 110 month, 111/120 season, 112/140 year, 150 two years;
                    // type -300 marks a renewal package, -200 a two-year package
                    if (107 == price_type && vipViewModel.getWeekLimit().getValue() == null) {
                        // Week entries are kept only while the week-limit value is null. Otherwise
                        // a vipType 107 entry matches none of the later branches and is dropped.
                        membershipPlans.setWeekTag(type);
                        membershipPlans.setWeekName(name);
                        membershipPlans.setWeekTerm(valTime);
                        membershipPlans.setWeekDesc(desc);
                        membershipPlans.setWeekState(state);
                        membershipPlans.setWeekNotice(notice);
                        membershipPlans.setWeekPrice(price_online);
                        membershipPlans.setWeekType(price_type);
                        membershipPlans.setWeekOPrice(price_original);
                        membershipPlans.setWeekCode(code);
                        membershipPlans.setWeekDiscount(icon);
                        membershipPlans.setWeekSubTitle(subTitle);
                        membershipPlans.setWeekMemberPrice(memberPrice);
                        membershipPlans.setWeekDefaultSelected(defaultselected);
                        membershipPlans.setWeekAlipayLimit(alipayLimit);
                        membershipPlans.setWeekSuccessContent(successContent);
                    } else if (110 == price_type && -300 == type) {
                        membershipPlans.setRenewMonthTag(type);
                        membershipPlans.setRenewMonthName(name);
                        membershipPlans.setRenewMonthTerm(valTime);
                        membershipPlans.setRenewMonthDesc(desc);
                        membershipPlans.setRenewMonthNotice(notice);
                        membershipPlans.setRenewMonthPrice(price_online);
                        membershipPlans.setRenewMonthType(price_type);
                        membershipPlans.setRenewMonthOPrice(price_original);
                        membershipPlans.setRenewMonthCode(code);
                        membershipPlans.setRenewMonthDiscount(icon);
                        membershipPlans.setRenewMonthSubTitle(subTitle);
                        membershipPlans.setRenewMonthBottomNotice(bottomNotice);
                        membershipPlans.setRenewMonthMemberPrice(memberPrice);
                        membershipPlans.setRenewMonthDefaultSelected(defaultselected);
                        // A -1 state here keeps renew month out of the non-renew default selection
                        // in selectDefaultPlan.
                        membershipPlans.setRenewMonthState(hasPacketEntry ? -1 : state);
                        membershipPlans.setRenewMonthAlipayLimit(alipayLimit);
                        membershipPlans.setRenewMonthSuccessContent(successContent);
                    } else if (110 == price_type) {
                        membershipPlans.setMonthTag(type);
                        membershipPlans.setMonthName(name);
                        membershipPlans.setMonthTerm(valTime);
                        membershipPlans.setMonthDesc(desc);
                        membershipPlans.setMonthState(state);
                        membershipPlans.setMonthNotice(notice);
                        membershipPlans.setMonthPrice(price_online);
                        membershipPlans.setMonthType(price_type);
                        membershipPlans.setMonthOPrice(price_original);
                        membershipPlans.setMonthCode(code);
                        membershipPlans.setMonthDiscount(icon);
                        membershipPlans.setMonthSubTitle(subTitle);
                        membershipPlans.setMonthMemberPrice(memberPrice);
                        membershipPlans.setMonthDefaultSelected(defaultselected);
                        membershipPlans.setMonthAlipayLimit(alipayLimit);
                        membershipPlans.setMonthSuccessContent(successContent);
                    } else if (111 == price_type || 120 == price_type) {
                        membershipPlans.setSeasonTag(type);
                        membershipPlans.setSeasonName(name);
                        membershipPlans.setSeasonTerm(valTime);
                        membershipPlans.setSeasonDesc(desc);
                        membershipPlans.setSeasonState(state);
                        membershipPlans.setSeasonNotice(notice);
                        membershipPlans.setSeasonPrice(price_online);
                        membershipPlans.setSeasonType(price_type);
                        membershipPlans.setSeasonOPrice(price_original);
                        membershipPlans.setSeasonCode(code);
                        membershipPlans.setSeasonDiscount(icon);
                        membershipPlans.setSeasonSubTitle(subTitle);
                        membershipPlans.setSeasonMemberPrice(memberPrice);
                        membershipPlans.setSeasonDefaultSelected(defaultselected);
                        membershipPlans.setSeasonAlipayLimit(alipayLimit);
                        membershipPlans.setSeasonSuccessContent(successContent);
                    } else if ((112 == price_type && -200 == type) || 150 == price_type) {
                        membershipPlans.setTwoYearTag(type);
                        membershipPlans.setTwoYearName(name);
                        membershipPlans.setTwoYearTerm(valTime);
                        membershipPlans.setTwoYearDesc(desc);
                        membershipPlans.setTwoYearState(state);
                        membershipPlans.setTwoYearPrice(price_online);
                        membershipPlans.setTwoYearNotice(notice);
                        membershipPlans.setTwoYearType(price_type);
                        membershipPlans.setTwoYearOPrice(price_original);
                        membershipPlans.setTwoYearCode(code);
                        membershipPlans.setTwoYearDiscount(icon);
                        membershipPlans.setTwoYearSubTitle(subTitle);
                        membershipPlans.setTwoYearMemberPrice(memberPrice);
                        membershipPlans.setTwoYearDefaultSelected(defaultselected);
                        membershipPlans.setTwoYearAlipayLimit(alipayLimit);
                        membershipPlans.setTwoYearSuccessContent(successContent);
                    } else if (112 == price_type && -300 == type) {
                        membershipPlans.setRenewYearTag(type);
                        membershipPlans.setRenewYearName(name);
                        membershipPlans.setRenewYearTerm(valTime);
                        membershipPlans.setRenewYearDesc(desc);
                        membershipPlans.setRenewYearPrice(price_online);
                        membershipPlans.setRenewYearNotice(notice);
                        membershipPlans.setRenewYearType(price_type);
                        membershipPlans.setRenewYearOPrice(price_original);
                        membershipPlans.setRenewYearCode(code);
                        membershipPlans.setRenewYearDiscount(icon);
                        membershipPlans.setRenewYearSubTitle(subTitle);
                        membershipPlans.setRenewYearBottomNotice(bottomNotice);
                        membershipPlans.setRenewYearMemberPrice(memberPrice);
                        membershipPlans.setRenewYearDefaultSelected(defaultselected);
                        // Forced to -1 when a packet entry exists, as with renew month.
                        membershipPlans.setRenewYearState(hasPacketEntry ? -1 : state);
                        membershipPlans.setRenewYearAlipayLimit(alipayLimit);
                        membershipPlans.setRenewYearSuccessContent(successContent);
                    } else if (112 == price_type || 140 == price_type) {
                        membershipPlans.setYearTag(type);
                        membershipPlans.setYearName(name);
                        membershipPlans.setYearTerm(valTime);
                        membershipPlans.setYearDesc(desc);
                        membershipPlans.setYearState(state);
                        membershipPlans.setYearPrice(price_online);
                        membershipPlans.setYearNotice(notice);
                        membershipPlans.setYearType(price_type);
                        membershipPlans.setYearOPrice(price_original);
                        membershipPlans.setYearCode(code);
                        membershipPlans.setYearDiscount(icon);
                        membershipPlans.setYearSubTitle(subTitle);
                        membershipPlans.setYearMemberPrice(memberPrice);
                        membershipPlans.setYearDefaultSelected(defaultselected);
                        membershipPlans.setYearAlipayLimit(alipayLimit);
                        membershipPlans.setYearSuccessContent(successContent);
                    }
                }
                // Must run before the coupon loop, which matches each coupon against the select
                // code set here.
                selectDefaultPlan(membershipPlans);
                // Coupons are skipped entirely while the coupon view model holds none, leaving the
                // plan's coupon fields untouched.
                if (vipPriceViewModel.getCoupons().getValue() != null) {
                    JSONArray couponJsonArray = vipPriceViewModel.getCoupons().getValue();
                    membershipPlans.setCoupons(couponJsonArray);
                    // pick the highest-value unexpired coupon usable for the selected plan
                    for (int i = 0; i < couponJsonArray.size(); i++) {
                        JSONObject coupon = couponJsonArray.getJSONObject(i);
                        String endTime = coupon.getString("endTime");
                        String couponName = coupon.getString("couponName");
                        int couponMoney = coupon.getIntValue("couponMoney");
                        String usableMemInfo = coupon.getString("usableMemInfo");
                        // A coupon is considered only if its money exceeds the best so far and its
                        // end time is still in the future, so the highest value wins and ties keep
                        // the earlier one. Example with usable amounts 5, 10 and 8: 5 is taken,
                        // then 10 replaces it, then 8 fails 10 < 8, so 10 stays.
                        if (membershipPlans.getCouponPrice() < couponMoney && VipUtils.parseTime(endTime) > System.currentTimeMillis()) {
                            // Once true, the flag is never reset. It is evaluated only for coupons
                            // that pass the value and expiry test above.
                            if (!membershipPlans.isHaveCoupon()) {
                                membershipPlans.setHaveCoupon(hasUsableCoupon(membershipPlans, usableMemInfo));
                            }
                            // Only coupons usable for the selected code replace the chosen coupon.
                            // A larger coupon usable only on another period sets haveCoupon but is
                            // not applied.
                            if (VipUtils.isUsableFor(membershipPlans.getSelectCode(), usableMemInfo)) {
                                membershipPlans.setCouponCode(couponName);
                                membershipPlans.setCouponPrice(couponMoney);
                                membershipPlans.setCouponUsableInfo(usableMemInfo);
                                membershipPlans.setCouponValidity(VipUtils.parseTime(endTime));
                            }
                        }
                    }
                }
                // Student accounts get the student notice and all others the general one; either
                // may be null if the view model has not set it.
                if (AccountPrefs.isStudentIdentity()) {
                    membershipPlans.setOpenVipNotice(vipPriceViewModel.getStudentVipNotice().getValue());
                } else {
                    membershipPlans.setOpenVipNotice(vipPriceViewModel.getOpenVipNotice().getValue());
                }
                // Item order is the plan card, then an ONV0300 holding the seven period codes,
                // then the ONV0400 appended below.
                dataInfo.add(membershipPlans);
                dataInfo.add(
                        new ONV0300(
                                membershipPlans.getWeekCode(),
                                membershipPlans.getMonthCode(),
                                membershipPlans.getSeasonCode(),
                                membershipPlans.getYearCode(),
                                membershipPlans.getTwoYearCode(),
                                membershipPlans.getRenewMonthCode(),
                                membershipPlans.getRenewYearCode()
                        )
                );
                // The initial selection snapshot uses the same mapping as applyCoupon, carrying
                // whatever coupon the loop above chose.
                selectedItem.setType(membershipPlans.getSelectTag());
                selectedItem.setCurrency(membershipPlans.getCurrency());
                selectedItem.setVipCode(membershipPlans.getSelectCode());
                selectedItem.setVipName(membershipPlans.getSelectName());
                selectedItem.setVipType(membershipPlans.getSelectType());
                selectedItem.setVipTerm(membershipPlans.getSelectTerm());
                selectedItem.setVipPrice(membershipPlans.getSelectPrice());
                selectedItem.setCouponCode(membershipPlans.getCouponCode());
                selectedItem.setVipOPrice(membershipPlans.getSelectOPrice());
                selectedItem.setCouponPrice(membershipPlans.getCouponPrice());
                selectedItem.setCouponValidity(membershipPlans.getCouponValidity());
                selectedItem.setAlipayLimit(membershipPlans.getSelectAlipayLimit());
                selectedItem.setVipMemberPrice(membershipPlans.getSelectMemberPrice());
                selectedItem.setCouponUsableInfo(membershipPlans.getCouponUsableInfo());
                selectedItem.setSuccessContent(membershipPlans.getSelectSuccessContent());
            }
        }
        // Appended in every case, so even an empty list holds this item.
        dataInfo.add(new ONV0400());
        planAdapter = new OnvListAdapter(dataInfo);
        // Stable ids are declared before the adapter is attached to the RecyclerView.
        planAdapter.setHasStableIds(true);
        planAdapter.setItemListener(this);
        planAdapter.setSelectedItem(selectedItem);
        // The coupon view model doubles as presenter; applyCoupon and refreshCouponState update
        // its selected product later.
        planAdapter.setPresenter(vipPriceViewModel);
        binding.monitorView.setCompatAdapter(planAdapter);
    }

    /**
     * Both providers are scoped to the activity, so this fragment shares their state with the
     * host. The observer is bound to the view lifecycle and stops when the view is destroyed.
     */
    private void initView() {
        vipViewModel = new ViewModelProvider(requireActivity()).get(VipViewModel.class);
        vipPriceViewModel = new ViewModelProvider(requireActivity()).get(CouponViewModel.class);
        vipPriceViewModel.getRefreshEvent().observe(getViewLifecycleOwner(), value -> onRenewStateChanged(value));
        // Both the LiveData and its value are null-checked; when either is null, the defaults of
        // month and no renew mode stay in place.
        if (vipPriceViewModel.getSelectedPeriod() != null && vipPriceViewModel.getSelectedPeriod().getValue() != null) {
            selectedPeriod = vipPriceViewModel.getSelectedPeriod().getValue();
        }
        if (vipPriceViewModel.getRenewMode() != null && vipPriceViewModel.getRenewMode().getValue() != null) {
            renewMode = vipPriceViewModel.getRenewMode().getValue();
        }
        layoutManager = new LinearLayoutManager(getContext());
        binding.monitorView.setLayoutManager(layoutManager);
    }

    /**
     * Remembers the tapped plan for applyCoupon, then opens the coupon picker with type 0, the
     * currently applied coupon code and the selected plan code. Request code 600 is matched in
     * onActivityResult.
     */
    @Override
    public void onItemSelected(ONV0200 item) {
        currentPlan = item;
        Intent intent = new Intent(getContext(), SelectVipCouponActivity.class);
        intent.putExtra("COUPON_TYPE", 0);
        intent.putExtra("COUPON_CODE", currentPlan.getCouponCode());
        intent.putExtra("OPEN_VIP_CODE", currentPlan.getSelectCode());
        startActivityForResult(intent, 600);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so only a picker
        // that sets 1 gets its coupon applied.
        if (requestCode == 600 && resultCode == 1) {
            if (data != null) {
                // With no "CouponBean" extra this is null, and applyCoupon then clears the current
                // coupon instead of applying one.
                SVC0100 parcelable = data.getParcelableExtra("CouponBean");
                applyCoupon(parcelable);
            }
        }
    }

    /**
     * Restores the JSON saved by onSaveInstanceState under "DATA"; an empty or missing string
     * leaves savedData null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String data = savedInstanceState.getString("DATA");
            if (!TextUtils.isEmpty(data)) {
                savedData = com.alibaba.fastjson2.JSON.parseObject(data);
            }
        }
    }

    /**
     * Inflated without attaching to the container; the fragment framework adds the returned root
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorContainerBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The checks skip the refresh until initData has built the adapter. Posting defers it until
     * the RecyclerView handles its queued messages.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null && vipPriceViewModel != null && planAdapter != null) {
            binding.monitorView.post(() -> refreshCouponState());
        }
    }

    /**
     * Saves only when the view model holds data, as a JSON string under "DATA", which is the key
     * onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (vipViewModel != null && vipViewModel.getVipData().getValue() != null) {
            outState.putString("DATA", vipViewModel.getVipData().getValue().toJSONString());
        }
    }

    /**
     * Setup runs here because the binding exists and getViewLifecycleOwner, used by the observer
     * in initView, is valid only once the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}

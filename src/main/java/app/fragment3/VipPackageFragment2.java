/*
 * Builds a membership-plan list and keeps its selected product and coupon in step with shared view
 * models. When the view is created, initView reads the plan flags and then initData turns the "hp"
 * array of the VIP JSON into one OSV0200 whose month, season, year, two-year and renewal slots are
 * filled by vipType and type. initData then picks a default plan, attaches the largest usable
 * unexpired coupon and hands the items to an OsvListAdapter. A list selection opens a coupon
 * picker for result; the returned coupon is checked and applied by rebuilding the ONV0002 product
 * held by both the adapter and the coupon view model. The VIP JSON is written to saved state so
 * initData can rebuild the list after the fragment is recreated.
 */
package app.fragment3;

import app.base.ui.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.OSV.OSV0200;
import com.drarorel.client.bean.OSV.OSV0300;
import com.drarorel.client.bean.OSV.OSV0400;
import com.drarorel.client.bean.SVC.SVC0100;
import com.drarorel.client.core.coupon.main.activity.SelectVipCouponActivity;

import app.account2.AccountPrefs;
import app.binding.MonitorInflateBinding;
import app.compare.AreaGate;
import app.copy.VipUtils;
import app.membership.OsvListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.CouponViewModel;
import app.viewmodel.VipViewModel;

/**
 * The adapter calls back into onOsvSelected through the OsvSelectListener interface, because
 * initData registers this fragment as its item listener.
 */
public class VipPackageFragment2 extends BaseFragment implements OsvListAdapter.OsvSelectListener {

    /**
     * Holds the VIP JSON parsed from saved state in onCreate. initData uses it only when the
     * VipViewModel holds no data.
     */
    private JSONObject savedData;

    //默认套餐选择参数
    private boolean useFixedPlan = false;
    /**
     * Read only when useFixedPlan is true. selectDefaultPlan matches 10, 11, 12, 18, 23 and 24,
     * and any other value falls through to the access-level fallback. initView overwrites this
     * field and useFixedPlan whenever the coupon view model holds a value for them.
     */
    private int selectedPlanType = 10;  //默认选择的套餐

    /**
     * Takes no arguments, because every input comes from view models scoped to the host activity.
     */
    public static VipPackageFragment2 newInstance() {
        return new VipPackageFragment2();
    }

    /**
     * Assigned in onCreateView. initView and initData use binding.monitorView, so they depend on
     * onCreateView having already run, which calling init from onViewCreated guarantees.
     */
    private MonitorInflateBinding binding;

    /**
     * Set by onOsvSelected and read by applyCoupon. It stays null until the user selects an item,
     * and while it is null a coupon result is ignored.
     */
    private OSV0200 selectedOsv;

    private VipViewModel vipViewModel;
    private CouponViewModel couponViewModel;
    /**
     * Stays null until initData creates it, which is why refreshOnChange and onResume both check
     * it.
     */
    private OsvListAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Observer for the coupon view model's refresh flag. Only a true value triggers a full rebind,
     * and the null check covers a value delivered before initData has created the adapter.
     */
    private void refreshOnChange(Boolean refresh) {
        if (refresh) {
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true as soon as the coupon's usable info matches any of the plan codes, checked in
     * the order listed. initData uses the result to flag that some coupon exists for at least one
     * plan, not only for the selected one. The week code is checked too, although initData fills
     * no week slot.
     */
    private boolean matchesAnyPlanCode(OSV0200 plan, String usableInfo) {
        return VipUtils.isUsableFor(plan.getWeekCode(), usableInfo)
                || VipUtils.isUsableFor(plan.getMonthCode(), usableInfo)
                || VipUtils.isUsableFor(plan.getRenewMonthCode(), usableInfo)
                || VipUtils.isUsableFor(plan.getSeasonCode(), usableInfo)
                || VipUtils.isUsableFor(plan.getYearCode(), usableInfo)
                || VipUtils.isUsableFor(plan.getTwoYearCode(), usableInfo)
                || VipUtils.isUsableFor(plan.getRenewYearCode(), usableInfo);
    }

    /**
     * 同步当前选中的套餐至 ViewModel
     */
    private void syncPlanState() {
        // Pushes whatever product the adapter currently marks as selected into the coupon view
        // model. onResume calls this, so the view model is brought back in step after the fragment
        // resumes, for example on returning from the coupon picker.
        couponViewModel.setSelectedProduct(adapter.getSelectedItem());
    }

    /**
     * Applies the coupon chosen in the picker to the plan item recorded by onOsvSelected, then
     * rebuilds the selected product from that item's select fields and coupon fields. Passing null
     * clears the coupon.
     */
    private void applyCoupon(SVC0100 selectedCoupon) {
        if (selectedOsv == null) {
            return;
        }
        // A non-null coupon whose usable info does not cover the selected plan code shows a
        // message and leaves the item and the adapter untouched.
        if (selectedCoupon != null && !VipUtils.isUsableFor(selectedOsv.getSelectCode(), selectedCoupon.getUsableMemInfo())) {
            com.lanvarix.utils.library.a_2.h(requireContext(), "所选优惠券不适用当前所选会员");
            return;
        }
        // A null coupon resets the fields to an empty code, a price of 0, empty usable info and a
        // validity of 0, which removes a coupon that was applied earlier.
        selectedOsv.setCouponCode(selectedCoupon == null ? "" : selectedCoupon.getCouponName());
        selectedOsv.setCouponPrice(selectedCoupon == null ? 0 : selectedCoupon.getCouponMoney());
        selectedOsv.setCouponUsableInfo(selectedCoupon == null ? "" : selectedCoupon.getUsableMemInfo());
        selectedOsv.setCouponValidity(selectedCoupon == null ? 0 : VipUtils.parseTime(selectedCoupon.getEndTime()));
        // Builds a new product each time and fills it with the same field mapping as initData. A
        // field added to the product must be copied in both places.
        ONV0002 vipProduct = new ONV0002();
        vipProduct.setType(selectedOsv.getSelectTag());
        vipProduct.setCurrency(selectedOsv.getCurrency());
        vipProduct.setVipCode(selectedOsv.getSelectCode());
        vipProduct.setVipName(selectedOsv.getSelectName());
        vipProduct.setVipTerm(selectedOsv.getSelectTerm());
        vipProduct.setVipType(selectedOsv.getSelectType());
        vipProduct.setVipPrice(selectedOsv.getSelectPrice());
        vipProduct.setCouponCode(selectedOsv.getCouponCode());
        vipProduct.setVipOPrice(selectedOsv.getSelectOPrice());
        vipProduct.setCouponPrice(selectedOsv.getCouponPrice());
        vipProduct.setCouponValidity(selectedOsv.getCouponValidity());
        vipProduct.setAlipayLimit(selectedOsv.getSelectAlipayLimit());
        vipProduct.setVipMemberPrice(selectedOsv.getSelectMemberPrice());
        vipProduct.setCouponUsableInfo(selectedOsv.getCouponUsableInfo());
        vipProduct.setSuccessContent(selectedOsv.getSelectSuccessContent());
        // The same object goes to the adapter and to its presenter, which initData sets to the
        // coupon view model, so the list and the view model agree on the selection.
        adapter.setSelectedItem(vipProduct);
        adapter.getPresenter().setSelectedProduct(vipProduct);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies one plan slot's ten fields into the select fields. In fixed mode, selectedPlanType
     * chooses the slot if that slot's code is non-empty, and otherwise the year slot is used when
     * the access level is 1 and the month slot when it is not. Outside fixed mode, the first of
     * year, two-year, renew-year, season and renew-month with defaultSelected 1 and state 0 or
     * higher wins, and month is the fallback. For example, if year has defaultSelected 1 but state
     * -1 and season has defaultSelected 1 and state 0, season is picked.
     */
    private void selectDefaultPlan(OSV0200 options) {
        //判断是否需要使用固定的会员套餐
        if (useFixedPlan) {
            // Fixed mode checks only that the code is non-empty and never reads the state. For
            // example, planType 11 with an empty season code falls through to the access-level
            // fallback.
            if (10 == selectedPlanType && !TextUtils.isEmpty(options.getMonthCode())) {
                options.setSelectTag(options.getMonthTag());
                options.setSelectCode(options.getMonthCode());
                options.setSelectName(options.getMonthName());
                options.setSelectTerm(options.getMonthTerm());
                options.setSelectType(options.getMonthType());
                options.setSelectPrice(options.getMonthPrice());
                options.setSelectOPrice(options.getMonthOPrice());
                options.setSelectMemberPrice(options.getMonthMemberPrice());
                options.setSelectAlipayLimit(options.getMonthAlipayLimit());
                options.setSelectSuccessContent(options.getMonthSuccessContent());
            } else if (11 == selectedPlanType && !TextUtils.isEmpty(options.getSeasonCode())) {
                options.setSelectTag(options.getSeasonTag());
                options.setSelectCode(options.getSeasonCode());
                options.setSelectName(options.getSeasonName());
                options.setSelectTerm(options.getSeasonTerm());
                options.setSelectType(options.getSeasonType());
                options.setSelectPrice(options.getSeasonPrice());
                options.setSelectOPrice(options.getSeasonOPrice());
                options.setSelectMemberPrice(options.getSeasonMemberPrice());
                options.setSelectAlipayLimit(options.getSeasonAlipayLimit());
                options.setSelectSuccessContent(options.getSeasonSuccessContent());
            } else if (12 == selectedPlanType && !TextUtils.isEmpty(options.getYearCode())) {
                options.setSelectTag(options.getYearTag());
                options.setSelectCode(options.getYearCode());
                options.setSelectName(options.getYearName());
                options.setSelectTerm(options.getYearTerm());
                options.setSelectType(options.getYearType());
                options.setSelectPrice(options.getYearPrice());
                options.setSelectOPrice(options.getYearOPrice());
                options.setSelectMemberPrice(options.getYearMemberPrice());
                options.setSelectAlipayLimit(options.getYearAlipayLimit());
                options.setSelectSuccessContent(options.getYearSuccessContent());
            } else if (24 == selectedPlanType && !TextUtils.isEmpty(options.getRenewYearCode())) {//续订年套
                options.setSelectTag(options.getRenewYearTag());
                options.setSelectCode(options.getRenewYearCode());
                options.setSelectName(options.getRenewYearName());
                options.setSelectTerm(options.getRenewYearTerm());
                options.setSelectType(options.getRenewYearType());
                options.setSelectPrice(options.getRenewYearPrice());
                options.setSelectOPrice(options.getRenewYearOPrice());
                options.setSelectMemberPrice(options.getRenewYearMemberPrice());
                options.setSelectAlipayLimit(options.getRenewYearAlipayLimit());
                options.setSelectSuccessContent(options.getRenewYearSuccessContent());
            } else if (18 == selectedPlanType && !TextUtils.isEmpty(options.getTwoYearCode())) {
                options.setSelectTag(options.getTwoYearTag());
                options.setSelectCode(options.getTwoYearCode());
                options.setSelectName(options.getTwoYearName());
                options.setSelectTerm(options.getTwoYearTerm());
                options.setSelectType(options.getTwoYearType());
                options.setSelectPrice(options.getTwoYearPrice());
                options.setSelectOPrice(options.getTwoYearOPrice());
                options.setSelectMemberPrice(options.getTwoYearMemberPrice());
                options.setSelectAlipayLimit(options.getTwoYearAlipayLimit());
                options.setSelectSuccessContent(options.getTwoYearSuccessContent());
            } else if (23 == selectedPlanType && !TextUtils.isEmpty(options.getRenewMonthCode())) {
                options.setSelectTag(options.getRenewMonthTag());
                options.setSelectCode(options.getRenewMonthCode());
                options.setSelectName(options.getRenewMonthName());
                options.setSelectTerm(options.getRenewMonthTerm());
                options.setSelectType(options.getRenewMonthType());
                options.setSelectPrice(options.getRenewMonthPrice());
                options.setSelectOPrice(options.getRenewMonthOPrice());
                options.setSelectMemberPrice(options.getRenewMonthMemberPrice());
                options.setSelectAlipayLimit(options.getRenewMonthAlipayLimit());
                options.setSelectSuccessContent(options.getRenewMonthSuccessContent());
            } else {
                // Reached when the plan type is unmatched or its code is empty. The access level
                // alone decides between the year slot and the month slot.
                if (AreaGate.helper.getAccessLevel() == 1) {
                    options.setSelectTag(options.getYearTag());
                    options.setSelectCode(options.getYearCode());
                    options.setSelectName(options.getYearName());
                    options.setSelectTerm(options.getYearTerm());
                    options.setSelectType(options.getYearType());
                    options.setSelectPrice(options.getYearPrice());
                    options.setSelectOPrice(options.getYearOPrice());
                    options.setSelectMemberPrice(options.getYearMemberPrice());
                    options.setSelectAlipayLimit(options.getYearAlipayLimit());
                    options.setSelectSuccessContent(options.getYearSuccessContent());
                } else {
                    options.setSelectTag(options.getMonthTag());
                    options.setSelectCode(options.getMonthCode());
                    options.setSelectName(options.getMonthName());
                    options.setSelectTerm(options.getMonthTerm());
                    options.setSelectType(options.getMonthType());
                    options.setSelectPrice(options.getMonthPrice());
                    options.setSelectOPrice(options.getMonthOPrice());
                    options.setSelectMemberPrice(options.getMonthMemberPrice());
                    options.setSelectAlipayLimit(options.getMonthAlipayLimit());
                    options.setSelectSuccessContent(options.getMonthSuccessContent());
                }
            }
        } else if (options.getYearDefaultSelected() == 1 && options.getYearState() >= 0) {
            options.setSelectTag(options.getYearTag());
            options.setSelectCode(options.getYearCode());
            options.setSelectName(options.getYearName());
            options.setSelectTerm(options.getYearTerm());
            options.setSelectType(options.getYearType());
            options.setSelectPrice(options.getYearPrice());
            options.setSelectOPrice(options.getYearOPrice());
            options.setSelectMemberPrice(options.getYearMemberPrice());
            options.setSelectAlipayLimit(options.getYearAlipayLimit());
            options.setSelectSuccessContent(options.getYearSuccessContent());
        } else if (options.getTwoYearDefaultSelected() == 1 && options.getTwoYearState() >= 0) {
            options.setSelectTag(options.getTwoYearTag());
            options.setSelectCode(options.getTwoYearCode());
            options.setSelectName(options.getTwoYearName());
            options.setSelectTerm(options.getTwoYearTerm());
            options.setSelectType(options.getTwoYearType());
            options.setSelectPrice(options.getTwoYearPrice());
            options.setSelectOPrice(options.getTwoYearOPrice());
            options.setSelectMemberPrice(options.getTwoYearMemberPrice());
            options.setSelectAlipayLimit(options.getTwoYearAlipayLimit());
            options.setSelectSuccessContent(options.getTwoYearSuccessContent());
        } else if (options.getRenewYearDefaultSelected() == 1 && options.getRenewYearState() >= 0) {
            options.setSelectTag(options.getRenewYearTag());
            options.setSelectCode(options.getRenewYearCode());
            options.setSelectName(options.getRenewYearName());
            options.setSelectTerm(options.getRenewYearTerm());
            options.setSelectType(options.getRenewYearType());
            options.setSelectPrice(options.getRenewYearPrice());
            options.setSelectOPrice(options.getRenewYearOPrice());
            options.setSelectMemberPrice(options.getRenewYearMemberPrice());
            options.setSelectAlipayLimit(options.getRenewYearAlipayLimit());
            options.setSelectSuccessContent(options.getRenewYearSuccessContent());
        } else if (options.getSeasonDefaultSelected() == 1 && options.getSeasonState() >= 0) {
            options.setSelectTag(options.getSeasonTag());
            options.setSelectCode(options.getSeasonCode());
            options.setSelectName(options.getSeasonName());
            options.setSelectTerm(options.getSeasonTerm());
            options.setSelectType(options.getSeasonType());
            options.setSelectPrice(options.getSeasonPrice());
            options.setSelectOPrice(options.getSeasonOPrice());
            options.setSelectMemberPrice(options.getSeasonMemberPrice());
            options.setSelectAlipayLimit(options.getSeasonAlipayLimit());
            options.setSelectSuccessContent(options.getSeasonSuccessContent());
        } else if (options.getRenewMonthDefaultSelected() == 1 && options.getRenewMonthState() >= 0) {
            options.setSelectTag(options.getRenewMonthTag());
            options.setSelectCode(options.getRenewMonthCode());
            options.setSelectName(options.getRenewMonthName());
            options.setSelectTerm(options.getRenewMonthTerm());
            options.setSelectType(options.getRenewMonthType());
            options.setSelectPrice(options.getRenewMonthPrice());
            options.setSelectOPrice(options.getRenewMonthOPrice());
            options.setSelectMemberPrice(options.getRenewMonthMemberPrice());
            options.setSelectAlipayLimit(options.getRenewMonthAlipayLimit());
            options.setSelectSuccessContent(options.getRenewMonthSuccessContent());
        } else {
            // The final fallback copies the month slot even when its code is empty.
            options.setSelectTag(options.getMonthTag());
            options.setSelectCode(options.getMonthCode());
            options.setSelectName(options.getMonthName());
            options.setSelectTerm(options.getMonthTerm());
            options.setSelectType(options.getMonthType());
            options.setSelectPrice(options.getMonthPrice());
            options.setSelectOPrice(options.getMonthOPrice());
            options.setSelectMemberPrice(options.getMonthMemberPrice());
            options.setSelectAlipayLimit(options.getMonthAlipayLimit());
            options.setSelectSuccessContent(options.getMonthSuccessContent());
        }
    }

    /**
     * initView must run first, because initData reads the view models and plan flags that initView
     * sets.
     */
    private void init() {
        initView();
        initData();
    }

    /**
     * Builds the adapter's item list and initial selected product. With usable data the list is
     * the plan item, an OSV0300 of the six plan codes and an OSV0400; without data it is only the
     * OSV0400.
     */
    private void initData() {

        // When no VIP data is available this product stays unfilled, but the adapter still
        // receives it as the selection.
        ONV0002 vipProduct = new ONV0002();

        List<Object> list = new ArrayList<>();
        // Live view-model data takes priority. savedData is used only when the view model is
        // empty, as after the fragment has been recreated from saved state.
        JSONObject jobj = vipViewModel.getVipData().getValue() != null ? vipViewModel.getVipData().getValue() : savedData;
        if (jobj != null) {
            JSONArray data = jobj.getJSONArray("hp");
            if (data != null && !data.isEmpty()) {
                // When VipUtils.containsPacket returns true for the array, the renewal row is
                // hidden and both renewal states are forced to -1 below. The row is also hidden
                // when the login account type is 3.
                boolean packetContains = VipUtils.containsPacket(data);
                OSV0200 options = new OSV0200();
                options.setShowRenewItem(!packetContains && AccountPrefs.getLoginAccountType() != 3);
                // Each element fills at most one slot. A later element that lands in the same slot
                // overwrites the earlier one, and an element with an unmatched vipType is skipped.
                for (int i = 0; i < data.size(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    int type = object.getIntValue("type");
                    String head = object.getString("head");
                    String foot = object.getString("foot");
                    int state = object.getIntValue("state");
                    String footer = object.getString("footer");
                    String title = object.getString("title");
                    String subtip = object.getString("subtip");
                    int vipType = object.getIntValue("vipType");
                    String cardTerms = object.getString("cardTerms");
                    double price = object.getDoubleValue("price");
                    String subTitle = object.getString("subTitle");
                    String packetId = object.getString("packetId");
                    String currency = object.getString("currency");
                    double oPrice = object.getDoubleValue("oprice");
                    int alipayLimit = object.getIntValue("alipayLimit");
                    double memberPrice = object.getDoubleValue("memberPrice");
                    String successContent = object.getString("successContent");
                    int defaultSelected = object.getIntValue("defaultselected");
                    // Set from every element, so the currency of the last element in the array
                    // wins.
                    options.setCurrency(currency);
                    // The order of the branches matters. With vipType 410, type -300 goes to
                    // renew-month and any other type to month. With vipType 412, type -200 goes to
                    // two-year, -300 to renew-year and anything else to year. A vipType of 450
                    // goes to two-year whatever its type.
                    if (410 == vipType && type == -300) {
                        options.setRenewMonthTag(type);
                        options.setRenewMonthName(title);
                        options.setRenewMonthTerm(cardTerms);
                        options.setRenewMonthDesc(footer);
                        options.setRenewMonthNotice(foot);
                        options.setRenewMonthPrice(price);
                        options.setRenewMonthType(vipType);
                        options.setRenewMonthOPrice(oPrice);
                        options.setRenewMonthCode(packetId);
                        options.setRenewMonthDiscount(head);
                        options.setRenewMonthSubTitle(subTitle);
                        options.setRenewMonthBottomNotice(subtip);
                        options.setRenewMonthMemberPrice(memberPrice);
                        options.setRenewMonthDefaultSelected(defaultSelected);
                        // A state of -1 keeps this plan out of the non-fixed default pick in
                        // selectDefaultPlan.
                        options.setRenewMonthState(packetContains ? -1 : state);
                        options.setRenewMonthAlipayLimit(alipayLimit);
                        options.setRenewMonthSuccessContent(successContent);
                    } else if (410 == vipType) {
                        options.setMonthTag(type);
                        options.setMonthName(title);
                        options.setMonthTerm(cardTerms);
                        options.setMonthDesc(footer);
                        options.setMonthState(state);
                        options.setMonthNotice(foot);
                        options.setMonthPrice(price);
                        options.setMonthType(vipType);
                        options.setMonthOPrice(oPrice);
                        options.setMonthCode(packetId);
                        options.setMonthDiscount(head);
                        options.setMonthSubTitle(subTitle);
                        options.setMonthMemberPrice(memberPrice);
                        options.setMonthDefaultSelected(defaultSelected);
                        options.setMonthAlipayLimit(alipayLimit);
                        options.setMonthSuccessContent(successContent);
                    } else if (411 == vipType || 420 == vipType) {
                        options.setSeasonTag(type);
                        options.setSeasonName(title);
                        options.setSeasonTerm(cardTerms);
                        options.setSeasonDesc(footer);
                        options.setSeasonState(state);
                        options.setSeasonPrice(price);
                        options.setSeasonNotice(foot);
                        options.setSeasonType(vipType);
                        options.setSeasonOPrice(oPrice);
                        options.setSeasonCode(packetId);
                        options.setSeasonDiscount(head);
                        options.setSeasonSubTitle(subTitle);
                        options.setSeasonMemberPrice(memberPrice);
                        options.setSeasonDefaultSelected(defaultSelected);
                        options.setSeasonAlipayLimit(alipayLimit);
                        options.setSeasonSuccessContent(successContent);
                    } else if ((412 == vipType && type == -200) || 450 == vipType) {
                        options.setTwoYearTag(type);
                        options.setTwoYearName(title);
                        options.setTwoYearTerm(cardTerms);
                        options.setTwoYearDesc(footer);
                        options.setTwoYearState(state);
                        options.setTwoYearPrice(price);
                        options.setTwoYearNotice(foot);
                        options.setTwoYearType(vipType);
                        options.setTwoYearOPrice(oPrice);
                        options.setTwoYearCode(packetId);
                        options.setTwoYearDiscount(head);
                        options.setTwoYearSubTitle(subTitle);
                        options.setTwoYearMemberPrice(memberPrice);
                        options.setTwoYearDefaultSelected(defaultSelected);
                        options.setTwoYearAlipayLimit(alipayLimit);
                        options.setTwoYearSuccessContent(successContent);
                    } else if (412 == vipType && type == -300) {
                        options.setRenewYearTag(type);
                        options.setRenewYearName(title);
                        options.setRenewYearTerm(cardTerms);
                        options.setRenewYearDesc(footer);
                        options.setRenewYearPrice(price);
                        options.setRenewYearNotice(foot);
                        options.setRenewYearType(vipType);
                        options.setRenewYearOPrice(oPrice);
                        options.setRenewYearCode(packetId);
                        options.setRenewYearDiscount(head);
                        options.setRenewYearSubTitle(subTitle);
                        options.setRenewYearBottomNotice(subtip);
                        options.setRenewYearMemberPrice(memberPrice);
                        options.setRenewYearDefaultSelected(defaultSelected);
                        // Forced to -1 for the same reason as the renew-month state.
                        options.setRenewYearState(packetContains ? -1 : state);
                        options.setRenewYearAlipayLimit(alipayLimit);
                        options.setRenewYearSuccessContent(successContent);
                    } else if (412 == vipType || 440 == vipType) {
                        options.setYearTag(type);
                        options.setYearName(title);
                        options.setYearTerm(cardTerms);
                        options.setYearDesc(footer);
                        options.setYearState(state);
                        options.setYearPrice(price);
                        options.setYearNotice(foot);
                        options.setYearType(vipType);
                        options.setYearOPrice(oPrice);
                        options.setYearCode(packetId);
                        options.setYearDiscount(head);
                        options.setYearSubTitle(subTitle);
                        options.setYearMemberPrice(memberPrice);
                        options.setYearDefaultSelected(defaultSelected);
                        options.setYearAlipayLimit(alipayLimit);
                        options.setYearSuccessContent(successContent);
                    }
                }
                // 应用最终选择
                selectDefaultPlan(options);
                // Keeps the largest unexpired coupon that is usable for the selected code. A
                // coupon is considered only if its amount exceeds the price recorded so far. For
                // example, starting from 0, with coupons of 5 (usable), 10 (usable only for
                // another plan) and 8 (usable): 5 is applied, 10 only sets haveCoupon, and 8 beats
                // 5, so 8 is applied.
                if (couponViewModel.getCoupons().getValue() != null) {
                    JSONArray couponArray = couponViewModel.getCoupons().getValue();
                    options.setCoupons(couponArray);
                    for (int i = 0; i < couponArray.size(); i++) {
                        JSONObject coupon = couponArray.getJSONObject(i);
                        String endTime = coupon.getString("endTime");
                        String couponName = coupon.getString("couponName");
                        // Read as an int and compared against the recorded price. Only coupons
                        // that were applied raise that price, so a larger coupon that does not
                        // apply never blocks a smaller one that does.
                        int couponMoney = coupon.getIntValue("couponMoney");
                        String usableMemInfo = coupon.getString("usableMemInfo");
                        if (options.getCouponPrice() < couponMoney && VipUtils.parseTime(endTime) > System.currentTimeMillis()) {
                            // Once set to true, haveCoupon is not evaluated again. Coupons that
                            // fail the amount or expiry test never count toward it.
                            if (!options.isHaveCoupon()) {
                                options.setHaveCoupon(matchesAnyPlanCode(options, usableMemInfo));
                            }
                            if (VipUtils.isUsableFor(options.getSelectCode(), usableMemInfo)) {
                                options.setCouponCode(couponName);
                                options.setCouponPrice(couponMoney);
                                options.setCouponUsableInfo(usableMemInfo);
                                options.setCouponValidity(VipUtils.parseTime(endTime));
                            }
                        }
                    }
                }
                // Student accounts get the student notice and all other accounts get the general
                // one. Either value may still be unset in the view model.
                if (AccountPrefs.isStudentIdentity()) {
                    options.setOpenVipNotice(couponViewModel.getStudentOpenVipNotice().getValue());
                } else {
                    options.setOpenVipNotice(couponViewModel.getOpenVipNotice().getValue());
                }
                list.add(options);
                // The second list item carries the six plan codes in this argument order, and the
                // week code is not among them.
                list.add(new OSV0300(options.getMonthCode(), options.getSeasonCode(), options.getYearCode(), options.getTwoYearCode(), options.getRenewMonthCode(), options.getRenewYearCode()));
                // Same field mapping as applyCoupon, so the initial selection matches what a later
                // coupon change would produce.
                vipProduct.setType(options.getSelectTag());
                vipProduct.setCurrency(options.getCurrency());
                vipProduct.setVipCode(options.getSelectCode());
                vipProduct.setVipName(options.getSelectName());
                vipProduct.setVipType(options.getSelectType());
                vipProduct.setVipTerm(options.getSelectTerm());
                vipProduct.setVipPrice(options.getSelectPrice());
                vipProduct.setCouponCode(options.getCouponCode());
                vipProduct.setVipOPrice(options.getSelectOPrice());
                vipProduct.setCouponPrice(options.getCouponPrice());
                vipProduct.setCouponValidity(options.getCouponValidity());
                vipProduct.setAlipayLimit(options.getSelectAlipayLimit());
                vipProduct.setVipMemberPrice(options.getSelectMemberPrice());
                vipProduct.setCouponUsableInfo(options.getCouponUsableInfo());
                vipProduct.setSuccessContent(options.getSelectSuccessContent());
            }
        }
        // Appended unconditionally, so the adapter always has at least this item even when no VIP
        // data is available.
        list.add(new OSV0400());

        // setItemListener routes selections to onOsvSelected. setPresenter makes the coupon view
        // model the object that applyCoupon later updates through getPresenter.
        adapter = new OsvListAdapter(list);
        adapter.setHasStableIds(true);
        adapter.setItemListener(this);
        adapter.setSelectedItem(vipProduct);
        adapter.setPresenter(couponViewModel);
        binding.monitorView.setCompatAdapter(adapter);
    }

    /**
     * The view models are taken from the activity, so their data and flags are shared with the
     * host activity. The refresh observer is tied to the view lifecycle and stops when the view is
     * destroyed. Plan flags are read only here, so later changes take effect only when the view is
     * created again.
     */
    private void initView() {
        vipViewModel = new ViewModelProvider(requireActivity()).get(VipViewModel.class);
        couponViewModel = new ViewModelProvider(requireActivity()).get(CouponViewModel.class);
        couponViewModel.getRefresh().observe(getViewLifecycleOwner(), this::refreshOnChange);
        // 获取套餐类型参数（如果 LiveData 中没有值，则使用默认值）
        if (couponViewModel.getPlanType() != null && couponViewModel.getPlanType().getValue() != null) {
            selectedPlanType = couponViewModel.getPlanType().getValue();
        }
        // Both the LiveData holder and its value are checked, so an unset flag leaves useFixedPlan
        // false.
        if (couponViewModel.getFixedPlan() != null && couponViewModel.getFixedPlan().getValue() != null) {
            useFixedPlan = couponViewModel.getFixedPlan().getValue();
        }

        // Created from getContext, which is available because this runs inside onViewCreated.
        layoutManager = new LinearLayoutManager(getContext());

        binding.monitorView.setLayoutManager(layoutManager);
    }

    /**
     * Records the reported item so that applyCoupon knows which plan to change. It then opens the
     * coupon picker with type 0, the item's current coupon code and its selected plan code.
     * Request code 600 must match the check in onActivityResult.
     */
    @Override
    public void onOsvSelected(OSV0200 item) {

        selectedOsv = item;

        Intent intent = new Intent(getContext(), SelectVipCouponActivity.class);
        intent.putExtra("COUPON_TYPE", 0);
        intent.putExtra("COUPON_CODE", selectedOsv.getCouponCode());
        intent.putExtra("OPEN_VIP_CODE", selectedOsv.getSelectCode());
        startActivityForResult(intent, 600);
    }

    /**
     * Only request 600 with result code 1 and a non-null intent is handled, and any other result
     * leaves the selection as it was. If the CouponBean extra is absent, getParcelableExtra
     * returns null and applyCoupon clears the coupon.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600 && resultCode == 1 && data != null) {
            SVC0100 selectedCoupon = data.getParcelableExtra("CouponBean");
            applyCoupon(selectedCoupon);
        }
    }

    /**
     * Restores the JSON string written by onSaveInstanceState. A missing or empty string leaves
     * savedData null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            final String data = savedInstanceState.getString("DATA");
            if (!TextUtils.isEmpty(data)) {
                savedData = JSON.parseObject(data);
            }
        }
    }

    /**
     * Only inflates the binding. All wiring waits for onViewCreated, once the view lifecycle owner
     * exists.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorInflateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Posting defers the sync until the queued task runs on the view's thread. The guard skips it
     * when the view or adapter has not been built yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        //视图就绪后同步当前选中的套餐
        if (binding != null && couponViewModel != null && adapter != null) {
            binding.monitorView.post(this::syncPlanState);
        }
    }

    /**
     * Writes only the view model's data. A savedData value restored earlier is not written again
     * when the view model is empty.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (vipViewModel != null && vipViewModel.getVipData().getValue() != null) {
            outState.putString("DATA", vipViewModel.getVipData().getValue().toJSONString());
        }
    }

    /**
     * Runs init here because both the binding and the view lifecycle owner needed by the refresh
     * observer are available at this point.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}

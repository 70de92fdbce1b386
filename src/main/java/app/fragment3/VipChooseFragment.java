/*
 * Builds a membership package chooser from a JSON array of offers, taken from the activity-scoped
 * VipViewModel or, if that holds nothing, from the JSON restored out of saved state. initData
 * sorts each array entry into one of seven buckets of a single OPV0200 (week, month, renew month,
 * season, year, two-year, renew year). It then picks a default selection and pre-applies the
 * largest unexpired coupon usable for that selection. The selection is copied into an ONV0002 held
 * by the adapter. Tapping a package opens SelectVipCouponActivity, and its result reaches
 * applyCoupon, which rebuilds that ONV0002 and passes it to the adapter and its presenter.
 * onSaveInstanceState and onCreate carry the offer JSON across recreation under the key DATA.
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
import com.drarorel.client.bean.OPV.OPV0200;
import com.drarorel.client.bean.OPV.OPV0400;
import com.drarorel.client.bean.OPV.OPV0500;
import com.drarorel.client.bean.SVC.SVC0100;
import com.drarorel.client.core.coupon.main.activity.SelectVipCouponActivity;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;
import app.binding.MonitorInflateBinding;
import app.compare.AreaGate;
import app.copy.VipUtils;
import app.membership.OpvListAdapter;
import app.viewmodel.CouponViewModel;
import app.viewmodel.VipViewModel;

/**
 * Receives package taps from OpvListAdapter through OpvSelectListener. Apart from the DATA string
 * written by onSaveInstanceState, the fields below live only as long as this instance.
 */
public class VipChooseFragment extends BaseFragment implements OpvListAdapter.OpvSelectListener {
    /**
     * Null until initData runs, which is why onLoadingChanged and onResume check it before use.
     */
    private OpvListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MonitorInflateBinding binding;
    /**
     * Supplies the offer JSON (its zp array) and the week filter read while sorting entries.
     */
    private VipViewModel dataModel;
    /**
     * Holds the CouponViewModel: coupons, renew mode, period, open notices and loading state come
     * from it, and it is also the adapter's presenter.
     */
    private CouponViewModel vipViewModel;
    /**
     * Stays false unless the CouponViewModel's renew mode LiveData holds a value when initView
     * runs.
     */
    private boolean renewMode = false;
    /**
     * Read only in renew mode by selectDefaultPeriod; the default 7 selects the month bucket when
     * the ViewModel holds no period.
     */
    private int selectedPeriod = 7;
    /**
     * Set by onCreate; initData reads it only when the VipViewModel has no data, and
     * onSaveInstanceState writes it back in that case.
     */
    private JSONObject savedData;
    /**
     * Package last tapped in the list; applyCoupon edits it and does nothing while it is null.
     */
    private OPV0200 selectedPack;

    /**
     * Takes no arguments; every input comes from the activity-scoped ViewModels or from saved
     * state.
     */
    public static VipChooseFragment newInstance() {
        return new VipChooseFragment();
    }

    /**
     * initView must run before initData. It obtains both ViewModels, reads renewMode and
     * selectedPeriod for selectDefaultPeriod, and sets the layout manager before the adapter is
     * attached.
     */
    private void init() {
        initView();
        initData();
    }

    /**
     * Only a true loading state triggers a full rebind; false is ignored, and the call does
     * nothing until initData has created the adapter.
     */
    private void onLoadingChanged(Boolean state) {
        if (state && adapter != null) adapter.notifyDataSetChanged();
    }

    private void initView() {
        // Both ViewModels are scoped to the activity, so they are shared with the activity's other
        // fragments and outlive this fragment's view.
        dataModel = new ViewModelProvider(requireActivity()).get(VipViewModel.class);
        vipViewModel = new ViewModelProvider(requireActivity()).get(CouponViewModel.class);
        // Bound to the view lifecycle owner, so the observer is removed with the view and does not
        // pile up when the view is recreated.
        vipViewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        // Both the LiveData and its value are null-checked; if either is missing, the field
        // default stays in place.
        if (vipViewModel.getSelectedPeriod() != null && vipViewModel.getSelectedPeriod().getValue() != null)
            selectedPeriod = vipViewModel.getSelectedPeriod().getValue();
        if (vipViewModel.getRenewMode() != null && vipViewModel.getRenewMode().getValue() != null)
            renewMode = vipViewModel.getRenewMode().getValue();
        // The layout manager is set here so the RecyclerView has it before initData attaches the
        // adapter.
        layoutManager = new LinearLayoutManager(getContext());
        binding.monitorView.setLayoutManager(layoutManager);
    }

    /**
     * Produces the list items and the initial selected ONV0002. With no offer JSON from either
     * source, or with a missing or empty zp array, the list holds only an OPV0500, and the adapter
     * gets a freshly constructed ONV0002 that nothing here fills in.
     */
    private void initData() {
        ONV0002 product = new ONV0002();
        List<Object> objects = new ArrayList<>();
        // Data in the ViewModel wins over savedData. This condition ensures savedData is read only
        // when the ViewModel value is null and savedData is not.
        if (this.dataModel.getVipData().getValue() != null || this.savedData != null) {
            JSONObject data = this.dataModel.getVipData().getValue();
            JSONArray array = data == null ? this.savedData.getJSONArray("zp") : data.getJSONArray("zp");
            if (array != null && !array.isEmpty()) {
                // When the VipUtils.containsPacket result is true, the renew item is hidden and
                // both renew buckets get state -1. The non-renew default selection needs state >=
                // 0, so this keeps both renew buckets out of it.
                boolean package_ = VipUtils.containsPacket(array);
                OPV0200 opv0200 = new OPV0200();
                // The renew item is shown only when there is no packet and the login account type
                // is anything other than 3.
                opv0200.setShowRenewItem(!package_ && AccountPrefs.getLoginAccountType() != 3);
                // 按 vipType 与 type 归类各会员套餐
                for (int i = 0, size = array.size(); i < size; i++) {
                    // Each entry lands in the first branch that matches, so order matters. For
                    // example, vipType 312 with type -200 goes to two-year, 312 with -300 to renew
                    // year, and 312 with any other type falls through to year. A later entry for
                    // the same bucket overwrites an earlier one, and entries matching no branch
                    // are dropped.
                    JSONObject jb = array.getJSONObject(i);
                    int identity = jb.getIntValue("type");
                    String disc = jb.getString("head");
                    String notice = jb.getString("foot");
                    int state = jb.getIntValue("state");
                    String desc = jb.getString("footer");
                    String opvName = jb.getString("title");
                    String rnBtmNotice = jb.getString("subtip");
                    int opvType = jb.getIntValue("vipType");
                    String opvTerm = jb.getString("cardTerms");
                    double price = jb.getDoubleValue("price");
                    String subTitle = jb.getString("subTitle");
                    String opvCode = jb.getString("packetId");
                    String currency = jb.getString("currency");
                    double oPrice = jb.getDoubleValue("oprice");
                    int alipayLimit = jb.getIntValue("alipayLimit");
                    double memberPrice = jb.getDoubleValue("memberPrice");
                    String successContent = jb.getString("successContent");
                    int defSelected = jb.getIntValue("defaultselected");
                    // Set from every entry before any branch check, so the last entry's currency
                    // wins, even if that entry is later dropped.
                    opv0200.setCurrency(currency);
                    // A 307 entry fills the week bucket only while the week filter holds null;
                    // otherwise it matches no later branch and is dropped.
                    if (307 == opvType && dataModel.getWeekFilter().getValue() == null) {
                        opv0200.setWeekTag(identity);
                        opv0200.setWeekName(opvName);
                        opv0200.setWeekTerm(opvTerm);
                        opv0200.setWeekDesc(desc);
                        opv0200.setWeekState(state);
                        opv0200.setWeekNotice(notice);
                        opv0200.setWeekPrice(price);
                        opv0200.setWeekType(opvType);
                        opv0200.setWeekOPrice(oPrice);
                        opv0200.setWeekCode(opvCode);
                        opv0200.setWeekDiscount(disc);
                        opv0200.setWeekSubTitle(subTitle);
                        opv0200.setWeekMemberPrice(memberPrice);
                        opv0200.setWeekDefaultSelected(defSelected);
                        opv0200.setWeekAlipayLimit(alipayLimit);
                        opv0200.setWeekSuccessContent(successContent);
                        continue;
                    }
                    // Must stay ahead of the plain 310 branch below, or renew-month entries would
                    // land in the month bucket.
                    if (310 == opvType && identity == -300) {
                        opv0200.setRenewMonthTag(identity);
                        opv0200.setRenewMonthName(opvName);
                        opv0200.setRenewMonthTerm(opvTerm);
                        opv0200.setRenewMonthDesc(desc);
                        opv0200.setRenewMonthNotice(notice);
                        opv0200.setRenewMonthPrice(price);
                        opv0200.setRenewMonthType(opvType);
                        opv0200.setRenewMonthOPrice(oPrice);
                        opv0200.setRenewMonthCode(opvCode);
                        opv0200.setRenewMonthDiscount(disc);
                        opv0200.setRenewMonthSubTitle(subTitle);
                        opv0200.setRenewMonthBottomNotice(rnBtmNotice);
                        opv0200.setRenewMonthMemberPrice(memberPrice);
                        opv0200.setRenewMonthDefaultSelected(defSelected);
                        // Forced to -1 when a packet is present, whatever state the server sent.
                        opv0200.setRenewMonthState(package_ ? -1 : state);
                        opv0200.setRenewMonthAlipayLimit(alipayLimit);
                        opv0200.setRenewMonthSuccessContent(successContent);
                        continue;
                    }
                    if (310 == opvType) {
                        opv0200.setMonthTag(identity);
                        opv0200.setMonthName(opvName);
                        opv0200.setMonthTerm(opvTerm);
                        opv0200.setMonthDesc(desc);
                        opv0200.setMonthState(state);
                        opv0200.setMonthNotice(notice);
                        opv0200.setMonthPrice(price);
                        opv0200.setMonthType(opvType);
                        opv0200.setMonthOPrice(oPrice);
                        opv0200.setMonthCode(opvCode);
                        opv0200.setMonthDiscount(disc);
                        opv0200.setMonthSubTitle(subTitle);
                        opv0200.setMonthMemberPrice(memberPrice);
                        opv0200.setMonthDefaultSelected(defSelected);
                        opv0200.setMonthAlipayLimit(alipayLimit);
                        opv0200.setMonthSuccessContent(successContent);
                        continue;
                    }
                    // vipTypes 311 and 320 share the season bucket, so whichever comes later in
                    // the array wins.
                    if (311 == opvType || 320 == opvType) {
                        opv0200.setSeasonTag(identity);
                        opv0200.setSeasonName(opvName);
                        opv0200.setSeasonTerm(opvTerm);
                        opv0200.setSeasonDesc(desc);
                        opv0200.setSeasonState(state);
                        opv0200.setSeasonPrice(price);
                        opv0200.setSeasonType(opvType);
                        opv0200.setSeasonOPrice(oPrice);
                        opv0200.setSeasonCode(opvCode);
                        opv0200.setSeasonDiscount(disc);
                        opv0200.setSeasonNotice(notice);
                        opv0200.setSeasonSubTitle(subTitle);
                        opv0200.setSeasonMemberPrice(memberPrice);
                        opv0200.setSeasonDefaultSelected(defSelected);
                        opv0200.setSeasonAlipayLimit(alipayLimit);
                        opv0200.setSeasonSuccessContent(successContent);
                        continue;
                    }
                    // vipType 360 goes to two-year whatever its type; 312 needs type -200.
                    if ((312 == opvType && identity == -200) || 360 == opvType) {
                        opv0200.setTwoYearTag(identity);
                        opv0200.setTwoYearName(opvName);
                        opv0200.setTwoYearTerm(opvTerm);
                        opv0200.setTwoYearDesc(desc);
                        opv0200.setTwoYearState(state);
                        opv0200.setTwoYearPrice(price);
                        opv0200.setTwoYearNotice(notice);
                        opv0200.setTwoYearType(opvType);
                        opv0200.setTwoYearOPrice(oPrice);
                        opv0200.setTwoYearCode(opvCode);
                        opv0200.setTwoYearDiscount(disc);
                        opv0200.setTwoYearSubTitle(subTitle);
                        opv0200.setTwoYearMemberPrice(memberPrice);
                        opv0200.setTwoYearDefaultSelected(defSelected);
                        opv0200.setTwoYearAlipayLimit(alipayLimit);
                        opv0200.setTwoYearSuccessContent(successContent);
                        continue;
                    }
                    if (312 == opvType && identity == -300) {
                        opv0200.setRenewYearTag(identity);
                        opv0200.setRenewYearName(opvName);
                        opv0200.setRenewYearTerm(opvTerm);
                        opv0200.setRenewYearDesc(desc);
                        opv0200.setRenewYearPrice(price);
                        opv0200.setRenewYearNotice(notice);
                        opv0200.setRenewYearType(opvType);
                        opv0200.setRenewYearOPrice(oPrice);
                        opv0200.setRenewYearCode(opvCode);
                        opv0200.setRenewYearDiscount(disc);
                        opv0200.setRenewYearSubTitle(subTitle);
                        opv0200.setRenewYearBottomNotice(rnBtmNotice);
                        opv0200.setRenewYearMemberPrice(memberPrice);
                        opv0200.setRenewYearDefaultSelected(defSelected);
                        opv0200.setRenewYearState(package_ ? -1 : state);
                        opv0200.setRenewYearAlipayLimit(alipayLimit);
                        opv0200.setRenewYearSuccessContent(successContent);
                        continue;
                    }
                    // Reached by 312 entries whose type is neither -200 nor -300, and by any 350
                    // entry.
                    if (312 == opvType || 350 == opvType) {
                        opv0200.setYearTag(identity);
                        opv0200.setYearName(opvName);
                        opv0200.setYearTerm(opvTerm);
                        opv0200.setYearDesc(desc);
                        opv0200.setYearState(state);
                        opv0200.setYearPrice(price);
                        opv0200.setYearNotice(notice);
                        opv0200.setYearType(opvType);
                        opv0200.setYearOPrice(oPrice);
                        opv0200.setYearCode(opvCode);
                        opv0200.setYearDiscount(disc);
                        opv0200.setYearSubTitle(subTitle);
                        opv0200.setYearMemberPrice(memberPrice);
                        opv0200.setYearDefaultSelected(defSelected);
                        opv0200.setYearAlipayLimit(alipayLimit);
                        opv0200.setYearSuccessContent(successContent);
                    }
                }
                // The selection must be made before the coupon loop, since coupon usability is
                // checked against getSelectCode.
                selectDefaultPeriod(opv0200);
                JSONArray coupons;
                // Skipped when the ViewModel has no coupon array. The coupon fields of OPV0200
                // then keep their initial values, which the product still copies.
                if (vipViewModel.getCoupons().getValue() != null) {
                    coupons = vipViewModel.getCoupons().getValue();
                    opv0200.setCoupons(coupons);
                    // Keeps the unexpired coupon with the largest couponMoney that is usable for
                    // the selected code. With usable coupons worth 5 then 10, 0<5 takes 5 and then
                    // 5<10 takes 10; in reverse order 10 is taken and 5 fails 10<5. A larger
                    // coupon unusable for the selection leaves couponPrice unchanged, so a smaller
                    // usable one can still win.
                    for (int i = 0, size = coupons.size(); i < size; i++) {
                        JSONObject jb = coupons.getJSONObject(i);
                        String endTime = jb.getString("endTime");
                        String couponCode = jb.getString("couponName");
                        int couponPrice = jb.getIntValue("couponMoney");
                        String couponUsableInfo = jb.getString("usableMemInfo");
                        // A coupon counts only when its parsed end time is strictly later than the
                        // current time.
                        long validity = VipUtils.parseTime(endTime);
                        long now = System.currentTimeMillis();
                        if (opv0200.getCouponPrice() < couponPrice && validity > now) {
                            // haveCoupon becomes true once a candidate coupon fits any of the
                            // seven bucket codes, even one not selected, and once true it is never
                            // reset here.
                            if (!opv0200.isHaveCoupon())
                                opv0200.setHaveCoupon(isCouponApplicable(opv0200, couponUsableInfo));

                            boolean useCoupon = VipUtils.isUsableFor(opv0200.getSelectCode(), couponUsableInfo);
                            if (useCoupon) {
                                opv0200.setCouponCode(couponCode);
                                opv0200.setCouponPrice(couponPrice);
                                opv0200.setCouponUsableInfo(couponUsableInfo);
                                opv0200.setCouponValidity(validity);
                            }
                        }
                    }
                }

                // The notice is picked by student identity and may be null if that LiveData holds
                // no value yet.
                if (AccountPrefs.isStudentIdentity())
                    opv0200.setOpenVipNotice(this.vipViewModel.getStudentOpenVipNotice().getValue());
                else
                    opv0200.setOpenVipNotice(this.vipViewModel.getOpenVipNotice().getValue());

                // List order is the OPV0200, then an OPV0400 built from the seven bucket codes,
                // with the OPV0500 appended last for every list.
                objects.add(opv0200);
                objects.add(new OPV0400(opv0200.getWeekCode(), opv0200.getMonthCode(), opv0200.getSeasonCode(), opv0200.getYearCode(), opv0200.getTwoYearCode(), opv0200.getRenewMonthCode(), opv0200.getRenewYearCode()));
                // Copies the selection and coupon into the product the adapter treats as selected.
                // applyCoupon does the same field mapping, so the two must be changed together.
                product.setType(opv0200.getSelectTag());
                product.setCurrency(opv0200.getCurrency());
                product.setVipCode(opv0200.getSelectCode());
                product.setVipName(opv0200.getSelectName());
                product.setVipType(opv0200.getSelectType());
                product.setVipTerm(opv0200.getSelectTerm());
                product.setVipPrice(opv0200.getSelectPrice());
                product.setCouponCode(opv0200.getCouponCode());
                product.setVipOPrice(opv0200.getSelectOPrice());
                product.setCouponPrice(opv0200.getCouponPrice());
                product.setCouponValidity(opv0200.getCouponValidity());
                product.setAlipayLimit(opv0200.getSelectAlipayLimit());
                product.setVipMemberPrice(opv0200.getSelectMemberPrice());
                product.setCouponUsableInfo(opv0200.getCouponUsableInfo());
                product.setSuccessContent(opv0200.getSelectSuccessContent());
            }
        }
        objects.add(new OPV0500());
        adapter = new OpvListAdapter(objects);
        // Must come before the adapter is attached, since RecyclerView.Adapter rejects a stable-id
        // change once it has observers.
        adapter.setHasStableIds(true);
        adapter.setItemListener(this);
        adapter.setSelectedItem(product);
        // applyCoupon later reaches this ViewModel back through adapter.getPresenter to store the
        // new selection.
        adapter.setPresenter(vipViewModel);
        binding.monitorView.setCompatAdapter(adapter);
    }

    /**
     * Returns true as soon as the coupon's usable info fits one of the seven bucket codes, checked
     * in this order; codes of empty buckets are passed as they are.
     */
    private boolean isCouponApplicable(OPV0200 opv200, String couponUsableInfo) {
        return VipUtils.isUsableFor(opv200.getWeekCode(), couponUsableInfo)
                || VipUtils.isUsableFor(opv200.getMonthCode(), couponUsableInfo)
                || VipUtils.isUsableFor(opv200.getRenewMonthCode(), couponUsableInfo)
                || VipUtils.isUsableFor(opv200.getSeasonCode(), couponUsableInfo)
                || VipUtils.isUsableFor(opv200.getYearCode(), couponUsableInfo)
                || VipUtils.isUsableFor(opv200.getTwoYearCode(), couponUsableInfo)
                || VipUtils.isUsableFor(opv200.getRenewYearCode(), couponUsableInfo);
    }

    @Override
    public void onOpvSelected(OPV0200 opv0200) {
        // Kept so that applyCoupon can edit this same package after the coupon activity returns.
        // Request code 600 must match the case in onActivityResult.
        this.selectedPack = opv0200;
        Intent intent = new Intent(getContext(), SelectVipCouponActivity.class);
        // Passes coupon type 0, the package's current coupon name as COUPON_CODE, and the selected
        // package code.
        intent.putExtra("COUPON_TYPE", 0);
        intent.putExtra("COUPON_CODE", this.selectedPack.getCouponCode());
        intent.putExtra("OPEN_VIP_CODE", this.selectedPack.getSelectCode());
        startActivityForResult(intent, 600);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 600 is handled, and only with result code 1 and a non-null Intent; any
        // other result leaves the coupon as it was. getParcelableExtra returns null when the extra
        // is absent, and applyCoupon treats null as clearing the coupon.
        switch (requestCode) {
            case 600:
                if (resultCode == 1 && data != null) {
                    SVC0100 coupon = data.getParcelableExtra("CouponBean");
                    applyCoupon(coupon);
                }
        }
    }

    /**
     * A null coupon clears the coupon fields to empty strings and zeros. A coupon unusable for the
     * selected code is passed with a message to a_2.h and nothing changes. Otherwise the coupon
     * overwrites the package's coupon fields, and a new selected product is published.
     */
    private void applyCoupon(SVC0100 coupon) {
        if (this.selectedPack != null) {
            boolean useCoupon = true;
            if (coupon != null) {
                useCoupon = VipUtils.isUsableFor(this.selectedPack.getSelectCode(), coupon.getUsableMemInfo());
                if (!useCoupon) {
                    // Returns before any field is written, so the previously applied coupon stays
                    // on the package.
                    com.lanvarix.utils.library.a_2.h(requireContext(), "所选优惠券不适用当前所选会员");
                    return;
                }
            }

            this.selectedPack.setCouponCode(coupon == null ? "" : coupon.getCouponName());
            this.selectedPack.setCouponPrice(coupon == null ? 0 : coupon.getCouponMoney());
            this.selectedPack.setCouponUsableInfo(coupon == null ? "" : coupon.getUsableMemInfo());
            // The validity is the coupon's end time run through VipUtils.parseTime, matching how
            // initData fills it.
            this.selectedPack.setCouponValidity(coupon == null ? 0 : VipUtils.parseTime(coupon.getEndTime()));
            // A new ONV0002 is built from the edited package, with the same field mapping as
            // initData.
            ONV0002 product = new ONV0002();
            product.setType(this.selectedPack.getSelectTag());
            product.setCurrency(selectedPack.getCurrency());
            product.setVipCode(this.selectedPack.getSelectCode());
            product.setVipName(this.selectedPack.getSelectName());
            product.setVipTerm(this.selectedPack.getSelectTerm());
            product.setVipType(this.selectedPack.getSelectType());
            product.setVipPrice(this.selectedPack.getSelectPrice());
            product.setCouponCode(this.selectedPack.getCouponCode());
            product.setVipOPrice(this.selectedPack.getSelectOPrice());
            product.setCouponPrice(this.selectedPack.getCouponPrice());
            product.setAlipayLimit(this.selectedPack.getSelectAlipayLimit());
            product.setCouponValidity(this.selectedPack.getCouponValidity());
            product.setVipMemberPrice(this.selectedPack.getSelectMemberPrice());
            product.setCouponUsableInfo(this.selectedPack.getCouponUsableInfo());
            product.setSuccessContent(this.selectedPack.getSelectSuccessContent());
            // Both the adapter and its presenter receive the new product, and the full rebind
            // makes the list show the new coupon.
            adapter.setSelectedItem(product);
            adapter.getPresenter().setSelectedVip(product); // 保存所选会员
            adapter.notifyDataSetChanged();
        }
    }

    // 续费模式下按传入周期选中,否则按各套餐的默认选中标记
    private void selectDefaultPeriod(OPV0200 opv0200) {
        // In renew mode, period 14 maps to week, 7 to month, 8 to season, 9 to year, 22 to renew
        // year, 17 to two-year and 21 to renew month. Each applies only when that bucket's code is
        // non-empty.
        if (renewMode) {
            if (14 == selectedPeriod && !TextUtils.isEmpty(opv0200.getWeekCode())) {
                opv0200.setSelectTag(opv0200.getWeekTag());
                opv0200.setSelectCode(opv0200.getWeekCode());
                opv0200.setSelectName(opv0200.getWeekName());
                opv0200.setSelectTerm(opv0200.getWeekTerm());
                opv0200.setSelectType(opv0200.getWeekType());
                opv0200.setSelectPrice(opv0200.getWeekPrice());
                opv0200.setSelectOPrice(opv0200.getWeekOPrice());
                opv0200.setSelectMemberPrice(opv0200.getWeekMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getWeekAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getWeekSuccessContent());
            } else if (7 == selectedPeriod && !TextUtils.isEmpty(opv0200.getMonthCode())) {
                opv0200.setSelectTag(opv0200.getMonthTag());
                opv0200.setSelectCode(opv0200.getMonthCode());
                opv0200.setSelectName(opv0200.getMonthName());
                opv0200.setSelectTerm(opv0200.getMonthTerm());
                opv0200.setSelectType(opv0200.getMonthType());
                opv0200.setSelectPrice(opv0200.getMonthPrice());
                opv0200.setSelectOPrice(opv0200.getMonthOPrice());
                opv0200.setSelectMemberPrice(opv0200.getMonthMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getMonthAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getMonthSuccessContent());
            } else if (8 == selectedPeriod && !TextUtils.isEmpty(opv0200.getSeasonCode())) {
                opv0200.setSelectTag(opv0200.getSeasonTag());
                opv0200.setSelectCode(opv0200.getSeasonCode());
                opv0200.setSelectName(opv0200.getSeasonName());
                opv0200.setSelectTerm(opv0200.getSeasonTerm());
                opv0200.setSelectType(opv0200.getSeasonType());
                opv0200.setSelectPrice(opv0200.getSeasonPrice());
                opv0200.setSelectOPrice(opv0200.getSeasonOPrice());
                opv0200.setSelectMemberPrice(opv0200.getSeasonMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getSeasonAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getSeasonSuccessContent());
            } else if (9 == selectedPeriod && !TextUtils.isEmpty(opv0200.getYearCode())) {
                opv0200.setSelectTag(opv0200.getYearTag());
                opv0200.setSelectCode(opv0200.getYearCode());
                opv0200.setSelectName(opv0200.getYearName());
                opv0200.setSelectTerm(opv0200.getYearTerm());
                opv0200.setSelectType(opv0200.getYearType());
                opv0200.setSelectPrice(opv0200.getYearPrice());
                opv0200.setSelectOPrice(opv0200.getYearOPrice());
                opv0200.setSelectMemberPrice(opv0200.getYearMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getYearAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getYearSuccessContent());
            } else if (22 == selectedPeriod && !TextUtils.isEmpty(opv0200.getRenewYearCode())) {
                opv0200.setSelectTag(opv0200.getRenewYearTag());
                opv0200.setSelectCode(opv0200.getRenewYearCode());
                opv0200.setSelectName(opv0200.getRenewYearName());
                opv0200.setSelectTerm(opv0200.getRenewYearTerm());
                opv0200.setSelectType(opv0200.getRenewYearType());
                opv0200.setSelectPrice(opv0200.getRenewYearPrice());
                opv0200.setSelectOPrice(opv0200.getRenewYearOPrice());
                opv0200.setSelectMemberPrice(opv0200.getRenewYearMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getRenewYearAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getRenewYearSuccessContent());
            } else if (17 == selectedPeriod && !TextUtils.isEmpty(opv0200.getTwoYearCode())) {
                opv0200.setSelectTag(opv0200.getTwoYearTag());
                opv0200.setSelectCode(opv0200.getTwoYearCode());
                opv0200.setSelectName(opv0200.getTwoYearName());
                opv0200.setSelectTerm(opv0200.getTwoYearTerm());
                opv0200.setSelectType(opv0200.getTwoYearType());
                opv0200.setSelectPrice(opv0200.getTwoYearPrice());
                opv0200.setSelectOPrice(opv0200.getTwoYearOPrice());
                opv0200.setSelectMemberPrice(opv0200.getTwoYearMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getTwoYearAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getTwoYearSuccessContent());
            } else if (21 == selectedPeriod && !TextUtils.isEmpty(opv0200.getRenewMonthCode())) {
                opv0200.setSelectTag(opv0200.getRenewMonthTag());
                opv0200.setSelectCode(opv0200.getRenewMonthCode());
                opv0200.setSelectName(opv0200.getRenewMonthName());
                opv0200.setSelectTerm(opv0200.getRenewMonthTerm());
                opv0200.setSelectType(opv0200.getRenewMonthType());
                opv0200.setSelectPrice(opv0200.getRenewMonthPrice());
                opv0200.setSelectOPrice(opv0200.getRenewMonthOPrice());
                opv0200.setSelectMemberPrice(opv0200.getRenewMonthMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getRenewMonthAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getRenewMonthSuccessContent());
            } else {
                // Reached when the period matches none of the codes or its bucket code is empty.
                // It then selects year when AreaGate reports access level 1 and month otherwise,
                // even if that bucket's code is itself empty.
                if (AreaGate.helper.getAccessLevel() == 1) {
                    opv0200.setSelectTag(opv0200.getYearTag());
                    opv0200.setSelectCode(opv0200.getYearCode());
                    opv0200.setSelectName(opv0200.getYearName());
                    opv0200.setSelectTerm(opv0200.getYearTerm());
                    opv0200.setSelectType(opv0200.getYearType());
                    opv0200.setSelectPrice(opv0200.getYearPrice());
                    opv0200.setSelectOPrice(opv0200.getYearOPrice());
                    opv0200.setSelectMemberPrice(opv0200.getYearMemberPrice());
                    opv0200.setSelectAlipayLimit(opv0200.getYearAlipayLimit());
                    opv0200.setSelectSuccessContent(opv0200.getYearSuccessContent());
                } else {
                    opv0200.setSelectTag(opv0200.getMonthTag());
                    opv0200.setSelectCode(opv0200.getMonthCode());
                    opv0200.setSelectName(opv0200.getMonthName());
                    opv0200.setSelectTerm(opv0200.getMonthTerm());
                    opv0200.setSelectType(opv0200.getMonthType());
                    opv0200.setSelectPrice(opv0200.getMonthPrice());
                    opv0200.setSelectOPrice(opv0200.getMonthOPrice());
                    opv0200.setSelectMemberPrice(opv0200.getMonthMemberPrice());
                    opv0200.setSelectAlipayLimit(opv0200.getMonthAlipayLimit());
                    opv0200.setSelectSuccessContent(opv0200.getMonthSuccessContent());
                }
            }
        } else {
            // The first bucket with defaultselected equal to 1 and state >= 0 wins, checked in the
            // order week, year, two-year, renew year, season, renew month. Month is the fallback
            // whatever its own flag. For example, if year and season are both flagged with state
            // 0, year is chosen.
            if (opv0200.getWeekDefaultSelected() == 1 && opv0200.getWeekState() >= 0) {
                opv0200.setSelectTag(opv0200.getWeekTag());
                opv0200.setSelectCode(opv0200.getWeekCode());
                opv0200.setSelectName(opv0200.getWeekName());
                opv0200.setSelectTerm(opv0200.getWeekTerm());
                opv0200.setSelectType(opv0200.getWeekType());
                opv0200.setSelectPrice(opv0200.getWeekPrice());
                opv0200.setSelectOPrice(opv0200.getWeekOPrice());
                opv0200.setSelectMemberPrice(opv0200.getWeekMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getWeekAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getWeekSuccessContent());
            } else if (opv0200.getYearDefaultSelected() == 1 && opv0200.getYearState() >= 0) {
                opv0200.setSelectTag(opv0200.getYearTag());
                opv0200.setSelectCode(opv0200.getYearCode());
                opv0200.setSelectName(opv0200.getYearName());
                opv0200.setSelectTerm(opv0200.getYearTerm());
                opv0200.setSelectType(opv0200.getYearType());
                opv0200.setSelectPrice(opv0200.getYearPrice());
                opv0200.setSelectOPrice(opv0200.getYearOPrice());
                opv0200.setSelectMemberPrice(opv0200.getYearMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getYearAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getYearSuccessContent());
            } else if (opv0200.getTwoYearDefaultSelected() == 1 && opv0200.getTwoYearState() >= 0) {
                opv0200.setSelectTag(opv0200.getTwoYearTag());
                opv0200.setSelectCode(opv0200.getTwoYearCode());
                opv0200.setSelectName(opv0200.getTwoYearName());
                opv0200.setSelectTerm(opv0200.getTwoYearTerm());
                opv0200.setSelectType(opv0200.getTwoYearType());
                opv0200.setSelectPrice(opv0200.getTwoYearPrice());
                opv0200.setSelectOPrice(opv0200.getTwoYearOPrice());
                opv0200.setSelectMemberPrice(opv0200.getTwoYearMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getTwoYearAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getTwoYearSuccessContent());
            } else if (opv0200.getRenewYearDefaultSelected() == 1 && opv0200.getRenewYearState() >= 0) {
                opv0200.setSelectTag(opv0200.getRenewYearTag());
                opv0200.setSelectCode(opv0200.getRenewYearCode());
                opv0200.setSelectName(opv0200.getRenewYearName());
                opv0200.setSelectTerm(opv0200.getRenewYearTerm());
                opv0200.setSelectType(opv0200.getRenewYearType());
                opv0200.setSelectPrice(opv0200.getRenewYearPrice());
                opv0200.setSelectOPrice(opv0200.getRenewYearOPrice());
                opv0200.setSelectMemberPrice(opv0200.getRenewYearMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getRenewYearAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getRenewYearSuccessContent());
            } else if (opv0200.getSeasonDefaultSelected() == 1 && opv0200.getSeasonState() >= 0) {
                opv0200.setSelectTag(opv0200.getSeasonTag());
                opv0200.setSelectCode(opv0200.getSeasonCode());
                opv0200.setSelectName(opv0200.getSeasonName());
                opv0200.setSelectTerm(opv0200.getSeasonTerm());
                opv0200.setSelectType(opv0200.getSeasonType());
                opv0200.setSelectPrice(opv0200.getSeasonPrice());
                opv0200.setSelectOPrice(opv0200.getSeasonOPrice());
                opv0200.setSelectMemberPrice(opv0200.getSeasonMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getSeasonAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getSeasonSuccessContent());
            } else if (opv0200.getRenewMonthDefaultSelected() == 1 && opv0200.getRenewMonthState() >= 0) {
                opv0200.setSelectTag(opv0200.getRenewMonthTag());
                opv0200.setSelectCode(opv0200.getRenewMonthCode());
                opv0200.setSelectName(opv0200.getRenewMonthName());
                opv0200.setSelectTerm(opv0200.getRenewMonthTerm());
                opv0200.setSelectType(opv0200.getRenewMonthType());
                opv0200.setSelectPrice(opv0200.getRenewMonthPrice());
                opv0200.setSelectOPrice(opv0200.getRenewMonthOPrice());
                opv0200.setSelectMemberPrice(opv0200.getRenewMonthMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getRenewMonthAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getRenewMonthSuccessContent());
            } else {
                opv0200.setSelectTag(opv0200.getMonthTag());
                opv0200.setSelectCode(opv0200.getMonthCode());
                opv0200.setSelectName(opv0200.getMonthName());
                opv0200.setSelectTerm(opv0200.getMonthTerm());
                opv0200.setSelectType(opv0200.getMonthType());
                opv0200.setSelectPrice(opv0200.getMonthPrice());
                opv0200.setSelectOPrice(opv0200.getMonthOPrice());
                opv0200.setSelectMemberPrice(opv0200.getMonthMemberPrice());
                opv0200.setSelectAlipayLimit(opv0200.getMonthAlipayLimit());
                opv0200.setSelectSuccessContent(opv0200.getMonthSuccessContent());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation, and an empty DATA string is ignored,
        // leaving savedData null.
        if (savedInstanceState != null) {
            String dataStr = savedInstanceState.getString("DATA");
            if (!TextUtils.isEmpty(dataStr)) {
                // Parsed here so that initData can fall back to it when the VipViewModel has no
                // data.
                this.savedData = JSON.parseObject(dataStr);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here and used by initView and initData through onViewCreated, so
        // init must not run earlier than this.
        binding = MonitorInflateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has set the binding.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each guard can be null if the view or adapter was never set up; then nothing is pushed.
        if (binding != null && vipViewModel != null && adapter != null) {
            // Defers the push until monitorView runs its queued work, and hands the adapter's
            // current selection back to the CouponViewModel every time the fragment resumes, such
            // as after SelectVipCouponActivity closes.
            binding.monitorView.post(() -> {
                // 更新所选会员
                vipViewModel.setSelectedVip(adapter.getSelectedItem());
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Prefers the live ViewModel data and falls back to savedData, so the offers survive more
        // than one recreation; if both are null, no DATA key is written.
        if (this.dataModel != null && this.dataModel.getVipData().getValue() != null) {
            outState.putString("DATA", this.dataModel.getVipData().getValue().toJSONString());
        } else if (this.savedData != null) {
            outState.putString("DATA", this.savedData.toJSONString());
        }
    }
}

/*
 * Shows membership packages as one summary row, built from the "AIJC" array of the activity-scoped
 * AiVipViewModel card, or from the copy restored from saved state. Each package gets the best
 * usable coupon from OavViewModel's list, and one package becomes the adapter's selected bean.
 * init runs after the view exists: it reads settings from OpenVipActivity, gets the shared view
 * models, then builds the list. Tapping a coupon opens SelectVipCouponActivity with request code
 * 600, and its result updates the selected package and the summary. onResume pushes the selection
 * to OavViewModel, and onSaveInstanceState stores the card JSON for onCreate to restore.
 */
package vip.coupon;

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
import com.drarorel.client.bean.SVC.SVC0100;
import com.drarorel.client.bean.oav.OAV0000;
import com.drarorel.client.bean.oav.OAV0001;
import com.drarorel.client.bean.oav.OAV0200;
import com.drarorel.client.core.coupon.main.activity.SelectVipCouponActivity;
import com.drarorel.client.core.vip.main.OpenVipActivity;

import app.adapter9.DetailAdapter;
import app.adapter9.DetailBinder;

import app.binding.MonitorBinding14;

import app.copy.VipUtils;

import app.viewmodel5.AiVipViewModel;
import app.viewmodel5.OavViewModel;

import app.util.StringUtils;

import java.util.ArrayList;

public final class OpenVipCouponFragment2 extends BaseFragment {
    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Card JSON restored in onCreate; initView reads it only when the view model holds no card
     * value.
     */
    private JSONObject savedData;
    private OavViewModel couponViewModel;
    private AiVipViewModel vipViewModel;
    private DetailAdapter couponAdapter;

    /**
     * payType, isMember and vipType keep these defaults unless the host is OpenVipActivity.
     */
    private int payType = 1;
    private boolean isMember;
    private int vipType = 105;

    /**
     * Summary row: holds every shown package, the coupon list, whether any coupon fits any
     * package, and the coupon chosen for the selected package.
     */
    private OAV0200 couponData;
    private MonitorBinding14 binding;

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }

    /**
     * Returns early when initView found no data, since the adapter was never built.
     */
    private void refreshAdapter() {
        if (couponViewModel == null || couponAdapter == null) return;
        // The runnable runs later on the UI thread, so it checks the fields again before handing
        // the selected bean to OavViewModel.
        binding.monitorView.post(() -> {
            if (couponViewModel != null)
                couponViewModel.setOav(couponAdapter != null ? couponAdapter.getBean() : null);
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = MonitorBinding14.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The "DATA" key matches the one written in onSaveInstanceState.
            String data = savedInstanceState.getString("DATA");
            if (!TextUtils.isEmpty(data)) {
                savedData = JSON.parseObject(data);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600 is the request code used in onBind. A null "CouponBean" extra reaches
        // onCouponSelected and clears the coupon.
        if (requestCode == 600 && resultCode == 1 && data != null) {
            onCouponSelected((SVC0100) data.getParcelableExtra("CouponBean"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // When no card exists, no "DATA" key is written, so a restored fragment gets a null
        // savedData.
        if (vipViewModel != null && vipViewModel.getAiVipCard() != null && vipViewModel.getAiVipCard().getValue() != null) {
            outState.putString("DATA", vipViewModel != null && vipViewModel.getAiVipCard() != null && vipViewModel.getAiVipCard().getValue() != null ? ((JSONObject) vipViewModel.getAiVipCard().getValue()).toJSONString() : null);
        }
    }




    /**
     * Replaces the package's coupon whenever a coupon is worth more than the current price, not
     * expired, and usable for the packet id. The comparison uses the updated price, so the highest
     * usable value wins and ties keep the first. Example: usable coupons of 10, 30 and 20 give 10,
     * then 30, then 20 is skipped.
     */
    private void applyBestCoupon(@NonNull OAV0001 oav) {
        if (couponViewModel != null && couponViewModel.getList() != null && couponViewModel.getList().getValue() != null) {
            JSONArray coupons = (JSONArray) couponViewModel.getList().getValue();
            int size = coupons.size();
            for (int i = 0; i < size; i++) {
                JSONObject coupon = coupons.getJSONObject(i);

                String endTime = coupon.getString("endTime");
                String couponName = coupon.getString("couponName");
                int couponMoney = coupon.getIntValue("couponMoney");
                String usableMemInfo = coupon.getString("usableMemInfo");

                if (oav.getCouponPrice() < couponMoney && VipUtils.parseTime(endTime) > System.currentTimeMillis()
                        && VipUtils.isUsableFor(oav.getPacketId(), usableMemInfo)) {
                    oav.setCouponCode(couponName);
                    oav.setCouponPrice(couponMoney);
                    oav.setCouponUsableInfo(usableMemInfo);
                    oav.setCouponValidity(VipUtils.parseTime(endTime));
                }
            }
        }
    }

    /**
     * Returns true at the first package whose packet id accepts the coupon, and false for a null
     * or empty list.
     */
    private boolean containsPacket(@NonNull OAV0000 oav, String usableMemInfo) {
        if (oav.getDatas() != null && !oav.getDatas().isEmpty()) {
            int size = oav.getDatas().size();
            for (int i = 0; i < size; i++) {
                OAV0001 item = oav.getDatas().get(i);
                if (VipUtils.isUsableFor(item.getPacketId(), usableMemInfo)) {
                    return true;
                }
            }
        }

        return false;
    }


    private void readVipArguments() {
        if (getActivity() instanceof OpenVipActivity) {
            payType = ((OpenVipActivity) getActivity()).getVipType();
            isMember = ((OpenVipActivity) getActivity()).isCustomFlow();
            vipType = ((OpenVipActivity) getActivity()).getVipSubType();
        }
    }

    /**
     * Arguments come first because isMember, payType and vipType drive preselection in initView.
     * The view models must exist before initView reads them.
     */
    private void init() {
        readVipArguments();
        initData();
        initView();
    }

    private void initData() {
        // Both view models are scoped to the activity, so they are the same instances the activity
        // and its other fragments get.
        vipViewModel = new ViewModelProvider(requireActivity()).get(AiVipViewModel.class);
        couponViewModel = new ViewModelProvider(requireActivity()).get(OavViewModel.class);
    }

    private void initView() {
        // With neither a live card nor saved data, couponAdapter stays null and refreshAdapter and
        // onCouponSelected do nothing.
        JSONObject arg = vipViewModel != null && vipViewModel.getAiVipCard() != null && vipViewModel.getAiVipCard().getValue() != null ? (JSONObject) vipViewModel.getAiVipCard().getValue() : savedData;
        if (arg == null) return;

        couponAdapter = new DetailAdapter();
        couponAdapter.setHost(requireActivity());
        couponAdapter.setListener(new DetailAdapter.DetailListener() {
            @Override
            public void onOpen() {
                OpenVipCouponFragment2.this.refreshAdapter();
            }

            @Override
            public void onClose() {
                // Hands this listener to DetailBinder when the adapter reports a close.
                DetailBinder.attachListener(this);
            }
            @Override
            public void onBind(@NonNull OAV0001 model) {
                // Passes the package's current coupon and packet id; the chosen coupon comes back
                // through onActivityResult.
                Intent it = new Intent(getContext(), SelectVipCouponActivity.class);
                it.putExtra("COUPON_CODE", model.getCouponCode());
                it.putExtra("OPEN_VIP_CODE", model.getPacketId());
                it.putExtra("COUPON_TYPE", 1);
                OpenVipCouponFragment2.this.startActivityForResult(it, 600);
            }
        });
        // Same source as arg: the live card's "AIJC" array, else the saved one.
        JSONArray aiJCProductList = vipViewModel != null && vipViewModel.getAiVipCard() != null && vipViewModel.getAiVipCard().getValue() != null ? ((JSONObject) vipViewModel.getAiVipCard().getValue()).getJSONArray("AIJC") : savedData != null ? savedData.getJSONArray("AIJC") : null;

        if (aiJCProductList != null && aiJCProductList.size() > 0) {
            // When the flag is set, packages of type -300 are left out of the list and can't be
            // selected.
            boolean hide16CardProduct = VipUtils.containsPacket(aiJCProductList);

            ArrayList<OAV0001> datas = new ArrayList<>();
            couponData = new OAV0200();


            for (int i = 0; i < aiJCProductList.size(); i++) {
                JSONObject aiJCProduct = aiJCProductList.getJSONObject(i);
                OAV0001 product = JSON.parseObject(aiJCProduct.toJSONString(), OAV0001.class);
                // Runs before the skip check, so skipped packages are priced but never added.
                applyBestCoupon(product);
                if (hide16CardProduct && product.getType() == -300) {
                    continue;
                }
                // members preselect the package matching their current plan
                if (isMember && payType == 1) {
                    if ((104 == vipType && StringUtils.contains(product.getTitle(), "月", false, 2, null))
                            || (105 == vipType && StringUtils.contains(product.getTitle(), "季", false, 2, null))
                            || ((106 == vipType || 114 == vipType) && StringUtils.contains(product.getTitle(), "年", false, 2, null))
                            || (118 == vipType && StringUtils.contains(product.getTitle(), "2年", false, 2, null))
                            || (113 == vipType && product.getType() == -300)
                            || (114 == vipType && product.getType() == -300)) {
                        couponAdapter.setBean(product);
                    }
                } else if (1 == product.getDefaultselected()) {
                    couponAdapter.setBean(product);
                }

                datas.add(product);
            }

            // Fallback when nothing matched: the third package if there are more than two, else
            // the first. Four packages pick index 2; two pick index 0.
            if (couponAdapter.getBean() == null) {
                if (datas.size() > 2) {
                    couponAdapter.setBean(datas.get(2));
                } else {
                    couponAdapter.setBean(datas.get(0));
                }
            }

            couponData.setDatas(datas);


            if (couponData != null) {
                // Second pass at summary level, using the same higher-value and not-expired rule
                // against the summary's own price. Only coupons passing that test are checked for
                // haveCoupon. Once true, haveCoupon is not recomputed. The code, price and
                // validity are copied only when the coupon fits the selected package.
                JSONArray coupons = couponViewModel != null && couponViewModel.getList() != null && couponViewModel.getList().getValue() != null ? (JSONArray) couponViewModel.getList().getValue() : null;
                if (coupons != null) {
                    couponData.setCoupons(coupons);
                    int size = coupons.size();
                    for (int i = 0; i < size; i++) {
                        JSONObject coupon = coupons.getJSONObject(i);

                        String endTime = coupon.getString("endTime");
                        String couponName = coupon.getString("couponName");
                        int couponMoney = coupon.getIntValue("couponMoney");
                        String usableMemInfo = coupon.getString("usableMemInfo");

                        if (couponData.getCouponPrice() < couponMoney && VipUtils.parseTime(endTime) > System.currentTimeMillis()) {
                            if (!couponData.isHaveCoupon()) {
                                couponData.setHaveCoupon(containsPacket(couponData, usableMemInfo));
                            }
                            if (VipUtils.isUsableFor(couponAdapter != null && couponAdapter.getBean() != null ? couponAdapter.getBean().getPacketId() : null, usableMemInfo)) {
                                couponData.setCouponCode(couponName);
                                couponData.setCouponPrice(couponMoney);
                                couponData.setCouponUsableInfo(usableMemInfo);
                                couponData.setCouponValidity(VipUtils.parseTime(endTime));
                            }
                        }
                    }
                }
            }
            // The adapter receives a one-item list holding only the summary row.
            ArrayList data = new ArrayList<>();
            data.add(couponData);
            couponAdapter.setData(data);

            // Layout manager is set before the adapter so the list can lay out its first bind.
            binding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.monitorView.setCompatAdapter(couponAdapter);
        }
    }

    private void onCouponSelected(SVC0100 item) {

        // Nothing to update until initView has built a selection.
        if (couponAdapter == null || couponAdapter.getBean() == null) {
            return;
        }
        // A coupon not usable for the selected package shows a toast and leaves every field
        // unchanged.
        if (item != null && !VipUtils.isUsableFor(couponAdapter.getBean().getPacketId(), item.usableMemInfo)) {
            com.lanvarix.utils.library.a_2.h(requireContext(), "所选优惠券不适用当前所选会员");
            return;
        }
        // A null item clears the coupon: price 0, empty code and usable info, validity 0.
        couponAdapter.getBean().setCouponPrice(item != null ? item.couponMoney : 0);
        couponAdapter.getBean().setCouponCode(item == null ? "" : item.couponName);
        couponAdapter.getBean().setCouponUsableInfo(item != null ? item.usableMemInfo : "");
        couponAdapter.getBean().setCouponValidity(item == null ? 0L : VipUtils.parseTime(item.endTime));
        // The summary copies the selected package's coupon so both stay in step.
        couponData.setCouponCode(couponAdapter.getBean().getCouponCode());
        couponData.setCouponPrice(couponAdapter.getBean().getCouponPrice());
        couponData.setCouponUsableInfo(couponAdapter.getBean().getCouponUsableInfo());
        couponData.setCouponValidity(couponAdapter.getBean().getCouponValidity());

        // The current time is written as the count so that observers of OavViewModel see a new
        // value after each selection.
        if (couponViewModel != null)
                couponViewModel.setCount(System.currentTimeMillis());

    }

    /**
     * Factory holder; newInstance returns a new fragment with no arguments, so its state comes
     * from the host activity and its view models.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public OpenVipCouponFragment2 newInstance() {
            return new OpenVipCouponFragment2();
        }
    }
}

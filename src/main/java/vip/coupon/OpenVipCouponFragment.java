/*
 * Shows the VIP packet list with coupon prices inside an OpenVipActivity host, preselects one
 * packet and applies the best fitting coupon to it. Packets come from AiVipViewModel's card JSON
 * (array "AIC"), or from JSON saved in instance state, and coupons come from OavViewModel's list.
 * Both view models are scoped to the host activity, so they are shared with it. onCreate restores
 * the saved JSON, onCreateView inflates the binding, and onViewCreated runs init, which reads host
 * arguments and obtains the view models before initView builds the adapter. A coupon picked in
 * SelectVipCouponActivity returns through onActivityResult, and onResume and the adapter's open
 * callback push the selected packet back into OavViewModel.
 */
package vip.coupon;

import app.adapter9.DetailAdapter;
import app.adapter9.DetailBinder;
import app.base.ui.BaseFragment;
import app.binding.MonitorBinding14;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.host.BaseRecyclerAdapter;
import app.util.StringUtils;
import app.copy.VipUtils;
import app.viewmodel5.AiVipViewModel;
import app.viewmodel5.OavViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.SVC.SVC0100;
import com.drarorel.client.bean.oav.OAV0000;
import com.drarorel.client.bean.oav.OAV0001;
import com.drarorel.client.bean.oav.OAV0300;
import com.drarorel.client.core.coupon.main.activity.SelectVipCouponActivity;
import com.drarorel.client.core.vip.main.OpenVipActivity;
import com.lanvarix.utils.library.a_2;

import java.util.ArrayList;
import java.util.Collection;

public final class OpenVipCouponFragment extends BaseFragment {

    /**
     * Static factory holder, built through the marker constructor with a null argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created in initView only when card JSON exists. While it is null, refreshCoupons and
     * applySelectedCoupon do nothing.
     */
    private DetailAdapter couponAdapter;
    /**
     * Card JSON restored in onCreate from the "DATA" key, used only when AiVipViewModel holds no
     * card value.
     */
    private JSONObject savedData;
    private AiVipViewModel viewModel;
    private OavViewModel couponViewModel;
    /**
     * The single item the adapter displays: it holds the kept packet list, the coupon list and the
     * coupon applied to the selected packet.
     */
    private OAV0300 couponData;
    /**
     * Holds getVipType() from an OpenVipActivity host and stays 2 otherwise. Together with isVip
     * it chooses which preselection rule initView follows.
     */
    private int payType = 2;
    /**
     * Holds getVipSubType() from the host and is matched against the codes 107 to 120 in initView.
     * Defaults to 108.
     */
    private int vipType = 108;
    /**
     * Assigned in onCreateView, which runs before any method here that reads it.
     */
    private MonitorBinding14 binding;
    /**
     * Holds isCustomFlow() from the host; stays false under any other activity.
     */
    private boolean isVip;

    /**
     * Order matters: initView reads the fields set by readVipArgs and the view models obtained by
     * initData.
     */
    private final void init() {
        readVipArgs();
        initData();
        initView();
    }

    private final void readVipArgs() {
        // Any other host leaves payType 2, vipType 108 and isVip false, which sends initView down
        // the default-flag preselection path.
        if (getActivity() instanceof OpenVipActivity) {
            OpenVipActivity openVipActivity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(openVipActivity);
            payType = openVipActivity.getVipType();
            openVipActivity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(openVipActivity);
            isVip = openVipActivity.isCustomFlow();
            openVipActivity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(openVipActivity);
            vipType = openVipActivity.getVipSubType();
        }
    }

    private final void initData() {
        // The provider is keyed on the activity, not the fragment, so these are the same instances
        // the host activity and its other fragments use.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        viewModel = new ViewModelProvider(requireActivity).get(AiVipViewModel.class);
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        couponViewModel = new ViewModelProvider(requireActivity2).get(OavViewModel.class);
    }

    /**
     * Builds the adapter and its single display item from the card's "AIC" packet array. Each
     * packet gets its own best coupon, some packets are filtered out, one is preselected, and then
     * couponData gathers the kept packets and the coupon that fits the selected one. With no card
     * in the view model or saved state, nothing is created. With a missing or empty "AIC" array,
     * the adapter is created but never attached to the list view.
     */
    private final void initView() {
        AiVipViewModel aiVipViewModel;
        LiveData<JSONObject> liveData;
        JSONObject data;
        AiVipViewModel aiVipViewModel2;
        JSONArray ja;
        MonitorBinding14 monitorBinding14;
        MonitorBinding14 monitorBinding142;
        MonitorBinding14 monitorBinding143;
        aiVipViewModel = viewModel;
        data = null;
        if (aiVipViewModel != null && (liveData = aiVipViewModel.getAiVipCard()) != null) {
            data = liveData.getValue();
        }
        if (data != null || savedData != null) {
            couponAdapter = new DetailAdapter();
            DetailAdapter detailAdapter = couponAdapter;
            if (detailAdapter != null) {
                detailAdapter.setHost(requireActivity());
            }
            DetailAdapter detailAdapter2 = couponAdapter;
            if (detailAdapter2 != null) {
                // onOpen republishes the current selection. onBind opens the coupon picker for a
                // packet with request code 600, which onActivityResult matches.
                detailAdapter2.setListener(new DetailAdapter.DetailListener() {
                    @Override
                    public void onOpen() {
                        OpenVipCouponFragment.requestRefresh(OpenVipCouponFragment.this);
                    }

                    @Override
                    public void onClose() {
                        DetailBinder.attachListener(this);
                    }

                    @Override
                    public void onBind(OAV0001 orderPacketItem) {
                        Intrinsics.checkNotNullParameter(orderPacketItem, "bean");
                        // The picker receives the packet's current coupon code, its packet id and
                        // coupon type 1.
                        Intent intent = new Intent(getContext(), SelectVipCouponActivity.class);
                        intent.putExtra("COUPON_CODE", orderPacketItem.getCouponCode());
                        intent.putExtra("OPEN_VIP_CODE", orderPacketItem.getPacketId());
                        intent.putExtra("COUPON_TYPE", 1);
                        startActivityForResult(intent, 600);
                    }
                });
            }
            aiVipViewModel2 = viewModel;
            LiveData<JSONObject> liveData2;
            JSONObject data2;
            if (aiVipViewModel2 != null && (liveData2 = aiVipViewModel2.getAiVipCard()) != null) {
                data2 = liveData2.getValue();
            } else {
                data2 = null;
            }
            // Reads the card again and falls back to savedData in the same way as the check above.
            if (data2 != null || savedData != null) {
                if (data2 == null) {
                    data2 = savedData;
                }
                ja = data2 != null ? data2.getJSONArray("AIC") : null;
            } else {
                ja = null;
            }
            if (ja != null && ja.size() > 0) {
                // Computed once over the whole array; when true, every packet of type -300 is
                // skipped below.
                boolean x = VipUtils.containsPacket(ja);
                ArrayList<OAV0300> playBytes = new ArrayList<>();
                couponData = new OAV0300();
                ArrayList<OAV0001> arrayList = new ArrayList<>();
                for (int i = 0; i < ja.size(); i++) {
                    // Each element is serialized and parsed again so it becomes a typed OAV0001.
                    String string = ja.getJSONObject(i).toJSONString();
                    OAV0001 book = JSON.parseObject(string, OAV0001.class);
                    Intrinsics.checkNotNull(book);
                    // Runs before filtering and selection, so every packet, kept or not, carries
                    // its best coupon fields.
                    fillCouponInfo(book);
                    // When containsPacket is true, packets of type -300 are dropped from the
                    // list. That also means vip types 115 and 116 can never preselect anything.
                    if (!(x && -300 == book.getType())) {
                        // Preselect the packet matching the requested VIP type, else the default one
                        if(!isVip || payType != 2)
                        {
                            // Reached unless isVip is true and payType is 2 at the same time. If
                            // several packets carry the flag 1, each calls setBean, so the last
                            // one in array order stays selected.
                            if (1 == book.getDefaultselected()) {
                                DetailAdapter detailAdapter3 = couponAdapter;
                                if (detailAdapter3 != null) {
                                    detailAdapter3.setBean(book);
                                }
                            }
                        }
                        else if (107 == vipType && StringUtils.contains(book.getTitle(), "月", false, 2, null)) {
                            couponAdapter.setBean(book);
                        } else if (108 == vipType && StringUtils.contains(book.getTitle(), "季", false, 2, null)) {
                            couponAdapter.setBean(book);
                        } else if (109 == vipType && StringUtils.contains(book.getTitle(), "年", false, 2, null)) {
                            // A title containing "2年" also contains "年", so for vipType 109 a
                            // two-year packet matches too. In these branches the last matching
                            // packet in array order stays selected.
                            couponAdapter.setBean(book);
                        } else if (110 == vipType && StringUtils.contains(book.getTitle(), "超级", false, 2, null)) {
                            couponAdapter.setBean(book);
                        } else if (119 == vipType && StringUtils.contains(book.getTitle(), "2年", false, 2, null)) {
                            couponAdapter.setBean(book);
                        } else if (120 == vipType && StringUtils.contains(book.getTitle(), "超级", false, 2, null) && StringUtils.contains(book.getTitle(), "2年", false, 2, null)) {
                            couponAdapter.setBean(book);
                        } else if (115 == vipType && -300 == book.getType()) {
                            couponAdapter.setBean(book);
                        } else if (116 == vipType && -300 == book.getType()) {
                            couponAdapter.setBean(book);
                        }
                        // Every packet that passed the -300 filter is kept, whether or not it was
                        // selected.
                        arrayList.add(book);
                    }
                }

                // Nothing selected yet: fall back to the third packet, or the first one
                DetailAdapter detailAdapter4 = couponAdapter;
                // Example: with 5 kept packets and none selected, index 2 (the third) is chosen;
                // with 2 kept packets, index 0 is chosen.
                if ((detailAdapter4 != null ? detailAdapter4.getBean() : null) == null) {
                    if (arrayList.size() > 2) {
                        DetailAdapter detailAdapter5 = couponAdapter;
                        if (detailAdapter5 != null) {
                            detailAdapter5.setBean(arrayList.get(2));
                        }
                    } else {
                        DetailAdapter detailAdapter6 = couponAdapter;
                        if (detailAdapter6 != null) {
                            detailAdapter6.setBean(arrayList.get(0));
                        }
                    }
                }

                OAV0000 couponData2 = couponData;
                if (couponData2 != null) {
                    // Must happen before the coupon pass, because hasUsablePacket reads these kept
                    // packets.
                    couponData2.setDatas(arrayList);
                }

                OAV0000 couponData3 = couponData;
                if (couponData3 != null) {
                    OAV0000 couponData4;
                    OavViewModel couponViewModel2;
                    LiveData<JSONArray> couponsLive;
                    JSONArray jsonArray;
                    OavViewModel couponViewModel3;
                    LiveData<JSONArray> couponsLive2;
                    JSONArray jsonArray2;
                    couponViewModel2 = couponViewModel;
                    jsonArray = null;
                    if (couponViewModel2 != null && (couponsLive = couponViewModel2.getList()) != null) {
                        jsonArray = couponsLive.getValue();
                    }
                    if (jsonArray != null) {
                        couponViewModel3 = couponViewModel;
                        jsonArray2 = null;
                        if (couponViewModel3 != null && (couponsLive2 = couponViewModel3.getList()) != null) {
                            jsonArray2 = couponsLive2.getValue();
                        }
                        if (jsonArray2 != null) {
                            couponData4 = couponData;
                            Intrinsics.checkNotNull(couponData4);
                            couponData3.setCoupons(jsonArray2);
                            // Coupons are scanned in list order. A coupon counts only if its
                            // couponMoney exceeds couponData's current price and its endTime is
                            // still in the future.
                            int count = jsonArray2.size();
                            for (int i5 = 0; i5 < count; i5++) {
                                JSONObject item = jsonArray2.getJSONObject(i5);
                                String limitTime = item.getString("endTime");
                                String couponName = item.getString("couponName");
                                int money = item.getIntValue("couponMoney");
                                String usable = item.getString("usableMemInfo");
                                couponData4 = couponData;
                                Intrinsics.checkNotNull(couponData4);
                                int price = couponData4.getCouponPrice();
                                if (price < money && VipUtils.parseTime(limitTime) > System.currentTimeMillis()) {
                                    couponData4 = couponData;
                                    Intrinsics.checkNotNull(couponData4);
                                    // Once haveCoupon is true it is not checked again. While it is
                                    // false, each later qualifying coupon tests whether any kept
                                    // packet accepts it.
                                    if (!couponData4.isHaveCoupon()) {
                                        couponData4 = couponData;
                                        Intrinsics.checkNotNull(couponData4);
                                        OAV0000 orderBaseBean2 = couponData;
                                        Intrinsics.checkNotNull(orderBaseBean2);
                                        Intrinsics.checkNotNull(usable);
                                        couponData4.setHaveCoupon(hasUsablePacket(orderBaseBean2, usable));
                                    }

                                    DetailAdapter detailAdapter7 = couponAdapter;
                                    OAV0001 it = detailAdapter7 != null ? detailAdapter7.getBean() : null;
                                    // Only coupons usable for the selected packet are copied, and
                                    // each copy raises the price threshold. Example: usable
                                    // coupons worth 10, 30 and 20 in that order apply 10, then 30,
                                    // and skip 20 because 30 is not below 20. A coupon the
                                    // selected packet cannot use never raises the threshold.
                                    if (VipUtils.isUsableFor(it != null ? it.getPacketId() : null, usable)) {
                                        couponData4 = couponData;
                                        Intrinsics.checkNotNull(couponData4);
                                        couponData4.setCouponCode(couponName);
                                        couponData4 = couponData;
                                        Intrinsics.checkNotNull(couponData4);
                                        couponData4.setCouponPrice(money);
                                        couponData4 = couponData;
                                        Intrinsics.checkNotNull(couponData4);
                                        couponData4.setCouponUsableInfo(usable);
                                        couponData4 = couponData;
                                        Intrinsics.checkNotNull(couponData4);
                                        couponData4.setCouponValidity(VipUtils.parseTime(limitTime));
                                    }
                                }
                            }
                        }
                    }
                }

                OAV0300 orderPremiumBean = couponData;
                Intrinsics.checkNotNull(orderPremiumBean);
                // The adapter receives a one-element list holding couponData, not the packets
                // themselves.
                playBytes.add(orderPremiumBean);

                BaseRecyclerAdapter baseRecyclerAdapter = couponAdapter;
                if (baseRecyclerAdapter != null) {
                    baseRecyclerAdapter.setData(playBytes);
                }

                monitorBinding14 = binding;
                if (monitorBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorBinding14 = null;
                }
                // binding was set in onCreateView, which runs before onViewCreated calls init.
                monitorBinding14.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
                monitorBinding142 = binding;
                if (monitorBinding142 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    monitorBinding143 = null;
                } else {
                    monitorBinding143 = monitorBinding142;
                }
                monitorBinding143.monitorView.setCompatAdapter(couponAdapter);
            }
        }
    }


    /**
     * Static bridge that the anonymous listener uses to reach the private refreshCoupons.
     */
    public static final void requestRefresh(OpenVipCouponFragment openVipCouponFragment) {
        openVipCouponFragment.refreshCoupons();
    }

    /**
     * Publishes the selected packet to OavViewModel, or null when nothing is selected.
     */
    private static final void pushSelectedCoupon(OpenVipCouponFragment openVipCouponFragment) {
        OavViewModel couponViewModel2 = openVipCouponFragment.couponViewModel;
        if (couponViewModel2 != null) {
            DetailAdapter detailAdapter = openVipCouponFragment.couponAdapter;
            couponViewModel2.setOav(detailAdapter != null ? detailAdapter.getBean() : null);
        }
    }

    /**
     * Returns true at the first packet in the bean's list whose packet id the given usable string
     * accepts, according to VipUtils.isUsableFor. Returns false for a null or empty list.
     */
    private final boolean hasUsablePacket(OAV0000 bean, String str) {
        if (bean.getDatas() != null) {
            Collection datas = bean.getDatas();
            Intrinsics.checkNotNull(datas);
            if (!datas.isEmpty()) {
                ArrayList<OAV0001> arrayList = bean.getDatas();
                Intrinsics.checkNotNull(arrayList);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ArrayList<OAV0001> arrayList2 = bean.getDatas();
                    Intrinsics.checkNotNull(arrayList2);
                    OAV0001 orderPacketItem = arrayList2.get(i);
                    Intrinsics.checkNotNullExpressionValue(orderPacketItem, "get(...)");
                    if (VipUtils.isUsableFor(((OAV0001) orderPacketItem).getPacketId(), str)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Applies the most valuable still valid coupon that fits the packet
    private final void fillCouponInfo(OAV0001 orderPacketItem) {
        // Uses the same filter as the pass in initView, plus usability for this packet. Each
        // applied coupon raises the packet's price, so the packet ends with the highest-valued
        // qualifying coupon above its starting price. With no coupon list yet, the packet is left
        // unchanged.
        OavViewModel oavViewModel = couponViewModel;
        JSONArray coupons = null;
        if (oavViewModel != null) {
            LiveData<JSONArray> couponsLive = oavViewModel.getList();
            if (couponsLive != null) {
                coupons = couponsLive.getValue();
            }
        }
        if (coupons != null) {
            OavViewModel oavViewModel2 = couponViewModel;
            if (oavViewModel2 != null) {
                LiveData<JSONArray> couponsLive2 = oavViewModel2.getList();
                coupons = couponsLive2 != null ? couponsLive2.getValue() : null;
                if (coupons != null) {
                    int size = coupons.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        JSONObject item = coupons.getJSONObject(i3);
                        String limitTime = item.getString("endTime");
                        String couponName = item.getString("couponName");
                        int money = item.getIntValue("couponMoney");
                        String usable = item.getString("usableMemInfo");
                        if (orderPacketItem.getCouponPrice() < money && VipUtils.parseTime(limitTime) > System.currentTimeMillis() && VipUtils.isUsableFor(orderPacketItem.getPacketId(), usable)) {
                            orderPacketItem.setCouponCode(couponName);
                            orderPacketItem.setCouponPrice(money);
                            orderPacketItem.setCouponUsableInfo(usable);
                            orderPacketItem.setCouponValidity(VipUtils.parseTime(limitTime));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView set binding and after onCreate restored savedData.
        init();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view itself.
        MonitorBinding14 inflate = MonitorBinding14.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a recreated fragment receives a bundle. An empty or missing "DATA" string leaves
        // savedData null.
        if (bundle != null) {
            String string = bundle.getString("DATA");
            if (!TextUtils.isEmpty(string)) {
                savedData = JSON.parseObject(string);
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Matches the request code used in onBind and accepts result code 1, not
        // Activity.RESULT_OK (-1). A missing "CouponBean" extra passes null, which clears the
        // coupon.
        if (600 == i && 1 == i2 && intent != null) {
            applySelectedCoupon((SVC0100) intent.getParcelableExtra("CouponBean"));
        }
    }

    /**
     * Writes the picked coupon, or none when it is null, onto the selected packet, then copies
     * code, price, validity and usable info to couponData. Does nothing without an adapter or a
     * selected packet. A coupon the selected packet cannot use triggers the a_2.h call and returns
     * early, leaving both untouched.
     */
    private final void applySelectedCoupon(SVC0100 svc0100) {
        OAV0001 it;
        OAV0001 it2;
        OAV0001 it3;
        String str;
        OAV0001 it4;
        OavViewModel oavViewModel;
        DetailAdapter detailAdapter = couponAdapter;
        if (detailAdapter != null) {
            Intrinsics.checkNotNull(detailAdapter);
            if (detailAdapter.getBean() != null) {
                if (svc0100 != null) {
                    OAV0001 it5 = couponAdapter.getBean();
                    Intrinsics.checkNotNull(it5);
                    String code = it5.getPacketId();
                    if (!VipUtils.isUsableFor(code, svc0100.usableMemInfo)) {
                        a_2.h(requireContext(), "所选优惠券不适用当前所选会员");
                        return;
                    }

                }

                it = couponAdapter.getBean();
                Intrinsics.checkNotNull(it);
                // With a null coupon the packet's coupon is cleared: price 0, empty code and
                // usable info, validity 0.
                it.setCouponPrice(svc0100 != null ? svc0100.couponMoney : 0);

                it2 = couponAdapter.getBean();
                Intrinsics.checkNotNull(it2);
                String couponCode = svc0100 == null ? "" : svc0100.couponName;
                it2.setCouponCode(couponCode);

                it3 = couponAdapter.getBean();
                Intrinsics.checkNotNull(it3);
                str = svc0100 != null ? svc0100.usableMemInfo : "";
                it3.setCouponUsableInfo(str);

                it4 = couponAdapter.getBean();
                Intrinsics.checkNotNull(it4);
                it4.setCouponValidity(svc0100 == null ? 0L : VipUtils.parseTime(svc0100.endTime));

                // These copies read back from the packet, so couponData mirrors whatever was just
                // written, including the cleared values.
                OAV0000 couponData2 = couponData;
                if (couponData2 != null) {
                    OAV0001 it6 = couponAdapter.getBean();
                    Intrinsics.checkNotNull(it6);
                    couponData2.setCouponCode(it6.getCouponCode());
                }

                couponData2 = couponData;
                if (couponData2 != null) {
                    OAV0001 it6 = couponAdapter.getBean();
                    Intrinsics.checkNotNull(it6);
                    couponData2.setCouponPrice(it6.getCouponPrice());
                }

                couponData2 = couponData;
                if (couponData2 != null) {
                    OAV0001 it6 = couponAdapter.getBean();
                    Intrinsics.checkNotNull(it6);
                    couponData2.setCouponValidity(it6.getCouponValidity());
                }

                couponData2 = couponData;
                if (couponData2 != null) {
                    OAV0001 it6 = couponAdapter.getBean();
                    Intrinsics.checkNotNull(it6);
                    couponData2.setCouponUsableInfo(it6.getCouponUsableInfo());
                }

                oavViewModel = couponViewModel;
                if (oavViewModel != null) {
                    // setCount receives the current time, a value that differs on each call.
                    oavViewModel.setCount(System.currentTimeMillis());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, including after the coupon picker closes, so
        // OavViewModel receives the current selection.
        refreshCoupons();
    }

    private final void refreshCoupons() {
        // Skipped until initView has created the adapter.
        if (couponViewModel != null && couponAdapter != null) {
            MonitorBinding14 monitorBinding14 = binding;
            if (monitorBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorBinding14 = null;
            }
            // Posted to the list view, so it runs later on the main thread instead of
            // synchronously.
            monitorBinding14.monitorView.post(() -> pushSelectedCoupon(this));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Stores the card JSON under "DATA" for onCreate. Without a card nothing is stored, and a
        // restored fragment relies on the view model again.
        JSONObject dataJson = null;
        AiVipViewModel aiVipViewModel = viewModel;
        LiveData<JSONObject> liveData;
        if (aiVipViewModel != null) {
            liveData = aiVipViewModel.getAiVipCard();
            if (liveData != null) {
                dataJson = liveData.getValue();
            }
        }
        if (dataJson != null) {
            aiVipViewModel = viewModel;
            String data = null;
            if (aiVipViewModel != null) {
                liveData = aiVipViewModel.getAiVipCard();
                if (liveData != null) {
                    JSONObject current = liveData.getValue();
                    if (current != null) {
                        data = current.toJSONString();
                    }
                }
            }
            bundle.putString("DATA", data);
        }
    }


    public static final class Companion {

        private Companion() {
        }

        /**
         * No arguments are passed; the fragment reads its settings from the host activity in
         * readVipArgs.
         */
        public final OpenVipCouponFragment create() {
            return new OpenVipCouponFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

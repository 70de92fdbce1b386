/*
 * Shows the VIP packets for the hosting activity as a one-row recycler list and keeps their coupon
 * fields in step with the user's choice. On view creation it reads purchase arguments from an
 * OpenVipActivity host and takes two activity-scoped view models. It then builds packet beans from
 * the card JSON's "AIP" array, picks one as the adapter's selected bean and fills an OAV0100
 * summary with the best unexpired coupon. The card JSON comes from AiVipViewModel or, after
 * recreation, from the copy saved under "DATA". Picking a coupon launches SelectVipCouponActivity;
 * its result rewrites the selected bean and the summary, and each refresh posts the selected bean
 * to OavViewModel.
 */
package vip.coupon;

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
import com.drarorel.client.bean.oav.OAV0100;
import com.drarorel.client.core.coupon.main.activity.SelectVipCouponActivity;
import com.drarorel.client.core.vip.main.OpenVipActivity;

import app.adapter9.DetailAdapter;
import app.adapter9.DetailBinder;

import app.base.ui.BaseFragment;

import app.binding.MonitorBinding14;

import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import app.copy.VipUtils;

import app.viewmodel5.AiVipViewModel;
import app.viewmodel5.OavViewModel;

import java.util.ArrayList;

public final class VipCouponFragment extends BaseFragment {

    /**
     * Shared factory instance; callers build the fragment through Companion.create().
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Set in onCreateView; every later access throws through Intrinsics if it is still null.
     */
    private MonitorBinding14 binding;
    /**
     * Stays null until initView finds card data, so scheduleRefresh and applySelectedCoupon do
     * nothing before then.
     */
    private DetailAdapter couponAdapter;
    private OavViewModel couponViewModel;
    /**
     * Summary row shown by the adapter; it is created only in the branch of initView that also
     * sets the adapter's bean, so a non-null bean implies a non-null couponInfo.
     */
    private OAV0100 couponInfo;
    private AiVipViewModel vipViewModel;
    /**
     * Card JSON restored from the saved state, used by initView only when AiVipViewModel has no
     * card.
     */
    private JSONObject savedData;
    private boolean isMemberOpen;
    private int vipType;
    /**
     * Stays 102 unless the host is an OpenVipActivity; it is read only when isMemberOpen is true,
     * which also needs that host.
     */
    private int vipPacketType = 102;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Key written by onSaveInstanceState; an empty or missing string leaves savedData
            // null.
            String data = savedInstanceState.getString("DATA");
            if (!TextUtils.isEmpty(data)) {
                savedData = JSON.parseObject(data);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        MonitorBinding14 viewBinding = MonitorBinding14.inflate(inflater, container, false);
        binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding exists, because initView attaches the adapter to
        // binding.monitorView.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-publishes the selected packet on every resume, including the return from
        // SelectVipCouponActivity.
        scheduleRefresh();
    }

    /**
     * Static entry used by the adapter listener's onOpen to trigger the same refresh as onResume.
     */
    public static final void onAdapterChanged(VipCouponFragment fragment) {
        fragment.scheduleRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AiVipViewModel viewModel = vipViewModel;
        LiveData cardData;
        JSONObject card;
        // Saves only when the live card exists; otherwise no "DATA" key is written and onCreate
        // leaves savedData null.
        if (viewModel != null && (cardData = viewModel.getAiVipCard()) != null) {
            card = (JSONObject) cardData.getValue();
        } else {
            card = null;
        }

        if (card != null) {
            String data = null;
            AiVipViewModel currentModel = vipViewModel;
            if (currentModel != null) {
                LiveData currentData = currentModel.getAiVipCard();
                if (currentData != null) {
                    JSONObject currentCard = (JSONObject) currentData.getValue();
                    if (currentCard != null) {
                        data = currentCard.toJSONString();
                    }
                }
            }

            // The JSON text is parsed back in onCreate, so a recreated fragment can rebuild its
            // list even if the view model starts empty.
            outState.putString("DATA", data);
        }
    }

    private final void scheduleRefresh() {
        // Both are set only after initView has run with card data; before that the call is a
        // no-op.
        if (couponViewModel != null && couponAdapter != null) {
            MonitorBinding14 binding = this.binding;
            if (binding == null) {
                // Throws when the view was never created; the assignment after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                binding = null;
            }

            VipCouponFragment fragment = this;
            // Posting defers the hand-off until the view's message queue runs, and the lambda
            // re-reads both fields then, so it publishes whatever bean is selected at that moment,
            // or null.
            binding.monitorView.post(() -> {
                OavViewModel viewModel = fragment.couponViewModel;
                if (viewModel != null) {
                    DetailAdapter adapter = fragment.couponAdapter;
                    viewModel.setOav(adapter != null ? adapter.getBean() : null);
                }
            });
        }
    }

    private final void readVipArgs() {
        // With any other host the three fields keep their defaults: false, 0 and 102.
        if (getActivity() instanceof OpenVipActivity) {
            OpenVipActivity activity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            vipType = activity.getVipType();
            activity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            isMemberOpen = activity.isCustomFlow();
            activity = (OpenVipActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            vipPacketType = activity.getVipSubType();
        }

    }

    /**
     * Applies the coupon chosen in SelectVipCouponActivity; a null argument clears the coupon
     * (price 0, empty code and usable info, validity 0). It does nothing when no packet is
     * selected.
     */
    private final void applySelectedCoupon(SVC0100 ev) {
        DetailAdapter adapter = couponAdapter;
        if (adapter != null && adapter.getBean() != null) {
            OAV0001 bean;
            // A chosen coupon that is not usable for the selected packet's id aborts the method
            // before any field changes.
            if (ev != null) {
                adapter = couponAdapter;
                Intrinsics.checkNotNull(adapter);
                bean = adapter.getBean();
                Intrinsics.checkNotNull(bean);
                if (!VipUtils.isUsableFor(bean.getPacketId(), ev.usableMemInfo)) {
                    com.lanvarix.utils.library.a_2.h(requireContext(), "所选优惠券不适用当前所选会员");
                    return;
                }
            }

            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            int couponPrice;
            if (ev != null) {
                couponPrice = ev.couponMoney;
            } else {
                couponPrice = 0;
            }

            // The four fields are first written to the selected bean, then copied from that bean
            // into couponInfo, so both always carry the same coupon.
            bean.setCouponPrice(couponPrice);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            String couponCode;
            if (ev == null) {
                couponCode = "";
            } else {
                couponCode = ev.couponName;
            }

            bean.setCouponCode(couponCode);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            String couponUsableInfo;
            if (ev == null) {
                couponUsableInfo = "";
            } else {
                couponUsableInfo = ev.usableMemInfo;
            }

            bean.setCouponUsableInfo(couponUsableInfo);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            long couponValidity;
            if (ev == null) {
                couponValidity = 0L;
            } else {
                couponValidity = VipUtils.parseTime(ev.endTime);
            }

            bean.setCouponValidity(couponValidity);
            // Safe to unwrap here because a selected bean exists only after initView created
            // couponInfo.
            OAV0000 info = couponInfo;
            Intrinsics.checkNotNull(info);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            info.setCouponCode(bean.getCouponCode());
            info = couponInfo;
            Intrinsics.checkNotNull(info);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            info.setCouponPrice(bean.getCouponPrice());
            info = couponInfo;
            Intrinsics.checkNotNull(info);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            info.setCouponUsableInfo(bean.getCouponUsableInfo());
            info = couponInfo;
            Intrinsics.checkNotNull(info);
            adapter = couponAdapter;
            Intrinsics.checkNotNull(adapter);
            bean = adapter.getBean();
            Intrinsics.checkNotNull(bean);
            info.setCouponValidity(bean.getCouponValidity());
            OavViewModel viewModel = couponViewModel;
            if (viewModel != null) {
                // Stamps the count with the current time, so each applied selection gives it a new
                // value.
                viewModel.setCount(System.currentTimeMillis());
            }
        }

    }

    /**
     * Scans the coupon list in OavViewModel and copies onto the bean any coupon that pays more
     * than the bean's current price, has not expired and is usable for the bean's packet id.
     * Because each copy raises the bean's price, the bean ends with the highest such coupon, and
     * on a tie the first one found stays. Example: usable unexpired coupons of 5, 20 and 10
     * against a bean at 0 give 5, then 20, and 10 is rejected.
     */
    private final void applyBestCoupon(OAV0001 bean) {
        OavViewModel viewModel = couponViewModel;
        JSONArray coupons = null;
        LiveData listData;
        JSONArray currentCoupons;
        if (viewModel != null && (listData = viewModel.getList()) != null) {
            currentCoupons = (JSONArray) listData.getValue();
        } else {
            currentCoupons = null;
        }

        if (currentCoupons != null) {
            viewModel = couponViewModel;
            if (viewModel != null) {
                LiveData data = viewModel.getList();
                if (data != null) {
                    coupons = (JSONArray) data.getValue();
                }
            }

            if (coupons != null) {
                int size = coupons.size();

                for (int i = 0; i < size; ++i) {
                    JSONObject item = coupons.getJSONObject(i);
                    String endTime = item.getString("endTime");
                    String couponCode = item.getString("couponName");
                    int couponPrice = item.getIntValue("couponMoney");
                    String couponUsableInfo = item.getString("usableMemInfo");
                    // Expiry is checked against the wall clock each time, so an expired coupon
                    // never replaces the current one, whatever its value.
                    if (bean.getCouponPrice() < couponPrice && VipUtils.parseTime(endTime) > System.currentTimeMillis() && VipUtils.isUsableFor(bean.getPacketId(), couponUsableInfo)) {
                        bean.setCouponCode(couponCode);
                        bean.setCouponPrice(couponPrice);
                        bean.setCouponUsableInfo(couponUsableInfo);
                        bean.setCouponValidity(VipUtils.parseTime(endTime));
                    }
                }
            }
        }

    }

    /**
     * Returns true as soon as one packet in ev's data is usable under usableInfo; a null or empty
     * packet list gives false.
     */
    private final boolean hasPacketCoupon(OAV0000 ev, String usableInfo) {
        if (ev.getDatas() != null) {
            ArrayList<OAV0001> datas = ev.getDatas();
            Intrinsics.checkNotNull(datas);
            if (!datas.isEmpty()) {
                datas = ev.getDatas();
                Intrinsics.checkNotNull(datas);
                int size = datas.size();

                for (int i = 0; i < size; ++i) {
                    datas = ev.getDatas();
                    Intrinsics.checkNotNull(datas);
                    OAV0001 item = datas.get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    if (VipUtils.isUsableFor(item.getPacketId(), usableInfo)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Order matters: initView uses the arguments from readVipArgs and the view models from
     * initData.
     */
    private final void init() {
        readVipArgs();
        initData();
        initView();
    }

    private final void initData() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // A ViewModelProvider over the activity returns the same instance for that activity, so
        // these models are shared with the host and its other fragments.
        vipViewModel = (new ViewModelProvider(activity)).get(AiVipViewModel.class);
        activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        couponViewModel = (new ViewModelProvider(activity)).get(OavViewModel.class);
    }

    private final void initView() {
        AiVipViewModel viewModel = vipViewModel;
        LiveData cardData;
        JSONObject card;
        if (viewModel != null && (cardData = viewModel.getAiVipCard()) != null) {
            card = (JSONObject) cardData.getValue();
        } else {
            card = null;
        }

        // Without a live or saved card no adapter is created and the view stays empty.
        if (card == null && savedData == null) {
            return;
        }

        // The host activity is passed to the adapter before any data is set.
        couponAdapter = new DetailAdapter();
        DetailAdapter adapter = couponAdapter;
        if (adapter != null) {
            adapter.setHost(requireActivity());
        }

        adapter = couponAdapter;
        if (adapter != null) {
            adapter.setListener(new DetailAdapter.DetailListener() {
                @Override
                public void onBind(OAV0001 ev) {
                    Intrinsics.checkNotNullParameter(ev, "bean");
                    // Opens the coupon picker with the current coupon and packet id; the result
                    // comes back through onActivityResult with request code 600.
                    Intent intent = new Intent(VipCouponFragment.this.getContext(), SelectVipCouponActivity.class);
                    intent.putExtra("COUPON_CODE", ev.getCouponCode());
                    intent.putExtra("OPEN_VIP_CODE", ev.getPacketId());
                    intent.putExtra("COUPON_TYPE", 1);
                    VipCouponFragment.this.startActivityForResult(intent, 600);
                }

                @Override
                public void onOpen() {
                    onAdapterChanged(VipCouponFragment.this);
                }

                @Override
                public void onClose() {
                    DetailBinder.attachListener(this);
                }
            });
        }

        viewModel = vipViewModel;
        if (viewModel != null && (cardData = viewModel.getAiVipCard()) != null) {
            card = (JSONObject) cardData.getValue();
        } else {
            card = null;
        }

        JSONArray couponList;
        // The live card takes priority; savedData is used only when the view model has none.
        if (card == null && (card = savedData) == null) {
            couponList = null;
        } else {
            couponList = card.getJSONArray("AIP");
        }

        if (couponList != null && couponList.size() > 0) {
            // When this is true, items of type -300 are left out of the packets and cannot be
            // selected.
            boolean hasPacket = VipUtils.containsPacket(couponList);
            ArrayList infoList = new ArrayList<>();
            couponInfo = new OAV0100();
            ArrayList<OAV0001> packets = new ArrayList<>();
            int size = couponList.size();

            for (int i = 0; i < size; ++i) {
                // Each item is converted to an OAV0001 and given its best coupon before it is
                // selected or listed.
                OAV0001 item = JSON.parseObject(couponList.getJSONObject(i).toJSONString(), OAV0001.class);
                Intrinsics.checkNotNull(item);
                applyBestCoupon(item);
                if (!hasPacket || -300 != item.getType()) {
                    // In this flow a packet is selected by its title or type; otherwise the packet
                    // marked defaultselected 1 is chosen. In both cases every match calls setBean,
                    // so the last match in the array wins.
                    if (isMemberOpen && 0 == vipType) {
                        boolean matched;
                        // Each packet subtype has its own title substring. For 103 a title
                        // containing "2年" also contains "年", so it matches too; if it comes after
                        // the "年" packet it is the one selected.
                        if ((101 == vipPacketType && StringUtils.contains(item.getTitle(), "月", false, 2, null))
                                || (102 == vipPacketType && StringUtils.contains(item.getTitle(), "季", false, 2, null))
                                || (103 == vipPacketType && StringUtils.contains(item.getTitle(), "年", false, 2, null))
                                || (117 == vipPacketType && StringUtils.contains(item.getTitle(), "2年", false, 2, null))) {
                            matched = true;
                        } else if ((111 != vipPacketType || -300 != item.getType()) && (112 != vipPacketType || -300 != item.getType())) {
                            matched = false;
                        } else {
                            matched = true;
                        }

                        if (matched) {
                            adapter = couponAdapter;
                            if (adapter != null) {
                                adapter.setBean(item);
                            }
                        }

                    } else if (1 == item.getDefaultselected()) {
                        adapter = couponAdapter;
                        if (adapter != null) {
                            adapter.setBean(item);
                        }
                    }

                    // Every item that passed the type filter is listed, selected or not.
                    packets.add(item);
                }
            }

            // Nothing selected yet: fall back to the third packet, or the first when there are fewer
            adapter = couponAdapter;
            if ((adapter != null ? adapter.getBean() : null) == null) {
                if (packets.size() > 2) {
                    adapter = couponAdapter;
                    if (adapter != null) {
                        adapter.setBean(packets.get(2));
                    }
                } else {
                    adapter = couponAdapter;
                    if (adapter != null) {
                        adapter.setBean(packets.get(0));
                    }
                }
            }

            OAV0000 info = couponInfo;
            if (info != null) {
                info.setDatas(packets);
            }

            // With couponInfo filled with packets, the same coupon list now fills the summary, and
            // haveCoupon is set.
            if (couponInfo != null) {
                OavViewModel listModel = couponViewModel;
                LiveData listData;
                JSONArray currentCoupons;
                if (listModel != null && (listData = listModel.getList()) != null) {
                    currentCoupons = (JSONArray) listData.getValue();
                } else {
                    currentCoupons = null;
                }

                if (currentCoupons != null) {
                    listModel = couponViewModel;
                    JSONArray coupons;
                    if (listModel != null && (listData = listModel.getList()) != null) {
                        coupons = (JSONArray) listData.getValue();
                    } else {
                        coupons = null;
                    }

                    if (coupons != null) {
                        info = couponInfo;
                        Intrinsics.checkNotNull(info);
                        // The whole list goes into the summary even if no coupon in it is applied.
                        info.setCoupons(coupons);
                        int couponCount = coupons.size();

                        for (int index = 0; index < couponCount; ++index) {
                            JSONObject couponItem = coupons.getJSONObject(index);
                            String endTime = couponItem.getString("endTime");
                            String couponCode = couponItem.getString("couponName");
                            int couponMoney = couponItem.getIntValue("couponMoney");
                            String couponUsableInfo = couponItem.getString("usableMemInfo");
                            info = couponInfo;
                            Intrinsics.checkNotNull(info);
                            // Candidates must beat the summary's current price; since the price
                            // changes only when a coupon is applied, the summary keeps the highest
                            // unexpired coupon usable for the selected packet.
                            if (info.getCouponPrice() < couponMoney && VipUtils.parseTime(endTime) > System.currentTimeMillis()) {
                                info = couponInfo;
                                Intrinsics.checkNotNull(info);
                                // Once one candidate is usable for any packet, haveCoupon stays
                                // true and the check is skipped.
                                if (!info.isHaveCoupon()) {
                                    info = couponInfo;
                                    Intrinsics.checkNotNull(info);
                                    OAV0100 packetInfo = couponInfo;
                                    Intrinsics.checkNotNull(packetInfo);
                                    Intrinsics.checkNotNull(couponUsableInfo);
                                    info.setHaveCoupon(hasPacketCoupon(packetInfo, couponUsableInfo));
                                }

                                adapter = couponAdapter;
                                OAV0001 selected;
                                String packetId;
                                if (adapter != null && (selected = adapter.getBean()) != null) {
                                    packetId = selected.getPacketId();
                                } else {
                                    packetId = null;
                                }

                                // Only coupons usable for the selected packet's id are copied; a
                                // coupon for another packet can still set haveCoupon above.
                                if (VipUtils.isUsableFor(packetId, couponUsableInfo)) {
                                    info = couponInfo;
                                    Intrinsics.checkNotNull(info);
                                    info.setCouponCode(couponCode);
                                    info = couponInfo;
                                    Intrinsics.checkNotNull(info);
                                    info.setCouponPrice(couponMoney);
                                    info = couponInfo;
                                    Intrinsics.checkNotNull(info);
                                    info.setCouponUsableInfo(couponUsableInfo);
                                    info = couponInfo;
                                    Intrinsics.checkNotNull(info);
                                    info.setCouponValidity(VipUtils.parseTime(endTime));
                                }
                            }
                        }
                    }
                }
            }

            OAV0100 standardInfo = couponInfo;
            Intrinsics.checkNotNull(standardInfo);
            // The adapter always gets a single row: the summary, which carries all packets in its
            // data.
            infoList.add(standardInfo);
            BaseRecyclerAdapter recyclerAdapter = couponAdapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.setData(infoList);
            }

            MonitorBinding14 viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding = null;
            }

            viewBinding.monitorView.setLayoutManager(new LinearLayoutManager(requireContext()));
            viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                viewBinding = null;
            }

            // The adapter is attached only after its data and the layout manager are set.
            viewBinding.monitorView.setCompatAdapter(couponAdapter);
        }

    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 600 from the picker with result code 1 and an intent is handled; other
        // results, including a cancelled picker, leave the coupon unchanged.
        if (requestCode == 600 && resultCode == 1 && data != null) {
            applySelectedCoupon((SVC0100) data.getParcelableExtra("CouponBean"));
        }
    }

    /**
     * Builds new fragment instances. The constructor that takes a marker ignores its argument and
     * delegates to the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public final VipCouponFragment create() {
            return new VipCouponFragment();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

    }
}

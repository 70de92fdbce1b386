/*
 * Shows the membership packets fetched from the server, keeps track of the selected one and its
 * price, and takes the user through login, an agreement dialog and payment to buy it. init runs
 * once the view exists: it registers a local receiver and calls loadPackets, which shows the
 * loading child, lets VipUtils.loadPacketIds run and hands it fetchPackets as the next step. The
 * response is parsed into OOV0001 items, wrapped in one OOV0100 and given to OovListAdapter.
 * Purchase runs from startPurchase to confirmAgreement, then purchaseSelected, and on success
 * handlePurchase, which reloads the packets.
 */
package app.fragment3;

import app.base.ui.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.OOV.OOV0001;
import com.drarorel.client.bean.OOV.OOV0100;
import com.drarorel.client.bean.OPV.OPV0200;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.HeaderItemBinding;
import app.broadcast.AppBroadcasts;
import app.copy.VipUtils;
import app.dialog11.BindPhoneDialog;
import app.dialog11.GiftRightsDialog;
import app.dialog11.PayDialogCallbacks;
import app.dialog11.TextActionDialog;
import app.dialog11.VipPayDialog2;
import app.membership.OovListAdapter;
import app.membership.OpvListAdapter;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ReceiverUtils;
import app.util.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

/**
 * Acts as the click listener for every clickable view in the binding, and onClick routes each
 * click by view id.
 */
public class VipFragment extends BaseFragment implements View.OnClickListener, OpvListAdapter.OpvSelectListener {

    /**
     * Set in onCreateView; every later view update reaches the layout through it.
     */
    private HeaderItemBinding mBinding;

    /**
     * A new adapter is created on each successful response. The price, agreement and purchase
     * steps all read the selection from it, so they need a load to have succeeded first.
     */
    private OovListAdapter mAdapter;
    /**
     * Kept so registerReceiver can unregister an earlier instance and onDestroy can unregister the
     * current one.
     */
    private UserStateReceiver mReceiver;
    /**
     * Kept so a reload can remove the previous listener before adding its own; without that, each
     * load would stack one more listener on the same RecyclerView.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = HeaderItemBinding.inflate(inflater, container, false);
        mBinding.setClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public void init() {
        registerReceiver();
        loadPackets();
    }

    @Override
    public void onOpvSelected(OPV0200 opv) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Refresh retries the whole load, and the purchase button starts the same flow as the
        // list's secondary click.
        if (id == R.id.do_state_refresh) {
            loadPackets();
        } else if (id == R.id.purchase_vip) {
            startPurchase();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is removed only here, so it stays registered across reloads until the
        // fragment itself is destroyed.
        ReceiverUtils.unregisterLocalReceiver(getContext(), mReceiver);
    }

    // State animator children: 0 = loading, 1 = content, 2 = error
    private void loadPackets() {
        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 0);
        VipUtils.loadPacketIds(this, this::fetchPackets);
    }

    private void fetchPackets() {
        VipUtils.fetchPrivilegeList(new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String rawResponse) {
                // Any exception here, including one thrown inside onDataLoaded while the list is
                // built, ends on the error child instead of leaving the callback.
                try {
                    JSONObject object = JSONObject.parseObject(rawResponse);
                    // Only a code of 1 counts as success; a missing code reads as 0 and shows the
                    // error child.
                    if (1 == object.getIntValue("code")) {
                        onDataLoaded(object);
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 2);
                    }
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 2);
                }
            }

            @Override
            public void onError(Exception exception) {
                ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 2);
            }
        });
    }

    /**
     * Builds a fresh adapter and fills it from the hp array. When nothing throws, it ends on the
     * content child even if hp is absent or empty; in that case the list is not set up and no
     * price is shown.
     */
    private void onDataLoaded(JSONObject object) {
        mAdapter = new OovListAdapter();
        mAdapter.setListener(new OovListAdapter.OovActionListener() {
            @Override
            public void onPrimaryClick() {
                updatePrice();
            }

            @Override
            public void onSecondaryClick() {
                startPurchase();
            }
        });

        JSONArray hpArray = object.getJSONArray("hp");
        if (hpArray != null && !hpArray.isEmpty()) {
            // Decided once over the whole raw array, before any item is parsed.
            boolean hasSpecial = VipUtils.containsPacket(hpArray);
            List<Object> itemList = new ArrayList<>();
            OOV0100 packetList = new OOV0100();
            ArrayList<OOV0001> datas = new ArrayList<>();
            for (int i = 0; i < hpArray.size(); i++) {
                // Each element is written back to a JSON string and parsed into OOV0001, so the
                // bean's own field mapping applies.
                OOV0001 pk = JSON.parseObject(hpArray.getJSONObject(i).toJSONString(), OOV0001.class);
                // Packets of type -300 are left out when the list flags them
                if (hasSpecial && -300 == pk.getType()) {
                    continue;
                }
                // If several items have defaultselected 1, the last one wins, because each call
                // replaces the previous selection.
                if (1 == pk.getDefaultselected()) {
                    mAdapter.setSelectedItem(pk);
                }
                datas.add(pk);
            }
            // Falls back to the first kept item when no item is flagged as the default.
            if (mAdapter.getSelectedItem() == null) {
                mAdapter.setSelectedItem(datas.get(0));
            }
            // The adapter's data is a one-element list whose only entry is the OOV0100 wrapper
            // holding every kept packet.
            packetList.setDatas(datas);
            itemList.add(packetList);
            mAdapter.setData(itemList);
            mBinding.mHeader.mRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            if (mScrollListener != null) mBinding.mHeader.mRecycler.removeOnScrollListener(mScrollListener);
            // Shows the sticky title once the scroll offset passes the bottom of the rights view
            // inside the first visible child. For example, a top of 40 and a height of 200 give an
            // offset of 240, so the title appears at 241 and hides again at 240 or less.
            mScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (recyclerView.getChildCount() > 0) {
                        View rightsView = recyclerView.getChildAt(0).findViewById(R.id.list_oov_head_rights);
                        int scrollY = recyclerView.computeVerticalScrollOffset();
                        int offset = rightsView.getTop() + rightsView.getMeasuredHeight();
                        if (scrollY > offset) mBinding.mHeader.mStickyTitle.setVisibility(View.VISIBLE);
                        else mBinding.mHeader.mStickyTitle.setVisibility(View.GONE);
                    }
                }
            };
            mBinding.mHeader.mRecycler.addOnScrollListener(mScrollListener);
            mBinding.mHeader.mRecycler.setCompatAdapter(mAdapter);
            // Filled right after the selection is settled, so the header price matches the
            // selected packet.
            updatePrice();
        }
        ViewAnimatorUtils.showChild(mBinding.mStateAnimator, 1);
    }

    /**
     * Only a packet whose currency is exactly CNY gets the yuan sign. A null packet, a null
     * currency and every other code get the dollar sign, and both signs are padded with spaces.
     */
    private String currencySymbol(OOV0001 packet) {
        return packet != null && TextUtils.equals("CNY", packet.getCurrency()) ? " ¥ " : " $ ";
    }

    private void updatePrice() {
        // Does nothing without a selection, but mAdapter itself must already exist, and only a
        // loaded response creates it.
        if (mAdapter.getSelectedItem() != null) {
            mBinding.mHeader.mCurrency.setText(currencySymbol(mAdapter.getSelectedItem()));
            mBinding.mHeader.mPrice.setText(VipUtils.formatPrice(mAdapter.getSelectedItem().getPrice()));
        }
    }

    private void startPurchase() {
        // A logged-out user is sent to login and the flow stops there; the later login broadcast
        // reloads the packets rather than resuming the purchase.
        if (AccountPrefs.isLoggedIn()) {
            confirmAgreement();
        } else {
            ActivityNavigator.startLogin(getContext());
        }
    }

    /**
     * Sends a PUT with the user id to the cert-auth URL. It opens the bind-phone dialog only when
     * the response has neither Code 1 nor Success true and the fragment is still attached. Note
     * the capitalised field names, unlike the code field read for the packet list; errors are
     * ignored.
     */
    private void showLoginPrompt() {
        HttpRequests.putWithUid("V8", ApiUrls.certAuthUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String rawResponse) {
                JSONObject jsonObject = JSON.parseObject(rawResponse);
                int code = jsonObject.getIntValue("Code");
                boolean ok = jsonObject.getBooleanValue("Success");
                if (1 != code && !ok && isAdded()) {
                    BindPhoneDialog.Companion.show(getParentFragmentManager());
                }
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    private void confirmAgreement() {
        // Once expanded is set, later purchases skip the agreement dialog for this adapter; a
        // reload creates a new adapter, so the dialog is shown again.
        if (mAdapter.isExpanded()) {
            purchaseSelected();
        } else {
            TextActionDialog.FACTORY.show(getParentFragmentManager(),
                    "我已阅读并同意《示例文库会员服务使用协议》，确认开通套餐。",
                    new TextActionDialog.ClickListener() {
                        @Override
                        public void onConfirm() {
                            // Marks the agreement as accepted and redraws every item so views
                            // bound to the flag pick up the change before payment opens.
                            mAdapter.setExpanded(true);
                            mAdapter.notifyDataSetChanged();
                            purchaseSelected();
                        }
                    });
        }
    }

    private void purchaseSelected() {
        // Without a selection the purchase silently does nothing.
        if (mAdapter.getSelectedItem() == null) return;
        ONV0002 vip = toOrder(mAdapter.getSelectedItem());
        // The same order object goes to the pay dialog and, on success, to handlePurchase.
        VipPayDialog2.show(getParentFragmentManager(), vip, new PayDialogCallbacks.PayResultListener() {
            @Override
            public void onSuccess(String content) {
                AppBroadcasts.notifyOpenVipSuccess();
                handlePurchase(vip, content);
            }

            @Override
            public void onFailure() {
                com.lanvarix.utils.library.a_2.r(getContext(), "开通失败");
            }
        });
    }

    /**
     * Copies the packet's fields into a new order and resets the coupon fields: an empty code and
     * usable info, a price of 0 and a validity of 0.
     */
    private ONV0002 toOrder(OOV0001 packet) {
        ONV0002 order = new ONV0002();
        order.setType(packet.getType());
        order.setVipCode(packet.getPacketId());
        order.setVipName(packet.getTitle());
        order.setVipTerm(packet.getCardTerms());
        order.setVipType(packet.getVipType());
        order.setVipPrice(packet.getPrice());
        order.setCouponCode("");
        order.setCurrency(packet.getCurrency());
        order.setVipOPrice(packet.getOprice());
        order.setVipCnyPrice(packet.getCnyprice());
        order.setCouponPrice(0D);
        order.setCouponValidity(0L);
        order.setAlipayLimit(packet.getAlipayLimit());
        order.setCouponUsableInfo("");
        order.setSuccessContent(packet.getSuccessContent());
        return order;
    }

    /**
     * Chooses the follow-up by vip type. Types 107, 307, 110, 120, 310 and 410 open the gift
     * dialog with an empty domain name. The other listed types open it with the fixed label only
     * when the stored success style is alert; otherwise they open a success page built from the
     * pay result and the login uid. Any other type opens nothing.
     */
    private void handlePurchase(ONV0002 vip, String resp) {
        switch (vip.getVipType()) {
            case 107:
            case 307:
                showConfirmDialog(vip, "");
                break;
            case 110:
            case 120:
            case 310:
            case 410:
                showConfirmDialog(vip, "");
                break;
            case 111:
            case 112:
            case 121:
            case 122:
            case 311:
            case 312:
            case 411:
            case 412:
                // A null or empty stored style takes the success-page branch.
                if (!TextUtils.isEmpty(AppPrefs.getVipPaySuccessStyle()) && AppPrefs.getVipPaySuccessStyle().equals("alert")) {
                    showConfirmDialog(vip, "季度年度");
                } else {
                    String uid = AccountPrefs.getLoginUid();
                    String url = ApiUrls.vipSuccessUrl(resp, uid);
                    ActivityNavigator.startOpenVipSuccess(requireContext(), url);
                }
                break;
            default:
                break;
        }

        // The reload starts right after the dialog or page is opened, not after it closes, so the
        // list refreshes behind it.
        loadPackets();
    }

    private void showConfirmDialog(ONV0002 vip, String domainName) {
        GiftRightsDialog.FACTORY.show(getParentFragmentManager(), vip.getVipName(), domainName, vip.getType(), vip.getSuccessContent(),
                new com.lanvarix.cube.library.a_2.a_3() {
                    @Override
                    public void a(int type) {
                        if (-300 == vip.getType()) {
                            showLoginPrompt();
                        }
                    }
                });
    }

    private void registerReceiver() {
        // Unregisters any earlier instance first, so repeated init calls leave exactly one
        // receiver registered.
        if (mReceiver != null) ReceiverUtils.unregisterLocalReceiver(requireContext(), mReceiver);
        mReceiver = new UserStateReceiver();
        IntentFilter quitFilter = new IntentFilter();
        quitFilter.addAction("com.drarorel.client.user.quit.success");
        quitFilter.addAction("com.drarorel.client.user.avatar.change");
        quitFilter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(requireContext(), mReceiver, quitFilter);
    }

    /**
     * An inner class so it can call isAdded and loadPackets. The isAdded check stops reloads after
     * the fragment is detached, since the receiver stays registered until onDestroy.
     */
    class UserStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isAdded()) return;
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    // Quit and login both reload the packets, and any other action received here
                    // is ignored.
                    case "com.drarorel.client.user.quit.success":
                    case "com.drarorel.client.user.login.success":
                        loadPackets();
                        break;
                }
            }
        }
    }
}

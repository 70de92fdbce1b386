/*
 * Loads the logged-in user's coupons the first time the fragment is both created and visible, and
 * shows them in a RecyclerView. loadCoupons shows the loading child of the switcher and posts a
 * JSON request. The anonymous callback reports back through the static onCouponsReceived or
 * onLoadFailed helpers, which call showCouponList or showErrorState. Those pick child 1 for the
 * list, 3 for empty and 2 for error. onActivityCreated and onUserVisible share the loadStarted
 * flag, so only one automatic load runs, while onClick reloads whenever it is called. Tapping a
 * coupon opens the voucher center.
 */
package app.coupon.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.coupon.bean.CouponBean;

import java.util.List;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import log.Logger;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.adapter12.DiscountCouponAdapter;
import app.base.ui.LazyFragment;
import app.binding.RecyclerListBinding8;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import coupon.CouponRequest;

/**
 * 我的卡券列表
 */
public class CouponListFragment extends LazyFragment implements DiscountCouponAdapter.OnCouponSelectedListener, View.OnClickListener {

    /**
     * Assigned in onCreateView; loadCoupons and both show methods read it, so none of them may run
     * before the view is inflated.
     */
    private RecyclerListBinding8 binding;

    /**
     * 开始加载 标记
     */
    private boolean loadStarted = false;

    private void loadCoupons() {
        // Set before the request goes out, so a second lifecycle callback arriving while it is in
        // flight does not start another load.
        loadStarted = true;
        // Child 0 stays on screen until the callback switches to the list, empty or error child.
        ViewAnimatorUtils.showChild(binding.switcher, 0);

        // Both filter values are fixed here and go unchanged into CouponRequest.buildJson together
        // with the login user name.
        int expireState = 0;
        int couponType = 0;

        String payload = CouponRequest.buildJson(AccountPrefs.getLoginUserName(), expireState, couponType);

        // Every path through this callback ends in onCouponsReceived or onLoadFailed, so the
        // loading child is always replaced.
        HttpRequests.postJsonWithPayload(ApiUrls.ecRemoteUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the same error child as a bad response code.
                onLoadFailed(CouponListFragment.this);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug(" alex onSuccess: " + body);

                    JSONObject jsObj = JSON.parseObject(body);

                    // getIntValue returns 0 when the key is missing, so a body without "error"
                    // takes the empty-list branch.
                    int error = jsObj.getIntValue("error");                 // 页面请求标识

                    if (error == 1) {                                       // 页面信息获取成功

                        // The "rows" string is parsed as a JSON array of CouponBean; a parse
                        // exception is caught below and shown as the error state.
                        List<CouponBean> couponBeans = JSON.parseArray(jsObj.getString("rows"), CouponBean.class);

                        onCouponsReceived(CouponListFragment.this, couponBeans);

                    } else if (error == 0) {                                    // 当前页面无数据，避免数据空白停留在默认等待界面。

                        // Passing null makes showCouponList choose the empty child instead of
                        // leaving the loading child up.
                        onCouponsReceived(CouponListFragment.this, null);

                    } else {                                                        // 获取页面信息失败

                        // Any other code, for example 2 or -1, is handled as a failed load.
                        onLoadFailed(CouponListFragment.this);
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object, including one for which parseObject
                    // returns null, ends here on the error child.
                    onLoadFailed(CouponListFragment.this);
                }

            }
        });

    }


    /**
     * Static bridge from the anonymous callback to the private error view; the fragment is passed
     * in explicitly.
     */
    static void onLoadFailed(CouponListFragment fragment) {
        fragment.showErrorState();
    }

    static void onCouponsReceived(CouponListFragment fragment, List<CouponBean> coupons) {
        fragment.showCouponList(coupons);
    }


    /**
     * 显示异常状态页面
     */
    private void showErrorState() {
        ViewAnimatorUtils.showChild(binding.switcher, 2);
    }

    /**
     * 显示页面内容
     */
    private void showCouponList(List<CouponBean> couponBeans) {
        // A null or empty list, or a fragment that is no longer added, falls to the else branch
        // and shows child 3.
        if (isAdded() && null != couponBeans && couponBeans.size() > 0) {
            ViewAnimatorUtils.showChild(binding.switcher, 1);
            binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Spacing of 10dp above the first item and 10dp below each item.
            binding.listView.addItemDecoration(new SmallSpacingDecoration(getContext()));
            // The fragment is passed as the adapter's selection listener, which routes item taps
            // to onCouponSelected.
            binding.listView.setAdapter(new DiscountCouponAdapter(couponBeans, this));
        } else {
            ViewAnimatorUtils.showChild(binding.switcher, 3);
        }
    }


    public static CouponListFragment newInstance() {
        return new CouponListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = RecyclerListBinding8.inflate(inflater, container, false);
        // Views in the layout that use this listener reach onClick, which reruns loadCoupons.
        binding.setClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onCouponSelected(CouponBean couponBean) {
        // The chosen coupon is ignored; every tap opens the same voucher center screen.
        ActivityNavigator.VoucherNavigator.startVoucherCenter(getContext());
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // Handles a fragment that becomes visible after it was set up but before any load started.
        if (isInitialized() && !loadStarted) {
            loadCoupons();
        }
    }

    @Override
    public void init() {
        // nothing to do
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Handles a fragment that is already visible when its activity is created, so that page
        // loads without waiting for onUserVisible.
        if (getUserVisibleHint() && !loadStarted) {
            loadCoupons();
        }
    }

    @Override
    public void onClick(View v) {
        // loadStarted is not checked here, so each click sends a new request.
        loadCoupons();
    }
}

/*
 * Requests the user's coupons with a second, fixed pair of filter values and lists them without
 * tap handling. The fragment loads the first time it is created and visible, then shows the result
 * in a switcher. loadCoupons posts the request and shows the loading child. The callback goes
 * through the static onCouponsReceived and onLoadFailed helpers to showCouponList or
 * showErrorState. Those pick child 1 for the list, 3 for empty and 2 for error. The loadStarted
 * flag limits the automatic lifecycle load to one run, and onClick can trigger a reload at any
 * time.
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
import app.adapter12.DiscountCouponFooterAdapter;
import app.base.ui.LazyFragment;
import app.binding.RecyclerBinding7;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import coupon.CouponRequest;

public class CouponSimpleListFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; contentSwitcher and recyclerView are read by every load and
     * display method.
     */
    private RecyclerBinding7 binding;

    /**
     * 开始加载 标记
     */
    private boolean loadStarted = false;

    private void loadCoupons() {
        // Marked before the request so onUserVisible and onActivityCreated cannot both start a
        // load.
        loadStarted = true;

        // Loading child; it stays visible until the response callback picks another child.
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 0);

        // These filter values differ from the ones used by CouponListFragment and are passed
        // unchanged to CouponRequest.buildJson.
        int expireState = -1;
        int couponType = 1;

        String payload = CouponRequest.buildJson(AccountPrefs.getLoginUserName(), expireState, couponType);

        // Every branch of this callback, including the catch, moves the switcher off the loading
        // child.
        HttpRequests.postJsonWithPayload(ApiUrls.ecRemoteUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onLoadFailed(CouponSimpleListFragment.this);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.debug(" alex onSuccess: " + body);

                    JSONObject jsObj = JSON.parseObject(body);

                    // A missing "error" key reads as 0 and therefore shows the empty child.
                    int error = jsObj.getIntValue("error");                 // 页面请求标识

                    if (error == 1) {                                       // 页面信息获取成功

                        // The "rows" value is parsed into CouponBean objects; a malformed array
                        // throws and is caught below.
                        List<CouponBean> couponBeans = JSON.parseArray(jsObj.getString("rows"), CouponBean.class);

                        onCouponsReceived(CouponSimpleListFragment.this, couponBeans);

                    } else if (error == 0) {                                    // 当前页面无数据，避免数据空白停留在默认等待界面。

                        // A null list is what makes showCouponList show the empty child.
                        onCouponsReceived(CouponSimpleListFragment.this, null);

                    } else {                                                        // 获取页面信息失败

                        // Codes other than 0 and 1 count as failure.
                        onLoadFailed(CouponSimpleListFragment.this);
                    }
                } catch (Exception e) {
                    // Covers unparsable bodies and a null result from parseObject, ending on the
                    // error child.
                    onLoadFailed(CouponSimpleListFragment.this);
                }

            }
        });


    }


    /**
     * Static helper called from the anonymous callback so it can reach the private showErrorState.
     */
    static void onLoadFailed(CouponSimpleListFragment fragment) {
        fragment.showErrorState();
    }

    static void onCouponsReceived(CouponSimpleListFragment fragment, List<CouponBean> coupons) {
        fragment.showCouponList(coupons);
    }


    /**
     * 显示异常状态页面
     */
    private void showErrorState() {
        ViewAnimatorUtils.showChild(binding.contentSwitcher, 2);
    }

    /**
     * 显示页面内容
     */
    private void showCouponList(List<CouponBean> couponBeans) {
        // Only a non-empty list on an added fragment shows child 1; every other case shows child
        // 3.
        if (isAdded() && null != couponBeans && couponBeans.size() > 0) {
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 1);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.addItemDecoration(new SmallSpacingDecoration(getContext()));
            // The footer adapter takes only the list and no listener, so taps on coupons do
            // nothing here.
            binding.recyclerView.setAdapter(new DiscountCouponFooterAdapter(couponBeans));
        } else {
            ViewAnimatorUtils.showChild(binding.contentSwitcher, 3);
        }
    }

    public static CouponSimpleListFragment newInstance() {
        return new CouponSimpleListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here because the fragment manager attaches the returned
        // root itself.
        binding = RecyclerBinding7.inflate(inflater, container, false);
        // The layout's click handler is this fragment, which reloads on click.
        binding.setClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // Starts the first load when a fragment that is already initialized becomes visible.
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

        // Starts the first load when the fragment is visible as soon as its activity is created.
        if (getUserVisibleHint() && !loadStarted) {
            loadCoupons();
        }
    }

    @Override
    public void onClick(View v) {
        // Skips the loadStarted check, so each click sends a new request.
        loadCoupons();
    }
}

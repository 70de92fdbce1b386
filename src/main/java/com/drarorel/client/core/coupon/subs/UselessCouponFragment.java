/*
 * Loads the logged-in user's coupons that fall in this fragment's category and shows them in a
 * ViewAnimator, with the same page flow as the usable-coupon fragment. The only differences are
 * the request arguments and an adapter whose rows have no selection callback. loadCoupons shows
 * page 0 and posts the request. Its callback picks page 1 for a non-empty list, page 3 for nothing
 * to show, or page 2 for any failure. The loaded flag keeps onActivityCreated and lazyLoad from
 * both starting a request, while reLoad always starts one.
 */
package com.drarorel.client.core.coupon.subs;

import app.bookdetail.DividerDecoration;
import android.os.Bundle;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import coupon.CouponRequest;
import com.drarorel.client.core.coupon.bean.CouponBean;
import com.drarorel.client.core.coupon.main.adapter.CouponUselessAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.List;

import okhttp3.Headers;

public class UselessCouponFragment extends BaseFragment2 {

    @BindView(R.id.coupon_useless_lv)
    RecyclerView mRecycleView;
    @BindView(R.id.coupon_useless_switcher)
    ViewAnimator mSwitcher;

    /**
     * Becomes true as soon as a request starts, whatever its outcome, so the lifecycle hooks load
     * at most once. Only reLoad can retry after that.
     */
    private boolean loaded = false;

    private void loadCoupons() {
        this.loaded = true;
        ViewAnimatorUtils.showPage(this.mSwitcher, 0);

        // These arguments are -1 and 1 here, against 0 and 0 in the usable-coupon fragment; the
        // rest of the request is identical.
        String param = CouponRequest.buildJson(AccountPrefs.getLoginUid(), -1, 1);

        ApiClient.post("V5", ApiUrls.getApiUrl(), param, new StringCallback() {
            @Override
            public void onSuccess(int code, Headers header, String content) {
                try {
                    Logger.d(" max onSuccess: " + content);
                    JSONObject jsonObject = JSON.parseObject(content);
                    // Example: {"error":1,"rows":[]} parses to an empty list and ends on page 3,
                    // {"error":0} also ends on page 3, and a value such as 5 shows page 2.
                    int status = jsonObject.getIntValue("error");
                    if (status == 1) {
                        List<CouponBean> itemsBeanX = JSON.parseArray(jsonObject.getString("rows"), CouponBean.class);
                        showCoupons(itemsBeanX);
                    } else if (status == 0) {
                        showCoupons(null);
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    showError();
                }
            }

            @Override
            public void onFailure(Exception e) {
                showError();
            }
        });
    }

    private void showError() {
        ViewAnimatorUtils.showPage(this.mSwitcher, 2);
    }

    private void showCoupons(List<CouponBean> items) {
        // Three conditions must all hold for page 1: the fragment is still attached, the list is
        // not null, and it has at least one item. Failing any of them shows page 3.
        if (isAdded() && items != null && items.size() > 0) {
            ViewAnimatorUtils.showPage(this.mSwitcher, 1);
            this.mRecycleView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.mRecycleView.addItemDecoration(new DividerDecoration(this.getContext()));
            // The adapter gets only the items, with no listener, so rows in this list trigger no
            // action from this fragment.
            this.mRecycleView.setAdapter(new CouponUselessAdapter(items));
        } else {
            ViewAnimatorUtils.showPage(this.mSwitcher, 3);
        }
    }

    public static UselessCouponFragment newInstance() {
        return new UselessCouponFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_coupon_useless;
    }

    @Override
    public void init() {

    }

    //实现懒加载
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load when the fragment is already visible as its activity is created,
        // unless a request has already begun.
        if (getUserVisibleHint() && !this.loaded) {
            loadCoupons();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs after the base class's lazyLoad, and loads only while visible and not yet loaded.
        if (isVisibleToUser() && !this.loaded) {
            loadCoupons();
        }
    }

    /**
     * The binding class wires this to the reload view. It bypasses the loaded check, so each tap
     * re-requests.
     */
    @OnClick
    public void reLoad() {
        loadCoupons();
    }

}

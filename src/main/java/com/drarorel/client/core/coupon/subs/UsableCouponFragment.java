/*
 * Loads the logged-in user's usable coupons with one POST and shows the result in a ViewAnimator,
 * either as a list, an empty page or an error page. loadCoupons switches to page 0 and sends a
 * JSON body built from the login uid. Its callback reads the reply's "error" value and passes the
 * parsed rows to showCoupons or calls showError. The loaded flag is shared by onActivityCreated
 * and lazyLoad, so whichever of them first finds the fragment visible starts the request and the
 * other skips it. Tapping the reload view always requests again, and selecting a coupon opens the
 * voucher center.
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
import com.drarorel.client.core.coupon.main.adapter.CouponUsableAdapter;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.List;

import okhttp3.Headers;

public class UsableCouponFragment extends BaseFragment2 implements CouponUsableAdapter.OnCouponSelectListener {

    @BindView(R.id.coupon_usable_lv)
    RecyclerView mRecycleView;
    @BindView(R.id.coupon_usable_switcher)
    ViewAnimator mSwitcher;

    /**
     * Set at the start of each request rather than on success, so once a load has begun, even one
     * that later fails or comes back empty, the visibility hooks never start another; only reLoad
     * ignores it.
     */
    private boolean loaded = false;

    private void loadCoupons() {
        this.loaded = true;
        // Page 0 is the page shown while the request is in flight; pages 1, 3 and 2 replace it in
        // showCoupons and showError.
        ViewAnimatorUtils.showPage(this.mSwitcher, 0);
        String param = CouponRequest.buildJson(AccountPrefs.getLoginUid(), 0, 0);
        ApiClient.post("V5", ApiUrls.getApiUrl(), param, new StringCallback() {
            @Override
            public void onSuccess(int code, Headers header, String content) {
                try {
                    Logger.d(" max onSuccess: " + content);
                    JSONObject jsonObject = JSON.parseObject(content);
                    // The reply's "error" field picks the page. For example,
                    // {"error":1,"rows":[...]} parses rows into CouponBean objects, {"error":0}
                    // goes to the empty page, and any other value such as 2 goes to the error
                    // page.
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

    /**
     * Page 1 with a new adapter is shown only when the fragment is still attached and the list has
     * at least one item. A null list (status 0), an empty rows array with status 1, or a detached
     * fragment all end on page 3.
     */
    private void showCoupons(List<CouponBean> items) {
        if (isAdded() && items != null && items.size() > 0) {
            ViewAnimatorUtils.showPage(this.mSwitcher, 1);
            this.mRecycleView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.mRecycleView.addItemDecoration(new DividerDecoration(this.getContext()));
            // Passing this as the listener routes row selections back to onCouponSelected.
            this.mRecycleView.setAdapter(new CouponUsableAdapter(items, this));
        } else {
            ViewAnimatorUtils.showPage(this.mSwitcher, 3);
        }
    }

    public static UsableCouponFragment newInstance() {
        return new UsableCouponFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_coupon_usable;
    }

    @Override
    public void init() {

    }

    /**
     * The selected coupon is not read; every selection opens the same voucher center using this
     * fragment's context.
     */
    @Override
    public void onCouponSelected(CouponBean coupon) {
        ActivityNavigator.VoucherNavigator.startVoucherCenter(getContext());
    }

    //实现懒加载
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment is already marked visible by the time its activity
        // exists. The !loaded check stops a second request if lazyLoad has already started one.
        if (getUserVisibleHint() && !loaded) {
            loadCoupons();
        }
    }

    @Override
    public void lazyLoad() {
        // The base class runs its own lazyLoad work first. A request follows only if the fragment
        // reports itself visible and no load has begun.
        super.lazyLoad();
        if (isVisibleToUser() && !loaded) {
            loadCoupons();
        }
    }

    /**
     * The binding class attaches this handler to the reload view. It skips the loaded check, so
     * every tap sends a fresh request and shows page 0 again.
     */
    @OnClick
    public void reLoad() {
        loadCoupons();
    }

}

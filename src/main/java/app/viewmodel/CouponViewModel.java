/*
 * Holds the open-VIP screen's purchase state as sixteen MutableLiveData holders. Each getter
 * returns the mutable holder itself, so any page that has the same ViewModel instance can both
 * write and observe. Named setters exist only for the coupons, the two notices and the product;
 * the rest are written through their getters. The setters use setValue, so they must run on the
 * main thread, and active observers get the new value at once.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.bean.membership.ONV0002;

/**
 * Purchase state shared by the open-VIP screen and its plan pages: the user's usable coupons, the
 * notice texts, the chosen product, and the screen's starting choices. The plan pages push the
 * chosen product; the screen observes it to redraw its price.
 */
public class CouponViewModel extends ViewModel {

    /**
     * Every holder starts unset, and getValue returns null rather than an empty array, false or 0;
     * readers of the Integer and Boolean holders must check for null before unboxing.
     */
    private final MutableLiveData<JSONArray> coupons = new MutableLiveData<>();
    private final MutableLiveData<String> openVipNotice = new MutableLiveData<>();
    private final MutableLiveData<String> studentOpenVipNotice = new MutableLiveData<>();
    private final MutableLiveData<ONV0002> product = new MutableLiveData<>();
    private final MutableLiveData<Boolean> purchaseTrigger = new MutableLiveData<>();
    private final MutableLiveData<Boolean> couponExpired = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCoupon = new MutableLiveData<>();
    private final MutableLiveData<Integer> defaultTab = new MutableLiveData<>();
    private final MutableLiveData<Integer> defaultType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshEvent = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedPeriod = new MutableLiveData<>();
    private final MutableLiveData<Boolean> renewMode = new MutableLiveData<>();
    private final MutableLiveData<Integer> planType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fixedPlan = new MutableLiveData<>();

    public MutableLiveData<JSONArray> getCoupons() {
        return coupons;
    }

    public MutableLiveData<String> getOpenVipNotice() {
        return openVipNotice;
    }

    public MutableLiveData<String> getStudentOpenVipNotice() {
        return studentOpenVipNotice;
    }

    /**
     * The same student notice, under the name one plan page reads it by.
     */
    public MutableLiveData<String> getStudentVipNotice() {
        return studentOpenVipNotice;
    }

    public MutableLiveData<ONV0002> getProduct() {
        return product;
    }

    public MutableLiveData<Boolean> getPurchaseTrigger() {
        return purchaseTrigger;
    }

    public MutableLiveData<Boolean> getCouponExpired() {
        return couponExpired;
    }

    public MutableLiveData<Boolean> getShowCoupon() {
        return showCoupon;
    }

    public MutableLiveData<Integer> getDefaultTab() {
        return defaultTab;
    }

    public MutableLiveData<Integer> getDefaultType() {
        return defaultType;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Boolean> getRefresh() {
        return refresh;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Integer> getSelectedPeriod() {
        return selectedPeriod;
    }

    public MutableLiveData<Boolean> getRenewMode() {
        return renewMode;
    }

    public MutableLiveData<Integer> getPlanType() {
        return planType;
    }

    public MutableLiveData<Boolean> getFixedPlan() {
        return fixedPlan;
    }

    /**
     * The user's usable coupons, as the coupon service lists them.
     */
    public void setOrders(JSONArray orders) {
        // Replaces the whole coupon array; observers get the new array, not a merge with the old
        // one.
        coupons.setValue(orders);
    }

    public void setTitle(String title) {
        // setTitle writes the open-VIP notice, not a screen title.
        openVipNotice.setValue(title);
    }

    public void setStudentTitle(String title) {
        // Fills the single holder that getStudentOpenVipNotice and getStudentVipNotice both
        // return.
        studentOpenVipNotice.setValue(title);
    }

    /**
     * setSelectedProduct, setSelectedVip and refreshProduct all write the same holder; setValue
     * notifies observers even when the same object is set again, so refreshProduct with the
     * current product still makes the screen redraw its price.
     */
    public void setSelectedProduct(ONV0002 selected) {
        product.setValue(selected);
    }

    public void setSelectedVip(ONV0002 selected) {
        product.setValue(selected);
    }

    public void refreshProduct(ONV0002 selected) {
        product.setValue(selected);
    }
}

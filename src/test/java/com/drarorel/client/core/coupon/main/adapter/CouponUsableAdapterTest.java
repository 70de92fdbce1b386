/*
 * Parses three coupons from JSON and checks that CouponUsableAdapter keeps the two of discount
 * type 5 and drops the type 3 one. It binds their name, amount, condition and end date, and passes
 * the clicked coupon to the callback.
 */
package com.drarorel.client.core.coupon.main.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.core.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recharge coupons of the service's answer: the usable kind listed, and "use" picks one. */
@RunWith(RobolectricTestRunner.class)
public class CouponUsableAdapterTest {

    @Test
    public void rechargeCouponsAreListedAndPicked() {
        String rows = "[{\"QName\":\"满减券\",\"DiscountType\":5,\"DiscountNum\":10,\"DiscountConlimit\":\"100\",\"EndTime\":\"2025-06-30\"},"
                + "{\"QName\":\"折扣券\",\"DiscountType\":3,\"DiscountNum\":8},"
                + "{\"QName\":\"新人券\",\"DiscountType\":5,\"DiscountNum\":5,\"DiscountConlimit\":\"20\",\"EndTime\":\"2025\"}]";
        List<CouponBean> coupons = JSON.parseArray(rows, CouponBean.class);
        List<CouponBean> picked = new ArrayList<>();
        CouponUsableAdapter adapter = new CouponUsableAdapter(coupons, picked::add);
        // Of three coupons, the type 3 one is left out, leaving two items.
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CouponUsableAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("满减券", first.mName.getText().toString());
        assertEquals("10", first.mNum.getText().toString());
        // Condition 100 and amount 10 fill the recharge sentence.
        assertEquals("充值满100立减 10 元", first.mDesc.getText().toString());
        // 2025-06-30 is rewritten as year, month and day in Chinese.
        assertEquals("有效期至2025年06月30日", first.mTime.getText().toString());

        CouponUsableAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        // An end time holding only a year leaves nothing after the prefix.
        assertEquals("有效期至", second.mTime.getText().toString());
        // The use button passes that row's coupon, the second kept one, to the callback.
        second.mBtnView.performClick();
        assertEquals(1, picked.size());
        assertEquals("新人券", picked.get(0).getQName());
    }

    @Test
    public void noCouponsListNothing() {
        // A null list with a null callback gives zero items.
        assertEquals(0, new CouponUsableAdapter(null, null).getItemCount());
    }
}

/*
 * Lists the coupons from a JSON array in a centered, cancelable dialog and reports when the user
 * chooses to use or get them. showDialog stores the array and the callback through chained setters
 * before show. onViewCreated runs init, which first looks up the views and wires the four
 * clickable ones. fillCoupons then converts the array into VRC0000 beans, binds them to a vertical
 * list through a PriceAdapter and writes the count into the title. onClick separates plain
 * dismissal from dismissal followed by the callback.
 */
package app.dialog11;

import app.compare.ArticleFormatter;
import app.membership.PriceAdapter;
import app.util.TextFormats;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.bean.VRC.VRC0000;
import com.drarorel.client.core.course.utils.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示获得的优惠券
 */
public class CouponListDialog extends com.lanvarix.cube.library.b_2<CouponListDialog> implements View.OnClickListener {

    private ViewAnimator animator;
    private MaxHeightRecyclerView recyclerView;
    private AppCompatTextView title;
    private JSONArray coupons;
    private CouponCallback callback;

    public static void showDialog(@NonNull FragmentManager fragmentManager, JSONArray coupons, CouponCallback callback) {
        new CouponListDialog()
                .setCoupons(coupons)
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setCallback(callback)
                .show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_coupon_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initView must run first, since fillCoupons uses the recyclerView and title fields that it
     * assigns.
     */
    private void init() {
        initView();
        fillCoupons();
    }

    private void initView() {
        animator = findViewById(R.id.simple_view_animator);
        recyclerView = findViewById(R.id.recyclerView);
        title = findViewById(R.id.coupon_dialog_title);

        findViewById(R.id.coupon_dialog_close).setOnClickListener(this);
        findViewById(R.id.coupon_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.coupon_use_text).setOnClickListener(this);
        findViewById(R.id.coupon_get_text).setOnClickListener(this);
    }

    private void fillCoupons() {
        List<VRC0000> couponBeanList = new ArrayList<>();
        // A null or empty array leaves the list empty, so the adapter gets no items and the title
        // reports a count of zero.
        if (coupons != null && !coupons.isEmpty()) {
            // The array is serialized back to a JSON string and parsed again, so that fastjson2
            // maps each element to a VRC0000 bean.
            couponBeanList = JSON.parseArray(coupons.toJSONString(), VRC0000.class);
        }
        final PriceAdapter adapter = new PriceAdapter(requireContext());
        adapter.setItems(couponBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The list size is passed through ArticleFormatter.toChineseNumber before formatting; with
        // three coupons, size 3 is converted and placed in the %s slot of the template.
        title.setText(TextFormats.formatLocale("获得%s张优惠券", ArticleFormatter.toChineseNumber(couponBeanList.size())));
    }

    public CouponListDialog setCoupons(JSONArray coupons) {
        this.coupons = coupons;
        return this;
    }

    public CouponListDialog setCallback(CouponCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.coupon_dialog_close || id == R.id.coupon_dialog_cancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.coupon_use_text || id == R.id.coupon_get_text) {
            // Both the use button and the get button dismiss first and then call the same
            // onSelected callback; a null callback only dismisses.
            dismissAllowingStateLoss();
            if (null != callback) {
                callback.onSelected();
            }
        }
    }

    public interface CouponCallback {
        void onSelected();
    }

}

/*
 * Shows the purchase details of one item (title, file format, page count, price, optional original
 * price and discount badge, and the applicable balance) and offers recharge, certification,
 * student identification and an explanation page. The order helpers substitute 0 when order is
 * null, and initView puts empty text for a null item's title and format. Units follow the access
 * level: 0 prints 元 and shows the certification entry, any other level prints 点. Listener has no
 * confirm callback; leaving through certification or identification reports onCancel.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.cube.library.b_2;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.compare.AreaGate;
import app.net.api.ServerUrls;
import app.util.TextFormats;

public class PurchaseDetailDialog extends b_2<PurchaseDetailDialog> implements View.OnClickListener {

    private Params2 item;

    private OrderResult order;

    private Listener listener;

    /**
     * Returns 0 for a missing order so the formatted text still has a number.
     */
    private Double conformMoneyOf(OrderResult order) {
        return order == null ? 0 : order.getConformMoney();
    }

    /**
     * Recovers the undiscounted price by dividing price by discount, e.g. price 8 with discount
     * 0.8 gives 10. A null or zero discount returns 0 instead, so no division by zero reaches the
     * view.
     */
    private Double originalPriceOf(OrderResult order) {
        if (order == null || order.getDiscount() == null) return 0d;
        if (order.getDiscount() == 0d) return 0d;
        return order.getPrice() / order.getDiscount();
    }

    private int pageCountOf(OrderResult order) {
        return order == null ? 0 : order.getPageCount();
    }

    private Double priceOf(OrderResult order) {
        return order == null ? 0 : order.getPrice();
    }

    public static PurchaseDetailDialog newInstance(Params2 item, OrderResult order, Listener listener) {
        return new PurchaseDetailDialog().setItem(item).setOrder(order).setListener(listener);
    }

    private void initView() {
        // 认证按钮
        findViewById(R.id.detail_certification).setOnClickListener(this);

        // 高校认证
        findViewById(R.id.detail_level).setOnClickListener(this);

        // 说明
        findViewById(R.id.detail_conformMoney).setOnClickListener(this);

        // 充值按钮
        findViewById(R.id.detail_recharge).setOnClickListener(this);

        // 高校认证
        AppCompatTextView level = findViewById(R.id.detail_level);

        // 标题
        AppCompatTextView title = findViewById(R.id.detail_title);

        // 格式
        AppCompatTextView format = findViewById(R.id.detail_format);

        // 页数
        AppCompatTextView pageCount = findViewById(R.id.detail_pageCount);

        // 价格
        AppCompatTextView price = findViewById(R.id.detail_price);

        // 原价
        AppCompatTextView originalPrice = findViewById(R.id.detail_originalPrice);

        // 折扣标签
        AppCompatImageView discount = findViewById(R.id.detail_discount);

        // 适用余额
        AppCompatTextView conformMoney = findViewById(R.id.detail_conformMoney);

        title.setText(item == null ? "" : item.getTitle());
        // The badge and original price share one rule, isDiscountApplied, so they always show or
        // hide together.
        discount.setVisibility(isDiscountApplied(order) ? View.VISIBLE : View.GONE);
        originalPrice.setVisibility(isDiscountApplied(order) ? View.VISIBLE : View.GONE);
        // Combining ANTI_ALIAS_FLAG with STRIKE_THRU_TEXT_FLAG keeps smoothing on, since setFlags
        // replaces every existing flag.
        originalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // toUpperCase uses the default locale; a format of pdf would print PDF.
        format.setText(item == null ? "" : item.getFormat().toUpperCase());
        pageCount.setText(TextFormats.formatLocale("%d页", pageCountOf(order)));
        price.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%s元" : "%s点", priceOf(order)));
        originalPrice.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "%s元" : "%s点", originalPriceOf(order)));
        // The applicable balance alone uses %.2f, so it always carries two decimals while price
        // and original price print through %s.
        conformMoney.setText(TextFormats.formatLocale(AreaGate.helper.getAccessLevel() == 0 ? "适用余额%.2f元" : "适用余额%.2f点", conformMoneyOf(order)));
        findViewById(R.id.detail_certification).setVisibility(AreaGate.helper.getAccessLevel() == 0 ? View.VISIBLE : View.GONE);

        boolean visible = AreaGate.helper.getAccessLevel() == 0 && !AccountPrefs.isStudentIdentity();
        level.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A discount counts only when it is present, neither 0 nor 1, and the user has student
     * identity; e.g. discount 0.8 for a verified student returns true, and the same order for
     * anyone else returns false.
     */
    private boolean isDiscountApplied(OrderResult order) {
        if (order == null) return false;
        if (order.getDiscount() == null) return false;
        if (order.getDiscount() == 0d || order.getDiscount() == 1d) return false;

        return AccountPrefs.isStudentIdentity();
    }

    @Override
    public int initContentView() {
        return R.layout.layout_pay_dialog2_detail;
    }

    /**
     * Opens a web view titled 说明 on a page under ServerUrls.wapBaseUrl(); the dialog itself stays
     * open.
     */
    public void showExplanation() {
        ActivityNavigator.startCommonWebView(getContext(), "说明", ServerUrls.wapBaseUrl() + "explanation.html");
    }

    public PurchaseDetailDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    @Override
    public void onClick(View view) {
        // A null listener blocks every click, including the explanation link, which needs no
        // listener itself.
        if (listener == null) return;
        int id = view.getId();
        if (id == R.id.detail_conformMoney) {
            showExplanation();
        } else if (id == R.id.detail_recharge) {
            listener.onRecharge();
            dismissAllowingStateLoss();
        } else if (id == R.id.detail_certification) {
            listener.onCancel();
            dismissAllowingStateLoss();
            ActivityNavigator.startAuthorService(requireContext());
        } else if (id == R.id.detail_level) {
            listener.onCancel();
            dismissAllowingStateLoss();
            ActivityNavigator.startStudentIdentify(getContext());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public PurchaseDetailDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public PurchaseDetailDialog setOrder(OrderResult order) {
        this.order = order;
        return this;
    }

    public interface Listener {
        void onRecharge();

        void onCancel();
    }
}

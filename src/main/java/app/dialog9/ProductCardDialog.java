/*
 * Shows a product card for one purchasable item and lets the user close it or go on to payment.
 * Callers use Factory.show, which calls setData and setListener before showing, so those values
 * are in place when onViewCreated runs initView. initView binds the views and fills in the name,
 * per-use price, price and expiry from the bean and expirationTime. It then picks one of three
 * colour schemes from the bean's total. The buy button opens PayDialog with the stored docId, eqId
 * and listener, then dismisses this card.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.compare.AreaGate;
import app.util.ColorHelper;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASR.ASR0005;
import com.lanvarix.cube.library.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCardDialog extends BaseDialog<ProductCardDialog> implements View.OnClickListener {

    /**
     * This is the shared entry point for showing the card. The constructor argument is ignored;
     * that constructor only calls the private no-argument one.
     */
    public static final Factory factory = new Factory(null);

    private AppCompatTextView cardTitle;// 商品名称
    private AppCompatTextView cardDesc;
    private AppCompatTextView cardPrice;// 商品价格
    private AppCompatTextView cardPriceSymbol;// 商品单位
    private ConstraintLayout cardHolder;// 商品卡片布局
    private AppCompatTextView cardProfessional;

    // 底部提示
    private AppCompatTextView bottomTitle;
    private AppCompatTextView expirationView;
    private LinearLayoutCompat bottomHolder;

    /**
     * Passed on unchanged to PayDialog when the buy button is pressed; this dialog never calls it
     * itself.
     */
    private PayDialog.PayListener listener;

    /**
     * The empty defaults mean initView never reads null when setData was not called. An empty
     * expirationTime hides the bottom expiry row.
     */
    private String title = "", docId = "", eqId = "", expirationTime = "";
    /**
     * Starts as a fresh instance so initView has something to read even if setData never ran.
     */
    private ASR0005 bean = new ASR0005();

    public ProductCardDialog() {
    }

    public final ProductCardDialog setListener(PayDialog.PayListener actionListener) {
        listener = actionListener;
        return this;
    }

    /**
     * Stores the values that initView reads, so call it before the dialog's view is created. It
     * returns this so it can be chained with setListener, as Factory.show does.
     */
    public final ProductCardDialog setData(String title, String docId, String expirationTime, String eqId, ASR0005 bean) {
        this.title = title;
        this.docId = docId;
        this.expirationTime = expirationTime;
        this.eqId = eqId;
        this.bean = bean;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_product_card;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs once from onViewCreated, after the layout named by initContentView has been inflated,
     * so each findViewById here looks up views in that layout.
     */
    private void initView() {
        // 初始化控件
        cardTitle = findViewById(R.id.dialog_product_card_title);
        cardDesc = findViewById(R.id.dialog_product_card_desc);
        cardPrice = findViewById(R.id.dialog_product_card_price);
        cardHolder = findViewById(R.id.dialog_product_card_holder);
        cardPriceSymbol = findViewById(R.id.dialog_product_card_price_symbol);
        cardProfessional = findViewById(R.id.dialog_256_professional);

        bottomTitle = findViewById(R.id.dialog_product_bottom_title);
        expirationView = findViewById(R.id.dialog_product_expiration);
        bottomHolder = findViewById(R.id.dialog_product_bottom_holder);

        // 关闭按钮
        findViewById(R.id.dialog_perm_refund_close).setOnClickListener(this);
        // Like the close button, this one only dismisses the card; only the buy button leads on to
        // another dialog.
        findViewById(R.id.dialog_perm_refund_again).setOnClickListener(this);
        // 立即购买
        findViewById(R.id.dialog_perm_refund_buy).setOnClickListener(this);

        // 赋值
        cardTitle.setText(bean.getName());
        bottomTitle.setText(TextFormats.formatLocale("商品名称：%s", bean.getName()));
        expirationView.setText(TextFormats.formatLocale("有效期至：%s", expirationTime));
        // Shows the expiry row only when expirationTime is non-empty. For example, "" gives GONE,
        // so the row takes no space, while any date string gives VISIBLE.
        bottomHolder.setVisibility(expirationTime.length() == 0 ? View.GONE : View.VISIBLE);
        AreaGate.AreaGateHelper areaGate = AreaGate.helper;
        // Access level 2 switches both this per-use text and the symbol below to dollars. With an
        // average of "1.5" the text reads "$1.5/次"; at any other level it reads "1.5元/次".
        cardDesc.setText(TextFormats.formatLocale(areaGate.getAccessLevel() == 2 ? "$%s/次" : "%s元/次", bean.getAverage()));
        cardPrice.setText(bean.getPrice());
        cardPriceSymbol.setText(areaGate.getAccessLevel() == 2 ? "$" : "￥");

        // Only totals 5, 10 and 20 restyle the card; any other total keeps the colours and
        // backgrounds defined in the layout.
        int total = bean.getTotal();
        switch (total) {
            case 5:
                applyTier5Style();
                break;
            case 10:
                applyTier10Style();
                break;
            case 20:
                applyTier20Style();
                break;
        }
    }

    /**
     * Tiers 5 and 10 follow one pattern. The title, price, symbol and professional label take the
     * tier's accent colour, while the per-use text stays in the shared grey resource on a
     * background drawn for that tier.
     */
    private void applyTier5Style() {
        cardProfessional.setTextColor(ColorHelper.getColor(requireContext(), R.color.c048DD1));
        cardHolder.setBackgroundResource(R.drawable.product_card_bg_5h_ic);
        cardTitle.setTextColor(ColorHelper.getColor(requireContext(), R.color.c048DD1));
        cardPrice.setTextColor(ColorHelper.getColor(requireContext(), R.color.c048DD1));
        cardPriceSymbol.setTextColor(ColorHelper.getColor(requireContext(), R.color.c048DD1));
        cardDesc.setTextColor(ColorHelper.getColor(requireContext(), R.color.cD3D3D3));
        cardDesc.setBackgroundResource(R.drawable.shape_price_5h_bg);
    }

    private void applyTier10Style() {
        cardProfessional.setTextColor(ColorHelper.getColor(requireContext(), R.color.cF69B2C));
        cardHolder.setBackgroundResource(R.drawable.product_card_bg_10h_ic);
        cardTitle.setTextColor(ColorHelper.getColor(requireContext(), R.color.cF69B2C));
        cardPrice.setTextColor(ColorHelper.getColor(requireContext(), R.color.cF69B2C));
        cardPriceSymbol.setTextColor(ColorHelper.getColor(requireContext(), R.color.cF69B2C));
        cardDesc.setTextColor(ColorHelper.getColor(requireContext(), R.color.cD3D3D3));
        cardDesc.setBackgroundResource(R.drawable.shape_price_10h_bg);
    }

    /**
     * Tier 20 reverses that pattern: the main texts use the grey resource and the per-use text
     * takes the accent colour.
     */
    private void applyTier20Style() {
        cardProfessional.setTextColor(ColorHelper.getColor(requireContext(), R.color.cD3D3D3));
        cardHolder.setBackgroundResource(R.drawable.product_card_bg_20h_ic);
        cardTitle.setTextColor(ColorHelper.getColor(requireContext(), R.color.cD3D3D3));
        cardPrice.setTextColor(ColorHelper.getColor(requireContext(), R.color.cD3D3D3));
        cardPriceSymbol.setTextColor(ColorHelper.getColor(requireContext(), R.color.cD3D3D3));
        cardDesc.setTextColor(ColorHelper.getColor(requireContext(), R.color.c00BEDE));
        cardDesc.setBackgroundResource(R.drawable.shape_price_20h_bg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_perm_refund_close:
                dismissAllowingStateLoss();
                break;

            case R.id.dialog_perm_refund_again:

                dismissAllowingStateLoss();
                break;

            case R.id.dialog_perm_refund_buy:
                // 支付
                PayDialog.Launcher launcher = PayDialog.launcher;
                FragmentManager fragmentManager = getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
                // The pay dialog is shown on the parent fragment manager before this card
                // dismisses itself, so it does not depend on this card staying open. The pay type
                // is fixed to "vip" on this path.
                launcher.showWithEq(fragmentManager, "vip", docId, eqId, listener);
                dismissAllowingStateLoss();
                break;
        }
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds a new dialog on each call, chains setData and setListener, and passes true to
         * setCancelAble before showing.
         */
        public final void show(FragmentManager fragmentManager, String title, String docId, String expirationTime, String eqId, ASR0005 bean, PayDialog.PayListener listener) {
            ProductCardDialog dialog = new ProductCardDialog();
            dialog.setData(title, docId, expirationTime, eqId, bean)
                    .setListener(listener).setCancelAble(true).show(fragmentManager);
        }
    }
}

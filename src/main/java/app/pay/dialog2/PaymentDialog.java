/*
 * Shows a confirmation dialog for one order: cover image, title, price, an optional struck-through
 * original price, a VIP or discount flag and a balance label that changes on each tap. newInstance
 * stores the Params2, the OrderResult and the listener through chained setters, and these must be
 * set before the view is created. onViewCreated then fills every view once through initView. A
 * confirm tap reports onConfirm and closes the dialog, and a cancel of the dialog reports
 * onCancel.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvarix.cube.library.BaseDialogFragment;

import java.util.Objects;

import app.net.api.ApiUrls;
import com.bumptech.glide.request.RequestOptions;

public class PaymentDialog extends BaseDialogFragment<PaymentDialog> implements View.OnClickListener {

    private PaymentListener listener;
    private AppCompatTextView balanceButton;
    private Params2 info;
    private OrderResult result;
    /**
     * Holds the state that the next buildBalanceText call shows, not the state on screen. It
     * starts false, so initView shows the short label and flips it to true. The first tap then
     * shows the amount and flips it back.
     */
    private boolean balanceMode;

    @Override
    public int initContentView() {
        return R.layout.dialog_payment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both objects arrive only through the setters, so a dialog built any other way closes
        // here before initView reads them.
        if (info == null || result == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_balance).setOnClickListener(this);
        findViewById(R.id.tv_confirm_pay).setOnClickListener(this);
        balanceButton = findViewById(R.id.tv_balance);

        RoundedImageView coverView = findViewById(R.id.iv_cover);
        TextView titleView = findViewById(R.id.tv_pay_title);
        AppCompatImageView flagView = findViewById(R.id.iv_flag);
        AppCompatTextView priceView = findViewById(R.id.tv_price);
        AppCompatTextView originalView = findViewById(R.id.tv_original);

        priceView.setText(String.format("%s元", result.getPrice()));

        // This is true only when the order carries the VIP flag and the two prices differ. For
        // example, with a VIP order priced 8.0 against 10.0, the VIP icon shows and the original
        // price stays visible.
        boolean isVipDiscounted = result.isVipMemberDiscount() && !Objects.equals(result.getPrice(), result.getOriginaliPrice());

        // ORing the flag in keeps the paint's existing flags and adds the strike-through line.
        originalView.getPaint().setFlags(originalView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalView.setText(String.format("%s元", result.getOriginaliPrice()));
        originalView.setVisibility(
                isVipDiscounted
                        || result.getOriginaliPrice().doubleValue() > result.getPrice().doubleValue()
                        ? View.VISIBLE : View.GONE
        );
        if (isVipDiscounted) {
            flagView.setVisibility(View.VISIBLE);
            flagView.setImageResource(R.drawable.icon_vip);
        } else if (info.isDiscount() && result.getOriginaliPrice() > result.getPrice()) {
            flagView.setVisibility(View.VISIBLE);
            flagView.setImageResource(R.drawable.ic_discount_flag);
        } else {
            flagView.setVisibility(View.GONE);
        }

        // This check runs after the branches above, so source type 3 hides the original price and
        // the flag whatever they decided.
        if (info.getSourceType() == 3) {
            originalView.setVisibility(View.GONE);
            flagView.setVisibility(View.GONE);
        }

        titleView.setText(info.getTitle());

        // Called with the starting false value, so this shows the short label and leaves
        // balanceMode true for the first tap.
        balanceButton.setText(buildBalanceText(balanceMode));

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mark_default);

        Glide.with(coverView).load(ApiUrls.bookCoverUrl(info.getCode())).apply(options).into(coverView);
    }

    private String buildBalanceText(boolean balanceMode) {
        if (balanceMode) {
            this.balanceMode = false;
            return "适用余额（" + result.getConformMoney() + "元）";
        } else {
            this.balanceMode = true;
            return "适用余额>";
        }
    }

    public static PaymentDialog newInstance(Params2 info, OrderResult result, PaymentDialog.PaymentListener listener) {
        return new PaymentDialog()
                .setInfo(info)
                .setResult(result)
                .setListener(listener);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a confirm tap does nothing and the dialog stays open.
        if (view.getId() == R.id.tv_confirm_pay) {
            if (listener != null) {
                listener.onConfirm();
                dismissAllowingStateLoss();
            }
        } else if (view.getId() == R.id.tv_balance) {
            balanceButton.setText(buildBalanceText(balanceMode));
        }
    }

    public interface PaymentListener {
        void onConfirm();

        void onCancel();
    }

    public PaymentDialog setListener(PaymentDialog.PaymentListener listener) {
        this.listener = listener;
        return this;
    }

    public PaymentDialog setInfo(Params2 info) {
        this.info = info;
        return this;
    }

    public PaymentDialog setResult(OrderResult result) {
        this.result = result;
        return this;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only on a cancel, such as a back press. The dismiss after confirm goes through
        // dismissAllowingStateLoss, so that path does not report onCancel.
        if (listener != null) listener.onCancel();
    }

}

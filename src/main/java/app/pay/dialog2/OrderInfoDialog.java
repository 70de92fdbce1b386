/*
 * Presents a confirmation dialog for an order and reports the user's choice to an
 * OrderInfoListener. It fills the title, the upper-cased file format and the page count from the
 * Params2 and OrderResult passed through create. The setters must run before the view is created,
 * because initView reads the fields only once, in onViewCreated. Either button notifies the
 * listener first and then dismisses.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.cube.library.BaseDialogFragment;

public class OrderInfoDialog extends BaseDialogFragment<OrderInfoDialog> implements View.OnClickListener {

    private OrderInfoListener listener;
    private Params2 payInfo;
    private OrderResult orderResult;

    /**
     * Upper-cases the format, e.g. "pdf" becomes "PDF"; a missing Params2 or an empty format
     * yields an empty string.
     */
    private String getPayTypeName() {
        return payInfo != null && !TextUtils.isEmpty(payInfo.getFormat()) ? payInfo.getFormat().toUpperCase() : "";
    }

    private int getPageCount() {
        return this.orderResult != null ? this.orderResult.getPageCount() : 0;
    }

    private String getTitle() {
        return payInfo != null && !TextUtils.isEmpty(payInfo.getTitle()) ? payInfo.getTitle() : "";
    }

    /**
     * Chains the three setters so the dialog is fully configured before it is shown.
     */
    public static OrderInfoDialog create(Params2 params, OrderResult orderResult, OrderInfoListener listener) {
        return new OrderInfoDialog().setPayInfo(params).setOrderResult(orderResult).setListener(listener);
    }

    private void initView() {
        findViewById(R.id.internal_order_sure).setOnClickListener(this);
        findViewById(R.id.internal_order_cancel).setOnClickListener(this);
        TextView mName = findViewById(R.id.internal_order_name);
        TextView mPayType = findViewById(R.id.internal_order_pay_type);
        TextView mPageCount = findViewById(R.id.internal_order_page_count);
        mName.setText(this.getTitle());
        mPayType.setText(this.getPayTypeName());
        // Renders the page count followed by a label marking the order as free; a missing
        // OrderResult shows 0.
        mPageCount.setText(String.format("%s页，免费", getPageCount()));
    }


    public OrderInfoDialog setListener(OrderInfoListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public int initContentView() {
        return R.layout.dialog_info_pay;
    }

    public OrderInfoDialog setPayInfo(Params2 payInfo) {
        this.payInfo = payInfo;
        return this;
    }

    public OrderInfoDialog setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        return this;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, neither button does anything and the dialog stays open.
        if (listener != null) {
            if (view.getId() == R.id.internal_order_sure) {
                listener.onPositive();
                this.dismissAllowingStateLoss();
            } else if (view.getId() == R.id.internal_order_cancel) {
                listener.onNegative();
                this.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Receives the confirm and cancel taps; each is delivered just before the dialog is dismissed.
     */
    public interface OrderInfoListener {

        void onPositive();

        void onNegative();
    }

}

/*
 * A non-cancelable dialog that places an order as soon as its view exists and then hands off to
 * the payment dialog. setOrderParams and setActionListener must be called before showing, because
 * onViewCreated posts the address, province code and book list as JSON right away. On code 200 the
 * orderSn is stored and goToPayment calls deleteOrder with the book ids, opens OrderPaymentDialog
 * and closes this dialog. On 100100 the listener's onFailed receives the message. Other codes and
 * request errors toast and close.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0101;
import com.lanvarix.cube.library.BaseDialog;

import app.arrays.CollectionUtils;
import app.broadcast.AppBroadcasts;
import app.cart.CartSettings;
import app.copy.ToastUtils;
import kotlin.jvm.functions.Function1;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import java.util.ArrayList;

import okhttp3.Headers;

public final class OrderSubmitDialog extends BaseDialog<OrderSubmitDialog> {

    public static final Companion Companion = new Companion();

    private String addressId = "";
    private String provinceCode = "";
    /**
     * A raw list of order books. goToPayment casts each element to BSC0101, and requestOrder puts
     * the list under orderBookList in the request params.
     */
    private ArrayList bookList = new ArrayList();

    private OrderPaymentDialog.PaymentActionListener listener;
    private View view;
    /**
     * Empty until a 200 response stores the server's order number through setOrderSn. goToPayment
     * passes it on to the payment dialog.
     */
    private String orderSn = "";
    private String payChannel = "";

    @Override
    public int initContentView() {
        return R.layout.dialog_book_order_submit;
    }

    private final void goToPayment() {
        // Maps each BSC0101 to its id so the ids can be joined with commas; for example, books
        // with ids 3 and 7 give 3,7.
        Function1 transform = book -> bookIdOf((BSC0101) book);
        String ids = CollectionUtils.joinToString(bookList, ",", null, null, 0, null, transform, 30, null);
        // The ids go to deleteOrder together with the root view saved in onViewCreated, so this
        // method must only run after the view has been created.
        CartSettings.api.deleteOrder(ids, this.view);
        // The payment dialog is shown on the parent fragment manager, so it does not depend on
        // this dialog, which is dismissed on the next line.
        OrderPaymentDialog.companion.show(getParentFragmentManager(), this.orderSn, this.payChannel, this.listener);
        dismissAllowingStateLoss();
    }

    private final void requestOrder() {
        JSONObject params = new JSONObject();
        params.put("userAddressId", addressId);
        params.put("provinceCode", provinceCode);
        params.put("orderBookList", bookList);
        HttpRequests.postJsonWithPayload(ApiUrls.createOrderUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception error) {
                showError(OrderSubmitDialog.this, "");
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                // The order-state broadcast is sent for every parsed response, before the code is
                // read, so receivers hear it even when the order fails.
                AppBroadcasts.notifyBookstoreOrderStateChanged();
                JSONObject object = JSON.parseObject(response);
                int code2 = object.getIntValue("code");
                String msg = object.getString("msg");
                switch (code2) {
                    case 200:
                        JSONObject data = object.getJSONObject("data");
                        String orderSn = data.getString("orderSn");
                        setOrderSn(OrderSubmitDialog.this, orderSn);
                        proceedToPay(OrderSubmitDialog.this);
                        break;
                    // This code goes to the listener's onFailed with the server message and closes
                    // the dialog without a toast, unlike the default branch.
                    case 100100:
                        OrderPaymentDialog.PaymentActionListener listener = getListener(OrderSubmitDialog.this);
                        listener.onFailed(msg);
                        OrderSubmitDialog.this.dismissAllowingStateLoss();
                        break;
                    default:
                        showError(OrderSubmitDialog.this, msg);
                        break;
                }

            }
        });
    }

    /**
     * Error paths routed through showError end here, so the toast and the dismissal always come
     * together.
     */
    private final void showMessage(String msg) {
        ToastUtils.showShort(requireContext(), msg);
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // The request is sent as soon as the view exists. The root view is saved first because
        // goToPayment needs it later.
        requestOrder();
    }

    public OrderSubmitDialog setOrderParams(String addressId, String provinceCode, ArrayList bookList, String payChannel) {
        this.addressId = addressId;
        this.provinceCode = provinceCode;
        this.bookList = bookList;
        this.payChannel = payChannel;
        return this;
    }

    public OrderSubmitDialog setActionListener(OrderPaymentDialog.PaymentActionListener actionListener) {
        this.listener = actionListener;
        return this;
    }

    private static final CharSequence bookIdOf(BSC0101 book) {
        return book.getId();
    }

    /**
     * Static bridges that let the anonymous callback in requestOrder reach the private methods and
     * fields of the dialog passed in.
     */
    public static final void proceedToPay(OrderSubmitDialog dialog) {
        dialog.goToPayment();
    }

    public static final OrderPaymentDialog.PaymentActionListener getListener(OrderSubmitDialog dialog) {
        return dialog.listener;
    }

    public static final void showError(OrderSubmitDialog dialog, String msg) {
        dialog.showMessage(msg);
    }

    public static final void setOrderSn(OrderSubmitDialog dialog, String orderSn) {
        dialog.orderSn = orderSn;
    }

    public static final class Companion {
        public final void show(FragmentManager fragmentManager, String addressId, String provinceCode, ArrayList bookList, String payChannel, OrderPaymentDialog.PaymentActionListener listener) {
            (new OrderSubmitDialog()).setOrderParams(addressId, provinceCode, bookList, payChannel).setActionListener(listener).setCancelAble(false).show(fragmentManager);
        }

        private Companion() {
        }

    }
}

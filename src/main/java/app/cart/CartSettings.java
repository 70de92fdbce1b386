/*
 * Holds process-wide cart and order flags and the single CartApi, which builds request bodies and
 * sends them through HttpRequests. Each request gets a callback from this package. The callback
 * checks the body's code for 200 and reports to one of the listener interfaces declared here;
 * several of them also trigger a cart-count refresh that ends in a broadcast. The flags are plain
 * statics without synchronization, reachable both through the outer accessors and through
 * CartApi's forwarding methods. CartApi also has pure helpers for cancel reasons, cancelable book
 * titles and ID format checks.
 */
package app.cart;

import android.view.View;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.bsc.BSC0004;
import com.drarorel.client.bean.bsc.BSC0101;
import com.drarorel.client.bean.bsc.BSC1000;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CartSettings {
    /**
     * Both start true in each process and change only through the setters below or through
     * CartApi's forwarding setters.
     */
    private static boolean refundEnabled = true;
    private static boolean orderEnabled = true;
    /**
     * Whether the shop panel header (logo and latest-order banner) shows; closing it turns it off
     * for the rest of the process.
     */
    private static boolean headerEnabled = true;
    /**
     * Whether the latest-order banner above search results shows; its close icon sets it false.
     */
    public static boolean boolSbdBanner = true;

    /**
     * The only CartApi instance, since its constructor is private; the callbacks use it to trigger
     * a cart-count refresh.
     */
    public static final CartApi api = new CartApi();

    public static final boolean getRefundEnabled() {
        return refundEnabled;
    }

    public static final boolean getOrderEnabled() {
        return orderEnabled;
    }

    public static final void setRefundEnabled(boolean enabled) {
        refundEnabled = enabled;
    }

    public static final void setOrderEnabled(boolean enabled) {
        orderEnabled = enabled;
    }

    public static final boolean isHeaderEnabled() {
        return headerEnabled;
    }

    public static final void setHeaderEnabled(boolean enabled) {
        headerEnabled = enabled;
    }

    public static final class CartApi {
        private CartApi() {

        }

        /**
         * Adds one unit of the item, already selected, with the body {"bookId": itemId,
         * "quantity": 1, "selected": 1}; the listener hears the outcome, and a cart-count refresh
         * follows on success.
         */
        public final void addToCart(String itemId, View view, CartActionListener listener) {
            JSONObject json = new JSONObject();
            json.put("bookId", (Object) itemId);
            json.put("quantity", (Object) 1);
            json.put("selected", (Object) 1);

            HttpRequests.postJsonWithPayload(
                ApiUrls.cartInsertUrl(),
                json.toJSONString(),
                new AddCartCallback(view, listener)
            );
        }

        /**
         * Serializes the whole list as one JSON array and posts it to the batch URL; on code 200
         * the response only triggers a cart-count refresh, and no listener is involved.
         */
        public final void updateCartSelection(View view, ArrayList<?> selectedItems) {
            HttpRequests.postJsonWithPayload(
                ApiUrls.cartInsertBatchUrl(),
                JSONArray.toJSONString(selectedItems),
                new SelectCallback(view)
            );
        }

        /**
         * Uses the same batch URL and serialization as updateCartSelection; only the callback
         * class differs, and it behaves the same way.
         */
        public final void removeCartItems(View view, ArrayList<?> itemsToRemove) {
            HttpRequests.postJsonWithPayload(
                ApiUrls.cartInsertBatchUrl(),
                JSONArray.toJSONString(itemsToRemove),
                new DeselectCallback(view)
            );
        }

        /**
         * Sends a PUT with the "V5" argument to the URL built from orderId; the listener gets
         * onSuccess only for code 200 and onError only for a network failure.
         */
        public final void cancelOrder(String orderId, View view, OrderRequestListener listener) {
            HttpRequests.putWithUid(
                "V5",
                ApiUrls.confirmReceiptUrl(orderId),
                new CancelOrderCallback(view, listener)
            );
        }

        /**
         * Sends a GET with the token; on code 200 the callback refreshes the cart count, and
         * failures are silent.
         */
        public final void deleteOrder(String orderId, View view) {
            HttpRequests.getWithToken(
                ApiUrls.shoppingCartItemUrl(orderId),
                new DeleteOrderCallback(view)
            );
        }

        /**
         * Same request as deleteOrder, but the outcome goes to the listener: onSuccess on 200,
         * onError on any other code or on a network failure.
         */
        public final void refundOrder(String orderId, View view, OrderActionListener listener) {
            HttpRequests.getWithToken(
                ApiUrls.shoppingCartItemUrl(orderId),
                new RefundCallback(view, listener)
            );
        }

        /**
         * Builds a new list on each call with seven fixed reasons, all unselected, so a caller can
         * mark a choice without affecting other callers.
         */
        public final ArrayList<BSC0004> getCancelReasons() {
            ArrayList<BSC0004> reasons = new ArrayList<>();
            reasons.add(new BSC0004("不想要了", false));
            reasons.add(new BSC0004("商品错选/多选", false));
            reasons.add(new BSC0004("发货/送达时间不符合要求", false));
            reasons.add(new BSC0004("地址/电话等填写错误", false));
            reasons.add(new BSC0004("商品降价", false));
            reasons.add(new BSC0004("商品价格高于其他平台", false));
            reasons.add(new BSC0004("其他", false));
            return reasons;
        }

        /**
         * Flattens the items of every remark, keeps those whose
         * isSupportCancelOrderBeforeShipping() returns 0, wraps each title in 《》 and joins them
         * with commas, with no prefix or suffix. The limit -1 means no truncation, so the "..."
         * never appears. Example: kept titles A and B give "《A》,《B》"; no kept items give an empty
         * string.
         */
        public final String buildCancelableBookTitles(ArrayList<BSC1000> orderRemarks) {
            List<BSC0101> allItems = new ArrayList<>();
            for (BSC1000 remark : orderRemarks) {
                CollectionsKt.addAll(allItems, remark.getList());
            }

            List<BSC0101> cancelableItems = new ArrayList<>();
            for (BSC0101 item : allItems) {
                if (item.isSupportCancelOrderBeforeShipping() == 0) {
                    cancelableItems.add(item);
                }
            }

            return CollectionsKt.joinToString(
                cancelableItems,
                ",",
                "",
                "",
                -1,
                "...",
                book -> "《" + book.getTitle() + "》"
            );
        }

        /**
         * Uses the same 0 test as buildCancelableBookTitles but stops at the first match; an empty
         * list of remarks returns false.
         */
        public final boolean hasCancelableBooks(ArrayList<BSC1000> orderRemarks) {
            for (BSC1000 remark : orderRemarks) {
                for (BSC0101 item : remark.getList()) {
                    if (item.isSupportCancelOrderBeforeShipping() == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        public final boolean isRefundEnabled() {
            return CartSettings.getRefundEnabled();
        }

        public final boolean isOrderEnabled() {
            return CartSettings.getOrderEnabled();
        }

        /**
         * The exact string "0" is accepted first. Otherwise null or blank is rejected, and the
         * value must fully match one of three forms: 14 digits followed by a digit or X (15
         * characters), or 18, or 20 characters of digits and uppercase letters. Example:
         * "12345678901234X" passes; the same value with a lowercase x fails, and so does any
         * 16-character value.
         */
        public final boolean isValidIdNumber(String id) {
            if (Intrinsics.areEqual(id, "0")) {
                return true;
            } else {
                return id != null && !StringsKt.isBlank(id) && 
                    new Regex("^([0-9]{14}[0-9X]|[0-9A-Z]{18}|[0-9A-Z]{20})$").matches(id);
            }
        }

        /**
         * The count comes back through RefreshCartCallback as a broadcast, not as a return value.
         */
        public final void refreshCartCount(View view) {
            HttpRequests.getWithUid(
                ApiUrls.cartBooksCountUrl(),
                new RefreshCartCallback(view)
            );
        }

        /**
         * On code 200 the listener gets the whole response object, not just its data field; other
         * outcomes are silent.
         */
        public final void loadUserInfo(View view, InfoListener listener) {
            HttpRequests.getWithUid(
                ApiUrls.likeListUrl(),
                new UserInfoCallback(view, listener)
            );
        }

        public final void setRefundEnabledFromCart(boolean enabled) {
            CartSettings.setRefundEnabled(enabled);
        }

        public final void setOrderEnabledFromCart(boolean enabled) {
            CartSettings.setOrderEnabled(enabled);
        }

        /**
         * Sends a PUT with "V5" to the URL built from bookId; success reaches the listener, and
         * failures become toasts in DeleteBookCallback.
         */
        public final void deleteBook(String bookId, View view, ActionListener listener) {
            HttpRequests.putWithUid(
                "V5",
                ApiUrls.setDefaultAddressUrl(bookId),
                new DeleteBookCallback(view, listener)
            );
        }
    }

    public interface CartActionListener {
        void onSuccess();
        void onError(String message);
    }

    /**
     * Same shape as OrderRequestListener; refundOrder takes this one and cancelOrder the other.
     */
    public interface OrderActionListener {
        void onSuccess();
        void onError();
    }

    public interface OrderRequestListener {
        void onSuccess();
        void onError();
    }

    public interface InfoListener {
        void onInfoLoaded(JSONObject data);
    }

    public interface ActionListener {
        void onSuccess();
    }
}

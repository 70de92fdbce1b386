package app.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.cart.CartSettings;
import app.search.ScreenRun;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.bookstore.main.BookDetailActivity;
import com.drarorel.client.core.bookstore.main.BookstorePayOrderActivity;
import com.drarorel.client.core.bookstore.main.BookstorePaySuccessActivity;
import com.drarorel.client.core.bookstore.main.BookstoreShoppingCartActivity;
import com.drarorel.client.core.bookstore.main.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The cart: books added from their detail show in it; an order placed from it and paid by Alipay (the payment cancelled) stands unpaid in the orders list; one by 对公转账 asks for the receipt. */
@RunWith(RobolectricTestRunner.class)
public class CartAndOrderTest extends Screens {

    private static Activity addToCart(String bookId) throws Exception {
        Activity detail = open(BookDetailActivity.class, intent(BookDetailActivity.class).putExtra("ID", bookId));
        tap(byId(detail, "first_container"));
        return detail;
    }

    @Test
    public void booksAddedShowInTheCartAndOneIsRemoved() throws Exception {
        addToCart("1001");
        Activity detail = addToCart("1002");
        Activity cart = open(BookstoreShoppingCartActivity.class, intent(BookstoreShoppingCartActivity.class));
        List<String> texts = texts(cart);
        assertTrue(texts.toString(), texts.contains("River Stones") && texts.contains("64.50") && texts.contains("去结算(2)"));

        CartSettings.api.deleteBook("1001", byId(detail, "first_container"), () -> { });
        idle(1500);
        assertEquals(1, service.data().store("cart").size());
        assertEquals("1002", service.data().store("cart").get(0).get("bookId"));
    }

    @Test
    public void selectAllOnAFullySelectedCartClearsTheSelection() throws Exception {
        addToCart("1001");
        addToCart("1002");
        Activity cart = open(BookstoreShoppingCartActivity.class, intent(BookstoreShoppingCartActivity.class));
        assertTrue(texts(cart).toString(), texts(cart).contains("去结算(2)"));
        // every book comes selected, so 全选 clears them
        tap(byId(cart, "bookstore_shopping_card_check_total_box"));
        assertTrue(texts(cart).toString(), texts(cart).contains("去结算(0)"));
        assertEquals("0", String.valueOf(service.data().store("cart").get(0).get("selected")));
    }

    @Test
    public void anOrderStandsUnpaidInTheOrdersList() throws Exception {
        Map<String, Object> address = new JSONObject();
        address.put("id", "7");
        address.put("receiverName", "Li Lei");
        address.put("provinceCode", "110000");
        service.data().store("addresses").add(address);
        addToCart("1003");
        Activity cart = open(BookstoreShoppingCartActivity.class, intent(BookstoreShoppingCartActivity.class));
        tap(byId(cart, "bookstore_shopping_card_go_settle"));
        Intent payOrder = started();
        while (payOrder != null && !payOrder.getComponent().getClassName().equals(BookstorePayOrderActivity.class.getName())) {
            payOrder = started();
        }
        Activity pay = open(BookstorePayOrderActivity.class, payOrder);
        tap(byId(pay, "areaPayAlipay"));
        tap(byId(pay, "areaSubmit"));
        idle(2000);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        tap(byId(pay, "areaTransfer"));
        // its tip tells the buyer where the transfer receipt goes
        assertTrue(texts(pay).contains("汇款完成后，请在“订单详情”或“我的-待付款”订单中，上传贵机构的已汇款证明。"));
        tap(byId(pay, "areaSubmit"));
        assertNotNull(ScreenRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单提交成功"));

        assertEquals(2, service.data().store("orders").size());
        Map<String, Object> order = service.data().store("orders").get(0);
        assertEquals(1, order.get("orderStatus"));
        assertEquals(0, order.get("payState"));
        for (Intent next = started(); next != null; next = started()) {
            assertNotEquals(BookstorePaySuccessActivity.class.getName(), next.getComponent().getClassName());
        }
        Activity orders = open(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("STATUS", 1));
        assertTrue(texts(orders).contains("订单编号：" + order.get("orderSn")));
    }
}

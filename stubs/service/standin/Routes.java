/*
 * Stand-in for the academic service: the one route table. Each line maps a path (with its method,
 * or for any method; a path ending in "/*" takes what follows as the request's rest) to a generic
 * handler of Handlers with its data set and envelope. Paths are those of the app's ApiUrls and
 * other helpers; the envelopes are what the app's own beans and parsers read.
 */
package standin;

import static standin.Handlers.CODE_DATA;
import static standin.Handlers.CODE_ID;
import static standin.Handlers.CODE_PAGE;
import static standin.Handlers.DATA;
import static standin.Handlers.PLAIN;
import static standin.Handlers.ROWS;
import static standin.Handlers.SUCCESS_DATA;
import static standin.Handlers.add;
import static standin.Handlers.all;
import static standin.Handlers.count;
import static standin.Handlers.firstOr;
import static standin.Handlers.grouped;
import static standin.Handlers.item;
import static standin.Handlers.mark;
import static standin.Handlers.merge;
import static standin.Handlers.map;
import static standin.Handlers.order;
import static standin.Handlers.stored;
import static standin.Handlers.tally;
import static standin.Handlers.storedItem;
import static standin.Handlers.unpaid;
import static standin.Handlers.price;
import static standin.Handlers.remove;
import static standin.Handlers.update;
import static standin.Handlers.image;
import static standin.Handlers.list;
import static standin.Handlers.record;
import static standin.Handlers.set;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {

    final Data data;
    private final Map<String, Handlers.Handler> table = new LinkedHashMap<>();

    Routes(Data data) {
        this.data = data;

        // the area and the site's settings, asked for at start
        route("/api/area", record("area", PLAIN));
        route("/api/oss/area", record("area", PLAIN));
        route("/api/config/hosts", record("hosts", PLAIN));
        route("/api/etc", record("etc", PLAIN));

        // the bookstore page (issue 44): banners, new books, latest orders, activities, the cart's count
        route("/api/banner/list", list("store_banners").envelope(CODE_DATA));
        route("/api/new/release/list", list("store_books").skip("skip", "n", 6).envelope(CODE_DATA));
        route("/api/latest/order/list", list("store_latest_orders").envelope(CODE_DATA));
        route("/api/activity/config/list", list("store_activities").eq("type", "type").envelope(CODE_DATA));
        route("/api/cart/books/count", count("cart", CODE_DATA));
        route("/api/book/recommend/list", list("store_categories").with("bookList", "store_books", "categoryCode", "code").envelope(CODE_DATA));
        route("/api/creative/goods/recommend", list("store_goods").envelope(CODE_DATA));
        route("/api/bookstore/file/view/by/id", image());

        // the bookstore (issue 44): a book's detail, its freight, similar and suggested books
        route("/api/book/detail", item("store_books", "bookId", "id", CODE_DATA));
        route("/api/freight", item("store_books", "bookId", "id", CODE_DATA));
        route("/api/similar/books", list("store_books").like("bookId", "id", "categoryCode").envelope(CODE_DATA));
        route("/api/shipping/tip", record("store_shipping_tip", CODE_DATA));
        route("/api/latest", list("store_latest_orders").envelope(CODE_DATA));
        route("/api/guess/like", list("store_books").envelope(CODE_DATA));
        route("/api/new/books", list("store_books").skip("skip", "value", 20).envelope(CODE_DATA));
        route("/api/like/list", list("store_books").envelope(CODE_DATA));

        // categories and the books of one (by level-two or level-three code, price range, sales or price)
        route("/api/book/category/tree", list("store_category_tree").eq("n", "type", "-1").envelope(CODE_DATA));
        route("/api/book/list", list("store_books").eq("categoryCode", "categoryCodes").range("minPrice", "maxPrice", "price")
                .sort("sort", "2", "saleCount", "3", "price").page("pageNumber", "pageSize", 18).envelope(CODE_PAGE));

        // the cart: add, count (above), list by supplier, price, select, remove
        route("/api/cart/insert", add("cart", "bookId", "bookId", "store_books", CODE_DATA));
        route("/api/cart/list", grouped("store_suppliers", "cart", "list", "supplierCode", "code", CODE_DATA));
        route("/api/price", price("orderBookList", CODE_DATA));
        route("/api/modify/selected/cart", update("cart", "idList", "id", "selected", "selected", CODE_DATA));
        route("/api/update/cart", merge("cart", "id", "id", CODE_DATA));
        route("/api/modify/quantity", merge("cart", "id", "id", CODE_DATA));
        route("/api/shopping/cart/item", remove("cart", "orderId", "id", CODE_DATA));
        // the first commit removes a cart book here (CartApi.deleteBook); the address list's
        // "default" button reaches the same path with an address's id
        route("/api/set/default/address", all(remove("cart", "bookId", "bookId", CODE_DATA),
                mark("addresses", "bookId", "id", "isDefault", CODE_DATA)));

        // orders: placed from the cart (unpaid), listed by state; payment always answers not paid
        route("/api/create/order", order("orders", "orderBookList", "store_books", "addresses", "userAddressId", CODE_DATA));
        route("/api/order/list", stored("orders").eq("orderStatus", "orderStatus", "0").keyword("searchKeyword", "orderSn", "orderDetailList.title")
                .page("pageIndex", "pageSize", 10).envelope(CODE_PAGE));
        route("/api/payment/create", unpaid(map("code", 402, "msg", "订单未支付")));
        route("/api/payment/state", unpaid(map("code", 200, "data", false)));
        route("/api/lock/to/b/2/b", unpaid(map("code", 402, "msg", "订单未支付")));
        route("/api/order/stats", tally("orders", "orderStatus", CODE_DATA, "pendingPayment", "1", "pendingDeal", "-1", "pendingReceipt", "3"));
        route("/api/user/balance", unpaid(map("code", 200, "data", map("money", 0.0))));
        route("/api/user/balance/info", unpaid(map("code", 200, "data", map("cashBalance", 0.0, "cardBalance", 0.0))));

        // invoice titles: add, edit, list, default (the SMS code reaches no phone)
        route("/api/invoice/header/list", stored("invoice_titles").page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));
        route("/api/add/invoice/title", add("invoice_titles", "id", "id", null, CODE_ID));
        route("/api/update/invoice/title", merge("invoice_titles", "id", "id", CODE_DATA));
        route("/api/set/default/invoice/title", mark("invoice_titles", "id", "id", "isDefault", CODE_DATA));
        route("/api/cancel/default/invoice/title", set("invoice_titles", "id", "id", "isDefault", 0, CODE_DATA));
        route("/api/invoice/header", remove("invoice_titles", "id", "id", CODE_DATA));
        route("/api/invoice/sms", unpaid(map("code", 200, "msg", "验证码已发送")));

        // VIP (not a member), coupons and cards (listed), balances (zero), purchases (what a test's own call keeps)
        route("/api/cnkivip/index/api", unpaid(map("vip", map("vip", false, "onceVip", false, "headNotice", "", "vipList", new java.util.ArrayList<>()),
                "aiVip", map("vip", false, "onceVip", false, "headNotice", "", "vipList", new java.util.ArrayList<>()))));
        route("/api/vip/list", record("store_vip_packages", PLAIN));
        route("/api/pro/icon", record("store_vip_role", PLAIN));
        route("/api/user/coupon/usable", list("store_coupons").eq("Type", "Type").envelope((records, total, request) ->
                map("Code", 1, "Message", "", "Data", com.alibaba.fastjson2.JSON.toJSONString(records))));
        route("/api/card/bag", list("store_cards").envelope(PLAIN));
        route("/api/card/count", list("store_cards").envelope(PLAIN));
        route("/api/balance", unpaid(map("Balance", 0.0, "Ticket", 0.0)));
        route("/api/identity", unpaid(map("success", false)));
        route("/api/account/log", stored("purchases").envelope((records, total, request) -> map("Error", "", "Log", records, "RecordCount", total)));

        // shipping addresses
        route("/api/default/address", firstOr("addresses", "isDefault", "store_default_region", CODE_DATA));
        route("/api/user/address/list", stored("addresses").envelope(CODE_PAGE));
        route("/api/user/address/detail", storedItem("addresses", "id", "id", CODE_DATA));
        route("/api/user/address/insert", add("addresses", "id", "id", null, CODE_ID));
        route("/api/user/address/update", merge("addresses", "id", "id", CODE_DATA));
        route("/api/user/address/by/id", remove("addresses", "id", "id", CODE_DATA));
        route("/api/region/code/tree", list("store_regions").envelope(CODE_DATA));

        // images: one plain placeholder
        route("/img/*", image());
    }

    private void route(String key, Handlers.Handler handler) {
        table.put(key, handler);
    }

    /** The answer of the route that the request's method and path match, or null. */
    Service.Answer answer(Request request) {
        Handlers.Handler handler = table.get(request.method + " " + request.path);
        if (handler == null) {
            handler = table.get(request.path);
        }
        String best = null;
        if (handler == null) {
            for (String key : table.keySet()) {
                String path = key.contains(" ") ? key.substring(key.indexOf(' ') + 1) : key;
                boolean method = !key.contains(" ") || key.startsWith(request.method + " ");
                if (method && path.endsWith("/*") && request.path.startsWith(path.substring(0, path.length() - 1))
                        && (best == null || path.length() > best.length())) {
                    best = key;
                }
            }
            if (best != null) {
                handler = table.get(best);
                String path = best.contains(" ") ? best.substring(best.indexOf(' ') + 1) : best;
                request.rest = request.path.substring(path.length() - 1);
            }
        }
        if (handler == null && request.path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
            handler = image();
        }
        return handler == null ? null : handler.answer(request, data);
    }
}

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
import static standin.Handlers.keptItem;
import static standin.Handlers.mark;
import static standin.Handlers.merge;
import static standin.Handlers.map;
import static standin.Handlers.order;
import static standin.Handlers.stored;
import static standin.Handlers.tally;
import static standin.Handlers.unpaid;
import static standin.Handlers.price;
import static standin.Handlers.remove;
import static standin.Handlers.update;
import static standin.Handlers.image;
import static standin.Handlers.list;
import static standin.Handlers.listKept;
import static standin.Handlers.on;
import static standin.Handlers.reader;
import static standin.Handlers.record;
import static standin.Handlers.set;
import static standin.Handlers.signIn;
import static standin.Handlers.signOut;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Routes {

    /** {"data":{"records":[...]}} */
    private static final Handlers.Envelope RECORDS = (records, total, request) ->
            Handlers.map("data", Handlers.map("total", total, "records", records));

    /** {"code":200,"data":{"total":N,"list":[...]}} */
    private static final Handlers.Envelope LIST = (records, total, request) ->
            Handlers.map("code", 200, "data", Handlers.map("total", total, "list", records));

    /** {"code":200,"data":"<the new record's id>"} */
    private static final Handlers.Envelope CODE_ID = (record, total, request) ->
            Handlers.map("code", 200, "data", ((Map<?, ?>) record).get("id"));

    /** {"code":200,"data":{"uuid":"<the kept chart job's uuid>"}} */
    private static final Handlers.Envelope CHART_JOB = (record, total, request) ->
            Handlers.map("code", 200, "data", Handlers.map("uuid", ((Map<?, ?>) record).get("uuid")));

    final Data data;
    private final Map<String, Handlers.Handler> table = new LinkedHashMap<>();
    /** The shell command's answers, by the request's Command. */

    Routes(Data data) {
        this.data = data;

        // the area and the site's settings, asked for at start
        route("/api/area", record("area", PLAIN));
        route("/api/oss/area", record("area", PLAIN));
        route("/api/config/hosts", record("hosts", PLAIN));
        route("/api/etc", record("etc", PLAIN));
        // at the start: the splash's slides (none are kept: the splash goes on), the phone's address as the service
        // sees it, the exposure logs and the push service's device token kept for the run
        route("POST /api/slides/list", stored("slides").page("page", "rows", 10).envelope(ROWS));
        route("GET /api/user/ip", (request, records) -> Service.Answer.json(map("success", true, "data", request.from)));
        route("POST /api/exposure/log", add("exposure_logs", "id", "id", null, CODE_DATA));
        route("POST /api/push/token", add("push_tokens", "Uuid", "Uuid", null, (record, total, request) ->
                map("code", value(record, "DeviceTokens") == null ? "fail" : "success")));
        // the update check (the newest of app_versions when newer than the app's version: errorcode 1 and its
        // record; else 0, up to date) and the update's file; a document's CID by the article's code (the reader's AI)
        route("PUT /api/version/validation", Handlers.newer("app_versions", "version", "VersionCode", (record, total, request) ->
                map("errorcode", total, "rows", record, "message", total == 0 ? "当前已是最新版本" : "")));
        route("GET /apk/*", Handlers.file("app_versions", "version", "VersionCode", "VersionCode", "VersionSummary"));
        route("GET /api/cid", item("articles", "code", "Code", (record, total, request) ->
                map("code", record == null ? 404 : 200, "cid", value(record, "Cid"))));

        // the bookstore page: banners, new books, latest orders, activities, the cart's count
        route("/api/banner/list", list("store_banners").envelope(CODE_DATA));
        route("/api/new/release/list", list("store_books").skip("skip", "n", 6).envelope(CODE_DATA));
        route("/api/latest/order/list", list("store_latest_orders").envelope(CODE_DATA));
        route("/api/activity/config/list", list("store_activities").eq("type", "type").envelope(CODE_DATA));
        route("/api/cart/books/count", count("cart", CODE_DATA));
        route("/api/book/recommend/list", list("store_categories").with("bookList", "store_books", "categoryCode", "code").envelope(CODE_DATA));
        route("/api/creative/goods/recommend", list("store_goods").envelope(CODE_DATA));
        route("/api/bookstore/file/view/by/id", image());

        // the bookstore: a book's detail, its freight, similar and suggested books; a creative
        // good's detail and freight come by the same paths with its id
        // (marked favorite when the reader's 收藏 keeps it)
        route("/api/book/detail", (request, records) -> {
            Object found = item("store_books,store_goods", "bookId", "id", PLAIN).answer(request, records).body;
            Map<String, Object> book = found instanceof Map ? new LinkedHashMap<>((Map<String, Object>) found) : null;
            if (book != null) {
                book.put("favorite", records.store("book_favorites").stream().anyMatch(kept -> String.valueOf(kept.get("id")).equals(book.get("id"))));
            }
            return Service.Answer.json(map("code", 200, "data", book));
        });
        route("/api/freight", item("store_books,store_goods", "bookId", "id", CODE_DATA));
        route("/api/similar/books", list("store_books").like("bookId", "id", "categoryCode").envelope(CODE_DATA));
        route("/api/shipping/tip", record("store_shipping_tip", CODE_DATA));
        route("/api/latest", list("store_latest_orders").envelope(CODE_DATA));
        route("/api/guess/like", list("store_books").envelope(CODE_DATA));
        route("/api/new/books", list("store_books").skip("skip", "value", 20).envelope(CODE_DATA));
        route("/api/like/list", list("store_books").envelope(CODE_DATA));

        // categories and the books (goodsType 2: the creative goods) of one (by level-two or level-three code,
        // price range, sales or price)
        route("/api/book/category/tree", list("store_category_tree").eq("n", "type", "-1").envelope(CODE_DATA));
        route("/api/book/list", (request, records) -> list("2".equals(request.first("goodsType")) ? "store_goods" : "store_books")
                .eq("categoryCode", "categoryCodes").eq("supplierCode", "supplierCode").range("minPrice", "maxPrice", "price")
                .sort("sort", "2", "saleCount", "3", "price").page("pageNumber", "pageSize", 18).envelope(CODE_PAGE).answer(request, records));
        // the bookstore search: books (goodsType 1) or creative goods (2) by keyword, a shop, category and price
        // range, newest or by price up (3) or down (4); the supplier whose name holds the keyword, with its books
        route("/api/book/search", (request, records) -> list("2".equals(request.first("goodsType")) ? "store_goods" : "store_books")
                .keyword("keyword", "title", "author", "publisher").eq("supplierCode", "supplierCode").eq("categoryCode", "categoryCodes")
                .range("minPrice", "maxPrice", "price").sort("sort", "2", "publicationDate", "3", "-price", "4", "price")
                .page("pageNumber", "pageSize", 10).envelope(CODE_PAGE).answer(request, records));
        route("/api/supplier/search", list("store_suppliers").keyword("keyword", "name").with("bookList", "store_books", "supplierCode", "code")
                .envelope((records, total, request) -> map("code", 200, "data", total == 0 ? null : ((List<?>) records).get(0))));

        // the bookstore: a supplier's shop (its record, marked followed and counting its fans by the follows kept; its
        // recommended books or, currentSelect 2, creative goods; the 文创 tab's browse, as the bookstore search); its 关注 kept
        // and read back by 我的 → 我的关注 (with each shop's books), which removes them in a batch; a book's 收藏 kept and read
        // back by 我的收藏 (books or goods by goodsType), removed by the book page or by 我的收藏's 取消收藏
        route("/api/supplier/by/id", (request, records) -> {
            Object supplier = item("store_suppliers", "supplierCode", "code", PLAIN).answer(request, records).body;
            Map<String, Object> shop = supplier instanceof Map ? new LinkedHashMap<>((Map<String, Object>) supplier) : null;
            long fans = shop == null ? 0 : records.store("supplier_follows").stream().filter(kept -> String.valueOf(kept.get("code")).equals(shop.get("code"))).count();
            if (shop != null) {
                shop.put("isFollow", fans > 0);
                shop.put("fansCount", fans);
            }
            return Service.Answer.json(map("code", shop == null ? 404 : 200, "data", shop));
        });
        route("/api/supplier/recommend/list", (request, records) -> list("2".equals(request.first("currentSelect")) ? "store_goods" : "store_books")
                .eq("supplierCode", "supplierCode").page("page", "value", 6).envelope(CODE_DATA).answer(request, records));
        route("GET /api/browse", table.get("/api/book/search"));
        route("POST /api/add/follow/supplier", add("supplier_follows", "supplierCode", "code", "store_suppliers", CODE_DATA));
        route("/api/delete/follow/supplier", remove("supplier_follows", "supplierCode", "code", CODE_DATA));
        route("/api/delete/follow/batch", (request, records) -> {
            List<?> shops = request.json() instanceof List ? (List<?>) request.json() : List.of();
            records.store("supplier_follows").removeIf(kept -> shops.stream().anyMatch(shop -> String.valueOf(kept.get("code"))
                    .equals(String.valueOf(Request.field(shop, "supplierCode")))));
            return Service.Answer.json(map("code", 200));
        });
        route("/api/follow/list/mobile", stored("supplier_follows").with("bookList", "store_books", "supplierCode", "code")
                .page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));
        route("POST /api/favorite", (request, records) -> add("book_favorites", "bookId", "id", records.set("store_goods").stream()
                .anyMatch(good -> String.valueOf(good.get("id")).equals(request.first("bookId"))) ? "store_goods" : "store_books", CODE_DATA)
                .answer(request, records));
        route("/api/cancel/favorite", remove("book_favorites", "bookId", "id", CODE_DATA));
        route("/api/delete/favorite/by/book", remove("book_favorites", "value", "id", CODE_DATA));
        route("/api/shop/favorite/list", stored("book_favorites").eq("goodsType", "goodsType").keyword("keyword", "title", "author", "publisher")
                .page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));

        // the cart: add, count (above), list by supplier, price, select, remove
        route("/api/cart/insert", add("cart", "bookId", "bookId", "store_books,store_goods", CODE_DATA));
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
        route("/api/create/order", order("orders", "orderBookList", "store_books,store_goods", "addresses", "userAddressId", CODE_DATA));
        route("/api/order/list", stored("orders").eq("orderStatus", "orderStatus", "0").keyword("searchKeyword", "orderSn", "orderDetailList.title")
                .page("pageIndex", "pageSize", 10).envelope(CODE_PAGE));
        // an order's payment, by its kept record: a bank transfer's receipt (b2b, or the transfer's own path), an
        // image the upload kept, is kept on the order, which waits for the store's check (待处理) unpaid; an Alipay or WeChat order
        // is made as the recharge's (the payment stand-ins cancel it); balances pay nothing (订单未支付); locking an order to bank
        // transfer (/api/lock/to/b/2/b, at 提交订单 with 对公转账) pays nothing and is answered 200, so the pay screen asks for the receipt
        route("POST /api/upload/payment/image", add("payment_images", "id", "id", null, CODE_ID));
        Handlers.Handler payOrder = (request, records) -> {
            String orderSn = request.first("orderSn", "orderNo");
            Map<String, Object> order = records.store("orders").stream().filter(kept -> String.valueOf(kept.get("orderSn")).equals(orderSn)).findFirst().orElse(null);
            String channel = request.path.endsWith("/transfer") ? "b2b" : String.valueOf(request.first("payChannel"));
            String code = "PO" + System.currentTimeMillis();
            if (order == null) {
                return Service.Answer.json(map("code", 404, "msg", "订单不存在"));
            } else if (request.path.endsWith("/lock/to/b/2/b")) {
                return Service.Answer.json(map("code", 200, "msg", "订单已转为对公转账"));
            } else if ("b2b".equals(channel)) {
                String image = request.first("transferImageId");
                if (records.store("payment_images").stream().noneMatch(kept -> String.valueOf(kept.get("id")).equals(image))) {
                    return Service.Answer.json(map("code", 400, "msg", "请上传汇款证明"));
                }
                order.put("transferImageId", image);
                order.put("orderStatus", -1);
                return Service.Answer.json(map("code", 200, "msg", "提交成功"));
            } else if ("alipay".equals(channel)) {
                return Service.Answer.json(map("code", 200, "data", map("payOrderSn", code,
                        "alipayString", "out_trade_no=" + code + "&total_amount=" + order.get("totalPrice"))));
            } else if ("wechat".equals(channel)) {
                return Service.Answer.json(map("code", 200, "data", map("payOrderSn", code,
                        "prepayId", code, "nonceStr", code, "timestamp", code.substring(2), "sign", code)));
            }
            return Service.Answer.json(map("code", 402, "msg", "订单未支付"));
        };
        route("/api/payment/create", payOrder);
        route("POST /api/payment/transfer", payOrder);
        route("/api/lock/to/b/2/b", payOrder);
        route("/api/payment/state", unpaid(map("code", 200, "data", false)));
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

        // VIP (not a member), coupons and cards (listed; the balance, card count and student check are the account's, below), balances (zero), purchases (what a test's own call keeps)
        route("/api/cnkivip/index/api", unpaid(map("vip", map("vip", false, "onceVip", false, "headNotice", "", "vipList", new java.util.ArrayList<>()),
                "aiVip", map("vip", false, "onceVip", false, "headNotice", "", "vipList", new java.util.ArrayList<>()))));
        route("/api/vip/list", record("store_vip_packages", PLAIN));
        // 学术情报 > 开通记录 (VipOpenRecordActivity): the reader's memberships as its tabs read them: /api/vip (signed in, not a
        // member), the opening records of either kind (POST /api/vip/detail, {"Code":1,"Data":[]}: none is paid) and the subject cards
        // opened (/api/intelligence/list, a plain list of what the run keeps: none, as nothing is granted)
        route("GET /api/vip", reader((record, total, request) -> map("login", record != null, "vip", false, "vipList", new java.util.ArrayList<>())));
        route("POST /api/vip/detail", unpaid(map("Code", 1, "Message", "", "Data", new java.util.ArrayList<>())));
        route("GET /api/intelligence/list", stored("intelligence_cards").eq("loginUid", "uid").envelope(PLAIN));
        route("/api/pro/icon", record("store_vip_role", PLAIN));
        route("/api/user/coupon/usable", list("store_coupons").eq("Type", "Type").envelope((records, total, request) ->
                map("Code", 1, "Message", "", "Data", com.alibaba.fastjson2.JSON.toJSONString(records))));
        // the coupon holder's tabs: the reader's recharge coupons, usable (expired 0) or no longer (expired 1)
        route("POST /api/ec/remote", list("ec_coupons").eq("ParameterStr.expired", "expired").envelope((records, total, request) -> map("error", 1, "rows", records)));
        route("/api/card/bag", stored("cards").eq("uid", "uid").envelope(PLAIN));
        // the AI member cards on sale: monthly and yearly (AIC), check packs (AIJC), AI plus (AIP); none is bought
        route("/api/ai/cards", record("store_ai_cards", (record, total, request) -> map("code", 1, "rows", record)));
        // the reading cards on sale, by kind: er (reading), qu (journals), bs (theses); a purchase ends unpaid
        route("/api/card/package", record("store_card_packages", (record, total, request) -> {
            Map<String, Object> packages = new LinkedHashMap<>((Map<String, Object>) record);
            packages.put("code", 1);
            return packages;
        }));
        route("/api/account/log", stored("purchases").envelope((records, total, request) -> map("Error", "", "Log", records, "RecordCount", total)));

        // recharge: the account check before the recharge methods (E0001: a signed-in reader's account may recharge); the recharge itself ends unpaid
        route("/api/user/type", (request, records) -> Service.Answer.json(records.reader != null || request.first("openid") != null
                ? map("ErrorCode", "E0001", "ErrorMessage", "") : map("ErrorCode", "E0010", "ErrorMessage", "请先登录")));
        // the reader's recharge vouchers; a recharge order is made for an amount and kept unpaid (the bookstore's 充值记录
        // lists them, newest first, paged), its payment (the Alipay stand-in) is cancelled
        route("POST /api/user/coupon", list("store_coupons").envelope((records, total, request) ->
                map("errorcode", 1, "rows", com.alibaba.fastjson2.JSON.toJSONString(map("Success", true, "SuccessResult", records)))));
        route("POST /api/recharge/history", stored("recharges").page("pageNumber", "pageSize", 20).envelope(CODE_PAGE));
        route("POST /api/recharge/commit", (request, records) -> {
            String code = "R" + System.currentTimeMillis();
            Map<String, Object> type = records.set("recharge_types").stream().filter(one -> String.valueOf(one.get("RechargeType"))
                    .equals(request.first("RechargeType"))).findFirst().orElse(Map.of());
            if (Handlers.number(request.first("Amount")) > 0) records.store("recharges").add(0, map("payId", code, "spName", type.get("spName"),
                    "fee", request.first("Amount"), "actualFee", request.first("ActuFee", "Amount"), "status", "0", "success", "0",
                    "postTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            return Service.Answer.json(Handlers.number(request.first("Amount")) > 0 ? map("errorcode", "E0051", "errormessage", "",
                    "alipaystring", "out_trade_no=" + code + "&total_amount=" + request.first("Amount"), "transactioncode", code,
                    "amount", request.first("Amount"), "prepayid", code, "noncestr", code, "timestamp", code.substring(1), "sign", code)
                    : map("errorcode", "E0066", "errormessage", "充值卡号或密码错误"));
        });
        // a member package's order (the VIP page's AI packages): made for the package's code; its payment (the Alipay stand-in) is cancelled.
        // A paper's order (ordertype 0, a degree paper's 下载) is its rights check, as the journal paper's: a free paper may be
        // fetched (101: its link is asked next), any other shows its price and the reader's balance (104); a payment is never made
        route("POST /api/recharge/pay/commit", (request, records) -> {
            if ("0".equals(request.first("ordertype"))) return item("articles", "code", "FileName", (record, total, paper) -> record == null
                    ? map("ErrorCode", 0, "ErrorMessage", "文献不存在") : !"check".equals(paper.first("action"))
                    ? map("ErrorCode", 0, "ErrorMessage", "余额不足") : isTrue(record, "Free") ? map("ErrorCode", 101, "ErrorMessage", "免费文献")
                    : map("ErrorCode", 104, "ErrorMessage", "未购买", "Price", value(record, "Price"), "PageCount", value(record, "PageCount"), "ConformMoney", 0,
                            "Balance", own(records, "Balance"), "Ticket", own(records, "Ticket"), "ZhuanYe", own(records, "ZhuanYe"), "HasRight", false)).answer(request, records);
            String code = "P" + System.currentTimeMillis();
            return Service.Answer.json(request.first("code") != null ? map("ErrorCode", 106, "ErrorMessage", "", "TransactionCode", code,
                    "ECOrderCode", code, "alipayString", "out_trade_no=" + code + "&subject=" + request.first("code"))
                    : map("ErrorCode", 0, "ErrorMessage", "订单生成失败"));
        });

        // the bookshelf: a think book's detail by sku, whose 加入书架 keeps it on the shelf
        route("PUT /api/book/info", item("think_books", "sku", "sku", PLAIN));
        // a think book's other detail, by the same sku
        route("GET /api/velvo/dor/info", item("think_books", "bookId", "sku", PLAIN));
        // its similar books: the others of its first-level class, a plain array
        route("GET /api/think/related", list("think_books").like("model", "sku", "clsMap.level1Cls.CODE").envelope((records, total, request) ->
                ((List<Map<String, Object>>) records).stream().filter(book -> !String.valueOf(book.get("sku")).equals(request.first("model"))).toArray()));
        // a think book's recommendations under its detail: the others of its class (classCode), a plain array, page value
        // of value3 books; the ti/cai form (a book's list of them) the same
        Handlers.Query sameClass = list("think_books").eq("classCode", "ClassCode");
        Handlers.Handler others = (request, records) -> {
            List<Map<String, Object>> found = sameClass.matching(request, records).stream()
                    .filter(book -> !String.valueOf(book.get("sku")).equals(request.first("sku"))).collect(Collectors.toList());
            int size = Math.max(0, request.number("value3", 6));
            int from = Math.min(found.size(), Math.max(0, request.number("value", 1) - 1) * size);
            return Service.Answer.json(found.subList(from, Math.min(found.size(), from + size)));
        };
        route("GET /api/same/class/list", others);
        route("GET /api/same/class/list/ti/cai", others);

        // the library's 图书 grid (PinDeHomeActivity and 发现's 图书 tab): its twelve feeds, each as many rows as asked
        // (page, rows) in the shape of its PMI bean. A book row is a think book (BookType 3: its detail) or an audio book (0: its
        // detail), with the app's catalog codes (catalogCodes) that the sections of a catalog keep, sorted by its counts
        java.util.function.Function<Data, List<Map<String, Object>>> gridBooks = kept -> {
            List<Map<String, Object>> rows = new java.util.ArrayList<>();
            for (Map<String, Object> book : kept.set("think_books")) {
                rows.add(map("ID", book.get("sku"), "Sku", book.get("sku"), "Title", book.get("title"), "Author", book.get("author"),
                        "BookCover", book.get("cover"), "BookType", "3", "IsFreeDownload", book.get("IsFreeDownload"),
                        "FreeDownloadStartTime", book.get("FreeDownloadStartTime"), "FreeDownloadEndTime", book.get("FreeDownloadEndTime"),
                        "catalogCodes", book.get("catalogCodes"), "reads", book.get("reads"), "collects", book.get("collects"),
                        "sales", book.get("sales"), "pubTime", book.get("pubTime")));
            }
            for (Map<String, Object> book : kept.set("voice_books")) {
                rows.add(map("ID", book.get("bookcode"), "Sku", book.get("bookcode"), "Title", book.get("booktitle"), "Author", book.get("author"),
                        "Anchor", book.get("anchor"), "Memo", book.get("introduction"), "BookCover", book.get("bookcover"), "BookType", "0",
                        "catalogCodes", book.get("catalogCodes"), "reads", book.get("amountofplay"), "collects", 0,
                        "sales", book.get("salecount"), "pubTime", book.get("publishtime")));
            }
            return rows;
        };
        java.util.function.BiFunction<List<Map<String, Object>>, String, List<Map<String, Object>>> gridMost = (rows, count) -> rows.stream()
                .sorted((a, b) -> Handlers.compareValues(String.valueOf(b.get(count)), String.valueOf(a.get(count)))).collect(Collectors.toList());
        java.util.function.BiFunction<String, String, Handlers.Query> gridShelf = (type, count) -> new Handlers.Query(kept -> gridMost.apply(gridBooks.apply(kept)
                .stream().filter(book -> type == null || type.equals(book.get("BookType"))).collect(Collectors.toList()), count)).page("page", "rows", 12);
        route("GET /api/think/home/banner", list("push_images").where("Type", 4).page("page", "rows", 10).envelope(ROWS));
        route("/manalpush/image/*", image());
        route("GET /api/think/home/audio", gridShelf.apply("0", "reads").envelope(ROWS));
        route("GET /api/think/home/course", gridShelf.apply("0", "sales").envelope(ROWS));
        route("GET /api/think/home/hot", gridShelf.apply(null, "reads").envelope(ROWS));
        route("GET /api/think/home/choice", gridShelf.apply(null, "collects").envelope(ROWS));
        route("GET /api/think/home/new", gridShelf.apply(null, "pubTime").envelope(ROWS));
        route("GET /api/think/home/literature", gridShelf.apply(null, "reads").where("catalogCodes", "A").envelope(ROWS));
        route("GET /api/think/home/leisure", gridShelf.apply(null, "reads").where("catalogCodes", "E").envelope(ROWS));
        route("GET /api/think/home/science", gridShelf.apply(null, "reads").where("catalogCodes", "C").envelope(ROWS));
        // the catalogs (CODE, NAME, Grade), and the hot ones: those with books, with their number of books, the most first
        route("GET /api/think/home/catalog", list("think_catalogs").page("page", "rows", 12).envelope(ROWS));
        route("GET /api/think/home/hot/catalog", new Handlers.Query(kept -> gridMost.apply(kept.set("think_catalogs").stream()
                .map(catalog -> {
                    Map<String, Object> hot = new LinkedHashMap<>(catalog);
                    hot.put("BookCount", gridBooks.apply(kept).stream().filter(book -> Handlers.equalsValue(book.get("catalogCodes"),
                            String.valueOf(catalog.get("CODE")))).count());
                    return hot;
                }).filter(catalog -> ((Long) catalog.get("BookCount")) > 0).collect(Collectors.toList()), "BookCount"))
                .page("page", "rows", 12).envelope(ROWS));
        // the rankings (Code), each with the think book at its top (Image: its sku), by the count the ranking goes by
        route("GET /api/think/home/ranking", new Handlers.Query(kept -> kept.set("think_rankings").stream()
                .map(ranking -> map("Code", ranking.get("Code"), "Image", gridMost.apply(kept.set("think_books"), String.valueOf(ranking.get("by")))
                        .get(0).get("sku"))).collect(Collectors.toList())).page("page", "rows", 12).envelope(ROWS));
        // the grid's 更多 (ThinkSearchActivity's 热门推荐) and the ranking lists it and the sections open (ThinkRankingListActivity):
        // the grid's books (PDU0006/TXQ0001 rows), most first by the count that the type (the grid's section or ranking) goes by, paged
        route("POST /api/recommended/book", new Handlers.Query(gridBooks::apply).sort("type", "RMTJ", "reads", "HSJX", "collects",
                "XSTJ", "pubTime", "RDB", "reads", "SCB", "collects", "BYCXB", "sales", "XSRQB", "pubTime").page("page", "rows", 10).envelope(ROWS));

        // shipping addresses
        route("/api/default/address", firstOr("addresses", "isDefault", "store_default_region", CODE_DATA));
        route("/api/user/address/list", stored("addresses").envelope(CODE_PAGE));
        route("/api/user/address/detail", keptItem("addresses", "id", "id", CODE_DATA));
        route("/api/user/address/insert", add("addresses", "id", "id", null, CODE_ID));
        route("/api/user/address/update", merge("addresses", "id", "id", CODE_DATA));
        route("/api/user/address/by/id", remove("addresses", "id", "id", CODE_DATA));
        route("/api/region/code/tree", list("store_regions").envelope(CODE_DATA));
        // discover: the channel lists, posts and their details, accounts
        route("/api/recommend/content", list("ugc_contents").eq("type", "contentType", "-1", "0")
                .page("page", "pageSize", 18).envelope(CODE_DATA));
        route("/api/content/top", list("ugc_contents").where("top", 1).eq("type", "contentType", "-1", "0").envelope(CODE_DATA));
        route("/api/new/release/mobile", list("ugc_new_books").envelope(CODE_DATA));
        // courseware: its categories, and the list by kind, file type, category (a record's categories hold its codes) and title
        route("GET /api/courseware/category/list", list("courseware_categories").eq("type", "type").envelope(CODE_DATA));
        // the course subject chooser: the classifies with their subjects, and the subscription's products
        route("GET /api/classify/subject/list", list("course_subjects").envelope(CODE_DATA));
        route("GET /api/product/list", record("course_products", PLAIN));
        // the subject plans' packages: OpenSISActivity takes the plan whose "N个学科" matches the subjects chosen
        route("GET /api/sis/products", record("sis_products", PLAIN));
        route("GET /api/subject/search", list("course_subject_items").keyword("query", "name", "englishName").envelope(CODE_DATA));
        // the videos a player list shows: those whose ids the request lists ("105" or "105,106")
        route("GET /api/video/details/app", list("ugc_contents").where("contentType", 4).within("videoId", "id").envelope(CODE_DATA));
        // the videos a player list recommends beside one: the videos, paged
        route("GET /api/video/recommend/subject", list("ugc_contents").where("contentType", 4).page("page", "pageSize", 10).envelope(CODE_DATA));
        route("/api/courseware/list", list("ugc_contents").where("isCourseware", 1).eq("contentType", "contentType").eq("fileType", "fileType")
                .keyword("categoryCodes", "categories").keyword("title", "title")
                .sort("sortField", "4", "readCount", "3", "publishedAt").page("pageNumber", "pageSize", 18).envelope(CODE_PAGE));
        route("/api/account/author/card", item("accounts", "accountId", "accountId", CODE_DATA));
        route("/api/egret/article", item("ugc_contents", "contentId", "id", CODE_DATA));
        route("/api/document/by/id", item("ugc_contents", "contentId", "id", CODE_DATA));
        route("/api/thesis", item("ugc_contents", "contentId", "id", CODE_DATA));
        route("/api/album/list/library", list("ugc_contents").where("contentType", 5).eq("contentId", "contentIds").envelope(CODE_DATA));
        route("/api/library/recommend", list("ugc_contents").eq("contentType", "contentType").page("page", "pageSize", 4).envelope(CODE_DATA));
        route("/api/comment/list", comments().eq("contentId", "contentId").eq("contentType", "contentType")
                .page("page", "limit", 20).envelope(CODE_DATA));
        route("/api/comment/count", listKept("ugc_comments", "ugc_comments").eq("contentId", "contentId").eq("contentType", "contentType")
                .envelope((records, total, request) -> map("code", 200, "data", total)));
        // a comment of the run put on top (the content's author's menu): the one with isTop 1 among the kept comments
        route("PUT /api/comment/top", mark("ugc_comments", "id", "id", "isTop", CODE_DATA));
        // discover: a plain post's detail, with the run's likes, favourites and shares counted in and its writer
        // followed when the reader follows it (an unknown id: 404); a content's like and favourite, and a comment's like, kept
        // until undone (an unknown one: 404; undoing what is not kept: 400), the favourites listed by kind (0: all), newest
        // first; a share counted (the share itself goes nowhere); the videos of the accounts followed, newest first; an
        // organisation's members (the accounts whose organizations name it); the file host's images
        route("GET /api/plain/detail", (request, records) -> {
            Map<String, Object> plain = records.set("ugc_contents").stream().filter(work -> Handlers.equalsValue(work.get("contentType"), "6")
                    && Handlers.equalsValue(work.get("id"), String.valueOf(request.first("contentId")))).findFirst().orElse(null);
            return Service.Answer.json(plain == null ? map("code", 404, "msg", "简言不存在") : map("code", 200, "data", counted(plain, records)));
        });
        route("POST /api/content/like", marked("content_likes", "contentId", "ugc_contents", true, ""));
        route("POST /api/content/unlike", marked("content_likes", "contentId", "ugc_contents", false, "尚未点赞"));
        route("POST /api/content/favorite", marked("content_favorites", "contentId", "ugc_contents", true, ""));
        route("POST /api/content/unfavorite", marked("content_favorites", "contentId", "ugc_contents", false, "尚未收藏"));
        route("PUT /api/comment/like", marked("comment_likes", "id", "ugc_comments", true, ""));
        route("PUT /api/comment/un/like", marked("comment_likes", "id", "ugc_comments", false, "尚未点赞"));
        route("GET /api/favorite/list", new Handlers.Query(kept -> kept.store("content_favorites").stream().map(content -> counted(content, kept))
                .collect(Collectors.toList())).eq("type", "contentType", "0").page("page", "pageSize", 10).envelope(CODE_PAGE));
        route("POST /api/content/share/add", (request, records) -> records.set("ugc_contents").stream()
                .anyMatch(content -> Handlers.equalsValue(content.get("id"), String.valueOf(request.first("contentId"))))
                ? add("content_shares", "shareId", "shareId", null, CODE_DATA).answer(request, records) : Service.Answer.json(map("code", 404, "msg", "内容不存在")));
        route("GET /api/video/by/follow/account", new Handlers.Query(kept -> kept.set("ugc_contents").stream()
                .filter(video -> Handlers.equalsValue(video.get("contentType"), "4") && kept.store("account_follows").stream()
                        .anyMatch(follow -> Handlers.equalsValue(follow.get("accountId"), String.valueOf(video.get("accountId")))))
                .sorted((a, b) -> String.valueOf(b.get("publishedAt")).compareTo(String.valueOf(a.get("publishedAt"))))
                .map(video -> counted(video, kept)).collect(Collectors.toList())).page("page", "pageSize", 10).envelope(CODE_PAGE));
        java.util.function.Function<Data, List<Map<String, Object>>> members = kept -> kept.set("accounts").stream().map(account -> {
            Map<String, Object> member = new com.alibaba.fastjson2.JSONObject(account);
            member.put("childAccountId", account.get("accountId"));
            member.put("isFollow", kept.store("account_follows").stream()
                    .anyMatch(follow -> Handlers.equalsValue(follow.get("accountId"), String.valueOf(account.get("accountId")))) ? 1 : 0);
            return member;
        }).collect(Collectors.toList());
        route("GET /api/account/member/list", new Handlers.Query(members).eq("accountId", "organizations").page("page", "pageSize", 10).envelope(CODE_PAGE));
        route("GET /api/organization/members", new Handlers.Query(members).eq("accountId", "organizations").page("n", "n2", 10).envelope(CODE_PAGE));
        route("/file/view/*", image());
        // a comment added: kept with the time it came and the reader signed in as its writer
        route("POST /api/comment/add", (request, records) -> {
            Service.Answer answer = add("ugc_comments", "id", "id", null, CODE_DATA).answer(request, records);
            Map<String, Object> comment = records.store("ugc_comments").get(0);
            comment.put("createdAt", java.time.LocalDateTime.now().toString().replace('T', ' '));
            comment.put("userShowName", records.reader == null ? "" : records.reader.get("nickname"));
            comment.put("avatarThumb", records.reader == null ? "" : records.reader.get("Avatar"));
            return answer;
        });

        // the accounts recommended to a reader who follows none, as many as asked; a video's detail asks by the
        // id of the video shown (a record of the contents) for the other videos, each with its cover, and a row of them
        // opens the player list of the same videos
        java.util.function.Function<String, Handlers.Handler> otherVideos = param -> list("ugc_contents").where("contentType", 4).envelope((videos, total, request) ->
                map("code", 200, "data", ((List<Map<String, Object>>) videos).stream().filter(video -> !String.valueOf(video.get("id")).equals(request.first(param))).toArray()));
        route("/api/recommend/list", (request, records) -> (records.set("ugc_contents").stream()
                .anyMatch(content -> String.valueOf(content.get("id")).equals(request.first("value"))) ? otherVideos.apply("value")
                : list("accounts").skip("skip", "value", 9).envelope(CODE_DATA)).answer(request, records));
        route("GET /api/related/recommend/play", otherVideos.apply("extraData"));
        // the community's follow list: the posts of the accounts the reader follows, newest first, paged (at data.data)
        route("/api/content/by/follow", (request, records) -> {
            List<String> followed = records.store("account_follows").stream().map(account -> String.valueOf(account.get("accountId")))
                    .collect(Collectors.toList());
            List<Map<String, Object>> posts = records.set("ugc_contents").stream()
                    .filter(post -> followed.contains(String.valueOf(post.get("accountId"))))
                    .sorted((a, b) -> String.valueOf(b.get("publishedAt")).compareTo(String.valueOf(a.get("publishedAt"))))
                    .collect(Collectors.toList());
            int size = request.number("pageSize", 18);
            int from = Math.max(0, request.number("page", 1) - 1) * size;
            return Service.Answer.json(CODE_PAGE.wrap(posts.subList(Math.min(from, posts.size()), Math.min(from + size, posts.size())), posts.size(), request));
        });

        // publishing: a plain post committed (under review: 2) or saved as a draft (1), kept with its kind and
        // times; the works and drafts lists read them back by kind, state (0: any) and word
        route("POST /api/author/message/commit", posted("message", 2));
        route("POST /api/author/draft/message", posted("message", 1));
        // the author centre: the signed-in reader's author details, the number of drafts and of posts kept
        route("/api/user/details", reader((record, total, request) -> {
            Map<String, Object> details = record == null ? map("isLogin", false) : new LinkedHashMap<>((Map<String, Object>) record);
            details.putIfAbsent("isLogin", true);
            return map("code", 200, "data", details);
        }));
        route("/api/home/drafts", stored("ugc_posts").where("status", 1).page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));
        // a published plain post withdrawn from the works list (its ⋮ menu): the post leaves the run's store
        route("PUT /api/withdraw/message", remove("ugc_posts", "value", "id", CODE_DATA));
        route("/api/ugc/publish/num", count("ugc_posts", (posts, total, request) -> map("code", 200, "data", map("total", total, "dvalue", total))));
        route("/api/ugc/content/manage/data", stored("ugc_posts").eq("ugcType", "ugcType").eq("sortMode", "status", "0")
                .keyword("keyword", "title", "content").page("pageIndex", "pageSize", 10).envelope(CODE_PAGE));
        // a plain post opened from the works list: the post kept in the run, else the data's plain work (contentType 6),
        // by the request's id; none: not found (the editor then offers a retry)
        route("GET /api/plain/info", (request, records) -> {
            String id = String.valueOf(request.first("id"));
            Map<String, Object> plain = java.util.stream.Stream.concat(records.store("ugc_posts").stream(), records.set("ugc_contents").stream()
                    .filter(work -> Handlers.equalsValue(work.get("contentType"), "6")))
                    .filter(post -> Handlers.equalsValue(post.get("id"), id)).findFirst().orElse(null);
            return Service.Answer.json(plain == null ? map("code", 404, "message", "简言不存在") : map("code", 200, "data", plain));
        });

        // the author centre's figures, for the reader signed in (else 401): the reads of the reader's works (the
        // posts kept, whose reads are today's, and the data's works of the reader's account), the accounts that follow the reader
        // (none new today: a run keeps only the reader's own follows), and the income of the works (none is bought: payments stay
        // unpaid)
        route("/api/ugc/view/num", (request, records) -> {
            if (records.reader == null) {
                return Service.Answer.json(map("code", 401, "message", "未登录"));
            }
            String own = String.valueOf(records.reader.get("accountId"));
            int today = records.store("ugc_posts").stream().mapToInt(post -> (int) Handlers.number(post.get("readCount"))).sum();
            int total = today + records.set("ugc_contents").stream().filter(work -> own.equals(String.valueOf(work.get("accountId"))))
                    .mapToInt(work -> (int) Handlers.number(work.get("readCount"))).sum();
            return Service.Answer.json(map("code", 200, "data", map("total", total, "dvalue", today)));
        });
        route("/api/ugc/fans/num", (request, records) -> {
            if (records.reader == null) {
                return Service.Answer.json(map("code", 401, "message", "未登录"));
            }
            String own = String.valueOf(records.reader.get("accountId"));
            long fans = records.set("accounts").stream().filter(account -> Handlers.equalsValue(account.get("follows"), own)).count();
            return Service.Answer.json(map("code", 200, "data", map("total", fans, "dvalue", 0)));
        });
        route("/api/ugc/income", reader((reader, total, request) -> reader == null ? map("code", 401, "message", "未登录")
                : map("code", 200, "data", map("total", 0.0, "todayValue", 0.0))));

        // think: the books found by the UGC search's book tab
        route("POST /api/mix/search", list("think_books").keyword("keyword", "title", "author", "publisher", "label").page("page", "rows", 10)
                .envelope((records, total, request) -> map("code", 1, "success", true, "total", total, "rows", records)));

        // the library's lists: each kind under the key that the list reads, of the category its picker gave (code: a
        // record's categories hold its codes); the picker's categories of a kind (contentType)
        route("GET /api/category/list", list("ugc_categories").eq("contentType", "contentType").envelope(CODE_DATA));
        route("/api/ugc/find/library", list("ugc_contents").where("channel", 0).keyword("code", "categories").page("pageIndex", "pageSize", 10).envelope(library("ugcContentDtoPageDto")));
        route("/api/find/book/list", list("ugc_contents").where("contentType", 3).keyword("code", "categories").page("pageIndex", "pageSize", 10).envelope(library("ebookList")));
        // an anthology's detail, by its id, and the other anthologies recommended beside it
        route("GET /api/ebook", item("ugc_contents", "anthologyId", "id", (record, total, request) ->
                map("code", record == null ? 404 : 200, "message", record == null ? "文集不存在" : "", "data", record)));
        route("GET /api/ebook/recommend/list", list("ugc_contents").where("contentType", 3).envelope((records, total, request) -> map("code", 200,
                "data", ((List<Map<String, Object>>) records).stream().filter(book -> !String.valueOf(book.get("id")).equals(request.first("anthologyId"))).toArray())));
        // the anthology's reader and its purchase: the pages of the book the request names, from its 1-based
        // start, such as a reader who has not bought it gets (the free ones; nothing is ever bought); the signed-in
        // reader's usable balance (nothing is recharged); the order of the purchase is not made (not enough balance)
        route("GET /api/ebook/contents", list("ugc_pages").eq("ebookId", "ebookId").where("isFree", 1).skipFromOne("start", "limit", 15).envelope(CODE_DATA));
        route("GET /api/payment/user/balance", reader((reader, total, request) -> map("code", reader == null ? 401 : 200,
                "data", reader == null ? null : map("UsableMoney", ((Map<String, Object>) reader).get("Balance")))));
        route("POST /api/order/create", unpaid(map("code", 402, "msg", "余额不足")));
        route("/api/find/video/list", list("ugc_contents").where("contentType", 4).keyword("code", "categories").page("pageIndex", "pageSize", 10).envelope(library("videoList")));
        // the video feed that a 博视 row opens: the videos of the category asked for, paged
        route("GET /api/discovery/list", list("ugc_contents").where("contentType", 4).keyword("categoryCode", "categories").page("page", "pageSize", 10).envelope(CODE_PAGE));
        route("/api/find/album/list", list("ugc_contents").where("contentType", 5).keyword("code", "categories").page("pageIndex", "pageSize", 10).envelope(library("albumList")));
        route("/api/find/plain/list", list("ugc_contents").where("contentType", 6).keyword("code", "categories").page("pageIndex", "pageSize", 10).envelope(library("messageList")));

        // the UGC search: posts by keyword, kind and order; accounts; the keywords asked for
        route("/api/main/page/search", list("ugc_contents").keyword("keyword", "title", "summary", "content", "keywords", "accountName")
                .eq("contentType", "channel").sort("sortField", "3", "publishedAt", "2", "readCount").page("pageNum", "pageSize", 10)
                .envelope(CODE_PAGE));
        route("/api/ugc/user/search", list("accounts").keyword("keyword", "accountName", "details").eq("accountType", "accountType", "2")
                .sort("order", "3", "createdAt", "4", "updatedAt", "5", "followerCount").page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));
        route("POST /api/search/keyword/count", add("ugc_searched", "keyword", "keyword", null, CODE_DATA));
        route("/api/search/keyword/list", listKept("ugc_keywords", "ugc_searched").envelope((records, total, request) ->
                map("code", 200, "data", ((List<Map<String, Object>>) records).stream().map(r -> r.get("keyword")).toArray())));

        // micro-lectures and audio books: lists by the request's conditions and order
        // (code 0 with total and rows, as the search reads them; the home lists read rows only)
        route("POST /api/tiny/category/list", list("micro_courses").terms("searchList", "searchFields", "keyword", "predicate")
                .orderBy("orderList").page("page", "limit", 10).envelope((records, total, request) -> map("code", 0, "total", total, "rows", records)));
        route("GET /api/micro/info", item("micro_courses", "id", "id", (record, total, request) -> map("code", record == null ? 1 : 0, "rows", record)));
        route("GET /api/micro/catalog", list("micro_lessons").eq("id", "courseId").envelope((records, total, request) -> map("code", 0, "rows", records)));
        route("GET /api/tiny/journal/info", item("micro_courses", "microId", "id", (record, total, request) -> map("code", record == null ? 1 : 0, "rows", record)));
        route("GET /api/collection/list/tiny", list("micro_lessons").eq("microId", "courseId")
                .envelope((records, total, request) -> map("code", 0, "rows", records)));
        route("GET /api/tiny/journal/index/recommend", list("micro_courses").eq("typeId", "typeIds").envelope(ROWS));
        // the listen classify list that the audio home's entries open: a category's lessons of the media type asked,
        // newest (type 0) or most heard (1) first, paged
        route("GET /api/tiny/journal/recommend", list("micro_courses").eq("typeId", "typeIds").eq("mediatype", "mediatype")
                .sort("type", "0", "addtime", "1", "viewcount").page("page", "limit", 10).envelope((records, total, request) -> map("code", 0, "total", total, "rows", records)));

        // the related reading under an audio book's lessons: books, journals and reference books, as many as asked
        route("POST /api/book/rec", (request, records) -> {
            Map<String, Object> rows = map();
            String[][] kinds = {{"book", "think_books"}, {"maga", "journals"}, {"crfd", "dict_books"}};
            for (String[] kind : kinds) {
                List<Map<String, Object>> found = records.set(kind[1]);
                rows.put(kind[0], found.subList(0, Math.min(request.number("pageSize", 6), found.size())));
            }
            return Service.Answer.json(map("code", 0, "rows", rows));
        });

        // audio books: a book's info by its code and its parts in order; none is bought
        route("POST /api/voice/book/info", item("voice_books", "bookcode", "bookcode", (record, total, request) ->
                map("code", record == null ? 1 : 0, "success", record != null, "rows", record)));
        route("POST /api/voice/get/list", list("voice_books").page("page", "rows", 6).envelope((records, total, request) ->
                map("code", 0, "success", true, "total", total, "rows", records)));
        // a part to play: its book's name and cover, the parts before and after it (the player plays nothing)
        route("POST /api/voice/info", (request, records) -> {
            List<Map<String, Object>> parts = records.set("voice_parts").stream()
                    .filter(part -> String.valueOf(part.get("bookcode")).equals(request.first("bookcode"))).collect(Collectors.toList());
            for (int i = 0; i < parts.size(); i++) {
                if (String.valueOf(parts.get(i).get("voicecode")).equals(request.first("voicecode"))) {
                    Map<String, Object> part = new LinkedHashMap<>(parts.get(i));
                    part.putAll(map("isFree", part.get("isfree"), "isbuy", false, "listcover", "{host}/img/" + String.valueOf(part.get("bookcode")).toLowerCase() + ".png",
                            "prevcode", i > 0 ? parts.get(i - 1).get("voicecode") : "", "nextcode", i + 1 < parts.size() ? parts.get(i + 1).get("voicecode") : ""));
                    return Service.Answer.json(map("code", 1, "rows", part));
                }
            }
            return Service.Answer.json(map("code", 0, "message", "no such part"));
        });
        route("POST /api/voice/list", list("voice_parts").eq("bookcode", "bookcode").page("page", "rows", 20).envelope((records, total, request) ->
                map("code", 0, "success", true, "total", total, "rows", records, "isFree", 0, "isbuy", false)));
        // a part that the player opens is counted: the part of the request's sid, kept as played (the caller only logs it)
        route("POST /api/play/num", add("voice_plays", "sid", "sid", "voice_parts", (record, total, request) ->
                map("code", ((Map<String, Object>) record).containsKey("voicecode") ? 1 : 0, "success", true, "total", total, "rows", record)));

        // corpus: its categories (a plain array) and the collections of one (cateId; none: all), paged
        route("GET /api/menu/client", list("corpus_categories").envelope(PLAIN));
        route("POST /api/collection/list", list("corpus_collections").eq("cateId", "CateId").page("page", "rows", 10).envelope(PLAIN));
        // a collection's detail: the collection, its author, price and chapters, its category and the other
        // collections of that category; nothing is bought
        route("GET /api/corpus/info", list("corpus_collections").eq("collectionId", "CollectionId")
                .with("CategoryList", "corpus_categories", "CateId", "CateId").with("CorrelationCollection", "corpus_collections", "CateId", "CateId")
                .envelope((records, total, request) -> {
                    if (total == 0) {
                        return map();
                    }
                    Map<String, Object> corpus = ((List<Map<String, Object>>) records).get(0);
                    return map("CorpusModel", corpus, "UserModel", corpus.get("UserModel"), "PriceModel", corpus.get("PriceModel"),
                            "CategoryList", corpus.get("CategoryList"), "SectionList", corpus.get("SectionList"), "MediaExtendList", List.of(),
                            "IsBuy", false, "IsHaveEpub", false, "CorrelationCollection", ((List<Map<String, Object>>) corpus.get("CorrelationCollection"))
                                    .stream().filter(other -> !other.get("CollectionId").equals(corpus.get("CollectionId"))).collect(Collectors.toList()));
                }));

        // the dictionary: the home's modules and pictures, entries, pictures and books by keyword
        // (the home reads rows; the editors' picks (查看更多) and a topic's entries read success first)
        route("POST /api/refer/index", list("dict_modules").eq("types", "ModuleCode").envelope((records, total, request) ->
                map("success", true, "errorcode", 1, "total", total, "rows", records)));
        route("POST /api/manual/push/image/list", list("push_images").eq("type", "Type").page("page", "rows", 10).envelope(ROWS));
        route("POST /api/label/list", list("dict_labels").envelope((records, total, request) -> map("success", true, "rows", records)));
        route("POST /api/refer/list", list("dict_books").envelope((records, total, request) -> map("success", true, "rows", records)));
        // a reference book's facts for its detail page and its cover page: {"success":true,"code":1,"rows":{"info":{...}}}, an empty info when none
        route("POST /api/refer/info", item("dict_books", "bookid", "BOOK_ID",
                (record, total, request) -> map("success", true, "code", 1, "rows", map("info", record == null ? map() : record))));
        // a reference book's rights check: never bought
        route("POST /api/permis/check", unpaid(map("success", true, "rows", false)));
        // a reference book's entries, paged
        route("POST /api/refer/entry/list", list("dict_entry_details").eq("bookid", "BOOK_ID").page("page", "rows", 10)
                .envelope((records, total, request) -> map("success", true, "total", total, "rows", records)));
        // a reference book's auxiliary texts (its 辅文 tab: preface, guide), paged as its entries
        route("POST /api/refer/other/list", list("dict_others").eq("bookid", "BOOK_ID").page("page", "rows", 10)
                .envelope((records, total, request) -> map("success", true, "total", total, "rows", records)));
        // the subjects of a level under a parent code; codes as DictionaryTopClassifyActivity tells levels by length:
        // one letter a top subject (A), four characters a second level (A001), six a third (A00101)
        route("POST /api/subject/index", list("dict_subjects").eq("level", "level").eq("code", "parent")
                .envelope((records, total, request) -> map("success", true, "total", total, "rows", records)));
        // a subject's reference books (its code at any level), paged, the newest first for order=1: the rows' one row holds the list;
        // type 2 asks for the books of a kind (its code among the books' types)
        route("POST /api/subject/list", (request, kept) -> list("dict_books").eq("code", "2".equals(request.first("type")) ? "types" : "subjects")
                .sort("order", "1", "PUB_DATE").page("page", "rows", 10)
                .envelope((records, total, r) -> map("success", true, "total", total, "rows", List.of(map("list", records)))).answer(request, kept));
        // the kinds of books: rows keyed by each code asked for ("A;B"), each the kinds under it
        route("POST /api/subject/type/list", (request, records) -> {
            Map<String, Object> rows = new LinkedHashMap<>();
            for (String code : String.valueOf(request.param("code")).split(";", -1)) {
                rows.put(code, records.set("dict_types").stream().filter(kind -> code.equals(kind.get("supcode"))).toArray());
            }
            return Service.Answer.json(map("success", true, "rows", rows));
        });
        route("POST /api/entry/info", item("dict_entry_details", "productcode", "ENTRY_ID",
                (record, total, request) -> map("code", record == null ? 2 : 0, "rows", record)));
        route("POST /api/relevant", list("dict_entries").keyword("keyword", "entryName", "snapshot").page("page", "rows", 10)
                .envelope((records, total, request) -> map("code", 200, "total", total, "rows", records)));
        route("POST /api/search/entry", list("dict_entries").keyword("condition.keywords.keyword", "entryName", "snapshot", "bookName")
                .page("page", "rows", 10).envelope((records, total, request) -> map("code", 200, "total", total, "rows", records)));
        route("POST /api/search/list", list("dict_pictures").keyword("condition.keywords.keyword", "Title", "EntryName", "BookName")
                .page("page", "rows", 10).envelope((records, total, request) -> map("code", -1, "total", total, "rows", records)));
        route("POST /api/search/book", list("dict_books").keyword("condition.keywords.keyword", "BookName", "Intro", "Author")
                .page("page", "rows", 10).envelope((records, total, request) -> map("code", 200, "total", total, "rows", records)));

        // account: sign-in answers the data's one reader flat, as LoginHelper reads it; the
        // follow-up calls read the reader signed in
        route("POST /api/login", signIn(FLAT_SIGNED_IN));
        route("POST /api/no/pass/login", signIn(FLAT_SIGNED_IN));
        route("POST /resource/api/account/login", signIn(FLAT_SIGNED_IN));
        Handlers.Handler codeSent = (request, records) -> Service.Answer.json(
                map("ErrorCode", "E0000", "ErrorMessage", "验证码已发送至" + request.first("phone")));
        route("GET /api/security/code", codeSent);
        route("PUT /api/security/code/mobile", codeSent);
        route("POST /api/mobile/check", (request, records) -> Service.Answer.json(
                map("Code", 1, "Rows", String.valueOf(request.first("key")).matches("1\\d{10}"))));
        route("POST /api/account/check", item("reader", "account", "mobile", (records, total, request) ->
                map("Success", total == 1, "Message", total == 1 ? "该手机号已注册" : "")));
        route("POST /api/register", signIn(FLAT_SIGNED_IN));
        route("PUT /api/logout", signOut((records, total, request) -> map("errorcode", 1)));
        route("/api/user/base/info", reader((records, total, request) -> map("rows", records)));

        // the personal centre: the reader's balance (nothing recharged), cards (none bought), student
        // check, and the reader's system messages
        route("POST /api/balance", item("reader", "openid", "openid", PLAIN));
        route("GET /api/card/count", stored("cards").eq("uid", "uid").envelope(PLAIN));
        route("GET /api/card/history", stored("cards").eq("uid", "uid").envelope(PLAIN));
        route("GET /api/author/info", reader(CODE_DATA));
        route("POST /api/identity", item("reader", "username", "username", (records, total, request) ->
                map("success", total == 1 && Boolean.TRUE.equals(((Map<?, ?>) records).get("studentVerified")))));
        route("GET /api/push/message", list("messages").page("page", "rows", 30).envelope(PLAIN));

        // notice settings: the reader's reminder switches as last saved (the data's until then)
        route("/api/login/user/details", reader(CODE_DATA));
        route("GET /api/setting/list", (request, kept) -> Service.Answer.json(map("code", 200, "data",
                kept.store("notice_settings").isEmpty() ? kept.set("notice_settings") : kept.store("notice_settings"))));
        route("POST /api/system/message/setting", (request, kept) -> {
            List<Map<String, Object>> settings = kept.store("notice_settings");
            settings.clear();
            for (Object setting : (List<?>) request.json()) {
                settings.add(map("type", ((Map<?, ?>) setting).get("type"), "status", ((Map<?, ?>) setting).get("status")));
            }
            return Service.Answer.json(map("code", 200));
        });

        // the account's commands: find the account, send a code, reset or modify the password, the nickname
        route("POST /api/shell/command", on("Command")
                .when("CheckInfo", item("reader", "Parameter", "username",
                        (records, total, request) -> map("error", total, "content", records)))
                .when("SendCode", done("Parameter.UserName", "验证码已发送"))
                .when("ResetPasswordByMobile", done("Parameter.VerifyCode", "密码已重置"))
                .when("ResetPasswordByEmail", done("Parameter.VerifyCode", "密码已重置"))
                // custom subscriptions (个性定制): the list, saving and cancelling one, and its search
                .when("CustomizeList", stored("customs").page("Parameter.page", "Parameter.rows", 10)
                        .envelope((records, total, request) -> map("error", 1, "content", map("errorcode", 1, "total", total, "rows", records))))
                .when("CustomizeModify", CUSTOMIZE_MODIFY)
                .when("CustomizeSearch", CUSTOMIZE_SEARCH)
                // the reader's purchases of a kind (Type 4: the tool books a dictionary search's filter offers), none bought
                .when("Search", stored("purchases").eq("Parameter.Username", "username").eq("Parameter.Type", "type")
                        .keyword("Parameter.Keyword.KValue", "productTitle").page("Parameter.Page", "Parameter.Rows", 10)
                        .envelope((records, total, request) -> map("error", 1, "total", total, "content", records)))
                // favourites: a 收藏 keeps or drops the reader's items; the list reads them back by the reader's name,
                // kind (Type) and keyword, newest first, paged
                .when("UC_Submit", FAVOURITES_SUBMIT)
                .when("SearchCollection", stored("favourites").eq("Parameter.UserName", "userName").eq("Parameter.Type", "type")
                        .keyword("Parameter.KeyWord", "title", "code").page("Parameter.page", "Parameter.rows", 10)
                        .envelope((records, total, request) -> map("error", 1, "content", map("errorCode", "1", "total", total, "rows", records)))));
        route("POST /api/account/service", on("Command")
                .when("ModifyPassword", done("Command", "密码已修改"))
                .when("ModifyNickName", done("Parameter.NickName", "昵称已修改"))
                .when("GetUserNameByEmail", item("reader", "Parameter", "email", (records, total, request) ->
                        map("error", 1, "content", map("Success", total == 1, "Message", total == 1 ? "" : "该邮箱未绑定账号")))));

        // what the app asks after a sign-in: its AI session, the reader's area, the avatar privacy
        // agreement and the recommendation switch
        route("GET /api/v/8", reader(DATA));
        route("POST /api/user/delaer", item("reader", "idenId", "uid",
                (records, total, request) -> map("Success", total == 1, "Data", records)));
        route("GET /privacy/update/agree.html", add("privacy-agreed", "uid", "uid", null, SUCCESS_DATA));
        route("PUT /avatar/agreement/log.html", count("privacy-agreed", (records, total, request) -> map("Data", total > 0)));
        route("POST /api/switch/save", add("switches", "userid", "userid", null, SUCCESS_DATA));
        route("PUT /api/switch/show", stored("switches").eq("userId", "userid").envelope((records, total, request) ->
                map("success", true, "data", total == 0 ? null : ((List<?>) records).get(0))));
        // search, results, a paper's detail and its download: the papers of articles.json
        Handlers.Query papers = list("articles")
                .conditions("Condition.KeyWords,SearchInfo.keyWords", PAPER_CONDITIONS)
                .within("Condition.DataBase,SearchInfo.database", "DataBase")
                .flag("Condition.Core,SearchInfo.core", "Core").flag("Condition.SCI,SearchInfo.sci", "Sci")
                .flag("Condition.EI,SearchInfo.ei", "Ei").flag("Condition.CSSCI,SearchInfo.cssci", "Cssci")
                .flag("Condition.CSCD,SearchInfo.cscd", "Cscd")
                .sort("Condition.Order,SearchInfo.order", "下载频次", "DownloadCount", "被引频次", "RefCount",
                        "最新文献", "PublishDate", "历年文献", "-PublishDate")
                .page("page", "pageSize,rows", 10);
        route("POST /api/search/article/default", papers);
        // the older result list (UnitesSearchResultFragment, from the shelf's 搜全网) sends the same
        // search body to this path, paged by its page and rows, and reads the same {errorcode 1, total, rows}
        route("POST /resource/api/search/article", papers);
        route("PUT /api/filter", Handlers.facets(papers, "id", PAPER_FACETS, ROWS));
        route("/api/suggest", list("articles").keyword("kw", "KeyWord", "Name").envelope(Routes::suggestions));
        // (a newspaper article, when no paper has the file name; a journal's paper, as home lists them)
        route("POST /resource/api/Article/get", (request, records) -> {
            Service.Answer paper = item("articles", "filename", "FileName", ROWS).answer(request, records);
            if (value(paper.body, "rows") == null) paper = item("journal_papers", "filename", "FileName", ROWS).answer(request, records);
            if (value(paper.body, "rows") == null) paper = item("newspaper_articles", "filename", "FileName", ROWS).answer(request, records);
            // the node pages (JournalHowNetActivity and its siblings) send the bean's title as the file name
            return value(paper.body, "rows") != null ? paper : item("articles,journal_papers,newspaper_articles", "filename", "Title", ROWS).answer(request, records);
        });
        // a paper's code finds it in whichever set holds it (a journal issue's papers)
        route("POST /api/article/get", item("articles,journal_papers,newspaper_articles", "filename", "FileName", ROWS));
        route("/resource/api/Article/CheckFileExist", item("articles", "filename", "FileName", (record, total, request) ->
                map("rows", map("IsTrue", isTrue(record, "Epub")))));
        route("/resource/api/Article/References", item("articles", "fn", "FileName", Routes::references));
        route("/api/references", item("articles", "fileName", "FileName", Routes::references));
        // the rights check: a free paper may be fetched (E0507), any other is not bought (E0007, the
        // purchase step); a payment is never made (E0008, not enough balance)
        // an issue's 购买 on the journal catalog (JournalProcessBox): a journal's order (OrderType 1 the issue, 2 its year; Code
        // the journal's code) is checked at the journal's price (E0035, the purchase step both of its flows take), never paid (E0008)
        route("POST /resource/api/pay/commit", (paid, records) -> java.util.List.of("1", "2").contains(paid.param("OrderType"))
                ? item("journals", "Code", "code", (record, total, request) -> map("ErrorCode", "pay".equalsIgnoreCase(request.param("Action"))
                        ? "E0008" : "E0035", "ErrorMessage", "pay".equalsIgnoreCase(request.param("Action")) ? "余额不足" : "未购买",
                        "Price", value(record, "1".equals(request.param("OrderType")) ? "price.MagazinePeriodExtPrice" : "price.MagazineYearExtPrice"),
                        "OriginaliPrice", value(record, "1".equals(request.param("OrderType")) ? "price.MagazinePeriodExtOriginaliPrice"
                        : "price.MagazineYearExtOriginaliPrice"), "Balance", own(records, "Balance"), "Ticket", own(records, "Ticket"),
                        "ZhuanYe", own(records, "ZhuanYe"), "HasRight", false)).answer(paid, records)
                : item("articles", "Code", "FileName", (record, total, request) ->
                "pay".equalsIgnoreCase(request.param("Action"))
                        ? map("ErrorCode", "E0008", "ErrorMessage", "余额不足", "Price", value(record, "Price"), "PageCount", value(record, "PageCount"),
                                "Balance", own(records, "Balance"), "Ticket", own(records, "Ticket"), "ZhuanYe", own(records, "ZhuanYe"))
                        : isTrue(record, "Free")
                        ? map("ErrorCode", "E0507", "ErrorMessage", "免费文献")
                        : map("ErrorCode", "E0007", "ErrorMessage", "未购买", "Price", value(record, "Price"), "PageCount", value(record, "PageCount"),
                                "Balance", own(records, "Balance"), "Ticket", own(records, "Ticket"), "ZhuanYe", own(records, "ZhuanYe"), "HasRight", false)).answer(paid, records));
        route("POST /resource/api/download/file/single/caj/*", item("articles", "filename", "FileName", (record, total, request) ->
                isTrue(record, "Free")
                        ? map("ErrorCode", "E0509", "ErrorMessage", "{host}/files/" + value(record, "FileName") + ".caj")
                        : map("ErrorCode", "E0007", "ErrorMessage", "未购买")));
        // the link of a paper's file (after the order check above): a free paper's, any other is not bought
        route("POST /api/download/file", item("articles", "FileName", "FileName", (record, total, request) -> isTrue(record, "Free")
                ? map("code", 200, "message", "", "url", "{host}/files/" + value(record, "FileName") + "." + request.first("Format"))
                : map("code", 403, "message", "未购买")));
        route("/files/*", Handlers.file("articles", "fn", "FileName", "Title", "AuthorName", "Summary", "FullText"));

        // a degree paper's detail blocks: its collect state (one of the favourites kept above), its citations made of
        // its fields, the knowledge books that name its title, the reference and mall books of its subject (hot: most sold first)
        route("POST /api/iscollect/file", stored("favourites").within("fileIDs", "code").envelope(SUCCESS_DATA));
        route("POST /api/article/quote", item("articles", "filename", "FileName", Routes::quotes));
        route("PUT /api/kns/book/list", list("think_books").eq("title", "papers").page("page", "size", 6).envelope(DATA));
        route("PUT /api/crfd/list", list("dict_books").eq("subject", "paperSubjects").page("page", "size", 6).envelope(DATA));
        route("GET /api/related/books", list("store_books").eq("filterStr", "paperSubjects").envelope(DATA));
        route("GET /api/hot/books", list("store_books").eq("subject", "paperSubjects").envelope((records, total, request) -> map("code", 200,
                "data", ((List<Map<String, Object>>) records).stream().sorted(java.util.Comparator.comparingDouble(book -> -Handlers.number(book.get("saleCount"))))
                        .collect(Collectors.toList()))));
        // notes: the reader's notes by kind (type; none: all), newest first, or those holding a search's keyword, by
        // offset and limit; the AI notes of whole-library (searchRange 3) or single-paper (1) questions, paged
        route("POST /api/note/list/e", list("notes").eq("username", "username").eq("type", "type").sort("sort", "UpdateTime", "updatetime")
                .skip("offset", "limit", 10).envelope((records, total, request) -> map("code", 0, "total", total, "list", records)));
        route("POST /api/note/search/list", list("notes").eq("username", "username").keyword("keyword", "filename", "author", "comment", "source")
                .skip("offset", "limit", 10).envelope((records, total, request) -> map("code", 0, "total", total, "list", records)));
        route("POST /api/ai/note/list", listKept("ai_notes", "ai_notes").eq("searchRange", "searchRange").keyword("q", "noteComment", "source", "articleTitle")
                .page("page", "limit", 15).envelope((records, total, request) -> map("code", 200, "total", total, "data", records)));
        // an AI answer kept as a note: a whole-library one (searchRange 3), or one on the paper it answers (1)
        route("POST /api/note/save/ai", (request, kept) -> {
            String paper = request.first("articleCode");
            java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
            kept.store("ai_notes").add(0, map("searchRange", paper == null ? 3 : 1, "noteId", "AN" + now.toInstant().toEpochMilli(), "noteType", 7,
                    "createTime", now.toInstant().toEpochMilli(), "source", request.first("noteSource"), "noteComment", request.first("noteComment"),
                    "articleCode", paper, "articleTitle", request.first("articleName"), "iconType", request.first("iconType"), "noteList", List.of(
                            map("type", 7, "code", paper, "comment", request.first("noteComment"), "source", request.first("noteSource"),
                                    "createtime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))))));
            return Service.Answer.json(map("code", 200));
        });
        // sign-in, the minimum the tools need: the data's one reader, flat as LoginHelper reads it

        // tools and AI: agreements kept; AI sessions, the streamed answer and the chat kept for the run
        route("PUT /api/accept/agreement", add("agreements", "loginUID", "loginUID", null, CODE_DATA));
        route("POST /api/update/account/status", add("agreements", "loginUID", "loginUID", null, CODE_DATA));
        route("GET /api/user/flag", (request, kept) -> kept.store("agreements").isEmpty()
                ? Service.Answer.status(404, "not agreed") : Service.Answer.json(Handlers.map("code", 200)));
        route("/api/create/session", stamped("sessions", "createtime", add("sessions", "sid", "sid", null,
                (record, total, request) -> Handlers.map("data", ((Map<?, ?>) record).get("sid")))));
        route("/api/chatdocs/get", stored("sessions").eq("type", "type").skipFromOne("start", "size", 30).envelope(RECORDS));
        route("POST /api/chat", AiAnswer.stream("ai_papers", "chats", "question", "content"));
        route("/api/aipower/initial/new/free", stored("chats").eq("sessionId", "sid").envelope(DATA));
        route("/api/sunburst/chart", AiAnswer.sunburst("text"));
        route("/api/ai/wxzs/query", AiAnswer.references("ai_papers"));
        // the student and VIP centre (Lumen Assist): the student page's pictures (one placeholder) and its check, answered as
        // /api/identity (the reader's studentVerified: not a student); the VIP centre's recommended ads (none kept) and the reader's
        // held packets (none: nothing is bought, read as {"errorcode":200,"rows":[]}); the AI's trial packet, never granted (403: 查看会员)
        route("GET /api/ad/*", image());
        route("PUT /api/user/auth/status", item("reader", "username", "username", (records, total, request) ->
                map("success", total == 1 && Boolean.TRUE.equals(((Map<?, ?>) records).get("studentVerified")))));
        route("GET /api/advert/list", stored("ads").eq("type", "type").envelope(DATA));
        route("PUT /user/agreement.html", unpaid(map("errorcode", 200, "rows", new java.util.ArrayList<>())));
        route("GET /api/try/packet", unpaid(map("code", 403, "msg", "暂无可领取的试用权益")));
        // a file the AI's 本地文件 uploads is kept for the run, parsed and learnt (uploadstate 3, learnstate 1), and listed back by
        // the upload's status poll and 已上传文档 (the reader's, newest first, paged); its delete drops it
        route("POST /api/upload/file", (request, kept) -> {
            String file = request.first("file");
            if (file == null || file.isEmpty()) return Service.Answer.json(map("code", 400, "message", "请选择文件"));
            int dot = file.lastIndexOf('.');
            java.util.regex.Matcher part = java.util.regex.Pattern.compile("filename=\"[^\"]*\".*?\r\n\r\n(.*?)\r\n--", java.util.regex.Pattern.DOTALL).matcher(request.body);
            kept.store("ai_uploads").add(0, map("docid", "UP" + System.nanoTime(), "doctitle", (dot < 0 ? file : file.substring(0, dot)).trim(),
                    "docsize", part.find() ? part.group(1).getBytes(java.nio.charset.StandardCharsets.UTF_8).length : 0,
                    "mimetype", dot < 0 ? "" : file.substring(dot + 1).toLowerCase(), "extendtype", "", "validstate", "1", "docmd5", "",
                    "uploadstate", 3, "learnstate", "1", "userId", request.first("userId"),
                    "uploadtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            return Service.Answer.json(map("code", 200, "message", "success"));
        });
        route("POST /api/upload/records", stored("ai_uploads").eq("userId", "userId").page("current", "size", 10).envelope(RECORDS));
        route("POST /api/upload/file/list", stored("ai_uploads").eq("userId", "userId").page("current", "size", 20).envelope(RECORDS));
        route("GET /api/remove/doc", remove("ai_uploads", "docId", "docid", CODE_DATA));
        // a learnt upload's Q&A: a reading session of its document, as /api/single/add (below) keeps one
        route("POST /api/create/qa", (request, kept) -> {
            table.get("/api/single/add").answer(request, kept);
            return Service.Answer.json(map("code", 200, "message", "success"));
        });
        // an answer's 赞 (appraiseType 1; 0 takes it back) is kept with its session and answer (responseSort) and set on the kept chat
        route("GET /api/appraise/session", (request, kept) -> {
            String sid = request.first("sid"), sort = request.first("responseSort"), type = request.first("appraiseType");
            kept.store("appraisals").removeIf(one -> Handlers.equalsValue(one.get("sid"), sid) && Handlers.equalsValue(one.get("responseSort"), sort));
            kept.store("appraisals").add(0, map("sid", sid, "responseSort", sort, "appraiseType", type));
            kept.store("chats").stream().filter(chat -> Handlers.equalsValue(chat.get("sid"), sid) && Handlers.equalsValue(chat.get("seq"), sort))
                    .forEach(chat -> chat.put("appraise", type));
            return Service.Answer.json(map("code", 200, "data", sid != null));
        });
        // an answer's 👎 (FeedbackDialog: appraise 2 with its reasons risk/error/more and description) is
        // kept like a 赞 above, with its session and answer (seq), and set on the kept chat; the dialog reads any answer as submitted
        route("POST /api/appraise/create", (request, kept) -> {
            String sid = request.first("sid"), sort = request.first("seq");
            kept.store("appraisals").removeIf(one -> Handlers.equalsValue(one.get("sid"), sid) && Handlers.equalsValue(one.get("responseSort"), sort));
            kept.store("appraisals").add(0, map("sid", sid, "responseSort", sort, "appraiseType", "2", "risk", request.first("risk"),
                    "error", request.first("error"), "more", request.first("more"), "description", request.first("description")));
            kept.store("chats").stream().filter(chat -> Handlers.equalsValue(chat.get("sid"), sid) && Handlers.equalsValue(chat.get("seq"), sort))
                    .forEach(chat -> chat.put("appraise", "2"));
            return Service.Answer.json(map("code", 200, "data", sid != null));
        });
        // the review search's filter groups: of the papers the search box's word finds, their key words (ZYZT),
        // years (YE) and authors (AUC), each with its number of papers, as {"data":[{"data":[{name, code, count}]}]}
        route("POST /api/search/group", Handlers.facets(list("ai_papers").keyword("query.q.childItems.items.uv", "title", "keywords", "abstract"),
                "id", SEARCH_GROUPS, (records, total, request) -> map("data", List.of(map("data", ((List<Map<String, Object>>) records).stream()
                        .map(group -> map("name", group.get("Name"), "code", group.get("Code"), "count", group.get("Count")))
                        .collect(Collectors.toList()))))));
        // the review's reference search: the AI service's token, the evaluations of the journals the body names
        route("POST /api/ai/token", record("ai_token", PLAIN));
        route("POST /api/journal/evaluation", list("journals").listed("Name").envelope((records, total, request) -> map("code", 200,
                "data", ((List<?>) records).stream().map(journal -> map("name", ((Map<?, ?>) journal).get("Name"),
                        "evaluations", ((Map<?, ?>) journal).get("evaluations"))).collect(Collectors.toList()))));
        // the charts an answer opens: 3D graph and keyword timeline as jobs kept by uuid, mind map at once
        route("/api/graph/submit", add("chart_jobs", "uuid", "uuid", null, CHART_JOB));
        route("/api/graph/result", AiAnswer.graph("chart_jobs"));
        route("/api/chart/uuid", add("chart_jobs", "uuid", "uuid", null, CHART_JOB));
        route("/api/cluster/time/sequence/result", AiAnswer.timeline("chart_jobs", "ai_papers"));
        route("/api/research/summary", AiAnswer.markmap("text"));
        // 研读: the reader's reading sessions (ai_readings, then what /api/single/add keeps), each one's chat
        route("/api/single/session/get", listKept("ai_readings", "readings").skipFromOne("start", "size", 30).envelope(
                (records, total, request) -> map("data", map("total", total, "data", records))));
        route("/api/single/add", (request, kept) -> {
            for (Object document : ((com.alibaba.fastjson2.JSONObject) request.json()).getJSONArray("documents")) {
                Map<String, Object> doc = (Map<String, Object>) document;
                Object title = doc.get("title") != null ? doc.get("title") : kept.set("ai_papers").stream()
                        .filter(paper -> paper.get("id").equals(doc.get("cid"))).map(paper -> paper.get("title")).findFirst().orElse(doc.get("cid"));
                kept.store("readings").add(0, map("sid", "READ-" + System.nanoTime(), "cid", doc.get("cid"), "docId", doc.get("cid"),
                        "docTitle", title, "source", doc.get("source"), "mimeType", doc.get("mimetype"), "originalType", doc.get("originalType"),
                        "validstate", "1", "updateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
            }
            return Service.Answer.json(map("code", 0));
        });
        route("/api/chat/history", stored("chats").eq("sid", "sid").envelope(DATA));
        route("/api/text/upload", stamped("summaries", "createtime", add("summaries", "docid", "docid", null,
                (record, total, request) -> Handlers.map("code", 1, "data", ((Map<?, ?>) record).get("docid")))));
        route("/api/summary/upload/history", stored("summaries").keyword("q", "question").page("page", "size", 10).envelope(DATA));
        route("/api/check/parsing", (request, kept) -> Service.Answer.json(Handlers.map("code", 200)));
        // a check kept by 个人查重 or AIGC检测 is parsed and waits for payment (status 3) until a day after it is kept, at its
        // price in check_prices, with the cut-off date chosen and the characters of the file uploaded; it stays unpaid. The price
        // of a kept check (/api/check/pay/info, 404 for one not kept); the record tabs ask by status (全部: none)
        route("POST /api/duplicate/check/upload", unpaidCheck("checks", "resultStatus", "unpaidExpireTime", stamped("checks", "createTime",
                add("checks", "id", "id", null, CODE_ID))));
        route("POST /api/detection/upload", unpaidCheck("aigc_checks", "docStatus", "expiratieTime", stamped("aigc_checks", "createDate",
                add("aigc_checks", "docId", "docId", null, (record, total, request) -> Handlers.map("code", 200, "data", ((Map<?, ?>) record).get("docId"))))));
        route("/api/check/pay/info", Handlers.keptItem("checks", "id", "id", (record, total, request) ->
                map("code", record == null ? 404 : 200, "data", record)));
        route("/api/check/doc/result", Handlers.keptItem("aigc_checks", "docId", "docId", CODE_DATA));
        route("/api/check/doc/list", stored("checks").keyword("title", "title").eq("status", "resultStatus").page("pageNum", "pageSize", 10).envelope(LIST));
        route("/api/aigc/doc/list", stored("aigc_checks").keyword("title", "title").page("pageNum", "pageSize", 10).envelope(LIST));
        route("/api/docs", stored("aigc_checks").keyword("title", "title").eq("status", "docStatus").page("pageNum", "pageSize", 10).envelope(LIST));
        route("/api/subscription", list("gens").eq("idenId", "uid").envelope(
                (records, total, request) -> Handlers.map("code", 200, "rows", records)));
        // a subject's whole record, as the intelligence list and the subject screens read it: rows.CODE.base
        route("/api/whole/list", (request, records) -> {
            Service.Answer found = Handlers.item("gens", "code", "code", PLAIN).answer(request, records);
            Object record = found.body != null ? found.body : Handlers.item("subjects", "code", "code", PLAIN).answer(request, records).body;
            // a subject record holds its own base and catalog; a subscription is its own base
            Object base = value(record, "base") != null ? value(record, "base") : record;
            return Service.Answer.json(Handlers.map("code", 200, "rows", Handlers.map(request.first("code"),
                    Handlers.map("base", base, "catalog", value(record, "catalog"), "articleByJournals", new java.util.ArrayList<>()))));
        });
        route("POST /api/follow/subject", add("subject_follows", "code", "code", "gens", (record, total, request) -> Handlers.map("errorcode", 1)));
        // the intelligence reports, as AcademicHome2Activity reads them: by id or a subject's latest, its
        // sub-subjects, and the subject's issues (picksId, each report's id)
        route("/api/report/info", report("reportId", "id"));
        route("/api/report/info/by/subject", report("subjectCode", "subjectCode"));
        route("/api/subsubject/list", item("reports", "reportId", "id", (record, total, request) ->
                Handlers.map("code", record == null ? 404 : 200, "data", value(record, "subsubjects"))));
        route("/api/publish/history", list("reports").eq("subjectCode", "subjectCode").envelope((records, total, request) ->
                ((List<Map<String, Object>>) records).stream().map(record -> {
                    Map<String, Object> pick = new LinkedHashMap<>(record);
                    pick.put("picksId", record.get("id"));
                    return pick;
                }).collect(Collectors.toList())));
        // a subject's academic home (AcademicHomeActivity, opened from the 学术情报 list): the subject's issue, catalog, news
        // and papers; its issues; its scholars with their papers; its patents; the counts of its papers and patents (SubjectHome)
        route("GET /api/whole", SubjectHome.WHOLE);
        route("GET /api/publish/history/iden", SubjectHome.ISSUES);
        route("GET /api/print/author/article", SubjectHome.SCHOLARS);
        route("GET /api/print/scod/list", SubjectHome.PATENTS);
        route("GET /api/print/cjfd/analyse", SubjectHome.PAPER_COUNTS);
        route("GET /api/print/scod/analyse", SubjectHome.PATENT_COUNTS);
        // 学术情报, 工具书 and 学者: a report paper's 下载PDF版 / 下载CAJ版 (DownloadLinkDialog: {"code":200,"rows":link}) keeps
        // the rights check above: a free paper's file, any other not bought; the past issues' title (IssueListDialog, plain text) of
        // the report subject (key), its newest issue; a reference book's catalog (CatalogFragment: level 1 with its CHILD levels);
        // a subject's papers of one kind (range: CJFD, CDMD, CPFD, CCND; LiteratureListFragment), 10 a page; the hit log kept for the run
        for (String download : new String[] {"download", "downloadscod"}) {
            route("GET /api/article/" + download + "/v/2", item("articles", "resourceId", "FileName", (record, total, request) -> isTrue(record, "Free")
                    ? map("code", 200, "message", "", "rows", "{host}/files/" + value(record, "FileName") + "." + request.first("format"))
                    : map("code", 403, "message", "未购买")));
        }
        route("GET /api/period", (request, records) -> {
            List<Map<String, Object>> issues = list("reports").where("subjectCode", java.util.Objects.toString(request.first("key"), ""))
                    .matching(request, records);
            Map<String, Object> newest = issues.stream().max(java.util.Comparator.comparing(issue -> String.valueOf(issue.get("publishDate")))).orElse(null);
            return Service.Answer.text(newest == null ? "" : String.format("%s 共%d期，最新 第%s期 %s", newest.get("subjectName"), issues.size(),
                    newest.get("yearPeriod"), newest.get("publishDate")));
        });
        route("POST /api/refer/catalog", list("dict_catalogs").eq("bookid", "BOOK_ID").page("page", "rows", 300)
                .envelope((records, total, request) -> map("success", true, "total", total, "rows", records)));
        route("PUT /api/literature/list", list("subject_literature").eq("subjectCode", "SubjectCode").eq("range", "DataBase").page("pageIndex", "pageSize", 10)
                .envelope((records, total, request) -> map("ErrorCode", "E0001", request.first("range") + "TotalPage", (total + 9) / 10,
                        request.first("range") + "ResultList", records)));
        route("POST /api/user/hit/log", add("hit_logs", "logId", "logId", null, CODE_DATA));
        // a thesis's contents by its FileName (ThesisCatalogActivity: {"errorcode":1,"rows":[...]});
        // a noted book's facts by its code (sku) as BookShareLoader reads them; the reader's notes of one paper or book (code, type),
        // of a kind, or holding a keyword, newest first, by offset and limit ({"code":0,"total","list"})
        route("GET /api/catalog", list("thesis_catalogs").eq("catalogCode", "FileName").envelope(ROWS));
        route("GET /api/detail/book", item("store_books", "sku", "id", PLAIN));
        route("POST /api/note/list", list("notes").eq("username", "username").eq("type", "type").eq("code", "code")
                .keyword("keyword", "filename", "author", "comment", "source").sort("sort", "UpdateTime", "updatetime")
                .skip("offset", "limit", 10).envelope((records, total, request) -> map("code", 0, "total", total, "list", records)));
        // a note's detail (IdeaDetailActivity) by its uuid: {"code":0,"data":note}; data null for one not kept (笔记不存在)
        route("POST /api/note/by/uuid", item("notes", "uuid", "uuid", (record, total, request) -> map("code", 0, "data", record)));
        // the report screens: a column's list, as RankListFragment reads it ({"code":200,"data":[...]}), the
        // papers of the report's sub-subjects (of all of them under 总览, the empty code) in the column the path names; the
        // report's AI briefing as AcademicHome2Activity polls it (data null while the report has none)
        for (String column : new String[] {"journal", "review", "news", "foreign", "author"}) {
            route("/api/article/by/" + column, item("reports", "reportId", "id", (record, total, request) ->
                    map("code", record == null ? 404 : 200, "data", reportPapers(record, request.first("subSubjectCode"), column))));
        }
        // its 每周热词 tab (WeeklyHotFragment: {"code":200,"data":{"focus":...,"latest":[...],...}}): the report's focus word and the
        // papers of all its sub-subjects whose titles hold it, newest first; the reviews among them, and those of its 学科头条 column
        route("GET /api/article/by/focus", item("reports", "reportId", "id", (record, total, request) -> {
            String focus = java.util.Objects.toString(value(record, "focus"), "");
            List<Map<String, Object>> holding = reportPapers(record, null, null).stream()
                    .filter(paper -> !focus.isEmpty() && String.valueOf(paper.get("title")).contains(focus))
                    .sorted(java.util.Comparator.comparing(paper -> String.valueOf(paper.get("publishDate")), java.util.Comparator.reverseOrder()))
                    .collect(Collectors.toList());
            return map("code", record == null ? 404 : 200, "data", map("focus", focus, "latest", holding,
                    "review", holding.stream().filter(paper -> "review".equals(paper.get("column"))).collect(Collectors.toList()),
                    "mostImpact", holding.stream().filter(paper -> "journal".equals(paper.get("column"))).collect(Collectors.toList())));
        }));
        route("/api/ai/report/list", item("reports", "reportId", "id", (record, total, request) ->
                map("code", record == null ? 404 : 200, "data", value(record, "aiReport"))));
        // a report's 专利速递 tab: the patents of its sub-subjects, as RankListFragment reads them for ZLSD; a paper row's
        // detail (ArticleXmlNodeActivity): the report's (picksId) paper by its file name, with the text and the EPUB flag of
        // the paper records the search's detail reads, as DetailFragment reads it ({"code":0,"ext":{...}}; code 404 when the report lacks it)
        route("/api/patent/list", item("reports", "reportId", "id", (record, total, request) ->
                map("code", record == null ? 404 : 200, "data", reportPapers(record, request.first("subSubjectCode"), "patent"))));
        route("GET /api/knode/v/2/article", (request, records) -> {
            Map<String, Object> paper = reportPapers(item("reports", "picksId", "id", PLAIN).answer(request, records).body, null, null).stream()
                    .filter(row -> String.valueOf(row.get("fileName")).equals(request.first("fileName"))).findFirst().orElse(null);
            Object article = item("articles,journal_papers,newspaper_articles", "fileName", "FileName", PLAIN).answer(request, records).body;
            return Service.Answer.json(paper == null ? map("code", 404, "message", "本期情报没有这篇文献") : map("code", 0, "message", "", "ext",
                    map("fileName", paper.get("fileName"), "fileType", Boolean.TRUE.equals(value(article, "Epub")) ? "CAJ;PDF;EPUB" : "CAJ;PDF",
                            "fullText", value(article, "FullText") != null ? value(article, "FullText") : paper.get("title"))));
        });
        // a report's 活跃周榜, 会议日历 and 主题专栏 tabs (AcademicHome2Activity): RankingPagerFragment's six
        // lists (RankListFragment: {"code":200,"data":[...]}, highest first as the records stand) of the report asked, of its
        // sub-subject or all under 总览; ConferenceCalendarFragment's years with their places, then a year's conferences, of the
        // report's subject (a month's row opens them, and a conference its detail, from the records themselves)
        for (String[] rank : new String[][] {{"journal/list", "journal"}, {"foreign/journal", "foreign"}, {"conference/list", "conference"},
                {"fund/list", "fund"}, {"organization/list", "organization"}, {"author/list", "author"}}) {
            route("GET /api/rank/" + rank[0], list("report_ranks").where("kind", rank[1]).eq("reportId", "reportId")
                    .eq("subSubjectCode", "subSubjectCode").envelope(CODE_DATA));
        }
        Handlers.Query conferences = list("report_conferences").eq("subjectCode", "subjectCode");
        route("GET /api/left/navigation", (request, records) -> {
            Map<String, List<Object>> years = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            for (Map<String, Object> conference : conferences.matching(request, records)) {
                List<Object> places = years.computeIfAbsent(String.valueOf(conference.get("conferenceStartDate")).substring(0, 4),
                        year -> new java.util.ArrayList<>());
                if (!places.contains(conference.get("conferenceLocation"))) {
                    places.add(conference.get("conferenceLocation"));
                }
            }
            return Service.Answer.json(map("code", 200, "data", map("resultList", years.entrySet().stream()
                    .map(year -> map("year", year.getKey(), "conferenceLocation", year.getValue())).collect(Collectors.toList()))));
        });
        route("GET /api/conference/list", list("report_conferences").eq("subjectCode", "subjectCode")
                .keyword("conferenceStartDate", "conferenceStartDate").envelope(CODE_DATA));
        // a conference's detail opened by its id (AcademicHyrlDetailActivity): the conference record (infoID, its conferenceId)
        // as RPI1100 reads it, {"code":200,"data":{...}}; code 404 for an id the records lack (the screen's 加载失败)
        route("GET /api/conference/detail", item("report_conferences", "infoID", "conferenceId", (record, total, request) ->
                map("code", record == null ? 404 : 200, "data", record)));
        // its 主题专栏 tab (shown where the report has showColumn): ReportListFragment's columns of the report, then the column
        // (infoId, sent as index) that ReportTabFragment and its section pages read, whose papers are the report's own
        route("GET /api/column/list", list("report_columns").eq("reportId", "reportId").envelope(CODE_DATA));
        route("GET /api/column/detail", item("report_columns", "index", "infoId", (record, total, request) -> map("code", record == null ? 404 : 200,
                "data", record == null ? null : map("columnInfo", record, "sourceList", value(record, "sourceList"),
                        "columnSectionList", value(record, "columnSectionList")))));
        route("POST /api/eq/info", Handlers.unpaid(Handlers.map("code", 1, "data", new java.util.ArrayList<>())));
        route("PUT /api/ai/card/check/right", Handlers.unpaid(Handlers.map("code", 402, "message", "未开通")));
        // a think book's 获取 on its detail: the book's chapters (sku value), which the reader opens on, while the
        // detail keeps the book on 我的's shelf. The literature review's payment dialog (生成综述): the review cards on sale;
        // for a review kept by /api/text/upload, the price of one (onlyQuery) or an order for it or for a card, whose payment
        // (the Alipay stand-in) is cancelled, so it stays unpaid; a review not kept gets no order
        route("GET /api/book/catalog", list("think_chapters").eq("value", "sku").envelope(CODE_DATA));
        // a chapter's page, which the reader's web view posts for (currentChapter: its code): its title, its text and its sections'
        route("POST /api/book/xml", (request, records) -> records.set("think_chapters").stream()
                .filter(chapter -> String.valueOf(value(chapter, "item.code")).equals(request.first("currentChapter"))).findFirst()
                .map(chapter -> Handlers.page(String.valueOf(value(chapter, "item.title")), (asked, kept) -> {
                    List<String> lines = new java.util.ArrayList<>(List.of(String.valueOf(value(chapter, "item.text"))));
                    for (Map<String, Object> section : (List<Map<String, Object>>) chapter.get("children")) {
                        lines.add(String.valueOf(value(section, "item.title")));
                        lines.add(String.valueOf(value(section, "item.text")));
                    }
                    return lines;
                }).answer(request, records)).orElse(Service.Answer.status(404, "no chapter")));
        route("POST /api/card/list", list("review_cards").envelope((records, total, request) -> map("code", 1, "data", records)));
        Handlers.Handler reviewOrder = (request, kept) -> {
            String code = "Q" + System.currentTimeMillis();
            return Service.Answer.json(Handlers.keptItem("summaries", "docid", "docid", PLAIN).answer(request, kept).body == null
                    ? map("code", 0, "msg", "订单生成失败")
                    : "true".equals(request.first("onlyQuery")) ? new com.alibaba.fastjson2.JSONObject(kept.one("review_price")).fluentPut("code", 1)
                    : map("code", 1, "orderId", code, "chargeId", code, "alipay", "out_trade_no=" + code + "&subject=" + request.first("cardId", "docid"),
                            "wechat", map("prepayid", code, "noncestr", code, "timestamp", code.substring(1), "sign", code)));
        };
        route("POST /api/payment", reviewOrder);
        route("POST /api/card/payment", reviewOrder);
        // the home lists: recommended journals, personal papers, hot journals, hot subjects, followed accounts
        route("/api/journals/recommend", list("journals").skip("skip", "top", 50).envelope(DATA));
        route("/api/personal/paper", list("journal_papers").skip("skip", "top", 10).envelope(SUCCESS_DATA));
        route("/api/hot/journals", list("journals").skip("skip", "top", 20).envelope(JOURNAL_INFO));
        route("/api/hot/paper/subject/words", list("hot_subjects").skip("skip", "top", 3).envelope(PLAIN));
        // the hot papers: journal papers, of a subject's journals (their zt) when one is asked, none of another
        // product (WWJD), as many as asked, each under Paper
        route("POST /api/hot/paper/stat", (request, records) -> {
            String subject = request.first("subjectCode");
            List<Object> journals = records.set("journals").stream().filter(journal -> subject == null
                    || String.valueOf(journal.get("zt")).contains(subject)).map(journal -> journal.get("Code")).collect(Collectors.toList());
            List<Map<String, Object>> hot = list("journal_papers").eq("productID", "ProductID").matching(request, records).stream()
                    .filter(paper -> journals.contains(paper.get("JournalCode"))).collect(Collectors.toList());
            int from = Math.min(hot.size(), request.number("skip", 0));
            return Service.Answer.json(map("Success", true, "Data", hot.subList(from, Math.min(hot.size(), from + request.number("top", 10)))
                    .stream().map(paper -> map("Paper", paper)).collect(Collectors.toList())));
        });
        route("/api/follow/list/account", stored("account_follows").page("pageNum", "pageSize", 10).envelope(CODE_PAGE));

        // journals: a journal's detail (no rights: Right false), an issue's papers, related journals, follows
        route("/api/magazine/detail", item("journals", "code", "code", JOURNAL_DETAIL));
        route("/api/catalog/cjfd/period", list("journal_papers").eq("code", "JournalCode").eq("year", "JournalYear")
                .eq("month", "JournalIssue"));
        // a journal's years (no year asked) or a year's issues
        route("/api/journal/period/list/m/002", (request, records) -> Service.Answer.json(Handlers.map("errorcode", 1, "NetFirst", false,
                "rows", list("journal_issues").eq("code", "JournalCode").eq("year", "Year").matching(request, records).stream()
                        .map(issue -> issue.get(request.first("year") == null ? "Year" : "Issue")).distinct().collect(Collectors.toList()))));
        // journals: a paper's journal as IntJournalDetailActivity reads it: its facts by code (journal_bases; code 0 for
        // an unknown one) and its papers (the condition JWEIYIMA: the journal's code), paged by the query's page and rows, in
        // JCD1600's fields (JournalCode the paper's own code: a row's tap opens the paper node by it, JournalItemHolder); the 听书 tab's categories (micro_categories of the value asked); a journal's subjects (月刊 〡 ...,
        // LikeJournalActivity): the journals sharing any of the subject codes asked ("A006;A008"), paged; the trend chart
        // (VisualChartWordActivity): per keyword term, the papers of the journal whose code it is (or whose title or keywords
        // hold it) in each year asked; 翻译: a plain stand-in, no translation service: the words of trans_words.json (the
        // records' words) in the request's text turned into their other language, longest first, the rest left as it is;
        // a text with none of them answers errMsg. The reference-book and journal pictures are the placeholder image
        route("PUT /api/en/magazine/detail", item("journal_bases", "code", "jweiyima", (record, total, request) ->
                map("code", record == null ? 0 : 1, "rows", record)));
        route("POST /m002/api/search/article", list("journal_papers").conditions("condition.keywords", Map.of("JWEIYIMA", new String[] {"JournalCode"}))
                .page("page", "rows", 10).envelope((records, total, request) -> map("errorcode", 1, "total", total, "rows",
                        ((List<Map<String, Object>>) records).stream().map(paper -> map("JournalCode", paper.get("FileName"), "AuthorName",
                                paper.get("Author"), "FileName", paper.get("FileName"), "JournalName", paper.get("JournalName"), "Title",
                                paper.get("Title"), "YEAR", paper.get("JournalYear"))).collect(Collectors.toList()))));
        // the paper page's journal (JournalCatalogFragment and JournalAboutActivity): the journal's facts by its code
        // (journals, whose fields JournalBaseBean reads), errorcode 0 for an unknown one
        // its 购买 (the notice box's prices): fastjson 1 reads JournalBaseBean's price by the bean's own names (the
        // Magazine names on its setters are fastjson2's), so the journal's prices go under those
        route("POST /resource/api/cjfd/Info", item("journals", "code", "code", (record, total, request) -> {
            Map<String, Object> rows = record == null ? null : new LinkedHashMap<>((Map<String, Object>) record);
            if (rows != null && rows.get("price") != null) {
                rows.put("price", map("PressPeriodDiscountPrice", value(record, "price.MagazinePeriodExtPrice"), "PressPeriodOriginalPrice",
                        value(record, "price.MagazinePeriodExtOriginaliPrice"), "PressYearDiscountPrice", value(record, "price.MagazineYearExtPrice"),
                        "PressYearOriginalPrice", value(record, "price.MagazineYearExtOriginaliPrice")));
            }
            return map("errorcode", record == null ? 0 : 1, "rows", rows);
        }));
        // the paper page's organisation in a subject (OrgActivity): its scholars in the subject asked (scholars whose
        // work unit's code is the code asked) and their papers in it (journal_papers and articles by author code, whose subject or
        // journal's subjects hold it): the header's facts in OrgBean's fields ("obj" 0; sshy the subject's name; bycs, xzcs the
        // papers' citations and downloads), the 文献 tab (OrgLiteratureBean's fields) and the 学者 tab (the scholars), paged; an
        // organisation with no scholar: 404 (加载失败)
        java.util.function.Function<Request, java.util.function.Function<Data, List<Map<String, Object>>>> orgStaff = request -> kept ->
                kept.set("scholars").stream().filter(s -> String.valueOf(request.first("code")).equals(s.get("workUnitCode")) && java.util.Arrays
                        .asList(String.valueOf(s.get("SubjectCode")).split(";")).contains(request.first("subject"))).collect(Collectors.toList());
        java.util.function.Function<Request, java.util.function.Function<Data, List<Map<String, Object>>>> orgPapers = request -> kept -> {
            List<Object> staff = orgStaff.apply(request).apply(kept).stream().map(s -> s.get("Code")).collect(Collectors.toList());
            Map<Object, Map<String, Object>> works = new LinkedHashMap<>();
            java.util.stream.Stream.concat(kept.set("journal_papers").stream(), kept.set("articles").stream())
                    .filter(p -> java.util.Arrays.stream(String.valueOf(p.get("AuthorCode")).split(";")).anyMatch(staff::contains)
                            && (String.valueOf(request.first("subject")).equals(p.get("SubjectCode")) || kept.set("journals").stream().anyMatch(j -> j.get("Code")
                            .equals(p.get("JournalCode")) && java.util.Arrays.asList(String.valueOf(j.get("zt")).split(";")).contains(request.first("subject")))))
                    .forEach(p -> works.putIfAbsent(p.get("FileName"), p));
            return new java.util.ArrayList<>(works.values());
        };
        // the paper page's organisation (OrgSubjectsActivity): the subjects of the scholars whose work unit's code is the
        // code asked (subjects' names), each with the organisation's name, its scholars in the subject and their papers (the
        // papers that the subject's page lists, as dept/info counts them), paged
        route("POST /resource/api/Dept/SubjectList", (request, records) -> new Handlers.Query(kept -> {
            List<Map<String, Object>> staff = kept.set("scholars").stream().filter(s -> String.valueOf(request.first("code")).equals(s.get("workUnitCode")))
                    .collect(Collectors.toList());
            return kept.set("subjects").stream().map(subject -> {
                List<Map<String, Object>> in = staff.stream().filter(s -> java.util.Arrays.asList(String.valueOf(s.get("SubjectCode")).split(";"))
                        .contains(subject.get("code"))).collect(Collectors.toList());
                return in.isEmpty() ? null : map("DeptCode", request.first("code"), "DeptName", in.get(0).get("workUnit"), "SubjectCode",
                        subject.get("code"), "Subject", subject.get("name"), "AuthorCount", String.valueOf(in.size()), "ArticleCount",
                        String.valueOf(orgPapers.apply(new Request("POST", request.path, "code=" + java.net.URLEncoder.encode(String.valueOf(request.first("code")),
                        java.nio.charset.StandardCharsets.UTF_8) + "&subject=" + java.net.URLEncoder.encode(String.valueOf(subject.get("code")),
                        java.nio.charset.StandardCharsets.UTF_8), "")).apply(kept).size()));
            }).filter(java.util.Objects::nonNull).collect(Collectors.toList());
        }).page("page", "rows", 20).answer(request, records));
        route("POST /resource/api/dept/info", (request, records) -> {
            String code = String.valueOf(request.first("code")), subject = String.valueOf(request.first("subject"));
            Map<String, Object> unit = records.set("scholars").stream().filter(s -> code.equals(s.get("workUnitCode"))).findFirst().orElse(null);
            if (unit == null) {
                return Service.Answer.status(404, "no organisation");
            }
            List<Map<String, Object>> works = orgPapers.apply(request).apply(records);
            return Service.Answer.json(map("obj", 0, "rows", map("jgmc", unit.get("workUnit"), "jgdm", code, "orgCode", code, "ztdm", request.first("subject"),
                    "subCode", request.first("subject"), "sshy", records.set("subjects").stream().filter(s -> subject.equals(s.get("code"))).map(s -> s.get("name"))
                    .findFirst().orElse(""), "kyryzl", String.valueOf(orgStaff.apply(request).apply(records).size()), "wxzl", String.valueOf(works.size()),
                    "bycs", works.stream().mapToInt(p -> Integer.parseInt(String.valueOf(p.get("RefCount")))).sum(),
                    "xzcs", works.stream().mapToInt(p -> Integer.parseInt(String.valueOf(p.get("DownloadCount")))).sum())));
        });
        route("POST /resource/api/Literature/LiteratureList", (request, records) -> new Handlers.Query(kept -> orgPapers.apply(request).apply(kept)
                .stream().map(p -> map("title", p.get("Title"), "summary", p.get("Summary"), "author", p.get("Author"), "authorcode",
                        p.get("AuthorCode"), "cjfdname", p.get("JournalName"), "year", p.get("Year"), "period", p.get("Period"), "sci", p.get("Sci"),
                        "ei", p.get("Ei"), "core", p.get("Core"), "priority", p.get("Priority"), "cssci", p.get("Cssci"), "cscd", p.get("Cscd"),
                        "database", p.get("DbCode") == null ? p.get("DBCode") : p.get("DbCode"), "filename", p.get("FileName"), "followcount",
                        p.get("RefCount"), "downloadcount", p.get("DownloadCount"))).collect(Collectors.toList()))
                .page("page", "rows", 10).answer(request, records));
        route("POST /resource/api/Author/AuthorList", (request, records) -> new Handlers.Query(orgStaff.apply(request))
                .page("page", "rows", 10).answer(request, records));
        // a paper's issue (JournalCatalogActivity): journals sharing a subject code asked ("A006,A008"; the 同类报刊 row),
        // paged; an issue's catalog (code, year, period): the papers of journal_papers and articles in it (Level: their column),
        // none bought (Present false), an issue with no paper: no rows; a journal or issue the records don't hold: errorcode 0
        route("POST /resource/api/Subject/JournalList", (request, records) -> new Handlers.Query(kept -> kept.set("journals").stream()
                .filter(journal -> java.util.Arrays.stream(String.valueOf(request.first("subject", "sysfldclass")).split("[,;]"))
                        .anyMatch(code -> !code.isBlank() && java.util.Arrays.asList(String.valueOf(journal.get("zt")).split(";")).contains(code.trim())))
                .collect(Collectors.toList())).page("page", "rows", 10).envelope(ROWS).answer(request, records));
        route("GET /resource/api/Content/Catalog/cjfd", (request, records) -> {
            List<String> issue = java.util.Arrays.asList(request.first("code"), request.first("year"), request.first("period"));
            List<Map<String, Object>> works = java.util.stream.Stream.concat(records.set("journal_papers").stream().filter(p -> issue.equals(
                    java.util.Arrays.asList(p.get("JournalCode"), p.get("JournalYear"), p.get("JournalIssue")))), records.set("articles").stream()
                    .filter(p -> issue.equals(java.util.Arrays.asList(p.get("JournalCode"), p.get("Year"), p.get("Period")))))
                    .map(p -> map("Level", p.get("Column") == null ? p.get("Level") : p.get("Column"), "FileName", p.get("FileName"), "Title",
                            p.get("Title"), "Page", p.get("Page"), "ArticleStatus", p.get("ArticleStatus"))).collect(Collectors.toList());
            boolean held = !works.isEmpty() || records.set("journal_issues").stream().anyMatch(i -> issue.equals(
                    java.util.Arrays.asList(i.get("JournalCode"), i.get("Year"), i.get("Issue"))));
            return Service.Answer.json(map("errorcode", held ? 1 : 0, "Present", false, "rows", works));
        });
        // the catalog's 更多 (JournalCatalogFilterActivity): a journal's years, newest first, and a year's issues (the
        // journal's code and the year after the path), those of journal_issues and of its papers ({"errorCode":"E0001","content":[...]})
        java.util.function.BiFunction<Data, String, List<List<Object>>> issues = (kept, code) -> java.util.stream.Stream.of(
                kept.set("journal_issues").stream().map(i -> java.util.Arrays.asList(i.get("JournalCode"), i.get("Year"), i.get("Issue"))),
                kept.set("journal_papers").stream().map(p -> java.util.Arrays.asList(p.get("JournalCode"), p.get("JournalYear"), p.get("JournalIssue"))),
                kept.set("articles").stream().map(p -> java.util.Arrays.asList(p.get("JournalCode"), p.get("Year"), p.get("Period"))))
                .flatMap(i -> i).filter(i -> code.equals(i.get(0))).distinct().collect(Collectors.toList());
        route("GET /service/magazine/year/old/*", (request, records) -> Service.Answer.json(map("errorCode", "E0001", "content", issues
                .apply(records, request.rest).stream().map(i -> String.valueOf(i.get(1))).distinct().sorted(java.util.Comparator.reverseOrder())
                .map(year -> map("value", year)).collect(Collectors.toList()))));
        route("GET /service/magazine/period/old/*", (request, records) -> Service.Answer.json(map("errorCode", "E0001", "content", issues
                .apply(records, request.rest.split("/")[0]).stream().filter(i -> request.rest.endsWith("/" + i.get(1)))
                .map(i -> String.valueOf(i.get(2))).sorted().map(period -> map("period", period)).collect(Collectors.toList()))));
        route("GET /api/tiny/journal/category", list("micro_categories").eq("value", "type").envelope((records, total, request) ->
                map("code", 0, "rows", records)));
        route("POST /api/subject/journal/list", (request, records) -> new Handlers.Query(kept -> kept.set("journals").stream()
                .filter(journal -> java.util.Arrays.stream(String.valueOf(request.first("subject")).split(";"))
                        .anyMatch(code -> !code.isBlank() && java.util.Arrays.asList(String.valueOf(journal.get("zt")).split(";")).contains(code.trim())))
                .collect(Collectors.toList())).page("page", "rows", 10).envelope(ROWS).answer(request, records));
        route("POST /api/search/analyze", (request, records) -> {
            List<Object> years = (List<Object>) Request.field(request.json(), "Years");
            List<Map<String, Object>> rows = new java.util.ArrayList<>();
            for (Object term : (List<Object>) Request.field(request.json(), "KeyWords")) {
                String word = String.valueOf(Request.field(Request.field(term, "keyWords"), "KeyWord"));
                String name = records.set("journals").stream().filter(journal -> word.equals(journal.get("Code")))
                        .map(journal -> String.valueOf(journal.get("Name"))).findFirst().orElse(word);
                List<Map<String, Object>> all = new java.util.ArrayList<>(records.set("journal_papers"));
                all.addAll(records.set("articles"));
                List<List<Object>> counts = new java.util.ArrayList<>();
                int sum = 0;
                for (Object year : years == null ? List.of() : years) {
                    int count = (int) all.stream().filter(paper -> String.valueOf(year).equals(String.valueOf(paper.get("Year")))
                            && (word.equals(paper.get("JournalCode")) || Handlers.containsWord(paper, word, "Title", "KeyWord"))).count();
                    counts.add(List.of(String.valueOf(year), String.valueOf(count)));
                    sum += count;
                }
                rows.add(map(word, map("Name", name, "FWL", map("Total", sum, "YearResult", counts))));
            }
            return Service.Answer.json(map("errorcode", 1, "rows", rows));
        });
        route("POST /api/trans/index", (request, records) -> {
            List<String[]> pairs = new java.util.ArrayList<>();
            for (Map<String, Object> word : records.set("trans_words")) {
                pairs.add(new String[] {String.valueOf(word.get("zh")), String.valueOf(word.get("en"))});
                pairs.add(new String[] {String.valueOf(word.get("en")), String.valueOf(word.get("zh"))});
            }
            pairs.sort((a, b) -> b[0].length() - a[0].length());
            String text = String.valueOf(request.first("src_text"));
            java.util.regex.Matcher known = java.util.regex.Pattern.compile(pairs.stream().map(pair -> java.util.regex.Pattern.quote(pair[0]))
                    .collect(Collectors.joining("|")), java.util.regex.Pattern.CASE_INSENSITIVE).matcher(text);
            StringBuilder done = new StringBuilder();
            boolean any = false;
            while (known.find()) {
                any = true;
                String found = known.group();
                String other = pairs.stream().filter(pair -> pair[0].equalsIgnoreCase(found)).findFirst().get()[1];
                known.appendReplacement(done, java.util.regex.Matcher.quoteReplacement(other.matches("[ -~]+") ? " " + other + " " : other));
            }
            known.appendTail(done);
            return Service.Answer.json(any ? map("tgt_text", done.toString().replaceAll(" {2,}", " ").trim(), "errMsg", "") : map("errMsg", "没有可译的词"));
        });
        route("/crfd/images/*", image());
        route("/journal/photo/*", image());
        // journals (type p) or newspapers (type n) of a subject, for the RSS centre's lists
        route("/api/magazine/search/alt", (request, records) -> list("n".equals(request.first("type")) ? "newspapers" : "journals")
                .keyword("subject", "zt").sort("sort", "compef", "comprehensiveImpactFactor").page("page", "rows", 10).answer(request, records));
        // newspapers: a newspaper's facts and an issue's (day's) articles
        route("/api/newspaper/info", item("newspapers", "code", "Code",
                (record, total, request) -> Handlers.map("errorCode", record == null ? "E0000" : "E0001", "content", record)));
        route("/api/ccnd/info", item("newspapers", "code", "Code", JOURNAL_DETAIL));
        route("/api/catalog/ccnd", list("newspaper_articles").eq("code", "NewspaperCode").eq("year", "Year").eq("month", "Month")
                .eq("day", "Day"));
        route("/api/magazine/search", list("journals").keyword("keyword", "Name", "ztmc", "Publisher").page("page", "rows", 10));
        // the subscription search's journals, by the same fields
        route("POST /resource/api/search/Jornal", list("journals").keyword("keyword", "Name", "ztmc", "Publisher").page("page", "rows", 20));
        // the ad spots, as AdHelper reads them: {"code":1,"data":[...]}; none here
        route("GET /api/ads", stored("ads").envelope((records, total, request) -> map("code", 1, "data", records)));

        // channels: the RSS search's journals and its channels ("name|code" of journals), a journal home's latest papers
        route("POST /api/cjfd/index", list("journals").page("page", "rows", 6).envelope(ROWS));
        route("POST /api/recommended/search", list("journals").page("page", "rows", 10).envelope((records, total, request) -> map("rows",
                ((List<Map<String, Object>>) records).stream().map(journal -> journal.get("Name") + "|" + journal.get("Code")).collect(Collectors.toList()))));
        // the channels' "more" page: journals in the order of the list asked for (0 recommended, 1 newest, 2 most issues), paged
        route("POST /sjzw/zxxz.html", list("journals").sort("type", "0", "comprehensiveImpactFactor", "1", "UpdateTime", "2", "periodCount")
                .page("page", "rows", 30).envelope(ROWS));
        route("POST /api/latest/articles", (request, records) -> {
            Object journal = item("journals", "Code", "Code", PLAIN).answer(request, records).body;
            Map<String, Object> answer = (Map<String, Object>) list("journal_papers").eq("Code", "JournalCode").eq("Year", "JournalYear")
                    .page("Page", "Rows", 5).envelope((rows, total, r) -> map("errorcode", 1, "Rows", rows)).answer(request, records).body;
            answer.put("LatestPeriod", value(journal, "LatestPeriod"));
            answer.put("NetFirst", "true".equals(String.valueOf(value(journal, "NetFirst"))));
            return Service.Answer.json(answer);
        });
        // rankings: the journal week ranks (Type CJFD) by the channel's order, paged
        // (the corpus collections (Type ZHIK), most read (RMTJ) or newest (ZXWJ) first)
        route("POST /api/shell/list", (request, records) -> "CJFD".equalsIgnoreCase(request.first("Type"))
                ? list("journals").sort("Channel", "CXBD", "comprehensiveImpactFactor", "RQBD", "periodCount", "RDBD", "UpdateTime")
                        .page("Page", "Rows", 30).envelope(ROWS).answer(request, records)
                : "ZHIK".equalsIgnoreCase(request.first("Type"))
                ? list("corpus_collections").sort("Channel", "RMTJ", "ViewCount", "ZXWJ", "UpdateTime").page("Page", "Rows", 30)
                        .envelope(ROWS).answer(request, records)
                : Service.Answer.status(404, "no list of " + request.first("Type")));
        // the RSS centre's scholars (source 2): a subject's scholars
        route("POST /api/author/list", list("scholars").keyword("subject", "SubjectCode").page("page", "rows", 10).envelope(ROWS));

        // scholars: a scholar's detail and works
        route("/api/author/info/m/002", item("scholars", "code", "Code", ROWS));
        route("/api/peers/scholars", list("scholars").skip("skip", "top", 30).envelope(SUCCESS_DATA));
        // a paper's author: the works are the papers whose author codes name the scholar, journal papers and articles
        // (the code asked whole, one of the paper's author codes; a blank code names no one)
        Handlers.Handler works = (asked, held) -> new Handlers.Query(kept -> java.util.stream.Stream.concat(kept.set("journal_papers").stream(),
                kept.set("articles").stream()).filter(p -> java.util.Arrays.asList(String.valueOf(p.get("AuthorCode")).split(";"))
                .contains(asked.first("id"))).collect(Collectors.toList())).page("page", "rows", 20)
                .envelope((records, total, request) -> Handlers.map("Literatures", records, "total", total)).answer(asked, held);
        route("/api/scholar/relevant", works);
        // the paper page's author (AuthorDetailActivity): the scholar by the id asked (the part of the author code after
        // ':', empty for a plain code) or else by the name asked, in the fields the page reads (Scholar, Index; an unknown
        // scholar: 404, the page's failure state); action=article: the scholar's works as /api/scholar/relevant answers them
        Handlers.Envelope scholar = (record, total, request) -> {
            Map<String, Object> r = (Map<String, Object>) record;
            return r == null ? null : Handlers.map("Scholar", Handlers.map("Name", r.get("Name"), "Id", r.get("Code"), "WorkUnit", r.get("workUnit"),
                    "Professional", r.get("Professional"), "Achievement", "", "Citations", r.get("Citations"), "DownloadCount",
                    r.get("DownloadCount"), "Awarded", r.get("Awarded"), "ResearchArea", r.get("ResearchArea")),
                    "Index", Handlers.map("GIndex", r.get("GIndex"), "HIndex", r.get("HIndex")));
        };
        route("/cnkiexpress/api/v2/scholar", (request, records) -> {
            if ("article".equals(request.first("action"))) {
                return works.answer(request, records);
            }
            Service.Answer found = item("scholars", "id", "Code", scholar).answer(request, records);
            if (found.body == null) {
                found = item("scholars", "name", "Name", scholar).answer(request, records);
            }
            return found.body == null ? Service.Answer.status(404, "no scholar") : found;
        });

        // accounts (知网号) of a subject
        // (and of the discover tab and the UGC search: by keyword, kind (2 all) and order)
        route("/api/account/list", list("accounts").eq("subjectCode", "subjectCode").keyword("keyword", "accountName", "details")
                .eq("accountType", "accountType", "2").sort("order", "3", "createdAt", "4", "updatedAt", "5", "followerCount")
                .page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));

        // an account's page
        route("/api/account/info", item("accounts", "accountId", "accountId", CODE_DATA));
        route("/api/organization/profile", FOLLOWED_ACCOUNT);
        route("/api/user/profile/account", FOLLOWED_ACCOUNT);
        // an account's page: its posts (动态: all kinds; the other tabs: one kind), newest first
        route("/api/content/trends", list("ugc_contents").eq("accountId", "accountId")
                .page("page", "pageSize", 10).envelope(CODE_PAGE));
        route("/api/content/list/by/account", list("ugc_contents").eq("extraData", "accountId").eq("contentType", "contentType", "0")
                .page("page", "pageSize", 10).envelope(CODE_PAGE));

        // follows a person adds (journals and newspapers, scholars, subjects, accounts), read back by the home's focus lists
        route("/api/follow/list", (request, records) -> add("journal_follows", "code", "Code",
                "n".equals(request.first("type")) ? "newspapers" : "journals", FOLLOWED).answer(request, records));
        route("/api/journal/list", stored("journal_follows"));
        route("/api/follow/author", add("scholar_follows", "code", "xzdm", "scholars", ROWS));
        route("/api/author/followed", stored("scholar_follows"));
        // the RSS centre: per discipline, how many journals each subject has
        route("/api/cjfd/nvi", (request, records) -> Service.Answer.json(records.set("subjects").stream()
                .collect(Collectors.groupingBy(subject -> String.valueOf(subject.get("parent")), LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(group -> Handlers.map("Code", group.getKey(), "Children", group.getValue().stream()
                        .map(subject -> Handlers.map("Code", subject.get("code"), "Count", String.valueOf(records.set("journals").stream()
                                .filter(journal -> String.valueOf(journal.get("zt")).contains(String.valueOf(subject.get("code")))).count())))
                        .collect(Collectors.toList()))).collect(Collectors.toList())));
        route("/api/subject/details", SUBJECTS_BY_CODE);
        route("/api/follow/subject", add("subject_follows", "code", "code", "subjects", ROWS));
        route("/api/followed", stored("subject_follows").envelope(CODES));
        route("/api/cancel/follow", (request, records) -> ("author".equals(request.first("type")) ? remove("scholar_follows", "code", "xzdm", ROWS)
                : "subject".equals(request.first("type")) ? remove("subject_follows", "code", "code", ROWS)
                : remove("journal_follows", "code", "Code", ROWS)).answer(request, records));
        // a journal's 关注 and 已关注 on its catalog and JournalAboutActivity (JournalFollowProgressBox, JournalProgressBox):
        // the journal of the code asked kept with the journal follows above and answered as its row (PressBean's fields), a journal
        // the records don't hold: errorcode 0; the undoing (取消关注, by its type) as /api/cancel/follow
        route("POST /resource/api/FOLLOW/FollowedCJFDInfo", (request, records) -> records.set("journals").stream()
                .anyMatch(journal -> String.valueOf(journal.get("Code")).equals(request.first("code")))
                ? add("journal_follows", "code", "Code", "journals", FOLLOWED).answer(request, records)
                : Service.Answer.json(map("errorcode", 0, "rows", List.of())));
        route("POST /resource/api/Follow/cancelfollow", table.get("/api/cancel/follow"));
        route("/api/follow/account", (request, records) -> {
            Service.Answer answer = add("account_follows", "accountId", "accountId", "accounts", CODE_DATA).answer(request, records);
            records.store("account_follows").get(0).put("isFollow", 1);
            return answer;
        });
        route("/api/unfollow/account", remove("account_follows", "accountId", "accountId", CODE_DATA));
        // an account's page: its 关注 (PUT /api/follow) and the undoing (POST /api/unfollow) keep the same follows;
        // its 关注 and 粉丝 tabs list the accounts it follows and those that follow it
        route("/api/follow", table.get("/api/follow/account"));
        route("/api/unfollow", table.get("/api/unfollow/account"));
        route("/api/follow/list/by/account", follows(false));
        route("/api/follow/me/list", follows(true));

        // what screens send while they go on: a card's click counted per content (LikeApi); a degree paper's tips
        // block (AcaNodeActivity: the tips of the request's source); the 搜索 tab signed in: the reader's membership (never a
        // member) and the recommended books; the event logs kept for the run; an access token for the request's uid
        // (TokenManager); a paper's links and references (IntNodeActivity); journal covers and subject pictures; the ad
        // spots (CPM: no ad, an empty list); the 学术情报 list's operating message of the app's version (GensListActivity)
        route("POST /api/add/click", all(add("content_clicks", "clickId", "clickId", null, CODE_DATA),
                stored("content_clicks").eq("contentId", "contentId").envelope((clicks, total, request) -> map("code", 200, "data", total))));
        route("GET /api/user/tips", item("user_tips", "source", "source", (record, total, request) -> record == null ? map("content", List.of()) : record));
        route("PUT /api/user/member/tips", reader((record, total, request) -> map("Data", record == null ? List.of() : List.of(map(
                "UserName", value(record, "username"), "IsMember", 0, "MemberName", "", "MemberDiscount", 0, "MemberValidityDay", 0)))));
        route("GET /api/mobile/recommend/list", list("store_books").envelope(CODE_DATA));
        route("PUT /api/user/event/log/add", add("event_logs", "logId", "logId", null, CODE_DATA));
        route("POST /api/parse/secret", (request, records) -> Service.Answer.json(request.first("uid") == null ? map("code", 400, "message", "缺少uid")
                : map("code", 200, "data", map("access_token", "at-" + request.first("uid") + "-" + System.currentTimeMillis(),
                        "refresh_token", "rt-" + request.first("uid")))));
        route("GET /api/link/get/link", item("articles,journal_papers", "id", "FileName", (record, total, request) ->
                map("code", record == null ? 404 : 200, "data", record == null ? null : map("linkInfos", value(record, "LinkInfos")))));
        route("GET /api/article/en/references", item("journal_papers", "fn", "FileName", Routes::references));
        route("/scholar/pic/*", image());
        route("/home/big/png/*", image());
        // a home banner's picture (ApiUrls.getBannerUrl, by the banner's iD), loaded once the banner has a height
        route("GET /api/banner", image());
        route("GET /api/cpm/ad", stored("ads").eq("position", "position").envelope(PLAIN));
        route("GET /operating/message.html", item("operating_messages", "version", "version", (record, total, request) -> map("code", 200, "data", record)));
        // the web pages, plain pages of the reader: the 会员 tab (WebFragment appends the uid straight after the
        // address, then &time=...; the VIP screens' ?idenId= form of it reads the identity above), the 专业审校 card and
        // the lab technology tab (the reader signed in here; a touch on it opens the check)
        route("/api/cnkivip/index/*", Handlers.page("会员", (request, records) -> {
            String uid = request.rest.replaceFirst("^api", "").split("&")[0];
            return List.of(readerNamed(uid, records), uid.isEmpty() ? "登录后可开通会员" : "您还不是会员，开通尊享各项权益");
        }));
        route("GET /api/banner/index", Handlers.page("专业审校", (request, records) ->
                List.of(readerNamed(request.first("uid"), records), "上传稿件，选择审校方式后提交")));
        route("GET /api/typeset/cx/mobile", Handlers.page("智能排版", (request, records) ->
                List.of(readerNamed(records.reader == null ? null : String.valueOf(records.reader.get("uid")), records), "轻触页面开始检测")));


        // images: one plain placeholder
        route("/img/*", image());
        route("/crfd/mid/image/*", image());
        route("/api/cjfd/big/image", image());
        route("/api/cjfd/big/path", image());
        route("/cjfd/big/jpg/*", image());
        route("/newspaper/png/*", image());
        route("/library/image/*", image());
        route("/vb/image/*", image());
        route("/book/cover/*", image());
        route("/corpus/pic/*", image());
        route("/think/cover/*", image());
        route("/help/path.html", image());
    }

    /** A sign-in answered flat: the reader's own fields with errorcode 1. */
    @SuppressWarnings("unchecked")
    private static final Handlers.Envelope FLAT_SIGNED_IN = (records, total, request) -> {
        Map<String, Object> flat = map("errorcode", 1);
        flat.putAll((Map<String, Object>) records);
        return flat;
    };

    /** An account command's result: done when the request gives the field, else refused. */
    private static Handlers.Handler done(String field, String message) {
        return (request, data) -> Service.Answer.json(map("error", 1, "content", request.first(field) != null
                ? map("Success", true, "Message", message) : map("Success", false, "Message", "缺少" + field)));
    }

    /** A post of the kind kept in ugc_posts (its id the request's, else a new one) in the state, with the time it came. */
    private static Handlers.Handler posted(String kind, int status) {
        return (request, kept) -> {
            Service.Answer answer = add("ugc_posts", "id", "id", null, CODE_DATA).answer(request, kept);
            Map<String, Object> post = kept.store("ugc_posts").get(0);
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            post.putAll(map("ugcType", kind, "status", status, "updatedAt", now, status == 1 ? "saveAt" : "submittedAt", now));
            return answer;
        };
    }

    /**
     * A reader's mark (a like, a favourite) on the record of the set (or of the run's store of that name) whose id is
     * the request's param: kept in the store as a copy of the record, or undone; an unknown record answers 404, undoing a mark
     * not kept 400 with the message.
     */
    private static Handlers.Handler marked(String store, String param, String set, boolean on, String notKept) {
        return (request, records) -> {
            String id = String.valueOf(request.first(param));
            java.util.function.Predicate<List<Map<String, Object>>> holds = list -> list.stream().anyMatch(one -> Handlers.equalsValue(one.get("id"), id));
            if (!holds.test(records.set(set)) && !holds.test(records.store(set))) {
                return Service.Answer.json(map("code", 404, "msg", "内容不存在"));
            }
            if (!on && !holds.test(records.store(store))) {
                return Service.Answer.json(map("code", 400, "msg", notKept));
            }
            return (on ? add(store, param, "id", set, CODE_DATA) : remove(store, param, "id", CODE_DATA)).answer(request, records);
        };
    }

    /**
     * A content as a reader sees it: its likes and favourites with those the run keeps counted in (liked, favourite),
     * its shares with the run's, and its writer followed when the reader follows the account.
     */
    private static Map<String, Object> counted(Map<String, Object> content, Data records) {
        Map<String, Object> seen = new com.alibaba.fastjson2.JSONObject(content);
        String id = String.valueOf(content.get("id"));
        for (String[] mark : new String[][] {{"content_likes", "liked", "likeCount"}, {"content_favorites", "favorite", "favoriteCount"}}) {
            boolean kept = records.store(mark[0]).stream().anyMatch(one -> Handlers.equalsValue(one.get("id"), id));
            seen.put(mark[1], kept);
            seen.put(mark[2], (long) Handlers.number(content.get(mark[2])) + (kept ? 1 : 0));
        }
        seen.put("shareCount", (long) Handlers.number(content.get("shareCount"))
                + records.store("content_shares").stream().filter(share -> Handlers.equalsValue(share.get("contentId"), id)).count());
        seen.put("isFollow", records.store("account_follows").stream().anyMatch(follow -> Handlers.equalsValue(follow.get("accountId"), String.valueOf(content.get("accountId")))));
        return seen;
    }

    /** The comments of the run and of the data, each liked ("like", as the comment beans read it) and counted when the run keeps its like. */
    private static Handlers.Query comments() {
        return new Handlers.Query(data -> java.util.stream.Stream.concat(data.store("ugc_comments").stream(), data.set("ugc_comments").stream()).map(comment -> {
            boolean liked = data.store("comment_likes").stream().anyMatch(like -> Handlers.equalsValue(like.get("id"), String.valueOf(comment.get("id"))));
            Map<String, Object> seen = new com.alibaba.fastjson2.JSONObject(comment);
            seen.put("like", liked);
            seen.put("likeCount", (long) Handlers.number(comment.get("likeCount")) + (liked ? 1 : 0));
            return seen;
        }).collect(Collectors.toList()));
    }

    /** {"code":200,"data":{KEY:{"total":N,"data":[...]}}} */
    private static Handlers.Envelope library(String key) {
        return (records, total, request) -> map("code", 200, "data", map(key, map("total", total, "data", records)));
    }

    /** The record fields that a search condition looks in (a paper search's KeyWords). */
    private static final Map<String, String[]> PAPER_CONDITIONS = new LinkedHashMap<>();
    /** The review search's groups: id to {code field, name field}. */
    private static final Map<String, String[]> SEARCH_GROUPS = Map.of("ZYZT", new String[] {"keywords", "keywords"},
            "YE", new String[] {"year", "year"}, "AUC", new String[] {"author", "author"});
    /** The drawer's facets: id to {code field, name field}. */
    private static final Map<String, String[]> PAPER_FACETS = new LinkedHashMap<>();

    static {
        String[][] conditions = {{"主题", "Name", "KeyWord", "Abstracts"}, {"篇名", "Name"}, {"全文", "FullText", "Abstracts"},
                {"作者", "Author"}, {"单位", "Institutions"}, {"关键词", "KeyWord"}, {"摘要", "Abstracts"},
                {"文献来源", "Periodical", "Newspaper", "Conference"}, {"导师", "Mentor"}, {"主办单位", "Organizer"},
                {"机构代码", "InstitutionCode"}, {"文献标识码", "Level"}, {"来源学科", "SubjectCode"}, {"发表时间", "year:Year"}};
        for (String[] condition : conditions) {
            PAPER_CONDITIONS.put(condition[0], java.util.Arrays.copyOfRange(condition, 1, condition.length));
        }
        String[][] facets = {{"author", "Author", "Author"}, {"mentor", "Mentor", "Mentor"}, {"organizers", "Organizer", "Organizer"},
                {"unit", "InstitutionCode", "Institutions"}, {"level", "Level", "Level"}, {"subject", "SubjectCode", "Subject"}};
        for (String[] facet : facets) {
            PAPER_FACETS.put(facet[0], new String[] {facet[1], facet[2]});
        }
    }

    /** The suggestions as their caller reads them: NAME={"sug":"a;b"}, the papers' key words that hold the word. */
    private static Object suggestions(Object records, int total, Request request) {
        java.util.Set<String> words = new java.util.LinkedHashSet<>();
        for (Map<String, Object> record : (java.util.List<Map<String, Object>>) records) {
            for (String word : String.valueOf(record.get("KeyWord")).split(";")) {
                if (word.contains(String.valueOf(request.param("kw")))) {
                    words.add(word);
                }
            }
        }
        return "suggest=" + com.alibaba.fastjson2.JSON.toJSONString(map("sug", String.join(";", words)));
    }

    /** A paper's references in the groups that the detail screens read: {"Content":[{"Name","List":[...]}]}. */
    private static Object references(Object record, int total, Request request) {
        return map("Content", record == null ? new java.util.ArrayList<>() : value(record, "References"));
    }

    /** A page's line naming the reader of the uid (the data's reader by name), or that nobody is signed in. */
    private static String readerNamed(String uid, Data records) {
        Map<String, Object> reader = records.one("reader");
        return uid == null || uid.isEmpty() ? "未登录" : "读者：" + (uid.equals(reader.get("uid")) ? reader.get("nickname") : uid);
    }

    private static boolean isTrue(Object record, String field) {
        return record instanceof Map && Boolean.TRUE.equals(value((Map<String, Object>) record, field));
    }

    /**
     * A report found by the request's param ({"code":200,"loggedIn":..,"data":{...}}), subscribed when the reader's
     * subscriptions or the subjects followed this run hold its subject.
     */
    private static Handlers.Handler report(String param, String field) {
        return (request, records) -> {
            Object found = item("reports", param, field, PLAIN).answer(request, records).body;
            Map<String, Object> report = found instanceof Map ? new LinkedHashMap<>((Map<String, Object>) found) : null;
            if (report != null) {
                String code = String.valueOf(report.get("subjectCode"));
                report.put("subscribed", java.util.stream.Stream.concat(records.set("gens").stream(), records.store("subject_follows").stream())
                        .anyMatch(subscription -> code.equals(String.valueOf(subscription.get("code")))));
            }
            return Service.Answer.json(Handlers.map("code", report == null ? 404 : 200, "loggedIn", records.reader != null, "data", report));
        };
    }

    /** The papers of a report's sub-subjects (the one whose code is asked, or all) in a column (or all), each with its report and subject. */
    private static List<Map<String, Object>> reportPapers(Object report, String subSubjectCode, String column) {
        return report == null ? new java.util.ArrayList<>() : ((List<Map<String, Object>>) value(report, "subsubjects")).stream()
                .filter(subsubject -> subSubjectCode == null || subSubjectCode.equals(subsubject.get("code")))
                .flatMap(subsubject -> ((List<Map<String, Object>>) subsubject.getOrDefault("papers", List.of())).stream())
                .filter(paper -> column == null || column.equals(paper.get("column")))
                .map(paper -> {
                    Map<String, Object> row = new LinkedHashMap<>(paper);
                    row.put("reportId", value(report, "id"));
                    row.put("subjectCode", value(report, "subjectCode"));
                    return row;
                }).collect(Collectors.toList());
    }

    private static Object value(Object record, String field) {
        return record instanceof Map ? Handlers.value((Map<String, Object>) record, field) : null;
    }

    /** The signed-in reader's amount in the field (balance, ticket, 专业), as the reader's record holds it; 0 when none is signed in. */
    private static Object own(Data data, String field) {
        return data.reader == null ? 0 : value(data.reader, field);
    }

    /** The add handler of the store, whose new record (the store's first) gets the time of the request in the field. */
    private static Handlers.Handler stamped(String store, String field, Handlers.Handler add) {
        return (request, kept) -> {
            Service.Answer answer = add.answer(request, kept);
            kept.store(store).get(0).put(field, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return answer;
        };
    }
    /** The add handler of a check, whose new record (the store's first) waits for payment: the status 3, the time a day on, the price of the store;
     *  its comparison cut-off date (publishTime) the deadline sent, its charged characters (payDocSize, totalSize) those of the uploaded file's text, spaces left out. */
    private static Handlers.Handler unpaidCheck(String store, String status, String expiry, Handlers.Handler add) {
        return (request, kept) -> {
            Service.Answer answer = add.answer(request, kept);
            Map<String, Object> check = kept.store(store).get(0);
            check.putAll((Map<String, Object>) kept.one("check_prices").get(store));
            check.put(status, 3);
            check.put(expiry, LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            check.put("publishTime", request.first("deadline"));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"[^\"]*\".*?\r\n\r\n(.*?)\r\n--", java.util.regex.Pattern.DOTALL).matcher(request.body);
            check.put("payDocSize", file.find() ? file.group(1).replaceAll("\\s", "").length() : 0);
            check.put("totalSize", check.get("payDocSize"));
            return answer;
        };
    }
    /** {"success":true,"data":[{"journalInfo":{...}}]}: each journal wrapped, as the hot-journal list reads it */
    private static final Handlers.Envelope JOURNAL_INFO = (records, total, request) -> Handlers.map("success", true, "data",
            ((List<?>) records).stream().map(record -> Handlers.map("journalInfo", record)).collect(Collectors.toList()));

    /** {"errorcode":1,"rows":{...},"IsHaveEpub":false,"Right":false}: a journal's detail; no rights are granted */
    private static final Handlers.Envelope JOURNAL_DETAIL = (record, total, request) -> Handlers.map("errorcode", record == null ? 0 : 1,
            "rows", record, "IsHaveEpub", false, "Right", false);

    /** An account's profile ({"code":200,"data":{...}}), isFollow 1 when the reader follows it (kept by /api/follow/account). */
    private static final Handlers.Handler FOLLOWED_ACCOUNT = (request, records) -> {
        Object account = item("accounts", "accountId", "accountId", PLAIN).answer(request, records).body;
        Map<String, Object> profile = account instanceof Map ? new LinkedHashMap<>((Map<String, Object>) account) : null;
        if (profile != null && records.store("account_follows").stream().anyMatch(kept -> String.valueOf(kept.get("accountId")).equals(String.valueOf(profile.get("accountId"))))) {
            profile.put("isFollow", 1);
        }
        return Service.Answer.json(map("code", 200, "data", profile));
    };

    /**
     * The accounts that the request's account follows or, with fans, those that follow it, paged (at data.data):
     * by the data's "follows" of each account, and for the reader's own account by the follows kept; each marked isFollow 1
     * when the reader follows it.
     */
    private static Handlers.Handler follows(boolean fans) {
        return (request, records) -> {
            String id = String.valueOf(request.first("accountId"));
            String own = records.reader == null ? null : String.valueOf(records.reader.get("accountId"));
            List<String> kept = records.store("account_follows").stream().map(account -> String.valueOf(account.get("accountId")))
                    .collect(Collectors.toList());
            java.util.function.BiPredicate<Map<String, Object>, String> follows = (follower, followed) -> Handlers.equalsValue(
                    follower.get("follows"), followed) || String.valueOf(follower.get("accountId")).equals(own) && kept.contains(followed);
            Map<String, Object> account = records.set("accounts").stream().filter(one -> String.valueOf(one.get("accountId")).equals(id))
                    .findFirst().orElse(Map.of());
            List<Map<String, Object>> found = records.set("accounts").stream()
                    .filter(other -> fans ? follows.test(other, id) : follows.test(account, String.valueOf(other.get("accountId"))))
                    .map(other -> {
                        Map<String, Object> row = new LinkedHashMap<>(other);
                        row.put("isFollow", kept.contains(String.valueOf(other.get("accountId"))) ? 1 : 0);
                        return row;
                    }).collect(Collectors.toList());
            int size = request.number("pageSize", 10);
            int from = Math.max(0, request.number("page", 1) - 1) * size;
            return Service.Answer.json(CODE_PAGE.wrap(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())),
                    found.size(), request));
        };
    }

    /** {"errorcode":1,"rows":[{...}]}: the one record followed */
    private static final Handlers.Envelope FOLLOWED = (record, total, request) -> Handlers.map("errorcode", 1, "rows", List.of(record));
    /** {"errorcode":1,"rows":"A-B"}: the codes of the followed subjects, joined by "-" */
    private static final Handlers.Envelope CODES = (records, total, request) -> Handlers.map("errorcode", 1, "rows",
            ((List<?>) records).stream().map(record -> String.valueOf(((Map<?, ?>) record).get("code"))).collect(Collectors.joining("-")));

    /** {"code":200,"rows":{"CODE":{...}}}: the subjects that the request's codes ("A-B") name, with their latest issue */
    private static final Handlers.Handler SUBJECTS_BY_CODE = (request, records) -> {
        Map<String, Object> rows = Handlers.map();
        String codes = request.first("codes", "code");
        for (String code : codes == null ? new String[0] : codes.split("-")) {
            records.set("subjects").stream().filter(subject -> code.equals(subject.get("code"))).forEach(subject -> rows.put(code, subject));
        }
        return Service.Answer.json(Handlers.map("code", 200, "rows", rows));
    };

    /**
     * CustomizeModify: action 0 saves a custom subscription (its key, title and Base64 terms, under the names the custom list
     * reads), 2 replaces the one of its raw key, 1 cancels it; the answer carries the text the caller looks for.
     */
    private static final Handlers.Handler CUSTOMIZE_MODIFY = (request, records) -> {
        Object parameter = ((Map<?, ?>) request.json()).get("Parameter");
        Map<?, ?> item = parameter instanceof List && !((List<?>) parameter).isEmpty() ? (Map<?, ?>) ((List<?>) parameter).get(0) : Map.of();
        String action = String.valueOf(item.get("action"));
        List<Map<String, Object>> customs = records.store("customs");
        customs.removeIf(custom -> java.util.Objects.equals(custom.get("MD5"), item.get("customizekey"))
                || java.util.Objects.equals(custom.get("MD5"), item.get("customizerawkey")));
        if (!"1".equals(action)) {
            customs.add(0, Handlers.map("MD5", item.get("customizekey"), "Title", item.get("customizetitle"),
                    "Category", item.get("customizeusertype"), "Content", item.get("customizecontent"), "IsTop", "FALSE",
                    "UpdateTime", System.currentTimeMillis()));
        }
        return Service.Answer.json(Handlers.map("error", 1, "content", "1".equals(action) ? "取消定制成功" : "定制成功"));
    };

    /**
     * CustomizeSearch: the papers (or, when the request's database is cnki_scholar, the scholars) that contain a word quoted
     * in the request's Base64 where clause, newest first, paged.
     */
    private static final Handlers.Handler CUSTOMIZE_SEARCH = (request, records) -> {
        String where = new String(java.util.Base64.getMimeDecoder().decode(String.valueOf(request.first("Parameter.where"))),
                java.nio.charset.StandardCharsets.UTF_8);
        List<String> words = new java.util.ArrayList<>();
        java.util.regex.Matcher quoted = java.util.regex.Pattern.compile("'((?:[^']|'')+)'").matcher(where);
        while (quoted.find()) {
            words.add(quoted.group(1).replace("''", "'"));
        }
        boolean scholars = String.valueOf(request.first("Parameter.database")).contains("cnki_scholar");
        String[] fields = scholars ? new String[] {"xz", "xzdw", "yjly"} : new String[] {"Name", "Abstracts", "Author", "Periodical", "Column"};
        List<Map<String, Object>> found = records.set(scholars ? "scholars" : "journal_papers").stream()
                .filter(paper -> words.stream().anyMatch(word -> Handlers.containsWord(paper, word, fields)))
                .sorted((a, b) -> String.valueOf(b.get("PublishDate")).compareTo(String.valueOf(a.get("PublishDate"))))
                .collect(Collectors.toList());
        int rows = request.number("Parameter.rows", 10);
        int from = Math.max(0, request.number("Parameter.page", 1) - 1) * rows;
        return Service.Answer.json(Handlers.map("error", 1, "content", Handlers.map("total", found.size(),
                "rows", found.subList(Math.min(from, found.size()), Math.min(from + rows, found.size())))));
    };

    /**
     * UC_Submit: each item of the request's CollectionList kept (action add, its key as the id the list gives back)
     * or dropped (remove, by that key); the answer carries the errorCode the caller looks for.
     */
    private static final Handlers.Handler FAVOURITES_SUBMIT = (request, records) -> {
        Object items = Request.field(Request.field(request.json(), "Parameter"), "CollectionList");
        List<Map<String, Object>> favourites = records.store("favourites");
        for (Object item : items instanceof List ? (List<?>) items : List.of()) {
            Map<String, Object> favourite = new com.alibaba.fastjson2.JSONObject((Map<String, Object>) item);
            Object key = value(favourite, "key");
            favourites.removeIf(kept -> java.util.Objects.equals(kept.get("id"), key));
            if ("add".equals(value(favourite, "action"))) {
                favourite.put("id", key);
                favourites.add(0, favourite);
            }
        }
        return Service.Answer.json(map("error", 1, "content", map("errorCode", "1")));
    };

    /** A paper's citations in the three styles the citation dialog reads, made of its authors, title, kind, source and year. */
    private static Object quotes(Object record, int total, Request request) {
        if (record == null) {
            return map("errorcode", 0);
        }
        String authors = String.valueOf(value(record, "Author")).replace(";", ", ");
        String title = String.valueOf(value(record, "Title"));
        String year = String.valueOf(value(record, "Year"));
        String source = java.util.stream.Stream.of("DegreeUnit", "Periodical", "Conference", "Newspaper").map(field -> value(record, field))
                .filter(found -> found != null && !String.valueOf(found).isEmpty()).map(String::valueOf).findFirst().orElse("");
        String kind = Map.of("CMFD", "D", "CDFD", "D", "CPFD", "C", "CCND", "N").getOrDefault(String.valueOf(value(record, "DbCode")), "J");
        return map("errorcode", 1, "rows", map("GB/T 7714-2015 格式引文", authors + ". " + title + "[" + kind + "]. " + source + ", " + year + ".",
                "MLA 格式引文", authors + ". \"" + title + ".\" " + source + ", " + year + ".",
                "APA 格式引文", authors + ". (" + year + "). " + title + ". " + source + "."));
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

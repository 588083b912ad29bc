// Stand-in for the school's API server: the routes of the course catalog, cart, orders and payment.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Area data (seed-orders.json, store.area("orders")): "categories", "banners", "hotSearch" terms,
 * "courses" with their class types (onlineCourseNumberId, price, demandOrCourse 0 small / 1 big
 * class; "invalid" courses are off sale; feeType 99999 a trial course), "carts" by studentId, the
 * cart's "onlineDiscount" (type 1 with the tier rule "discount" and "categoryDiscounts", type 3 with
 * each class type's discountPrice) and "orders" (payStatus 0 unpaid, 1 paid, 2 cancelled; the cards
 * chosen in courseOrderIds, those paid with in payTypes; a paid trial course gets the
 * onlineCourseStudentId its lesson is booked with). The cards paid with are the cards
 * area's (store.area("cards"), accounts.&lt;studentId&gt;: cards in deduction order, payPassword),
 * read and changed in place.
 * WeChat and Alipay never pay here: their orders stay unpaid.
 */
final class OrderRoutes {

    private final Store store;

    private OrderRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        OrderRoutes r = new OrderRoutes(store);
        t.put("/app/student/order/getOrderListByStudentId", r::payCards);
        t.put("/app/student/booking/getAppChooseOnlineBookingList", r::catalog);
        t.put("/app/student/booking/getHotSearchList.do", r::hotSearch);
        t.put("/app/course/getOnlineCourseDetail", r::courseDetail);
        t.put("/app/online/shop/addShopTrolley.do", r::addToCart);
        t.put("/app/student/booking/getStudentOnlineShopCount", r::cartCount);
        t.put("/app/online/shop/getShopTrolley.do", r::cart);
        t.put("/app/online/shop/delShopTrolley.do", r::deleteFromCart);
        t.put("/app/online/shop/getOnlineConfirmOrderEdu", r::confirmOrder);
        t.put("/app/online/courseOrder/toPayOnlineCourse", r::createOrder);
        t.put("/app/online/courseOrder/cardPayEdu", r::cardPay);
        t.put("/app/online/courseOrder/cashPay.do", r::cashPay);
        t.put("/app/student/booking/isPayOnlineOrderDetail.do", r::orderDetail);
        t.put("/app/student/booking/isPayOnlineOrderDetailEdu.do", r::orderDetail);
        t.put("/app/student/booking/getMyOnlineOrderListEdu", r::orderList);
        t.put("/app/student/booking/cancelOnlineCourseOrder.do", r::cancelOrder);
        t.put("/app/student/booking/cancelOnlineCourseOrderEdu.do", r::cancelOrder);
    }

    /** studentId: the student's cards with money left (SelectPayBean.DataBean), in deduction order. */
    private Object payCards(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        JsonArray list = new JsonArray();
        synchronized (store) {
            JsonObject account = store.area("cards").getAsJsonObject("accounts").getAsJsonObject(s.studentId);
            if (account == null) {
                return list;
            }
            for (JsonElement e : account.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("balance").getAsDouble() <= 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("courseOrderId", card.get("courseOrderId"));
                row.add("orderId", card.get("courseOrderId"));
                row.add("feeGradeName", card.get("feeGradeName"));
                row.add("schoolName", card.get("schoolname"));
                row.add("balance", card.get("balance"));
                row.add("orderPrice", card.get("orderPrice"));
                row.add("costTime", card.get("createTimeText"));
                row.add("effectTime", card.get("effectTimeText"));
                row.add("validTime", card.get("validTime"));
                list.add(row);
            }
        }
        return list;
    }

    /**
     * studentId, demandOrCourse (0 small class, 1 big class, 2 all), courseCategoryId (optional),
     * seriesName (search text, optional), start (page, 10 a page): the catalog
     * (ClassLiveListBean.DataBean) with the banners, categories and the on-sale courses that match.
     */
    private Object catalog(ApiRequest request) throws ApiException {
        String kind = request.str("demandOrCourse");
        String category = request.str("courseCategoryId");
        String text = request.str("seriesName");
        String start = request.str("start");
        int page = start == null || start.isEmpty() ? 0 : Integer.parseInt(start);
        JsonObject data = new JsonObject();
        JsonArray kinds = new JsonArray();
        String[] names = {"小班课", "大班课"};
        for (int i = 0; i < names.length; i++) {
            JsonObject k = new JsonObject();
            k.addProperty("demandOrCourse", i);
            k.addProperty("name", names[i]);
            kinds.add(k);
        }
        JsonArray list = new JsonArray();
        synchronized (store) {
            JsonObject area = store.area("orders");
            int n = 0;
            for (JsonElement e : area.getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (course.has("invalid")
                        || category != null && !category.isEmpty() && !course.get("courseCategoryId").getAsString().equals(category)
                        || text != null && !course.get("seriesDetailName").getAsString().contains(text)) {
                    continue;
                }
                double min = Double.MAX_VALUE, max = 0;
                for (JsonElement t : course.getAsJsonArray("classTypes")) {
                    JsonObject type = t.getAsJsonObject();
                    if (kind == null || "2".equals(kind) || type.get("demandOrCourse").getAsString().equals(kind)) {
                        min = Math.min(min, type.get("price").getAsDouble());
                        max = Math.max(max, type.get("price").getAsDouble());
                    }
                }
                if (max == 0 || n++ < page * 10 || list.size() == 10) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("onlineCourseId", course.get("onlineCourseId"));
                row.add("onlineCourseSeriesId", course.get("onlineCourseId"));
                row.add("courseCategoryId", course.get("courseCategoryId"));
                row.addProperty("feeType", course.has("feeType") ? course.get("feeType").getAsInt() : 100);
                row.add("seriesName", course.get("seriesDetailName"));
                row.addProperty("minsumPrice", min);
                row.addProperty("maxsumPrice", max);
                row.addProperty("onlineOrderPrice", String.valueOf(min));
                list.add(row);
            }
            data.add("slideShow", area.get("banners").deepCopy());
            data.add("avtarUrlKey", area.get("categories").deepCopy());
        }
        data.add("demandOrCourseList", kinds);
        data.add("studentOnlineKey", list);
        return data;
    }

    /** The hot search terms. */
    private Object hotSearch(ApiRequest request) {
        synchronized (store) {
            return store.area("orders").get("hotSearch").deepCopy();
        }
    }

    /** onlineCourseId: the course (ClassNewDetailBean.DataBean) with its class types to choose from. */
    private Object courseDetail(ApiRequest request) throws ApiException {
        synchronized (store) {
            JsonObject course = course(request.str("onlineCourseId"));
            JsonArray types = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("classTypes")) {
                JsonObject type = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("onlineCourseId", course.get("onlineCourseId"));
                row.add("onlineCourseNumberId", type.get("onlineCourseNumberId"));
                row.add("typeText", type.get("classTypeName"));
                row.add("type", type.get("demandOrCourse"));
                row.add("courseNumber", type.get("courseNumber"));
                row.add("coursePrice", type.get("price"));
                types.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("seriesName", course.get("seriesDetailName"));
            data.add("introduce", course.get("seriesDetailName"));
            data.addProperty("onlineOrderPrice", types.get(0).getAsJsonObject().get("coursePrice").getAsString());
            data.addProperty("shoppingExplain", "购买后可在我的课程中查看");
            data.addProperty("content", "about:blank");
            data.addProperty("discount", 0);
            data.add("tags", new JsonArray());
            data.add("courseNumberList", types);
            return data;
        }
    }

    /** studentId, onlineCourseId, onlineCourseNumberId: puts that class type in the cart. */
    private Object addToCart(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject course = course(request.str("onlineCourseId"));
            JsonObject type = classTypes(course, request.str("onlineCourseNumberId")).get(0);
            JsonArray cart = cart(s);
            for (JsonElement e : cart) {
                if (e.getAsJsonObject().get("onlineCourseNumberId").equals(type.get("onlineCourseNumberId"))) {
                    throw new ApiException(ApiException.PARAMS, "该课程已在购物车中");
                }
            }
            JsonObject area = store.area("orders");
            JsonObject row = new JsonObject();
            row.add("onlineShopTrolleyId", area.get("nextCartId"));
            area.addProperty("nextCartId", area.get("nextCartId").getAsInt() + 1);
            row.add("onlineCourseId", course.get("onlineCourseId"));
            row.add("onlineCourseNumberId", type.get("onlineCourseNumberId"));
            cart.add(row);
        }
        return new JsonObject();
    }

    /** studentId: how many courses the cart holds. */
    private Object cartCount(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            return cart(s).size();
        }
    }

    /** studentId, start (page, 10 a page): the cart (NewShopCarBean.DataBean), off-sale courses marked invalid. */
    private Object cart(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String start = request.str("start");
        int page = start == null || start.isEmpty() ? 0 : Integer.parseInt(start);
        JsonArray shows = new JsonArray();
        JsonObject data = new JsonObject();
        synchronized (store) {
            JsonObject discount = store.area("orders").getAsJsonObject("onlineDiscount");
            data.add("onlineDiscount", discount.deepCopy());
            // type 1 reduces by category as well; type 3 has no such list
            if (discount.get("onlineDiscountId").getAsInt() == 1) {
                data.add("discounts", store.area("orders").get("categoryDiscounts").deepCopy());
            }
            JsonArray cart = cart(s);
            for (int i = page * 10; i < Math.min(cart.size(), page * 10 + 10); i++) {
                JsonObject row = cart.get(i).getAsJsonObject();
                JsonObject course = course(row.get("onlineCourseId").getAsString());
                JsonObject type = classTypes(course, row.get("onlineCourseNumberId").getAsString()).get(0);
                JsonObject show = new JsonObject();
                show.add("onlineShopTrolleyId", row.get("onlineShopTrolleyId"));
                show.add("onlineCourseId", course.get("onlineCourseId"));
                show.add("courseSeriesId", course.get("onlineCourseId"));
                show.add("onlineCourseNumberId", type.get("onlineCourseNumberId"));
                show.add("className", course.get("seriesDetailName"));
                show.add("classTypeStr", type.get("classTypeName"));
                show.add("courseNumber", type.get("courseNumber"));
                show.addProperty("classPrice", type.get("price").getAsString());
                // the app lists classInvalid 0 as the invalid courses
                show.addProperty("classInvalid", course.has("invalid") ? 0 : 1);
                show.add("onlineCourseCategoryDetailId", course.get("courseCategoryId"));
                show.add("classTypeExt", type.get("demandOrCourse"));
                if (discount.get("onlineDiscountId").getAsInt() == 3) {
                    show.add("discountPrice", type.get("discountPrice"));
                }
                shows.add(show);
            }
        }
        data.add("onlineShopTrolleyShows", shows);
        data.add("apiOnlineShopTrolleys", new JsonArray());
        return data;
    }

    /** studentId, onlineShopTrolleyId (comma separated): takes those rows out of the cart. */
    private Object deleteFromCart(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String ids = "," + request.str("onlineShopTrolleyId") + ",";
        synchronized (store) {
            JsonArray cart = cart(s);
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains("," + cart.get(i).getAsJsonObject().get("onlineShopTrolleyId").getAsString() + ",")) {
                    cart.remove(i);
                }
            }
        }
        return new JsonObject();
    }

    /**
     * studentId, onlineCourseId, onlineCourseNumberIds (courses and class types, comma separated),
     * onlineDiscountTypeId (the cart's discount, 0 none): the order to confirm
     * (ShopOrderBean.DataBean): its courses, the buyer and the sums with that discount.
     */
    private Object confirmOrder(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        JsonObject data = new JsonObject();
        double total = 0;
        double favorable = 0;
        JsonArray order = new JsonArray();
        JsonArray favors = new JsonArray();
        synchronized (store) {
            List<JsonObject[]> items = items(request.str("onlineCourseId"), request.str("onlineCourseNumberIds"));
            boolean discounted = store.area("orders").getAsJsonObject("onlineDiscount").get("onlineDiscountId").getAsString().equals(request.str("onlineDiscountTypeId"));
            if (discounted) {
                favorable = discount(items, favors);
            }
            // the order made next is priced as confirmed
            store.area("orders").getAsJsonObject("confirmedDiscounts").addProperty(s.studentId, discounted);
            for (JsonObject[] item : items) {
                JsonObject course = item[0], type = item[1];
                JsonObject row = new JsonObject();
                row.add("onlineCourseSeriesId", course.get("onlineCourseId"));
                row.add("seriesDetailName", course.get("seriesDetailName"));
                row.add("classTypeName", type.get("classTypeName"));
                row.add("courseNumber", type.get("courseNumber"));
                row.add("sumPrice", type.get("price"));
                order.add(row);
                total += type.get("price").getAsDouble();
            }
        }
        JsonObject purchase = new JsonObject();
        purchase.addProperty("studentName", s.studentName);
        purchase.addProperty("mobile", s.phone);
        JsonObject settlement = new JsonObject();
        settlement.addProperty("totalCoursePrice", total);
        settlement.addProperty("discountTotalCoursePrice", Math.max(0, total - favorable));
        settlement.addProperty("favorablePrice", Math.min(total, favorable));
        settlement.add("favorablePriceList", favors);
        data.add("order", order);
        data.add("purchase", purchase);
        data.add("settlement", settlement);
        return data;
    }

    /**
     * studentId, onlineCourseId, onlineCourseNumberIds (comma separated), courseOrderIds (the cards
     * chosen, comma separated, may be empty): a new unpaid order (CreateOrderBean.DataBean), priced
     * with the store's discount when the student's last confirmation took it off.
     */
    private Object createOrder(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject area = store.area("orders");
            double price = 0;
            List<JsonObject[]> items = items(request.str("onlineCourseId"), request.str("onlineCourseNumberIds"));
            for (JsonObject[] item : items) {
                price += item[1].get("price").getAsDouble();
            }
            JsonElement confirmed = area.getAsJsonObject("confirmedDiscounts").get(s.studentId);
            if (confirmed != null && confirmed.getAsBoolean()) {
                price = Math.max(0, price - discount(items, new JsonArray()));
            }
            int id = area.get("nextOrderId").getAsInt();
            area.addProperty("nextOrderId", id + 1);
            JsonObject o = new JsonObject();
            o.addProperty("onlineCourseOrderId", String.valueOf(id));
            o.addProperty("orderNumber", "ON" + id);
            o.addProperty("studentId", s.studentId);
            o.addProperty("onlineCourseId", request.str("onlineCourseId"));
            o.addProperty("onlineCourseNumberIds", String.valueOf(request.str("onlineCourseNumberIds")));
            String cards = request.str("courseOrderIds");
            o.addProperty("courseOrderIds", cards == null ? "" : cards);
            o.addProperty("price", price);
            o.addProperty("payStatus", 0);
            o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            area.getAsJsonArray("orders").add(o);
            JsonObject data = new JsonObject();
            data.add("onlineCourseOrderId", o.get("onlineCourseOrderId"));
            data.add("orderNumber", o.get("orderNumber"));
            return data;
        }
    }

    /**
     * studentId, onlineCourseOrderId, password (the pay password): pays the unpaid order from the
     * cards chosen for it (all the student's cards when none was chosen), in deduction order, with an
     * expense record for each card. A wrong password answers with no data (the app says "支付密码错误").
     */
    private Object cardPay(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonObject o = unpaidOrder(s, request.str("onlineCourseOrderId"));
            JsonObject account = store.area("cards").getAsJsonObject("accounts").getAsJsonObject(s.studentId);
            JsonElement pwd = account == null ? null : account.get("payPassword");
            if (pwd == null || pwd.isJsonNull()) {
                throw new ApiException(ApiException.PARAMS, "请先设置支付密码");
            }
            if (!pwd.getAsString().equals(request.str("password"))) {
                return new ApiReply("支付密码错误", null);
            }
            String chosen = "," + o.get("courseOrderIds").getAsString() + ",";
            double left = o.get("price").getAsDouble();
            JsonArray cards = new JsonArray();
            double money = 0;
            for (JsonElement e : account.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                if (chosen.equals(",,") || chosen.contains("," + card.get("courseOrderId").getAsString() + ",")) {
                    cards.add(card);
                    money += card.get("balance").getAsDouble();
                }
            }
            if (money < left) {
                throw new ApiException(ApiException.PARAMS, "会员卡余额不足");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            List<String> names = new ArrayList<>();
            for (JsonObject[] item : items(o.get("onlineCourseId").getAsString(), o.get("onlineCourseNumberIds").getAsString())) {
                names.add(item[0].get("seriesDetailName").getAsString());
            }
            JsonArray expenses = new JsonArray();
            JsonArray payTypes = new JsonArray();
            for (JsonElement e : cards) {
                JsonObject card = e.getAsJsonObject();
                double take = Math.min(left, card.get("balance").getAsDouble());
                double balance = card.get("balance").getAsDouble() - take;
                // 余额保持种子的写法：整数不带 ".0"
                card.addProperty("balance", balance == (long) balance ? (Number) (long) balance : balance);
                left -= take;
                if (take > 0) {
                    JsonObject record = new JsonObject();
                    record.addProperty("orderId", card.get("cardid").getAsString());
                    record.addProperty("expenseName", String.join("、", names));
                    record.addProperty("expenseMoney", String.format(Locale.ROOT, "-%.2f", take));
                    record.addProperty("expenseTime", now);
                    expenses.add(record);
                    JsonObject pay = new JsonObject();
                    pay.add("feeGradeName", card.get("feeGradeName"));
                    pay.addProperty("feeGradeMoney", take);
                    pay.add("courseOrderId", card.get("courseOrderId"));
                    pay.addProperty("PayType", 1);
                    payTypes.add(pay);
                }
            }
            o.add("payTypes", payTypes);
            expenses.addAll(account.getAsJsonArray("expenses"));
            account.add("expenses", expenses);
            if (trial(o)) {
                // 试听课：付款后学生有了这门课，凭 onlineCourseStudentId 约课
                JsonObject area = store.area("orders");
                o.add("onlineCourseStudentId", area.get("nextCourseStudentId"));
                area.addProperty("nextCourseStudentId", area.get("nextCourseStudentId").getAsInt() + 1);
            }
            o.addProperty("payStatus", 1);
            o.addProperty("payTime", now);
            JsonObject data = new JsonObject();
            data.add("onlineCourseOrderId", o.get("onlineCourseOrderId"));
            return data;
        }
    }

    /**
     * studentId, onlineCourseOrderId, isPayStatus (2 WeChat, else Alipay): what the pay app needs
     * (WxPayBean.DataBean / AliPayBean.DataBean). Nothing is paid here: the order stays unpaid.
     */
    private Object cashPay(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String id;
        synchronized (store) {
            id = unpaidOrder(s, request.str("onlineCourseOrderId")).get("orderNumber").getAsString();
        }
        JsonObject data = new JsonObject();
        if ("2".equals(request.str("isPayStatus"))) {
            data.addProperty("appid", "wx0000000000000000");
            data.addProperty("mch_id", "1000000001");
            data.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
            data.addProperty("prepay_id", "wx" + id);
            // The sign is a fixed "0" and prepay_id is built from the order number, whereas a real
            // WeChat Pay reply carries a prepay id issued by WeChat and a signature computed over
            // its fields.
            data.addProperty("sign", "0");
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        } else {
            data.addProperty("body", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + id + "\"}");
        }
        return data;
    }

    /** studentId, onlineCourseOrderId: the order (OrderInfoBean.DataBean) with its pay status. */
    private Object orderDetail(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            return orderData(order(s, request.str("onlineCourseOrderId")));
        }
    }

    /** The order o (OrderInfoBean.DataBean). Call inside synchronized (store). */
    private JsonObject orderData(JsonObject o) throws ApiException {
        JsonArray list = new JsonArray();
        for (JsonObject[] item : items(o.get("onlineCourseId").getAsString(), o.get("onlineCourseNumberIds").getAsString())) {
            JsonObject course = item[0], type = item[1];
            JsonObject row = new JsonObject();
            row.add("onlineCourseId", course.get("onlineCourseId"));
            row.add("seriesName", course.get("seriesDetailName"));
            row.add("classTypeStr", type.get("classTypeName"));
            row.add("ClassTypeIntroduction", type.get("classTypeName"));
            row.add("courseNumber", type.get("courseNumber"));
            row.add("sumPrice", type.get("price"));
            row.addProperty("CourseArrangementStr", "未排课");
            row.addProperty("courseIntroduce", "");
            row.add("teacherList", new JsonArray());
            list.add(row);
        }
        int status = o.get("payStatus").getAsInt();
        JsonObject res = new JsonObject();
        res.addProperty("payStatus", status);
        res.addProperty("payStatusStr", status == 1 ? "已支付" : status == 2 ? "已取消" : "待支付");
        res.add("TotalCoursePrice", o.get("price"));
        res.add("DiscountTotalCoursePrice", o.get("price"));
        res.addProperty("FavorablePrice", 0);
        res.add("CourseList", list);
        JsonObject ext = new JsonObject();
        ext.addProperty("onlineCourseOrderId", o.get("onlineCourseOrderId").getAsInt());
        ext.addProperty("onlineCourseId", o.get("onlineCourseId").getAsString());
        ext.add("onlineOrderNum", o.get("orderNumber"));
        ext.add("orderTime", o.get("createTime"));
        ext.addProperty("payTime", o.has("payTime") ? o.get("payTime").getAsString() : "");
        ext.addProperty("isPayStatus", status);
        ext.add("payTypeList", o.has("payTypes") ? o.get("payTypes").deepCopy() : new JsonArray());
        JsonObject data = new JsonObject();
        data.add("ourseOrderRes", res);
        data.add("studentOnlineBookingExt", ext);
        if (trial(o)) {
            JsonObject test = new JsonObject();
            test.addProperty("feeType", 99999);
            test.addProperty("onlineCourseStudentId", o.has("onlineCourseStudentId") ? o.get("onlineCourseStudentId").getAsInt() : 0);
            data.add("TestCourse", test);
        }
        return data;
    }

    /**
     * studentId, start (page, 10 a page), startTime ("yyyy-M", optional: that month only),
     * statusType (3: the cancelled orders; else the others): the orders (OnlineOrderBean.DataBean),
     * newest first.
     */
    private Object orderList(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String start = request.str("start");
        int page = start == null || start.isEmpty() ? 0 : Integer.parseInt(start);
        String month = request.str("startTime");
        boolean cancelled = "3".equals(request.str("statusType"));
        JsonArray list = new JsonArray();
        synchronized (store) {
            JsonArray orders = store.area("orders").getAsJsonArray("orders");
            int n = 0;
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (!o.get("studentId").getAsString().equals(s.studentId)
                        || (o.get("payStatus").getAsInt() == 2) != cancelled
                        || month != null && !month.isEmpty() && !sameMonth(o.get("createTime").getAsString(), month)
                        || n++ < page * 10 || list.size() == 10) {
                    continue;
                }
                JsonObject res = orderData(o).getAsJsonObject("ourseOrderRes");
                res.add("onlineCourseOrderId", o.get("onlineCourseOrderId"));
                res.add("OrderNumber", o.get("orderNumber"));
                res.add("onlineCourseNumberIds", o.get("onlineCourseNumberIds"));
                res.addProperty("payTime", o.has("payTime") ? o.get("payTime").getAsString() : "");
                JsonArray pays = new JsonArray();
                for (JsonElement e : o.has("payTypes") ? o.getAsJsonArray("payTypes") : new JsonArray()) {
                    JsonObject pay = new JsonObject();
                    pay.add("CoursePayType", e.getAsJsonObject().get("feeGradeName"));
                    pay.add("money", e.getAsJsonObject().get("feeGradeMoney"));
                    pays.add(pay);
                }
                res.add("payTypeslistList", pays);
                list.add(res);
            }
        }
        return list;
    }

    /** time "yyyy-MM-dd HH:mm" in month "yyyy-M" (or "yyyy-MM"). */
    private static boolean sameMonth(String time, String month) {
        String[] m = month.split("-");
        try {
            return m.length == 2 && time.startsWith(m[0] + "-")
                    && Integer.parseInt(time.substring(5, 7)) == Integer.parseInt(m[1].trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** studentId, onlineCourseOrderId: cancels an unpaid order. */
    private Object cancelOrder(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            unpaidOrder(s, request.str("onlineCourseOrderId")).addProperty("payStatus", 2);
        }
        return new ApiReply("取消订单成功", new JsonObject());
    }

    // ---------------------------------------------------------------- area data (inside synchronized (store))

    /**
     * What the store's discount takes off these items, its parts added to favors (favorName,
     * favorPrice) as the cart applies them: type 1 the highest tier that the number of courses
     * reaches and each category's reduction once, type 3 each class type's discountPrice.
     */
    private double discount(List<JsonObject[]> items, JsonArray favors) {
        JsonObject area = store.area("orders");
        JsonObject discount = area.getAsJsonObject("onlineDiscount");
        if (discount.get("onlineDiscountId").getAsInt() == 1) {
            String[] tier = null;
            for (String rule : discount.get("discount").getAsString().split(",")) {
                String[] r = rule.split("-");
                tier = Integer.parseInt(r[0]) <= items.size() ? r : tier;
            }
            if (tier != null) {
                favor(favors, "满" + tier[0] + "节课减" + tier[1] + "元", Double.parseDouble(tier[1]));
            }
            for (JsonElement e : area.getAsJsonArray("categoryDiscounts")) {
                for (JsonObject[] item : items) {
                    if (item[0].get("courseCategoryId").getAsString().equals(e.getAsJsonObject().get("onlineCourseCategoryDetailId").getAsString())) {
                        favor(favors, "试听课满减", e.getAsJsonObject().get("money").getAsDouble());
                        break;
                    }
                }
            }
        } else if (discount.get("onlineDiscountId").getAsInt() == 3) {
            double off = 0;
            for (JsonObject[] item : items) {
                off += item[1].has("discountPrice") ? item[1].get("discountPrice").getAsDouble() : 0;
            }
            if (off > 0) {
                favor(favors, discount.get("discountContent").getAsString(), off);
            }
        }
        double sum = 0;
        for (JsonElement e : favors) {
            sum += e.getAsJsonObject().get("favorPrice").getAsDouble();
        }
        return sum;
    }

    private static void favor(JsonArray favors, String name, double price) {
        JsonObject favor = new JsonObject();
        favor.addProperty("favorName", name);
        favor.addProperty("favorPrice", price);
        favors.add(favor);
    }

    private JsonObject course(String onlineCourseId) throws ApiException {
        for (JsonElement e : store.area("orders").getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("onlineCourseId").getAsString().equals(onlineCourseId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.PARAMS, "课程不存在");
    }

    /** (course, class type) of the courses in courseIds with their class types in typeIds (both comma separated). */
    private List<JsonObject[]> items(String courseIds, String typeIds) throws ApiException {
        List<JsonObject[]> items = new ArrayList<>();
        for (String id : String.valueOf(courseIds).split(",")) {
            JsonObject course = course(id.trim());
            for (JsonObject type : classTypes(course, typeIds)) {
                items.add(new JsonObject[] {course, type});
            }
        }
        return items;
    }

    /** Whether the order is of a trial course (feeType 99999). */
    private boolean trial(JsonObject o) throws ApiException {
        for (JsonObject[] item : items(o.get("onlineCourseId").getAsString(), o.get("onlineCourseNumberIds").getAsString())) {
            if (item[0].has("feeType") && item[0].get("feeType").getAsInt() == 99999) {
                return true;
            }
        }
        return false;
    }

    /**
     * The course's class types named in ids (comma separated); at least one. A course of one class
     * type needs none named (a trial course is bought without choosing one).
     */
    private static List<JsonObject> classTypes(JsonObject course, String ids) throws ApiException {
        List<JsonObject> types = new ArrayList<>();
        if ((ids == null || ids.isEmpty() || "null".equals(ids)) && course.getAsJsonArray("classTypes").size() == 1) {
            types.add(course.getAsJsonArray("classTypes").get(0).getAsJsonObject());
            return types;
        }
        String all = "," + ids + ",";
        for (JsonElement e : course.getAsJsonArray("classTypes")) {
            if (all.contains("," + e.getAsJsonObject().get("onlineCourseNumberId").getAsString() + ",")) {
                types.add(e.getAsJsonObject());
            }
        }
        if (ids == null || types.isEmpty()) {
            throw new ApiException(ApiException.PARAMS, "请选择班型");
        }
        return types;
    }

    private JsonArray cart(Store.Student s) {
        JsonObject carts = store.area("orders").getAsJsonObject("carts");
        if (!carts.has(s.studentId)) {
            carts.add(s.studentId, new JsonArray());
        }
        return carts.getAsJsonArray(s.studentId);
    }

    private JsonObject order(Store.Student s, String id) throws ApiException {
        for (JsonElement e : store.area("orders").getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("onlineCourseOrderId").getAsString().equals(id) && o.get("studentId").getAsString().equals(s.studentId)) {
                return o;
            }
        }
        throw new ApiException(ApiException.PARAMS, "订单不存在");
    }

    private JsonObject unpaidOrder(Store.Student s, String id) throws ApiException {
        JsonObject o = order(s, id);
        if (o.get("payStatus").getAsInt() != 0) {
            throw new ApiException(ApiException.PARAMS, o.get("payStatus").getAsInt() == 1 ? "订单已支付" : "订单已取消");
        }
        return o;
    }
}

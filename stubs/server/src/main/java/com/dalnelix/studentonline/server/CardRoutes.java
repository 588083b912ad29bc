// Stand-in for the school's API server: the routes of membership cards, records and passwords.
package com.dalnelix.studentonline.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Area data (seed-cards.json, store.area("cards")): "accounts" by studentId, each with
 * cardPassword (swipe card) and payPassword (card payments online), null while not set, "cards"
 * (MembershipCardBean.DataBean) in deduction order, the first being the default card, and
 * "expenses" (PayRecordBean.ExpenseListBean), newest first. A card payment (OrderRoutes) checks
 * payPassword, lowers a card's "balance" in the same objects and adds its expense records.
 */
final class CardRoutes {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    private CardRoutes(Store store) {
        this.store = store;
    }

    static void register(Map<String, Routes.Route> t, Store store) {
        CardRoutes r = new CardRoutes(store);
        t.put("/api/appcard/getCardList.do", r::cardList);
        t.put("/api/appcard/setDefaultCard.do", r::setCardOrder);
        t.put("/app/student/order/getOrderByOrderId", r::cardDetail);
        t.put("/api/expense/getExpenseRecord.do", r::expenses);
        // 刷卡密码
        t.put("/api/appcard/isSetCardPassword.do", r::isSetCardPassword);
        t.put("/api/appcard/sendMobileCode.do", request -> r.sendCode(request, "studentTelephone"));
        t.put("/api/appcard/insertCardPassword.do", r::setCardPasswordByPhone);
        t.put("/api/appcard/updateCardPasswordVerificationCode.do", r::setCardPasswordByPhone);
        t.put("/api/appcard/updateOriginalCardPassword.do", r::updateCardPassword);
        // 支付密码
        t.put("/app/student/isSetCardPassword.do", r::isSetPayPassword);
        t.put("/app/student/sendMobileCode.do", request -> r.sendCode(request, "mobile"));
        t.put("/app/student/settingPayPassWord.do", r::setPayPassword);
        t.put("/app/student/updateOldPayPassWord.do", r::updatePayPassword);
        t.put("/app/student/forgetThePassword.do", r::forgetPayPassword);
    }

    /** studentId: the student's cards in deduction order. */
    private Object cardList(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            return account(s.studentId).getAsJsonArray("cards").deepCopy();
        }
    }

    /**
     * courseOrderId: ids of one student's cards in their new order (a JSON array, or a string
     * holding one); cards not named follow in their old order. The first card becomes the default.
     */
    private Object setCardOrder(ApiRequest request) throws ApiException {
        List<String> ids = new ArrayList<>();
        JsonElement e = request.data.get("courseOrderId");
        try {
            if (e != null && e.isJsonPrimitive()) {
                e = new JsonParser().parse(e.getAsString());
            }
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } catch (RuntimeException ex) {
            throw new ApiException(ApiException.PARAMS, "参数错误");
        }
        synchronized (store) {
            JsonArray cards = ids.isEmpty() ? null : cardsOf(ids.get(0));
            if (cards == null) {
                throw new ApiException(ApiException.PARAMS, "会员卡不存在");
            }
            JsonArray sorted = new JsonArray();
            for (String id : ids) {
                JsonObject card = find(cards, id);
                if (card == null || sorted.contains(card)) {
                    throw new ApiException(ApiException.PARAMS, "会员卡不存在");
                }
                sorted.add(card);
            }
            for (JsonElement card : cards) {
                if (!sorted.contains(card)) {
                    sorted.add(card);
                }
            }
            for (int i = 0; i < sorted.size(); i++) {
                sorted.get(i).getAsJsonObject().addProperty("isDefault", i == 0 ? 1 : 0);
            }
            for (int i = 0; i < sorted.size(); i++) {
                cards.set(i, sorted.get(i));
            }
            return cards.deepCopy();
        }
    }

    /** courseOrderId: the card bought with that order (CardDetailBean.DataBean). */
    private Object cardDetail(ApiRequest request) throws ApiException {
        String id = request.str("courseOrderId");
        synchronized (store) {
            JsonArray cards = id == null ? null : cardsOf(id);
            if (cards == null) {
                throw new ApiException(ApiException.PARAMS, "订单不存在");
            }
            JsonObject card = find(cards, id);
            JsonObject data = new JsonObject();
            data.add("orderId", card.get("courseOrderId"));
            data.add("feeGradeName", card.get("feeGradeName"));
            data.add("schoolName", card.get("schoolname"));
            data.add("balance", card.get("balance"));
            data.add("orderPrice", card.get("orderPrice"));
            data.add("costTime", card.get("createTimeText"));
            data.add("effectTime", card.get("effectTimeText"));
            data.add("validTime", card.get("validTime"));
            return data;
        }
    }

    /** studentId, index (page, 10 a page), startTime ("yyyy-MM", optional): the expense records. */
    private Object expenses(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        int index;
        try {
            String i = request.str("index");
            index = i == null || i.isEmpty() ? 0 : Integer.parseInt(i);
        } catch (NumberFormatException ex) {
            throw new ApiException(ApiException.PARAMS, "参数错误");
        }
        String month = request.str("startTime");
        JsonArray page = new JsonArray();
        synchronized (store) {
            int n = 0;
            for (JsonElement record : account(s.studentId).getAsJsonArray("expenses")) {
                String time = record.getAsJsonObject().get("expenseTime").getAsString();
                if (month != null && !time.startsWith(month)) {
                    continue;
                }
                if (n >= index * PAGE_SIZE && n < (index + 1) * PAGE_SIZE) {
                    page.add(record.deepCopy());
                }
                n++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("expenseList", page);
        return data;
    }

    /** studentId: type 1 when a card password is set, else 0. */
    private Object isSetCardPassword(ApiRequest request) throws ApiException {
        return type(password(request, "cardPassword") != null ? 1 : 0);
    }

    /** studentId: type 0 when a pay password is set, else 1. */
    private Object isSetPayPassword(ApiRequest request) throws ApiException {
        return type(password(request, "payPassword") != null ? 0 : 1);
    }

    /** The phone in field name (a student's): issues a new SMS code; the app checks it itself. */
    private Object sendCode(ApiRequest request, String name) throws ApiException {
        String phone = Routes.phone(request, name);
        if (store.student(phone) == null) {
            throw new ApiException(ApiException.NOT_REGISTERED, "手机号未注册");
        }
        String code = store.issueCode(phone);
        if (ApiServer.verbose) {
            System.out.println("SMS to " + phone + ": " + code);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return data;
    }

    /** studentId, mobile (the student's, verified by SMS), newCardPassword: sets the card password. */
    private Object setCardPasswordByPhone(ApiRequest request) throws ApiException {
        Store.Student s = studentWithPhone(request, "mobile");
        setPassword(s, "cardPassword", sixDigits(request.str("newCardPassword")));
        return new JsonObject();
    }

    /** studentId, oldCardPassword, newCardPassword: changes the card password. */
    private Object updateCardPassword(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String password = sixDigits(request.str("newCardPassword"));
        checkPassword(s, "cardPassword", request.str("oldCardPassword"), "原密码错误");
        setPassword(s, "cardPassword", password);
        return new JsonObject();
    }

    /** studentId, newPayPassWord: sets the pay password. */
    private Object setPayPassword(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        setPassword(s, "payPassword", sixDigits(request.str("newPayPassWord")));
        return new ApiReply("设置支付密码成功", new JsonObject());
    }

    /** studentId, oldPayPassWord, newPayPassWord: changes the pay password. */
    private Object updatePayPassword(ApiRequest request) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        String password = sixDigits(request.str("newPayPassWord"));
        checkPassword(s, "payPassword", request.str("oldPayPassWord"), "旧支付密码错误");
        setPassword(s, "payPassword", password);
        return new ApiReply("修改支付密码成功", new JsonObject());
    }

    /** studentId, mobile (the student's, verified by SMS), newPayPassWord: a new pay password. */
    private Object forgetPayPassword(ApiRequest request) throws ApiException {
        Store.Student s = studentWithPhone(request, "mobile");
        setPassword(s, "payPassword", sixDigits(request.str("newPayPassWord")));
        // FindPayPwdActivity looks for this very text
        return new ApiReply("修改刷卡密码成功", new JsonObject());
    }

    // ---------------------------------------------------------------- area data

    /** The student's account, added empty on first use. Call inside synchronized (store). */
    private JsonObject account(String studentId) {
        JsonObject accounts = store.area("cards").getAsJsonObject("accounts");
        JsonObject account = accounts.getAsJsonObject(studentId);
        if (account == null) {
            account = new JsonObject();
            account.add("cardPassword", JsonNull.INSTANCE);
            account.add("payPassword", JsonNull.INSTANCE);
            account.add("cards", new JsonArray());
            account.add("expenses", new JsonArray());
            accounts.add(studentId, account);
        }
        return account;
    }

    /** The cards of the student owning the card of this order, or null. */
    private JsonArray cardsOf(String courseOrderId) {
        for (Map.Entry<String, JsonElement> e : store.area("cards").getAsJsonObject("accounts").entrySet()) {
            JsonArray cards = e.getValue().getAsJsonObject().getAsJsonArray("cards");
            if (find(cards, courseOrderId) != null) {
                return cards;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray cards, String courseOrderId) {
        for (JsonElement card : cards) {
            if (card.getAsJsonObject().get("courseOrderId").getAsString().equals(courseOrderId)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    private String password(ApiRequest request, String key) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        synchronized (store) {
            JsonElement e = account(s.studentId).get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private void checkPassword(Store.Student s, String key, String old, String wrong) throws ApiException {
        synchronized (store) {
            JsonElement e = account(s.studentId).get(key);
            if (e == null || e.isJsonNull() || !e.getAsString().equals(old)) {
                throw new ApiException(ApiException.PASSWORD, wrong);
            }
        }
    }

    private void setPassword(Store.Student s, String key, String password) {
        synchronized (store) {
            account(s.studentId).addProperty(key, password);
        }
    }

    private Store.Student studentWithPhone(ApiRequest request, String name) throws ApiException {
        Store.Student s = Routes.studentById(store, request);
        if (!Routes.phone(request, name).equals(s.phone)) {
            throw new ApiException(ApiException.PARAMS, "手机号与当前账号不一致");
        }
        return s;
    }

    private static String sixDigits(String password) throws ApiException {
        if (password == null || !password.matches("\\d{6}")) {
            throw new ApiException(ApiException.PARAMS, "密码须为6位数字");
        }
        return password;
    }

    private static JsonObject type(int type) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        return data;
    }
}

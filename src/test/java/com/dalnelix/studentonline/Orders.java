/*
 * Test helpers that act on the test server's Store for student 1001: logging the app in as that
 * student, restoring and reading the cart, finding and updating orders, and finding cards. Every
 * store access is synchronized on the store object. The reads return deep copies, so a test can
 * inspect results after the lock is released without changing server data.
 */
package com.dalnelix.studentonline;


import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the catalog and order tests: 1001's cart as seeded, an order and a card in the stand-in's store. */
public final class Orders {

    private Orders() {
    }

    /** Logs 1001 in as the app keeps it (StudentApp reads the saved studentId). */
    public static void login() {
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // The id is saved first and resetLogin is called after, so the app's login state is
        // rebuilt from the new value.
        SharedPreferencesUtils.put(app, "studentId", "1001");
        app.resetLogin();
    }

    /** Puts 1001's cart back as seeded: 301 small class, 302, and the off-sale 303. */
    public static void resetCart(Store store) {
        // Holds the store's lock for the whole replacement, so other code synchronized on the
        // store never sees a half-written cart.
        synchronized (store) {
            // add replaces any existing 1001 entry, so repeated calls leave the same three items
            // whatever earlier tests did to the cart.
            store.area("orders").getAsJsonObject("carts").add("1001", new JsonParser().parse("["
                    + "{\"onlineShopTrolleyId\": 8000, \"onlineCourseId\": 301, \"onlineCourseNumberId\": 3011},"
                    + "{\"onlineShopTrolleyId\": 8001, \"onlineCourseId\": 302, \"onlineCourseNumberId\": 3021},"
                    + "{\"onlineShopTrolleyId\": 8002, \"onlineCourseId\": 303, \"onlineCourseNumberId\": 3031}]"));
        }
    }

    public static JsonArray cart(Store store) {
        synchronized (store) {
            // The deep copy lets the caller read the cart after the lock is released without
            // seeing later changes.
            return store.area("orders").getAsJsonObject("carts").getAsJsonArray("1001").deepCopy();
        }
    }

    public static JsonObject order(Store store, String id) {
        synchronized (store) {
            for (JsonElement e : store.area("orders").getAsJsonArray("orders")) {
                // Ids are compared as strings, so an id stored as a JSON number still matches its
                // text form.
                if (e.getAsJsonObject().get("onlineCourseOrderId").getAsString().equals(id)) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        // Null when no order has that id.
        return null;
    }

    public static void setPayStatus(Store store, String id, int status) {
        synchronized (store) {
            for (JsonElement e : store.area("orders").getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("onlineCourseOrderId").getAsString().equals(id)) {
                    // Updates every matching order in place, so unlike order() it changes the
                    // store itself; with no match, nothing changes.
                    e.getAsJsonObject().addProperty("payStatus", status);
                }
            }
        }
    }

    /** 1001's card courseOrderId. */
    public static JsonObject card(Store store, int id) {
        synchronized (store) {
            // Looks only in account 1001, and compares ids as ints.
            for (JsonElement e : store.area("cards").getAsJsonObject("accounts").getAsJsonObject("1001").getAsJsonArray("cards")) {
                if (e.getAsJsonObject().get("courseOrderId").getAsInt() == id) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }
}

// Stand-in for the school's API server: the routes of offline bookings: class detail, check-in, rating, history.
package com.dalnelix.studentonline.server;

import java.util.Map;

final class BookingRoutes {

    private BookingRoutes() {
    }

    static void register(Map<String, Routes.Route> t, Store store) {
    }
}

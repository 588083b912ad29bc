// Stand-in for the school's API server: the routes of membership cards, records and passwords.
package com.dalnelix.studentonline.server;

import java.util.Map;

final class CardRoutes {

    private CardRoutes() {
    }

    static void register(Map<String, Routes.Route> t, Store store) {
    }
}

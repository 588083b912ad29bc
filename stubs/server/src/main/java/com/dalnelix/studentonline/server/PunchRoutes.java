// Stand-in for the school's API server: the routes of punch-in, boost activities and referrals.
package com.dalnelix.studentonline.server;

import java.util.Map;

final class PunchRoutes {

    private PunchRoutes() {
    }

    static void register(Map<String, Routes.Route> t, Store store) {
    }
}

// Stand-in for the school's API server: the routes of the mine side: profile, settings, feedback.
package com.dalnelix.studentonline.server;

import java.util.Map;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(Map<String, Routes.Route> t, Store store) {
    }
}

// Stand-in for the app's backend, used by the tests and the start command: the analytics collector the app's
// Amplitude client uploads to (its server URL is the app's base URL + "amplitude"). Events are kept in State.
package com.garvevel.sportsbook.stubs.server

fun analyticsRoutes(routes: Routes, state: State) {
    routes.post("/amplitude") { req ->
        val events = req.obj()["events"].list()
        state.update { data.getOrPut("analytics") { ArrayList<Any?>() }.list().addAll(events) }
        ok(mapOf("code" to 200L, "events_ingested" to events.size.toLong()))
    }
}

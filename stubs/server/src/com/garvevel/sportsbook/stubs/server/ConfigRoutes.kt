// Stand-in for the app's backend, used by the tests and the start command: the app configuration (v1/config).
package com.garvevel.sportsbook.stubs.server

fun configRoutes(routes: Routes, state: State) {
    routes.get("/v1/config") { ok(mapOf("bet" to synchronized(state) { state.data["config"].obj().toMap() })) }
}

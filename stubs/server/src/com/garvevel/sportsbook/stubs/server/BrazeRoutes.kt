// Stand-in for the app's backend, used by the tests and the start command: the two calls of the Braze SDK that
// carry remote feature flags (the app points Braze's custom endpoint at the base URL, so the SDK posts to
// /api/v3/...). A data call that asks for the server configuration ("respond_with": {"config": ...}) gets one with
// feature flags on; the flag sync answers with the state's "featureFlags" (id, enabled, properties), as they are now.
package com.garvevel.sportsbook.stubs.server

fun brazeRoutes(routes: Routes, state: State) {
    routes.post("/api/v3/data") { req ->
        if (req.obj()["respond_with"].obj()["config"] == null) ok(emptyMap<String, Any?>())
        else ok(mapOf("config" to mapOf(
            "time" to System.currentTimeMillis() / 1000,
            "feature_flags" to mapOf("enabled" to true, "refresh_rate_limit" to 0L),
        )))
    }
    routes.post("/api/v3/feature_flags/sync") {
        ok(mapOf("feature_flags" to synchronized(state) { state["featureFlags"].map { it.obj().toMap() } }))
    }
}

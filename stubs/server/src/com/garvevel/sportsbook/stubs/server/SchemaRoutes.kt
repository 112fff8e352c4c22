// Stand-in for the app's backend, used by the tests and the start command: sports, selection types and the
// description lists (validation statuses, rejection reasons) from State.
package com.garvevel.sportsbook.stubs.server

fun schemaRoutes(routes: Routes, state: State) {
    routes.get("/v1/schema/sports") { ok(synchronized(state) { state["sports"].sortedBy { it.obj()["priority"].num() } }) }
    routes.get("/v1/schema/selection-types") { ok(synchronized(state) { state["selectionTypes"].toList() }) }
    routes.get("/v1/description/validation-statuses") { ok(synchronized(state) { state["validationStatuses"].toList() }) }
    routes.get("/v1/description/reject-reasons") { ok(synchronized(state) { state["rejectReasons"].toList() }) }
}

// Stand-in for the app's backend, used by the tests and the start command: the signed-in player's profile.
package com.garvevel.sportsbook.stubs.server

fun profileRoutes(routes: Routes, state: State) {
    routes.get("/v1/player-profile") { req ->
        val player = req.requirePlayer()
        val mfa = synchronized(state) {
            player["authenticators"].list().map { it.obj() }.filter { it["active"] == true }
                .mapIndexed { i, a -> mapOf("id" to a["id"], "lastUsed" to (i == 0), "value" to a["name"], "type" to if (a["oob_channel"] == "sms") 2L else 1L) }
        }
        ok(synchronized(state) { linkedMapOf("playerId" to player["playerId"], "email" to player["email"], "mfaMethods" to mfa) + player["profile"].obj() })
    }
}

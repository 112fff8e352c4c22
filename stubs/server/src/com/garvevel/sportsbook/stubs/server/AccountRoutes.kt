// Stand-in for the app's backend, used by the tests and the start command: the account hub's server calls
// from State: the on-premise state (server time and, signed in or not, the region of the device's last location
// check), the support-chat user hash (HMAC-SHA256 of the player id with "customerSupport.secret"), the terms version
// ("terms.version"; accepting it lifts the TERMS_AND_CONDITIONS_OUTDATED constraint, 20) and the review prompt (player
// "reviewPrompt", cleared by feedback).
package com.garvevel.sportsbook.stubs.server

import java.time.Instant
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val TERMS_OUTDATED = 20L

fun accountRoutes(routes: Routes, state: State) {
    routes.get("/v1/on-premise/state") { req ->
        ok(mapOf("time" to Instant.now().toString(), "location" to deviceRegion(req)))
    }
    routes.get("/v1/customer-support/hash") { req ->
        val id = req.requirePlayer()["playerId"].str()!!
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(synchronized(state) { state.data["customerSupport"].obj()["secret"].str() }!!.toByteArray(), "HmacSHA256"))
        ok(mapOf("userId" to id, "hash" to mac.doFinal(id.toByteArray()).joinToString("") { "%02x".format(it) }))
    }
    routes.get("/v1/player-profile/terms-and-conditions") { req ->
        req.requirePlayer()
        ok(mapOf("version" to synchronized(state) { state.data["terms"].obj()["version"].str() }))
    }
    routes.put("/v1/player-profile/terms-and-conditions") { req ->
        val player = req.requirePlayer()
        val version = req.obj()["version"].str()
        state.update {
            if (version != data["terms"].obj()["version"].str()) throw HttpError(400, mapOf("title" to "Not the current terms version", "status" to 400L))
            player["termsAccepted"] = version
            player["profile"].obj()["constraints"].obj()["existing"].list().remove(TERMS_OUTDATED)
        }
        ok()
    }
    routes.get("/v1/app-review/modal-info") { req ->
        val player = req.requirePlayer()
        ok(mapOf("shouldShow" to synchronized(state) { player["reviewPrompt"] == true }))
    }
    routes.post("/v1/app-review/feedback") { req ->
        val player = req.requirePlayer()
        val feedback = req.obj()["feedback"].str()
        state.update {
            player.getOrPut("feedback") { ArrayList<Any?>() }.list() += feedback
            player["reviewPrompt"] = false
        }
        ok()
    }
}

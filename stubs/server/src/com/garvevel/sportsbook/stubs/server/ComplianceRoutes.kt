// Stand-in for the app's backend, used by the tests and the start command: the location-compliance check
// (v1/user-location/geocomply/license and .../geopacket/decrypted). It reads the plain-JSON packet of the GeoComply
// client stand-in and decides from the state's "regions" (data.json) where the device is: inside a listed region the
// player is compliant there and gets a compliance token (the app itself sends players outside NC to the sister
// product); outside every listed region the answer carries the reason and a retry. While the
// state's "complianceRequired" is true, bets and deposits need an unexpired token in X-COMPLIANCE. A player whose
// account is locked (5), blocked (11) or closed (17) is refused every app call but the profile (403 with the constraint).
package com.garvevel.sportsbook.stubs.server

import java.time.Instant
import java.util.UUID

private val tokens = java.util.concurrent.ConcurrentHashMap<String, Instant>()
/** The region code of each device's (x-device-id) last location check; none while it was outside every region. */
private val deviceRegions = java.util.concurrent.ConcurrentHashMap<String, String>()

/** Where the device of [req] was at its last location check, known without a player's token; else null. */
fun deviceRegion(req: Req): String? = req.header("x-device-id")?.let { deviceRegions[it] }

fun locationRoutes(routes: Routes, state: State) {
    routes.get("/v1/user-location/geocomply/license") { it.requirePlayer(); ok(mapOf("license" to "stand-in-license")) }
    routes.post("/v1/user-location/geocomply/geopacket/decrypted") { req ->
        req.requirePlayer()
        val packet = Json.parse(req.obj()["encryptedPacket"].str() ?: throw HttpError(400, mapOf("title" to "No packet", "status" to 400L))).obj()
        val lat = packet["latitude"].num()
        val lon = packet["longitude"].num()
        val region = synchronized(state) {
            state["regions"].map { it.obj() }.firstOrNull { lat in it["south"].num()..it["north"].num() && lon in it["west"].num()..it["east"].num() }
        }
        val compliant = region != null
        val token = "ct-" + UUID.randomUUID()
        val expiresAt = Instant.now().plusSeconds(state.data["complianceTokenSeconds"]?.num()?.toLong() ?: 3600)
        if (compliant) tokens[token] = expiresAt
        req.header("x-device-id")?.let { device ->
            val code = region?.get("code").str()
            if (code != null) deviceRegions[device] = code else deviceRegions.remove(device)
        }
        val outside = mapOf(
            "bannerText" to "You are outside the service area", "canRetry" to true, "title" to "Outside the service area",
            "message" to "Betting is available only in the regions we serve.", "type" to "error",
        )
        ok(mapOf(
            "complianceToken" to token, "countryCode" to region?.let { "US" }, "errors" to if (compliant) emptyList() else listOf(outside),
            "expiresAt" to expiresAt.takeIf { compliant }?.toString(), "isCompliant" to compliant, "lat" to lat.toString(), "lon" to lon.toString(),
            "regionCode" to region?.get("code"),
        ))
    }
}

/** The refusal of a bet or deposit without an unexpired compliance token, while the state requires one; else null. */
fun complianceRefusal(req: Req, state: State): Reply? {
    if (req.method != "POST" || !(req.path.startsWith("/v3/bet") || "deposit" in req.path)) return null
    if (synchronized(state) { state.data["complianceRequired"] } != true) return null
    val expires = req.header("X-COMPLIANCE")?.let { tokens[it] }
    return if (expires != null && expires.isAfter(Instant.now())) null
    else Reply(403, mapOf("title" to "Location check required", "status" to 403L))
}

/** The 403 (with the constraint) for an app call of a player whose account is locked, blocked or closed, or whose accepted terms are outdated; else null. */
fun accountRefusal(req: Req, state: State): Reply? {
    if (!Regex("/(v\\d|api)/.*").matches(req.path) || req.path.startsWith("/v1/player-profile") || req.path == "/v2/logout") return null
    val code = synchronized(state) { req.player?.get("profile").obj()["constraints"].obj()["existing"].list().toList() }
        ?.map { (it as Number).toLong() }?.firstOrNull { it in setOf(5L, 11L, 17L, 20L) } ?: return null
    return Reply(403, mapOf("title" to "Account restricted", "status" to 403L, "constraint" to code))
}

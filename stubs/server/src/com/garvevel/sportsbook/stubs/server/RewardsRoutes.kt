// Stand-in for the app's backend, used by the tests and the start command: bonuses, promos (rewards hub), opt-ins
// and the referral link, from State: "promos" (the campaigns, each naming its Contentful promoBanner entry) and
// per player "bonuses" (contentId: the "bonus" terms entry), "optIns" (campaign ids) and "promosUsed" (campaign id -> when). A promo is available from
// startsAt until expiresAt unless the player used it; one opt-in per campaign; a campaign triggered by opt-in
// with a fixed bonus-money amount gives that bonus at once.
package com.garvevel.sportsbook.stubs.server

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale

private fun bonusError(status: Int, title: String): Nothing = throw HttpError(status, mapOf("title" to title, "status" to status.toLong()))

fun rewardsRoutes(routes: Routes, state: State) {
    fun promos() = state["promos"].map { it.obj() }
    fun bonuses(player: Map<String, Any?>) = player["bonuses"].list().map { it.obj() }
    fun optedIn(player: Map<String, Any?>, promo: Map<String, Any?>) = player["optIns"].list().any { it.str() == promo["campaignId"].str() }
    fun usedAt(player: Map<String, Any?>, promo: Map<String, Any?>) = player["promosUsed"].obj()[promo["campaignId"].str()].str()
    fun available(player: Map<String, Any?>, promo: Map<String, Any?>, now: Instant = Instant.now()) =
        usedAt(player, promo) == null && !Instant.parse(promo["startsAt"].str()).isAfter(now) &&
            promo["expiresAt"].str().let { it == null || Instant.parse(it).isAfter(now) }
    fun progress(bonus: Map<String, Any?>) = bonus["progress"].obj().takeIf { it.isNotEmpty() }?.let {
        val initial = it["initial"].num()
        mapOf("used" to it["used"].str(), "initial" to it["initial"].str(), "usedInPercents" to if (initial > 0) (100 * it["used"].num() / initial).toLong().toString() else "0")
    }

    routes.get("/v1/bonuses") { req ->
        val player = req.requirePlayer()
        ok(synchronized(state) {
            bonuses(player).map { it.filterKeys { k -> k in setOf("type", "id", "campaignId", "status", "endDate", "name", "contentId") } +
                mapOf("playerId" to player["playerId"], "campaignId" to it["campaignId"].str(), "progress" to progress(it)) }
        })
    }
    routes.get("/v2/bonuses") { req ->
        val player = req.requirePlayer()
        ok(synchronized(state) {
            // The rewards hub shows a bonus with its campaign's promo banner; v1 keeps the bonus's own terms entry
            val list = bonuses(player).map { b -> b + mapOf("playerId" to player["playerId"], "progress" to progress(b),
                "contentId" to (promos().firstOrNull { it["campaignId"].str() == b["campaignId"].str() }?.get("contentId") ?: b["contentId"])) }
            val cash = list.filter { it["status"] == 1L && it["type"] == 1L }.sumOf { it["progress"].obj().let { p -> p["initial"].num() - p["used"].num() } }
            mapOf("totalAvailableBonusCash" to String.format(Locale.ROOT, "%.2f", cash), "bonuses" to list)
        })
    }
    routes.get("/v2/bonuses/total-given") { req ->
        val player = req.requirePlayer()
        ok(mapOf("amount" to synchronized(state) { String.format(Locale.ROOT, "%.2f", bonuses(player).sumOf { it["progress"].obj()["initial"].num() }) }))
    }
    routes.get("/v1/bonuses/promo") { req ->
        val player = req.requirePlayer()
        ok(synchronized(state) {
            promos().filter { available(player, it) }.map { it.filterKeys { k -> k in setOf("campaignId", "contentId", "trigger", "requiresOptIn") } }
        })
    }
    routes.get("/v2/bonuses/promo") { req ->
        val player = req.requirePlayer()
        val since = req.query["days"]?.toLongOrNull()?.let { Instant.now().minus(it, ChronoUnit.DAYS) }
        ok(synchronized(state) {
            promos().filter {
                when (req.query["status"]) {
                    "available" -> available(player, it)
                    "used" -> usedAt(player, it)?.let { at -> since == null || Instant.parse(at).isAfter(since) } ?: false
                    else -> false
                }
            }.map { it + mapOf("usedAt" to usedAt(player, it), "hasOptedIn" to optedIn(player, it)) }
        })
    }
    routes.post("/v1/bonuses/opt-in/{campaignId}") { req ->
        val player = req.requirePlayer()
        state.update {
            val promo = promos().firstOrNull { it["campaignId"].str() == req.params["campaignId"] } ?: bonusError(404, "Unknown promotion")
            if (!available(player, promo)) bonusError(400, "This promotion is not available")
            if (promo["requiresOptIn"] != true) bonusError(400, "This promotion needs no opt-in")
            if (optedIn(player, promo)) bonusError(409, "Already opted in")
            player.getOrPut("optIns") { ArrayList<Any?>() }.list() += promo["campaignId"]
            val details = promo["details"].obj()
            if (promo["trigger"] == "opt-in" && promo["type"] == "bonus-money" && details["amountSourceType"] == "fixed") {
                val amount = details["amountSourceValue"].num()
                player.getOrPut("bonuses") { ArrayList<Any?>() }.list() += linkedMapOf(
                    "type" to 1L, "id" to "b-" + promo["campaignId"] + "-" + player["playerId"], "campaignId" to promo["campaignId"], "status" to 1L,
                    "endDate" to promo["expiresAt"], "progress" to mapOf("used" to "0", "initial" to details["amountSourceValue"].str()),
                    "name" to promo["name"], "contentId" to promo["bonusContentId"], "freeBetAmount" to null, "trigger" to "opt-in", "hasBets" to false)
                val balance = player["balance"].obj()
                balance["bonus"] = balance["bonus"].num() + amount
            }
        }
        ok()
    }
    routes.get("/v1/player-profile/referral-link") { req ->
        val player = req.requirePlayer()
        val code = synchronized(state) { player["referralCode"].str() }
        ok(mapOf("referralCode" to code, "referralLink" to code?.let { "http://${req.header("Host")}/refer/$it" }))
    }
}

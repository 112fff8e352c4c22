// Stand-in for the app's backend, used by the tests and the start command: the responsible-gaming limits
// (deposit and wager limits per day/week/month, a daily play-time limit) and the cool-off and self-exclusion
// calls, kept per player in State ("rg"). A new or lower limit holds at once; a higher one, or a removal, waits
// until the period has passed (1, 7 or 30 days) as the app's "takes effect" text says. An exclusion puts the
// EXCLUDED constraint (14) on the profile until it expires. Deposit and bet routes call State.rgCharge.
package com.garvevel.sportsbook.stubs.server

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID

private val DAYS = mapOf("daily" to 1L, "weekly" to 7L, "monthly" to 30L)
private const val EXCLUDED = 14L

private fun rgError(status: Int, title: String, detail: String): Nothing = throw HttpError(status, mapOf(
    "type" to "responsible-gaming", "title" to title, "status" to status.toLong(), "detail" to detail, "trace_id" to UUID.randomUUID().toString()))

/** The player's limits of one kind ("deposits", "wagers", "usage"): period -> {active?, pending?}, pending applied when due. */
private fun State.limits(player: MutableMap<String, Any?>, kind: String): MutableMap<String, Any?> {
    val rg = player.getOrPut("rg") { LinkedHashMap<String, Any?>() }.obj()
    val limits = rg.getOrPut(kind) { LinkedHashMap<String, Any?>() }.obj()
    val now = Instant.now()
    for (slot in limits.values.map { it.obj() }) {
        val pending = slot["pending"].obj().takeIf { it.isNotEmpty() } ?: continue
        if (Instant.parse(pending["beginsAt"].str()).isAfter(now)) continue
        slot.remove("pending")
        if (pending["value"] == null) slot.remove("active") else slot["active"] = pending
    }
    return limits
}

/** Lifts an exclusion whose end has passed, with its constraint. */
private fun State.exclusion(player: MutableMap<String, Any?>): Map<String, Any?>? {
    val rg = player["rg"].obj()
    val ex = rg["exclusion"].obj().takeIf { it.isNotEmpty() } ?: return null
    val expires = ex["expiresAt"].str()
    if (expires != null && !Instant.parse(expires).isAfter(Instant.now())) {
        rg.remove("exclusion")
        player["profile"].obj()["constraints"].obj()["existing"].list().remove(EXCLUDED)
        return null
    }
    return ex
}

/**
 * Refuses a deposit or bet ("deposits"/"wagers") during an exclusion (403 with the EXCLUDED constraint) or over an
 * active limit of any period (422 with the responsible-gaming error body); otherwise counts it. Call inside update.
 */
fun State.rgCharge(player: MutableMap<String, Any?>, kind: String, amount: Double) {
    if (exclusion(player) != null) throw HttpError(403, mapOf("title" to "Excluded", "status" to 403L, "constraint" to EXCLUDED))
    val now = Instant.now()
    val ledger = player["rg"].obj().getOrPut("ledger") { LinkedHashMap<String, Any?>() }.obj().getOrPut(kind) { ArrayList<Any?>() }.list()
    for ((period, slot) in limits(player, kind)) {
        val limit = slot.obj()["active"].obj()["value"].num().takeIf { slot.obj()["active"] != null } ?: continue
        val since = now.minus(DAYS[period] ?: continue, ChronoUnit.DAYS)
        val spent = ledger.map { it.obj() }.filter { Instant.parse(it["at"].str()).isAfter(since) }.sumOf { it["amount"].num() }
        if (spent + amount > limit) rgError(422, "Limit exceeded", "This exceeds your $period ${kind.removeSuffix("s")} limit of $limit.")
    }
    ledger += mapOf("at" to now.toString(), "amount" to amount)
}

fun responsibleGamingRoutes(routes: Routes, state: State) {
    fun limitBody(player: Map<String, Any?>, kind: String, period: String, slot: Map<String, Any?>): Map<String, Any?> =
        slot.filterKeys { it == "active" || it == "pending" }.mapValues { (_, v) ->
            v.obj() + mapOf("type" to kind, "userId" to player["playerId"], "onlyAlert" to false, "period" to period)
        }

    fun all(req: Req, kind: String): Reply {
        val player = req.requirePlayer()
        return ok(synchronized(state) {
            val limits = state.limits(player, kind)
            val each = DAYS.keys.associateWith { limitBody(player, kind, it, limits[it].obj()) }
            mapOf("limits" to each, "alerts" to DAYS.keys.associateWith { emptyMap<String, Any?>() })
        })
    }

    /** Sets a limit: held at once when new or lower, pending for the period when higher (or a removal, value null). */
    fun set(req: Req, kind: String, period: String, value: Double?): Reply {
        val player = req.requirePlayer()
        if (period !in DAYS) rgError(400, "Invalid period", "Unknown period $period.")
        if (value != null && value <= 0) rgError(400, "Invalid limit", "The limit must be more than zero.")
        return ok(state.update {
            val slot = limits(player, kind).getOrPut(period) { LinkedHashMap<String, Any?>() }.obj()
            val current = slot["active"].obj().takeIf { it.isNotEmpty() }
            val now = Instant.now()
            val entry = linkedMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "value" to value?.let { String.format(Locale.ROOT, "%.2f", it) })
            when {
                current == null && value == null -> rgError(404, "No limit", "There is no $period limit to remove.")
                current == null || (value != null && value <= current["value"].num()) -> {
                    slot["active"] = entry + mapOf("beginsAt" to now.toString(), "expiresAt" to null)
                    slot.remove("pending")
                }
                else -> slot["pending"] = entry + mapOf("beginsAt" to now.plus(DAYS.getValue(period), ChronoUnit.DAYS).toString(), "expiresAt" to null)
            }
            limitBody(player, kind, period, slot)
        })
    }

    for (kind in listOf("deposits", "wagers")) {
        val path = "/api/responsible-gaming/$kind/cumulative/limits"
        routes.get(path) { all(it, kind) }
        routes.post(path) { req ->
            val body = req.obj()
            set(req, kind, body["period"].str().orEmpty(), body["amount"].str()?.toDoubleOrNull() ?: rgError(400, "Invalid limit", "An amount is required."))
        }
        routes.delete(path) { req -> set(req, kind, req.query["period"].orEmpty(), null) }
    }

    val usage = "/api/responsible-gaming/usage/daily/limits"
    routes.get(usage) { all(it, "usage") }
    routes.post(usage) { req -> set(req, "usage", "daily", req.obj()["minutes"].num()) }
    routes.delete(usage) { req -> set(req, "usage", "daily", null) }

    for (type in listOf("cooloff", "exclusion")) routes.post("/api/responsible-gaming/usage/$type/limits") { req ->
        val player = req.requirePlayer()
        val expiresAt = req.obj()["expiresAt"].str()
        if (expiresAt != null && !Instant.parse(expiresAt).isAfter(Instant.now())) rgError(400, "Invalid date", "The end of the exclusion must be in the future.")
        ok(state.update {
            val active = linkedMapOf<String, Any?>("id" to UUID.randomUUID().toString(), "type" to type, "userId" to player["playerId"],
                "beginsAt" to Instant.now().toString(), "expiresAt" to expiresAt, "onlyAlert" to false, "period" to type, "value" to null)
            player.getOrPut("rg") { LinkedHashMap<String, Any?>() }.obj()["exclusion"] = active
            val constraints = player["profile"].obj().getOrPut("constraints") { LinkedHashMap<String, Any?>() }.obj()
            val existing = constraints.getOrPut("existing") { ArrayList<Any?>() }.list()
            if (EXCLUDED !in existing) existing += EXCLUDED
            mapOf("active" to active)
        })
    }
}

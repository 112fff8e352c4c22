// Stand-in for the app's backend, used by the tests and the start command: the hub streams the app opens at
// start (GetLeaguesMetadata, GetBalance, GetBetSlip), each a live view of State. Every bet of a slip offers the
// signed-in player's active bonuses (type 1 bonus money, type 2 profit boost, from the player's "bonuses").
package com.garvevel.sportsbook.stubs.server

fun hubStreams(hub: Hub, state: State) {
    hub.streams["GetLeaguesMetadata"] = {
        {
            val leagues = state["leagues"].map { it.obj() }.sortedBy { it["order"].num() }
            val counts = state.events().groupingBy { it["leagueId"].str() }.eachCount()
            mapOf("leagues" to leagues.associateTo(LinkedHashMap()) { it["leagueId"].str()!! to it + ("eventCount" to (counts[it["leagueId"].str()] ?: 0).toLong()) })
        }
    }

    hub.streams["GetBalance"] = { call ->
        val player = call.requirePlayer()
        fun(): Any? = state.balance(player)
    }

    hub.streams["GetBetSlip"] = { call ->
        val body = call.arg()
        val kind = (body["kind"] ?: body["betType"] ?: 1L).num().toLong()
        val requested = body["items"].list().map { it.obj() }
        fun(): Any? = betSlip(state, kind, requested, call.player)
    }
}

/** Singles (kind 1): one bet per item; parlay (kind 2): one bet of all items at the product of their odds. */
private fun betSlip(state: State, kind: Long, requested: List<Map<String, Any?>>, player: Map<String, Any?>?): Map<String, Any?> {
    val items = requested.map { wanted ->
        val found = state.selection(wanted["selectionId"])?.takeIf { it.second["marketId"].str() == wanted["marketId"].str() }
        if (found == null) {
            mapOf("selectionId" to wanted["selectionId"], "marketId" to wanted["marketId"], "eventId" to wanted["eventId"], "eventPhase" to 1L,
                "tradingStatus" to 2L, "odds" to State.odds(1.0), "isValid" to false)
        } else {
            val (event, market, selection) = found
            val status = listOf(event["tradingStatus"], market["tradingStatus"], selection["tradingStatus"]).maxOf { it.num() }.toLong()
            mapOf(
                "eventName" to state.eventName(event), "marketName" to market["name"], "selectionName" to selection["name"],
                "eventPhase" to (event["phase"] ?: 1L), "eventStartsAt" to event["startsAt"], "selectionId" to selection["id"],
                "marketId" to market["marketId"], "eventId" to event["eventId"], "tradingStatus" to status,
                "odds" to State.odds(selection["odds"].num()), "isValid" to (status == 0L), "entity" to null,
                "marketLineGroupingKey" to market["lineGroupingKey"],
            )
        }
    }
    fun bet(legs: List<Map<String, Any?>>, validation: Long) = mapOf(
        "items" to legs, "odds" to State.odds(legs.fold(1.0) { acc, leg -> acc * leg["odds"].obj()["decimal"].num() }),
        "tradingStatus" to legs.maxOf { it["tradingStatus"].num() }.toLong(), "bonuses" to bonuses(player), "validationStatus" to validation,
    )
    val bets = when {
        items.isEmpty() -> emptyList()
        kind == 2L -> listOf(bet(items, when {
            items.any { it["isValid"] != true } -> 3L
            items.map { it["eventId"].str() }.toSet().size < items.size -> 2L
            else -> 1L
        }))
        else -> items.map { bet(listOf(it), if (it["isValid"] == true) 1L else 3L) }
    }
    return mapOf("type" to kind, "bets" to bets)
}

private fun bonuses(player: Map<String, Any?>?): Map<String, Any?>? {
    val held = player?.get("bonuses").list().map { it.obj() }.filter { it["status"] == 1L }.takeIf { it.isNotEmpty() } ?: return null
    fun base(b: Map<String, Any?>) = mapOf("id" to b["id"], "name" to b["name"], "contentId" to b["contentId"], "expiresAt" to b["endDate"], "description" to null)
    return mapOf(
        "profitBoosts" to held.filter { it["type"] == 2L }.map { base(it) + it.filterKeys { k -> k in setOf("boostPercent", "availableBoostCount", "maxBoostAward", "maxStakeAmount") } },
        "bonusMoney" to held.filter { it["type"] == 1L }.map { b ->
            val p = b["progress"].obj()
            base(b) + mapOf("campaignId" to b["campaignId"], "currentBalance" to "%.2f".format(java.util.Locale.ROOT, p["initial"].num() - p["used"].num()),
                "initialBalance" to "%.2f".format(java.util.Locale.ROOT, p["initial"].num()), "isActive" to true, "activationCondition" to null)
        },
    )
}

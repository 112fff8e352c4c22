// Stand-in for the app's backend, used by the tests and the start command: the hub methods of the browsing screens
// (lobby, league, event, player, alternate lines, superstar swipe), all read from State's leagues and events, and the
// superstar-league and recent-stats calls (seed "superstarLeagues", "recentStats" by player id).
// GetMarketCollection is a live view (odds and trading changes go out as a new "initial" item); SubscribeToEvent
// answers the event once, and OnEventMessage carries its score, status and trading changes as State changes;
// SubscribeToStats is a live view of the markets' stat progress.
package com.garvevel.sportsbook.stubs.server

import java.util.UUID

fun marketStreams(hub: Hub, routes: Routes, state: State) {
    routes.get("/v1/market-collections/superstar") { ok(state["superstarLeagues"]) }
    // The fantasy-stats base URL is the server's base URL + "fantasy-stats/".
    routes.get("/fantasy-stats/v1/players/{playerId}/recent_stats") { req ->
        state.data["recentStats"].obj()[req.params["playerId"]]?.let { ok(it) } ?: Reply(404, mapOf("title" to "Not Found", "status" to 404))
    }
    hub.streams["GetMarketCollection"] = { call ->
        val body = call.arg()
        val alias = (body["marketQueryAlias"] ?: body["marketCollectionName"]).str()
        fun(): Any? = mapOf("_type" to "initial", "markets" to marketCollection(state, alias, body), "deltas" to null)
    }
    hub.invocations["SubscribeToEvent"] = { call ->
        hub.read { state.event(call.arg()["eventId"])?.let { networkEvent(state, it) } } ?: throw HubError("Unknown event")
    }
    hub.invocations["UnsubscribeFromEvent"] = { null }
    // Live stat progress of the asked-for markets (a market's seed "statIdentifier" and "statProgress" {value, percentage}).
    hub.streams["SubscribeToStats"] = { call ->
        val targets = call.arg()["targetMarkets"].list().map { it.obj() }
        fun(): Any? = mapOf("stats" to targets.flatMap { target ->
            val event = state.event(target["eventId"]) ?: return@flatMap emptyList()
            state.markets(event).filter { it["marketId"] in target["marketIds"].list() }.mapNotNull { market ->
                statProgress(market)?.let { mapOf("eventId" to event["eventId"], "marketId" to market["marketId"], "statIdentifier" to market["statIdentifier"],
                    "statProgress" to it + ("line" to (market["line"] ?: ""))) }
            }
        })
    }

    // Each change of an event's score, status or trading status goes out once as an OnEventMessage.
    val sent = HashMap<String, Any?>()
    state.onChange {
        val changed = hub.read {
            state.events().mapNotNull { event ->
                val delta = mapOf("tradingStatus" to tradingStatus(event["tradingStatus"]), "eventStatus" to eventStatus(event),
                    "scoreboard" to scoreboard(event))
                val id = event["eventId"].str()!!
                if (sent.containsKey(id) && sent[id] == delta) null else {
                    val first = !sent.containsKey(id)
                    sent[id] = delta
                    if (first) null else delta + mapOf("_type" to "scoreboard", "eventId" to event["eventId"], "correlationId" to UUID.randomUUID().toString())
                }
            }
        }
        changed.forEach { hub.broadcast("OnEventMessage", it) }
    }
    hub.read { state.events().forEach { event -> sent[event["eventId"].str()!!] = mapOf("tradingStatus" to tradingStatus(event["tradingStatus"]),
        "eventStatus" to eventStatus(event), "scoreboard" to scoreboard(event)) } }
}

/** The markets of one collection alias, by the body's ids; unknown aliases give none. */
private fun marketCollection(state: State, alias: String?, body: Map<String, Any?>): List<Map<String, Any?>> {
    fun same(a: Any?, b: Any?) = a != null && a.str()!!.removeSuffix(".0") == b.str()?.removeSuffix(".0")
    val pairs = state.events().flatMap { event -> state.markets(event).map { event to it } }
    val chosen = when (alias) {
        "by-league", "homepage-by-league" -> pairs.filter { same(it.first["leagueId"], body["leagueId"]) }
        "by-event" -> pairs.filter { same(it.first["eventId"], body["eventId"]) }
        "by-player" -> pairs.filter { same(it.second["entity"].obj()["id"], body["playerId"]) }
        "alt-lines" -> pairs.filter { same(it.first["eventId"], body["eventId"]) && same(it.second["lineGroupingKey"], body["marketLineGroupingKey"]) }
        "superstar-swipe-v2" -> pairs.filter {
            same(it.first["leagueId"], body["leagueId"]) && it.second["category"] == "player-prop" &&
                (body["marketTypeId"] == null || same(it.second["marketTypeId"], body["marketTypeId"]))
        }
        "homepage-featured-collection" -> pairs.groupBy { it.first["eventId"].str() }.values.map { it.first() }
        else -> emptyList()
    }
    return chosen.map { (event, market) -> networkMarket(state, event, market) }
}

private fun tradingStatus(code: Any?) = when (code.num().toInt()) { 1 -> "suspended"; 2 -> "stopped"; else -> "in-trade" }

private fun eventStatus(event: Map<String, Any?>) = event["status"].str() ?: if (event["phase"].num() == 2.0) "live" else "planned"

/** Scoreboard{score, currentPeriodName, metadata, lastUpdatedAt} from the event's "score" (competitor id -> points). */
private fun scoreboard(event: Map<String, Any?>): Map<String, Any?>? = event["score"]?.obj()?.let { score ->
    mapOf("score" to score.mapValues { it.value.num().toLong().toString() }, "currentPeriodName" to (event["period"] ?: ""),
        "metadata" to null, "lastUpdatedAt" to (event["scoreUpdatedAt"] ?: event["startsAt"]))
}

private fun statProgress(market: Map<String, Any?>) =
    market["statProgress"]?.obj()?.let { mapOf("value" to it["value"].str(), "percentage" to it["percentage"].str()) }

private fun networkMarket(state: State, event: Map<String, Any?>, market: Map<String, Any?>): Map<String, Any?> {
    val groupKey = market["lineGroupingKey"].str()
    return mapOf(
        "marketId" to market["marketId"], "marketTypeId" to market["marketTypeId"], "eventId" to event["eventId"],
        "category" to (market["category"] ?: "traditional"),
        "displayMode" to (market["displayMode"] ?: when (market["marketTypeId"].num().toInt()) { 1 -> "moneyline"; 2 -> "spread"; 3 -> "total"; else -> "default" }),
        "sortValue" to market["sortValue"], "name" to market["name"], "nonContextualName" to (market["nonContextualName"] ?: market["name"]),
        "tradingStatus" to tradingStatus(market["tradingStatus"]), "entity" to market["entity"],
        "selections" to market["selections"].list().map { it.obj() }.map { selection ->
            mapOf("id" to selection["id"], "name" to selection["name"], "odds" to State.odds(selection["odds"].num()),
                "tradingStatus" to tradingStatus(selection["tradingStatus"]), "entity" to selection["entity"])
        },
        "line" to market["line"], "statProgress" to statProgress(market),
        "lineInfo" to groupKey?.let { key ->
            mapOf("groupKey" to key, "hasAlternates" to (state.markets(event).count { it["lineGroupingKey"] == key } > 1), "value" to (market["line"] ?: ""))
        },
        "closesAt" to (market["closesAt"] ?: event["startsAt"]),
    )
}

/** NetworkEvent: the event with its sport and league names, competitors keyed by id (home first). */
private fun networkEvent(state: State, event: Map<String, Any?>): Map<String, Any?> {
    val league = state["leagues"].map { it.obj() }.firstOrNull { it["leagueId"].str() == event["leagueId"].str() }
    val sport = state["sports"].map { it.obj() }.firstOrNull { it["id"].str() == event["sportId"].str() }
    val competitors = event["competitors"].list().map { it.obj() }
    return mapOf(
        "eventId" to event["eventId"], "sportId" to event["sportId"], "sportName" to (sport?.get("name") ?: ""),
        "shortName" to competitors.map { it["shortName"] }.reversed().joinToString(" @ "),
        "abbreviation" to competitors.map { it["abbreviation"] }.reversed().joinToString(" @ "),
        "leagueId" to event["leagueId"], "leagueName" to (league?.get("leagueName") ?: ""),
        "tradingStatus" to tradingStatus(event["tradingStatus"]), "eventStatus" to eventStatus(event), "scoreboard" to scoreboard(event),
        "startsAt" to event["startsAt"],
        "competitors" to competitors.mapIndexed { i, c ->
            c["id"].str()!!.removeSuffix(".0") to mapOf("id" to c["id"], "name" to c["name"], "shortName" to c["shortName"],
                "abbreviation" to c["abbreviation"], "players" to (c["players"] ?: emptyList<Any?>()), "kind" to if (i == 0) "home" else "away")
        }.toMap(LinkedHashMap()),
        "competitorOrder" to "home-away", "kind" to "traditional", "content" to null,
    )
}

// Stand-in for the app's backend, used by the tests and the start command: bet placement (a parlay or bulk
// singles; GetPlacementStatus stream and the v1/Bet/{requestId} poll) and the bet history (placed and settled
// pages), all from State. A placed bet takes its stake off the balance (cash first, then winnings) and enters the
// player's "bets"; it settles when every event of its legs is "completed" or "closed" in State, each leg by its
// selection's "result" (1 win, 2 lose, 3 push; none counts as a loss), and a win or push pays into winnings. A bet on
// the player's bonus money takes its stake from that bonus, and a win returns the profit only.
package com.garvevel.sportsbook.stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.util.UUID

fun betRoutes(routes: Routes, hub: Hub, state: State) {
    fun money(v: Double) = BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** Checks the bet by the rules (market open, odds as shown unless the player accepts changes, stake, balance), then books it. */
    fun place(player: MutableMap<String, Any?>, requestId: String, amount: Double, wanted: List<Map<String, Any?>>, price: String?, priceChange: String?, bonusId: Any? = null) {
        val legs = wanted.map { state.selection(it["selectionId"]) }
        val decimal = legs.fold(1.0) { acc, leg -> acc * (leg?.third?.get("odds").num()) }
        val shown = price?.toDoubleOrNull()
        val b = player["balance"].obj()
        val bonus = player["bonuses"].list().map { it.obj() }.firstOrNull { it["id"] == bonusId && it["status"] == 1L && it["type"] == 1L }?.get("progress").obj()
        val playable = if (bonus.isNotEmpty()) bonus["initial"].num() - bonus["used"].num() else b["cash"].num() + b["winnings"].num()
        val reason = when {
            legs.any { it == null || listOf(it.first, it.second, it.third).any { o -> o["tradingStatus"].num() != 0.0 } } -> 3L
            shown != null && State.odds(decimal)["decimal"] != State.odds(shown)["decimal"] &&
                !(priceChange.equals("any", true) || priceChange.equals("higher", true) && decimal > shown) -> 2L
            amount < state.data["config"].obj()["minBetAmount"].num() || amount > playable -> 1L
            else -> 0L
        }
        val placements = player.getOrPut("placements") { ArrayList<Any?>() }.list()
        if (reason != 0L) {
            placements += mapOf("requestId" to requestId, "betId" to null, "status" to 3L, "reason" to reason, "validationStatus" to 1L, "maxWagerAmount" to null)
            return
        }
        val fromBonus = if (bonus.isNotEmpty()) amount.also { bonus["used"] = money(bonus["used"].num() + it); b["bonus"] = b["bonus"].num() - it } else 0.0
        val fromCash = minOf(amount - fromBonus, b["cash"].num())
        b["cash"] = b["cash"].num() - fromCash
        b["winnings"] = b["winnings"].num() - (amount - fromBonus - fromCash)
        val betId = "b-" + UUID.randomUUID()
        player.getOrPut("bets") { ArrayList<Any?>() }.list() += linkedMapOf<String, Any?>(
            "betId" to betId, "boost" to null, "boostPercent" to null, "cancelReason" to null, "createdAt" to Instant.now().toString(),
            "settledAt" to null, "kind" to if (legs.size > 1) 2L else 1L, "payout" to null, "potentialWin" to money(amount * decimal - fromBonus),
            "potentialBoostedWin" to null, "betResult" to 0L, "settlementVersion" to null,
            "stake" to mapOf("bonus" to money(fromBonus), "real" to money(amount - fromBonus), "total" to money(amount)), "taxes" to null,
            "odds" to State.odds(decimal), "recalculatedOdds" to null, "boostedOdds" to null, "isHeld" to false, "adjustments" to null,
            "netWinningAmount" to null,
            "items" to legs.map { leg ->
                val (event, market, selection) = leg!!
                val league = state["leagues"].map { it.obj() }.firstOrNull { it["leagueId"].str() == event["leagueId"].str() }
                val sport = state["sports"].map { it.obj() }.firstOrNull { it["id"].str() == event["sportId"].str() }
                linkedMapOf<String, Any?>(
                    "cancelReason" to null, "eventId" to event["eventId"], "event" to null, "eventStartTime" to event["startsAt"],
                    "isResettled" to false, "marketId" to market["marketId"], "odds" to State.odds(selection["odds"].num()), "result" to 0L,
                    "selectionId" to selection["id"], "sportId" to event["sportId"], "statIdentifier" to market["statIdentifier"], "entity" to null,
                    "translations" to mapOf(
                        "categoryName" to (sport?.get("name") ?: ""), "competitionName" to (league?.get("leagueName") ?: ""),
                        "eventName" to state.eventName(event), "marketName" to market["name"], "selectionName" to selection["name"],
                        "sportName" to (sport?.get("name") ?: ""),
                    ),
                )
            },
        )
        placements += mapOf("requestId" to requestId, "betId" to betId, "status" to 2L, "reason" to 0L, "validationStatus" to 1L, "maxWagerAmount" to null)
    }

    routes.post("/v3/bet") { req ->
        val player = req.requirePlayer()
        val body = req.obj()
        state.update {
            place(player, body["requestId"].str()!!, body["amount"].num(), body["selectedItems"].list().map { it.obj() }, body["price"].str(), body["priceChange"].str(), body["selectedBonus"].obj()["id"])
        }
        ok()
    }

    routes.post("/v3/bet/singles") { req ->
        val player = req.requirePlayer()
        val body = req.obj()
        // One update per single, so the placement stream sends each result.
        for (single in body["singles"].list().map { it.obj() }) state.update {
            place(player, single["requestId"].str()!!, single["amount"].num(), listOf(single["selection"].obj()), single["price"].str(), body["priceChange"].str(), single["bonus"].obj()["id"])
        }
        ok()
    }

    /** Stake times odds; a profit boost adds its percent of the profit (up to maxBoostAward); bonus money returns no stake. */
    routes.post("/v1/bet/calculate-potential-win") { req ->
        ok(req.body.list().map { it.obj() }.map { body ->
            val amount = body["amount"].num()
            val price = body["price"].num()
            val profit = amount * (price - 1)
            val boost = body["boostPercent"]?.num()?.let { minOf(profit * it / 100, body["maxBoostAward"]?.num() ?: Double.MAX_VALUE) }
            mapOf(
                "odds" to State.odds(price), "potentialWin" to money(amount * price),
                "boostedOdds" to boost?.let { State.odds(if (amount > 0) price + it / amount else price) },
                "boostedPotentialWin" to (boost?.let { money(amount * price + it) } ?: body["availableBonusAmount"]?.let { money(profit) }),
            )
        })
    }

    routes.get("/v1/Bet/{requestId}") { req ->
        val player = req.requirePlayer()
        synchronized(state) { player["placements"].list().map { it.obj() }.firstOrNull { it["requestId"] == req.params["requestId"] } }
            ?.let { ok(it) } ?: throw HttpError(404, mapOf("title" to "Not Found", "status" to 404L))
    }

    /** The player's latest placement result; null (nothing sent) until one is made. */
    hub.streams["GetPlacementStatus"] = { call ->
        val player = call.requirePlayer()
        fun(): Any? = player["placements"].list().lastOrNull()
    }

    fun ended(eventId: Any?) = state.event(eventId)?.get("status").str() in setOf("completed", "closed")

    /** Settles each open bet whose events have all ended. */
    fun settle(): Boolean {
        var changed = false
        for (player in state.players()) for (bet in player["bets"].list().map { it.obj() }) {
            val items = bet["items"].list().map { it.obj() }
            if (bet["settledAt"] != null || !items.all { ended(it["eventId"]) }) continue
            for (item in items) item["result"] = (state.selection(item["selectionId"])?.third?.get("result") ?: 2L).num().toLong()
            val stake = bet["stake"].obj()["total"].num()
            val results = items.map { it["result"] as Long }
            val (result, payout) = when {
                results.any { it == 2L } -> 2L to 0.0
                results.all { it == 3L } -> 3L to stake
                else -> 1L to stake * items.filter { it["result"] == 1L }.fold(1.0) { acc, it -> acc * it["odds"].obj()["decimal"].num() } - bet["stake"].obj()["bonus"].num()
            }
            bet["betResult"] = result
            bet["settledAt"] = Instant.now().toString()
            bet["payout"] = mapOf("bonus" to "0.00", "real" to money(payout), "total" to money(payout), "adjustments" to "0.00")
            bet["netWinningAmount"] = money(payout - stake)
            val b = player["balance"].obj()
            b["winnings"] = b["winnings"].num() + payout
            changed = true
        }
        return changed
    }
    state.onChange { if (synchronized(state) { settle() }) state.update { } }

    /** One page of the player's bets, newest first; meta.next is the next page number, or null after the last. */
    fun page(req: Req, settled: Boolean): Reply {
        val player = req.requirePlayer()
        val filter = req.query["filter"]?.toIntOrNull()
        val page = req.query["page"]?.toIntOrNull() ?: 1
        val limit = req.query["limit"]?.toIntOrNull() ?: 20
        val bets = synchronized(state) {
            player["bets"].list().map { it.obj() }.filter { (it["settledAt"] != null) == settled }.filter { bet ->
                val futures = bet["items"].list().all { state.event(it.obj()["eventId"])?.get("kind") == "long-running" }
                when {
                    settled && filter == 1 -> bet["betResult"] == 1L
                    settled && filter == 2 -> bet["betResult"] == 2L
                    !settled && filter == 2 -> futures
                    else -> true
                }
            }.reversed()
        }
        val items = bets.drop((page - 1) * limit).take(limit)
        return ok(mapOf("items" to items, "meta" to mapOf("items" to bets.size.toLong(), "next" to if (page * limit < bets.size) page + 1L else null, "page" to page.toLong())))
    }
    routes.get("/v1/bet-history/placed") { page(it, false) }
    routes.get("/v1/bet-history/settled") { page(it, true) }
}

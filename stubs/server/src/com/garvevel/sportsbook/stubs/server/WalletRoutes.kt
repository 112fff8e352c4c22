// Stand-in for the app's backend, used by the tests and the start command: the wallet balance, withdrawals
// (PayPal and check/ACH, listed while pending, cancelled on request) and the transaction history, all from State.
// A withdrawal takes its amount off the withdrawable balance at once and stays pending: the payout service is
// outside, so only a test's own change to State completes one.
package com.garvevel.sportsbook.stubs.server

import java.time.Instant
import java.util.UUID

fun walletRoutes(routes: Routes, state: State) {
    fun badRequest(title: String): Nothing = throw HttpError(400, mapOf("title" to title, "status" to 400L))

    routes.get("/api/Wallet/balance") { req -> ok(synchronized(state) { state.balance(req.requirePlayer()) }) }

    /** Takes the amount off winnings first, then cash, and records the withdrawal as pending. */
    fun withdraw(req: Req, processor: String): Reply {
        val player = req.requirePlayer()
        val amount = req.obj()["amount"].num()
        state.update {
            val b = player["balance"].obj()
            val winnings = b["winnings"].num()
            val cash = b["cash"].num()
            if (amount <= 0.0) badRequest("Enter an amount above zero")
            if (amount > cash + winnings) badRequest("The amount is more than your withdrawable balance")
            val fromWinnings = minOf(amount, winnings)
            b["winnings"] = winnings - fromWinnings
            b["cash"] = cash - (amount - fromWinnings)
            val now = Instant.now().toString()
            player.getOrPut("withdrawals") { ArrayList<Any?>() }.list() += linkedMapOf<String, Any?>(
                "id" to "w-" + UUID.randomUUID(), "userId" to player["playerId"], "amount" to amount.toBigDecimal().toPlainString(),
                "createdAt" to now, "updatedAt" to now, "status" to "Pending", "processor" to processor, "fromWinnings" to fromWinnings,
            )
            transaction(player, 4L, -amount, "Withdrawal ($processor)")
        }
        return ok()
    }
    routes.post("/v1/fin-orc/withdrawals/paypal") { req ->
        if (!req.obj()["paypal_email"].str().orEmpty().contains('@')) badRequest("Enter a valid PayPal e-mail")
        withdraw(req, "PayPal")
    }
    routes.post("/api/Payment/withdrawal/interchecks") { req -> withdraw(req, "Interchecks") }

    routes.get("/api/v1/fin-orc/withdrawals") { req ->
        val player = req.requirePlayer()
        ok(synchronized(state) {
            player["withdrawals"].list().map { it.obj() }.filter { it["status"] == "Pending" }.map { it - "fromWinnings" }
        })
    }

    /** A pending withdrawal goes back where it came from; any other state cannot be cancelled. */
    routes.post("/api/v1/fin-orc/withdrawals/{withdrawalId}/cancel") { req ->
        val player = req.requirePlayer()
        state.update {
            val w = player["withdrawals"].list().map { it.obj() }.firstOrNull { it["id"] == req.params["withdrawalId"] }
                ?: throw HttpError(404, mapOf("title" to "Not Found", "status" to 404L))
            if (w["status"] != "Pending") badRequest("This withdrawal can no longer be cancelled")
            val b = player["balance"].obj()
            val amount = w["amount"].num()
            b["winnings"] = b["winnings"].num() + w["fromWinnings"].num()
            b["cash"] = b["cash"].num() + amount - w["fromWinnings"].num()
            w["status"] = "Cancelled"
            w["updatedAt"] = Instant.now().toString()
            transaction(player, 6L, amount, "Withdrawal cancelled (${w["processor"]})")
        }
        ok()
    }

    /** Newest first, filtered by type codes and an ISO date range, in pages numbered from 1. */
    routes.get("/api/Wallet/transactions") { req ->
        val player = req.requirePlayer()
        val types = req.queryAll["types"]?.mapNotNull { it?.toLongOrNull() }
        val from = req.query["dateFrom"]?.let(Instant::parse)
        val to = req.query["dateTo"]?.let(Instant::parse)
        val page = req.query["page"]?.toIntOrNull() ?: 1
        val size = req.query["pageSize"]?.toIntOrNull() ?: 100
        ok(synchronized(state) {
            player["transactions"].list().map { it.obj() }.filter {
                val date = Instant.parse(it["date"].str())
                (types.isNullOrEmpty() || it["type"].num().toLong() in types) &&
                    (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))
            }.drop((page - 1).coerceAtLeast(0) * size).take(size).map { it.toMap() }
        })
    }
}

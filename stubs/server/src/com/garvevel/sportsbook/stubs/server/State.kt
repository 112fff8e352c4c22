// Stand-in for the app's backend, used by the tests and the start command: the server's one in-memory state,
// seeded from stubs/server/data.json. Every handler reads and changes this, so what one job does shows in the
// others; update() tells the hub, which pushes new stream items.
package com.garvevel.sportsbook.stubs.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class State(seed: Any?) {
    /** The seed document, changed in place: "players", "sports", "leagues", "events", "contentful", ... */
    val data: MutableMap<String, Any?> = seed.obj()
    private val accessTokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    operator fun get(key: String): MutableList<Any?> = data[key].list()

    fun players() = this["players"].map { it.obj() }
    fun player(id: String?) = players().firstOrNull { it["playerId"] == id }

    @Synchronized
    fun playerForToken(token: String?) = token?.let { player(accessTokens[it]) }

    /** Issues an access token (and, with offline access, a refresh token) for the player. */
    @Synchronized
    fun issueTokens(playerId: String, withRefresh: Boolean): Map<String, Any?> {
        val access = "at-" + UUID.randomUUID()
        accessTokens[access] = playerId
        val tokens = linkedMapOf<String, Any?>("access_token" to access, "token_type" to "Bearer", "expires_in" to 86400L)
        if (withRefresh) tokens["refresh_token"] = ("rt-" + UUID.randomUUID()).also { refreshTokens[it] = playerId }
        return tokens
    }

    @Synchronized
    fun playerForRefreshToken(token: String?) = refreshTokens[token]

    @Synchronized
    fun revoke(token: String?) {
        accessTokens.remove(token)
    }

    fun onChange(listener: () -> Unit) = listeners.add(listener)
    fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    /** Changes the state under its lock, then lets every listener (the hub's live streams) look again. */
    fun <T> update(change: State.() -> T): T {
        val result = synchronized(this) { change() }
        listeners.forEach { it() }
        return result
    }

    fun events() = this["events"].map { it.obj() }
    fun event(id: Any?) = events().firstOrNull { it["eventId"].str() == id.str() }
    fun markets(event: Map<String, Any?>) = event["markets"].list().map { it.obj() }

    /** The market and selection with these ids, with the event that holds them. */
    fun selection(selectionId: Any?): Triple<MutableMap<String, Any?>, MutableMap<String, Any?>, MutableMap<String, Any?>>? {
        for (event in events()) for (market in markets(event)) for (selection in market["selections"].list().map { it.obj() })
            if (selection["id"].str() == selectionId.str()) return Triple(event, market, selection)
        return null
    }

    /** "Away @ Home" from the event's competitors (home listed first), or the event's own name. */
    fun eventName(event: Map<String, Any?>): String =
        event["name"].str() ?: event["competitors"].list().map { it.obj()["name"] }.reversed().joinToString(" @ ")

    /** A player's balance in the wire shape of the wallet calls and the GetBalance stream. */
    fun balance(player: Map<String, Any?>): Map<String, Any?> {
        val b = player["balance"].obj()
        val cash = b["cash"].num()
        val winnings = b["winnings"].num()
        val bonus = b["bonus"].num()
        return linkedMapOf(
            "cashBalance" to cash, "winningsBalance" to winnings, "withdrawableBalance" to cash + winnings,
            "bonusBalance" to bonus, "playableBalance" to cash + winnings + bonus, "currencyCode" to (b["currency"] ?: "USD"),
        )
    }

    /**
     * Records a money movement in the player's history (newest first), with the real-money balance after it; every
     * job that moves money (deposits, bets, settlements, withdrawals, transfers) calls this inside update().
     * type: 1 wager, 2 deposit, 3 winnings, 4 withdrawal, 5 bonus, 6 cancellation, 7 fantasy transfer.
     */
    fun transaction(player: MutableMap<String, Any?>, type: Long, amount: Double, description: String) {
        val b = player["balance"].obj()
        player.getOrPut("transactions") { ArrayList<Any?>() }.list().add(0, linkedMapOf<String, Any?>(
            "id" to "t-" + UUID.randomUUID(), "date" to java.time.Instant.now().toString(), "type" to type, "amount" to amount,
            "result" to 1L, "description" to description, "balance" to b["cash"].num() + b["winnings"].num(),
        ))
    }

    companion object {
        /** Odds{american, decimal} from decimal odds, by the same rule as the app's Odds.fromDecimal. */
        fun odds(decimal: Double): Map<String, String> {
            val d = decimal.coerceAtLeast(1.01)
            val american = if (d >= 2) (100 * (d - 1)).toInt() else (-100 / (d - 1)).toInt()
            return mapOf(
                "american" to if (american >= 0) "+$american" else american.toString(),
                "decimal" to BigDecimal(d.toString()).setScale(2, RoundingMode.DOWN).toPlainString(),
            )
        }
    }
}

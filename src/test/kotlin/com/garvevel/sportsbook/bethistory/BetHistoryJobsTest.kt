package com.garvevel.sportsbook.bethistory

import com.garvevel.sportsbook.HostTest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.garvevel.sportsbook.betslip.launchSignedIn
import com.garvevel.sportsbook.betslip.ownPlayer
import com.garvevel.sportsbook.stubs.server.Json
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus.LOST
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus.PUSH
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus.VOID
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus.WON
import com.garvevel.sportsbook.screens.bethistory.BetHistoryFragment
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.SettledBetsViewModel
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bet history for a player and an event of each test's own: open bets (live score, pull to refresh) and settled ones (the test ends the event on
 * the backend, which settles the bet), a bet's adjustments and voided pick, sharing a bet; then the rules of the
 * settled list (a card's status and amount by result, day groups, pages of a hundred).
 */
@RunWith(RobolectricTestRunner::class)
class BetHistoryJobsTest : HostTest() {
    private val id = UUID.randomUUID().toString().take(8)
    private val eventId = 900_000_000L + (0..99_999_999L).random()

    @After
    override fun tearDown() { host.stop(); host.settle(500) }

    private val player by lazy { host.ownPlayer("bh$id") }

    /** Otters (home, 3.20) against Herons (1.30), in a league of its own (no league page lists it), starting next December. */
    private fun addEvent() = host.server.state.update {
        fun team(n: Long, name: String) = linkedMapOf<String, Any?>("id" to eventId * 10 + n, "name" to "$name $id", "shortName" to name, "abbreviation" to name.take(3).uppercase())
        fun pick(side: String, name: String, odds: Double) = linkedMapOf<String, Any?>("id" to "s-bh-$id-$side", "name" to "$name $id", "odds" to odds, "tradingStatus" to 0L)
        this["events"].add(linkedMapOf<String, Any?>(
            "eventId" to eventId, "sportId" to 1L, "leagueId" to 99L, "startsAt" to "2027-12-01T18:00:00Z", "tradingStatus" to 0L, "phase" to 1L,
            "competitors" to mutableListOf(team(1, "Otters"), team(2, "Herons")),
            "markets" to mutableListOf(linkedMapOf<String, Any?>("marketId" to "m-bh-$id", "marketTypeId" to 1L, "name" to "Moneyline", "tradingStatus" to 0L,
                "selections" to mutableListOf(pick("h", "Otters", 3.2), pick("a", "Herons", 1.3)))),
        ))
    }

    /** Places a single on the backend as the player (its own call, as the app's slip would). Returns the bet. */
    private fun place(side: String, amount: Double, market: String = "m-bh-$id"): MutableMap<String, Any?> {
        val token = host.server.state.issueTokens(player["playerId"].toString(), false)["access_token"]
        val body = Json.write(mapOf("requestId" to UUID.randomUUID().toString(), "amount" to amount, "price" to null, "priceChange" to null,
            "selectedItems" to listOf(mapOf("selectionId" to "s-bh-$id-$side", "marketId" to market, "eventId" to eventId))))
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("sportsbook.server") + "v3/bet").header("Authorization", "Bearer $token")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        return synchronized(host.server.state) { player["bets"].list().last().obj() }
    }

    /** The game goes live in the second quarter, the Otters 14 to 7 up. */
    private fun goLive() = host.server.state.update { event(eventId)!!.putAll(mapOf("phase" to 2L, "period" to "Q2", "score" to mapOf("${eventId * 10 + 1}" to 14L, "${eventId * 10 + 2}" to 7L))) }

    /** Ends the event with the home side winning: the backend settles the bets on it. */
    private fun endEvent() = host.server.state.update {
        event(eventId)!!["status"] = "completed"
        selection("s-bh-$id-h")!!.third["result"] = 1L
        selection("s-bh-$id-a")!!.third["result"] = 2L
    }

    /** Drags a finger down the list, as a user pulls it to refresh. */
    private fun pullDown() {
        val view = host.activity.window.decorView
        val (x, y, step) = Triple(view.width / 2f, view.height * 0.4f, 10 * host.activity.resources.displayMetrics.density)
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) = view.dispatchTouchEvent(MotionEvent.obtain(start, start + 16L * i, action, x, y + step * i, 0)).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..30) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 30)
    }

    /** Starts the program, signs the player in and opens the bet history tab. */
    private fun history(vararg shown: String) {
        host.launchSignedIn(player)
        host.click("Navigation bet history")
        host.settle(10000) { host.texts().containsAll(shown.toList()) }
    }

    @Test
    fun anOpenBetShowsItsLiveScoreAndSettlesWhenItsEventEnds() {
        addEvent()
        place("h", 4.0)
        val open = listOf("Bet history group today", "Otters $id", "Moneyline", "3.20x", "Bet status open with symbol and to return: $4, $12.80", "296")  // 296: the balance
        history(*open.toTypedArray())
        assertTrue(host.texts().toString(), host.texts().containsAll(open))
        goLive()
        host.settle(5000) { "OTT 14 vs HER 7" in host.texts() }  // the game goes live: its score on the open card
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Live", "OTT 14 vs HER 7", "Q2")))
        place("a", 2.0)  // a bet made elsewhere shows once the list is pulled down
        host.settle(1000)
        assertTrue("Herons $id" !in host.texts())
        pullDown()
        host.settle(5000) { "Herons $id" in host.texts() }
        assertTrue(host.texts().toString(), "Herons $id" in host.texts())
        endEvent()
        host.click("Settled")
        host.settle(10000) { "Herons $id" in host.texts() && "306.80" in host.texts() }
        // The Herons lost their $2; the Otters won $12.80, the balance in the toolbar (294 after the second stake) went up by as much.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Bet history wager details progress results loss no stats", "Totals lost amount: $2", "306.80")))
        host.click("Active")
        host.settle(10000) { "Empty no bets added" in host.texts() }
        assertTrue(host.texts().toString(), "Empty no bets added" in host.texts())
    }

    @Test
    fun aListThatFailedToLoadIsLoadedAgainFromItsEmptyState() {
        addEvent()
        place("h", 4.0)
        host.launchSignedIn(player)
        host.server.dropped.add("/v1/bet-history/placed")  // the network loses the first page
        try {
            host.click("Navigation bet history")
            host.settle(10000) { "Empty no bets added" in host.texts() }
        } finally {
            host.server.dropped.remove("/v1/bet-history/placed")
        }
        assertTrue(host.texts().toString(), "Empty no bets added" in host.texts())
        host.click("Empty no bets added")
        host.settle(10000) { "Otters $id" in host.texts() }
        assertTrue(host.texts().toString(), "Otters $id" in host.texts())
    }

    @Test
    fun anOpenPlayerPropFollowsItsStatWhileTheGameIsLive() {
        addEvent()
        goLive()
        host.server.state.update {  // the Otters' scorer over 20.5 points, at 12 so far; the over is a selection type that wins above the line
            event(eventId)!!["markets"].list() += linkedMapOf<String, Any?>("marketId" to "m-bh-$id-pp", "marketTypeId" to 10L, "name" to "Points",
                "category" to "player-prop", "line" to "20.5", "statIdentifier" to "st-$id", "statProgress" to mapOf("value" to "12", "percentage" to "0.58"),
                "tradingStatus" to 0L, "selections" to mutableListOf(linkedMapOf<String, Any?>("id" to "s-bh-$id-o", "name" to "Over", "odds" to 1.9, "tradingStatus" to 0L)))
            this["selectionTypes"].add(mapOf("id" to "s-bh-$id-o", "name" to "Over", "sportId" to 1L, "winningPercentage" to "over1"))
        }
        place("o", 2.0, "m-bh-$id-pp")
        history("OTT 14 vs HER 7", "Over")
        host.settle(5000) { "12" in host.texts() }
        assertTrue(host.texts().toString(), "12" in host.texts())  // the stat so far on the live card
        host.server.state.update { event(eventId)!!["markets"].list().last().obj()["statProgress"] = mapOf("value" to "23", "percentage" to "1.12") }
        host.settle(5000) { "23" in host.texts() }
        assertTrue(host.texts().toString(), "23" in host.texts() && "12" !in host.texts())
    }

    @Test
    fun anAdjustedBetShowsItsAdjustmentsAndAVoidedPickItsReason() {
        addEvent()
        val adjusted = place("h", 4.0)
        val voided = place("a", 2.0)
        host.server.state.update {  // settled with $1 withheld; the other bet's pick voided
            adjusted.putAll(mapOf("settledAt" to adjusted["createdAt"], "betResult" to 1L, "adjustments" to listOf(mapOf("amount" to "-1.00", "reason" to "Withholding")),
                "payout" to mapOf("bonus" to "0.00", "real" to "9.40", "total" to "9.40", "adjustments" to "-1.00")))
            voided["items"].list().single().obj()["cancelReason"] = 1L
        }
        history("Problem bar voided pick")
        host.click("Problem bar voided pick")
        host.settle(3000) { "Voided pick sheet 1" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("Problem bar voided pick", "Voided pick sheet 1")))
        host.clickInSheet("Bet history got it")
        host.click("Settled")
        host.settle(10000) { "Problem bar review complete" in host.texts() }
        host.click("Problem bar review complete")
        host.settle(3000) { "Total withheld" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("Amount bet", "$4", "Withholding", "-$1", "Total withheld")))
    }

    @Test
    fun aSharedBetGoesToTheChooserAsAnImageWithTheOfferText() {
        addEvent()
        place("h", 4.0)
        history("Otters $id", "Share")
        host.click("Share")
        var chooser: Intent? = null  // after the notification-permission request of the sign-in
        host.settle(5000) { chooser = generateSequence { shadowOf(host.activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Join me and get a bonus on your first bet!", send.getStringExtra(Intent.EXTRA_TEXT))
        val image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.garvevel.sportsbook.fileprovider", image.authority)
        assertTrue(File(host.activity.cacheDir, "screenshots/screenshot.png").length() > 0)
    }

    @Test
    fun settledCardsShowTheirResultAreGroupedByDayAndComeInPagesOfAHundred() {
        addEvent()
        val template = place("h", 4.0)
        host.server.state.update {  // 102 settled bets, oldest first
            fun bet(result: Long, day: String, held: Boolean = false) = Json.parse(Json.write(template)).obj().also {
                it.putAll(mapOf("betId" to "b-" + UUID.randomUUID(), "betResult" to result, "settledAt" to day, "isHeld" to held,
                    "payout" to mapOf("bonus" to "0.00", "real" to "12.80", "total" to "12.80", "adjustments" to "0.00")))
            }
            val bets = player["bets"].list().apply { clear() }
            repeat(96) { bets += bet(2L, "2026-11-30T12:00:00Z") }
            listOf(1L to true, 5L to false, 4L to false, 3L to false, 2L to false).forEach { (result, held) -> bets += bet(result, "2026-12-01T12:00:00Z", held) }
            bets += bet(1L, Instant.now().toString())
        }
        history("Empty no bets added")  // none open
        host.click("Settled")
        val settled = ViewModelProvider(host.page<BetHistoryFragment>()!!)[SettledBetsViewModel::class.java]
        host.settle(10000) { settled.betHistoryStore.value.bets.size == 100 }
        val items = runBlocking { settled.uiStateFlow.first() }.items
        assertEquals(listOf("Bet history group today", "Tuesday, Dec 01", "Monday, Nov 30"), items.filterIsInstance<BetHistoryUiItem.Header>().map { it.title })
        val cards = items.filterIsInstance<BetHistoryUiItem.SinglesCard>().take(6)
        assertEquals(listOf(WON, LOST, PUSH, VOID, VOID, WON), cards.map { it.status })  // a cancelled bet shows as void
        // A win pays the payout, a loss or void shows the stake; a held win is under review, its payout pending.
        assertEquals(listOf("$12.80", "$4", "$4", "$4", "$4", "$(My bets card amount under review)"), cards.map { it.amountPaid })
        assertEquals(BetHistoryProblemType.PAYOUT_PENDING, cards.last().problemType)
        settled.loadMore()  // as the list's last row does when it comes into view
        host.settle(10000) { settled.betHistoryStore.value.bets.size == 102 }
        assertEquals(102 to null, settled.betHistoryStore.value.bets.size to settled.betHistoryStore.value.nextPage)
    }
}

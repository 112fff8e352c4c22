/*
 * Drives the signed-in app through bet slip journeys against the stub server, checking both the
 * screen texts and the server's own records (balances, bets, placements). Each test signs in
 * either the seeded demo player or one made for it by ownPlayer, taps picks on the lobby, enters a
 * stake on the slip and places it. Between steps the tests change server state through
 * state.update to move prices, suspend a market or lower cash, and they read that state under
 * synchronized on the state object. slipWithStake and clickBonusButton are the steps several tests
 * share. Every test ends in tearDown, which stops the host and settles it.
 */
package com.garvevel.sportsbook.betslip

import com.garvevel.sportsbook.HostTest
import com.garvevel.sportsbook.R
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.num
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.type
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A pick tapped on the lobby, a stake, the placement (and a changed price accepted), the bet in the history;
 * a single the backend refuses, kept on the slip under its reason;
 * a suspended pick and its tag; when wagering opens; a bonus the player holds applied; auto-accept turned on after a change;
 * two picks placed as a parlay.
 */
@RunWith(RobolectricTestRunner::class)
class BetSlipJobsTest : HostTest() {

    /**
     * Overrides HostTest's tearDown: the host is stopped first, then given 500 ms to let pending
     * work finish.
     */
    @After
    override fun tearDown() { host.stop(); host.settle(500) }

    /**
     * Looks the seeded player up by email on every call, so a read after a placement sees the
     * current balance and bets; first throws if no such player exists.
     */
    private fun demo() = host.server.state.players().first { it["email"] == "demo@example.com" }

    @Test
    fun aPickTappedOnTheLobbyIsPlacedAndShowsInTheHistory() {
        host.launchSignedIn(demo())
        // The Hawks' price must be on the lobby before it can be clicked, since the click finds it
        // by its text.
        host.settle(10000) { "1.80x" in host.texts() }
        host.click("1.80x")  // Harbor City Hawks to win
        host.click("Navigation bet slip")
        // The short event line shows once the slip's own event subscription answers.
        host.settle(5000) { "MRM @ HCH" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("MRM @ HCH", "Harbor City Hawks", "1.80x", "Moneyline")))
        // Cash is read before placing, so the check below can require exactly cash - 5 to within
        // 0.001.
        val cash = demo()["balance"].obj()["cash"].num()
        host.type(0, "5")
        host.settle(3000) { "$9" in host.texts() }
        assertTrue(host.texts().toString(), "$9" in host.texts())  // 5 at 1.80x
        host.click("Place bet")
        // The wait ends once the backend's cash falls, which shows the placement was booked.
        host.settle(5000) { demo()["balance"].obj()["cash"].num() < cash }
        assertEquals(cash - 5, demo()["balance"].obj()["cash"].num(), 0.001)
        // The last bet in the list is taken as the one just placed.
        val bet = demo()["bets"].list().last().obj()
        assertEquals("Harbor City Hawks", bet["items"].list().single().obj()["translations"].obj()["selectionName"])
        // Every bet accepted: the slip closes, and opened again it holds nothing to place a second time
        host.settle(5000) { host.activity.navController.currentDestination?.id == R.id.lobbyFragment }
        host.click("Navigation bet slip")
        host.settle(3000) { "Empty no bets added" in host.texts() }
        assertTrue(host.texts().toString(), "Empty no bets added" in host.texts() && "Place bet" !in host.texts())
        host.click("Navigation bet history")
        host.settle(10000) { "Harbor City Hawks" in host.texts() }
        assertTrue(host.texts().toString(), "Harbor City Hawks" in host.texts())
    }

    @Test
    fun aSingleTheBackendRefusesStaysOnTheSlipWithTheReason() {
        // $15.50 of cash and the seed's $20 bonus money: the slip shows $35.50
        val player = host.ownPlayer("refused" + UUID.randomUUID().toString().take(8)) { this["balance"].obj().putAll(mapOf("cash" to 15.5, "winnings" to 0.0)) }
        host.launchSignedIn(player)
        host.settle(10000) { "1.80x" in host.texts() }
        host.click("1.80x")  // Harbor City Hawks to win
        host.click("Navigation bet slip")
        host.settle(5000) { "Harbor City Hawks" in host.texts() && "35.50" in host.texts() }
        host.server.state.update { player["balance"].obj()["cash"] = 2.0 }  // the backend's cash drops below the stake
        // A stake of 6 at 1.80 returns 10.80: within the $35.50 the slip shows, but above the $2
        // the backend now holds.
        host.type(0, "6")
        host.settle(3000) { "$10.80" in host.texts() && "Place bet" in host.texts() }
        host.click("Place bet")
        // The expected text is the description of reject reason 1 in the server's table, the same
        // reason the placement is checked for below.
        val reason = synchronized(host.server.state) { host.server.state["rejectReasons"].map { it.obj() }.first { it["id"].num() == 1.0 }["description"] as String }
        host.settle(5000) { reason in host.texts() }
        val placement = synchronized(host.server.state) { player["placements"].list().last().obj() }
        assertEquals(listOf(3L, 1L), listOf(placement["status"], placement["reason"]))  // refused, nothing booked
        assertTrue(synchronized(host.server.state) { player["bets"].list().isEmpty() })
        assertTrue(host.texts().toString(), reason in host.texts() && "Harbor City Hawks" in host.texts())  // the pick stays
        // A refused bet leaves the app on the bet slip, whereas an accepted one returns to the
        // lobby.
        assertEquals(R.id.betSlip, host.activity.navController.currentDestination?.id)
    }

    /** Signs in, taps the Hawks' moneyline on the lobby and enters the stake on the slip tab. */
    private fun slipWithStake(stake: String, price: String = "1.80x") {
        host.launchSignedIn(demo())
        host.settle(10000) { "1.80x" in host.texts() }
        host.click(price)
        host.click("Navigation bet slip")
        host.settle(3000) { "Harbor City Hawks" in host.texts() }
        host.type(0, stake)
        // This settle has no condition, so it gives the slip time to work out the stake's return
        // before callers read it.
        host.settle(2000)
    }

    @Test
    fun aPlacementTheNetworkLosesIsReportedAtOnce() {
        slipWithStake("5")
        // The path is removed in finally, so a failing wait cannot leave placements dropped for
        // the later tests.
        host.server.dropped.add("/v3/bet/singles")
        try {
            host.click("Place bet")
            // Well before the slip's 20 second placement timeout
            host.settle(5000) { "Error placing bet. Please try again later." in host.texts() }
        } finally {
            host.server.dropped.remove("/v3/bet/singles")
        }
        assertTrue(host.texts().toString(), "Error placing bet. Please try again later." in host.texts() && "Harbor City Hawks" in host.texts())
    }

    @Test
    fun aStakeOverTheBalanceAsksForADepositInstead() {
        // A stake of 1000 makes the slip show the insufficient-funds message, checked below.
        slipWithStake("1000")
        // The safe calls count a player with no bets list as zero bets.
        val bets = demo()["bets"]?.list()?.size ?: 0
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Bet slip insufficient funds: $") } && "Deposit" in host.texts())
        assertTrue("Place bet" !in host.texts())
        assertEquals(bets, demo()["bets"]?.list()?.size ?: 0)
    }

    @Test
    fun theWageringStartDateShowsOnItsSheet() {
        host.launch()
        shadowOf(host.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The start date is URL-encoded in the deep link: Jan%2020 decodes to Jan 20, the date the
        // sheet must show.
        host.activity.navController.navigate(android.net.Uri.parse("sportsbook://bettingAvailability?wagerStartDate=Jan%2020"))
        host.settle(3000) { "Oc notify me about this bet" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("Oc specific bet odds available",
            "Oc wager m will come with a specific set of odds: Jan 20", "Oc notify me about this bet")))
        host.clickInSheet("Oc notify me about this bet")  // leads to the app's notification settings
        // The notify action is checked by the intent it starts, not by a screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(host.activity).nextStartedActivity.action)
    }

    @Test
    fun aChangedPriceIsAcceptedBeforePlacing() {
        slipWithStake("5", "2.10x")  // the Miners, whose price only this test moves
        // The third element of the result is the selection's map; raising its odds from 2.10 to
        // 2.30 changes the return on 5 from 10.50 to 11.50.
        host.server.state.update { selection("s-1001-ml-a")!!.third["odds"] = 2.3 }
        host.settle(5000) { "2.30x" in host.texts() }
        // While a change is unaccepted the slip offers its accept button in place of Place bet.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Odds changed", "Bet slip accept odd changes", "$11.50")) && "Place bet" !in host.texts())
        host.click("Bet slip accept odd changes")
        host.click("Place bet")
        // potentialWin is stored as a string, so the match is on "11.50", which is 5 at 2.30.
        host.settle(5000) { demo()["bets"].list().any { it.obj()["potentialWin"] == "11.50" } }
        val bet = demo()["bets"].list().last().obj()
        assertEquals("Mesa Ridge Miners" to "11.50", bet["items"].list().single().obj()["translations"].obj()["selectionName"] to bet["potentialWin"])
    }

    @Test
    fun aSuspendedPickIsTaggedAndTheTagExplainsIt() {
        slipWithStake("5", "1.91x")  // the Hawks -3.5, whose market only this test suspends
        // The test sets tradingStatus to 1 to suspend the pick.
        host.server.state.update { selection("s-1001-sp-h")!!.third["tradingStatus"] = 1L }
        // Matching "uspended" finds the tag whether or not it is capitalised.
        host.settle(5000) { host.texts().any { "uspended" in it } }
        host.click("Sportsbook betslip selection is currently suspended")
        host.settle(2000) { "Got it" in host.dialogTexts() }
        // The sheet's texts come in order: title, description, button.
        assertEquals(listOf("Bet status suspended", "Bet status suspended", "Got it"), host.dialogTexts())  // title, description
    }

    /** The slip's bonus button: a 40dp square that shows no text, left of the stake field. */
    private fun clickBonusButton() {
        // all flattens a semantics tree depth first, each parent before its children; roots
        // collects every Compose root found under a view.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // 40dp converted to whole pixels, the unit a semantics node's size is given in.
        val size = (40 * host.activity.resources.displayMetrics.density).toInt()
        // Of the clickable nodes exactly 40dp square, any that declare a Role, as Material buttons
        // do, are skipped; first throws if nothing is left.
        val button = roots(host.activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.OnClick in it.config && it.size.width == size && it.size.height == size && SemanticsProperties.Role !in it.config }
        // The click action is invoked directly, with no touch events sent.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        host.settle(1000)
    }

    @Test
    fun aBonusThePlayerHoldsIsAppliedToAPick() {
        val player = host.ownPlayer("bonus" + UUID.randomUUID().toString().take(8))  // holds the seed's $20 bonus money
        host.launchSignedIn(player)
        host.settle(10000) { "1.80x" in host.texts() }
        host.click("1.80x")  // Harbor City Hawks to win
        host.click("Navigation bet slip")
        host.settle(3000) { "Harbor City Hawks" in host.texts() }
        host.type(0, "10")
        // Before any bonus, 10 at 1.80 returns $18.
        host.settle(2000) { "$18" in host.texts() }
        clickBonusButton()
        host.settle(3000) { "Bet slip apply bonus" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("Bet slip bonus money", "Sportsbook betslip bonus available: $20, $20")))
        host.clickInSheet("Bet slip bonus money")
        host.clickInSheet("Bet slip apply")
        host.settle(3000) { "$8" in host.texts() }
        assertTrue(host.texts().toString(), "$8" in host.texts())  // bonus money wins the profit only: 10 at 1.80x
        host.click("Place bet")
        host.settle(5000) { synchronized(host.server.state) { player["bets"].list().isNotEmpty() } }
        val bet = synchronized(host.server.state) { player["bets"].list().single().obj() }
        // Bonus money carries the whole stake of 10.00 and wins only the profit: 10 × 0.80 = 8.00.
        assertEquals(listOf("10.00", "0.00", "8.00"), listOf(bet["stake"].obj()["bonus"], bet["stake"].obj()["real"], bet["potentialWin"]))  // staked from the bonus
        // Cash stays at 250, so none of it was used for the stake.
        assertEquals(250.0, player["balance"].obj()["cash"].num(), 0.001)
    }

    @Test
    fun afterAcceptingAChangedPriceThePlayerTurnsOnAutoAccept() {
        host.launchSignedIn(host.ownPlayer("auto" + UUID.randomUUID().toString().take(8)))
        host.settle(10000) { "Pro Basketball" in host.texts() }
        host.click("Pro Basketball")
        host.settle(5000) { "1.65x" in host.texts() }
        host.click("1.65x")  // Bayside Comets, whose price only this test moves
        host.click("Navigation bet slip")
        host.settle(3000) { "Bayside Comets" in host.texts() }
        host.type(0, "5")
        // The price moves after the stake is typed, from 1.65 to 1.70, so the slip holds a change
        // the player has to accept.
        host.server.state.update { selection("s-2001-ml-h")!!.third["odds"] = 1.7 }
        host.settle(5000) { "Bet slip accept odd changes" in host.texts() }
        host.click("Bet slip accept odd changes")
        host.click("Place bet")
        host.settle(5000) { "Enable auto accept odds" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), "Gentle to enable auto accept odds" in host.dialogTexts())
        host.clickInSheet("Enable auto accept odds")
        // The player's choice is kept in the app store's global settings as AlwaysAccept.
        assertEquals(OddsChangeAutoAcceptType.AlwaysAccept, host.activity.viewModel.appStore.value.globalSettingsState.oddsChangeAutoAcceptType)
    }

    @Test
    fun twoPicksArePlacedAsOneParlayAtTheProductOfTheirOdds() {
        val player = host.ownPlayer("parlay" + UUID.randomUUID().toString().take(8))
        host.launchSignedIn(player)
        host.settle(10000) { "1.80x" in host.texts() }
        host.click("1.80x")  // Harbor City Hawks
        host.click("Pro Basketball")
        host.settle(5000) { "2.30x" in host.texts() }
        host.click("2.30x")  // Northgate Owls
        host.click("Navigation bet slip")
        host.settle(3000) { "Northgate Owls" in host.texts() }
        host.click("Parlay")
        // The parlay price is the product of the two odds: 1.80 × 2.30 = 4.14.
        host.settle(3000) { "4.14x" in host.texts() }
        host.click("+$5")  // the stake preset
        host.settle(3000) { "$20.70" in host.texts() }
        assertTrue(host.texts().toString(), "$20.70" in host.texts())  // 5 at 1.80 x 2.30
        host.click("Place bet")
        host.settle(5000) { synchronized(host.server.state) { player["bets"].list().isNotEmpty() } }
        val bet = synchronized(host.server.state) { player["bets"].list().single().obj() }
        // The single bet placed has kind 2, two items, and a potential win of 5 × 4.14 = 20.70.
        assertEquals(listOf(2L, "20.70", 2), listOf(bet["kind"], bet["potentialWin"], bet["items"].list().size))
    }
}

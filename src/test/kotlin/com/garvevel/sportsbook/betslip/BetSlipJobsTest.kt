package com.garvevel.sportsbook.betslip

import android.app.NotificationManager
import android.provider.Settings
import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.num
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 60, 61, 62, 65, 66 and 67: a pick tapped on the lobby, a stake, the placement (and a changed price accepted), the bet in the history; a suspended pick and its tag (65); when wagering opens. */
@RunWith(RobolectricTestRunner::class)
class BetSlipJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { SportsbookHost.server }
    }

    private val host = SportsbookHost()

    @After
    fun tearDown() { host.stop(); host.settle(500) }

    private fun demo() = host.server.state.players().first { it["email"] == "demo@example.com" }

    @Test
    fun aPickTappedOnTheLobbyIsPlacedAndShowsInTheHistory() {
        host.launch()
        host.settle { "Not now" in host.dialogTexts() }
        host.clickInSheet("Not now")
        host.signIn()
        host.settle(10000) { "1.80x" in host.texts() }
        host.click("1.80x")  // Harbor City Hawks to win
        host.click("Navigation bet slip")
        host.settle(3000) { "Harbor City Hawks" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Mesa Ridge Miners @ Harbor City Hawks", "Harbor City Hawks", "1.80x", "Moneyline")))
        val cash = demo()["balance"].obj()["cash"].num()
        host.type(0, "5")
        host.settle(3000) { "$9" in host.texts() }
        assertTrue(host.texts().toString(), "$9" in host.texts())  // 5 at 1.80x
        host.click("Place bet")
        host.settle(5000) { demo()["balance"].obj()["cash"].num() < cash }
        assertEquals(cash - 5, demo()["balance"].obj()["cash"].num(), 0.001)
        val bet = demo()["bets"].list().last().obj()
        assertEquals("Harbor City Hawks", bet["items"].list().single().obj()["translations"].obj()["selectionName"])
        host.click("Navigation bet history")
        host.settle(10000) { "Harbor City Hawks" in host.texts() }
        assertTrue(host.texts().toString(), "Harbor City Hawks" in host.texts())
    }

    /** Signs in, taps the Hawks' moneyline on the lobby and enters the stake on the slip tab. */
    private fun slipWithStake(stake: String, price: String = "1.80x") {
        host.launch()
        host.settle { "Not now" in host.dialogTexts() }
        host.clickInSheet("Not now")
        host.signIn()
        host.settle(10000) { "1.80x" in host.texts() }
        host.click(price)
        host.click("Navigation bet slip")
        host.settle(3000) { "Harbor City Hawks" in host.texts() }
        host.type(0, stake)
        host.settle(2000)
    }

    @Test
    fun aStakeOverTheBalanceAsksForADepositInstead() {
        slipWithStake("1000")
        val bets = demo()["bets"]?.list()?.size ?: 0
        assertTrue(host.texts().toString(), host.texts().any { it.startsWith("Bet slip insufficient funds: $") } && "Deposit" in host.texts())
        assertTrue("Place bet" !in host.texts())
        assertEquals(bets, demo()["bets"]?.list()?.size ?: 0)
    }

    @Test
    fun theWageringStartDateShowsOnItsSheet() {
        host.launch()
        shadowOf(host.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        host.activity.navController.navigate(android.net.Uri.parse("sportsbook://bettingAvailability?wagerStartDate=Jan%2020"))
        host.settle(3000) { "Oc notify me about this bet" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("Oc specific bet odds available",
            "Oc wager m will come with a specific set of odds: Jan 20", "Oc notify me about this bet")))
        host.clickInSheet("Oc notify me about this bet")  // leads to the app's notification settings
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(host.activity).nextStartedActivity.action)
    }

    @Test
    fun aChangedPriceIsAcceptedBeforePlacing() {
        slipWithStake("5", "2.10x")  // the Miners, whose price only this test moves
        host.server.state.update { selection("s-1001-ml-a")!!.third["odds"] = 2.3 }
        host.settle(5000) { "2.30x" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Odds changed", "Bet slip accept odd changes", "$11.50")) && "Place bet" !in host.texts())
        host.click("Bet slip accept odd changes")
        host.click("Place bet")
        host.settle(5000) { demo()["bets"].list().any { it.obj()["potentialWin"] == "11.50" } }
        val bet = demo()["bets"].list().last().obj()
        assertEquals("Mesa Ridge Miners" to "11.50", bet["items"].list().single().obj()["translations"].obj()["selectionName"] to bet["potentialWin"])
    }

    @Test
    fun aSuspendedPickIsTaggedAndTheTagExplainsIt() {
        slipWithStake("5", "1.91x")  // the Hawks -3.5, whose market only this test suspends
        host.server.state.update { selection("s-1001-sp-h")!!.third["tradingStatus"] = 1L }
        host.settle(5000) { host.texts().any { "uspended" in it } }
        host.click("Sportsbook betslip selection is currently suspended")
        host.settle(2000) { "Got it" in host.dialogTexts() }
        assertEquals(listOf("Bet status suspended", "Bet status suspended", "Got it"), host.dialogTexts())  // title, description
    }
}

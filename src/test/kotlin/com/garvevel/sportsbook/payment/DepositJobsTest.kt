package com.garvevel.sportsbook.payment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel
import com.garvevel.sportsbook.screens.payment.deposit.PayPalClient
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deposit jobs 40-47 from a signed-in start; every player is the test's own, so balances compare exactly. */
@RunWith(RobolectricTestRunner::class)
class DepositJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { SportsbookHost.server }
    }

    private val host = SportsbookHost()

    @After
    fun tearDown() = host.stop()

    private fun openDeposit() = host.open("sportsbook://deposit") { "$280" in host.texts() && "Demo Bank *6789" in host.texts() }
    private fun depositModel() = viewModelOf<DepositViewModel>(host.activity.navController.getBackStackEntry(R.id.deposit_nav_graph))

    @Test
    fun job40_accountDepositShowsSavedMethodsAmountsAndTheChosenAmount() {
        host.launchAsNewPlayer()
        host.open("sportsbook://account") { "Deposit" in host.texts() }
        host.click("Deposit")
        host.settle { "Demo Bank *6789" in host.texts() }
        assertEquals(R.id.depositFragment, host.activity.navController.currentDestination?.id)
        assertTrue(host.texts().containsAll(listOf("$50", "$100", "$250", "Garvevio deposit", "Demo Bank *6789", "Balance card withdrawable", "$280")))
        host.click("Demo Bank *6789")
        host.click("$250")
        host.settle { "Deposit fab: 250" in host.texts() }
        assertTrue("Deposit fab: 250" in host.texts())
    }

    @Test
    fun depositAmountsMustLieWithinTheSettingsLimits() {
        host.launchAsNewPlayer()
        openDeposit()
        val model = depositModel()
        fun errorFor(amount: String): String? {
            model.setAmount(amount)
            host.settle(2000) { model.amountState.value.amount == amount }
            return model.amountState.value.amountErrorMessage
        }
        val belowMinimum = errorFor("9.99")!!
        assertTrue(belowMinimum in host.texts())
        assertEquals(belowMinimum, errorFor("abc"))
        assertNull(errorFor("10"))
        assertNull(errorFor("75000"))
        assertNotEquals(belowMinimum, errorFor("75000.01")!!)
    }

    @Test
    fun job41_cardDepositRunsInTheHostedPageUntilItsSuccessAddress() {
        val player = host.launchAsNewPlayer()
        openDeposit()
        host.click("Paysafe method pin voucher")
        host.settle { host.activity.navController.currentDestination?.id == R.id.depositPaysafeFragment }
        val web = webView(host.activity.window.decorView)!!
        val url = shadowOf(web).lastLoadedUrl
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        assertTrue(url, url.endsWith("/mobile/deposit?amount=100"))
        assertEquals(host.activity.session.getAccessToken(), headers["ud-sb-delegated-auth-token"])
        // The page itself: the stand-in declines cards unless the test approves them.
        host.server.state.update { data["payments"].obj()["cardsApproved"] = true }
        try {
            val page = fetch(url, headers)
            val session = Regex("name=\"session\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
            assertTrue(fetch(url.substringBefore("/mobile/") + "/mobile/deposit/pay?session=$session&amount=100.00", emptyMap()).contains("deposit-success"))
        } finally {
            host.server.state.update { data["payments"].obj()["cardsApproved"] = false }
        }
        val success = Uri.parse(url.substringBefore("/mobile/") + "/mobile/deposit-success")
        host.activity.runOnUiThread { web.webViewClient.shouldOverrideUrlLoading(web, request(success)) }
        host.settle { host.activity.navController.currentDestination?.id == R.id.lobbyFragment }
        assertEquals(R.id.lobbyFragment, host.activity.navController.currentDestination?.id)
        assertEquals(350.0, player.balance("cash"), 0.001)
    }

    @Test
    fun job42_payPalDepositPaysOnlyWhenTheCheckoutCompletes() {
        val player = host.launchAsNewPlayer()
        openDeposit()
        host.tapDescribed("Paypal")
        host.settle { player["paypalOrders"].list().isNotEmpty() }
        // No PayPal sheet here: unpaid, the order is left and the cash stays.
        assertEquals("Created", player["paypalOrders"].list().single().obj()["status"])
        assertEquals(250.0, player.balance("cash"), 0.001)

        val checkout = (depositModel().member("payPalDepositHelper").member("payPalClient") as PayPalClient).payPalClient
        checkout.completeNextCheckoutWith(PayPalNativeCheckoutResult(null, "payer-1"))
        host.tapDescribed("Paypal")
        host.settle { player.balance("cash") > 250.0 }
        assertEquals("Captured", player["paypalOrders"].list().last().obj()["status"])
        assertEquals(350.0, player.balance("cash"), 0.001)
    }

    @Test
    fun job47_fantasyWinningsMoveIntoTheWallet() {
        val player = host.launchAsNewPlayer()
        openDeposit()
        host.settle { "Deposit transfer winnings: $15" in host.texts() }
        host.click("Deposit transfer winnings: $15")
        host.settle { player["fantasy"].obj()["winnings"] == 0.0 }
        assertEquals(0.0, player["fantasy"].obj()["winnings"])
        assertEquals(45.0, player.balance("winnings"), 0.001)
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun fetch(url: String, headers: Map<String, String>): String =
        (URL(url).openConnection() as HttpURLConnection).run { headers.forEach(::setRequestProperty); inputStream.bufferedReader().readText() }

    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

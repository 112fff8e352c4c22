/*
 * Drives the deposit screens end to end under Robolectric. Each test signs in a fresh copy of the
 * seeded player with launchAsNewPlayer and opens the deposit destination by deep link. It then
 * acts through host clicks, view-model calls or the activity's hosted views, and reads the
 * player's map in the test server state to check balances and records. Money checks rest on the
 * copy's starting cash of 250 and withdrawable total of $280, so a 100 deposit must end at 350.
 * The private helpers at the end walk the View tree for the web page and bank buttons, fetch the
 * card page over HTTP, and hand the bank activity's result back to the host activity.
 */
package com.garvevel.sportsbook.payment

import com.garvevel.sportsbook.HostTest
import android.app.Activity
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.deviceAt
import com.garvevel.sportsbook.screens.payment.GarvevioRedirectActivity
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel
import com.garvevel.sportsbook.screens.payment.deposit.GarvevioActivity
import com.garvevel.sportsbook.screens.payment.deposit.PayPalClient
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import net.garvevio.android.sdk.views.GarvevioView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Deposits from a signed-in start; every player is the test's own, so balances compare exactly. */
@RunWith(RobolectricTestRunner::class)
class DepositJobsTest : HostTest() {

    /**
     * Waits, through host.open's settle, until both the withdrawable total and the saved bank
     * method are among the screen's texts, so the clicks that follow find their nodes.
     */
    private fun openDeposit() = host.open("sportsbook://deposit") { "$280" in host.texts() && "Demo Bank *6789" in host.texts() }
    /**
     * The deposit view model is scoped to the deposit navigation graph's back-stack entry, not to
     * a fragment. ViewModelProvider therefore hands back the same instance the screen uses while
     * that graph is on the stack.
     */
    private fun depositModel() = viewModelOf<DepositViewModel>(host.activity.navController.getBackStackEntry(R.id.deposit_nav_graph))

    @Test
    fun accountDepositShowsSavedMethodsAmountsAndTheChosenAmount() {
        host.launchAsNewPlayer()
        host.open("sportsbook://account") { "Deposit" in host.texts() }
        // Goes in through the account screen rather than the deep link, so the destination check
        // below also proves that the Deposit button reaches the deposit fragment.
        host.click("Deposit")
        host.settle { "Demo Bank *6789" in host.texts() }
        assertEquals(R.id.depositFragment, host.activity.navController.currentDestination?.id)
        // Preset amounts, both methods and the withdrawable total must all be drawn at the same
        // time.
        assertTrue(host.texts().containsAll(listOf("$50", "$100", "$250", "Garvevio deposit", "Demo Bank *6789", "Balance card withdrawable", "$280")))
        host.click("Demo Bank *6789")
        host.click("$250")
        // Picking the bank method and then the 250 preset relabels the fab; waiting on that text
        // shows the choice reached the screen state.
        host.settle { "Deposit fab: 250" in host.texts() }
        assertTrue("Deposit fab: 250" in host.texts())
    }

    @Test
    fun depositAmountsMustLieWithinTheSettingsLimits() {
        host.launchAsNewPlayer()
        openDeposit()
        val model = depositModel()
        // Sets the amount straight on the model and waits until the state echoes it, so the error
        // read next belongs to this amount and not to the one before.
        fun errorFor(amount: String): String? {
            model.setAmount(amount)
            host.settle(2000) { model.amountState.value.amount == amount }
            return model.amountState.value.amountErrorMessage
        }
        // 9.99 lies below the minimum, and text that is no number gets the same message, as the
        // check with abc shows.
        val belowMinimum = errorFor("9.99")!!
        assertTrue(belowMinimum in host.texts())
        assertEquals(belowMinimum, errorFor("abc"))
        // 10 and 75000 both pass, so both bounds are inclusive; one cent above the top, 75000.01,
        // fails with a message that differs from the minimum's.
        assertNull(errorFor("10"))
        assertNull(errorFor("75000"))
        assertNotEquals(belowMinimum, errorFor("75000.01")!!)
    }

    @Test
    fun cardDepositRunsInTheHostedPageUntilItsSuccessAddress() {
        val player = host.launchAsNewPlayer()
        openDeposit()
        host.click("Paysafe method pin voucher")
        host.settle { host.activity.navController.currentDestination?.id == R.id.depositPaysafeFragment }
        // The hosted card screen is a WebView, found by walking the window's views; its last
        // loaded URL and extra headers show what the app asked the page for.
        val web = webView(host.activity.window.decorView)!!
        val url = shadowOf(web).lastLoadedUrl
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        // Nothing was chosen before the tap, and the URL carries amount 100.
        assertTrue(url, url.endsWith("/mobile/deposit?amount=100"))
        // The page is signed in by the session's access token sent in the delegated-auth header.
        assertEquals(host.activity.session.getAccessToken(), headers["ud-sb-delegated-auth-token"])
        // The page itself: the stand-in declines cards unless the test approves them.
        host.server.state.update { data["payments"].obj()["cardsApproved"] = true }
        // The approval flag is reset in finally, so a failing fetch cannot leave cards approved in
        // the shared server state.
        try {
            val page = fetch(url, headers)
            // The first fetch returns the form. Its hidden session value is pulled out by regex
            // and sent back with the pay request, whose reply must name the success page.
            val session = Regex("name=\"session\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
            assertTrue(fetch(url.substringBefore("/mobile/") + "/mobile/deposit/pay?session=$session&amount=100.00", emptyMap()).contains("deposit-success"))
        } finally {
            host.server.state.update { data["payments"].obj()["cardsApproved"] = false }
        }
        // Instead of letting the WebView follow the redirect, the test hands the success address
        // to the client's shouldOverrideUrlLoading on the UI thread, where the app leaves the
        // page.
        val success = Uri.parse(url.substringBefore("/mobile/") + "/mobile/deposit-success")
        host.activity.runOnUiThread { web.webViewClient.shouldOverrideUrlLoading(web, request(success)) }
        // Success returns to the lobby with the deposit credited: 250 + 100 = 350.
        host.settle { host.activity.navController.currentDestination?.id == R.id.lobbyFragment }
        assertEquals(R.id.lobbyFragment, host.activity.navController.currentDestination?.id)
        assertEquals(350.0, player.balance("cash"), 0.001)
    }

    @Test
    fun payPalDepositPaysOnlyWhenTheCheckoutCompletes() {
        // Gives the device a position and waits for the location check so the deposit may go
        // ahead; the refusal test further down sets none.
        deviceAt(35.78, -78.64)
        val player = host.launchAsNewPlayer()
        host.awaitLocationCheck()
        openDeposit()
        host.tapDescribed("Paypal")
        // Recording the order needs only the tap, not a finished checkout.
        host.settle { player["paypalOrders"].list().isNotEmpty() }
        // No PayPal sheet here: unpaid, the order is left and the cash stays.
        assertEquals("Created", player["paypalOrders"].list().single().obj()["status"])
        assertEquals(250.0, player.balance("cash"), 0.001)

        // Reaches through two private fields of the view model to the checkout client, the only
        // handle the test has for scripting its next result.
        val checkout = (depositModel().member("payPalDepositHelper").member("payPalClient") as PayPalClient).payPalClient
        // The next checkout is scripted to complete with payer-1, so the second tap ends with the
        // newest order Captured and cash at 250 + 100 = 350.
        checkout.completeNextCheckoutWith(PayPalNativeCheckoutResult(null, "payer-1"))
        host.tapDescribed("Paypal")
        host.settle { player.balance("cash") > 250.0 }
        assertEquals("Captured", player["paypalOrders"].list().last().obj()["status"])
        assertEquals(350.0, player.balance("cash"), 0.001)
    }

    @Test
    fun aPayPalDepositWithoutAValidAmountIsRefusedAsTheOtherMethodsRefuseIt() {
        val player = host.launchAsNewPlayer()
        openDeposit()
        // Clears the toast record, runs the tap, waits for a toast and returns its text, or null
        // if none came.
        fun toastAfter(tap: () -> Unit): String? {
            ShadowToast.reset()
            tap()
            host.settle { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        // An empty field and 9, below the 10 minimum shown by the limits test, must both be
        // refused.
        for (amount in listOf("", "9")) {
            host.fill(amount)
            host.settle(2000) { depositModel().amountState.value.amount == amount }
            // The bank deposit's refusal is the reference; the PayPal tap must show the very same
            // text.
            val refusal = toastAfter { host.click("Garvevio deposit") }
            assertTrue(amount, refusal != null)
            assertEquals(amount, refusal, toastAfter { host.tapDescribed("Paypal") })
        }
        // Neither refused tap may create a PayPal order.
        assertTrue(player["paypalOrders"].list().isEmpty())
    }

    @Test
    fun fantasyWinningsMoveIntoTheWallet() {
        val player = host.launchAsNewPlayer()
        openDeposit()
        // The transfer button carries the fantasy winnings, 15, in its label.
        host.settle { "Deposit transfer winnings: $15" in host.texts() }
        host.click("Deposit transfer winnings: $15")
        host.settle { player["fantasy"].obj()["winnings"] == 0.0 }
        assertEquals(0.0, player["fantasy"].obj()["winnings"])
        // The 15 is moved, not copied: fantasy winnings drop to 0 and wallet winnings end at 45.
        assertEquals(45.0, player.balance("winnings"), 0.001)
    }

    @Test
    fun aNewBankAccountPaysOnlyOnceTheBankLinksIt() {
        deviceAt(35.78, -78.64)
        val player = host.launchAsNewPlayer()
        host.awaitLocationCheck()
        openDeposit()
        // A new bank method opens the bank fragment, whose widget holds a Continue to bank button,
        // instead of paying at once.
        host.click("Garvevio deposit")
        host.settle { button(host.activity.window.decorView, "Continue to bank") != null }
        assertEquals(R.id.depositBankFragment, destination())
        // The stand-in bank links nothing unless the test approves the sign-in
        assertEquals(Activity.RESULT_CANCELED, atTheBank(approve = false))
        // Nothing linked means nothing paid, so cash stays at 250.
        assertEquals(250.0, player.balance("cash"), 0.001)
        // Approving the same flow links the account, appended as the last payment method, and pays
        // 100.
        assertEquals(Activity.RESULT_OK, atTheBank(approve = true))
        host.settle { player.balance("cash") > 250.0 }
        assertEquals(350.0, player.balance("cash"), 0.001)
        assertEquals("Linked bank", player["paymentMethods"].list().last().obj()["bankAccount"].obj()["bankName"])
        assertEquals("Deposit succses", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredBankSessionIsRenewedAtTheBankThenTheDepositGoesThrough() {
        deviceAt(35.78, -78.64)
        // Marks the seeded first payment method expired before launch, so a deposit with it takes
        // the expired-session path.
        val player = host.launchAsNewPlayer { this["paymentMethods"].list()[0].obj()["sessionExpired"] = true }
        host.awaitLocationCheck()
        openDeposit()
        host.click("Demo Bank *6789")
        host.click("Deposit fab: 100")
        // The expiry shows a sheet whose Ok makes the app start the bank activity for a result,
        // which the next settle waits for.
        host.settle { "Auth session expired" in host.dialogTexts() }
        host.clickInSheet("Ok")
        host.settle { shadowOf(host.activity).peekNextStartedActivityForResult() != null }
        // fromWidget is false because the app itself started the bank activity, so there is no
        // button to press first.
        assertEquals(Activity.RESULT_OK, atTheBank(approve = true, fromWidget = false))
        host.settle { player.balance("cash") > 250.0 }
        assertEquals(350.0, player.balance("cash"), 0.001)
        // Renewing at the bank clears the expiry flag on the saved method.
        assertEquals(false, player["paymentMethods"].list()[0].obj()["sessionExpired"])
        // A bank's page comes back into the app through the redirect activity, which brings the bank activity to the top
        val redirect = Robolectric.buildActivity(GarvevioRedirectActivity::class.java).setup().get()
        // Built with no intent of its own, the redirect activity starts the bank activity next and
        // is already finishing.
        assertEquals(GarvevioActivity::class.java.name, shadowOf(redirect).nextStartedActivity.component?.className)
        assertTrue(redirect.isFinishing)
    }

    @Test
    fun aPendingWithdrawalIsCancelledFromTheDepositScreen() {
        // Starts with a pending withdrawal of 40 already taken from cash, leaving 210.
        val player = host.launchAsNewPlayer { pendingPayPalWithdrawal() }
        host.open("sportsbook://deposit") { "Transaction display pending" in host.texts() }
        host.click("Transaction display pending")
        host.click("Cancel deposits")
        host.settle { "Yes cancel" in host.dialogTexts() }
        // The confirmation must name the pending withdrawal and end with PayPal; the text between
        // is not fixed here.
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().any { it.startsWith("Cancel pending withdrawal: ") && it.endsWith(", PayPal") })
        host.clickInSheet("Yes cancel")
        host.settle { "Transaction display pending" !in host.texts() }
        assertEquals("Cancelled", player["withdrawals"].list().single().obj()["status"])
        // Cancelling gives the 40 back: 210 + 40 = 250.
        assertEquals(250.0, player.balance("cash"), 0.001)
        assertFalse("Transaction display pending" in host.texts())
    }

    @Test
    fun aPendingWithdrawalsIdIsCopiedOnTheDepositAndBankScreens() {
        deviceAt(35.78, -78.64)
        host.launchAsNewPlayer { pendingPayPalWithdrawal() }
        host.awaitLocationCheck()
        val clipboard = host.activity.getSystemService(ClipboardManager::class.java)!!
        fun copied() = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        host.open("sportsbook://deposit") { "Transaction display pending" in host.texts() }
        host.click("Transaction display pending")
        host.click("Submit full withdrawal")
        // The pending row's id, w-own, is what lands on the clipboard.
        assertEquals("w-own", copied())
        assertEquals(R.id.depositFragment, destination())
        // Clearing the clip makes the second check prove that the bank screen copies on its own.
        clipboard.clearPrimaryClip()
        host.click("Garvevio deposit")
        host.settle { destination() == R.id.depositBankFragment }
        host.settle(2000)
        // The bank screen's content is long, so every scrollable node is scrolled down by 5000 to
        // bring the pending row into composition.
        host.windowNodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 5000f) }
        host.settle { "Transaction display pending" in host.texts() }
        host.click("Transaction display pending")
        host.click("Submit full withdrawal")
        assertEquals("w-own", copied())
        host.settle { ShadowToast.getTextOfLatestToast() == "Copied" }
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun afterLeavingTheServedRegionADepositAsksAboutTheLocationFirst() {
        deviceAt(35.78, -78.64)
        val player = host.launchAsNewPlayer()
        host.awaitLocationCheck()
        // The player travels on: a new network address makes the app check again, now outside every served region
        deviceAt(51.5, -0.12)
        // Reporting a new IP address starts the re-check, and the settle waits until the
        // compliance token is marked not compliant.
        host.activity.onMyIpSuccess("10.0.0.9")
        host.settle(10000) { host.activity.locationViewModel.state.value.complianceToken?.isCompliant == false }
        openDeposit()
        host.click("Demo Bank *6789")
        host.click("Deposit fab: 100")
        // A deposit now opens the location sheet, which names the amount, instead of paying.
        host.settle { destination() == R.id.locationRequiredBottomSheetFragment && "Payment deposit chicane location enabled: 100" in host.dialogTexts() }
        assertTrue(host.dialogTexts().toString(), host.dialogTexts().containsAll(listOf("Payment deposit chicane location", "Payment deposit chicane location enabled: 100")))
        // Cancelling returns to the deposit fragment and pays nothing.
        host.clickInSheet("Common cancel")
        host.settle { destination() == R.id.depositFragment }
        assertEquals(250.0, player.balance("cash"), 0.001)
        host.click("Deposit fab: 100")
        host.settle { destination() == R.id.locationRequiredBottomSheetFragment && "Payment deposit chicane location enabled: 100" in host.dialogTexts() }
        // Choosing the sheet's enabled action goes ahead, and the 100 is credited.
        host.clickInSheet("Payment deposit chicane location enabled: 100")
        host.settle { player.balance("cash") > 250.0 }
        assertEquals(350.0, player.balance("cash"), 0.001)
    }

    @Test
    fun withoutALocationFixADepositIsRefused() {
        // This test sets no device position and does not wait for a location check before
        // depositing.
        val player = host.launchAsNewPlayer()
        openDeposit()
        host.click("Demo Bank *6789")
        host.click("Deposit fab: 100")
        host.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We could not get your location", ShadowToast.getTextOfLatestToast())
        assertEquals(250.0, player.balance("cash"), 0.001)
    }

    private fun destination() = host.activity.navController.currentDestination?.id

    /**
     * The player goes on to the bank (from the bank screen's widget, or as the app sends them after an expired session)
     * and leaves the bank's sign-in, approved or not; its result goes back to the app. Returns the result code.
     */
    private fun atTheBank(approve: Boolean, fromWidget: Boolean = true): Int {
        // Pressing the widget's button starts the bank activity for a result; with fromWidget
        // false the app has already started it.
        if (fromWidget) button(host.activity.window.decorView, "Continue to bank")!!.performClick()
        // Robolectric records the intent without launching it, so the bank activity is built here
        // from that same intent.
        val started = shadowOf(host.activity).nextStartedActivityForResult
        val bank = Robolectric.buildActivity(GarvevioActivity::class.java, started.intent).setup()
        val signIn = button(bank.get().window.decorView, "Sign in to bank")!!
        // The sign-in button's parent is the bank view; approve scripts it to accept the next
        // sign-in.
        if (approve) (signIn.parent as GarvevioView).approveNextSignIn()
        signIn.performClick()
        val result = shadowOf(bank.get()).resultCode
        // The bank's result code and data are delivered to the host as though the bank activity
        // had returned, and then the bank activity is torn down.
        shadowOf(host.activity).receiveResult(started.intent, result, shadowOf(bank.get()).resultIntent)
        bank.destroy()
        host.settle(2000)
        return result
    }

    /**
     * Depth-first search of the View tree for the first Button whose text matches exactly; null if
     * there is none.
     */
    private fun button(view: View, text: String): Button? = when (view) {
        is Button -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The same depth-first walk, returning the first WebView met.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A plain GET with the given headers that reads the whole body; an HTTP error status surfaces
     * as an exception from inputStream.
     */
    private fun fetch(url: String, headers: Map<String, String>): String =
        (URL(url).openConnection() as HttpURLConnection).run { headers.forEach(::setRequestProperty); inputStream.bufferedReader().readText() }

    /**
     * The client is handed only the URL, with fixed main-frame, redirect and GET flags and no
     * headers.
     */
    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

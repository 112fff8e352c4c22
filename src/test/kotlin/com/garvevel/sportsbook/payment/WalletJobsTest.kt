/*
 * Drives withdrawals, the balance card and transaction history end to end, with each test signing
 * in its own copy of the seeded player and checking the server's record of it. Withdrawals follow
 * account, Withdraw, a method and Continue through withdrawWith. The test then fills the form by
 * text-field index and submits, and reads the result from the player's withdrawals list and
 * balance. History tests seed rows built by transaction(), then steer the shared transactions view
 * model's filters or load its paging source directly. The seeded figures used throughout are cash
 * 250 and a withdrawable total of $280.
 */
package com.garvevel.sportsbook.payment

import com.garvevel.sportsbook.HostTest
import androidx.paging.PagingSource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.deviceAt
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.data.wallet.domain.worker.TransactionsHistoryWorkerImpl
import com.garvevel.sportsbook.screens.transactions.TransactionsPagingSource
import com.garvevel.sportsbook.screens.transactions.TransactionsViewModel
import com.garvevel.sportsbook.screens.transactions.model.DateRange
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalFragment
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalViewModel
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Withdrawals, the balance and transactions from a signed-in start, each with a player of its own. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : HostTest() {

    private fun destination() = host.activity.navController.currentDestination?.id

    /** Account -> Withdraw -> a method -> continue, as the player goes. */
    private fun withdrawWith(pick: () -> Unit) {
        // Each flow starts from the account tab, so it does not depend on where the previous step
        // left the app.
        host.open("sportsbook://account") { "Withdraw" in host.texts() }
        host.click("Withdraw")
        host.settle { "Withdrawal choose your method" in host.texts() }
        pick()
        // Continue carries the chosen method on, and the helper waits until the withdrawal form is
        // the destination.
        host.click("Common continue")
        host.settle { destination() == R.id.withdrawalFragment }
    }

    /**
     * Builds one seeded row dated daysAgo days back; its id joins type, age and amount, so rows
     * that differ in any of them get distinct ids.
     */
    private fun transaction(type: Long, amount: Double, daysAgo: Long) = linkedMapOf<String, Any?>(
        "id" to "t-$type-$daysAgo-$amount", "date" to Instant.now().minus(daysAgo, ChronoUnit.DAYS).toString(), "type" to type,
        "amount" to amount, "result" to 1L, "description" to "seeded", "balance" to 250.0,
    )

    @Test
    fun aWithdrawalMethodLeadsToItsForm() {
        host.launchAsNewPlayer()
        // The methods take a moment to appear, hence the settle before tapping the logo.
        withdrawWith { host.settle(3000); host.tapDescribed("PayPal logo") }
        assertEquals(R.id.withdrawalFragment, destination())
        assertTrue(host.texts().containsAll(listOf("Paypal", "Paypal email", "Submit")))
    }

    @Test
    fun aPayPalWithdrawalIsRecordedPendingAndConfirmed() {
        deviceAt(35.78, -78.64)
        val player = host.launchAsNewPlayer()
        host.awaitLocationCheck()
        withdrawWith { host.settle(3000); host.tapDescribed("PayPal logo") }
        host.enter(0, "dana@paypal.example")
        host.enter(1, "40")
        // The field checks the address as it loses focus
        viewModelOf<WithdrawalViewModel>(host.page<WithdrawalFragment>()!!).validateEmail("dana@paypal.example")
        host.settle(1000)
        host.click("Submit")
        host.settle { destination() == R.id.withdrawalSuccessBottomSheetDialog }
        assertEquals(R.id.withdrawalSuccessBottomSheetDialog, destination())
        val withdrawal = player["withdrawals"].list().single().obj()
        // The amount is stored as the text 40.0 even though 40 was typed.
        assertEquals(listOf("PayPal", "Pending", "40.0"), listOf(withdrawal["processor"], withdrawal["status"], withdrawal["amount"]))
        // The 40 comes out as all 30 of winnings plus 10 of cash: winnings 0, cash 250 - 10 = 240.
        assertEquals(0.0, player.balance("winnings"), 0.001)
        assertEquals(240.0, player.balance("cash"), 0.001)
    }

    @Test
    fun aWithdrawalWithoutALocationTokenIsRefused() {
        // No device position and no location check here, so the submit is refused with a toast and
        // nothing is recorded.
        val player = host.launchAsNewPlayer()
        withdrawWith { host.settle(3000); host.tapDescribed("PayPal logo") }
        host.enter(0, "dana@paypal.example")
        host.enter(1, "40")
        val model = viewModelOf<WithdrawalViewModel>(host.page<WithdrawalFragment>()!!)
        model.validateEmail("dana@paypal.example")
        host.settle(1000)
        host.click("Submit")
        host.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Location required", ShadowToast.getTextOfLatestToast())
        assertTrue(player["withdrawals"].list().isEmpty())
    }

    @Test
    fun withdrawalAmountsAndPayPalAddressesAreChecked() {
        host.launchAsNewPlayer()
        withdrawWith { host.settle(3000); host.tapDescribed("PayPal logo") }
        val model = viewModelOf<WithdrawalViewModel>(host.page<WithdrawalFragment>()!!)
        // Waits for the withdrawable total to load, since the amount check compares against it.
        host.settle { "$280" in host.texts() }
        // Each amount is read from screenState straight after setAmount, with no settle between.
        fun amount(value: String) = model.setAmount(value).let { model.screenState.value.amountState }
        // 280.01 is one cent over the $280 withdrawable and fails; 280.00 equals it and passes, so
        // the bound is inclusive.
        assertFalse(amount("280.01").valid)
        assertEquals("Withdraw amount must be smaller than withdrawable", model.screenState.value.amountState.errorMessage)
        assertTrue(amount("280.00").valid)
        assertEquals("Withdraw amount must be greater than zero", amount("0").errorMessage)
        // Without an at sign the address is invalid; with one it passes.
        model.validateEmail("dana.paypal.example")
        assertFalse(model.screenState.value.emailState.valid)
        model.validateEmail("dana@paypal.example")
        assertTrue(model.screenState.value.emailState.valid)
    }

    @Test
    fun aMissingTaxNumberStopsWithdrawalsButNotDeposits() {
        deviceAt(35.78, -78.64)
        // With the seeded constraint, Withdraw offers a link to the profile's tax form, while a
        // bank deposit still credits 100.
        val player = host.launchAsNewPlayer { this["profile"].obj()["constraints"].obj()["existing"] = arrayListOf<Any?>(7L) }
        host.awaitLocationCheck()
        host.open("sportsbook://account") { "Withdraw" in host.texts() }
        host.click("Withdraw")
        host.settle { "Go to profile" in host.texts() }
        host.click("Go to profile")
        host.settle { destination() == R.id.taxInfoFragment }
        assertEquals(R.id.taxInfoFragment, destination())
        host.open("sportsbook://deposit") { "Demo Bank *6789" in host.texts() }
        host.click("Demo Bank *6789")
        host.click("Deposit fab: 100")
        host.settle { player.balance("cash") > 250.0 }
        assertEquals(350.0, player.balance("cash"), 0.001)
    }

    @Test
    fun theMissingTaxAlertsButtonNamesTheTaxForm() {
        deviceAt(35.78, -78.64)
        host.launchAsNewPlayer { this["profile"].obj()["constraints"].obj()["existing"] = arrayListOf<Any?>(7L) }
        host.awaitLocationCheck()
        // The alert for the seeded constraint appears after sign-in with no action; its button
        // names the tax form and leads to it.
        host.settle { "Alert factory tax information missed" in host.texts() }
        assertTrue(host.texts().toString(), "Tax info" in host.texts())
        host.click("Tax info")
        host.settle { destination() == R.id.taxInfoFragment }
        assertEquals(R.id.taxInfoFragment, destination())
    }

    @Test
    fun theWithdrawEmailSheetResendsTheVerificationMail() {
        // An unverified email together with the seeded constraint sends Withdraw to the constraint
        // sheet.
        val player = host.launchAsNewPlayer { this["emailVerified"] = false; this["profile"].obj()["constraints"].obj()["existing"] = arrayListOf<Any?>(6L) }
        host.open("sportsbook://account") { "Withdraw" in host.texts() }
        host.click("Withdraw")
        host.settle { destination() == R.id.constraintErrorBottomSheetFragment && "Dialog bottom sheet alternative resend email" in host.dialogTexts() }
        host.clickInSheet("Dialog bottom sheet alternative resend email")
        host.settle { destination() == R.id.resendVerificationEmailDialog && player["verificationEmails"].list().isNotEmpty() }
        assertEquals(R.id.resendVerificationEmailDialog, destination())
        // One tap on resend records exactly one mail.
        assertEquals(1, player["verificationEmails"].list().size)
    }

    @Test
    fun aCheckWithdrawalGoesToTheProfileAddress() {
        deviceAt(35.78, -78.64)
        val player = host.launchAsNewPlayer()
        host.awaitLocationCheck()
        // The check method takes its email from the profile and is recorded with the Interchecks
        // processor.
        withdrawWith { host.click("Withdrawal method paper check ach") }
        host.settle { "Balance: $280" in host.texts() }
        assertTrue(host.texts().containsAll(listOf("Check ach", "Balance: $280")))
        assertEquals(player["email"], viewModelOf<WithdrawalViewModel>(host.page<WithdrawalFragment>()!!).screenState.value.emailState.value)
        host.enter(0, "100")
        host.click("Submit")
        host.settle { destination() == R.id.withdrawalSuccessBottomSheetDialog }
        val withdrawal = player["withdrawals"].list().single().obj()
        assertEquals(listOf("Interchecks", "Pending", "100.0"), listOf(withdrawal["processor"], withdrawal["status"], withdrawal["amount"]))
        // The 100 takes all 30 of winnings and 70 of cash: 250 - 70 = 180.
        assertEquals(180.0, player.balance("cash"), 0.001)
    }

    @Test
    fun doneOnTheWithdrawalSheetLeavesTheFormForAnotherOne() {
        deviceAt(35.78, -78.64)
        host.launchAsNewPlayer()
        host.awaitLocationCheck()
        withdrawWith { host.click("Withdrawal method paper check ach") }
        host.settle { "Balance: $280" in host.texts() }
        host.enter(0, "100")
        host.click("Submit")
        host.settle { destination() == R.id.withdrawalSuccessBottomSheetDialog }
        // Done closes the success sheet back onto the form, which still takes a new amount.
        host.clickInSheet("Done")
        host.settle { destination() == R.id.withdrawalFragment }
        host.enter(0, "20")
        host.settle(2000)
        assertEquals(R.id.withdrawalFragment, destination())
    }

    @Test
    fun theBalanceFollowsTheStreamAndExplainsItself() {
        val player = host.launchAsNewPlayer()
        host.open("sportsbook://account") { "$280" in host.texts() }
        // The change is made straight in the server state, so the screen must pick it up from the
        // stream. Winnings going from 30 to 80 lift the $280 withdrawable by 50 to $330.
        host.server.state.update { player["balance"].obj()["winnings"] = 80.0 }
        host.settle { "$330" in host.texts() }
        // The card shows $350 in all, $330 of it withdrawable, and the $20 between them.
        assertTrue(host.texts().containsAll(listOf("Balance card balance", "$350", "Balance card withdrawable", "$330", "$20")))
        host.tapDescribed("info")
        host.settle { destination() == R.id.balanceExplanationBottomSheetFragment }
        assertEquals(R.id.balanceExplanationBottomSheetFragment, destination())
    }

    @Test
    fun transactionsListTheLastMonthAndFilterByType() {
        host.launchAsNewPlayer {
            // Two rows fall inside the last 30 days and one is 60 days old, so the default range
            // shows only the first two.
            this["transactions"] = arrayListOf<Any?>(transaction(2, 100.0, 1), transaction(4, -40.0, 2), transaction(2, 77.0, 60))
        }
        host.open("sportsbook://account") { "Balance & history" in host.texts() }
        host.click("Balance & history")
        host.settle { "Filter" in host.texts() }
        // Scrolling the lazy list to row 3 composes the rows down that far, so their texts can be
        // read.
        host.scrollTo(3)
        host.settle { "+$100" in host.texts() }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("+$100", "-$40")))
        assertFalse("+$77" in host.texts())
        val model = viewModelOf<TransactionsViewModel>(host.activity.navController.getBackStackEntry(R.id.account_nav_graph))
        // Filtering on WITHDRAWAL leaves only the -$40 row.
        model.updateTypeFilters(listOf(TransactionType.WITHDRAWAL))
        host.settle { "+$100" !in host.texts() }
        host.scrollTo(3)
        assertEquals(listOf("-$40"), host.texts().filter { it.startsWith("+$") || it.startsWith("-$") })
        // A range of the player's own reaches past the last 30 days
        model.resetTypeFilters()
        // A 90-day range reaches the 60-day-old +$77, listed after the two newer rows.
        model.updateDateRangeFilter(TransactionsDateRange.Custom(Instant.now().minus(90, ChronoUnit.DAYS).toEpochMilli(), Instant.now().toEpochMilli()))
        host.settle { "+$77" in host.texts() }
        host.scrollTo(3)
        assertEquals(listOf("+$100", "-$40", "+$77"), host.texts().filter { it.startsWith("+$") || it.startsWith("-$") })
        // A range in a year's last week is labelled with its own year
        val day = { d: Int -> LocalDate.of(2026, 12, d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() }
        // The custom range late in a year must be labelled with that year on both ends.
        model.updateDateRangeFilter(TransactionsDateRange.Custom(day(28), day(30)))
        host.settle { "Dec 28, 2026 - Dec 30, 2026" in host.texts() }
        assertTrue(host.texts().toString(), "Dec 28, 2026 - Dec 30, 2026" in host.texts())
    }

    @Test
    fun aPendingWithdrawalIsCancelledFromTheHistory() {
        val player = host.launchAsNewPlayer { pendingPayPalWithdrawal() }
        host.open("sportsbook://account") { "Balance & history" in host.texts() }
        host.click("Balance & history")
        host.settle { "Filter" in host.texts() }
        // Scrolls far enough for the pending withdrawal's row to be composed.
        host.scrollTo(2)
        host.settle { "Transaction display pending" in host.texts() }
        host.click("Transaction display pending")
        host.click("Cancel deposits")
        // Cancelling from the history asks with its own confirmation text, not the deposit
        // screen's.
        host.settle { "I still want to cancel" in host.dialogTexts() }
        host.clickInSheet("I still want to cancel")
        host.settle { "Transaction display pending" !in host.texts() }
        assertEquals("Cancelled", player["withdrawals"].list().single().obj()["status"])
        assertEquals(250.0, player.balance("cash"), 0.001)
    }

    @Test
    fun transactionPagesFollowEachOtherUntilAShortPage() {
        // The 120 rows alternate between two types, 60 of each, so the DEPOSIT filter matches 60
        // of them.
        host.launchAsNewPlayer { this["transactions"] = (1..120L).mapTo(ArrayList<Any?>()) { transaction(if (it % 2 == 0L) 2 else 1, it.toDouble(), 0) } }
        host.open("sportsbook://account") { "Balance & history" in host.texts() }
        host.click("Balance & history")
        val model = viewModelOf<TransactionsViewModel>(host.activity.navController.getBackStackEntry(R.id.account_nav_graph))
        // Builds a paging source on the view model's own history worker, read by reflection, with
        // no date bounds.
        val source = TransactionsPagingSource(model.member("transactionsHistoryWorker") as TransactionsHistoryWorkerImpl, listOf(TransactionType.DEPOSIT), DateRange(null, null))
        // A refresh with a null key and a page size of 50 returns the first 50 rows and next key
        // 2.
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 50, false)) } as PagingSource.LoadResult.Page
        assertEquals(50, first.data.size)
        assertEquals(2, first.nextKey)
        val second = runBlocking { source.load(PagingSource.LoadParams.Append(2, 50, false)) } as PagingSource.LoadResult.Page
        // The second page holds the remaining 10; being shorter than 50, it ends paging with no
        // next key, and its previous key is 1.
        assertEquals(10, second.data.size)
        assertEquals(null, second.nextKey)
        assertEquals(1, second.prevKey)
        // Every row on both pages must be of the filtered type.
        assertTrue((first.data + second.data).all { it.type == TransactionType.DEPOSIT })
    }
}

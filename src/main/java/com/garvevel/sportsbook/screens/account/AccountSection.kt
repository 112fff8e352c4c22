/*
 * Defines the account menu entries, each pairing a `name` string, a composable `label` and a
 * `NavigateCommand` to run when chosen. Eight entries are singleton objects whose label reads a
 * string resource; six of them navigate by destination id, while `Settings` and
 * `SupportAndContact` use an internal deeplink and the customer support command.
 * `HelpAndSupportSection` is instead built at runtime from supplied text and a command.
 */
package com.garvevel.sportsbook.screens.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.NavigateCommand

// Labels are resolved from raw string resource ids.
sealed class AccountSection(val name: String, val label: @Composable () -> String, val command: NavigateCommand) {

    /**
     * `label` is a lambda, so the resource string is looked up only when it is invoked inside
     * composition, not when the object is created.
     */
    data object BalanceAndTransactionHistory : AccountSection(
        name = "BalanceAndTransactionHistory",
        label = { stringResource(R.string.account_balance_and_history) },
        command = NavigateCommand.ByResId(R.id.balanceSummaryFragment)
    )

    data object Deposit : AccountSection(
        name = "Deposit",
        label = { stringResource(R.string.account_deposit) },
        command = NavigateCommand.ByResId(R.id.depositFragment)
    )

    /**
     * The text serves as both `name` and label, so two help entries with equal text share a name;
     * data class equality compares `text` and `navCommand`.
     */
    data class HelpAndSupportSection(val text: String, val navCommand: NavigateCommand) : AccountSection(
        name = text,
        label = { text },
        command = navCommand
    )

    data object MyInfo : AccountSection(
        name = "MyInfo",
        label = { stringResource(R.string.account_my_info) },
        command = NavigateCommand.ByResId(R.id.account)
    )

    data object ReferFriend : AccountSection(
        name = "ReferFriend",
        label = { stringResource(R.string.account_refer_friend) },
        command = NavigateCommand.ByResId(R.id.referralInviteFlow)
    )

    /**
     * `Settings` navigates through an internal deeplink URI rather than a destination id.
     */
    data object Settings : AccountSection(
        name = "Settings",
        label = { stringResource(R.string.account_settings) },
        command = NavigateCommand.DeeplinkInternal("sportsbook://settings")
    )

    /**
     * Unlike the other entries, this `name` contains a slash and does not match the object's name.
     */
    data object SupportAndContact : AccountSection(
        name = "Support/Contact",
        label = { stringResource(R.string.account_support_contact) },
        command = NavigateCommand.CustomerSupport
    )

    data object TaxInformation : AccountSection(
        name = "TaxInformation",
        label = { stringResource(R.string.account_tax_information) },
        command = NavigateCommand.ByResId(R.id.taxInformationFragment)
    )

    data object Withdraw : AccountSection(
        name = "Withdraw",
        label = { stringResource(R.string.account_withdraw) },
        command = NavigateCommand.ByResId(R.id.fragmentWithdrawFlow)
    )
}

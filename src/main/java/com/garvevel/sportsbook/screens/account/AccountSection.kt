package com.garvevel.sportsbook.screens.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.NavigateCommand

// Labels are resolved from raw string resource ids.
sealed class AccountSection(val name: String, val label: @Composable () -> String, val command: NavigateCommand) {

    /**
     * Each label is a composable lambda, so the string is read only when it is called during
     * composition.
     */
    data object BalanceAndTransactionHistory : AccountSection(
        name = "BalanceAndTransactionHistory",
        label = { stringResource(2131951649) },
        command = NavigateCommand.ByResId(R.id.balanceSummaryFragment)
    )

    data object Deposit : AccountSection(
        name = "Deposit",
        label = { stringResource(2131951706) },
        command = NavigateCommand.ByResId(R.id.depositFragment)
    )

    /**
     * One instance per help text: name and label both come from text, so label needs no resource
     * lookup.
     */
    data class HelpAndSupportSection(val text: String, val navCommand: NavigateCommand) : AccountSection(
        name = text,
        label = { text },
        command = navCommand
    )

    data object MyInfo : AccountSection(
        name = "MyInfo",
        label = { stringResource(2131951799) },
        command = NavigateCommand.ByResId(R.id.account)
    )

    data object ReferFriend : AccountSection(
        name = "ReferFriend",
        label = { stringResource(2131951869) },
        command = NavigateCommand.ByResId(R.id.referralInviteFlow)
    )

    /**
     * This entry navigates by an internal deep link instead of a destination id.
     */
    data object Settings : AccountSection(
        name = "Settings",
        label = { stringResource(2131951913) },
        command = NavigateCommand.DeeplinkInternal("sportsbook://settings")
    )

    data object SupportAndContact : AccountSection(
        name = "Support/Contact",
        label = { stringResource(2131951935) },
        command = NavigateCommand.CustomerSupport
    )

    data object TaxInformation : AccountSection(
        name = "TaxInformation",
        label = { stringResource(2131951940) },
        command = NavigateCommand.ByResId(R.id.taxInformationFragment)
    )

    data object Withdraw : AccountSection(
        name = "Withdraw",
        label = { stringResource(2131952014) },
        command = NavigateCommand.ByResId(R.id.fragmentWithdrawFlow)
    )
}

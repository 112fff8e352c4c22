/*
 * Models the account menu's headings, each pairing a string-resource title with an ordered list of
 * sections. Three headings have fixed or flag-driven section lists, while the dynamic variant
 * takes its title and sections from the caller.
 */
package com.garvevel.sportsbook.screens.account

import androidx.annotation.StringRes
import com.garvevel.sportsbook.R

sealed class AccountHeading(
    @StringRes open val resId: Int,
    val sections: List<AccountSection>
) {
    data class AccountInformation(
        val showReferFriendSection: Boolean
    ) : AccountHeading(
        resId = R.string.meta_label_account_information,
        sections = buildList {
            add(AccountSection.MyInfo)
            add(AccountSection.TaxInformation)
            /**
             * ReferFriend is appended last. With the flag on, the list is MyInfo, TaxInformation,
             * ReferFriend; with it off, only the first two.
             */
            if (showReferFriendSection) {
                add(AccountSection.ReferFriend)
            }
        }
    )

    /**
     * As a data object this has a single shared instance, and its section order is fixed.
     */
    data object BalanceManagement : AccountHeading(
        resId = R.string.balance_management_title,
        sections = listOf(
            AccountSection.Deposit,
            AccountSection.Withdraw,
            AccountSection.BalanceAndTransactionHistory
        )
    )

    data object Preferences : AccountHeading(
        resId = R.string.meta_label_notifications,
        sections = listOf(
            AccountSection.Settings
        )
    )

    /**
     * resId is overridden so the data class includes it in equality and copy. It falls back to the
     * localization label when no title is passed.
     */
    data class DynamicAccountHeading(
        @StringRes override val resId: Int = R.string.meta_label_localization,
        val sectionList : List<AccountSection>
    ) : AccountHeading(
        resId = resId,
        sections = sectionList
    )
}

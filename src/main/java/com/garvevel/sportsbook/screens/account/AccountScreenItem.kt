/*
 * Models the rows of the account screen list: a header by string resource id, a section with
 * first/last position flags, or a keyed spacer.
 */
package com.garvevel.sportsbook.screens.account

sealed class AccountScreenItem {
    data class HeaderItem(val nameResId: Int) : AccountScreenItem()
    data class SectionItem(val section: AccountSection, val isFirst: Boolean, val isLast: Boolean) : AccountScreenItem()
    data class VerticalSpace(val verticalSpaceKey: String) : AccountScreenItem()
}

/*
 * Closed set of dialogs the account screen can show, both tied to signing out.
 */
package com.garvevel.sportsbook.screens.account.model

sealed interface AccountDialogState {
    data object SignOutConfirm : AccountDialogState

    data object SignOutNoInternet : AccountDialogState
}

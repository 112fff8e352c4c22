/*
 * Shows a confirmation dialog for changing the password, with its title, message and button labels
 * resolved from string resources. Confirm invokes onAccept.
 */
package com.garvevel.sportsbook.screens.accountinfo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.accountinfo.AccountInfoAction
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog

@Composable
internal fun ChangePasswordDialog(
    onAccept: AccountInfoAction,
    onDismiss: AccountInfoAction
) {
    val changePassword = stringResource(R.string.change_password)
    val popupDesc = stringResource(R.string.logout_desc)
    val confirm = stringResource(R.string.confirm)
    val cancel = stringResource(R.string.cancel)

    // Cancel and dismissing the dialog from outside both call onDismiss, so the caller treats
    // either one as a decline.
    UnderdogDialog(
        title = changePassword,
        message = popupDesc,
        primaryButtonText = confirm,
        onPrimaryClick = { onAccept() },
        tertiaryButtonText = cancel,
        onTertiaryClick = { onDismiss() },
        onDismiss = { onDismiss() }
    )
}

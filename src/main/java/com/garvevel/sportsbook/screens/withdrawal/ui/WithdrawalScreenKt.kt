/*
 * Shows a withdrawal form for one payout method and wires it to WithdrawalViewModel, whose
 * screenState flow is both written here and read back for rendering. On entering composition it
 * seeds the e-mail field. It then collects the balance, the form state and the constraint alert
 * with lifecycle awareness, and forwards profile constraints to the caller. A full-screen
 * constraint alert, when present, replaces the toolbar and form entirely. Otherwise the user edits
 * the e-mail and amount through view-model setters, and submission is enabled only when both
 * fields are valid. Success is reported back through onSuccess.
 */
package com.garvevel.sportsbook.screens.withdrawal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintFullScreenAlert
import com.garvevel.sportsbook.screens.payment.deposit.component.AmountCard
import com.garvevel.sportsbook.screens.withdrawal.WithdrawalViewModel
import com.garvevel.sportsbook.screens.withdrawal.component.EmailCard
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.screens.withdrawal.model.WithdrawalScreenState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The caller supplies navigation through toolbarManager, onSuccess and onLinkClick, and constraint
 * handling through onConstraintUpdate. The default model comes from viewModel(), so it is scoped
 * to the nearest ViewModelStoreOwner.
 */
@Composable
fun WithdrawalScreen(
    withdrawalMethod: WithdrawalMethod,
    modifier: Modifier,
    toolbarManager: ToolbarManager,
    model: WithdrawalViewModel = viewModel(),
    onSuccess: () -> Unit,
    onConstraintUpdate: (ProfileConstraint) -> Unit,
    onLinkClick : () -> Unit
) {
    // Runs once each time the screen enters composition and overwrites emailState. Any e-mail
    // typed earlier is therefore replaced on re-entry. Validity here only means non-empty: a blank
    // profile e-mail gives valid = false, which keeps Submit disabled.
    LaunchedEffect(Unit) {
        // Check/ACH withdrawals are prefilled with the profile e-mail
        val email = if (withdrawalMethod == WithdrawalMethod.CHECK_ACH) {
            // Reads the current profile snapshot only once, and a null profile or e-mail falls
            // back to an empty string. A profile that arrives later does not refill the field.
            model.playerProfileManager.profileFlow.value?.email.orEmpty()
        } else {
            ""
        }
        // update applies the copy atomically and keeps amountState, loading and showDialog
        // unchanged.
        model.screenState.update {
            it.copy(
                emailState = WithdrawalScreenState.FieldState(
                    value = email,
                    errorMessage = null,
                    valid = email.isNotEmpty()
                )
            )
        }
    }
    // Stays null until the balance flow emits, so AmountCard receives a null balance at first.
    val balanceState: BalanceDisplayState? by model.balanceState.collectAsStateWithLifecycle(initialValue = null)
    val screenState: WithdrawalScreenState by model.screenState.collectAsStateWithLifecycle()
    // A non-null value switches the whole layout below to the alert.
    val constraintAlertState: ConstraintAlertState.ConstraintFullScreenAlertState? by model.constraintAlert.collectAsStateWithLifecycle()
    val constraints = model.profileConstraints
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collection runs in this effect's scope and ends when the screen leaves composition. It pauses below
    // STARTED and resumes on restart. Null constraints are dropped, so only real values reach
    // onConstraintUpdate.
    LaunchedEffect(Unit) {
        launch {
            constraints
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { constraint ->
                    constraint?.let {
                        onConstraintUpdate(it)
                    }
                }
        }
    }
    // Success is signalled through screenState.showDialog. onSuccess is called once each time the
    // flag becomes set.
    LaunchedEffect(screenState.showDialog) {
        // The check is needed because the effect also runs when the key turns false. If the screen
        // re-enters composition while showDialog is still true, onSuccess fires again.
        if (screenState.showDialog) {
            onSuccess()
        }
    }

    // Background and vertical scroll apply to the alert and the form alike, since both are
    // children of this Column.
    Column(
        modifier = modifier
            .background(
                color = UnderdogTheme.colors.background,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The alert and the form are mutually exclusive. Dismissing the alert through the view
        // model, so that the state becomes null, brings the form back.
        constraintAlertState?.let {
            ConstraintFullScreenAlert(
                state = it,
                onExitClick = { model.dismissConstraintAlert(it) },
                onLinkClick = { model.onHyperlinkClick(it) })
        } ?: run {
            // PAYPAL and CHECK_ACH get their own titles, and every other method, NONE included,
            // uses the default title.
            UnderdogToolbar(
                modifier = Modifier.fillMaxWidth().statusBarsPadding(),
                title = stringResource(
                    id = when (withdrawalMethod) {
                        WithdrawalMethod.CHECK_ACH -> R.string.check_ach
                        WithdrawalMethod.PAYPAL -> R.string.paypal
                        else -> R.string.default_title
                    }
                ),
                showBackButton = true,
                toolbarManager = toolbarManager
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The field is editable only for PAYPAL. For CHECK_ACH it is disabled and shows
                // the profile e-mail seeded above.
                EmailCard(
                    emailState = screenState.emailState,
                    label = stringResource(id = if (withdrawalMethod == WithdrawalMethod.PAYPAL) R.string.paypal_email else R.string.email_address),
                    onEmailUpdated = model::setEmail,
                    onValidationRequested = model::validateEmail,
                    enabled = withdrawalMethod == WithdrawalMethod.PAYPAL
                )
                // The label shows the amount error text, or an empty string when there is no
                // error.
                AmountCard(
                    amount = screenState.amountState.value,
                    label = screenState.amountState.errorMessage.orEmpty(),
                    enabled = true,
                    onAmountChange = model::setAmount,
                    balance = balanceState?.amountStringWithdraw

                )
                // For example, PAYPAL with a valid e-mail but an invalid amount leaves the button
                // disabled, and NONE disables it regardless of the fields.
                UnderdogButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    type = UnderdogButtonType.PRIMARY,
                    label = stringResource(id = R.string.submit),
                    enabled = withdrawalMethod != WithdrawalMethod.NONE && screenState.emailState.valid && screenState.amountState.valid,
                    isLoading = screenState.loading,
                    onClick = { model.submitRequest(withdrawalMethod) }
                )
                SingleHyperlinkText(
                    text = stringResource(id = R.string.legal_disclaimer),
                    hyperlink = UnderdogHyperlinkText(
                        linkedText = stringResource(id = R.string.terms_of_service),
                        tag = stringResource(id = R.string.terms_of_service),
                        annotation = stringResource(id = R.string.terms_of_service),
                        onClick = remember(onLinkClick) { { onLinkClick() } }
                    ),
                    style = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.textSecondary)
                )

            }

        }

    }
}

/*
 * Renders the withdrawal-method picker from view model state: balance, method list and alert are
 * collected as lifecycle-aware Compose state, payment settings are fetched once on entering
 * composition, and constraints the model reports as cleared are forwarded to onContinue. While an
 * alert is present, only a full-screen constraint alert is shown and the function returns early.
 * Otherwise a scrolling column shows the toolbar, an optional balance card and then a spinner, an
 * error message or the method card with its Continue button and link. The shown state follows the
 * current UI state.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.presentation.alerts.showConstraintFullScreenAlert
import com.garvevel.sportsbook.screens.withdrawal.methods.WithdrawalMethodsViewModel
import com.garvevel.sportsbook.screens.withdrawal.methods.component.WithdrawalMethodsCard
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCard
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.indicator.ProgressIndicator
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.launch

@Composable
fun WithdrawalMethodsScreen(
    modifier: Modifier = Modifier,
    model: WithdrawalMethodsViewModel = viewModel(),
    toolbarManager: ToolbarManager,
    onMethodSelected: (WithdrawalMethod) -> Unit,
    onBack: () -> Unit,
    onContinue: (ProfileConstraint) -> Unit
) {
    // Starts as null, so the balance card is left out until the balance flow emits.
    val balanceState by
        model.balanceState.collectAsStateWithLifecycle(
            initialValue = null
        )
    // Loading is the initial value, so the spinner shows before uiStateFlow's first emission.
    val withdrawalMethodsState by
        model.uiStateFlow.collectAsStateWithLifecycle(
            initialValue = WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Loading
        )
    // No initial value is passed, which this collectAsStateWithLifecycle overload allows only for
    // a StateFlow; its current value is read straight away.
    val alert by model.alertState.collectAsStateWithLifecycle()


    // Declared as a suspend lambda so it can be passed directly to collect; null emissions are
    // dropped and only non-null constraints reach onContinue.
    val onClearedConstraint: suspend (ProfileConstraint?) -> Unit = { constraint ->
        constraint?.let(onContinue)
    }

    // Read during composition because CompositionLocals cannot be read from inside the
    // LaunchedEffect body.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Forwards cleared profile constraints only while the screen is at least STARTED.
    LaunchedEffect(Unit) {
        // This runs in the effect's own scope, so leaving composition cancels it.
        launch {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED and starts
            // collecting again when it returns to that state.
            model.clearedConstraints
                .flowWithLifecycle(
                    lifecycle = lifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED
                )
                .collect(onClearedConstraint)
        }
    }

    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchPaymentSettings()
    }

    // Dismissal and action selection both go to processAction with the same alert; dismissal
    // passes a null action.
    alert?.let { alert ->
        showConstraintFullScreenAlert(alert, { model.processAction(null, alert) },
            onAction = { action ->
                model.processAction(action = action, alert = alert)
            }
        )

        // This early return skips composing the rest of the screen, so the toolbar and content are
        // hidden while any alert is pending.
        return
    }

    Column(
        modifier =
            modifier
                .background(UnderdogTheme.colors.background)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's back button calls handleBackClicked on the model, not the onBack
        // parameter.
        UnderdogToolbar(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
            title =
                stringResource(R.string.withdrawal_title),
            showBackButton = true,
            onBack = model::handleBackClicked,
            toolbarManager = toolbarManager
        )

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .navigationBarsPadding(),
            verticalArrangement =
                Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The balance card appears only once a non-null balance is present; its explanation
            // action calls the model.
            balanceState?.let {
                UnderdogBalanceCard(
                    it,
                    model::openBalanceExplanation
                )
            }

            // Rebinding to a local val lets the Success branch smart-cast, which a delegated
            // property does not allow.
            when (val withdrawalMethodsState = withdrawalMethodsState) {
                WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Loading -> {
                    ProgressIndicator(
                        modifier =
                            Modifier
                                .size(64.dp)
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 32.dp)
                    )
                }

                is WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Error -> {
                    // Details carried by the Error state are not shown; a fixed message is
                    // displayed instead.
                    Text(
                        text = "Whoops, something went wrong",
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(32.dp),
                        color = UnderdogTheme.colors.text,
                        style = UnderdogTheme.typography.body
                    )
                }

                is WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Success -> {
                    // Taps update the selection in the view model; the new selection comes back
                    // through uiStateFlow and triggers recomposition with a new Success state.
                    WithdrawalMethodsCard(
                        Modifier,
                        withdrawalMethodsState,
                        onMethodSelected = model::updateWithdrawalMethod
                    )

                    // Enabled only when a method other than NONE is selected; on click the current
                    // selection is passed to onMethodSelected, which hands navigation to the
                    // caller.
                    UnderdogButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                        type = UnderdogButtonType.PRIMARY,
                        label =
                            stringResource(R.string.common_continue),
                        enabled =
                            withdrawalMethodsState.selectedWithdrawalMethod != WithdrawalMethod.NONE,
                        onClick = { onMethodSelected(withdrawalMethodsState.selectedWithdrawalMethod) }
                    )
                    // One string resource supplies the linked text, annotation and tag; tapping
                    // the link calls the onBack parameter.
                    SingleHyperlinkText(
                        text = stringResource(R.string.withdrawal_reset_deposit_methods),
                        style = UnderdogTheme.typography.caption.copy(color = UnderdogTheme.colors.text),
                        hyperlink =
                            UnderdogHyperlinkText(
                                linkedText =
                                    stringResource(R.string.withdrawal_learn_more_about_resetting_deposit_method),
                                annotation =
                                    stringResource(R.string.withdrawal_learn_more_about_resetting_deposit_method),
                                tag =
                                    stringResource(R.string.withdrawal_learn_more_about_resetting_deposit_method),
                                onClick = { onBack() }
                            )
                    )
                }
            }
        }
    }
}

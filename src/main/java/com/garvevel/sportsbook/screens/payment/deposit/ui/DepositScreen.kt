/*
 * Renders the deposit screen in Compose and connects it to DepositViewModel. DepositScreen
 * collects the amount and screen state, runs three lifecycle-bound collectors for Paysafe
 * navigation, profile constraints and one-off UI events, and launches GarvevioActivity, whose
 * result goes back to the view model together with the current states. The screen state's
 * dialogState picks a spinner, toast, constraint alert or session-expiry cancel, and the Error,
 * SessionExpired and Success branches hand the state straight back to the view model.
 * DepositScreenContent lays out balance, amount entry, saved methods, deposit types, pending
 * withdrawals and a wagering link, routing taps to view model methods or caller callbacks.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.payment.domain.model.SavedBankAccount
import com.garvevel.sportsbook.data.payment.domain.model.SavedCreditCard
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.presentation.alerts.showConstraintFullScreenAlert
import com.garvevel.sportsbook.screens.payment.deposit.DepositFragmentCallback
import com.garvevel.sportsbook.screens.payment.deposit.DepositUiEvent
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel
import com.garvevel.sportsbook.screens.payment.deposit.GarvevioActivity
import com.garvevel.sportsbook.screens.payment.deposit.component.AmountCard
import com.garvevel.sportsbook.screens.payment.deposit.component.AvailableDepositTypesSection
import com.garvevel.sportsbook.screens.payment.deposit.component.SavedPaymentMethodsSection
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositMethod
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCard
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.transactions.component.PendingTransactionsCard
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The toast is shown during composition itself, not inside an effect, so it appears each time this
 * function is composed; the Error branch below resets the dialog state right after calling it so
 * the next recomposition does not reach it again.
 */
@Composable
fun showToast(message: String) {
    val context = LocalContext.current
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * When enabled is false the button is removed with an exit animation rather than drawn disabled.
 * The same text that fills the label is handed back through onClick, so the caller receives
 * exactly the amount string the user saw.
 */
@Composable
fun DepositFloatingActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    onClick: (String) -> Unit
) {
    AnimatedVisibility(visible = enabled) {
        FloatingActionButton(
            onClick = { onClick(text) },
            modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
            shape = UnderdogTheme.shapes.button,
            backgroundColor = UnderdogTheme.colors.primary
        ) {
            // The amount string is passed as the format argument of the label resource.
            Text(text = stringResource(R.string.deposit_fab_label, text))
        }
    }
}

/**
 * The passed modifier only sizes the 200dp progress indicator; the surrounding Box always fills
 * the available space and centres it.
 */
@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = modifier.size(200.dp), color = UnderdogTheme.colors.accent
        )
    }
}

/**
 * The caller supplies navigation and alert callbacks, while most user actions go directly to the
 * view model. Note that onDismissAlert is called whenever a non-null profile constraint arrives,
 * and onAmountChange is wired to the pending transactions card rather than the amount field.
 */
@Composable
fun DepositScreen(
    modifier: Modifier = Modifier,
    toolbarManager: ToolbarManager,
    model: DepositViewModel,
    onAmountChange: (String) -> Unit,
    onTransactionClick: (String) -> Unit,
    onNavigateToPaysafe: DepositFragmentCallback,
    onMethodSelect: (PendingWithdrawal) -> Unit,
    onDismissAlert: (ProfileConstraint) -> Unit,
    onCancel: (String) -> Unit,
    onHelpClick: () -> Unit,
    onTransactionsTap: () -> Unit
) {
    // Both states start from default-constructed values, so the first frame draws with an empty
    // AmountState and DepositScreenState until the flows emit; collection pauses while the
    // lifecycle is below STARTED.
    val amountState by model.amountState.collectAsStateWithLifecycle(AmountState())
    val screenState by model.screenState.collectAsStateWithLifecycle(DepositScreenState())
    val lifecycleOwner = LocalLifecycleOwner.current

    // Collect in the lifecycle scope while the lifecycle is at least STARTED
    LaunchedEffect(Unit) {
        // Collection runs in the effect's scope, so leaving composition cancels it. It pauses
        // below STARTED and restarts when the owner is started again.
        launch {
            // Because the effect is keyed on Unit, the callback and lifecycle owner captured on
            // first composition are the ones used for as long as the effect runs; each emitted
            // paysafeArgs triggers one navigation call.
            model.navigateToPaysafe
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { paysafeArgs ->
                    onNavigateToPaysafe(paysafeArgs) // Navigate when the callback is triggered
                }
        }
    }

    LaunchedEffect(Unit) {
        launch {
            // Null emissions are ignored, so only an actual constraint reaches the caller's
            // handler.
            model.profileConstraint
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { alert ->
                    if (alert != null) {
                        onDismissAlert(alert)
                    }
                }
        }
    }

    // Read here so the event collector below can build the Intent for GarvevioActivity.
    val context = LocalContext.current

    // Create the launcher
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        model.onGarvevioResult(result, screenState, amountState)
    }

    // receiveAsFlow takes each channel element once, and unlike a consuming flow it lets
    // collection start again after flowWithLifecycle stops it below STARTED and resumes it later.
    LaunchedEffect(Unit) {
        launch {
            model.uiEvents.receiveAsFlow()
                .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is DepositUiEvent.SubmitEstablishData -> {
                            val intent = Intent(context, GarvevioActivity::class.java).apply {
                                // The cast requires the runtime type of establishData to implement
                                // Serializable, otherwise it throws ClassCastException before the
                                // activity is launched; the value is stored under the key
                                // establishData.
                                putExtra("establishData", event.establishData as java.io.Serializable)
                            }
                            // The result comes back to model.onGarvevioResult along with the screen
                            // and amount state.
                            launcher.launch(intent)
                        }

                        else -> Unit
                    }
                }
        }
    }

    // The button shows only when a deposit method is selected and no dialog state is active. With
    // no amount entered the label and the string passed to startDeposit are both "0".
    Scaffold(
        backgroundColor = UnderdogTheme.colors.background,
        floatingActionButtonPosition = FabPosition.End,
        floatingActionButton = {
            DepositFloatingActionButton(
                enabled =
                    screenState.selectedDepositMethodId != null &&
                        screenState.dialogState == null,
                text = amountState.amount ?: "0",
                onClick = { model.startDeposit(screenState, it) },
            )
        }
    ) { offset ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(UnderdogTheme.colors.background, RectangleShape)
                .padding(offset),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Several branches run side effects directly in composition and then hand the state
            // back to the view model, so the following recomposition sees a new dialogState
            // instead of repeating the action. Other values, including null, draw nothing extra.
            when (val dialogState = screenState.dialogState) {
                is DepositDialogState.Processing -> {
                    // The spinner is placed in the column ahead of the screen content while
                    // processing.
                    LoadingIndicator()
                }

                is DepositDialogState.Error -> {
                    // Toast first, then reset, so the message is shown once per error state.
                    showToast(dialogState.message)
                    model.resetDialogState()
                }

                is DepositDialogState.AlertConstraint -> {
                    // The alert stays up until its dismiss callback passes this same state object
                    // back to the view model.
                    showConstraintFullScreenAlert(
                        state = dialogState.constraintAlertState,
                        onDismiss = { model.dismissConstraintAlert(dialogState) }
                    )
                }

                is DepositDialogState.SessionExpired -> {
                    // The caller cancels the expired transaction by id before the view model is
                    // told the expiry was handled.
                    onCancel(dialogState.transactionId)
                    model.onSessionExpiredHandled()
                }

                is DepositDialogState.Success -> {
                    // Success only clears the dialog state; nothing else is shown from here.
                    model.resetDialogState()
                }

                else -> Unit
            }
            // The bank tile starts startBankDeposit on the view model, and the help text comes
            // from wageringEnabledAt, which may be null.
            DepositScreenContent(
                modifier = modifier,
                toolbarManager = toolbarManager,
                viewModel = model,
                amountState = amountState,
                screenState = screenState,
                onAmountChange = onAmountChange,
                onTransactionClick = onTransactionClick,
                onBankClick = { model.startBankDeposit() },
                onMethodSelect = onMethodSelect,
                onTransactionsTap = { onTransactionsTap() },
                helpText = screenState.wageringEnabledAt,
                onHelpClick = onHelpClick,
            )
        }
    }
}

/**
 * Stateless apart from the balance flow: everything else comes from the given states and
 * callbacks. The caller's modifier is applied to the outer column, the toolbar and the scrolling
 * column alike.
 */
@Composable
fun DepositScreenContent(
    modifier: Modifier,
    toolbarManager: ToolbarManager,
    viewModel: DepositViewModel,
    amountState: AmountState,
    screenState: DepositScreenState,
    onAmountChange: (String) -> Unit,
    onTransactionClick: (String) -> Unit,
    onBankClick: () -> Unit,
    onMethodSelect: (PendingWithdrawal) -> Unit,
    onTransactionsTap: () -> Unit,
    helpText: String?,
    onHelpClick: () -> Unit,
) {
    // Balance starts as null until the first emission, which keeps the balance card hidden.
    val balance by viewModel.balanceState.collectAsStateWithLifecycle(initialValue = null)

    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Custom toolbar at the top of the screen
        UnderdogToolbar(
            modifier = modifier
                .fillMaxWidth()
                .systemBarsPadding(),
            title = stringResource(R.string.deposit_title),
            showBackButton = true,
            onBack = { viewModel.navigateBack() },
            toolbarManager = toolbarManager,
        )

        // Only this inner column scrolls; the toolbar above stays fixed.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpace(16.dp)

            // The card and its spacer are added together, so no gap is left while the balance is
            // null.
            balance?.let {
                UnderdogBalanceCard(
                    balanceDisplayState = it,
                    openInfoSheet = viewModel::openBalanceExplanation,
                )
                VerticalSpace(16.dp)
            }

            // Typing and choosing a preset option both go to setAmount, the option through its
            // value. A null error message is shown as an empty label.
            AmountCard(
                amount = amountState.amount,
                label = amountState.amountErrorMessage.orEmpty(),
                enabled = true,
                onAmountChange = viewModel::setAmount,
                amountOptions = amountState.amountOptions,
                onAmountOptionSelected = { viewModel.setAmount(it.value) },
                wageringUnavailableMessage = helpText,
                onWageringUnavailableClick = onHelpClick,
            )

            VerticalSpace(16.dp)

            // The section, with its spacer, appears only when there is at least one saved bank
            // account or saved card.
            if (screenState.savedBankAccounts.isNotEmpty() || screenState.savedCreditCards.isNotEmpty()) {
                SavedPaymentMethodsSection(
                    depositTypesState = screenState.depositTypesState,
                    selectedAccountId = screenState.selectedDepositMethodId,
                    bankAccounts = screenState.savedBankAccounts,
                    creditCards = screenState.savedCreditCards,
                    // A saved account deposits through Garvevio and a saved card through Paysafe.
                    onAccountSelected = {
                        viewModel.selectDepositMethod(
                            if (it is SavedBankAccount) DepositMethod.Garvevio(it.paymentMethodId, hasToken = true)
                            else DepositMethod.Paysafe((it as SavedCreditCard).paymentMethodId)
                        )
                    }
                )
                VerticalSpace(16.dp)
            }

            // PayPal and the winnings transfer go straight to the view model, the Garvevio tile
            // uses the bank callback from DepositScreen, and the Paysafe tile passes the current
            // amount to onTransactionClick, or an empty string when no amount is set.
            AvailableDepositTypesSection(
                cardUi = screenState.cardUi,
                depositTypesState = screenState.depositTypesState,
                transferableWinningsState = screenState.transferableWinningsState,
                payPalAction = viewModel::startPayPalDeposit,
                onTransferClick = viewModel::startFantasyWinningsTransfer,
                garvevioAction = onBankClick,
                paysafeAction = { onTransactionClick(amountState.amount.orEmpty()) }
            )

            VerticalSpace(16.dp)

            PendingTransactionsCard(
                pendingWithdrawals = screenState.pendingWithdrawals.filterIsInstance<PendingWithdrawal>(),
                onCardClick = onAmountChange,
                onWithdrawalSelected = onMethodSelect,
            )

            // The same keyword resource serves as link text, annotation and tag, and tapping it
            // calls onTransactionsTap.
            val preText = stringResource(R.string.deposit_wagering_preorder_text)
            val linkedText = UnderdogHyperlinkText(
                linkedText = stringResource(R.string.deposit_wagering_keyword_1),
                annotation = stringResource(R.string.deposit_wagering_keyword_1),
                tag = stringResource(R.string.deposit_wagering_keyword_1),
                onClick = { onTransactionsTap() }
            )

            // The link is rendered inside preText in the secondary text colour.
            HyperlinkTexts(
                text = preText,
                style = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.textSecondary),
                links = listOf(linkedText),
            )

            // A 72dp trailing space ends the scrollable column after the link text.
            VerticalSpace(72.dp)
        }
    }
}

/*
 * Builds the bank deposit screen: a toolbar, then a list with an optional balance card, an
 * embedded bank widget, a pending withdrawals card and a hyperlink line. DepositBankScreen
 * collects the view model's screen state and acts on its dialog state: a spinner, a toast followed
 * by leaving the screen, a full-screen constraint alert, or clearing the dialog on success. It
 * also collects constraint alerts while the lifecycle is at least STARTED.
 * DepositBankScreenContent reads balance and establish data from the same view model and routes
 * the widget's callbacks back to it. The bank widget is an Android view hosted in Compose; it is
 * handed an activity-result launcher, so the result comes back through onResult together with the
 * entered amount.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintFullScreenAlert
import com.garvevel.sportsbook.screens.payment.deposit.DepositBankViewModel
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositBankScreenState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositDialogState
import com.garvevel.sportsbook.ui.component.card.UnderdogBalanceCard
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.transactions.component.PendingTransactionsCard
import kotlinx.coroutines.launch
import net.garvevio.android.sdk.views.GarvevioView

/**
 * Entry composable for the screen. amount is never read here; it is only passed down so the widget
 * result can be handled with it. onDismiss runs after an error toast. onConstraintAction runs only
 * for non-null alerts from constraintAlerts.
 */
@Composable
fun DepositBankScreen(
    modifier: Modifier,
    toolbarManager: ToolbarManager,
    viewModel: DepositBankViewModel,
    onSelectBank: (String) -> Unit,
    onRemoveBank: (PendingWithdrawal) -> Unit,
    amount: String,
    onDismiss: () -> Unit,
    onConstraintAction: (ProfileConstraint) -> Unit,
    onAddBank: () -> Unit,
) {
    // The initial value has an empty withdrawal list and a null dialog state, so the first frame
    // shows no dialog and no pending withdrawals until the view model emits.
    val state by viewModel.screenState().collectAsState(DepositBankScreenState(emptyList(), null))
    // remember is keyed on onConstraintAction, so the wrapper is rebuilt when the callback
    // changes. It drops null emissions, so onConstraintAction only ever sees a real constraint.
    val onConstraint = remember<suspend (ProfileConstraint?) -> Unit>(onConstraintAction) {
        { constraint ->
            if (constraint != null) onConstraintAction(constraint)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so this runs once per composition entry and keeps the onConstraint from the
    // first composition. The collector lives in the effect's scope, so leaving composition cancels
    // it.
    LaunchedEffect(Unit) {
        launch {
            viewModel.constraintAlerts
                .flowWithLifecycle(
                    lifecycleOwner.lifecycle,
                    minActiveState = Lifecycle.State.STARTED,
                )
                .collect { onConstraint(it) }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(UnderdogTheme.colors.background, RectangleShape)
    ) {
        val dialogState = state.dialogState
        // The spinner is a Column child placed before the content, not an overlay drawn on top of
        // it.
        if (dialogState is DepositDialogState.Processing) LoadingIndicator()
        // This branch runs in an effect keyed on the error state, so each error shows one toast.
        // hideDialog runs before onDismiss so the error state is cleared before the
        // screen is left.
        if (dialogState is DepositDialogState.Error) {
            val context = LocalContext.current
            LaunchedEffect(dialogState) {
                Toast.makeText(context, dialogState.message, Toast.LENGTH_SHORT).show()
                viewModel.hideDialog()
                onDismiss()
            }
        }
        if (dialogState is DepositDialogState.AlertConstraint) {
            // Dismissing the alert clears the dialog state in the view model, which removes this
            // branch on the next state emission.
            ConstraintFullScreenAlert(
                dialogState.constraintAlertState,
                { viewModel.hideDialog() },
            )
        }
        if (dialogState is DepositDialogState.Success) viewModel.hideDialog()

        DepositBankScreenContent(
            modifier = modifier,
            manager = toolbarManager,
            viewModel = viewModel,
            amount = amount,
            banks = state.pendingWithdrawals,
            onSelectBank = onSelectBank,
            onRemoveBank = onRemoveBank,
            onAddBank = onAddBank,
        )
    }
}

/**
 * banks is typed as List<Any>. Only its PendingWithdrawal entries reach the pending card; every
 * other element is ignored.
 */
@Composable
fun DepositBankScreenContent(
    modifier: Modifier,
    manager: ToolbarManager,
    viewModel: DepositBankViewModel,
    amount: String,
    banks: List<Any>,
    onSelectBank: (String) -> Unit,
    onRemoveBank: (PendingWithdrawal) -> Unit,
    onAddBank: () -> Unit,
) {
    // Balance is null until the view model's flow emits. While it is null, the balance card item
    // is left out of the list entirely.
    val balanceState by viewModel.balanceState.collectAsStateWithLifecycle(null)
    UnderdogToolbar(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding(),
        toolbarManager = manager,
        title = stringResource(R.string.garvevio_fund_with_bank),
        showBackButton = true,
    )
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        balanceState?.let { balance ->
            item {
                UnderdogBalanceCard(
                    balanceDisplayState = balance,
                    openInfoSheet = viewModel::openBalanceExplanation,
                )
            }
        }
        item {
            // The state is collected inside the item, so the widget first gets a null map and
            // updates once establish data arrives.
            val establishData = viewModel.garvevioEstablishResult.collectAsState(initial = null).value
            GarvevioBankWidgetCard(
                establishData = establishData,
                onRequest = viewModel::logGarvevioRequest,
                onResponse = viewModel::logGarvevioResponse,
                onResult = { result -> viewModel.handleGarvevioResult(result, amount) },
            )
        }
        item {
            PendingTransactionsCard(
                pendingWithdrawals = banks.filterIsInstance<PendingWithdrawal>(),
                onCardClick = onSelectBank,
                onWithdrawalSelected = onRemoveBank,
            )
        }
        item {
            val text = stringResource(R.string.garvevio_how_bank_deposit_affect_credit_score)
            val style = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.textSecondary)
            // The three link parts are read from the same string resource. Clicking the link runs
            // onAddBank whatever those parts contain.
            val linkUrl = stringResource(R.string.empty_title)
            val linkText = stringResource(R.string.empty_title)
            val linkExtra = stringResource(R.string.empty_title)
            SingleHyperlinkText(
                text = text,
                style = style,
                hyperlink = UnderdogHyperlinkText(
                    linkedText = linkText,
                    annotation = linkUrl,
                    tag = linkExtra
                ) {
                    onAddBank()
                },
            )
        }
    }
}

/**
 * Full-screen centered spinner. The modifier parameter applies to the indicator, not the Box, so
 * the Box always fills the maximum size it is given. With the defaults, this draws a 200dp ring
 * with a 10dp rounded stroke.
 */
@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
) {
    CircularProgressIndicator(
        modifier = modifier.size(200.dp),
        color = UnderdogTheme.colors.accent,
        strokeWidth = 10.dp,
        strokeCap = StrokeCap.Round,
    )
}

/**
 * Hosts the bank widget view inside a display card. establishData and the request and response
 * callbacks go straight to the view. Activities the view starts through the launcher report back
 * through onResult. The widget area is fixed at 460dp high, with 16dp of padding.
 */
@Composable
fun GarvevioBankWidgetCard(
    establishData: Map<String, Any?>?,
    onRequest: (Map<String, Any?>) -> Unit,
    onResponse: (Map<String, Any?>) -> Unit,
    onResult: (ActivityResult) -> Unit,
) {
    // The launcher is remembered across recompositions and registered with the activity result
    // registry. Each result it receives is forwarded unchanged to onResult.
    val intentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onResult(result)
    }
    // AndroidView creates the GarvevioView once, in factory. update runs again whenever
    // establishData or a callback changes, calling showBankWidget each time.
    UnderdogDisplayCard(
        content = {
            AndroidView(
                factory = { context -> GarvevioView(context) },
                modifier = Modifier
                    .height(460.dp)
                    .padding(16.dp),
                update = { garvevioView ->
                    garvevioView.showBankWidget(
                        establishData = establishData,
                        onBankSelectedRequest = onRequest,
                        onBankSelectedResponse = onResponse,
                        launcher = intentLauncher,
                    )
                },
            )
        }
    )
}

/*
 * Builds the payment methods screen from the view model's loading flag, item list and dialog
 * state, each collected with lifecycle awareness. A fixed header with icon, title and back button
 * sits above a lazy list. The list holds a title row, then three shimmer placeholders while
 * loading, or one card per method once loaded. Card clicks go to the view model as delete
 * requests. Failure dialogs are dismissed through the view model. Their close button calls the
 * caller's `onRetry`, which is also the title row's link action.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.PaymentMethod
import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodsDialogState
import com.garvevel.sportsbook.ui.component.button.UnderdogBackButton
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Dialog shown when deleting a payment method failed.
 */
@Composable
fun showDeleteFailedDialog(
    paymentMethod: PaymentMethod,
    viewModel: PaymentMethodsViewModel,
    onRetry: () -> Unit,
) {
    // OK and outside dismissal both clear the dialog through the view model, while the close
    // button only calls `onRetry` and leaves dialog state alone. The message is formatted with the
    // failed method's number.
    UnderdogDialog(
        title = stringResource(R.string.payment_methods_delete_failed_title),
        message = stringResource(R.string.payment_methods_delete_failed_message, paymentMethod.number),
        primaryButtonText = stringResource(R.string.ok),
        onPrimaryClick = { viewModel.dismissDialog() },
        showCloseButton = true,
        onClose = onRetry,
        onDismiss = { viewModel.dismissDialog() },
    )
}

/**
 * Dialog shown when the payment methods could not be fetched.
 */
@Composable
fun showFetchFailedDialog(
    viewModel: PaymentMethodsViewModel,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // OK and outside dismissal both clear the dialog and then call `onBack`, so a failed fetch
    // leaves the screen unless the user taps close, which calls `onRetry`.
    UnderdogDialog(
        title = stringResource(R.string.payment_methods_fetch_failed_title),
        message = stringResource(R.string.payment_methods_fetch_failed_message),
        primaryButtonText = stringResource(R.string.ok),
        onPrimaryClick = {
            viewModel.dismissDialog()
            onBack()
        },
        showCloseButton = true,
        onClose = onRetry,
        onDismiss = {
            viewModel.dismissDialog()
            onBack()
        },
    )
}

/**
 * Screen showing the payment methods screen.
 *
 * @param modifier The modifier to be applied to the screen.
 * @param model The view model for the payment methods screen.
 * @param onBack The callback for when the back button is tapped.
 * @param onRetry The callback passed to the dialogs and the list title.
 */
@Composable
fun PaymentMethodsScreen(
    modifier: Modifier = Modifier,
    model: PaymentMethodsViewModel = viewModel(),
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // Pull state for data and UI
    val isLoading = model.isLoading.collectAsStateWithLifecycle()
    // Loading and list are kept as `State` objects rather than delegated values, so they can be
    // handed to the lazy content and its title row and read there.
    val methods = model.uiMethods.collectAsStateWithLifecycle()
    // Because this is a delegated property, the `when` below cannot smart-cast it, which is why
    // the `DeleteFailed` branch casts it explicitly.
    val dialogState by model.dialogState.collectAsStateWithLifecycle()

    // Show dialogs
    when (dialogState) {
        is PaymentMethodsDialogState.FetchMethodsFailed -> showFetchFailedDialog(model, onBack, onRetry)
        is PaymentMethodsDialogState.Delete -> {
            stringResource(R.string.payment_methods_delete_dialog_title)
            throw NullPointerException()
        }
        is PaymentMethodsDialogState.DeleteFailed -> showDeleteFailedDialog((dialogState as PaymentMethodsDialogState.DeleteFailed).paymentMethod, model, onRetry)
        else -> {}
    }

    // Screen Layout
    Column(
        modifier = modifier
            .background(
                color = UnderdogTheme.colors.background,
                shape = RectangleShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background is applied before `statusBarsPadding`, so the surface colour also fills
        // the area behind the status bar while the content is pushed below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = UnderdogTheme.colors.surface,
                    shape = RectangleShape,
                ).statusBarsPadding(),
        ) {
            // The 20 dp vertical padding here matches the back button's 20 dp top padding, so the
            // button lines up with the icon row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Drawn at 32 dp with a fixed content description.
                Image(
                    painter = painterResource(R.drawable.ic_account_balance_filled),
                    contentDescription = "Acme logo",
                    modifier = Modifier.size(32.dp),
                )

                Text(
                    modifier = Modifier.padding(top = 12.dp).padding(horizontal = 16.dp),
                    text = stringResource(R.string.payment_methods_title),
                    style = UnderdogTheme.typography.headline.copy(color = UnderdogTheme.colors.textPrimary),
                )
            }

            // Declared after the column in a Box with default top-start alignment, so the button
            // is drawn over the header's left edge instead of taking its own row.
            UnderdogBackButton(modifier = Modifier.padding(top = 20.dp), onClick = onBack)
        }

        // Scrolling is turned off while loading, so the placeholders stay still. The content
        // padding is 16 dp horizontal and 24 dp vertical, with 12 dp between rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp, 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = !isLoading.value
        ) {
            paymentMethodsLazyContent(
                model = model,
                onRetry = onRetry,
                isLoading = isLoading,
                methods = methods,
            )
        }
    }
}

// Title item followed by placeholder cards while loading, otherwise one card per payment method
private fun LazyListScope.paymentMethodsLazyContent(
    model: PaymentMethodsViewModel,
    onRetry: () -> Unit,
    isLoading: State<Boolean>,
    methods: State<List<PaymentMethodItem>>,
) {
    // The title row is always the first item, whether loading or not. For an empty list it is the
    // only item and receives `isEmpty = true`.
    item {
        with(PaymentMethodsTitleItem(isLoading, methods, onRetry)) { invoke() }
    }
    // While loading, exactly three placeholder rows are shown and no real cards, whatever the list
    // holds.
    if (isLoading.value) {
        items(3) { ShimmerPaymentMethodItem() }
    } else {
        // The list is read once here, so the count, keys, content types and cards are all built
        // from the same list and their indices match.
        val methodItems = methods.value
        // Keys are item ids, and Compose requires lazy keys to be unique, so two items with the
        // same id break the list. Every valid index gets a null content type, so all cards share
        // one type.
        items(
            count = methodItems.size,
            key = PaymentMethodsItemLookup({ it.id }, methodItems),
            contentType = PaymentMethodsItemIndexCheck(methodItems),
        ) { index ->
            with(PaymentMethodsItemContent(methodItems, model)) { invoke(index) }
        }
    }
}

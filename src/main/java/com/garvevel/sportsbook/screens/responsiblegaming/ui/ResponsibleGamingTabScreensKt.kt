/*
 * Compose screens for responsible-gaming limits and exclusions. Deposit and wager limits share one
 * tab layout with daily, weekly and monthly cards, the time limit has its own layout with one
 * daily card, and exclusion shows cool-off and self-exclusion cards. Each screen first reads its
 * view model's `dialogState` flow and shows the matching confirm or failure dialog, then lays out
 * a scrolling column. Card callbacks and dialog buttons send the user's choice back to that same
 * view model, such as `updateLimit`, `removeLimit`, `approveLimit`, `denyLimit` and
 * `dismissDialog`. The limit screens also read `store.state` to fill the cards.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.HyperlinkData
import com.garvevel.sportsbook.core.ui.TextWithHyperlink
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.screens.responsiblegaming.DepositLimitsViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.ResponsibleGamingTabViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.WagerLimitsViewModel
import com.garvevel.sportsbook.screens.responsiblegaming.component.CoolOffCard
import com.garvevel.sportsbook.screens.responsiblegaming.component.LimitCard
import com.garvevel.sportsbook.screens.responsiblegaming.component.SelfExclusionCard
import com.garvevel.sportsbook.screens.responsiblegaming.component.TimeLimitCard
import com.garvevel.sportsbook.screens.responsiblegaming.state.ResponsibleGamingDialogState
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.dialog.UnderdogDialog
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Confirms a new limit. The title fills the `rg_confirm_limits` format with the limit type's name
 * in lowercase, so a type name of "Deposit" goes in as "deposit". Confirm passes the limit held by
 * the dialog state to `updateLimit`. Cancel and dismissing outside the dialog both call
 * `dismissDialog`. The dialog shows only while the caller keeps composing it, which happens while
 * `dialogState` is `AddLimit`.
 */
@Composable
fun showAddLimitDialog(
    model: ResponsibleGamingTabViewModel,
    limit: Limit,
    message: String
) {
    UnderdogDialog(
        title = String.format(
            stringResource(R.string.rg_confirm_limits),
            stringResource(model.limitType.resId).lowercase()),
        message = message,
        primaryButtonText = stringResource(id = R.string.rg_confirm_limits_btn),
        onPrimaryClick =  { model.updateLimit(limit) },
        tertiaryButtonText = stringResource(R.string.cancel),
        onTertiaryClick = { model.dismissDialog() },
        onDismiss = { model.dismissDialog() }
    )
}

/**
 * Wired the same way as the add dialog, with only the title and button text changed. Confirm also
 * goes through `updateLimit`, so these dialogs don't tell the view model whether the limit is new
 * or changed.
 */
@Composable
fun showChangeLimitDialog(
    model: ResponsibleGamingTabViewModel,
    limit: Limit,
    message: String
) {
    UnderdogDialog(
        title = String.format(
            stringResource(R.string.rg_change_limit),
            stringResource(model.limitType.resId).lowercase()),
        message = message,
        primaryButtonText = stringResource(id = R.string.rg_change),
        onPrimaryClick =  { model.updateLimit(limit) },
        tertiaryButtonText = stringResource(R.string.cancel),
        onTertiaryClick = { model.dismissDialog() },
        onDismiss = { model.dismissDialog() }
    )
}

/**
 * Uses the same title format as the change dialog but a different primary button string; confirm
 * again calls `updateLimit` with the pending limit.
 */
@Composable
fun showUpdatePendingLimitDialog(
    model: ResponsibleGamingTabViewModel,
    limit: Limit,
    message: String
) {
    UnderdogDialog(
        title = String.format(
            stringResource(R.string.rg_change_limit),
            stringResource(model.limitType.resId).lowercase()),
        message = message,
        primaryButtonText = stringResource(id = R.string.rg_change_limit_btn),
        onPrimaryClick =  { model.updateLimit(limit) },
        tertiaryButtonText = stringResource(R.string.cancel),
        onTertiaryClick = { model.dismissDialog() },
        onDismiss = { model.dismissDialog() }
    )
}

/**
 * The message gets a blank line and the "tap learn more" sentence added. `messageLinkText` marks
 * the learn-more words inside that text. Unlike the other three limit dialogs, confirm calls
 * `removeLimit` instead of `updateLimit`.
 */
@Composable
fun showRemoveLimitDialog(
    model: ResponsibleGamingTabViewModel,
    limit: Limit,
    message: String
) {
    UnderdogDialog(
        title = String.format(
            stringResource(R.string.rg_remove_limit),
            stringResource(model.limitType.resId).lowercase()),
        message = "$message\n\n${stringResource(R.string.tap_learn_more_for_full_details)}",
        messageLinkText = stringResource(R.string.learn_more),
        primaryButtonText = stringResource(R.string.rg_remove_limit_btn),
        onPrimaryClick =  { model.removeLimit(limit) },
        tertiaryButtonText = stringResource(R.string.cancel),
        onTertiaryClick = { model.dismissDialog() },
        onDismiss = { model.dismissDialog() }
    )
}

/**
 * Shared body for the deposit and wager screens. The period cards and headings take their wording
 * from `model.limitType`, so one layout serves both types.
 */
@Composable
fun ResponsibleGamingTabContent(model: ResponsibleGamingTabViewModel, onBack: () -> Unit) {
    // `ResponsibleGamingState()` is the value until the store first emits, so the cards draw with
    // default limit states instead of waiting.
    val state = model.store.state.collectAsState(initial = ResponsibleGamingState())

    // The dialog flow starts as null. Null and any state not listed here, such as the exclusion
    // failures, fall to `else` and show no dialog. On this screen all four limit dialogs share the
    // `rg_limit_dialog_message` text.
    when (val dialogState = model.dialogState.collectAsState(initial = null).value) {
        is ResponsibleGamingDialogState.AddLimit -> showAddLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_limit_dialog_message)
        )
        is ResponsibleGamingDialogState.ChangeLimit -> showChangeLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_limit_dialog_message)
        )
        is ResponsibleGamingDialogState.RemoveLimit -> showRemoveLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_limit_dialog_message)
        )
        is ResponsibleGamingDialogState.UpdatePendingLimit -> showUpdatePendingLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_limit_dialog_message)
        )
        is ResponsibleGamingDialogState.GetLimitsFailed -> showLimitFailedDialog(model, dialogState.title, dialogState.error)
        is ResponsibleGamingDialogState.CreateLimitFailed -> showLimitFailedDialog(model, dialogState.title, dialogState.error)
        is ResponsibleGamingDialogState.DeleteLimitFailed -> showLimitFailedDialog(model, dialogState.title, dialogState.error)
        else -> Unit
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading joins the limit type name and a fixed suffix with a single space; the type
        // name is not lowercased here, unlike the description below.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = "${stringResource(model.limitType.resId)} ${stringResource(R.string.rg_set_limits_title_suffix)}",
            style = TextStyle(color = UnderdogTheme.colors.lightGrey)
        )

        Text(
            text = String.format(
                stringResource(R.string.rg_limit_description),
                stringResource(model.limitType.resId).lowercase()),
            style = TextStyle(color = UnderdogTheme.colors.lightGrey)
        )

        // The three cards differ only in period, their slice of state and their per-period
        // callbacks. Validation is wired to focus changes, so a typed value is checked when the
        // field loses or gains focus. Cancel and action pass whatever value the card supplies to
        // `denyLimit` or `approveLimit`.
        LimitCard(
            type = model.limitType,
            period = LimitPeriod.DAILY,
            state = state.value.dailyLimit,
            onClick = model::selectDailyLimit,
            onValueChange = model::onDailyLimitChange,
            onFocusChanged = model::onDailyLimitValidate,
            onClickCancel = { model.denyLimit(it) },
            onClickAction = { model.approveLimit(it) }
        )

        LimitCard(
            type = model.limitType,
            period = LimitPeriod.WEEKLY,
            state = state.value.weeklyLimit,
            onClick = model::selectWeeklyLimit,
            onValueChange = model::onWeeklyLimitChange,
            onFocusChanged = model::onWeeklyLimitValidate,
            onClickCancel = { model.denyLimit(it) },
            onClickAction = { model.approveLimit(it) }
        )

        LimitCard(
            type = model.limitType,
            period = LimitPeriod.MONTHLY,
            state = state.value.monthlyLimit,
            onClick = model::selectMonthlyLimit,
            onValueChange = model::onMonthlyLimitChange,
            onFocusChanged = model::onMonthlyLimitValidate,
            onClickCancel = { model.denyLimit(it) },
            onClickAction = { model.approveLimit(it) }
        )

        // The learn-more link does not open a page here. Its click runs the caller's `onBack`, and
        // `linkedText`, `annotation` and `tag` all use the same `learn_more` string.
        TextWithHyperlink(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(id = R.string.tap_learn_more_for_full_details),
            style = TextStyle.Default, textSpanStyle = SpanStyle(color = UnderdogTheme.colors.lightGrey, fontSize = 14.sp, fontWeight = FontWeight.Light),
            hyperlinkTextStyle = SpanStyle(
                color = UnderdogTheme.colors.green,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                textDecoration = TextDecoration.Underline
            ),
            hyperlink = HyperlinkData(
                linkedText = stringResource(id = R.string.learn_more),
                annotation = stringResource(id = R.string.learn_more),
                tag = stringResource(id = R.string.learn_more)) {
                onBack()
            }
        )
    }
}

/**
 * The error dialog has a single "got it" button in the secondary style. Title and error may be
 * null and are passed on as they are. The button and an outside dismiss both call `dismissDialog`.
 */
@Composable
fun showLimitFailedDialog(
    viewModel: ResponsibleGamingTabViewModel,
    title: String?,
    error: String?
) {
    UnderdogDialog(
        icon = painterResource(R.drawable.ic_circle_x),
        title = title,
        message = error,
        primaryButtonType = UnderdogButtonType.SECONDARY,
        primaryButtonText = stringResource(R.string.got_it),
        onPrimaryClick = { viewModel.dismissDialog() },
        onDismiss = { viewModel.dismissDialog() }
    )
}

/**
 * `viewModel()` supplies an instance scoped to the current ViewModelStoreOwner, so recomposition
 * reuses it. Passing it to `ResponsibleGamingTabContent` requires `DepositLimitsViewModel` to be a
 * subtype of `ResponsibleGamingTabViewModel`.
 */
@Composable
fun DepositLimitsScreen(model: DepositLimitsViewModel = viewModel(),
                        onBack: () -> Unit) {
    ResponsibleGamingTabContent(model, onBack)
}

/**
 * Same entry point as the deposit screen, backed by `WagerLimitsViewModel`.
 */
@Composable
fun WagerLimitsScreen(model: WagerLimitsViewModel = viewModel(),
                      onBack: () -> Unit) {
    ResponsibleGamingTabContent(model, onBack)
}

/**
 * Time-limit layout that uses only the daily slice of the store state. `TimeLimitViewModel` is
 * passed to the shared dialog helpers, so it must be a `ResponsibleGamingTabViewModel`.
 */
@Composable
fun TimeLimitTabContent(model: TimeLimitViewModel, onBack: () -> Unit) {
    val state = model.store.state.collectAsState(initial = ResponsibleGamingState())

    // The dialog messages differ from the deposit and wager screen. Add uses
    // `rg_add_limit_message`, while change, remove and pending-update all use
    // `rg_change_limit_message`. Failure and null states behave as on that screen.
    when (val dialogState = model.dialogState.collectAsState(initial = null).value) {
        is ResponsibleGamingDialogState.AddLimit -> showAddLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_add_limit_message)
        )
        is ResponsibleGamingDialogState.ChangeLimit -> showChangeLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_change_limit_message)
        )
        is ResponsibleGamingDialogState.RemoveLimit -> showRemoveLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_change_limit_message)
        )
        is ResponsibleGamingDialogState.UpdatePendingLimit -> showUpdatePendingLimitDialog(
            model = model,
            limit = dialogState.limit,
            message = stringResource(R.string.rg_change_limit_message)
        )
        is ResponsibleGamingDialogState.GetLimitsFailed -> showLimitFailedDialog(model, dialogState.title, dialogState.error)
        is ResponsibleGamingDialogState.CreateLimitFailed -> showLimitFailedDialog(model, dialogState.title, dialogState.error)
        is ResponsibleGamingDialogState.DeleteLimitFailed -> showLimitFailedDialog(model, dialogState.title, dialogState.error)
        else -> Unit
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading and description show only while the daily limit is not selected. Once it is
        // selected, the time card moves to the top of the column.
        val limit = state.value.dailyLimit
        if (!limit.selected) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = "${stringResource(model.limitType.resId)} ${stringResource(R.string.rg_set_activity_limits_title_suffix)}",
                style = TextStyle(color = UnderdogTheme.colors.lightGrey)
            )

            Text(
                text = stringResource(R.string.rg_set_activity_limits_description),
                style = TextStyle(color = UnderdogTheme.colors.lightGrey)
            )
        }

        // The picked time goes to `onDailyLimitChange` as a string of hour, comma, space and
        // minute, so 1:05 becomes "1, 5" with no zero padding. Whatever reads this value must
        // parse that form. The card's primary button is wired to `denyLimit` and its tertiary
        // button to `approveLimit`.
        TimeLimitCard(
            onClick = model::onSelectTimeLimit,
            onTimeSelected = { model.onDailyLimitChange("${it.hour}, ${it.minute}") },
            state = state.value.dailyLimit,
            onPrimaryClick = { model.denyLimit(it) },
            onTertiaryClick = { model.approveLimit(it) }
        )

        TextWithHyperlink(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(id = R.string.tap_learn_more_for_full_details),
            style = TextStyle.Default, textSpanStyle = SpanStyle(color = UnderdogTheme.colors.lightGrey, fontSize = 14.sp, fontWeight = FontWeight.Light),
            hyperlinkTextStyle = SpanStyle(
                color = UnderdogTheme.colors.green,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                textDecoration = TextDecoration.Underline
            ),
            hyperlink = HyperlinkData(
                linkedText = stringResource(id = R.string.learn_more),
                annotation = stringResource(id = R.string.learn_more),
                tag = stringResource(id = R.string.learn_more)) {
                onBack()
            }
        )
    }
}

/**
 * Entry point that gets `TimeLimitViewModel` from `viewModel()` unless the caller passes one.
 */
@Composable
fun TimeLimitTabScreen(model: TimeLimitViewModel = viewModel(), onBack: () -> Unit) {
    TimeLimitTabContent(model, onBack)
}

/**
 * Exclusion screen. It reads only the dialog flow, not any store state, and shows a dialog only
 * for the cool-off and self-exclusion failure states. Any other state, including null, shows
 * nothing.
 */
@Composable
fun ExclusionDetailScreen(
    model: ExclusionDetailViewModel = viewModel(),
    onCoolOff: () -> Unit,
    onSelfExclusion: () -> Unit,
    onLinkClick: () -> Unit
) {
    when (val dialogState = model.dialogState.collectAsState(initial = null).value) {
        is ResponsibleGamingDialogState.CoolOffExclusionFailed -> ExclusionFailedDialog(
            viewModel = model,
            title = dialogState.title,
            error = dialogState.error
        )
        is ResponsibleGamingDialogState.SelfExclusionFailed -> ExclusionFailedDialog(
            viewModel = model,
            title = dialogState.title,
            error = dialogState.error
        )
        else -> Unit
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = stringResource(R.string.rg_exclusion_title),
            style = TextStyle(color = UnderdogTheme.colors.lightGrey)
        )

        // Both cards get the caller's navigation lambdas directly, so tapping them goes through
        // the caller rather than the view model.
        CoolOffCard(onCoolOff)
        SelfExclusionCard(onSelfExclusion)

        TextWithHyperlink(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = stringResource(id = R.string.tap_learn_more_for_full_details),
            style = TextStyle.Default, textSpanStyle = SpanStyle(color = UnderdogTheme.colors.lightGrey, fontSize = 14.sp, fontWeight = FontWeight.Light),
            hyperlinkTextStyle = SpanStyle(
                color = UnderdogTheme.colors.green,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                textDecoration = TextDecoration.Underline
            ),
            hyperlink = HyperlinkData(
                linkedText = stringResource(id = R.string.learn_more),
                annotation = stringResource(id = R.string.learn_more),
                tag = stringResource(id = R.string.learn_more)) {
                // Here the learn-more link calls `onLinkClick`, while the limit screens send the
                // same link to `onBack`.
                onLinkClick()
            }
        )
    }
}

/**
 * Same layout as `showLimitFailedDialog`, but it closes through
 * `ExclusionDetailViewModel.dismissDialog`. That view model is not passed as a
 * `ResponsibleGamingTabViewModel`, so the shared helper is not used.
 */
@Composable
fun ExclusionFailedDialog(
    viewModel: ExclusionDetailViewModel,
    title: String?,
    error: String?
) {
    UnderdogDialog(
        icon = painterResource(R.drawable.ic_circle_x),
        title = title,
        message = error,
        primaryButtonType = UnderdogButtonType.SECONDARY,
        primaryButtonText = stringResource(R.string.got_it),
        onPrimaryClick = { viewModel.dismissDialog() },
        onDismiss = { viewModel.dismissDialog() }
    )
}

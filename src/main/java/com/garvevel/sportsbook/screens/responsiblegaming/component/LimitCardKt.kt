/*
 * Renders one responsible-gaming limit, for a given type and period, as a rounded card whose
 * content depends entirely on the passed LimitState. LimitCard first works out the button labels
 * and helper message from whether the state has a pending or an active limit. It then draws a
 * clickable surface that always contains Header, and adds the message and two action buttons only
 * when the card is selected. Header binds an input field to the state's amount and error and, on
 * an unselected card, shows a line about the active limit's expiry. The card keeps no state of its
 * own: edits, focus checks and clicks go straight to the caller's callbacks, so any change appears
 * only once a new LimitState is passed back in.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState.LimitState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.legacy.ValidationInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Draws the amount input and, on an unselected card, a status line; it only forwards input to the
 * callbacks it is given.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    type: LimitType,
    period: LimitPeriod,
    state: LimitState,
    onValueChange: (String) -> Unit,
    onFocusChanged: (String) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null amount shows as empty text, and isError comes from the same error value as
            // supportingText, so the message and the error styling appear together; the hint fills
            // R.string.tx_placeholder_enter with the type's label through String.format.
            ValidationInputField(
                text = state.amount ?: "",
                label = stringResource(period.resId),
                supportingText = state.error,
                isError = state.error != null,
                hintText = String.format(stringResource(R.string.tx_placeholder_enter), stringResource(type.resId)),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                onTextChanged = { input -> onValueChange(input) },
                rowContentTwo = {
                    if (!state.amount.isNullOrEmpty()) {
                        // The clear icon appears only when amount is neither null nor empty, and
                        // no click handler is attached to it here.
                        Icon(
                            painter = painterResource(R.drawable.ic_cancel_circle),
                            contentDescription = stringResource(R.string.content_reset),
                            tint = UnderdogTheme.colors.textPrimary
                        )
                    }
                },
                validationRequested = { input -> onFocusChanged(input) }
            )


            // The status line is hidden once the card is selected, where the description and
            // buttons take its place.
            if(!state.selected) {
                // Both an active limit and its expiresAt must be non-null, otherwise nothing is
                // drawn, even when a pending change exists.
                state.active?.expiresAt?.let { currentlyActive ->
                    val text = when(val pendingValue = state.pending) {
                        // With nothing pending only the expiry is shown; with a pending limit its
                        // amount (empty if null) is shown before the expiry.
                        null -> stringResource(R.string.limit_currently_configured, currentlyActive)
                        else -> stringResource(R.string.limit_currently_active_and_change_pending, pendingValue.amount ?: "", currentlyActive)
                    }

                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = TextStyle(color = UnderdogTheme.colors.textPrimary)
                    )
                }
            }
        }
    }
}

/**
 * Stateless card that maps a LimitState to labels, an optional message and the Cancel/Submit
 * buttons, with clicks routed to the given callbacks.
 */
@Composable
fun LimitCard(
    modifier: Modifier = Modifier,
    type: LimitType,
    period: LimitPeriod,
    state: LimitState,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onFocusChanged: (String) -> Unit,
    onClickCancel: (limit: Limit) -> Unit,
    onClickAction: (limit: Limit) -> Unit,
) {
    // The cancel label is used only when neither a pending nor an active limit exists; any
    // existing limit switches it to the change-back label.
    val tertiaryText = if(!state.hasPending && !state.hasActive) {
        stringResource(R.string.common_cancel)
    } else {
        stringResource(R.string.tx_change_back)
    }

    // Pending is checked before active, so a state that has both gets the change-pending title.
    val primaryText = if(state.hasPending) {
        stringResource(R.string.limit_input_action_title_change_pending)
    } else if(state.hasActive) {
        stringResource(R.string.limit_input_action_title_change_current)
    } else {
        stringResource(R.string.limit_input_action_title_new)
    }

    // The period name is lowercased because it is placed inside a sentence.
    val periodText = stringResource(period.resId).lowercase()

    // For an existing limit the message is the delay text only when the delay is non-empty,
    // otherwise an empty string, which the selected card then leaves out; a new limit always gets
    // the support text.
    val message = when {
        state.hasActive || state.hasPending -> {
            val delay = state.delay
            if(delay != null && delay.isNotEmpty()) {
                stringResource(R.string.limit_effect_delay, periodText, delay)
            } else {
                ""
            }
        }
        else -> {
            // Because this when is an expression, it must cover every LimitPeriod, so a new period
            // needs a unit string added here.
            stringResource(
                R.string.limit_input_support_text,
                periodText,
                when (period) {
                    LimitPeriod.DAILY -> stringResource(R.string.limit_unit_day)
                    LimitPeriod.WEEKLY -> stringResource(R.string.limit_unit_week)
                    LimitPeriod.MONTHLY -> stringResource(R.string.limit_unit_month)
                }
            )
        }
    }

    // Clip and shape use the same 12dp corners, so the ripple from a card click stays inside the
    // rounded outline.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickableRipple(onClick),
        shape = RoundedCornerShape(12.dp),
        color = UnderdogTheme.colors.cardBackground,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Header(
                    modifier = Modifier.fillMaxWidth(),
                    type = type,
                    period = period,
                    state = state,
                    onValueChange = onValueChange,
                    onFocusChanged = onFocusChanged
                )
                // The description and the action buttons are drawn only for the selected card.
                if(state.selected) {
                    // description
                    if (message.isNotEmpty()) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = TextStyle(color = UnderdogTheme.colors.textPrimary)
                        )
                    }

                    // actions
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The tertiary handler is built by LimitSubmitAction from onClickCancel,
                        // the state, the period and 0.
                        UnderdogButton(
                            modifier = Modifier.weight(1f),
                            type = UnderdogButtonType.TERTIARY,
                            label = tertiaryText,
                            onClick = LimitSubmitAction(onClickCancel, state, period, 0)
                        )
                        // The primary button stays disabled until state.valid is true, and its
                        // handler is built from onClickAction with 1.
                        UnderdogButton(
                            modifier = Modifier.weight(1f),
                            type = UnderdogButtonType.PRIMARY,
                            label = primaryText,
                            enabled = state.valid,
                            onClick = LimitSubmitAction(onClickAction, state, period, 1)
                        )
                    }
                }
            }
        })
}

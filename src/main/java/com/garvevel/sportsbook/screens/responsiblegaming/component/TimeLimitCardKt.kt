/*
 * Renders a rounded, clickable card for a time-based responsible-gaming limit. TimeLimitCard
 * derives its button labels and status line from the hasPending, hasActive and delay fields of
 * LimitState, then draws TimeLimitRow for the header and read-only summary. When state.selected is
 * true, the row drops its summary and the card shows a time picker seeded from state.amount, the
 * status text and two buttons. Picked times go to onTimeSelected, and each button wraps its
 * callback with the state and period in a LimitSubmitAction. A tap elsewhere on the card calls
 * onClick.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitType
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState
import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitFormatter
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.legacy.field.BaseInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import java.time.LocalTime

/**
 * Draws the period title and, while the card is collapsed, the current limit with its expiry. The
 * caller's modifier is applied to both the outer Row and the title Row.
 */
@Composable
private fun TimeLimitRow(
    modifier: Modifier,
    type: LimitType,
    period: LimitPeriod,
    state: ResponsibleGamingState.LimitState,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reuses the passed modifier, so a caller's fillMaxWidth also widens this title row,
            // with 12dp and 4dp padding added on top.
            Row(
                modifier = modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Joins the period label and the common limits label with one space, for example
                // the daily label followed by the limits label.
                Text(
                    text = "${stringResource(period.resId)} ${stringResource(R.string.common_limits)}",
                    style = UnderdogTheme.typography.body.copy(UnderdogTheme.colors.primary),
                )
            }

            // The field and expiry line show only while collapsed; once selected, the picker in
            // TimeLimitCard takes their place.
            if (!state.selected) {
                // Disabled, so it only displays. A null amount becomes an empty string, which lets
                // the placeholder show; the placeholder fills rg_limit with the limit type's
                // label.
                BaseInputField(
                    text = state.amount ?: "",
                    enabled = false,
                    placeholder = stringResource(R.string.rg_limit).format(stringResource(type.resId)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                )

                val active = state.active
                // The status line needs an active limit with an expiry. With no pending limit it
                // shows the active status with that expiry; otherwise it shows the pending amount
                // alongside the active expiry.
                if (active?.expiresAt != null) {
                    val pending = state.pending
                    Text(
                        text = if (pending == null) {
                            stringResource(
                                R.string.rg_limit_active_status,
                                active.expiresAt ?: "",
                            )
                        } else {
                            stringResource(
                                R.string.rg_limit_pending_center_status,
                                pending.amount ?: "",
                                active.expiresAt ?: "",
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = TextStyle(
                            color = UnderdogTheme.colors.primary,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Card for one time limit, defaulting to a daily TIME limit. The callbacks receive picker changes,
 * card taps and the two button actions.
 */
@Composable
internal fun TimeLimitCard(
    modifier: Modifier = Modifier,
    type: LimitType = LimitType.TIME,
    period: LimitPeriod = LimitPeriod.DAILY,
    state: ResponsibleGamingState.LimitState,
    onClick: () -> Unit,
    onTimeSelected: (LocalTime) -> Unit,
    onTertiaryClick: (Limit) -> Unit,
    onPrimaryClick: (Limit) -> Unit,
) {
    val hasPending = state.hasPending
    val hasActive = state.hasActive

    // Any pending or active limit switches the tertiary label from the play-break prompt to
    // set_time_reminder.
    val labelTertiary = stringResource(
        if (hasPending || hasActive) {
            R.string.set_time_reminder
        } else {
            R.string.set_play_break_reminder
        },
    )
    // Pending outranks active: with hasPending and hasActive both true the label is
    // cancel_pending_request; with only hasActive it is cancel_time_reminder; with neither it is
    // no_thanks.
    val labelPrimary = stringResource(
        if (hasPending) {
            R.string.cancel_pending_request
        } else {
            if (hasActive) {
                R.string.cancel_time_reminder
            } else {
                R.string.no_thanks
            }
        },
    )
    // Lowercased because it is placed mid-sentence in the status strings.
    val labelPeriod = stringResource(period.resId).lowercase()
    // With no limit at all, the text is a calendar prompt. Otherwise it comes from delay, and a
    // null or empty delay gives an empty string, so the status Text is skipped below.
    val statusText = if (!hasActive && !hasPending) {
        stringResource(
            R.string.it_looks_like_you_do_not_have_any_set_time_reminders_allowing_set_a_calendar,
            labelPeriod,
            stringResource(R.string.common_calendar),
        )
    } else {
        state.delay
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                stringResource(
                    R.string.current_time_reminder,
                    labelPeriod,
                    it,
                )
            }
            ?: ""
    }

    // Clipping before clickableRipple keeps the ripple inside the rounded corners; the Surface
    // gets the same shape for its background.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickableRipple(onClick),
        shape = RoundedCornerShape(12.dp),
        color = UnderdogTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TimeLimitRow(
                modifier = Modifier.fillMaxWidth(),
                type = type,
                period = period,
                state = state,
            )

            // The expanded view is shown only for the selected card.
            if (state.selected) {
                // A new TimeLimitFormatter parses state.amount on each recomposition to seed the
                // picker, and every time change is forwarded unchanged.
                UnderdogTimePicker(
                    initialTime = TimeLimitFormatter().parseTime(state.amount),
                    onTimeChanged = { onTimeSelected(it) },
                )

                if (statusText.isNotEmpty()) {
                    Text(
                        text = statusText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        style = TextStyle(
                            color = UnderdogTheme.colors.primary,
                        ),
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Equal weights split the row evenly between the two buttons, with an 8dp gap.
                    // Each button passes its own callback plus the state and period, with a fixed
                    // number of 2 here and 3 for the primary button.
                    UnderdogButton(
                        modifier = Modifier.weight(1f, fill = true),
                        type = UnderdogButtonType.TERTIARY,
                        label = labelTertiary,
                        onClick = LimitSubmitAction(onTertiaryClick, state, period, 2),
                    )
                    UnderdogButton(
                        modifier = Modifier.weight(1f, fill = true),
                        type = UnderdogButtonType.PRIMARY,
                        label = labelPrimary,
                        onClick = LimitSubmitAction(onPrimaryClick, state, period, 3),
                    )
                }
            }
        }
    }
}

/*
 * Renders a bottom sheet where the user picks one bonus from a list and then applies or dismisses
 * it. BonusBottomSheet keeps the chosen id as local state seeded from state.selectedBonusId and
 * builds one BonusOption row per entry of availableBonuses. Tapping a row only changes that local
 * choice; the choice is handed to onApply when the apply button is pressed. BonusOption holds no
 * state of its own: it draws a row from its parameters and reports taps through onClick. Active
 * rows get a radio button on a highlighted background, while inactive rows get a clock icon and an
 * outline.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.betslip.ApplyBonusAction
import com.garvevel.sportsbook.screens.betslip.CancelBonusAction
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.progress.ProgressBar
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Nothing is applied while the user moves between rows. Only the two buttons call back out: apply
 * with the locally chosen id, and cancel with no argument.
 */
@Composable
fun BonusBottomSheet(
    state: BonusBottomSheetUiState,
    onApply: ApplyBonusAction,
    onCancel: CancelBonusAction
) {
    // Keying remember on state.selectedBonusId keeps the user's tap across recompositions but
    // resets it whenever the incoming selection changes. For example, with state A the user taps
    // B, so selectedId is B. If the state stays A, B is kept. If the state becomes C, selectedId
    // becomes C.
    var selectedId by remember(state.selectedBonusId) { mutableStateOf(state.selectedBonusId) }
    // The interop connection sits before verticalScroll, so this scrollable column can share
    // nested scroll deltas with a View-based parent that takes part in nested scrolling. A hosting
    // bottom sheet is one example.
    Column(
        modifier = Modifier
            .backgroundAndClip(
                color = UnderdogTheme.colors.surface,
                RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
            )
            .padding(horizontal = 16.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.bet_slip_apply_bonus),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.bet_slip_choose_bonus),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.body
        )
        Spacer(modifier = Modifier.height(20.dp))
        // An empty availableBonuses renders no rows, only the headings, the gaps and the two
        // buttons.
        state.availableBonuses.forEachIndexed { index, bonus ->
            val isSelected = selectedId == bonus.id
            // Being applied to another bet only adds a notice inside the row. It does not change
            // active, the radio button or whether the row can be tapped.
            val isAppliedElsewhere = state.bonusIdsAppliedToOtherBets.contains(bonus.id)
            // The title comes from a when expression with no else branch, so it must cover every
            // subtype of UiBetBonus. A new subtype will not compile until it gets a title here.
            // For ProfitBoost, percent is formatted into the string resource.
            BonusOption(
                isSelected = isSelected,
                isAppliedElsewhere = isAppliedElsewhere,
                iconResId = bonus.iconResId,
                title = when (bonus) {
                    is UiBetBonus.BonusMoney -> stringResource(R.string.bet_slip_bonus_money)
                    is UiBetBonus.ProfitBoost -> stringResource(
                        R.string.bet_slip_bonus_boost,
                        bonus.percent
                    )
                },
                subtitle = bonus.descriptionText,
                expires = bonus.expires,
                active = bonus.active,
                progress = bonus.progress,
                onClick = { selectedId = bonus.id }
            )
            // The gap goes only between rows, never after the last one. For example, three bonuses
            // get gaps after index 0 and index 1, and the 36dp spacer below follows the last row
            // directly.
            if (index != state.availableBonuses.lastIndex) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(36.dp))
        // This sends the sheet's local selectedId, which may differ from state.selectedBonusId if
        // the user tapped another row.
        UnderdogButton(
            modifier = Modifier
                .fillMaxWidth(),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(id = R.string.bet_slip_apply),
            onClick = { onApply(selectedId) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Cancel passes no bonus, so any row tapped since the sheet opened is not reported.
        UnderdogButton(
            modifier = Modifier
                .fillMaxWidth(),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(id = R.string.bet_slip_cancel),
            onClick = { onCancel() }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one selectable bonus row. Callers decide what selection means; the row only calls onClick
 * when tapped anywhere in its content.
 */
@Composable
fun BonusOption(
    isSelected: Boolean,
    isAppliedElsewhere: Boolean,
    iconResId: Int,
    title: String,
    subtitle: String,
    expires: String?,
    active: Boolean,
    progress: ProgressBarModel?,
    onClick: () -> Unit
) {
    // The modifier is a var so the border can be added conditionally without building two separate
    // chains.
    var boxModifier = Modifier
        .fillMaxWidth()
        .background(
            color = if (active) UnderdogTheme.colors.surfaceActive else UnderdogTheme.colors.surface,
            shape = RoundedCornerShape(8.dp)
        )
    // Inactive bonuses get an outline instead of the highlighted background
    if (!active) {
        // Because then appends the border after the background, the 1dp outline is drawn over the
        // same 8dp rounded shape.
        boxModifier = boxModifier.then(
            Modifier.border(1.dp, UnderdogTheme.colors.border, RoundedCornerShape(8.dp))
        )
    }
    Box(
        modifier = boxModifier
    ) {
        // clickable comes before padding, so the 16dp padding is also part of the touch target and
        // the whole row responds to a tap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(16.dp)
        ) {
            if (active) {
                // With onClick set to null the radio button is only an indicator. It does not take
                // taps itself, so a tap anywhere in the row goes through the Row's clickable.
                RadioButton(
                    selected = isSelected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = UnderdogTheme.colors.controlSelected,
                        unselectedColor = UnderdogTheme.colors.controlUnselected
                    )
                )
            } else {
                // An inactive bonus shows a tinted clock icon in place of the radio button, so its
                // selection state is not displayed even if it has been tapped.
                Image(
                    painter = painterResource(id = R.drawable.ic_bet_slip_clock_20),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    colorFilter = ColorFilter.tint(color = UnderdogTheme.colors.iconInactive)
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 16dp bonus icon is centred in a 20dp tinted square, leaving a 2dp margin
                    // on each side.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .background(
                                color = UnderdogTheme.colors.iconBackground,
                                shape = RoundedCornerShape(4.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(id = iconResId),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = title,
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.bodyBold
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = UnderdogTheme.colors.textSecondary,
                    style = UnderdogTheme.typography.caption
                )
                // The spacer and the text are both inside the let block, so a null expires leaves
                // no empty 8dp gap. The formatted string receives the raw expires value.
                expires?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.bet_slip_bonus_expires, expires),
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.captionSmall
                    )
                }
                // As with expires, a null progress removes both the bar and its spacing.
                progress?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    ProgressBar(progressBarModel = progress)
                }
                // The notice fills the row's width inside a muted rounded box, below any expiry
                // and progress content.
                if (isAppliedElsewhere) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = UnderdogTheme.colors.surfaceMuted,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_exlusion_gray),
                                contentDescription = null
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = stringResource(id = R.string.bet_slip_bonus_used_already),
                                color = UnderdogTheme.colors.textPrimary,
                                style = UnderdogTheme.typography.bodyBold
                            )
                        }
                    }
                }
            }
        }
    }
}

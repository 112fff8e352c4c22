/*
 * Renders the odds-format onboarding sheet, which shows a heading, an explanation, two selectable
 * format cards, and Confirm and Not now buttons. The sheet holds the pending choice in its own
 * remembered state, which starts at Multiplier. It passes that choice out only through setOdds
 * when Confirm is tapped, while Not now calls notNow with no value. OddsChoiceRow is stateless: it
 * draws one card from the isSelected flag it receives and reports taps through onClick, so the
 * sheet decides which card is selected. Each card shows the same two sample prices in its own
 * format, because 1.50x matches -200 and 3.00x matches +200.
 */
package com.garvevel.sportsbook.screens.oddsonboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun OddsOnboardingBottomSheet(
    setOdds: (OddsDisplayMode) -> Unit,
    notNow: () -> Unit
) {
    // The background is applied before the padding, so the top-rounded sheet colour reaches the
    // edges while the content sits 16dp inside.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.sheetBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.change_odds_view_mechanism_is_an_option),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.heading,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.upon_gettings_started_odds_will_be_dispalyef_as_multipliers),
            color = UnderdogTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.body,

            )
        Spacer(modifier = Modifier.height(32.dp))

        // The selection lives only in this composition and is held with remember, not saved state.
        // It therefore starts again at Multiplier whenever the sheet is composed anew, and a card
        // tap changes it without notifying the caller.
        val currentMode = remember {
            mutableStateOf(OddsDisplayMode.Multiplier)
        }

        // A 1.50x multiplier returns 1.50 per 1 staked, which in American terms is -200 (stake 200
        // to win 100). A 3.00x multiplier returns 2 profit per 1 staked, which is shown as +200.
        OddsChoiceRow(
            title = stringResource(R.string.multiplier),
            firstChoice = "1.50x",
            secondChoice = "3.00x",
            isSelected = currentMode.value == OddsDisplayMode.Multiplier
        ) {
            currentMode.value = OddsDisplayMode.Multiplier
        }
        Spacer(modifier = Modifier.height(12.dp))
        OddsChoiceRow(
            title = stringResource(R.string.american),
            firstChoice = "-200",
            secondChoice = "+200",
            isSelected = currentMode.value == OddsDisplayMode.American
        ) {
            currentMode.value = OddsDisplayMode.American
        }

        Spacer(modifier = Modifier.height(32.dp))
        // currentMode is read at click time, so this passes whichever card was tapped last, or
        // Multiplier if no card was tapped.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(R.string.confirm),
            onClick = {
                setOdds(currentMode.value)
            },
        )

        Spacer(modifier = Modifier.height(16.dp))
        // This is the dismiss path, so the pending selection is dropped and not reported.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.GHOST,
            label = stringResource(R.string.not_now),
            onClick = { notNow() },
        )

    }
}

/**
 * Draws one odds-format card with a title, two sample-price chips and a radio indicator, and adds
 * a spark badge when the card is selected. The whole surface of the card is the tap target.
 */
@Composable
fun OddsChoiceRow(
    title: String,
    firstChoice: String,
    secondChoice: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Box {
        // Applying the background before the border makes the outline trace the same 16dp rounded
        // edge, and both sit outside the padding that the Row adds.
        val cardModifier = Modifier
            .background(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp),
            )
            .let {
                // The selected option gets an accent outline
                if (isSelected) {
                    it.then(
                        Modifier.border(
                            2.dp,
                            UnderdogTheme.colors.accent,
                            RoundedCornerShape(16.dp),
                        )
                    )
                } else {
                    it
                }
            }

        // clickable comes before padding, so the ripple and the tap area cover the full card,
        // including its 16dp inset.
        Row(
            modifier = cardModifier
                .clickable { onClick() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width left after the fixed-size chips and radio,
            // which keeps those pinned to the right edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.subheading,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The two chips are separated by a 4dp gap and round only their outer corners at 12dp,
            // so together they read as one split pill.
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .width(77.dp)
                    .background(
                        color = UnderdogTheme.colors.chipBackground,
                        shape = RoundedCornerShape(
                            topStart = 12.dp,
                            topEnd = 4.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 12.dp,
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = firstChoice,
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.caption.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .width(77.dp)
                    .background(
                        color = UnderdogTheme.colors.chipBackground,
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 12.dp,
                            bottomEnd = 12.dp,
                            bottomStart = 4.dp,
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = secondChoice,
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.caption.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            // onClick is null, so the radio only displays state; taps are handled by the row's
            // clickable.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = UnderdogTheme.colors.controlSelected,
                    unselectedColor = UnderdogTheme.colors.controlUnselected,
                ),
            )
        }

        // Declared after the Row inside the Box, so it draws on top. The -9dp offset pushes the
        // spark past the card's top-start corner, and AnimatedVisibility animates it in and out as
        // the selection changes.
        AnimatedVisibility(visible = isSelected) {
            Image(
                // spark icon drawable
                painter = painterResource(R.drawable.img_spark),
                contentDescription = "spark",
                modifier = Modifier.offset(x = (-9).dp, y = (-9).dp),
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.accent),
            )
        }
    }
}

/*
 * Shared Compose pieces for bet slip rows: quick-stake pills, a wager field with its payout, bonus
 * buttons, odds text with animated change chevrons, a game description row and a delete tile. Data
 * flows one way: callers pass display strings, flags and callbacks, and each composable only
 * renders them and forwards taps. WagerInputWithPayout hands its optional bonus type to
 * BonusTypeContent, which picks the animated, reward-icon or profit-boost button. OddsText and
 * AnimatedOddsChangeChevrons both read the same OddsChangeDirection, one for colour and one for
 * motion. The quick-stake pills and the wager input show their disabled state with a translucent
 * overlay box placed over the content.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.ui.component.Tag
import com.garvevel.sportsbook.ui.component.TagModel
import com.garvevel.sportsbook.ui.component.button.ButtonGroupRounded
import com.garvevel.sportsbook.ui.component.button.ButtonRounded
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogWagerInputField
import com.garvevel.sportsbook.ui.component.inputfield.ValidationError
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRippleDefault
import com.garvevel.sportsbook.ui.extensions.flipHorizontal
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Pill buttons that are used to add a specific stake value ($5, $10, $50) to the current wager amount
 *
 * @param onClick called with the selected stake amount and its label
 */
@Composable
internal fun QuickStakeButtons(
    onClick: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color? = UnderdogTheme.colors.overlay.copy(alpha = 0.5f),
) {
    // The Box takes the minimum intrinsic height of its content, which gives the group's
    // fillMaxSize and the overlay's matchParentSize a bounded height to fill.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
    ) {
        // Each lambda is remembered with onClick as the key, so the buttons get the same lambda
        // across recompositions until the caller passes a new onClick. Tapping the middle pill
        // calls onClick(10, "+$10"), passing the amount as an Int and the label as the pill's
        // text.
        ButtonGroupRounded(
            modifier = Modifier.fillMaxSize(),
            buttons =
                listOf(
                    ButtonRounded(
                        text = "+$5",
                        onClick = remember(onClick) { { onClick(5, "+$5") } },
                    ),
                    ButtonRounded(
                        text = "+$10",
                        onClick = remember(onClick) { { onClick(10, "+$10") } },
                    ),
                    ButtonRounded(
                        text = "+$50",
                        onClick = remember(onClick) { { onClick(50, "+$50") } },
                    ),
                ),
        )
        // The enabled flag is not passed to ButtonGroupRounded and acts only through this overlay,
        // so with enabled false and a null backgroundColor nothing is drawn over the pills.
        if (!enabled && backgroundColor != null) {
            // Declared after the group, so it is drawn on top of it at the same size and carries
            // its own click modifier.
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(
                            color = backgroundColor,
                            shape = RectangleShape,
                        ).clickableWithoutRippleDefault(),
            )
        }
    }
}

/**
 * Draws a tinted chevron that bounces in the direction of an odds change each time the direction
 * key changes. Trace for Down: the effect sets shouldAnimate, the target becomes 6f and the spec
 * becomes a 3-iteration reversing tween, so the offset runs 0→6→0→6 over 600 ms and ends on 6. The
 * finished listener then clears shouldAnimate, the target drops to 0f with a plain 200 ms tween,
 * and the chevron settles back. Up mirrors this with -6f and a flipped image.
 */
@Composable
internal fun AnimatedOddsChangeChevrons(oddsChangeDirection: BetSlipUiState.OddsChangeDirection) {
    // With no change nothing is emitted, not even the trailing spacer, so the caller's row loses
    // this whole 26 dp block.
    if (oddsChangeDirection == BetSlipUiState.OddsChangeDirection.None) return

    // Remembered across recompositions and not keyed on the direction; the LaunchedEffect below is
    // what turns it back on for a new direction.
    val shouldAnimate = remember { mutableStateOf(false) }
    val offsetYValue =
        when {
            shouldAnimate.value && oddsChangeDirection is BetSlipUiState.OddsChangeDirection.Down -> 6f
            shouldAnimate.value && oddsChangeDirection is BetSlipUiState.OddsChangeDirection.Up -> -6f
            else -> 0f
        }

    // The spec is rebuilt on every recomposition, but animateFloatAsState applies a spec only when
    // the target changes, so the repeatable form covers the bounce and the plain tween covers the
    // return to 0.
    val animatableOffset =
        animateFloatAsState(
            targetValue = offsetYValue,
            animationSpec =
                tween<Float>(durationMillis = 200, easing = FastOutLinearInEasing)
                    .let {
                        if (shouldAnimate.value) {
                            repeatable(iterations = 3, animation = it, repeatMode = RepeatMode.Reverse)
                        } else {
                            it
                        }
                    },
            label = "offsetAnimation",
            finishedListener = { shouldAnimate.value = false },
        )

    // Keyed on the direction, so the bounce starts on first composition with Up or Down and again
    // whenever a different direction arrives. Recomposing with an equal direction does not replay
    // it.
    LaunchedEffect(key1 = oddsChangeDirection) {
        shouldAnimate.value = true
    }

    // The offset lambda reads the animated value in the layout phase, converting dp to whole
    // pixels, so frames move the image without recomposing this function.
    Image(
        painter = painterResource(id = R.drawable.ic_chevron),
        contentDescription = "arrows",
        modifier =
            Modifier
                .offset { IntOffset(0, animatableOffset.value.dp.roundToPx()) }
                .size(24.dp)
                .then(
                    if (oddsChangeDirection is BetSlipUiState.OddsChangeDirection.Up) {
                        Modifier.flipHorizontal()
                    } else {
                        Modifier
                    },
                ),
        colorFilter =
            ColorFilter.tint(
                UnderdogTheme.colors.oddsChangeIcon,
                blendMode = BlendMode.SrcIn,
            ),
    )
    // Fixed 2 dp gap after the chevron, emitted only when a chevron is shown.
    Spacer(modifier = Modifier.width(2.dp))
}

/**
 * A wager input field with bonus bet content and PayoutContent display
 *
 * @param wagerText String representing the users current wager amount
 * @param payout Payout i.e. potential win value based on wager and odds
 * @param validationError Validation error to display to the user informing them about their current wager
 * @param modifier To be applied to the layout of the underdog wager input field's layout
 * @param enabled Whether this TextField can be modified.
 * @param onWagerChange called when the value changes
 * @param backgroundColor When enabled == false, we add a rectangle of this color on top of the input field composables.
 * @param bonusType The type of bonus available for this card, null if no bonus is available
 * @param onClickBonus called when the bonus button is clicked
 */
@Composable
internal fun WagerInputWithPayout(
    wagerText: String,
    payout: Payout,
    validationError: ValidationError?,
    onWagerChange: (TextFieldValue?) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    wagerLimit: Long,
    backgroundColor: Color? = UnderdogTheme.colors.overlay.copy(alpha = 0.5f),
    bonusType: BonusType?,
    onClickBonus: () -> Unit,
) {
    // The outer Box exists so the disabled overlay can match the size of the whole Row, including
    // the bonus button and the payout column.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row {
            // The bonus button and its 8 dp gap are emitted only when a bonus type is present;
            // otherwise the input starts at the Row's left edge.
            bonusType?.let { bonus ->
                BonusTypeContent(
                    bonusType = bonus,
                    onClick = onClickBonus,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The 2f weight against the payout column's 1f splits the width left after the fixed
            // items 2:1. For example, in a 360 dp row with a 40 dp bonus button and two 8 dp
            // spacers, 304 dp remain: about 203 dp for the input and 101 dp for the payout.
            UnderdogWagerInputField(
                enabled = enabled,
                modifier = Modifier.weight(2f),
                value = wagerText,
                onValueChange = onWagerChange,
                wagerLimit = wagerLimit,
                error = validationError,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Bottom alignment lines the payout text up with the bottom of the input field rather
            // than its top.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.Bottom)
                        .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.betslip_try_to_win),
                    color = UnderdogTheme.colors.textSecondary,
                    style = UnderdogTheme.typography.caption,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // A boosted payout uses the boost colour; otherwise it uses the primary text
                // colour.
                Text(
                    text = payout.payoutText,
                    color =
                        if (payout.isBoosted) {
                            UnderdogTheme.colors.boost
                        } else {
                            UnderdogTheme.colors.textPrimary
                        },
                    style = UnderdogTheme.typography.bodyBold,
                )
            }
        }
        // This is applied over the wager input if the betslip is not enabled. This will make
        // it appear that the whole field is not interactable for the user.
        if (!enabled && backgroundColor != null) {
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(
                            color = backgroundColor,
                            shape = RectangleShape,
                        ).clickableWithoutRippleDefault(),
            )
        }
    }
}

/**
 * Loops the bonus-available Lottie animation forever inside a 40 dp tappable tile. While the raw
 * resource is still being parsed, the composition value is null, so the tile shows only its
 * background.
 */
@Composable
private fun LottieButton(onClick: () -> Unit) {
    val lottieComposition =
        rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.available_bonus),
        )
    val lottieAnimatable =
        animateLottieCompositionAsState(
            composition = lottieComposition.value,
            iterations = LottieConstants.IterateForever,
        )

    Box(
        modifier =
            Modifier
                .size(40.dp)
                .backgroundAndClip(
                    UnderdogTheme.colors.bonusAvailableBackground,
                    shape = RoundedCornerShape(4.dp),
                ).clickable(onClick = remember(onClick) { { onClick() } }),
    ) {
        LottieAnimation(
            composition = lottieComposition.value,
            progress = remember<() -> Float>(lottieAnimatable) { { lottieAnimatable.value } },
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
private fun BonusTypeContent(
    bonusType: BonusType,
    onClick: () -> Unit,
) {
    // An Available bonus shows the animated button. A Selected bonus shows a button chosen by its
    // UiBetBonus type, and every branch forwards the same onClick.
    when (bonusType) {
        BonusType.Available -> {
            LottieButton(onClick = onClick)
        }

        is BonusType.Selected -> {
            // Binding the subject to a val smart-casts it, which gives the ProfitBoost branch
            // access to percent.
            when (val betBonus = bonusType.betBonus) {
                is UiBetBonus.BonusMoney -> {
                    BonusMoneyButton(onClick = onClick)
                }

                is UiBetBonus.ProfitBoost -> {
                    ProfitBoostButton(
                        percent = betBonus.percent,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/**
 * Static reward icon on the selected-bonus background, sized at 40 dp like the other bonus buttons
 * so the wager row keeps the same layout whichever bonus is shown.
 */
@Composable
private fun BonusMoneyButton(onClick: () -> Unit) {
    Box(
        modifier =
            Modifier
                .size(40.dp)
                .backgroundAndClip(
                    UnderdogTheme.colors.bonusSelectedBackground,
                    shape = RoundedCornerShape(4.dp),
                ).clickable(onClick = remember(onClick) { { onClick() } }),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_affordance_reward),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.Center),
            colorFilter =
                ColorFilter.tint(
                    UnderdogTheme.colors.iconPrimary,
                    blendMode = BlendMode.SrcIn,
                ),
        )
    }
}

/**
 * A single row: an optional info tag, the game description, then a dot and subtitle when a
 * subtitle is given.
 */
@Composable
internal fun GameDescriptionRow(
    showInfoTag: Boolean,
    gameDescription: String,
    subtitle: String?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The tag and its 4 dp gap appear only when showInfoTag is true.
        if (showInfoTag) {
            Tag(
                TagModel.InfoSmall(stringResource(R.string.pick_card_info_text)),
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = gameDescription,
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
        )
        // This 5 dp gap follows the description even when subtitle is null, so the row then ends
        // with trailing space.
        Spacer(modifier = Modifier.width(5.dp))
        subtitle?.let {
            // A 4 dp circle in the separator colour divides the description from the subtitle.
            Box(
                modifier =
                    Modifier
                        .size(4.dp)
                        .background(UnderdogTheme.colors.separator, shape = CircleShape),
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = it,
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Chooses between two layouts. When boosted odds exist, they are shown in the boost colour above
 * the actual odds, which are struck through at half alpha, and both the direction and the color
 * argument are ignored. Otherwise only the actual odds are shown, in a colour picked by the rules
 * below.
 */
@Composable
internal fun OddsText(
    formattedOdds: BetSlipUiState.FormattedOdds,
    oddsChangeDirection: BetSlipUiState.OddsChangeDirection,
    color: Color? = null,
) {
    if (formattedOdds.boostedOdds != null) {
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = formattedOdds.boostedOdds,
                color = UnderdogTheme.colors.boost,
                style = UnderdogTheme.typography.odds,
            )
            Text(
                text = formattedOdds.actualOdds,
                color = UnderdogTheme.colors.textPrimary.copy(alpha = 0.5f),
                style = UnderdogTheme.typography.bodySmall,
                textDecoration = TextDecoration.LineThrough,
            )
        }
    } else {
        // An explicit color wins. Without one, None gives primary text and any change gives the
        // odds-changed colour; for example Up with a null color renders in oddsChanged.
        val textColor =
            when {
                color != null -> color
                oddsChangeDirection == BetSlipUiState.OddsChangeDirection.None -> UnderdogTheme.colors.textPrimary
                else -> UnderdogTheme.colors.oddsChanged
            }

        Text(
            text = formattedOdds.actualOdds,
            color = textColor,
            style = UnderdogTheme.typography.odds,
        )
    }
}

/**
 * Shows the boost percent centred in a 40 dp selected-bonus tile. The percent string is shown as
 * given with a percent sign appended, so "25" becomes "25%".
 */
@Composable
private fun ProfitBoostButton(
    percent: String,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .size(40.dp)
                .backgroundAndClip(
                    UnderdogTheme.colors.bonusSelectedBackground,
                    shape = RoundedCornerShape(4.dp),
                ).clickable(onClick = remember(onClick) { { onClick() } }),
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = "$percent%",
            color = UnderdogTheme.colors.bonusSelectedText,
            style = UnderdogTheme.typography.labelBold,
        )
    }
}

/**
 * A 72 dp rounded tile with a tinted trash icon and no click handling of its own; any interaction
 * or placement comes from the passed modifier. Size and background are chained after the caller's
 * modifier, so they apply to whatever area the caller's modifiers leave.
 */
@Composable
internal fun DeleteButton(modifier: Modifier) {
    Box(
        modifier =
            modifier
                .size(72.dp)
                .background(
                    color = UnderdogTheme.colors.deleteBackground,
                    shape = RoundedCornerShape(16.dp),
                ),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_trash),
            contentDescription = "delete",
            modifier =
                Modifier
                    .align(Alignment.Center),
            colorFilter =
                ColorFilter.tint(
                    UnderdogTheme.colors.iconPrimary,
                    blendMode = BlendMode.SrcIn,
                ),
        )
    }
}

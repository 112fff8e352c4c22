/*
 * Draws the quick bet slip bar, the banner shown after bets are placed, and the odds and chevron
 * pieces used inside the bar. QuickSlipComponent keeps a remembered QuickSlipComponentState across
 * compositions. A SideEffect stores each composed UI state, and the next composition compares the
 * new QuickSlipUiState with it to pick a DisplayMode and build an outgoing and an incoming
 * TitleRowUiState. One Animatable progress value from 0 to 1 drives both rows, which
 * QuickSlipTitleRow stacks, slides, fades and scales inside a clipped 36dp row. While odds are
 * loading, QuickSlipTitleRow bounces them and shuffles through values between the old and new
 * decimal odds, then settles them into place.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.MarketImage
import com.garvevel.sportsbook.core.ui.composables.SizedShimmerPill
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.screens.betslip.QuickSlipUiState
import com.garvevel.sportsbook.ui.component.inputfield.ValidationError
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRippleDefault
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.delay

/**
 * Rises steeply and then flattens, so width, corner radius and the odds settle cover most of their
 * distance early. It is shared by BetPlacementSuccess and the odds settle animation in
 * QuickSlipTitleRow.
 */
private val SlideEasing = CubicBezierEasing(0f, 0.90f, 0.50f, 0.95f)

/**
 * Circular 32dp badge showing count as plain text. QuickSlipTitleRow uses it as start content with
 * the slip's bet count.
 */
@Composable
fun QuickSlipCountBadge(count: Int) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(UnderdogTheme.colors.countBadgeBackground, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = count.toString(),
            color = UnderdogTheme.colors.countBadgeText,
            style = UnderdogTheme.typography.countLabel,
        )
    }
}

/**
 * Banner that slides up from 64dp below, narrows from 600dp to 90dp while its corners round from
 * 16dp to 32dp, then drops back down. It calls onDisappear about 1.7 seconds after entering
 * composition (750 + 750 + 200 ms of delays). count only selects the plural bets-placed text.
 * Because the effect is keyed on Unit, the sequence runs once each time this composable enters
 * composition.
 */
@Composable
fun BetPlacementSuccess(count: Int, onDisappear: () -> Unit) {
    Box {
        // The phase is remembered so it survives recomposition. It starts at Initial, so the first
        // frame is already 64dp down before the effect moves it to Appear.
        val animationPhase = remember { mutableStateOf(SuccessAnimationPhase.Initial) }
        // One transition drives offset, width and radius from the same phase, so all three stay in
        // step.
        val transition = updateTransition(animationPhase.value, label = "selected state")
        // Only the vertical offset uses specs chosen per transition. The final drop is a 200ms
        // ease-in tween matching the 200ms delay before onDisappear. Other moves use a spring with
        // damping ratio 1, which does not overshoot.
        val offsetY by transition.animateFloat(
            transitionSpec = {
                when {
                    SuccessAnimationPhase.Collapse isTransitioningTo SuccessAnimationPhase.Disappear -> tween(
                        durationMillis = 200,
                        easing = EaseIn
                    )

                    SuccessAnimationPhase.Appear isTransitioningTo SuccessAnimationPhase.Collapse -> spring(
                        dampingRatio = 1f,
                        stiffness = 350f
                    )

                    else -> spring(
                        dampingRatio = 1f,
                        stiffness = 350f
                    )
                }
            }
        ) { state ->
            when (state) {
                // 64 equals the row's 64dp height, so Initial and Disappear place the banner a
                // full row below its resting spot.
                SuccessAnimationPhase.Initial -> 64f
                SuccessAnimationPhase.Appear -> 0f
                SuccessAnimationPhase.Collapse -> 0f
                SuccessAnimationPhase.Disappear -> 64f
            }
        }
        // Width and radius change only between Appear and Collapse, over a 750ms tween that
        // matches the 750ms wait before Disappear. The collapse therefore finishes before the
        // banner drops.
        val width by transition.animateFloat(
            transitionSpec = { tween(750, easing = SlideEasing) }
        ) { state ->
            when (state) {
                SuccessAnimationPhase.Initial -> 600f
                SuccessAnimationPhase.Appear -> 600f
                SuccessAnimationPhase.Collapse -> 90f
                SuccessAnimationPhase.Disappear -> 90f
            }
        }

        val radius by transition.animateFloat(
            transitionSpec = { tween(750, easing = SlideEasing) }
        ) { state ->
            when (state) {
                SuccessAnimationPhase.Initial -> 16f
                SuccessAnimationPhase.Appear -> 16f
                SuccessAnimationPhase.Collapse -> 32f
                SuccessAnimationPhase.Disappear -> 32f
            }
        }

        // Steps through the success phases, then lets the caller remove this banner
        LaunchedEffect(Unit) {
            animationPhase.value = SuccessAnimationPhase.Appear
            delay(750)
            animationPhase.value = SuccessAnimationPhase.Collapse
            delay(750)
            animationPhase.value = SuccessAnimationPhase.Disappear
            // Waits out the 200ms drop tween so the banner has already moved down when the caller
            // removes it.
            delay(200)
            onDisappear()
        }

        // Modifier order matters here. Width and offset apply to the whole slot, outer padding
        // included, and the background is clipped to the animated radius inside that padding. The
        // visible pill is therefore 32dp narrower than width (58dp at the collapsed 90) and 56dp
        // tall.
        Row(
            modifier = Modifier
                .width(width.dp)
                .height(64.dp)
                .offset(y = offsetY.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .backgroundAndClip(UnderdogTheme.colors.successBackground, RoundedCornerShape(radius.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(R.drawable.ic_target), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = pluralStringResource(R.plurals.quickslip_plural_bets_placed, count),
                color = UnderdogTheme.colors.successText,
                maxLines = 1,
                style = UnderdogTheme.typography.title,
            )
        }
    }
}

/**
 * Tinted chevron that is clickable only when onCancel is non-null. QuickSlipComponent passes null
 * for the outgoing title row, so only the incoming row's chevron reacts.
 */
@Composable
fun ChevronIcon(
    expandState: Boolean,
    alpha: Float,
    onCancel: (() -> Unit)?
) {
    // 90 degrees when expanded and -90 when collapsed, so the two states point in opposite
    // directions.
    val rotation = if (expandState) 90f else -90f
    val painter = painterResource(R.drawable.ic_chevron)
    val colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconTint)

    var modifier: Modifier = Modifier
    if (onCancel != null) {
        // Clip comes before clickable so the press indication is confined to a circle.
        modifier = modifier.then(
            Modifier
                .clip(CircleShape)
                .clickable {
                    onCancel()
                }
        )
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .rotate(rotation)
            .alpha(alpha),
        colorFilter = colorFilter,
    )
}

/**
 * Lays the odds-change chevrons to the left of the odds text. icon is passed through as the text
 * colour, and QuickSlipTitleRow supplies its animated odds colour here.
 */
@Composable
fun FormattedOddsRow(
    odds: BetSlipUiState.FormattedOdds,
    oddsChangeDirection: BetSlipUiState.OddsChangeDirection,
    icon: Color?
) {
    Row {
        AnimatedOddsChangeChevrons(
            oddsChangeDirection = oddsChangeDirection,
        )
        OddsText(
            formattedOdds = odds,
            oddsChangeDirection = oddsChangeDirection,
            color = icon,
        )
    }
}

/**
 * Each composition compares quickSlipUiState with the states stored by the previous one to decide
 * how the title row changes. It builds outgoing and incoming rows from one progress value t and
 * stacks them in a swipe-to-clear container that opens the full slip when clicked.
 */
@Composable
fun QuickSlipComponent(
    quickSlipUiState: QuickSlipUiState,
    onClearBetSlip: () -> Unit,
    onNavigateToBetSlip: () -> Unit,
    performAction: (BetSlipAction) -> Unit,
    formatOdds: (Odds) -> String,
) {
    // Remembered once, so quickSlipUiState.isExpanded is read only for the initial value and later
    // changes to it do not reach this field.
    val componentState = remember {
        mutableStateOf(
            QuickSlipComponentState(
                Animatable(0f),
                null,
                null,
                null,
                null,
                DisplayMode.Normal,
                quickSlipUiState.isExpanded,
                false,
            )
        )
    }
    // Destructuring is positional, so each local name takes the constructor parameter at the same
    // position in QuickSlipComponentState. The copy calls below use that class's own parameter
    // names.
    val (tweenAnimatable, lastUiState, lastTitleRowUiState, previousUiState, previousTitleRowUiState, displayMode, isExpanded, isSettled) = componentState.value

    val titleRowData = quickSlipUiState.quickSlipTitleRowData
    val betCount = titleRowData.betCount
    // True on first composition, when nothing is stored yet, and whenever the most recently added
    // EMS or the bet count differs from the last composed state. Example: last composed with 2
    // bets and now 3 gives true; same EMS and same 3 bets gives false.
    val isNewQuickSlip =
        !(
            lastUiState?.mostRecentlyAddedEms == quickSlipUiState.mostRecentlyAddedEms &&
                lastUiState != null && lastUiState.quickSlipTitleRowData.betCount == betCount
            )

    // Counts from the exiting row and defaults to 0, so a first composition with any bets reads as
    // MarketAdded.
    val previousBetCount = previousTitleRowUiState?.quickSlipTitleRowData?.betCount ?: 0
    // A count rise wins over a count fall, which wins over an EMS change; with equal counts and
    // the same EMS the stored mode is kept. Example: exiting row has 2 bets and now there is 1,
    // giving MarketRemoved. The SideEffect below stores this value, so it reaches the screen on
    // the next composition; this one still draws with the stored displayMode.
    val localDisplayMode = when {
        betCount > previousBetCount -> DisplayMode.MarketAdded
        betCount < previousBetCount -> DisplayMode.MarketRemoved
        previousUiState?.mostRecentlyAddedEms != quickSlipUiState.mostRecentlyAddedEms -> DisplayMode.MarketAdded
        else -> displayMode
    }
    // Taken from the stored mode rather than localDisplayMode, so it agrees with the mode the rows
    // are drawn in.
    val isMarketAdded = displayMode == DisplayMode.MarketAdded

    // Progress of the title row transition, 0 = old row shown, 1 = new row shown
    val t = when {
        // Reading value subscribes the composition, so every animation frame recomposes and moves
        // both rows.
        tweenAnimatable.isRunning -> tweenAnimatable.value
        // When idle and the stored isSettled flag is set, Normal rests at 0 and any other mode
        // rests at 1.
        isSettled -> when (displayMode) {
            DisplayMode.Normal -> 0f
            else -> 1f
        }
        // Otherwise an unchanged slip that is not in MarketAdded mode rests on the new row. A new
        // slip or an added market waits at 0 for the tween.
        !isMarketAdded && !isNewQuickSlip -> 1f
        else -> 0f
    }

    val slipDescription = titleRowData.slipDescription
    val description = if (isMarketAdded) slipDescription.marketAddedTitleRowDescription else slipDescription.normalTitleRowDescription
    // Slide distance for the descriptions. At t = 0.5 the outgoing text sits at -20dp and the
    // incoming at +20dp. Since 40dp exceeds the 36dp clipped row height, the hidden text lies
    // fully outside the row at either end.
    val descriptionOffset = t * 40.dp

    // A new slip always leaves in Normal layout; otherwise the outgoing row keeps the mode it was
    // drawn with.
    val previousDisplayMode = if (isNewQuickSlip) {
        DisplayMode.Normal
    } else {
        previousTitleRowUiState?.titleRowAnimValues?.displayMode ?: DisplayMode.Normal
    }
    val previousTitleRowData = previousUiState?.quickSlipTitleRowData
    val previousDescription = if (previousDisplayMode == DisplayMode.MarketAdded) {
        previousTitleRowData?.slipDescription?.marketAddedTitleRowDescription
    } else {
        previousTitleRowData?.slipDescription?.normalTitleRowDescription
    }
    // When both rows show the same two lines, the text does not slide. The outgoing copy is parked
    // at -40dp, clipped away, and the incoming copy stays at 0.
    val descriptionChanged =
        !(previousDescription?.line1 == description.line1 && previousDescription?.line2 == description.line2)
    // Odds fade in with t only when the exiting state had no Known odds; otherwise the incoming
    // odds stay fully visible.
    val hadKnownOdds = previousUiState?.quickSlipTitleRowData?.quickSlipOdds is QuickSlipTitleRowData.QuickSlipOdds.Known
    // A missing exiting state counts as collapsed. When expansion differs, the two chevrons
    // cross-fade; otherwise only the incoming one is visible.
    val expandStateChanged = (previousUiState?.quickSlipTitleRowData?.isExpanded ?: false) != titleRowData.isExpanded

    // Built only when an exiting state exists. Its chevron click is dropped, its odds are hidden,
    // and its start content fades with 1 - t. A market image also shrinks from scale 1 to 0.5.
    val outgoingTitleRow = if (previousTitleRowData != null) {
        val hasMarketImage = previousDescription?.startContent is QuickSlipTitleRowData.StartContent.MarketImage
        val fadeOut = 1f - t
        TitleRowUiState(
            quickSlipTitleRowData = previousTitleRowData.copy(onClickChevron = null),
            titleRowAnimValues =
            TitleRowAnimValues(
                displayMode = previousDisplayMode,
                startContentAnimValues =
                StartContentAnimValues(
                    alpha = fadeOut,
                    scale = if (hasMarketImage) 1f - t / 2f else 1f,
                ),
                descriptionAnimValues =
                DescriptionAnimValues(
                    offsetY = if (descriptionChanged) -descriptionOffset else -(40.dp),
                ),
                oddsAnimValues =
                OddsAnimValues(
                    alpha = 0f,
                ),
                chevronAnimValues =
                ChevronAnimValues(
                    alpha = if (expandStateChanged) fadeOut else 0f,
                ),
            ),
        )
    } else {
        null
    }

    // Mirrors the outgoing row: start content fades in with t, and a market image grows from 0.5
    // to 1 (t = 0.5 gives 0.75).
    val incomingTitleRow = TitleRowUiState(
        quickSlipTitleRowData = titleRowData,
        titleRowAnimValues =
        TitleRowAnimValues(
            displayMode = displayMode,
            startContentAnimValues =
            StartContentAnimValues(
                alpha = t,
                scale = if (description.startContent is QuickSlipTitleRowData.StartContent.MarketImage) {
                    t / 2f + 0.5f
                } else {
                    1f
                },
            ),
            descriptionAnimValues =
            DescriptionAnimValues(
                offsetY = if (descriptionChanged) 40.dp - descriptionOffset else 0.dp,
            ),
            oddsAnimValues =
            OddsAnimValues(
                alpha = if (!hadKnownOdds) t else 1f,
            ),
            chevronAnimValues =
            ChevronAnimValues(
                alpha = if (!expandStateChanged) 1f else t,
            ),
        ),
    )

    val animatedTitleRowUiState = AnimatedTitleRowUiState(
        animateOutTitleRowUiState = outgoingTitleRow,
        titleRowUiState = incomingTitleRow,
    )

    // Hold the transition while the added market's odds or image are still loading
    val quickSlipOdds = titleRowData.quickSlipOdds
    // The image counts as missing when its data is null, the same case in which QuickSlipTitleRow
    // shows a shimmer placeholder.
    val marketAddedStartContent = slipDescription.marketAddedTitleRowDescription.startContent
    val awaitingContent = isMarketAdded && (
        (quickSlipOdds is QuickSlipTitleRowData.QuickSlipOdds.Known && quickSlipOdds.isLoading) ||
            (
                marketAddedStartContent is QuickSlipTitleRowData.StartContent.MarketImage &&
                    marketAddedStartContent.marketImageData == null
                )
        )

    // Start point for the odds shuffle in both rows. It is 0f when the exiting odds are not Known,
    // so the shuffle then starts from zero.
    val previousOddsDecimal =
        (previousUiState?.quickSlipTitleRowData?.quickSlipOdds as? QuickSlipTitleRowData.QuickSlipOdds.Known)?.decimalOdds ?: 0f

    // Restarts the progress from 0 to 1 with animateTo's default spec whenever the mode or bet
    // count changes or content finishes loading. A relaunch cancels any tween in flight. While
    // awaitingContent is true nothing runs, and t falls back to its resting value.
    LaunchedEffect(displayMode, betCount, awaitingContent) {
        if (!awaitingContent) {
            tweenAnimatable.snapTo(0f)
            tweenAnimatable.animateTo(1f)
        }
    }

    // Keyed on the value, so it reruns on each frame of the tween. Once progress has stopped at
    // exactly 1, the last composed states become the exiting ones, so the next outgoing row
    // matches what is on screen. isTransitioning records whether the mode is anything other than
    // Normal.
    LaunchedEffect(tweenAnimatable.value) {
        if (!tweenAnimatable.isRunning && tweenAnimatable.value == 1f) {
            componentState.value = componentState.value.copy(
                exitingQuickSlipUiState = lastUiState,
                exitingTitleRowUiState = lastTitleRowUiState,
                isTransitioning = displayMode != DisplayMode.Normal,
            )
        }
    }

    Box {
        // Swiping the bar away calls onClearBetSlip. The bar sits at the bottom, above the
        // navigation bar inset.
        SwipeToDeleteBetSlipItem(
            onDelete = onClearBetSlip,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .navigationBarsPadding()
                .align(Alignment.BottomCenter),
        ) {
            Box(modifier = Modifier.clickable { onNavigateToBetSlip() }) {
                // The outgoing row is placed first so the incoming row draws over it. Both rows
                // get the same previousOddsDecimal and current betCount.
                animatedTitleRowUiState.animateOutTitleRowUiState?.let {
                    QuickSlipTitleRow(it, previousOddsDecimal, formatOdds, betCount)
                }
                QuickSlipTitleRow(animatedTitleRowUiState.titleRowUiState, previousOddsDecimal, formatOdds, betCount)
            }
        }
    }

    // Runs after every successful composition and stores what was just drawn. For a new slip the
    // previous last-composed state becomes the exiting one; otherwise the exiting state is carried
    // over. Writing a changed value schedules another composition, which is when localDisplayMode
    // takes effect.
    SideEffect {
        componentState.value = componentState.value.copy(
            lastComposedUiState = quickSlipUiState,
            lastComposedTitleRowUiState = animatedTitleRowUiState.titleRowUiState,
            exitingQuickSlipUiState = if (isNewQuickSlip) lastUiState else previousUiState,
            exitingTitleRowUiState = if (isNewQuickSlip) lastTitleRowUiState else previousTitleRowUiState,
            displayMode = localDisplayMode,
        )
    }
}

/**
 * Draws one title row: start content, a two-line description, odds and an optional chevron, each
 * faded, scaled or offset by the anim values. oldDecimal and addedCount affect only the odds; an
 * addedCount above 1 gives added odds the accent colour.
 */
@Composable
fun QuickSlipTitleRow(
    titleRowState: TitleRowUiState,
    oldDecimal: Float? = null,
    formatOdds: (Odds) -> String = { it.toString() },
    addedCount: Int = 0,
) {
    // The fixed 36dp height and rectangle clip hide description and odds content that is offset
    // past the row's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val (quickSlipTitleRowData, animValues) = titleRowState
        val description = when (animValues.displayMode) {
            DisplayMode.MarketAdded -> quickSlipTitleRowData.slipDescription.marketAddedTitleRowDescription
            else -> quickSlipTitleRowData.slipDescription.normalTitleRowDescription
        }

        // Other kinds of start content draw nothing, but the spacer after this block still
        // follows.
        when (val startContent = description.startContent) {
            is QuickSlipTitleRowData.StartContent.BetCountCircle -> {
                Box(
                    modifier = Modifier
                        .alpha(animValues.startContentAnimValues.alpha)
                        .scale(animValues.startContentAnimValues.scale),
                ) {
                    QuickSlipCountBadge(quickSlipTitleRowData.betCount)
                }
            }

            is QuickSlipTitleRowData.StartContent.MarketImage -> {
                Box(
                    modifier = Modifier
                        .alpha(animValues.startContentAnimValues.alpha)
                        .scale(animValues.startContentAnimValues.scale),
                ) {
                    // Missing image data shows a 32dp shimmer placeholder of the same size.
                    startContent.marketImageData?.let {
                        MarketImage(it)
                    } ?: SizedShimmerPill(
                        width = 32.dp,
                        height = 32.dp,
                        color = UnderdogTheme.colors.shimmer,
                        shape = RoundedCornerShape(8.dp),
                    )
                }
            }

            else -> {}
        }

        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .offset(y = animValues.descriptionAnimValues.offsetY),
        ) {
            // An empty line stands for text not loaded yet and is replaced by a fixed-width
            // shimmer pill.
            if (description.line1.isEmpty()) {
                SizedShimmerPill(
                    width = 80.dp,
                    height = 13.dp,
                    color = UnderdogTheme.colors.shimmer,
                )
            } else {
                Text(
                    text = description.line1,
                    color = UnderdogTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UnderdogTheme.typography.title,
                )
            }

            if (description.line2.isEmpty()) {
                Spacer(modifier = Modifier.height(3.dp))

                SizedShimmerPill(
                    width = 140.dp,
                    height = 13.dp,
                    color = UnderdogTheme.colors.shimmer,
                )
            } else {
                Text(
                    text = description.line2,
                    color = UnderdogTheme.colors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UnderdogTheme.typography.subtitle,
                )
            }
        }

        // Unknown odds leave the slot empty, so the description column takes the remaining width.
        when (val quickSlipOdds = quickSlipTitleRowData.quickSlipOdds) {
            is QuickSlipTitleRowData.QuickSlipOdds.Known -> {
                Spacer(modifier = Modifier.width(8.dp))

                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .clip(RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // isLoading drives the shuffle. The flags below are remembered per row, so
                    // shuffling can continue after loading ends until the step sequence completes.
                    val shouldAnimate = quickSlipOdds.isLoading
                    // Fractions of the way from the old to the new odds shown while shuffling
                    val shuffleSteps = arrayOf(0.9f, 0.2f, 0.8f, 0.4f)

                    var isOffsetActive by remember { mutableStateOf(false) }
                    var isShuffling by remember { mutableStateOf(false) }

                    // Loading turns both flags on. Only the shuffle loop and the settle animation
                    // turn them off again.
                    if (shouldAnimate) {
                        isShuffling = true
                        isOffsetActive = true
                    }

                    var shuffleIndex by remember { mutableIntStateOf(0) }

                    val finalOffsetY = if (isShuffling) {
                        // Remembered inside this branch, so each shuffle session restarts its
                        // tracking at 15.
                        var lastOffsetY by remember { mutableFloatStateOf(15f) }
                        // Each 200ms cycle moves the odds from 15 to -15 and then restarts at 15,
                        // so they repeatedly slide through the clipped box.
                        val yOffsetAnimation = rememberInfiniteTransition("yOffsetTransition").animateFloat(
                            initialValue = 15f,
                            targetValue = -15f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(durationMillis = 200, easing = FastOutLinearInEasing),
                            ),
                            label = "yOffsetAnimation",
                        )
                        LaunchedEffect(yOffsetAnimation.value) {
                            // A jump back to the start means one bounce has finished
                            if (yOffsetAnimation.value > lastOffsetY) {
                                // Advances one step per bounce up to the last step, index 3. After
                                // that, shuffling stops only once loading has ended; otherwise the
                                // last step repeats. A shuffle therefore lasts at least four
                                // bounces, about 800ms, before the index resets to 0.
                                if (shuffleIndex < shuffleSteps.lastIndex) {
                                    shuffleIndex++
                                } else if (!shouldAnimate) {
                                    isShuffling = false
                                    shuffleIndex = 0
                                }
                            }
                            lastOffsetY = yOffsetAnimation.value
                        }
                        yOffsetAnimation.value
                    } else if (isOffsetActive) {
                        // Also remembered inside its branch, so every settle starts at 15. The
                        // effect below then flips the target to 0, giving a 750ms move. When it
                        // finishes, isOffsetActive is cleared and the offset rests at 0.
                        var hasSettled by remember { mutableStateOf(false) }
                        val settleOffsetY by animateFloatAsState(
                            targetValue = if (hasSettled) 0f else 15f,
                            animationSpec = tween(750, easing = SlideEasing),
                            label = "yOffsetAnimation",
                            finishedListener = { isOffsetActive = false },
                        )
                        LaunchedEffect(Unit) {
                            hasSettled = true
                        }
                        settleOffsetY
                    } else {
                        0f
                    }

                    // Outside a shuffle, the real formatted odds are shown unchanged.
                    var displayedOdds = quickSlipOdds.formattedOdds
                    if (isShuffling) {
                        val startDecimal = oldDecimal ?: 0f
                        // Interpolates between the old and new decimal odds. Example: old 2.0, new
                        // 3.0 and step 0.2 give 0.2 × 1.0 + 2.0 = 2.2.
                        val shuffledDecimal =
                            shuffleSteps[shuffleIndex] * (quickSlipOdds.decimalOdds - startDecimal) + startDecimal
                        val shuffledOdds = Odds.fromDecimal(shuffledDecimal)
                        // A boost multiplier, when present, is applied to the shuffled value so
                        // the boosted figure shuffles too. Without one, the boosted text is null.
                        val multipliedOdds = displayedOdds.boostMultiplier?.let { Odds.fromDecimal(it * shuffledDecimal) }
                        displayedOdds = BetSlipUiState.FormattedOdds(
                            boostedOdds = multipliedOdds?.let { formatOdds(it) },
                            actualOdds = formatOdds(shuffledOdds),
                        )
                    }

                    // MarketRemoved flips the sign so the odds move the opposite way.
                    val oddsOffsetY = if (!isOffsetActive) {
                        0.dp
                    } else if (animValues.displayMode == DisplayMode.MarketRemoved) {
                        (-finalOffsetY).dp
                    } else {
                        finalOffsetY.dp
                    }

                    // Accent applies to an added market only once the slip holds more than one
                    // bet, to any removal, and to any odds change; otherwise primary text is used.
                    // Example: adding the first market with no odds change stays primary.
                    val targetOddsColor = if (animValues.displayMode == DisplayMode.MarketAdded && addedCount > 1) {
                        UnderdogTheme.colors.accentText
                    } else if (animValues.displayMode == DisplayMode.MarketRemoved) {
                        UnderdogTheme.colors.accentText
                    } else if (quickSlipTitleRowData.oddsChangeDirection == BetSlipUiState.OddsChangeDirection.None) {
                        UnderdogTheme.colors.primaryText
                    } else {
                        UnderdogTheme.colors.accentText
                    }
                    // Colour changes fade over 500ms rather than switching at once.
                    val oddsColor by animateColorAsState(
                        targetValue = targetOddsColor,
                        animationSpec = tween(durationMillis = 500),
                        label = "oddsColorAnimation",
                    )

                    Box(
                        modifier = Modifier
                            .alpha(animValues.oddsAnimValues.alpha)
                            .offset(y = oddsOffsetY),
                    ) {
                        FormattedOddsRow(displayedOdds, quickSlipTitleRowData.oddsChangeDirection, oddsColor)
                    }
                }
            }

            QuickSlipTitleRowData.QuickSlipOdds.Unknown -> {}
        }

        // The chevron gets its own 8dp gap and is left out entirely when includeChevron is false.
        if (quickSlipTitleRowData.includeChevron) {
            Spacer(modifier = Modifier.width(8.dp))

            ChevronIcon(
                expandState = quickSlipTitleRowData.isExpanded,
                alpha = animValues.chevronAnimValues.alpha,
                onCancel = quickSlipTitleRowData.onClickChevron,
            )
        }
    }
}

/**
 * Forwards to WagerInputWithPayout, passing label as the wager text and tint as the background,
 * with no wager limit and a no-op bonus click. A null payout returns before anything is drawn. A
 * null value from the field reaches onValueChange as an empty string.
 */
@Composable
fun PayoutInputRow(
    label: String,
    payout: Payout?,
    validationError: ValidationError?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    tint: Color?,
    bonusType: BonusType,
    betSlipV3Content: @Composable ((String) -> Unit)?
) {
    WagerInputWithPayout(
        wagerText = label,
        payout = payout ?: return,
        validationError = validationError,
        onWagerChange = { onValueChange(it?.text.orEmpty()) },
        modifier = modifier,
        enabled = enabled,
        wagerLimit = Long.MAX_VALUE,
        backgroundColor = tint,
        bonusType = bonusType,
        onClickBonus = {},
    )
}

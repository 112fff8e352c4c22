/*
 * Renders a player card that is dragged horizontally, to the left to skip or to the right to add
 * to a bet slip, and offers two buttons that do the same. SuperstarSwipeCard owns one
 * AnchoredDraggableState with three anchors. It passes that state, with cardWidth as the
 * threshold, to each child composable, and each child derives its own alpha, scale or offset from
 * state.offset. Settling at a side anchor calls performAction from a LaunchedEffect. The buttons
 * first animate a separate Animatable to ±1 and then report the action. A third Animatable plays a
 * return animation when the model carries an undoAction.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.AnalyticsSwipeableMethodType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Three offset modifiers add up (button animation, drag, undo), and so do three rotations. Drag
 * rotation is offset / cardWidth × 23, so with a 400px screen (cardWidth 480) the Right anchor at
 * offset 400 tilts the card about 19.2 degrees.
 */
@Composable
fun SuperstarSwipeCard(
    model: SuperstarSwipeCardModel,
    modifier: Modifier,
    isSwipeEnabled: Boolean,
    performAction: (CardAction, AnalyticsSwipeableMethodType) -> Unit
) {
    val density = LocalDensity.current
    // Screen width in pixels; the side anchors sit one full screen width from center, so a settled
    // card has left the screen horizontally.
    val screenWidth = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // cardWidth is 1.2 × screen width, not the measured card width, and is the divisor for every
    // fade, rotation, colour blend and undo offset below; for example, 400px gives 480.
    val cardWidth = screenWidth.times(1.2f)
    // remember has no keys, so the state and its anchors are built once and are not recomputed
    // when screenWidth changes on a later recomposition.
    val state = remember {
        AnchoredDraggableState(
            initialValue = DragAnchors.Center,
            anchors = DraggableAnchors {
                DragAnchors.Left at -screenWidth
                DragAnchors.Center at 0f
                DragAnchors.Right at screenWidth
            },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay()
        )
    }
    HapticFeedback(state)
    // Keyed on the settled anchor, so this runs each time currentValue changes; settling at Center
    // calls nothing.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == DragAnchors.Left) {
            performAction(CardAction.Skip, AnalyticsSwipeableMethodType.Swipe)
        }
        if (state.currentValue == DragAnchors.Right) {
            performAction(CardAction.AddToBetSlip(model), AnalyticsSwipeableMethodType.Swipe)
        }
    }

    // Drives the undo animation from 0 to 1; it is created once and shared by flyOffAngle and
    // undoOffset.
    val animatable = remember { Animatable(0f) }
    // Re-runs for each new model and animates from the current value toward 1; models without
    // undoAction leave it untouched.
    LaunchedEffect(model) {
        if (model.undoAction != null) {
            animatable.animateTo(1f)
        }
    }
    // At value 0 a Skip undo starts tilted −45° and an AddToBetSlip undo starts at +45°; both
    // reach 0° at value 1. derivedStateOf reads animatable.value, so the angle follows every
    // frame.
    val flyOffAngle by remember(model.undoAction) {
        derivedStateOf {
            when (model.undoAction) {
                is CardAction.Skip -> (animatable.value - 1f) * 45
                is CardAction.AddToBetSlip -> (1f - animatable.value) * 45
                else -> 0f
            }
        }
    }
    // The undo starts one cardWidth off to the side the action sent the card, then slides back;
    // for example, a Skip undo at value 0.5 with cardWidth 480 sits at −240px.
    val undoOffset by remember(model.undoAction) {
        derivedStateOf {
            when (model.undoAction) {
                is CardAction.Skip -> (animatable.value - 1f) * cardWidth
                is CardAction.AddToBetSlip -> (1f - animatable.value) * cardWidth
                else -> 0f
            }
        }
    }
    val defaultColor = UnderdogTheme.colors.background
    val teamColor = model.teamColor ?: UnderdogTheme.colors.background
    // While the card is dragged to the left, the team color fades toward the default color
    val bgColor by remember(model.teamColor) {
        derivedStateOf {
            if (state.offset.roundToInt() < 0) {
                lerp(teamColor, defaultColor, (abs(state.offset) / cardWidth * 2).coerceIn(0f, 1f))
            } else teamColor
        }
    }
    // These read state.offset during composition, so the card recomposes on every drag frame.
    val dragOffset = IntOffset(state.offset.roundToInt(), 0)
    val dragAngle = (state.offset / cardWidth) * 23
    // Driven only by ButtonRow: at 1 the card sits one cardWidth to the right tilted 45°, and at
    // −1 it sits one cardWidth to the left tilted −45°.
    val buttonAnimatable = remember { Animatable(0f) }
    val animatedX = IntOffset((buttonAnimatable.value * cardWidth).toInt(), 0)
    val animatedAngle = buttonAnimatable.value * 45
    // Measured card height, used to size the gradient overlay
    val cardHeight = remember { mutableIntStateOf(1) }
    Box(
        modifier
            .offset { animatedX }
            .offset { dragOffset }
            .offset { IntOffset(undoOffset.roundToInt(), 0) }
            .rotate(dragAngle)
            .rotate(animatedAngle)
            .rotate(flyOffAngle)
            .run {
                // Without the anchoredDraggable modifier, drags do not move the card, but the
                // buttons still animate and report actions.
                if (isSwipeEnabled) {
                    then(Modifier.anchoredDraggable(state, Orientation.Horizontal))
                } else this
            }
            .backgroundAndClip(bgColor, RoundedCornerShape(32.dp))
            .onGloballyPositioned { cardHeight.intValue = it.size.height }
    ) {
        // Children are drawn in declaration order, so later ones (image, gradient, text, buttons)
        // paint over the canvas and the indicators.
        BackgroundCanvas()
        BetSlipIndicator(
            model.playerImage,
            state = state,
            cardWidth,
            Modifier.padding(16.dp)
        )
        SkipIndicator(
            state = state,
            cardWidth,
            Modifier.padding(16.dp)
        )
        SuperstarImage(model.playerImage, state, cardWidth)
        GradientOverlay(
            state,
            cardWidth,
            Modifier
                .height(with(density) { cardHeight.intValue.toDp() })
                .align(Alignment.BottomCenter)
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pushes the text below the headshot area at the top of the card.
            Spacer(modifier = Modifier.height(219.dp))
            InfoColumn(model.playerName, model.eventName, model.eventTime, state, cardWidth)
            Spacer(modifier = Modifier.height(12.dp))
            AnimatedLabel(state, cardWidth, model.odds)
            Spacer(modifier = Modifier.height(24.dp))

            // ButtonRow receives the same buttonAnimatable that the card's offset and rotation
            // read, so a button press moves the whole card.
            ButtonRow(model, buttonAnimatable, state, cardWidth, { cardAction -> performAction(cardAction, AnalyticsSwipeableMethodType.Swipe) }, Modifier.padding(horizontal = 16.dp))
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Measures the text once, since remember has no keys, and draws it in the theme's white colour on
 * a canvas that spans the full width and the top 40% of the available height.
 */
@Composable
fun BackgroundCanvas() {
    val textMeasurer = rememberTextMeasurer()
    val circleColors = UnderdogTheme.colors.white
    val textLayoutResult by remember { derivedStateOf { textMeasurer.measure(AnnotatedString("")) } }

    Canvas(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.4f)
    ) {
        drawText(textLayoutResult, color = circleColors)
    }
}

/**
 * Alpha is −offset / threshold × 2, clamped to 0..1: it stays 0 for rightward drags and is fully
 * opaque once the card moves half a threshold left, for example −240 with a threshold of 480.
 */
@Composable
fun BoxScope.SkipIndicator(
    state: AnchoredDraggableState<DragAnchors>,
    threshold: Float,
    modifier: Modifier
) {
    val alpha by remember { derivedStateOf { (-state.offset / threshold * 2).coerceIn(0f, 1f) } }
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "skipping card indicator",
        modifier
            .align(Alignment.TopEnd)
            .size(40.dp)
            .alpha(alpha),
        colorFilter = ColorFilter.tint(UnderdogTheme.colors.white),
    )
}

/**
 * Mirrors SkipIndicator for rightward drags, stacking the player image and a plus icon in one 40dp
 * box at the top start corner; both reach full opacity at offset threshold / 2.
 */
@Composable
fun BoxScope.BetSlipIndicator(
    playerImage: ImageSource,
    state: AnchoredDraggableState<DragAnchors>,
    threshold: Float,
    modifier: Modifier
) {

    val alpha by remember { derivedStateOf { (state.offset / threshold * 2).coerceIn(0f, 1f) } }
    val plusAlpha by remember { derivedStateOf { (state.offset / threshold * 2).coerceIn(0f, 1f) } }
    Box(modifier = modifier
        .align(Alignment.TopStart)
        .size(40.dp)) {
        CoilImage(
            imageSource = playerImage,
            modifier = Modifier
                .size(40.dp)
                .alpha(alpha)
        )

        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = "adding to bet slip indicator",
            modifier = Modifier
                .size(40.dp)
                .alpha(plusAlpha),
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.white)
        )
    }
}

/**
 * Fades out for drags in either direction: alpha is 1 − |offset| / threshold × 2, so an offset of
 * 120 with a threshold of 480 gives 0.5, and at 240 or beyond it is 0.
 */
@Composable
fun BoxScope.SuperstarImage(
    superstarHeadshot: ImageSource.RemoteImageSource,
    state: AnchoredDraggableState<DragAnchors>,
    threshold: Float
) {
    val alpha by remember { derivedStateOf { 1f - (abs(state.offset) / threshold * 2).coerceIn(0f, 1f) } }
    CoilImage(
        imageSource = superstarHeadshot,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .size(240.dp)
            .alpha(alpha)
            .offset(y = (-16).dp),
    )
}

/**
 * Shifts the gradient image down by the rounded absolute drag offset, applied as dp. Its height
 * and bottom alignment come from the caller's modifier.
 */
@Composable
fun GradientOverlay(
    state: AnchoredDraggableState<DragAnchors>,
    threshold: Float,
    modifier: Modifier
) {
    val offset by remember { derivedStateOf { abs(state.offset).roundToInt() } }
    Image(
        painter = painterResource(R.drawable.bg_gradient),
        contentDescription = "gradient",
        modifier = modifier
            .fillMaxWidth()
            .offset(y = offset.dp),
        contentScale = ContentScale.Crop
    )
}


/**
 * As the drag grows, the odds label fades, grows and rises. At |offset| = threshold / 2 (240 of
 * 480) it has alpha 0, scale 1.5 and a 50dp rise. Only alpha is clamped, so scale and rise keep
 * growing beyond that point.
 */
@Composable
fun AnimatedLabel(
    state: AnchoredDraggableState<DragAnchors>,
    threshold: Float,
    label: String
) {
    val alpha by remember { derivedStateOf { 1f - (abs(state.offset) / threshold * 2).coerceIn(0f, 1f) } }
    val scale by remember { derivedStateOf { 1f + abs(state.offset) / threshold } }
    val yOffset by remember { derivedStateOf { abs(state.offset) / threshold * 100 } }

    Text(
        text = label,
        modifier = Modifier
            .scale(scale)
            .offset(y = -yOffset.dp)
            .alpha(alpha),
        color = UnderdogTheme.colors.primaryText,
        style = TextStyle(
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 48.sp
        )
    )
}

/**
 * Shows the player name above a row with the event name, a small dot and the event time, all
 * fading with the same formula as SuperstarImage.
 */
@Composable
fun InfoColumn(
    playerName: String,
    eventName: String,
    eventTime: String,
    state: AnchoredDraggableState<DragAnchors>,
    threshold: Float
) {
    val alpha by remember { derivedStateOf { 1f - (abs(state.offset) / threshold * 2).coerceIn(0f, 1f) } }
    val modifier = Modifier.alpha(alpha)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        Text(
            text = playerName,
            color = UnderdogTheme.colors.primaryText,
            style = UnderdogTheme.typography.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = eventName,
                color = UnderdogTheme.colors.gray,
                style = UnderdogTheme.typography.body
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                Modifier
                    .size(4.5.dp)
                    .background(UnderdogTheme.colors.dot, CircleShape)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = eventTime,
                color = UnderdogTheme.colors.gray,
                style = UnderdogTheme.typography.caption
            )
        }
    }
}

/**
 * Fades with the drag like the other content. Each button launches a coroutine on a scope tied to
 * this composable, so if the row leaves composition mid-animation, that coroutine is cancelled and
 * onAction is never called.
 */
@Composable
fun ButtonRow(
    rowModel: SuperstarSwipeCardModel,
    animatable: Animatable<Float, AnimationVector1D>,
    anchoredDraggableState: AnchoredDraggableState<DragAnchors>,
    threshold: Float,
    onAction: (CardAction) -> Unit,
    modifier: Modifier
) {
    val alpha by remember { derivedStateOf { 1f - (abs(anchoredDraggableState.offset) / threshold * 2).coerceIn(0f, 1f) } }
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .alpha(alpha)
    ) {

        UnderdogButton(
            modifier = Modifier.weight(1f),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.skip),
            iconResId = R.drawable.ic_close,
            onClick = {
                scope.launch {
                    // onAction runs only after the tween finishes, once the card has moved one
                    // cardWidth left and tilted −45°.
                    animatable.animateTo(-1f, tween())
                    onAction(CardAction.Skip)
                }
            },
            shape = RoundedCornerShape(
                topStart = 8.dp,
                bottomStart = 8.dp,
                topEnd = 4.dp,
                bottomEnd = 4.dp,
            )
        )
        Spacer(modifier = Modifier.width(4.dp))

        UnderdogButton(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.add_to_slip),
            iconResId = R.drawable.ic_plus,
            onClick = {
                scope.launch {
                    // The same ordering as Skip, but to the right, passing this row's model into
                    // AddToBetSlip.
                    animatable.animateTo(1f, tween())
                    onAction(CardAction.AddToBetSlip(rowModel))
                }
            },
            shape = RoundedCornerShape(
                topStart = 4.dp,
                bottomStart = 4.dp,
                topEnd = 8.dp,
                bottomEnd = 8.dp,
            )
        )
    }
}

/**
 * Keyed on targetValue, which changes mid-drag once the positional threshold is crossed rather
 * than on release. Each change of target to Left or Right vibrates and clears isOnCenter. A return
 * to Center vibrates only if a side target came first, so the initial Center value never vibrates.
 */
@Composable
fun HapticFeedback(state: AnchoredDraggableState<DragAnchors>) {
    val haptic = LocalHapticFeedback.current
    val isOnCenter = remember { mutableStateOf(true) }

    LaunchedEffect(state.targetValue) {
        if (state.targetValue == DragAnchors.Center && !isOnCenter.value) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            isOnCenter.value = true
        } else if (state.targetValue == DragAnchors.Left || state.targetValue == DragAnchors.Right) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            isOnCenter.value = false
        }
    }
}

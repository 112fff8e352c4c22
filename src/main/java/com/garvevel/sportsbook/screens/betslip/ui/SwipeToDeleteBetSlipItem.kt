/*
 * Wraps bet slip content in a row that can be dragged left to one of three anchors: rest at 0,
 * open by the 90 dp width of the delete area, or fully off screen. Reaching the off-screen anchor
 * calls onDelete, and so does tapping the delete button the drag reveals. When delayed is true,
 * the row also slides 200 px left after 300 ms and calls onDismissed once that slide ends. Both
 * motions add up to one horizontal offset, which places the content and decides whether the button
 * behind it is drawn.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeToDeleteBetSlipItem(
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
    delayed: Boolean = false,
    onDismissed: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    // Converts the screen width from dp to pixels, so the far anchor equals a drag across the
    // whole screen; for example, 400 dp at density 2.5 gives 1000 px.
    val screenWidth = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // At density 3 this is 270 px, which matches the -270 swipe example below.
    val deleteIconWidth = with(density) { 90.dp.toPx() }
    // Kept across recompositions; the anchors are negative because the row moves left.
    val state = remember {
        // On release, passing half the distance between two anchors settles on the farther one; a
        // fling faster than 125 dp per second moves on to the next anchor anyway.
        AnchoredDraggableState(
            initialValue = DragAnchors.InitialState,
            anchors =
                DraggableAnchors {
                    DragAnchors.InitialState at 0f
                    DragAnchors.DraggedPastTrashIcon at -deleteIconWidth
                    DragAnchors.DraggedAllTheWay at -screenWidth*1f
                },
            positionalThreshold = { totalDistance -> totalDistance * 0.5f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        )
    }

    // Checked in an effect keyed on the current value, so onDelete runs once per arrival at this
    // state.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == DragAnchors.DraggedAllTheWay) {
            onDelete()
        }
    }

    // Set only by the delayed-dismiss effect below; flipping it changes the animation's target.
    var dismissMe by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once on first composition; a later change to delayed does not
    // restart it.
    LaunchedEffect(Unit) {
        if (delayed) {
            delay(300.milliseconds)
            dismissMe = true
        }
    }

    // Animates from 0 to -200 px once dismissMe becomes true; the listener runs when an animation
    // settles, and calls onDismissed only if dismissMe is set.
    val delayedAnimation by animateIntAsState(
        targetValue = if (dismissMe) -200 else 0,
        label = "offsetAnimation",
        finishedListener = {
            if (dismissMe) {
                onDismissed()
            }
        }
    )

    // Current drag position in whole pixels, from 0 down to about -screenWidth.
    val swipeOffset = state.requireOffset().roundToInt()

    // With no swipe, a dismissal at -200 gives -200; a swipe offset of -270 alone gives -270.
    val finalOffset = delayedAnimation + swipeOffset

    Box(modifier = modifier) {
        // finalOffset is an Int, so this holds at -1 px or less: the button appears as soon as the
        // row moves left at all.
        if (finalOffset < -0.03f) {
            // matchParentSize sizes this layer to the row without changing the outer Box's
            // measured size, which puts the button behind the content at its right end.
            Box(modifier = Modifier.matchParentSize()) {
                DeleteButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onDelete() }
                )
            }
        }

        // Drawn after the button layer, so it covers the button until it is shifted; the drag
        // gesture is attached to this moving box.
        Box(
            modifier = Modifier
                .offset { IntOffset(finalOffset, 0) }
                .anchoredDraggable(state, Orientation.Horizontal, enabled = true)
        ) {
            content()
        }
    }
}

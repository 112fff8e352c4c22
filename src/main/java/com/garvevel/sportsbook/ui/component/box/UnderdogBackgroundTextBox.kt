/*
 * Scrolls a line of text left without end behind other content. One infinite transition drives two
 * offsets over the same duration: one copy goes from 0 to minus the text width, and a second goes
 * from the text width to 0, so it stays just after the first. The box's laid-out width sets how
 * many more copies trail the second, and the full-size canvas comes before the content, which
 * draws over it.
 */
package com.garvevel.sportsbook.ui.component.box

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer

@Composable
fun UnderdogBackgroundTextBox(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    durationMillis: Int = 10_000,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) {
    // Starts at 1, so only the two base copies are drawn until the first layout reports the box
    // width.
    val scrollIteration = remember { mutableIntStateOf(1) }
    val textMeasurer = rememberTextMeasurer()
    // Keyed on text and style, so the text is measured again only when either of them changes.
    val textLayoutResult = remember(text, textStyle) {
        derivedStateOf {
            textMeasurer.measure(
                text = text,
                style = textStyle,
            )
        }
    }
    val transition = rememberInfiniteTransition(label = "transition")
    // With 300 px text and the default 10000 ms, this goes from 0 to -300 in ten seconds, then
    // restarts at 0 as the clone jumps from 0 to 300, so the row looks unchanged and shows no
    // seam.
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = -textLayoutResult.value.size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "textScroll",
    )
    val offsetClone = transition.animateFloat(
        initialValue = textLayoutResult.value.size.width.toFloat(),
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "cloneTextScroll",
    )
    // A 1000 px box over 300 px text gives 1000 / 300 + 1 = 4, so three copies trail the clone;
    // coerceAtLeast(1) keeps empty text from dividing by zero.
    Box(
        modifier =
            modifier
                .height(IntrinsicSize.Min)
                .onGloballyPositioned(
                    onGloballyPositioned = {
                        scrollIteration.intValue = (it.size.width / textLayoutResult.value.size.width.coerceAtLeast(1)) + 1
                    },
                ),
        contentAlignment = alignment,
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                drawText(
                    textLayoutResult = textLayoutResult.value,
                    color = textStyle.color,
                    topLeft = Offset.Zero.copy(x = offset.value),
                )
                drawText(
                    textLayoutResult = textLayoutResult.value,
                    color = textStyle.color,
                    topLeft = Offset.Zero.copy(x = offsetClone.value),
                )
                for (i in 1 until scrollIteration.intValue) {
                    drawText(
                        textLayoutResult = textLayoutResult.value,
                        color = textStyle.color,
                        topLeft = Offset.Zero.copy(x = offsetClone.value + i * textLayoutResult.value.size.width),
                    )
                }
            },
        )
        content()
    }
}

/*
 * Paints a faint outlined repeat of a text layout as a background pattern, in staggered rows
 * shifted left and up. Because it is a (DrawScope) -> Unit, it fits any draw lambda. The layout is
 * read from State at each draw, and variant picks one of two fixed arrangements.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp

class RewardsHubBackgroundPainter(
    private val offset: Color,
    private val textLayout: State<TextLayoutResult>,
    private val variant: Int,
): (DrawScope) -> Unit {
    // draws rows of outlined copies of the text, each row fainter than the one before
    override fun invoke(scope: DrawScope) {
        // Only 0 selects the five-row layout; any other value gets four rows.
        when (variant) {
            0 -> {
                (0 until 5).forEach { y ->
                    (0 until 2).forEach {
                        // Row y starts at x = -115*(y+1), so -115 to -575, and each row steps down
                        // by the text height minus 80px. Alpha falls from 0.10 at y=0 to 0.016 at
                        // y=4.
                        scope.drawText(
                            textLayoutResult = textLayout.value,

                            topLeft = Offset(x = (-(y + 1) * 115f),
                                y = textLayout.value.size.height * y.toFloat() - y * 80f - 102f),
                            alpha = 0.10f - 0.021f * y,
                            drawStyle = Stroke(width = with(scope) { 1.dp.toPx() }),
                            color = offset,
                        )

                    }
                }
            }
            else -> (0 until 4).forEach { y ->
                (0 until 2).forEach {
                    // Here x = -1100 - 400y gives -1100 to -2300, rows step down by the text
                    // height minus 45px, and alpha falls from 0.10 to 0.04.
                    scope.drawText(
                        textLayoutResult = textLayout.value,

                        topLeft = Offset(x = (-1100f + y * -400).toFloat(),
                            y = textLayout.value.size.height * y.toFloat() - y * 45f - 65f),
                        alpha = 0.10f - 0.020f * y,
                        drawStyle = Stroke(width = with(scope) { 1.dp.toPx() }),
                        color = offset,
                    )
                }
            }
        }
    }
}

/*
 * Packs four unrelated callbacks into one function object: caseIndex picks the branch, and the
 * captured values arg0 to arg3 are cast to whatever that branch needs, so a mismatched value fails
 * with a ClassCastException only when the lambda runs. Case 0 fills a lazy list with build config
 * rows and then debug menu rows, case 1 sets up a GarvevioView, case 2 draws faded rows of stroked
 * text, and any other index handles a focus change on a wager input field. Each branch returns
 * Unit.
 */
package com.garvevel.sportsbook.core.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.media3.exoplayer.analytics.l
import com.garvevel.sportsbook.core.ui.composables.buildBuildConfigItems
import com.garvevel.sportsbook.ui.component.inputfield.UdTextFieldValue
import com.garvevel.sportsbook.ui.component.inputfield.WagerInputEvent
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import net.garvevio.android.sdk.views.GarvevioView

internal class DispatchingLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Any caseIndex other than 0, 1 or 2, for example 3 or -1, runs the focus branch.
     */
    override fun invoke(param: Any?) = when (caseIndex) {
        0 -> run {
            param as LazyListScope

            param.buildBuildConfigItems(
                arg0 as String,
                arg1 as String,
                arg2 as String,
            )

            // Debug items run in list order after the build config rows, so they appear below
            // them, and each gets the same list scope and the hide callback.
            for (item in (arg3 as DebugMenuManager).debugItems.value) {
                item(param, arg3.onHideDebugMenu)
            }

            Unit
        }

        1 -> run {
            param as GarvevioView
            // A null map skips the whole setup and leaves the view untouched.
            val params = arg0 as Map<String, String>?
            if (params != null) {
                (arg1 as (Map<String, String>) -> Unit)(params)
                param.selectBankWidget(params)
                param.returnCallback = l(
                    arg2 as Function1<*, *>,
                    7,
                    arg3 as ManagedActivityResultLauncher<*, *>,
                    param,
                )
            }
            Unit
        }

        2 -> run {
            param as DrawScope

            // Rows fill the canvas height in text-layout heights, rounded: a 250 px canvas with
            // 100 px text gives 3 rows.
            val lineCount = (param.size.height / (
                    arg0 as
                            State<TextLayoutResult>
                    ).value.size.height).roundToInt()
            for (line in 0 until lineCount) {
                // Each following line is drawn fainter than the one before.
                val maxAlpha = 0.1f - 0.08f / lineCount * line
                val color = (arg1 as TextStyle).b()
                // Each row is drawn twice, first at the x from arg2 and then at the x from arg3,
                // and both copies move 100 px further left per row; y is the row index times the
                // text height.
                for (char in 0 until 2) {
                    val value = arg2 as InfiniteTransition.TransitionAnimationState<Float, *>
                    val width = arg3 as InfiniteTransition.TransitionAnimationState<Float, *>
                    param.drawText(
                        textLayoutResult = (arg0 as State<TextLayoutResult>).value,
                        color = Color.b(maxAlpha, color),
                        topLeft = Offset(
                            x = (if (char == 0) value.value else width.value) -
                                    (100 * line).toFloat(),
                            y = if (line == 0) 0F else (arg0 as State<TextLayoutResult>).value.size.height * line.toFloat(),
                        ),
                        drawStyle = Stroke(width = param.m1(1), join = StrokeJoin.Round),
                    )
                }
            }

            Unit
        }

        else -> run {
            param as FocusState
            (arg1 as MutableState<WagerInputEvent>).value = WagerInputEvent.OnFocusChanged
            val fieldState = arg2 as MutableState<UdTextFieldValue>
            // The arg0 flag is only ever set to true here, on gaining focus, and losing focus
            // leaves it as it was; the text carries over unchanged in both states.
            val newValue = if (param.isFocused) {
                (arg0 as Ref.BooleanRef).element = true
                UdTextFieldValue.FirstTap(fieldState.value.textFieldValue.text)
            } else {
                UdTextFieldValue.Unselected(fieldState.value.textFieldValue.text)
            }
            val pendingState = arg3 as MutableState<UdTextFieldValue>
            // The new value goes to pendingState first and fieldState then copies it, so both end
            // up holding the same value.
            pendingState.value = newValue
            fieldState.value = pendingState.value
            Unit
        }
    }
}

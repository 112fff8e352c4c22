/*
 * Packs two callbacks into one Function0 whose four untyped slots and state are reinterpreted by
 * kind on each invoke. Kind 0 treats them as new and previous helper text, a String callback and a
 * FocusManager over a Boolean state. Any other kind treats them as a progress model, bar width,
 * corner radius and offset over an int state, and returns a target progress. Slot types are only
 * checked when invoke casts them.
 */
package com.garvevel.sportsbook.ui.component.dropdown

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel

// Shared body of two callbacks: kind 0 commits a drop down value and clears focus,
// any other kind computes the progress bar offset.
class DropDownAction(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val state: MutableState<*>,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val helperText = first as String
            val previousHelperText = second as String
            val onValueChange = third as ((String) -> Unit)
            val focusManager = fourth as FocusManager
            val isInitialValue = state as MutableState<Boolean>

            // Skips the callback when the text is unchanged, but the flag reset and focus clearing
            // below still run.
            if (helperText != previousHelperText) {
                onValueChange.invoke(helperText)
            }
            isInitialValue.value = false
            focusManager.clearFocus()
            Unit
        }
        else -> {
            val model = first as ProgressBarModel
            val barWidth = second as MutableIntState
            val cornerRadius = third as MutableIntState
            val progressOffset = fourth as State<Number>
            val progress = state as MutableIntState

            var targetProgress: Int
            // Example: width 200, maxProgress 0.5 and radius 20 give 200*0.5-10=90. The limit of
            // 180 leaves that value unclamped. toInt truncates the Double toward zero.
            if (model.progressType.maxProgress <= 1f) {
                var value = barWidth.intValue * model.progressType.maxProgress - cornerRadius.intValue * 0.5
                if (model.progressType.secondaryColorProvider != null) {
                    value += progressOffset.value.toFloat()
                }
                targetProgress = value.toInt()
                val maxValidProgress = barWidth.intValue - cornerRadius.intValue
                // maxProgress < 1f && targetProgress > maxValidProgress -> clamp
                // maxProgress >= 1f && secondaryColorProvider == null && targetProgress > maxValidProgress -> clamp
                val shouldClamp = if (model.progressType.maxProgress < 1f) {
                    targetProgress > maxValidProgress
                } else {
                    model.progressType.secondaryColorProvider == null && targetProgress > maxValidProgress
                }
                if (shouldClamp) {
                    targetProgress = maxValidProgress
                }
            } else {
                // Above 1f the model's fraction is ignored, and the stored progress less the
                // radius is used.
                targetProgress = progress.intValue - cornerRadius.intValue
            }
            targetProgress
        }
    }
}

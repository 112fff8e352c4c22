/*
 * Compares an infinite transition's current value with the value saved on the previous call. When
 * it has risen, this either advances a cyclic index over the list's size or hides the title. It
 * then saves the new value.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private fun quickSlipTitleRowOffset(
    isInfinite: Boolean,
    list: Array<Float>,
    offset: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>,
    offsetState: MutableFloatState,
    index: MutableIntState,
    isTitleVisible: MutableState<Boolean>
) {
    // For example, with a saved value of 0.3 and a current value of 0.5 in the infinite case, an
    // index of 2 in a list of size 3 becomes 3 and wraps to 0.
    if (!(offset.value <= offsetState.floatValue)) {
        if (isInfinite) {
            index.intValue += 1
            if (index.intValue == list.size) {
                index.intValue = 0
            }
        } else {
            isTitleVisible.value = false
        }
    }
    offsetState.floatValue = offset.value
}

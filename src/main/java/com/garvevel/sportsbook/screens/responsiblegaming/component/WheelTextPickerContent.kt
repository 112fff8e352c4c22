/*
 * Builds the content of a lazy list by handing the scope's g function the item count along with an
 * UnderdogWheelTextPickerLambda that carries the text color, background color, list state and
 * items.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

class WheelTextPickerContent(
    private val textColor: Int,
    private val backgroundColor: Long,
    private val listState: LazyListState,
    private val items: ArrayList<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ) {
        scope.g(
            items.size,
            UnderdogWheelTextPickerLambda(textColor, backgroundColor, listState, items)
        )
    }
}

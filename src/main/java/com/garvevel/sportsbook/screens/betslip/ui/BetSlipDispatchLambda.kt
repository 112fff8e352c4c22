/*
 * One-argument lambda where caseId decides both what the argument is and what captured holds. The
 * cases are a LazyListScope to fill with rows built from a captured list, a typed parlay wager
 * string to dispatch, any input that only clears focus, or a Density used to turn a captured Dp
 * state into a vertical pixel offset. Only the last case returns something other than Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.garvevel.sportsbook.features.auth.statemanager.StateManagerLambda

class BetSlipDispatchLambda(
    val captured: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> invoke0(p1 as LazyListScope)
            1 -> invoke1(p1 as String)
            2 -> invoke2()
            else -> invoke3(p1 as Density)
        }
    }

    private fun invoke0(p1: LazyListScope): Any? {
        val keySelector = StateManagerLambda(20)
        val listReceived = captured as List<Any?>
        // The key, content-type and row-content helpers all wrap this same list, and count is its
        // size, so the lazy list asks them for indices 0 until size.
        val size = listReceived.size
        val key = `BetResultBottomSheetKt$BetResultBottomSheet$1$invoke$lambda$5$lambda$4$$inlined$items$default$2`(
            keySelector,
            listReceived
        )
        val contentType = `BetResultBottomSheetKt$BetResultBottomSheet$1$invoke$lambda$5$lambda$4$$inlined$items$default$3`(
            listReceived
        )
        val itemContent = `BetResultBottomSheetKt$BetResultBottomSheet$1$invoke$lambda$5$lambda$4$$inlined$items$default$4`(
            listReceived
        )
        p1.items(
            count = size,
            key = key,
            contentType = contentType,
            itemContent = ComposableLambdaImpl(-632812321, itemContent, true)
        )
        return Unit
    }

    private fun invoke1(p1: String): Any? {
        val wager = BetSlipAction.ChangeParlayWager(p1)
        (captured as Function1<Any?, Any?>).invoke(wager)
        return Unit
    }

    private fun invoke2(): Any? {
        (captured as FocusManager).clearFocus(false)
        return Unit
    }

    private fun invoke3(p1: Density): Any? {
        val keyboardOffsetState = captured as State<Dp>
        // roundToPx uses the given density, e.g. 10.dp at density 2.5 becomes 25 px, giving
        // IntOffset(0, 25); x stays 0 so the shift is vertical only.
        return IntOffset(0, with(p1) { keyboardOffsetState.value.roundToPx() })
    }
}

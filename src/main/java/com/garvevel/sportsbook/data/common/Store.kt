/*
 * Holds one state value in a MutableStateFlow; the several read properties all return it, and
 * update, updateState and dispatch all change it through update.
 */
package com.garvevel.sportsbook.data.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class Store<T>(initialValue: T) {
    val mutableState = MutableStateFlow(initialValue)
    val state = mutableState.asStateFlow()
    val stateFlow get() = state
    val value: T get() = state.value
    val currentState: T get() = state.value

    /**
     * MutableStateFlow.update reruns action if another thread changed the value first, so action
     * should only transform its input.
     */
    fun update(action: (T) -> T) {
        mutableState.update { action(it) }
    }

    // The same update, with the state as receiver: updateState { copy(x = y) }.
    fun updateState(block: T.() -> T) = update(block)

    fun dispatch(action: (T) -> T) = update(action)
}

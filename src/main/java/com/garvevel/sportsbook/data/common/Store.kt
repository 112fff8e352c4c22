package com.garvevel.sportsbook.data.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class Store<T>(initialValue: T) {
    val mutableState = MutableStateFlow(initialValue)
    val state = mutableState.asStateFlow()

    /**
     * MutableStateFlow.update may retry block under contention, so block must have no side
     * effects, and an equal result emits nothing.
     */
    fun update(block: (T) -> T) {
        mutableState.update { block(it) }
    }
}

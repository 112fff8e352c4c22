/*
 * Singleton bus that broadcasts Commands to collectors of the read-only commandFlowView.
 */
package com.garvevel.sportsbook.data.common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class GlobalCommandManager @Inject constructor() {
    private val commandFlow = MutableSharedFlow<Command>()
    val commandFlowView: SharedFlow<Command> = commandFlow

    /**
     * With no replay or buffer, emit waits for current collectors, and a command sent with no
     * collector is dropped.
     */
    suspend fun send(command: Command) {
        commandFlow.emit(command)
    }
}

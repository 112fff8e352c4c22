/*
 * Runs a suspending callback once after a 5000 ms delay on the Default dispatcher. It returns the
 * Job so the caller can cancel the callback before it fires.
 */
package com.garvevel.sportsbook.core.utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerFactory @Inject constructor() {

    fun startTimer(callback: suspend () -> Unit): Job {
        val timerScope = CoroutineScope(Dispatchers.Default)

        return timerScope.launch {
            delay(5000)
            callback()
        }
    }
}

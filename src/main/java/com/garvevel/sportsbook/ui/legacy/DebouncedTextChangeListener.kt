/*
 * Debounces text input: each change is forwarded immediately, and validation runs only once
 * delayMillis pass with no newer change, because every call cancels the job the previous call
 * stored.
 */
package com.garvevel.sportsbook.ui.legacy

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncedTextChangeListener(
    private val onTextChanged: (String) -> Unit,
    private val scope: CoroutineScope,
    private val activeJob: MutableState<Job?>,
    private val delayMillis: Long,
    private val onValidationRequested: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(changedText: String) {
        onTextChanged(changedText)

        // Cancel previous job if still running
        activeJob.value?.cancel()

        // Start new one
        activeJob.value = scope.launch {
            // Cancellation during this delay means a later keystroke suppresses this validation.
            delay(delayMillis)
            onValidationRequested(changedText)
        }
    }
}

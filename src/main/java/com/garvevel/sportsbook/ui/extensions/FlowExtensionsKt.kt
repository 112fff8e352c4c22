/*
 * Adds a Flow extension that launches collection in the owner's lifecycleScope and returns that
 * Job, so a caller can cancel collection early.
 */
@file:JvmName("FlowExtensionsKt")

package com.garvevel.sportsbook.ui.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow only while the owner's lifecycle is at least in minActiveState.
public inline fun <T> Flow<T>.observeWithLifecycle(
  lifecycleOwner: LifecycleOwner,
  minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
  noinline action: suspend (T) -> Unit,
): Job = lifecycleOwner.lifecycleScope.launch {
  // repeatOnLifecycle cancels the block when the state drops below minActiveState and reruns it
  // with a fresh collect each time the state is reached again.
  lifecycleOwner.repeatOnLifecycle(minActiveState) {
    collect(action)
  }
}

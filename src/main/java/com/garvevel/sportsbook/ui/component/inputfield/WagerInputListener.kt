/*
 * Provides two listener classes for the wager field, each implementing a Kotlin function type so
 * it can be passed wherever a lambda is expected. One scrolls the field into view when it gains
 * focus; the other flags the field as edited and then forwards the new text.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class WagerInputListener(
  private val composeScope: CoroutineScope,
  private val bringIntoViewRequester: BringIntoViewRequester,
) : (FocusState) -> Unit {
  override fun invoke(focusState: FocusState) {
    if (focusState.isFocused) {
      // bringIntoView is a suspend call, so it runs in a coroutine launched on the given scope;
      // losing focus does nothing.
      composeScope.launch {
        bringIntoViewRequester.bringIntoView()
      }
    }
  }
}

// Marks the field as edited before forwarding the changed text.
class WagerValueChangeListener(
  private val onValueChange: (String) -> Unit,
  private val isEdited: MutableState<Boolean>,
) : (String) -> Unit {
  override fun invoke(changedText: String) {
    isEdited.value = true
    onValueChange(changedText)
  }
}

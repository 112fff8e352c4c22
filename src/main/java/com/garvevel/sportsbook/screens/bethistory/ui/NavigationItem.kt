/*
 * Renders the prompt and view-tables button as one lazy-list entry with 16dp after it, passing
 * taps to the onNavigate given at construction.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.data.common.Command

internal class NavigationItem(
  private val onNavigate: (Command) -> Unit
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) = with(scope) {
    navigationButton(onNavigate)
    VerticalSpace(16.dp)
  }
}

/*
 * Fragment helpers for hosting Compose and for Navigation: createComposeView builds a themed
 * ComposeView that also sets the system bar style, the navigate and pop helpers delegate to the
 * fragment's NavController, and setBackStackResult with observeNavResult pass a value between
 * destinations through a back stack entry's SavedStateHandle.
 */
@file:JvmName("FragmentExtensionsKt")

package com.garvevel.sportsbook.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.garvevel.sportsbook.screens.betslip.ui.WindowInsetsToggle
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.theme.isDarkTheme

public fun Fragment.createComposeView(
  modifier: ComposeView.() -> Unit = {},
  content: @Composable () -> Unit,
): ComposeView = ComposeView(requireContext()).apply {
  // Ties disposal of the composition to the view tree's lifecycle owner being destroyed.
  setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
  // Runs before setContent, so callers can configure the view before composition starts.
  modifier(this)
  setContent {
    if (!isInEditMode) {
      val useLightSystemBars = !isDarkTheme()
      val context = LocalContext.current
      // SideEffect reruns after each successful recomposition, so the bar style is reapplied when
      // the theme changes; light bars are used whenever the theme is not dark.
      SideEffect { WindowInsetsToggle(context, useLightSystemBars)() }
    }
    UnderdogTheme(content = content)
  }
}

public fun <T> BaseFragment.observeNavResult(
  returnDestinationId: Int,
  key: String,
  onResult: (T) -> Unit,
) {
  // getBackStackEntry throws if returnDestinationId is not on the back stack.
  val entry = findNavController().getBackStackEntry(returnDestinationId)
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(key)) {
      entry.savedStateHandle.get<T>(key)?.let(onResult)
      // The key is removed even when the stored value is null, so each value that is set gets
      // delivered at most once.
      entry.savedStateHandle.remove<T>(key)
    }
  }
  // A newly added observer is brought up to the entry's current state, so an entry that is already
  // resumed delivers a pending result at once.
  entry.lifecycle.addObserver(observer)
  // Detach from the back stack entry once this fragment's view is destroyed.
  viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
      entry.lifecycle.removeObserver(observer)
    }
  })
}

public fun Fragment.popBackStack() {
  findNavController().popBackStack()
}

public fun Fragment.navigate(navDirections: NavDirections) {
  findNavController().navigate(navDirections)
}

public fun Fragment.navigate(resId: Int) {
  findNavController().navigate(resId)
}

public fun Fragment.navigateUp() {
  findNavController().navigateUp()
}

public fun Fragment.navigateWithOptions(navDirections: NavDirections, navOptions: NavOptions?) {
  findNavController().navigate(navDirections, navOptions)
}

public fun <T> Fragment.setBackStackResult(key: String, result: T) {
  // Does nothing when there is no previous entry; the reader is observeNavResult on that
  // destination.
  findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

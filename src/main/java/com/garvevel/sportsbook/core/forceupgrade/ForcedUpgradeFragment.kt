/*
 * Shows the forced-upgrade screen as a fragment with no toolbar, no bottom bar and no way back
 * out. Its view is a Compose view hosting ForcedUpgradeScreen. The screen's action launches a
 * coroutine that sends the Play Store listing command through the injected global command manager.
 * A back-press callback is registered against the view lifecycle when the view is created and
 * removed when the view is destroyed.
 */
package com.garvevel.sportsbook.core.forceupgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ForcedUpgradeFragment : Hilt_ForcedUpgradeFragment() {
  override val analyticsPage: AnalyticsPage
    get() = AnalyticsPage.Other

  @Inject
  lateinit var globalCommandManager: GlobalCommandManager

  override val isToolbarVisible: Boolean
    get() = false
  override val isBottomBarVisible: Boolean
    get() = false

  /**
   * One callback object per fragment. The same instance is added again for each new view.
   */
  private val backPressBlocker = BackPressBlocker()

  override fun onDestroyView() {
    // Detaches the callback from the dispatcher before the view is torn down. onViewCreated
    // re-adds it if a new view is created.
    backPressBlocker.remove()
    super.onDestroyView()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return createComposeView {
      // lifecycleScope belongs to the fragment, not the view, so a send that is under way outlives
      // the view until the fragment itself is destroyed.
      ForcedUpgradeScreen { lifecycleScope.launch { sendGooglePlayStoreListing() } }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to viewLifecycleOwner, the callback only intercepts back presses while the view is at
    // least started.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressBlocker)
  }

  // Swallows back presses so the upgrade screen cannot be dismissed.
  private class BackPressBlocker : OnBackPressedCallback(enabled = true) {
    override fun handleOnBackPressed() = Unit
  }
}

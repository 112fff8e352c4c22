/*
 * Shows a full-screen Compose alert for a profile constraint that blocks app launch, built from
 * the constraint passed in the navigation arguments. A back press posts a "restart cancelled"
 * back-stack result and pops this screen. The back callback is added against the view lifecycle in
 * onViewCreated and removed in onDestroyView. When a deep link is pending, a destination listener
 * waits for navigation to reach a suitable destination, replays the cached link, then unregisters
 * itself.
 */
package com.garvevel.sportsbook.screens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.deeplinks.DeepLinkHandler
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.alerts.BlockedAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.features.auth.presentation.alerts.showConstraintFullScreenAlert
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.extensions.setBackStackResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
internal class ConstraintErrorFragment : Hilt_ConstraintErrorFragment() {

    /**
     * Read lazily from the fragment's arguments through ConstraintErrorFragmentArgs.fromBundle, so
     * a missing or null constraint throws on first access.
     */
    val args: ConstraintErrorFragmentArgs by navArgs()

    @Inject
    lateinit var constraintDialogFactory: ConstraintDialogFactory

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override val isToolbarVisible: Boolean
        get() = false

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    /**
     * Created enabled, so back presses are intercepted as soon as it is added to the dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setBackStackResult(getString(R.string.restart_cancelled), true)
            // Disabling first stops this callback from consuming later back presses while the
            // screen is popping.
            isEnabled = false

            popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // The alert state always uses AppLaunch as the blocked action, whatever constraint
        // arrives.
        val state = constraintDialogFactory.createFullScreenAlertState(
            constraint = args.constraint,
            blockedAction = BlockedAction.AppLaunch,
        )

        // A pending deep link is replayed once navigation leaves this screen.
        if(deepLinkHandler.pendingArgs != null) {
            findNavController().addOnDestinationChangedListener(destinationChangedListener)
        }

        // The primary button opens the constraint's KYC step, or pops without a back-stack result
        // (unlike a back press) for a constraint with no step.
        showConstraintFullScreenAlert(state, ConstraintErrorAction(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is a field kept across view recreations, so it is detached here and added
        // again in onViewCreated.
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private val destinationChangedListener =  object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
            // Navigating to main_graph itself, or to a destination whose parent is
            // main_bottom_nav_host_fragment, is ignored; any other destination triggers the
            // replay.
            if(destination.id != R.id.main_graph
                && destination.parent?.id != R.id.main_bottom_nav_host_fragment) {
                // Running in the fragment's lifecycleScope means the replay is cancelled if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    deepLinkHandler.handleCachedDeepLink()
                }

                // Unregistering here limits the replay to one per registration.
                controller.removeOnDestinationChangedListener(this)
            }
        }
    }
}

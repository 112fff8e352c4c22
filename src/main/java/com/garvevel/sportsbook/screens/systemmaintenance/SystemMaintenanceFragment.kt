/*
 * Shows a full-screen maintenance message that the back button cannot leave. The message comes
 * from the navigation arguments and goes into the shared maintenance layout. Tapping the support
 * link starts the contact-support request in a coroutine. The toolbar and bottom bar stay hidden.
 */
package com.garvevel.sportsbook.screens.systemmaintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.features.auth.di.bridge.ContactSupportBridge
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SystemMaintenanceFragment : Hilt_SystemMaintenanceFragment() {

    @Inject
    lateinit var contactSupportBridge: ContactSupportBridge

    private val args by navArgs<SystemMaintenanceFragmentArgs>()

    /**
     * This callback is enabled from creation, so once it is added it is the latest enabled
     * callback and runs ahead of earlier ones. Its empty handler makes each back press do nothing.
     */
    private val backPressBlocker = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            // Blocking back press event!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The scope is cancelled when this composition leaves, and a support request still running
        // is cancelled with it.
        val scope = rememberCoroutineScope()
        MaintenanceContent(
            content = args.content,
            onSupportLinkClicked = {
                scope.launch {
                    contactSupportBridge.sendContactSupport()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the callback against the view lifecycle means the dispatcher drops it when the
        // view is destroyed. It is removed explicitly as well in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressBlocker)
    }

    override fun onDestroyView() {
        backPressBlocker.remove()
        super.onDestroyView()
    }

    override val isToolbarVisible: Boolean get() = false

    override val isBottomBarVisible: Boolean get() = false

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other
}

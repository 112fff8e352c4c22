/*
 * Hosts the payment methods screen in a Hilt-injected fragment whose view is a Compose view. Back
 * pops the navigation stack. Retry launches the injected bridge's sendContactSupport in a
 * coroutine scope tied to the composition.
 */
package com.garvevel.sportsbook.screens.payment.methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.fragment.findNavController

import com.garvevel.sportsbook.architecture.di.ContactSupportBridgeImplementation
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.payment.methods.ui.PaymentMethodsScreen
import com.garvevel.sportsbook.ui.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(UnderdogBaseFragment::class)
class PaymentMethodsFragment : Hilt_PaymentMethodsFragment() {

    override val showToolbar = true
    override val analyticsPage get() = AnalyticsPage.Other

    @Inject
    lateinit var contactSupportBridge: ContactSupportBridgeImplementation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // The scope is remembered with the composition, so a launched call is cancelled once
            // the view leaves composition.
            val scope = rememberCoroutineScope()
            PaymentMethodsScreen(
                onBack = { findNavController().popBackStack() },
                onRetry = { scope.launch { contactSupportBridge.sendContactSupport() } }
            )
        }
    }
}

/*
 * Acts as a pass-through entry screen for KYC: on creation it reads the requiredStep argument and
 * asks the injected KycRouter to navigate there. The toolbar and bottom bar stay hidden, and
 * analytics reports it as the generic Other page.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.start

import android.os.Bundle

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.kyc.KycRouter

import com.garvevel.sportsbook.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class KycStartFragment : Hilt_KycStartFragment() {
    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other
    override val isToolbarVisible: Boolean = false
    override val isBottomBarVisible: Boolean = false

    private val navArgs: KycStartFragmentArgs by navArgs()

    @Inject
    lateinit var kycRouter: KycRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects kycRouter before onCreate, so it is ready here; navArgs parses the
        // arguments lazily on this first access.
        kycRouter.navigate(findNavController(), navArgs.requiredStep)
    }
}

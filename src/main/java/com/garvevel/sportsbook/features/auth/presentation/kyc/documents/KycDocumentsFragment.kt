/*
 * Hosts the KYC documents Compose screen in a Hilt-injected fragment with no toolbar and wires the
 * screen's callbacks to navigation. Back pops the stack. Success and error display go to
 * KycDocumentsEventHandler instances built from this fragment and the integers 0 and 1. A non-null
 * constraint error leads to handleConstraint.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.features.auth.presentation.kyc.KycRouter
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment hosting the KYC documents screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class KycDocumentsFragment : Hilt_KycDocumentsFragment() {

    @Inject
    lateinit var kycRouter: KycRouter

    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    override val analyticsPage get() = AnalyticsPage.Other

    override val isToolbarVisible: Boolean get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The safe call drops a null constraint, so no navigation happens for it.
        KycDocumentsScreen(
            onBackClick = { popBackStack() },
            onSuccess = KycDocumentsEventHandler(this, 0),
            onConstraintError = { it?.let(::handleConstraint) },
            onShowError = KycDocumentsEventHandler(this, 1),
        )
    }

    /**
     * Pops the back stack and posts a command to handle the constraint error.
     */
    private fun handleConstraint(constraint: ProfileConstraint): Job = lifecycleScope.launch {
        // Runs in lifecycleScope, so the coroutine is cancelled once the fragment's lifecycle is
        // destroyed; the back stack is popped before the constraint command is posted.
        popBackStack()
        globalCommandManager.send(NavigateCommand.ConstraintError(constraint))
    }
}

/*
 * Handles the two choices of the prefill prompt, each launched in viewModelScope. prefill sets
 * isPrefilling, confirms PII prefilling through the manager and then sends a navigate-up command.
 * cancelPrefill tracks the step-2 form-loaded event with prefill-requested set to false, then also
 * navigates up.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.features.auth.domain.PiiPrefillManager
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PrefillViewModel @Inject constructor(
    private val piiProfileManager: PiiPrefillManager,
    private val globalCommandManager: GlobalCommandManager,
    private val analyticsManager: AnalyticsManagerImpl,
) : BaseViewModel() {

    /**
     * Starts false, and only prefill changes it, setting it to true; the fragment shows it as the
     * screen's waiting state.
     */
    val isPrefilling = MutableStateFlow(false)

    fun prefill() = viewModelScope.launch {
        isPrefilling.emit(true)
        piiProfileManager.confirmPiiPrefilling()
        globalCommandManager.send(NavigateCommand.Up)
    }

    fun cancelPrefill() = viewModelScope.launch {
        analyticsManager.track(
            AnalyticsEvent.KYCFormLoadedStep2,
            mapOf(
                AnalyticsParam.PrefillRequested to false,
            ),
        )

        globalCommandManager.send(NavigateCommand.Up)
    }
}

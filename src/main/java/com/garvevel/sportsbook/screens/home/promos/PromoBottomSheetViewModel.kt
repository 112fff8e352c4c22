/*
 * Runs a rewards hub call-to-action by forwarding it to the injected RewardsHubCtaHelper on the
 * ViewModel's coroutine scope.
 */
package com.garvevel.sportsbook.screens.home.promos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaHelper
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PromoBottomSheetViewModel @Inject constructor(
    private val ctaHelper: RewardsHubCtaHelper,
) : ViewModel() {

    fun handleCta(type: RewardsHubCtaType, context: () -> Unit) {
        // viewModelScope cancels this work when the ViewModel is cleared. The false flag and the
        // context callback reach the helper unchanged.
        viewModelScope.launch {
            ctaHelper.handleCta(type, false, context)
        }
    }
}

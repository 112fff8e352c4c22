/*
 * Loads the user's referral code and link once, when the view model is created, and publishes them
 * through uiState for the fragment to collect. A terms-of-use tap is not handled locally; it is
 * sent as a navigation command through the shared command manager.
 */
package com.garvevel.sportsbook.screens.refer

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.profile.domain.worker.ReferralWorker
import com.garvevel.sportsbook.screens.refer.model.ReferUiData
import com.garvevel.sportsbook.ui.base.BaseViewModel
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferFriendViewModel @Inject constructor(
    private val referralWorker: ReferralWorker,
    private val globalCommandManager: GlobalCommandManager,
    currencyFormatter: CurrencyFormatter,
) : BaseViewModel() {

    /**
     * Starts as the default ReferUiData and is replaced at most once, by the referral load below.
     */
    val uiState = MutableStateFlow(ReferUiData())

    init {
        // Only a Result.Success with non-null content updates the state. Any other result leaves
        // the defaults in place, and nothing is shown for the failure.
        viewModelScope.launch {
            (referralWorker.getReferralLink() as? Result.Success)?.content?.let { referralData ->
                uiState.emit(
                    ReferUiData(
                        false,
                        null,
                        null,
                        referralData.referralCode ?: "",
                        referralData.referralLink ?: "",
                    ),
                )
            }
        }
    }

    /**
     * Runs in viewModelScope, so a send still pending when the view model is cleared is cancelled
     * with it.
     */
    fun openTermsOfUse() = viewModelScope.launch {
        globalCommandManager.send(NavigateCommand.Support.ByTitle("Terms of Use"))
    }
}

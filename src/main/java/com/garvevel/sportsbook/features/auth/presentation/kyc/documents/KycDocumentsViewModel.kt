/*
 * Submits a scanned document's id, refreshes the profile and sends the resulting UI event, while a
 * scan failure skips the network and sends the scan's own message. Both handlers run in
 * viewModelScope, so their work is cancelled when the view model is cleared. The loading state
 * goes through the UI manager, and outcomes go through sendEvent.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

import androidx.lifecycle.viewModelScope
import com.dalratix.docv.capturesdk.common.utils.ScanError
import com.dalratix.docv.capturesdk.common.utils.ScannedData
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.profile.domain.mapper.RequiredStepMapper
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Turns Dalratix document-scan results into UI events: a successful scan is submitted, then the
 * profile's top constraint decides where the user goes next.
 */
@HiltViewModel
class KycDocumentsViewModel @Inject constructor(
    val coreConfig: CoreConfig,
    val kycDocumentsUiManager: KycDocumentsUiManager,
    private val playerProfileWorker: PlayerProfileWorker,
    private val playerProfileManager: PlayerProfileManager,
    private val requiredStepMapper: RequiredStepMapper,
    private val playerProfileStore: Store<Profile?>
) : BaseViewModel() {

    /**
     * Loading is signalled through the UI manager before the request, while each outcome below is
     * sent with sendEvent instead.
     */
    fun handleDocumentsScanSuccess(result: ScannedData) {
        viewModelScope.launch {
            kycDocumentsUiManager.onEvent(KycDocumentsStateEvent.ShowLoading)

            // A null docUUID becomes an empty token that is still submitted, so the repository's
            // result alone decides the branch.
            val docUUID = result.docUUID.orEmpty()
            when (val profileResult: Result<Unit> =
                playerProfileWorker.profileRepository.verifyDocuments(
                    token = docUUID
                )) {
                is Result.Success -> run {
                    // update profile information
                    playerProfileManager.fetchProfile()
                    // decide what event should be routed up
                    val profile = playerProfileStore.mutableState.value
                    // The store is read only after fetchProfile returns, and a null profile or
                    // null constraints give a null constraint, which takes the else branch.
                    val makeLogicClear: ProfileConstraint? = profile?.constraints?.top
                    val event = when (val constraint = makeLogicClear) {
                        // Only UNDER_REVIEW becomes an error event, and every other constraint
                        // goes to the mapper; for example, a null constraint is passed as
                        // toRequiredStep(null).
                        ProfileConstraint.UNDER_REVIEW -> KycDocumentsUiEvent.ConstraintError(
                            constraint
                        )

                        else -> KycDocumentsUiEvent.Success(
                            requiredStepMapper.toRequiredStep(constraint)
                        )
                    }
                    // post event
                    sendEvent(event)
                }

                is Result.Error -> run {
                    // The repository's error detail is dropped, and the user sees this fixed
                    // message instead.
                    sendEvent(KycDocumentsUiEvent.ShowError("Document verification failed."))
                }
            }
        }
    }

    /**
     * The scan's own message is shown, with no loading event and no request.
     */
    fun handleDocumentsScanFailed(error: ScanError) {
        viewModelScope.launch {
            sendEvent(
                KycDocumentsUiEvent.ShowError(error.errorMessage)
            )
        }
    }

}

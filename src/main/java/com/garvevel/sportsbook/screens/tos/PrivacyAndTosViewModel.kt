/*
 * Presents the updated privacy policy and terms screen and records the player's acceptance. Screen
 * selection and the acceptance flags live in the injected store, while the two document bodies
 * live in local state flows filled by the suspend fetch methods. uiState merges all three into one
 * UpdateTosScreenState. Accepting first reads the current terms version and then submits it. On
 * success it refreshes the profile and navigates to the lobby; on any failure it clears the
 * progress flag and raises the error flag.
 */
package com.garvevel.sportsbook.screens.tos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.architecture.redux.UpdatedPrivacyAndTosState
import com.garvevel.sportsbook.architecture.repositories.TermsAndConditionsRepository
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentRepository
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacyAndTosViewModel @Inject constructor(
    private val contentfulTextDocumentRepository: ContentfulTextDocumentRepository,
    private val store: Store<UpdatedPrivacyAndTosState>,
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val globalCommandManager: GlobalCommandManager,
    private val profileManager: PlayerProfileManager
) : ViewModel() {
    /**
     * Both documents start as Loading, so uiState can emit before either fetch has produced
     * content.
     */
    private val privacyState = MutableStateFlow<ContentfulTextDocumentViewState>(ContentfulTextDocumentViewState.Loading)
    private val termsState = MutableStateFlow<ContentfulTextDocumentViewState>(ContentfulTextDocumentViewState.Loading)

    /**
     * combine emits once every source has produced a value, then again whenever any of them
     * changes; distinctUntilChanged drops consecutive equal states.
     */
    val uiState: Flow<UpdateTosScreenState> =
        combine(store.state, privacyState, termsState) { screenState, privacy, terms ->
            UpdateTosScreenState(
                visibleScreen = screenState.visibleScreen,
                acceptanceInProgress = screenState.isAcceptingInProgress,
                errorWhileAccepting = screenState.errorOnAcceptance,
                privacyContent = privacy,
                termsContent = terms
            )
        }.distinctUntilChanged()

    fun navigateTo(screen: PrivacyAndTosScreen) {
        store.update { state ->
            state.copy(visibleScreen = screen)
        }
    }

    fun dismissDialog() = store.update { state -> state.copy(errorOnAcceptance = false) }

    fun acceptTerms() {
        viewModelScope.launch {
            store.update { state ->
                state.copy(isAcceptingInProgress = true)
            }

            // Acceptance is submitted only if this version lookup succeeds, and it always uses the
            // version returned here.
            when (val termsResult = termsAndConditionsRepository.getTermsAndConditionsVersionNumber()) {
                is Result.Success -> {
                    when (val result = termsAndConditionsRepository.acceptNewTermsAndConditions(termsResult.content.version)) {
                        is Result.Success -> {
                            // isAcceptingInProgress is not reset on this path, which ends by
                            // sending the Lobby navigation command.
                            profileManager.fetchProfile()
                            globalCommandManager.send(NavigateCommand.Lobby)
                        }

                        is Result.Error -> {
                            store.update { state ->
                                state.copy(errorOnAcceptance = true, isAcceptingInProgress = false)
                            }
                        }
                    }
                }

                is Result.Error -> {
                    store.update { state ->
                        state.copy(errorOnAcceptance = true, isAcceptingInProgress = false)
                    }
                }
            }
        }
    }

    /**
     * Suspends until the repository flow completes, so it blocks its caller for that long; each
     * emitted state replaces the previous privacy state.
     */
    suspend fun fetchPrivacy() {
        contentfulTextDocumentRepository.getTocPolicyContent().collect { content ->
            privacyState.update { content }
        }
    }

    /**
     * Follows the same pattern as fetchPrivacy, but fills the terms document state.
     */
    suspend fun fetchTerms() {
        contentfulTextDocumentRepository.getControlledGamblingTermsAndConditions().collect { content ->
            termsState.update { content }
        }
    }
}

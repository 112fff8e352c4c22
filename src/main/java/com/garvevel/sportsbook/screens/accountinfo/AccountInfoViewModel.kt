/*
 * Turns the profile manager's profile flow into account-screen fields and handles the screen's
 * actions. fetchPlayerProfile asks the profile worker to load data. requestChangePasswordEmail
 * reads the latest profile for its email, asks the auth worker for a password change, then sends a
 * dismiss navigation command. sendCommand forwards a contact-support command. All work runs in
 * coroutines tied to the view model's scope.
 */
package com.garvevel.sportsbook.screens.accountinfo

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.data.auth.domain.worker.AuthWorker
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.profile.domain.worker.PlayerProfileWorker
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.screens.accountinfo.model.AccountInfoState
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections

@HiltViewModel
class AccountInfoViewModel @Inject constructor(
    accountInfoUiManager: AccountInfoUiManager,
    private val playerProfileWorker: PlayerProfileWorker,
    private val profileManager: PlayerProfileManager,
    private val globalCommandManager: GlobalCommandManager,
    private val authWorker: AuthWorker,
) : BaseViewModel() {

    val mutableSubmitting = MutableStateFlow(false)
    val submitting = mutableSubmitting.asStateFlow()

    /**
     * Collection starts with the first subscriber and begins with all-blank fields. A null profile
     * also gives blanks, except name, which always joins both parts with a space: it is " " then,
     * and firstName "Ann" with no lastName gives "Ann ". Address is never filled.
     */
    internal val accountInfoState = profileManager.profileFlow.map { profile ->
        AccountInfoState(
            username = profile?.nickName ?: "",
            email = profile?.email ?: "",
            name = "${profile?.firstName ?: ""} ${profile?.lastName ?: ""}",
            address = ""
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, AccountInfoState("", "", "", ""))

    fun fetchPlayerProfile() {
        // Runs on the Default dispatcher, and the worker's return value is ignored here.
        viewModelScope.launch(Dispatchers.Default) {
            playerProfileWorker.getProfile()
        }
    }

    fun requestChangePasswordEmail() {
        viewModelScope.launch {
            mutableSubmitting.update { false }

            // With no profile or no email the request is skipped, but the dismiss command below is
            // still sent.
            profileManager.profileFlow.value?.email?.let { email ->
                authWorker.passwordChange(email)
            }

            globalCommandManager.send(NavigateCommand.ByDirections(ActionOnlyNavDirections(R.id.action_dismiss)))
        }
    }

    fun sendCommand() {
        viewModelScope.launch {
            globalCommandManager.send(ContactSupport)
        }
    }

}

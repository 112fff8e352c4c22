/*
 * Backs the error screen's sign-out, which runs in viewModelScope, so it is cancelled if the view
 * model is cleared.
 */
package com.garvevel.sportsbook.screens.error

import androidx.lifecycle.viewModelScope
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.features.auth.domain.AuthManager
import com.garvevel.sportsbook.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ErrorViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val globalCommandManager: GlobalCommandManager
) : BaseViewModel() {

    fun signOut() {
        viewModelScope.launch {
            authManager.signOut()
            // Inside the coroutine, the lobby command is sent only after signOut returns.
            globalCommandManager.send(NavigateCommand.Lobby)
        }
    }
}

/*
 * Exposes the recovery codes held in the state manager's store as a list flow and lets the screen
 * empty that list. Reading and clearing both go through recoveryCodesStateManager.store, so a
 * clear reaches collectors of recoveryCodes as an empty list.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.features.auth.statemanager.RecoveryCodeState
import com.garvevel.sportsbook.features.auth.statemanager.RecoveryCodesStateManager
import com.garvevel.sportsbook.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class RecoveryCodeViewModel @Inject constructor(val store: Store<RecoveryCodeState>, private val recoveryCodesStateManager: RecoveryCodesStateManager) : BaseViewModel() {

    val recoveryCodes: Flow<List<String>> = recoveryCodesStateManager.store.state.map {
        it.recoveryCodes
    }

    /**
     * Runs in viewModelScope, so the update is cancelled with the view model; copy keeps every
     * other field of the state unchanged.
     */
    fun cleanRecoveryCodes() = viewModelScope.launch {
        recoveryCodesStateManager.store.update { it.copy(recoveryCodes = emptyList()) }
    }
}

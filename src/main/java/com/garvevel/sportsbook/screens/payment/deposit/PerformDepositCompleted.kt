/*
 * Starts onDepositSuccess in viewModelScope, so the caller returns without waiting for it to
 * finish.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun DepositViewModel.performDepositCompleted() {
    viewModelScope.launch {
        onDepositSuccess()
    }
}

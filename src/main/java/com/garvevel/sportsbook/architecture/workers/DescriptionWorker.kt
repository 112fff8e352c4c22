/*
 * Loads rejection reasons and validation statuses from the repository with the "en" argument. Two
 * methods write the result into the application store, while the other two only return it to the
 * caller.
 */
package com.garvevel.sportsbook.architecture.workers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.repositories.DescriptionRepository
import com.garvevel.sportsbook.architecture.repositories.StateReducer
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.common.getOrNull
import javax.inject.Inject

class DescriptionWorker @Inject constructor(
    private val repository: DescriptionRepository,
    private val store: Store<ApplicationState>,
) {

    /**
     * Fetches and updates list of rejection reasons.
     */
    suspend fun fetchRejectionReasons(): Unit? =
        repository.getAllRejectionReasons("en").getOrNull()?.let {
            // Runs only when getOrNull yields a value; otherwise the store stays untouched and the
            // function returns null.
            store.update(StateReducer(it, 8))
        }

    /**
     * Fetches and updates list of validation statuses.
     */
    suspend fun fetchValidationStatuses(): Unit? =
        repository.getValidationStatuses("en").getOrNull()?.let {
            store.update(StateReducer(it, 9))
        }

    /**
     * Unlike fetchRejectionReasons, this leaves the store unchanged and returns null when
     * getOrNull yields null.
     */
    suspend fun fetchSelectionRejectionDescriptions() = repository.getAllRejectionReasons("en").getOrNull()

    suspend fun fetchValidationStatusDescriptions() = repository.getValidationStatuses("en").getOrNull()
}

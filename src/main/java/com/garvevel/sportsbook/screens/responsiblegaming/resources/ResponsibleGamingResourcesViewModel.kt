/*
 * Keeps the resources screen state in a StateFlow that starts as Loading. onStart emits Loading
 * again and then forwards every state the repository's publisher produces. selectTab rewrites only
 * the selected tab id of a Success state.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class ResponsibleGamingResourcesViewModel @Inject constructor(
    private val repository: ResponsibleGamingResourcesRepository,
) : ViewModel() {

    /**
     * Starts as Loading so collectors get a value before any fetch finishes.
     */
    val mutableState = MutableStateFlow<ResponsibleGamingResourcesViewState>(
        ResponsibleGamingResourcesViewState.Loading
    )

    val state: StateFlow<ResponsibleGamingResourcesViewState> = mutableState

    fun onStart() {
        // Runs on the IO dispatcher and is cancelled with the view model scope.
        viewModelScope.launch(Dispatchers.IO) {
            mutableState.emit(ResponsibleGamingResourcesViewState.Loading)
            // emitAll suspends until the publisher completes, so each later emission replaces the
            // whole state, including a tab the user picked.
            mutableState.emitAll(
                repository.fetchResources().asFlow()
            )
        }
    }

    // Only switches tabs once the resources have been loaded
    fun selectTab(tabId: String) {
        val current = mutableState.value as? ResponsibleGamingResourcesViewState.Success ?: return
        // Setting an equal value emits nothing, since StateFlow conflates by equality.
        mutableState.value = current.copy(selectedTabId = tabId)
    }
}

/*
 * Holds the state of the document screen as a StateFlow that starts at Loading. onStart sets
 * Loading again and then passes on every state from the repository's flow for the entry.
 * trackPageOpened turns a document title into an analytics page name and sends a page-opened
 * event.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@HiltViewModel
class ContentfulTextDocumentViewModel @Inject constructor(
    private val repository: ContentfulTextDocumentRepository,
    val analyticsManager: AnalyticsManagerImpl,
) : ViewModel() {

    private val mutableState =
        MutableStateFlow<ContentfulTextDocumentViewState>(ContentfulTextDocumentViewState.Loading)
    /**
     * This exposes the mutable flow as read-only, so only this class can change the screen state.
     */
    val state: StateFlow<ContentfulTextDocumentViewState> = mutableState

    fun onStart(entryId: String) {
        // This runs on the IO dispatcher. emitAll keeps collecting until the repository flow
        // completes or viewModelScope is cancelled. Each call starts its own collector, and every
        // collector writes to the same state.
        viewModelScope.launch(Dispatchers.IO) {
            // This resets any earlier Success or Error so the screen shows the progress bar before
            // the new fetch produces values.
            mutableState.emit(ContentfulTextDocumentViewState.Loading)
            mutableState.emitAll(repository.fetchEntry(entryId))
        }
    }

    /**
     * Titles are matched exactly, including case. For example, "Terms of Use" becomes
     * TermsOfUse.pageName, while "terms of use" or any other title is sent unchanged.
     */
    fun trackPageOpened(title: String) {
        // Known document titles are reported under their analytics page names
        val pageName =
            when (title) {
                "Privacy Policy" -> AnalyticsAccountPage.PrivacyPolicy.pageName
                "Terms of Use" -> AnalyticsAccountPage.TermsOfUse.pageName
                "House Rules" -> AnalyticsAccountPage.HouseRules.pageName
                "Player Protection" -> AnalyticsAccountPage.PlayerProtection.pageName
                else -> title
            }
        analyticsManager.track(AnalyticsEvent.PageOpened, mapOf(AnalyticsParam.AccountPage to pageName))
    }
}

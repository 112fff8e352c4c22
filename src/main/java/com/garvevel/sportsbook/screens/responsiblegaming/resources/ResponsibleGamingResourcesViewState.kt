/*
 * Represents the resources screen as loading, failed with a message, or loaded with tabs of
 * Contentful rich-text documents.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.resources

import com.contentful.java.cda.rich.CDARichDocument

sealed interface ResponsibleGamingResourcesViewState {
    data object Loading : ResponsibleGamingResourcesViewState
    @Suppress("unused")
    data class Error(val message: String = "Whoops, something went wrong") : ResponsibleGamingResourcesViewState
    /**
     * selectedTabId is a bare string and is not checked here against the ids in tabs.
     */
    data class Success(
        val tabs: List<Tab>,
        val selectedTabId: String,
    ) : ResponsibleGamingResourcesViewState {
        data class Tab(
            val id: String,
            val title: String,
            val document: CDARichDocument,
        )
    }
}

/*
 * Holds the snapshot the screen renders: the visible sub-screen, the acceptance progress and error
 * flags, and both document load states.
 */
package com.garvevel.sportsbook.screens.tos

import com.garvevel.sportsbook.screens.responsiblegaming.contentful.ContentfulTextDocumentViewState

data class UpdateTosScreenState(
    val visibleScreen: PrivacyAndTosScreen,
    val acceptanceInProgress: Boolean,
    val errorWhileAccepting: Boolean,
    val privacyContent: ContentfulTextDocumentViewState,
    val termsContent: ContentfulTextDocumentViewState,
)

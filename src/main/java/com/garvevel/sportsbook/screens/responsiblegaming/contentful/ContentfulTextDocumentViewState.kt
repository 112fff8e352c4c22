/*
 * Models the three states a Contentful rich-text screen can be in: loading, a failure with a
 * message, or a loaded document with an id and title.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import com.contentful.java.cda.rich.CDARichDocument

sealed interface ContentfulTextDocumentViewState {
    data object Loading : ContentfulTextDocumentViewState

    data class Error(
        val message: String = "Whoops, something went wrong",
    ) : ContentfulTextDocumentViewState

    data class Success(
        val id: String,
        val title: String,
        val document: CDARichDocument,
    ) : ContentfulTextDocumentViewState
}

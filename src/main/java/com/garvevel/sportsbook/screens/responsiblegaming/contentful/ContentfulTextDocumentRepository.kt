package com.garvevel.sportsbook.screens.responsiblegaming.contentful

import com.contentful.java.cda.CDAClient
import com.garvevel.sportsbook.screens.account.model.ContentfulTextPage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asFlow

/**
 * A repository for fetching contentful text documents with the given entry ID and obtaining the rich document and the title.
 */
class ContentfulTextDocumentRepository @Inject constructor(
    private val cdaClient: CDAClient
) {

    fun fetchEntry(entryId: String): Flow<ContentfulTextDocumentViewState> {
        // Each fetched page becomes a Success, with its title filling both title fields.
        return cdaClient.observeAndTransform(ContentfulTextPage::class.java).one(entryId)
            .map<ContentfulTextDocumentViewState> {
                ContentfulTextDocumentViewState.Success(
                    it.title,
                    it.title,
                    it.text
                )
            }.onErrorReturn {
                ContentfulTextDocumentViewState.Error()
            }.asFlow().flowOn(Dispatchers.IO)
    }

    fun getTocPolicyContent() = fetchEntry(TOC_POLICY_ENTRY_ID)

    fun getControlledGamblingTermsAndConditions() = fetchEntry(CONTROLLED_GAMBLING_TERMS_ENTRY_ID)

    private companion object {
        // Placeholders like the client token in ContentfulModule: the code names no entry ids.
        const val TOC_POLICY_ENTRY_ID = "<TOC_POLICY_ENTRY_ID>"
        const val CONTROLLED_GAMBLING_TERMS_ENTRY_ID = "<CONTROLLED_GAMBLING_TERMS_ENTRY_ID>"
    }
}

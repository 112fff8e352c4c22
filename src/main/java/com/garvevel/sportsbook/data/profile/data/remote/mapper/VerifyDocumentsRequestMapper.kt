/*
 * Wraps a document id in the request used to verify documents.
 */
package com.garvevel.sportsbook.data.profile.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.VerifyDocumentsRequest
import javax.inject.Inject

class VerifyDocumentsRequestMapper @Inject constructor() : NetworkMapper<String, VerifyDocumentsRequest> {
    /**
     * The id is copied as is, with no check for empty or blank values.
     */
    fun toVerifyDocumentsRequest(documentId: String) = VerifyDocumentsRequest(documentId)
}

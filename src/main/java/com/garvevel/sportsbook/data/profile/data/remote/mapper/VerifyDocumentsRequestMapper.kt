package com.garvevel.sportsbook.data.profile.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.VerifyDocumentsRequest

/**
 * Takes a bare String and maps it to VerifyDocumentsRequest.
 */
internal class VerifyDocumentsRequestMapper : NetworkMapper<String, VerifyDocumentsRequest>

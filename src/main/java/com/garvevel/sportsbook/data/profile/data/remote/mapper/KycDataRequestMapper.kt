package com.garvevel.sportsbook.data.profile.data.remote.mapper

import com.garvevel.sportsbook.data.common.mapper.NetworkMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.request.KycDataRequest
import com.garvevel.sportsbook.data.profile.domain.model.KycInputData
import javax.inject.Inject

/**
 * Maps KycInputData to KycDataRequest; it declares no members of its own.
 */
internal class KycDataRequestMapper @Inject constructor() : NetworkMapper<KycInputData, KycDataRequest>

package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.MfaMethodResponse
import com.garvevel.sportsbook.data.profile.domain.model.MfaMethod
import javax.inject.Inject

/**
 * ProfileMapper takes this mapper as a constructor dependency.
 */
class MfaMethodMapper @Inject constructor() : DomainMapper<MfaMethodResponse, MfaMethod>

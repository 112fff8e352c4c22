package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.PiiDataResponse
import com.garvevel.sportsbook.data.profile.domain.model.PiiData
import java.util.Locale

/**
 * This maps PiiDataResponse to PiiData. Only the locale is kept as a field.
 */
class PiiDataMapper(
    addressInfoMapper: AddressInfoMapper,
    private val locale: Locale
) : DomainMapper<PiiDataResponse, PiiData>

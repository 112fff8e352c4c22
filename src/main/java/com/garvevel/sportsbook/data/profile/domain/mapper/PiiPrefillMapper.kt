/*
 * Wraps the response's prefilled value in PiiPrefillData with no transformation, behind an
 * injectable DomainMapper for the prefill response.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.PiiPrefillResponse
import com.garvevel.sportsbook.data.profile.domain.model.PiiPrefillData
import javax.inject.Inject

class PiiPrefillMapper @Inject constructor() : DomainMapper<PiiPrefillResponse, PiiPrefillData> {
    fun toPiiPrefill(response: PiiPrefillResponse) = PiiPrefillData(response.prefilled)
}

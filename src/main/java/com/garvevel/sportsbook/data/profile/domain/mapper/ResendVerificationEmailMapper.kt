/*
 * Reduces a resend-verification-email response to its nextAttemptAt value, copied unchanged into
 * ResendVerificationEmailData with no parsing, so its format is whatever the response carries.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ResendVerificationEmailResponse
import com.garvevel.sportsbook.data.profile.domain.model.ResendVerificationEmailData
import javax.inject.Inject

class ResendVerificationEmailMapper @Inject constructor() :
    DomainMapper<ResendVerificationEmailResponse, ResendVerificationEmailData> {
    fun toResendVerificationEmailResponse(response: ResendVerificationEmailResponse) = ResendVerificationEmailData(response.nextAttemptAt)
}

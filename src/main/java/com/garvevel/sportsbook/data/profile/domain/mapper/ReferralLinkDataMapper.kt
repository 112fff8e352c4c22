/*
 * Copies the referral link and referral code from the response into ReferralLinkData, in that
 * order, with no checks or defaults, so null or empty values pass through.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper

import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import com.garvevel.sportsbook.data.profile.data.remote.model.response.ReferralLinkDataResponse
import com.garvevel.sportsbook.data.profile.domain.model.ReferralLinkData
import javax.inject.Inject

class ReferralLinkDataMapper @Inject constructor() : DomainMapper<ReferralLinkDataResponse, ReferralLinkData> {
    fun toReferralLinkData(response: ReferralLinkDataResponse) = ReferralLinkData(response.referralLink, response.referralCode)
}

/*
 * Pairs a referral link with a referral code; both are nullable.
 */
package com.garvevel.sportsbook.data.profile.domain.model

data class ReferralLinkData(
    val referralLink: String?,
    val referralCode: String?,
)

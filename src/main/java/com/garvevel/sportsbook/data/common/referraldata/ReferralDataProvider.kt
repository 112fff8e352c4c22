/*
 * Source of referral data as a Flow whose emitted values may be null.
 */
package com.garvevel.sportsbook.data.common.referraldata

import kotlinx.coroutines.flow.Flow

interface ReferralDataProvider {
    fun observeReferralData(): Flow<ReferralData?>
}

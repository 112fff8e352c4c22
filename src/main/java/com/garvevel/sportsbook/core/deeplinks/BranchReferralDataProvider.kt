/*
 * Holds the latest referral data in a state flow that starts as null; observers get the current
 * value at once and then each value later written to referralDataState.
 */
package com.garvevel.sportsbook.core.deeplinks

import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.common.referraldata.ReferralData
import com.garvevel.sportsbook.data.common.referraldata.ReferralDataProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
internal class BranchReferralDataProvider @Inject constructor(
    val moshi: Moshi,
    private val logger: Logger,
) : ReferralDataProvider {

    /** A [StateFlow] to hold the current referral data. */
    val referralDataState = MutableStateFlow<ReferralData?>(null)

    /**
     * Returned as Flow, so callers of this method get a read-only view.
     */
    override fun observeReferralData(): Flow<ReferralData?> = referralDataState

    private companion object
}

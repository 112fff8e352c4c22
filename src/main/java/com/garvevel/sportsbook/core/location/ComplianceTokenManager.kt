/*
 * Reads the compliance token and its expiry from the shared LocationState store, always taking the
 * store's current value rather than a cached copy.
 */
package com.garvevel.sportsbook.core.location

import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class ComplianceTokenManager @Inject constructor(
    val store: Store<LocationState>,
    val dateUtil: DateUtil
) {

    fun getComplianceToken(): String? {
        return store.mutableState.value.complianceToken?.token
    }

    /**
     * True only if a token with an expiry exists and now is strictly earlier: expiry 1000 with now
     * 999 gives true, now 1000 gives false; a missing token or expiry gives false.
     */
    fun isWithinExpiryWindow(): Boolean {
        val tokenData =  store.mutableState.value.complianceToken
        tokenData?.let {
            if (it.expiresAtTimestamp != null) {
                val current = dateUtil.nowMillis()
                return current < (it.expiresAtTimestamp ?: 0L)
            }
        }
        return false
    }
}

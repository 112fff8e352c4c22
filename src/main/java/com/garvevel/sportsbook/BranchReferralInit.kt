/*
 * Handles the Branch init callback: on success it logs the referring parameters, parses them with
 * Moshi into ReferralData and emits the result; on error it only logs the message.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.data.common.referraldata.ReferralData
import io.branch.referral.BranchError
import org.json.JSONObject

internal suspend fun SportsbookActivity.handleBranchReferralInit(referringParams: JSONObject?, error: BranchError?) = with(branchReferralDataProvider) {

    val TAG = "BranchSDK"

    if (error == null) {
        //parse referringParams
        val referringParamsString = referringParams?.toString().orEmpty()
        logger.logWithTag(TAG, "referringParams raw: $referringParamsString")
        val referralData = moshi.adapter(ReferralData::class.java).fromJson(referringParamsString)
        logger.logWithTag(TAG, "referringParams parsed: $referralData")
        // Moshi's fromJson returns a nullable value, so collectors may receive null.
        referralDataState.emit(referralData)
    } else {
        logger.logWithTag(TAG, error.message)
    }
}

/*
 * Collects three startup callbacks for SportsbookActivity: the Branch referral init result, a
 * failure listener for a Play services task, and the splash screen keep condition. Each one
 * forwards to the activity or reads its view model.
 */
package com.garvevel.sportsbook

import android.content.IntentSender
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlinx.coroutines.launch
import org.json.JSONObject

class SportsbookStartupListener(
    private val activity: SportsbookActivity
) : Branch.BranchReferralInitListener, OnFailureListener, SplashScreen.KeepOnScreenCondition {

    override fun onInitFinished(
        referringParams: JSONObject?,
        error: BranchError?
    ) {
        // The handler runs in the activity's lifecycle scope, so it is cancelled if that scope
        // ends first.
        activity.lifecycleScope.launch {
            activity.handleBranchReferralInit(
                referringParams,
                error
            )
        }
    }

    override fun onFailure(e: Exception) {
        // Other exception types are dropped without action.
        if (e is ResolvableApiException) {
            try {
                // Show the resolution dialog; 14155 is the request code for its result.
                e.startResolutionForResult(
                    activity,
                    14155
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }

    /**
     * The splash screen stays up while splashviewVisible is true.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return activity.viewModel.splashviewVisible.value
    }
}

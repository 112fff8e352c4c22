/*
 * Starts the Play review flow from an activity by launching a coroutine on that activity's
 * lifecycle scope. The returned Job lets callers cancel or await the flow, which reports through
 * the shared callbacks and display-state flow.
 */
package com.garvevel.android.inappreview.internal

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.android.inappreview.InAppReviewManagerCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class StartReviewFlowOnActivity(
    private val reviewHelper: PlayStoreReviewHelperImpl,
    private val callbacks: InAppReviewManagerCallbacks,
    private val stateFlow: MutableStateFlow<InAppReviewManager.InAppReviewDisplayState>,
) : (Activity) -> Job {

    override fun invoke(activity: Activity): Job {
        // The activity must be a ComponentActivity; any other Activity makes this cast throw
        // ClassCastException.
        val componentActivity = activity as ComponentActivity
        // Tying the coroutine to lifecycleScope cancels the review flow when the activity is
        // destroyed; Dispatchers.Main keeps the Play calls on the UI thread.
        return componentActivity.lifecycleScope.launch(Dispatchers.Main) {
            reviewHelper.startGooglePlayReviewFlow(
                callbacks = callbacks,
                displayStateFlow = stateFlow,
            )
        }
    }
}

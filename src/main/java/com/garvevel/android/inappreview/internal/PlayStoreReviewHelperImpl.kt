/*
 * Runs the Play in-app review against the current activity. startGooglePlayReviewFlow builds a
 * block, launchCoroutine checks the thread and the activity and then runs it, and the block
 * requests and launches the review in a main-scope coroutine. It sets the state flow shared by the
 * manager to Complete.
 */
package com.garvevel.android.inappreview.internal

import android.app.Activity
import android.os.Looper

import androidx.activity.ComponentActivity

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.android.inappreview.InAppReviewManagerCallbacks
import com.garvevel.android.inappreview.util.CurrentActivityProvider

import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PlayStoreReviewHelperImpl @Inject constructor(
  private val googlePlayReviewManager: ReviewManager,
  private val currentActivityProvider: CurrentActivityProvider,
) : PlayStoreReviewHelper {
  override fun startGooglePlayReviewFlow(
    displayStateFlow: MutableStateFlow<InAppReviewManager.InAppReviewDisplayState>,
    callbacks: InAppReviewManagerCallbacks,
  ) {
    // The cast runs outside the try, so an activity that is not a ComponentActivity throws
    // ClassCastException to the caller, not to onError.
    val block: (Activity) -> Unit = { activity ->
      val componentActivity = activity as ComponentActivity
      MainScope().launch {
        // Failures are reported through the callbacks; the flow always ends in Complete.
        try {
          val reviewInfo = googlePlayReviewManager.requestReview()
          googlePlayReviewManager.launchReview(componentActivity, reviewInfo)
        } catch (e: Exception) {
          callbacks.onError(e)
        } finally {
          displayStateFlow.value = InAppReviewManager.InAppReviewDisplayState.Complete
        }
      }
    }
    launchCoroutine(block, currentActivityProvider.activity)
  }
}

private fun launchCoroutine(
  block: (Activity) -> Unit,
  activity: Activity?,
) {
  assertMain()
  // With a null activity this throws before the block runs, so the state flow stays at
  // InPlatformReviewFlow.
  checkNotNull(activity) { "Don't call this after the activity is finished!" }
  block(activity)
}

private fun assertMain() {
  check(Looper.getMainLooper() == Looper.myLooper()) {
    "Must be called on the main application thread"
  }
}

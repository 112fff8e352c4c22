package com.garvevel.android.inappreview.internal

import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.android.inappreview.InAppReviewManagerCallbacks

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementations receive the mutable state so they can set Complete when the Play review flow
 * ends.
 */
internal interface PlayStoreReviewHelper {
  /**
   * Uses PlayStore library to start the review flow.
   *
   * Note: [ReviewManager] is dependent on Android Activity Lifecycle so, it needs to be called on MainThread.
   * For that reason, it's using [currentActivityProvider], instead of some injected activity.
   */
  public fun startGooglePlayReviewFlow(
    displayStateFlow: MutableStateFlow<InAppReviewManager.InAppReviewDisplayState>,
    callbacks: InAppReviewManagerCallbacks,
  )
}

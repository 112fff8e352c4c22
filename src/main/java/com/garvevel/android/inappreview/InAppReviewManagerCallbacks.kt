package com.garvevel.android.inappreview

/**
 * An interface for callbacks from the InAppReviewManager.
 */
public interface InAppReviewManagerCallbacks {

  /**
   * Called when analytics events need to be recorded.
   *
   * @param event information about the event including the event name and the related properties for
   * tracking purposes.
   */
  public fun onAnalyticsEvent(event: InAppReviewAnalyticsEvent)

  /**
   * Called when user provides feedback. The consuming app should implement this
   * callback to handle the feedback appropriately.
   *
   * @param feedback the feedback text provided by the user.
   */
  public fun onFeedback(feedback: String)

  /**
   * Called when an exception occurs during the review flow. This can help provide centralized
   * handling or logging of errors.
   *
   * @param e the exception that occurred during the review flow.
   */
  public fun onError(e: Exception)
}

package com.garvevel.android.inappreview

/**
 * Data class representing analytics events that may be sent during the in-app review flow.
 *
 * @param eventName Name of the event.
 * @param properties Map of properties to include with the event. Supported properties are:
 *     - "review_choice": Used in "App Review Interaction" events. Possible values:
 *       positive, negative, dismissed.
 *     - "text": Feedback value used in "App Review Feedback Submitted" events.
 *       Contains user's feedback.
 */
public data class InAppReviewAnalyticsEvent(
  val eventName: String,
  val properties: Map<String, String>,
)

/*
 * Holds the strings the manager combines into analytics events. Each interaction event pairs
 * REVIEW_INTERACTION with REVIEW_CHOICE set to one of the three choice values.
 */
package com.garvevel.android.inappreview.internal

/**
 * Constants that used for creating analytics events.
 */
internal class InAppReviewAnalyticsConstants {
  internal object Events {
    const val REVIEW_PROMPT_SHOWN = "App Review Prompt Shown"

    const val REVIEW_INTERACTION = "App Review Interaction"

    const val REVIEW_FEEDBACK_COLLECTED = "App Review Feedback Submitted"
  }

  internal object Properties {
    const val REVIEW_CHOICE = "review_choice"

    const val TEXT = "text"
  }

  internal object ReviewChoiceValues {
    const val POSITIVE = "positive"

    const val NEGATIVE = "negative"

    const val DISMISSED = "dismissed"
  }
}

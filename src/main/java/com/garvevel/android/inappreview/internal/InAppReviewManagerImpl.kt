package com.garvevel.android.inappreview.internal

import com.garvevel.android.inappreview.InAppReviewAnalyticsEvent
import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.android.inappreview.InAppReviewManagerCallbacks

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implementation of [InAppReviewManager] that handles the logic and state for the entire
 * in-app review prompt flow.
 *
 * This class manages the state of the review flow and coordinates interactions with the Google Play
 * Reviews API.
 */
public class InAppReviewManagerImpl internal constructor(
  private val callbacks: InAppReviewManagerCallbacks,
  private val repository: InAppReviewRepository,
  private val playStoreReviewHelper: PlayStoreReviewHelper,
) : InAppReviewManager {

  /**
   * Read once at construction. If the prompt was already shown, this instance starts at Complete
   * and never goes back to Idle.
   */
  private val currentDisplayState: InAppReviewManager.InAppReviewDisplayState = when {
    repository.isPromptShown() -> InAppReviewManager.InAppReviewDisplayState.Complete
    else -> InAppReviewManager.InAppReviewDisplayState.Idle
  }

  /**
   * Only this class and the Play review helper write the state; consumers see the read-only view.
   */
  private val mutableDisplayState = MutableStateFlow(currentDisplayState)
  override val displayStateFlow: StateFlow<InAppReviewManager.InAppReviewDisplayState> =
    mutableDisplayState.asStateFlow()

  /**
   * Handles when the user has selected a positive review choice and moves them through to the
   * in-store flow.
   */
  override fun selectPositiveReview() {
    // The state is set before the analytics event and the Play flow, so collectors see
    // InPlatformReviewFlow before the helper can move it to Complete.
    mutableDisplayState.value =
      InAppReviewManager.InAppReviewDisplayState.InPlatformReviewFlow
    callbacks.onAnalyticsEvent(
      InAppReviewAnalyticsEvent(
        eventName = InAppReviewAnalyticsConstants.Events.REVIEW_INTERACTION,
        properties = mapOf(
          InAppReviewAnalyticsConstants.Properties.REVIEW_CHOICE to
            InAppReviewAnalyticsConstants.ReviewChoiceValues.POSITIVE,
        ),
      ),
    )
    // Needs the main thread and a live activity, otherwise it throws. The helper sets Complete
    // whether the Play flow succeeds or fails.
    playStoreReviewHelper.startGooglePlayReviewFlow(mutableDisplayState, callbacks)
  }

  /**
   * Handles closing the in-app review sequencing.
   */
  override fun closeReview() {
    mutableDisplayState.value = InAppReviewManager.InAppReviewDisplayState.Complete
  }

  /**
   * Handles when the user has submitted their feedback as part of the negative prompt collection flow
   * and triggers the feedback handling logic.
   */
  override fun submitFeedback(feedback: String) {
    mutableDisplayState.value =
      InAppReviewManager.InAppReviewDisplayState.DisplayFeedbackCollectionConfirmationPrompt
    // The feedback goes to onFeedback first and is then copied verbatim, even when empty, into the
    // analytics "text" property.
    callbacks.onFeedback(feedback)
    callbacks.onAnalyticsEvent(
      InAppReviewAnalyticsEvent(
        eventName = InAppReviewAnalyticsConstants.Events.REVIEW_FEEDBACK_COLLECTED,
        properties = mapOf(InAppReviewAnalyticsConstants.Properties.TEXT to feedback),
      ),
    )
  }

  /**
   * Handles when the user has dismissed the review prompt.
   */
  override fun dismissReview() {
    mutableDisplayState.value =
      InAppReviewManager.InAppReviewDisplayState.Complete
    callbacks.onAnalyticsEvent(
      InAppReviewAnalyticsEvent(
        eventName = InAppReviewAnalyticsConstants.Events.REVIEW_INTERACTION,
        properties = mapOf(
          InAppReviewAnalyticsConstants.Properties.REVIEW_CHOICE to
            InAppReviewAnalyticsConstants.ReviewChoiceValues.DISMISSED,
        ),
      ),
    )
  }

  /**
   * Starts the review prompting sequence, showing the review prompt if it has not been shown before.
   */
  override fun showReviewPrompt() {

    // The persisted flag makes this a one-time action across instances and launches. Later calls
    // change no state and send no event.
    if (!repository.isPromptShown()) {
      // The flag is written before the state changes, so a manager built while the prompt is up
      // starts at Complete.
      repository.markPromptShown()
      mutableDisplayState.value = InAppReviewManager.InAppReviewDisplayState.DisplayReviewPrompt
      callbacks.onAnalyticsEvent(
        InAppReviewAnalyticsEvent(
          InAppReviewAnalyticsConstants.Events.REVIEW_PROMPT_SHOWN,
          properties = mapOf(),
        ),
      )
    }
  }

  /**
   * Handles when the user has selected a negative review choice and assigns its state
   * to [InAppReviewDisplayState.DisplayFeedbackCollectionPrompt].
   */
  override fun selectNegativeReview() {
    mutableDisplayState.value =
      InAppReviewManager.InAppReviewDisplayState.DisplayFeedbackCollectionPrompt
    callbacks.onAnalyticsEvent(
      InAppReviewAnalyticsEvent(
        eventName = InAppReviewAnalyticsConstants.Events.REVIEW_INTERACTION,
        properties = mapOf(
          InAppReviewAnalyticsConstants.Properties.REVIEW_CHOICE to
            InAppReviewAnalyticsConstants.ReviewChoiceValues.NEGATIVE,
        ),
      ),
    )
  }

  /**
   * Handles when a review flow has been fully completed.
   */
  override fun completeReview() {
    // completeReview, finishReview, resetReview and closeReview only set Complete. None of them
    // clears the persisted flag, so the prompt is never shown again.
    mutableDisplayState.value = InAppReviewManager.InAppReviewDisplayState.Complete
  }

  /**
   * Handles when the review flow has concluded and sets the state to [InAppReviewDisplayState.Complete].
   */
  override fun finishReview() {
    mutableDisplayState.value = InAppReviewManager.InAppReviewDisplayState.Complete
  }

  /**
   * Ends the review prompt by setting the state to [InAppReviewDisplayState.Complete].
   */
  override fun resetReview() {
    mutableDisplayState.value = InAppReviewManager.InAppReviewDisplayState.Complete
  }
}

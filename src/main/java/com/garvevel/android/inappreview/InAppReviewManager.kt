package com.garvevel.android.inappreview

import kotlinx.coroutines.flow.StateFlow

/**
 * An interface that handles the logic and state for the entire in-app review prompt flow.
 *
 */
public interface InAppReviewManager {

  /**
   * Represents the current state of the in-app review flow.
   */
  public sealed interface InAppReviewDisplayState {

    /**
     * The prompt has not been shown yet and no UI is currently displayed.
     */
    public data object Idle : InAppReviewDisplayState

    /**
     * The review prompt should be presented. This state is only shown once when the prompt is
     * initially displayed.
     */
    public data object DisplayReviewPrompt : InAppReviewDisplayState

    /**
     * The user has selected a negative given choice and should be shown
     * the feedback collection prompt.
     */
    public data object DisplayFeedbackCollectionPrompt : InAppReviewDisplayState

    /**
     * The user has submitted feedback and should be shown the feedback collection
     * confirmation prompt.
     */
    public data object DisplayFeedbackCollectionConfirmationPrompt : InAppReviewDisplayState

    /**
     * The user has selected a positive review choice. It may be possible to directly
     * request a review via Android review APIs.
     */
    public data object InPlatformReviewFlow : InAppReviewDisplayState

    /**
     * The review process has completed.
     */
    public data object Complete : InAppReviewDisplayState
  }

  /**
   * Emits the current step of the review flow. The implementation starts at Complete when the
   * prompt was already shown in an earlier session, and at Idle otherwise. Each action method then
   * replaces the value. Collectors get the latest value at once, and equal consecutive values are
   * merged, so the UI should treat every value as a screen to render rather than as a one-off
   * event. The InPlatformReviewFlow step ends when the Play review flow sets Complete.
   */
  public val displayStateFlow: StateFlow<InAppReviewDisplayState>

  /**
   * Shows the in-app review prompt. This marks the prompt as shown and sets the state to
   * 'DisplayReviewPrompt'. Note: This method is idempotent (doing nothing if the prompt
   * has already been shown).
   */
  public fun showReviewPrompt()

  /**
   * Handles when the user selected a negative given choice. This action moves the flow to the
   * feedback collection prompt, sets the state to 'DisplayFeedbackCollectionPrompt' and emits the
   * relevant analytics events via the provided callback.
   */
  public fun selectNegativeReview()

  /**
   * Handles when the user submits feedback after selecting a negative review. This action
   * emits the collected feedback via the given callbacks ('onFeedback') and the state is set to
   * 'InAppReviewDisplayState.DisplayFeedbackCollectionConfirmationPrompt'.
   *
   * @param feedback The feedback provided from the user.
   * */
  public fun submitFeedback(feedback: String)

  /**
   * Dismisses the in-app review prompt. This action completes the review flow and
   * the state is set to 'InAppReviewDisplayState.Complete'.
   */
  public fun closeReview()

  /**
   * Handles when the user selects a positive choice when the review prompt is shown. It sets the state to
   * 'InAppReviewDisplayState.InPlatformReviewFlow', emits the relevant analytics events via the provided
   * callback, and starts the Google Play review flow.
   */
  public fun selectPositiveReview()

  /**
   * Completes the in-app review prompt flow. This ends the review prompting sequence and sets the
   * state to 'InAppReviewDisplayState.Complete'.
   */
  public fun completeReview()

  /**
   * Finishes the in-app review prompt entirely and sets the current state to
   * 'InAppReviewDisplayState.Complete'.
   */
  public fun finishReview()

  /**
   * Ends the in-app review process and sets the current state to
   * 'InAppReviewDisplayState.Complete'.
   */
  public fun resetReview()

  /**
   * Handles the case where the user dismisses the in-app review prompt
   * without selecting any option. It sets the state to 'Complete' and emits the relevant analytics events
   * via the provided callback.
   */
  public fun dismissReview()
}

package com.garvevel.android.inappreview.internal

/**
 * Repository interface for managing in-app review prompt state.
 *
 * This repository have methods for tracking whether the in-app review prompt has been shown.
 */
internal interface InAppReviewRepository {

  /**
   * Marks the prompt as shown and updates the repository state.
   */
  fun markPromptShown()

  /**
   * Checks whether the prompt has been shown.
   *
   * @return True if the prompt has been seen, false otherwise.
   */
  fun isPromptShown(): Boolean
}

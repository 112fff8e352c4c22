package com.garvevel.android.inappreview.internal

import android.content.SharedPreferences
import com.garvevel.android.inappreview.di.InAppReview
import javax.inject.Inject

/**
 * Implementation of [InAppReviewRepository] that manages in-app review prompt states
 * and tracks whether the prompt has been displayed.
 *
 * This repository is responsible for reading and writing to shared preferences to track
 * the prompt state.
 * */

internal class InAppReviewRepositoryImpl @Inject constructor(
  @InAppReview private val inAppReviewSharedPrefs: SharedPreferences,
) : InAppReviewRepository {

  /**
   * Marks the prompt as shown by updating the shared preferences.
   */
  override fun markPromptShown() {
    // apply() writes to disk asynchronously but updates the in-memory value at once, so
    // isPromptShown returns true right away.
    inAppReviewSharedPrefs.edit().putBoolean(HAS_PROMPT_BEEN_SHOWN, true).apply()
  }

  /**
   * Checks whether the prompt has been shown by reading the shared preferences.
   *
   * @return True if the prompt has been shown, false otherwise.
   */
  override fun isPromptShown(): Boolean {
    // Defaults to false, so a fresh install or cleared preferences will show the prompt again.
    return inAppReviewSharedPrefs.getBoolean(HAS_PROMPT_BEEN_SHOWN, false)
  }

  /**
   * Contains constants for SharedPreferences keys related to the in-app review prompt.
   */
  private companion object {
    /**
     * This key is persisted on the device. Renaming it makes every existing user eligible for the
     * prompt again.
     */
    const val HAS_PROMPT_BEEN_SHOWN = "has_prompt_been_shown"
  }
}

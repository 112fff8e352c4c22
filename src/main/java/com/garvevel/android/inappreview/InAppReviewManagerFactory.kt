package com.garvevel.android.inappreview

import com.garvevel.android.inappreview.internal.InAppReviewManagerImpl

/**
 * Factory for providing instances of InAppReviewManager.
 *
 * This factory enables the creation of [InAppReviewManagerImpl] based on callbacks.
 */

public interface InAppReviewManagerFactory {

  /**
   * Creates an instance of [InAppReviewManagerImpl] using the specified callbacks.
   */
  public fun create(callbacks: InAppReviewManagerCallbacks): InAppReviewManagerImpl
}

package com.garvevel.android.inappreview.internal

import com.garvevel.android.inappreview.InAppReviewManagerCallbacks
import com.garvevel.android.inappreview.InAppReviewManagerFactory
import javax.inject.Inject

/**
 * Implementation of [InAppReviewManagerFactory] that creates an instance of
 * [InAppReviewManagerImpl] using specified callbacks.
 */
internal class InAppReviewManagerFactoryImpl @Inject constructor(
  private val inAppReviewRepository: InAppReviewRepository,
  private val playStoreReviewHelper: PlayStoreReviewHelper,
) : InAppReviewManagerFactory {

  /**
   * Creates an in-app review manager using the provided callbacks.
   *
   * @param callbacks The callbacks to be used in the [InAppReviewManagerImpl].
   * */
  override fun create(callbacks: InAppReviewManagerCallbacks): InAppReviewManagerImpl =
    InAppReviewManagerImpl(callbacks, inAppReviewRepository, playStoreReviewHelper)
}

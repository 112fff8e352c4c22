/*
 * Connects the library's review manager to app services. The provider gives the factory a
 * callbacks object, and the manager reports all of its outputs through it: analytics events go to
 * the tracker, feedback text to the app's review repository, and errors to the logger. The
 * provider has no scope, so each injection point gets a new manager with its own state flow.
 */
package com.garvevel.android.inappreview.di

import com.amplitude.android.Amplitude
import com.garvevel.android.inappreview.InAppReviewAnalyticsEvent
import com.garvevel.android.inappreview.InAppReviewManager
import com.garvevel.android.inappreview.InAppReviewManagerCallbacks
import com.garvevel.android.inappreview.InAppReviewManagerFactory
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.architecture.repositories.AppReviewRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt module for providing domain-specific dependencies in the In-App Review library.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
public class InAppReviewDomainModule {

  // The app's side of the review flow: events go to analytics, feedback to the backend.
  @Provides
  public fun provideInAppReviewManager(
    factory: InAppReviewManagerFactory,
    amplitude: Amplitude,
    appReviewRepository: AppReviewRepository,
    logger: Logger,
  ): InAppReviewManager = factory.create(object : InAppReviewManagerCallbacks {
    // Passes the name and property map through unchanged, so the prompt-shown event is tracked
    // with an empty property map.
    override fun onAnalyticsEvent(event: InAppReviewAnalyticsEvent) {
      amplitude.track(event.eventName, event.properties)
    }

    override fun onFeedback(feedback: String) {
      // Uses a standalone IO scope that is not bound to the activity, so leaving the screen does
      // not cancel the submission.
      CoroutineScope(Dispatchers.IO).launch { appReviewRepository.submitFeedback(feedback) }
    }

    override fun onError(e: Exception) {
      // An exception with a null message is logged with an empty message.
      logger.logError("InAppReview", e.message.orEmpty(), e)
    }
  })
}

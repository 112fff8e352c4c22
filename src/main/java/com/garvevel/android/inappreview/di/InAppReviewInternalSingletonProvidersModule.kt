/*
 * Supplies two app-wide singletons built from the application context: the Play review manager,
 * which the helper uses to request and launch reviews, and the preferences file that stores the
 * prompt-shown flag.
 */
package com.garvevel.android.inappreview.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module to manage the singleton providers for the In-App Review library.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class InAppReviewInternalSingletonProvidersModule {

  @Provides
  @Singleton
  fun provideGooglePlayReviewManager(@ApplicationContext context: Context): ReviewManager =
    ReviewManagerFactory.create(context)

  /**
   * The qualifier keeps this instance separate from other SharedPreferences bindings, and
   * MODE_PRIVATE limits the file to this app.
   */
  @Provides
  @Singleton
  @InAppReview
  fun provideLocalFeatureFlagsOverrideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
    context.getSharedPreferences("in_app_review", Context.MODE_PRIVATE)
}

/*
 * Binds the implementations that need activity-retained scope to their interfaces. The helper's
 * constructor depends on the current activity provider, and the factory takes the bound helper.
 */
package com.garvevel.android.inappreview.di

import com.garvevel.android.inappreview.InAppReviewManagerFactory
import com.garvevel.android.inappreview.internal.InAppReviewManagerFactoryImpl
import com.garvevel.android.inappreview.internal.PlayStoreReviewHelper
import com.garvevel.android.inappreview.internal.PlayStoreReviewHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Hilt bindings module for the library's activity-retained scope: what needs the current activity.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal interface InAppReviewInternalActivityRetainedBindingsModule {

  @Binds
  fun bindPlayStoreReviewHelper(helper: PlayStoreReviewHelperImpl): PlayStoreReviewHelper

  /**
   * This binding has no scope, so every request builds a new factory.
   */
  @Binds
  fun bindInAppReviewManagerFactory(factory: InAppReviewManagerFactoryImpl): InAppReviewManagerFactory
}

/*
 * Binds the prompt-shown repository backed by SharedPreferences at singleton scope, so the
 * activity-retained factory binding can receive it.
 */
package com.garvevel.android.inappreview.di

import com.garvevel.android.inappreview.internal.InAppReviewRepository
import com.garvevel.android.inappreview.internal.InAppReviewRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt bindings module for the library's singleton scope.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface InAppReviewInternalSingletonBindingsModule {

  @Binds
  fun bindInAppReviewRepository(repository: InAppReviewRepositoryImpl): InAppReviewRepository
}

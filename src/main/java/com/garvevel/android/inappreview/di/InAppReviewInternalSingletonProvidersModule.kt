package com.garvevel.android.inappreview.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module to manage the singleton providers for the In-App Review library.
 */
@Module
@InstallIn
internal class InAppReviewInternalSingletonProvidersModule {
}

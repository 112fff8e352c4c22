package com.garvevel.android.inappreview.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt bindings module for the library's activity-retained scope; it declares no bindings.
 */
@Module
@InstallIn
internal interface InAppReviewInternalActivityRetainedBindingsModule

package com.garvevel.android.inappreview.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt bindings module for the library's singleton scope; it declares no bindings.
 */
@Module
@InstallIn
internal interface InAppReviewInternalSingletonBindingsModule

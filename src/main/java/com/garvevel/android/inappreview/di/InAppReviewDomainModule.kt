package com.garvevel.android.inappreview.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module for providing domain-specific dependencies in the In-App Review library.
 */
@Module
@InstallIn
public class InAppReviewDomainModule

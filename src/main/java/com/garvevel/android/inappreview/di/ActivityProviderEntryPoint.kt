package com.garvevel.android.inappreview.di

import com.garvevel.android.inappreview.util.CurrentActivityProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Defines an entry point to obtain the current activity provider.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
public interface ActivityProviderEntryPoint {
  /**
   * Provides the current activity provider.
   */
  public val currentActivityProvider: CurrentActivityProvider
}

package com.garvevel.android.inappreview.di

import com.garvevel.android.inappreview.util.CurrentActivityProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Defines an entry point to obtain the current activity provider.
 */
@EntryPoint
@InstallIn
public interface ActivityProviderEntryPoint {
  /**
   * Provides the current activity provider.
   */
  public val currentActivityProvider: CurrentActivityProvider
}

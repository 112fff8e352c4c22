/*
 * Hilt entry point installed in FragmentComponent; Hilt_SettingsFragment casts its component to
 * this interface to inject a SettingsFragment.
 */
package com.garvevel.sportsbook.screens.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt generated entry point in
 * {@link com.garvevel.sportsbook.screens.settings.SettingsFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass =
        com.garvevel.sportsbook.screens.settings.SettingsFragment.class
)
public interface SettingsFragment_GeneratedInjector {
  /**
   * Called once from Hilt_SettingsFragment.onAttach, guarded by its injected flag.
   */
  void inject(com.garvevel.sportsbook.screens.settings.SettingsFragment settingsFragment);
}

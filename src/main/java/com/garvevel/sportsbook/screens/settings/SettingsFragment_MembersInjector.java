/*
 * Dagger MembersInjector registered for SettingsFragment, implementing the MembersInjector
 * contract.
 */
package com.garvevel.sportsbook.screens.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for SettingsFragment; it injects no members.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * The body is empty, so a call changes nothing, whatever instance is passed.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
  }
}

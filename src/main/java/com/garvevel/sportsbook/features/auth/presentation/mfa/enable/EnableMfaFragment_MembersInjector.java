/*
 * Dagger members injector for EnableMfaFragment; injectMembers has an empty body, so the given
 * fragment comes back unchanged.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Hilt injector for {@link EnableMfaFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class EnableMfaFragment_MembersInjector implements MembersInjector<EnableMfaFragment> {
  @Override
  public void injectMembers(EnableMfaFragment instance) {
  }
}

/*
 * Dagger members injector for UniversalEnrollMfaFragment; injectMembers has an empty body, so the
 * fragment passed in comes back unchanged.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Hilt injector for {@link UniversalEnrollMfaFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class UniversalEnrollMfaFragment_MembersInjector implements MembersInjector<UniversalEnrollMfaFragment> {
  @Override
  public void injectMembers(UniversalEnrollMfaFragment instance) {
  }
}

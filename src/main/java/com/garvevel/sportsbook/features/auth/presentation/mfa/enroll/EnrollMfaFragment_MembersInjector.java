/*
 * Dagger members injector for EnrollMfaFragment; injectMembers has an empty body, so the fragment
 * passed in is left as it was.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Hilt injector for {@link EnrollMfaFragment}.
 */
@QualifierMetadata
@DaggerGenerated
public final class EnrollMfaFragment_MembersInjector implements MembersInjector<EnrollMfaFragment> {
  @Override
  public void injectMembers(EnrollMfaFragment instance) {
  }
}

/*
 * Dagger members injector for SignUpFragment. Its injectMembers body is empty, so calling it sets
 * nothing on the fragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  @Override
  public void injectMembers(SignUpFragment instance) {
  }
}

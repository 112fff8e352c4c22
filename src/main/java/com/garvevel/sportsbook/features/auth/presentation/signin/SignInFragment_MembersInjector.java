/*
 * Dagger members injector for SignInFragment. Its injectMembers body is empty, so calling it sets
 * nothing on the fragment.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  @Override
  public void injectMembers(SignInFragment instance) {
  }
}

/*
 * Dagger members injector for AuthUniversalFragment, whose injectMembers has an empty body and
 * changes none of the fragment's fields.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuthUniversalFragment_MembersInjector implements MembersInjector<AuthUniversalFragment> {
  @Override
  public void injectMembers(AuthUniversalFragment instance) {
  }
}

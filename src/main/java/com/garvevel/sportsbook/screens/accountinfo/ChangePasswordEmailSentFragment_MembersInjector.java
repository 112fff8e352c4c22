/*
 * Dagger members injector for ChangePasswordEmailSentFragment; injectMembers has an empty body and
 * leaves the passed fragment untouched.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordEmailSentFragment_MembersInjector implements MembersInjector<ChangePasswordEmailSentFragment> {

  @Override
  public void injectMembers(ChangePasswordEmailSentFragment instance) {
  }
}

/*
 * Members injector type for ResetPasswordFragment under Dagger's MembersInjector interface. It
 * carries qualifier metadata and suppresses unchecked and rawtype warnings.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    {
      throw null;
    }
  }
}

/*
 * Members injector type for ResetPasswordConfirmationFragment under Dagger's MembersInjector
 * contract. It carries qualifier metadata, suppresses unchecked and rawtype warnings, and keeps no
 * stored dependencies.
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
public final class ResetPasswordConfirmationFragment_MembersInjector implements MembersInjector<ResetPasswordConfirmationFragment> {
  @Override
  public void injectMembers(ResetPasswordConfirmationFragment instance) {
    {
      throw null;
    }
  }
}

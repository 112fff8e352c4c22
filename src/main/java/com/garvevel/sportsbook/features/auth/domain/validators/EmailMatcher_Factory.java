/*
 * Dagger factory supplying EmailMatcher instances; get() calls the no-argument constructor
 * directly, so every call creates a fresh, unshared EmailMatcher.
 */
package com.garvevel.sportsbook.features.auth.domain.validators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailMatcher_Factory implements Factory<EmailMatcher> {
  @Override
  public EmailMatcher get() {
    return new EmailMatcher();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies ResendVerificationEmailMapper objects to Dagger through the Factory interface, using
 * the mapper's no-argument constructor.
 */
package com.garvevel.sportsbook.data.profile.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResendVerificationEmailMapper_Factory implements Factory<ResendVerificationEmailMapper> {
  @Override
  public ResendVerificationEmailMapper get() {
    // Each call yields a separate instance, so injection sites that use this factory do not share
    // one.
    return new ResendVerificationEmailMapper();
  }

  public static final class InstanceHolder {
  }
}

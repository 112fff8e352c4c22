/*
 * Dagger Factory for SignUpDataMapper: get has no dependencies to resolve and calls the mapper's
 * no-argument constructor.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpDataMapper_Factory implements Factory<SignUpDataMapper> {
  @Override
  public SignUpDataMapper get() {
    // Each call returns a new mapper; nothing is cached, so callers never share one instance
    // through this factory.
    return new SignUpDataMapper();
  }

  public static final class InstanceHolder {
  }
}

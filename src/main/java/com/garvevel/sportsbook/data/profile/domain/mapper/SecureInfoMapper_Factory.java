/*
 * Supplies SecureInfoMapper objects to Dagger through the Factory interface, built with the
 * no-argument constructor.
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
public final class SecureInfoMapper_Factory implements Factory<SecureInfoMapper> {
  @Override
  public SecureInfoMapper get() {
    // No caching happens here, so each get() call produces a new mapper.
    return new SecureInfoMapper();
  }

  public static final class InstanceHolder {
  }
}

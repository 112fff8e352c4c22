/*
 * Supplies AddressInfoMapper objects to Dagger through the Factory interface, building each one
 * with the no-argument constructor.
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
public final class AddressInfoMapper_Factory implements Factory<AddressInfoMapper> {
  @Override
  public AddressInfoMapper get() {
    // No instance is cached, so each call returns a distinct mapper.
    return new AddressInfoMapper();
  }

  public static final class InstanceHolder {
  }
}

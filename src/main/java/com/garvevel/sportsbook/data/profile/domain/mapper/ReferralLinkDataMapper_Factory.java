/*
 * Supplies ReferralLinkDataMapper objects to Dagger through the Factory interface, using the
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
public final class ReferralLinkDataMapper_Factory implements Factory<ReferralLinkDataMapper> {
  @Override
  public ReferralLinkDataMapper get() {
    // No instance is retained, so repeated calls return distinct mapper objects.
    return new ReferralLinkDataMapper();
  }

  public static final class InstanceHolder {
  }
}

/*
 * Implements Dagger's Factory for the PromoCodeService binding in the profile module. Dagger
 * reaches that remote service only through this class's single get() override.
 */
package com.garvevel.sportsbook.data.profile.di;

import com.garvevel.sportsbook.data.profile.data.remote.service.PromoCodeService;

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
public final class ProfileModule_ProvidePromoCodeServiceFactory implements Factory<PromoCodeService> {
  @Override
  public PromoCodeService get() {
    throw null;
  }
}

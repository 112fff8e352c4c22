/*
 * Dagger factory for the GeoComplyLicenseRetriever, which the generated component reaches through
 * get() when that type is injected; it declares no fields and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.geocomply.license.GeoComplyLicenseRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyModule_ProvideGeoComplyLicenseRetrieverFactory implements Factory<GeoComplyLicenseRetriever> {
@Override
  public final GeoComplyLicenseRetriever get() {
    throw null;
  }
}

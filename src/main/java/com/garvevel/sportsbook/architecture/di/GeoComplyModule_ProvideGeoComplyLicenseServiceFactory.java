/*
 * Dagger factory for the remote GeoComplyService, reached through get() by the generated component
 * when that service is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.GeoComplyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyModule_ProvideGeoComplyLicenseServiceFactory implements Factory<GeoComplyService> {
@Override
  public final GeoComplyService get() {
    throw null;
  }
}

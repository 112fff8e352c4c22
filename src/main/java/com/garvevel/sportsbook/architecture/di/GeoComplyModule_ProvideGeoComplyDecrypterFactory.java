/*
 * Dagger factory for the GeoComplyPacketDecrypter, which the generated component reaches through
 * get() when that type is injected; it declares no fields and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.geocomply.decrypt.GeoComplyPacketDecrypter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoComplyModule_ProvideGeoComplyDecrypterFactory implements Factory<GeoComplyPacketDecrypter> {
@Override
  public final GeoComplyPacketDecrypter get() {
    throw null;
  }
}

/*
 * Dagger factory that the generated component calls through get() to obtain the Amplitude
 * analytics client; it holds no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.amplitude.android.Amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvidesAmplitudeFactory implements Factory<Amplitude> {
  @Override
  public final Amplitude get() {
    throw null;
  }
}

/*
 * Dagger Factory bound to DescriptionService; the component obtains that service through get, and
 * the class keeps no fields or dependencies of its own.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.DescriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDescriptionServiceFactory implements Factory<DescriptionService> {
  @Override
  public DescriptionService get() {
    throw null;
  }
}

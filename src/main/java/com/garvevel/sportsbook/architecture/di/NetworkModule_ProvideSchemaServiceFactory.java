/*
 * Dagger Factory for SchemaService; the component obtains the service through get, and this class
 * takes no constructor arguments and keeps no state between calls.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.SchemaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSchemaServiceFactory implements Factory<SchemaService> {
  @Override
  public SchemaService get() {
    throw null;
  }
}

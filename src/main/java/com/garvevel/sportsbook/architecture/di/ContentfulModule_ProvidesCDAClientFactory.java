/*
 * Dagger factory for the Contentful delivery client CDAClient, reached through get() by the
 * generated component; it declares no fields and shares no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.contentful.java.cda.CDAClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentfulModule_ProvidesCDAClientFactory implements Factory<CDAClient> {
@Override
  public final CDAClient get() {
    throw null;
  }
}

/*
 * Dagger Factory through which the component obtains a FooterService via get; it declares no
 * fields, so no state is carried between calls.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.FooterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFooterServiceFactory implements Factory<FooterService> {
  @Override
  public FooterService get() {
    throw null;
  }
}

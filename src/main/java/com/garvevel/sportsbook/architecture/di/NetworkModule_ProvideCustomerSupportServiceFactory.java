/*
 * Dagger factory for the remote CustomerSupportService, reached through get() by the generated
 * component when that service is injected; it declares no fields and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.CustomerSupportService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCustomerSupportServiceFactory implements Factory<CustomerSupportService> {
@Override
  public final CustomerSupportService get() {
    throw null;
  }
}

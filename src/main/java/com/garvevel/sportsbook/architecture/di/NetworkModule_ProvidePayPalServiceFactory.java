/*
 * Dagger Factory whose get is where the component asks for a PayPalService; no fields,
 * dependencies or cached instance are declared in this class.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.PayPalService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePayPalServiceFactory implements Factory<PayPalService> {
  @Override
  public PayPalService get() {
    throw null;
  }
}

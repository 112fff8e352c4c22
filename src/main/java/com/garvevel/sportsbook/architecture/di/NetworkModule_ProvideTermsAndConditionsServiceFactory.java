/*
 * Dagger Factory for TermsAndConditionsService from the remote services package; the component
 * obtains the service through get, and the class holds no fields or constructor arguments of its
 * own.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.TermsAndConditionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTermsAndConditionsServiceFactory implements Factory<TermsAndConditionsService> {
  @Override
  public TermsAndConditionsService get() {
    throw null;
  }
}

/*
 * Dagger Factory bound to SuperstarSwipeService; get is its single member, and the class declares
 * no fields, dependencies or cached instance for the component to supply.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.SuperstarSwipeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSuperstarSwipeServiceFactory implements Factory<SuperstarSwipeService> {
  @Override
  public SuperstarSwipeService get() {
    throw null;
  }
}

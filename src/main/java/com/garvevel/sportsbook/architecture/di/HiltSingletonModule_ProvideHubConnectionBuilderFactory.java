/*
 * Dagger factory for the SignalR HttpHubConnectionBuilder, reached through get() by the generated
 * component when that builder is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.microsoft.signalr.HttpHubConnectionBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideHubConnectionBuilderFactory implements Factory<HttpHubConnectionBuilder> {
@Override
  public final HttpHubConnectionBuilder get() {
    throw null;
  }
}

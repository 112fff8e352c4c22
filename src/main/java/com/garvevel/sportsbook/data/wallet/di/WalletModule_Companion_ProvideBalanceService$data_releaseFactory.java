/*
 * Backs the wallet module companion's BalanceService provider as a Dagger Factory, whose get
 * method the graph calls when a BalanceService is injected.
 */
package com.garvevel.sportsbook.data.wallet.di;

import com.garvevel.sportsbook.data.wallet.data.remote.service.BalanceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata list nothing, so the binding is unscoped and matched by the bare
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletModule_Companion_ProvideBalanceService$data_releaseFactory implements Factory<BalanceService> {
  @Override
  public final BalanceService get() {
    throw null;
  }
}

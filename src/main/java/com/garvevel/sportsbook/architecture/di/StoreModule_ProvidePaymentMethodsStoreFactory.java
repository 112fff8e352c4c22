/*
 * Dagger Factory for the Store holding DepositMetadata; each get call creates a new Store, so no
 * DepositMetadata object is shared between calls.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.Store;
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvidePaymentMethodsStoreFactory implements Factory<Store<DepositMetadata>> {
  @Override
  public Store<DepositMetadata> get() {
    // Three nulls and the int 15 go straight to the DepositMetadata constructor in this order.
    return new Store<>(new DepositMetadata(null, null, null, 15));
  }

  public static final class InstanceHolder {
  }
}

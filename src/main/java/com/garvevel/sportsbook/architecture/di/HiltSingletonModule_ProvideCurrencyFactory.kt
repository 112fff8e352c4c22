/*
 * Factory for the Currency binding. Each get() forwards to HiltSingletonModule.provideCurrency and
 * passes the result through Preconditions.c before returning it. create() hands back the single
 * factory held by InstanceHolder, which is built on first access.
 */
package com.garvevel.sportsbook.architecture.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Currency

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class HiltSingletonModule_ProvideCurrencyFactory : Factory<Currency> {
  override fun get(): Currency {
    return provideCurrency()
  }

  companion object {
    @JvmStatic
    private fun provideCurrency(): Currency = Preconditions.c(HiltSingletonModule.provideCurrency())

    @JvmStatic
    fun create(): HiltSingletonModule_ProvideCurrencyFactory = InstanceHolder.INSTANCE
  }

  object InstanceHolder {
    val INSTANCE: HiltSingletonModule_ProvideCurrencyFactory =
        HiltSingletonModule_ProvideCurrencyFactory()
  }
}

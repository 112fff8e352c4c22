/*
 * Factory for the Locale binding. Every get() reads the default locale anew through
 * HiltSingletonModule.provideLocale, passed through Preconditions.c. create() returns the one
 * instance kept in InstanceHolder.
 */
package com.garvevel.sportsbook.architecture.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Locale

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HiltSingletonModule_ProvideLocaleFactory : Factory<Locale> {
  override fun get(): Locale {
    return provideLocale()
  }

  companion object {
    @JvmStatic
    private fun provideLocale(): Locale = Preconditions.c(HiltSingletonModule.provideLocale())

    @JvmStatic
    fun create(): HiltSingletonModule_ProvideLocaleFactory = InstanceHolder.INSTANCE
  }

  object InstanceHolder {
    val INSTANCE: HiltSingletonModule_ProvideLocaleFactory = HiltSingletonModule_ProvideLocaleFactory()
  }
}

/*
 * Dagger Factory for the AppBarConfiguration binding. get() forwards to HiltSingletonModule on
 * every call, and create() returns the one factory kept in InstanceHolder. The factory caches
 * nothing, so each get() builds a new configuration; any singleton reuse has to come from the
 * component that holds it.
 */
package com.garvevel.sportsbook.architecture.di

import androidx.navigation.ui.AppBarConfiguration
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class HiltSingletonModule_ProvideAppBarConfigurationFactory : Factory<AppBarConfiguration> {
  override fun get(): AppBarConfiguration {
    return provideAppBarConfiguration()
  }

  companion object {
    @JvmStatic
    private fun provideAppBarConfiguration(): AppBarConfiguration =
        HiltSingletonModule.provideAppBarConfiguration()

    @JvmStatic
    fun create(): HiltSingletonModule_ProvideAppBarConfigurationFactory =
        InstanceHolder.INSTANCE
  }

  object InstanceHolder {
    val INSTANCE: HiltSingletonModule_ProvideAppBarConfigurationFactory =
        HiltSingletonModule_ProvideAppBarConfigurationFactory()
  }
}

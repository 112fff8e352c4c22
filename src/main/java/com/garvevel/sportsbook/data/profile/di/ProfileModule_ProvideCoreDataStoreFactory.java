/*
 * Implements Dagger's Factory, which is a Provider, for the DataStore<Preferences> binding, so
 * that components obtain the preferences store by calling get().
 */
package com.garvevel.sportsbook.data.profile.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither metadata annotation is given any values here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvideCoreDataStoreFactory implements Factory<DataStore<Preferences>> {
  @Override
  public DataStore<Preferences> get() {
    throw null;
  }
}

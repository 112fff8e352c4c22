/*
 * Dagger factory for a SharedPreferences binding under the auth module. Its empty metadata records
 * no scope and no qualifier for it.
 */
package com.garvevel.sportsbook.data.auth.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}

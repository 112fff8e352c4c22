/*
 * Implements Dagger's Factory for the ProfileService binding in the profile module. The object
 * graph asks this class for that remote service through its single get() method.
 */
package com.garvevel.sportsbook.data.profile.di;

import com.garvevel.sportsbook.data.profile.data.remote.service.ProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  @Override
  public ProfileService get() {
    throw null;
  }
}

/*
 * Members injector for LocationPermissionRequestFragment; injectMembers has an empty body, so
 * calling it leaves the instance unchanged.
 */
package com.garvevel.sportsbook.core.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionRequestFragment_MembersInjector implements MembersInjector<LocationPermissionRequestFragment> {
  @Override
  public void injectMembers(LocationPermissionRequestFragment instance) {
  }
}

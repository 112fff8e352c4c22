/*
 * Members injector for LocationCheckCompleteFragment whose injectMembers has an empty body, so
 * calling it sets nothing on the instance.
 */
package com.garvevel.sportsbook.core.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationCheckCompleteFragment_MembersInjector implements MembersInjector<LocationCheckCompleteFragment> {
  @Override
  public void injectMembers(LocationCheckCompleteFragment instance) {
  }
}

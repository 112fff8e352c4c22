/*
 * Members injector for SystemMaintenanceFragment whose injectMembers has an empty body, so nothing
 * on the fragment is set through it.
 */
package com.garvevel.sportsbook.screens.systemmaintenance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SystemMaintenanceFragment_MembersInjector implements MembersInjector<SystemMaintenanceFragment> {
  @Override
  public void injectMembers(SystemMaintenanceFragment instance) {
  }
}

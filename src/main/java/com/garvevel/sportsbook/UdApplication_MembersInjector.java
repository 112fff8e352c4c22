/*
 * Injects UdApplication's fields; with no injected members, injectMembers sets nothing and leaves
 * the instance unchanged.
 */
package com.garvevel.sportsbook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UdApplication_MembersInjector implements MembersInjector<UdApplication> {
  @Override
  public void injectMembers(UdApplication instance) {
  }
}

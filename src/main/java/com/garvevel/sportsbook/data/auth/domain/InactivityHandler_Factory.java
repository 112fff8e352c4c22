/*
 * Dagger Factory binding for InactivityHandler. Its empty metadata shows that the binding has
 * neither a scope nor a qualifier.
 */
package com.garvevel.sportsbook.data.auth.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InactivityHandler_Factory implements Factory<InactivityHandler> {
  @Override
  public InactivityHandler get() {
    throw null;
  }
}

/*
 * Dagger Factory binding for ApiRequestExecutor. Its generated metadata declares no scope and no
 * qualifier for the binding.
 */
package com.garvevel.sportsbook.data.common.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiRequestExecutor_Factory implements Factory<ApiRequestExecutor> {
  @Override
  public ApiRequestExecutor get() {
    throw null;
  }
}

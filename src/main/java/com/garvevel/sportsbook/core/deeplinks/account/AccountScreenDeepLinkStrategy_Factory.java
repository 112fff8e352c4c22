/*
 * Declares a Dagger-generated Factory for AccountScreenDeepLinkStrategy with scope and qualifier
 * metadata; calling get executes throw null, which raises NullPointerException.
 */
package com.garvevel.sportsbook.core.deeplinks.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountScreenDeepLinkStrategy_Factory implements Factory<AccountScreenDeepLinkStrategy> {
  @Override
  public final AccountScreenDeepLinkStrategy get() {
    throw null;
  }
}

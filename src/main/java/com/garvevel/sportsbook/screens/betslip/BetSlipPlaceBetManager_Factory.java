/*
 * Carries only Dagger scope, qualifier and generation annotations and declares no members or
 * factory methods.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetSlipPlaceBetManager_Factory {
}

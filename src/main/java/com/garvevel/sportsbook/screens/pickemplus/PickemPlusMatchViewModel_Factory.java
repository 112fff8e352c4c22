/*
 * Class with no members that carries only Dagger's generated and metadata annotations.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PickemPlusMatchViewModel_Factory {
}

/*
 * Annotated Dagger factory holder for SuperstarSwipeViewModel that declares no members.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuperstarSwipeViewModel_Factory {
}

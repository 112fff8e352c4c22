/*
 * Dagger-generated type named for the ConfirmWinningsTransferViewModel factory. It carries only
 * metadata annotations and declares no members.
 */
package com.garvevel.sportsbook.screens.payment.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmWinningsTransferViewModel_Factory {
}

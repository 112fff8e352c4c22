/*
 * Empty class carrying Dagger metadata annotations for DepositViewModel. The create method of
 * DepositViewModel.Factory is in DepositViewModel_Factory_Impl instead.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DepositViewModel_Factory {
}

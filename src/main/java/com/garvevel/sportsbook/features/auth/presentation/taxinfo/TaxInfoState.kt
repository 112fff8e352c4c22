/*
 * An immutable screen state combining the submit flag, tax number input and loaded tax info.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

data class TaxInfoState(
    val isSubmitting: Boolean = false,
    val taxNumber: TaxNumberState = TaxNumberState(),
    val taxInfo: TaxInfo = TaxInfo(),
)

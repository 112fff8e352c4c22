/*
 * Immutable tax number field state that starts empty, error-free and not valid.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

data class TaxNumberState(
    val value: String = "",
    val errorMessage: String? = null,
    val valid: Boolean = false,
)

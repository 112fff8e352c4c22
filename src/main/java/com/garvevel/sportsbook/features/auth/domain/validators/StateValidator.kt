/*
 * Accepts the state field only when it is exactly one of the 51 two-letter codes in states; any
 * other string fails with the default error.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Failed
import com.garvevel.sportsbook.features.auth.domain.validators.ValidationResult.Success
import javax.inject.Inject

/**
 * The state field is a drop-down of US state codes; only a code from [states] passes.
 */
class StateValidator @Inject constructor(
    private val errorStringProvider: ValidationErrorStringProvider
) : Validator<String> {

    /**
     * An exact, case-sensitive match: "ca", " CA" and an empty string all fail.
     */
    override fun validate(data: String): ValidationResult =
        if (data in states) Success else Failed(errorStringProvider.getDefaultError())

    companion object {
        // A List, so each check scans the 51 entries in order.
        val states = listOf(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN",
            "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH",
            "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT",
            "VT", "VA", "WA", "WV", "WI", "WY"
        )
    }
}

/*
 * Tells whether an entire string matches Android's Patterns.EMAIL_ADDRESS expression.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

import android.util.Patterns
import javax.inject.Inject

class EmailMatcher @Inject constructor(
) {
    fun isValidEmail(data: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(data).matches()
    }
}

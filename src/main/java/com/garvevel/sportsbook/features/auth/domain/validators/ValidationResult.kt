/*
 * Two-state result of a validation: Success carries no message, while Failed carries one exposed
 * through both errorMessage and errorMessageOrNull.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

sealed class ValidationResult(val success: Boolean) {
    data object Success : ValidationResult(true)

    data class Failed(override val errorMessage: String) : ValidationResult(false)

    open val errorMessage: String? get() = null

    val errorMessageOrNull: String?
        get() {
            return (this as? Failed)?.errorMessage
        }
}

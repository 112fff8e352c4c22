/*
 * Holds the two password fields that the confirm-password check compares.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

data class ConfirmPasswordValidationData(val newPassword: String, val confirmPassword: String)

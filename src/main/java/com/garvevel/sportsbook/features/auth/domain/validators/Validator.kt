/*
 * Single-method validation contract that a lambda can implement.
 */
package com.garvevel.sportsbook.features.auth.domain.validators

fun interface Validator<in T> {
    fun validate(data: T): ValidationResult
}

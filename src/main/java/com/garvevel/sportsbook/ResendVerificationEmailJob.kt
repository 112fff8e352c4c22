/*
 * Delegates resending the verification email to its manager and suspends until it returns.
 */
package com.garvevel.sportsbook

internal suspend fun SportsbookActivityViewModel.resendVerificationEmail() {
    resendVerificationEmailManager.resendVerificationEmail()
}

package com.garvevel.sportsbook

private suspend fun SportsbookActivityViewModel.resendVerificationEmail() {
    // Suspends until the manager's send returns; nothing else happens here.
    resendVerificationEmailManager.send()
}

package com.garvevel.sportsbook.data.auth.domain.worker

import com.garvevel.sportsbook.data.auth.data.local.CredentialStore
import com.garvevel.sportsbook.data.auth.data.local.MfaTokenProvider
import com.garvevel.sportsbook.data.auth.data.repository.AuthRepository
import javax.inject.Inject

/**
 * Built by the injector from the auth repository, MFA token provider and credential store.
 */
class AuthWorker @Inject constructor(
    private val repository: AuthRepository,
    private val mfaTokenProvider: MfaTokenProvider,
    private val credentialStore: CredentialStore
) {
}

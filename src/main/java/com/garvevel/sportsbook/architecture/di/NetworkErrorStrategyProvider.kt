/*
 * Gathers the feature-specific network error strategies (auth, MFA, profile constraint, deposit
 * and responsible gaming) into one list behind NetworkErrorHandlingStrategyProvider, so shared
 * error handling can consult them without knowing each type.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.data.auth.data.remote.AuthErrorHandlingStrategy
import com.garvevel.sportsbook.data.auth.data.remote.MfaErrorHandlingStrategy
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategy
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategyProvider
import com.garvevel.sportsbook.data.payment.data.remote.DepositErrorHandlingStrategy
import com.garvevel.sportsbook.data.profile.data.remote.ConstraintErrorHandlingStrategy
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.RgErrorHandlingStrategy

class NetworkErrorStrategyProvider(
    private val authErrorHandlingStrategy: AuthErrorHandlingStrategy,
    private val mfaErrorHandlingStrategy: MfaErrorHandlingStrategy,
    private val constraintErrorHandlingStrategy: ConstraintErrorHandlingStrategy,
    private val depositErrorHandlingStrategy: DepositErrorHandlingStrategy,
    private val rgErrorHandlingStrategy: RgErrorHandlingStrategy,
) : NetworkErrorHandlingStrategyProvider {
    /**
     * Builds a new list on each call but reuses the same five injected instances, always in this
     * order. Adding a strategy needs both a constructor parameter and an entry here.
     */
    override fun getStrategies(): List<NetworkErrorHandlingStrategy> =
        listOf(
            authErrorHandlingStrategy,
            mfaErrorHandlingStrategy,
            constraintErrorHandlingStrategy,
            depositErrorHandlingStrategy,
            rgErrorHandlingStrategy,
        )
}

package com.garvevel.sportsbook.data.auth.data.remote.mapper

import com.garvevel.sportsbook.data.auth.data.remote.model.response.Auth0LoginResponse
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import javax.inject.Inject

class LoginResponseMapper @Inject constructor() : DomainMapper<Auth0LoginResponse, AuthState> {

    /**
     * Maps remote login response model to domain auth result.
     *
     * @param response [Auth0LoginResponse] to be mapped to domain object.
     * @return [AuthState] data.
     */
    fun toAuthState(response: Auth0LoginResponse): AuthState {
        // Only the access and refresh tokens are copied, and no other response field is read.
        return AuthState(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken
        )
    }
}

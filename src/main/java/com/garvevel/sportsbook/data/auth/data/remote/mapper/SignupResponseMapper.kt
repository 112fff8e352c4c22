/*
 * Declares a constructor-injected mapper without dependencies, typed as a DomainMapper from the
 * remote Auth0SignupResponse to the domain SignupResult.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper

import com.garvevel.sportsbook.data.auth.data.remote.model.response.Auth0SignupResponse
import com.garvevel.sportsbook.data.auth.domain.model.SignupResult
import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import javax.inject.Inject

class SignupResponseMapper @Inject constructor() : DomainMapper<Auth0SignupResponse, SignupResult>

/*
 * Declares a constructor-injected mapper with no dependencies, typed as a DomainMapper from the
 * remote ConfirmMfaCodeResponse to the domain AuthState.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper

import com.garvevel.sportsbook.data.auth.data.remote.model.response.ConfirmMfaCodeResponse
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import javax.inject.Inject

class ConfirmMfaMethodResponseMapper @Inject constructor() : DomainMapper<ConfirmMfaCodeResponse, AuthState>

/*
 * Declares an injectable, dependency-free mapper, typed as a DomainMapper from the remote
 * AddAuthenticatorResponse to the domain AddMfaResult.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper

import com.garvevel.sportsbook.data.auth.data.remote.model.response.AddAuthenticatorResponse
import com.garvevel.sportsbook.data.auth.domain.model.AddMfaResult
import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import javax.inject.Inject

class AddMfaMethodResponseMapper @Inject constructor() : DomainMapper<AddAuthenticatorResponse, AddMfaResult>

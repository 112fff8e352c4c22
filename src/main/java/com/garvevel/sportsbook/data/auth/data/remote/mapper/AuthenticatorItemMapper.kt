/*
 * Declares a dependency-free, constructor-injected mapper, typed as a DomainMapper from one remote
 * AuthenticatorsResponseItem to the domain AuthenticatorItem.
 */
package com.garvevel.sportsbook.data.auth.data.remote.mapper

import com.garvevel.sportsbook.data.auth.data.remote.model.response.AuthenticatorsResponseItem
import com.garvevel.sportsbook.data.auth.domain.model.AuthenticatorItem
import com.garvevel.sportsbook.data.common.mapper.DomainMapper
import javax.inject.Inject

class AuthenticatorItemMapper @Inject constructor() : DomainMapper<AuthenticatorsResponseItem, AuthenticatorItem>

/*
 * The authenticator kinds the domain knows: SMS, plus a catch-all UNKNOWN.
 */
package com.garvevel.sportsbook.data.auth.domain.model

enum class AuthenticatorType { SMS, UNKNOWN }

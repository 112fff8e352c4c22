/*
 * Holds a username and password pair as one immutable value.
 */
package com.garvevel.sportsbook.data.auth.data.local.model

data class Credentials(
    val username: String,
    val password: String
)

/*
 * Pairs a user id with the hash that CustomerSupportManager passes to Intercom's setUserHash.
 */
package com.garvevel.sportsbook.intercom

data class CustomerSupportUserHash(
    val userId: String,
    val hash: String
)

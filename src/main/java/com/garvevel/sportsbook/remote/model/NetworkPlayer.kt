/*
 * Network model of a player; imageUrl may be null.
 */
package com.garvevel.sportsbook.remote.model

data class NetworkPlayer(
    val id: Long,
    val name: String,
    val imageUrl: String?,
)

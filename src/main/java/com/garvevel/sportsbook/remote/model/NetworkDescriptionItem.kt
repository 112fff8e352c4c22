/*
 * Network model of an item: numeric id, name and description.
 */
package com.garvevel.sportsbook.remote.model

data class NetworkDescriptionItem(
    val id: Int,
    val name: String,
    val description: String
)

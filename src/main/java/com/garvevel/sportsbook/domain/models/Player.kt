/*
 * Identifies a player by id and name and carries a remote image.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.core.utils.ImageSource

data class Player(
    val id: Long,
    val name: String,
    val image: ImageSource.RemoteImageSource,
)

package com.garvevel.sportsbook.screens.responsiblegaming.component

/**
 * Visible only in this module; equality compares text, value and index together.
 */
internal data class Minute(
    val text: String,
    val value: Int,
    val index: Int
)

package com.garvevel.sportsbook.screens.responsiblegaming.component

/**
 * Visible only in this file; equality compares text, value and index together.
 */
private data class Minute(
    val text: String,
    val value: Int,
    val index: Int
)

package com.garvevel.sportsbook.core.ui

/**
 * Data class for hyperlink text spans in compose Text bodies.
 *
 * @param linkedText text that should be marked up with the annotation
 * @param annotation The annotation being applied.
 * @param tag A text representation for your linked text
 * @param onClick A callback to be called when the link is clicked.
 */
data class HyperlinkData(
    val linkedText: String,
    val annotation: String,
    val tag: String,
    val onClick: (Any) -> Unit
)

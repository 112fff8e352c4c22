package com.garvevel.sportsbook.ui.component.hyperlink

/**
 * Hyperlink for a single piece of text
 *
 * @property linkedText the part of the source text to be linked
 */
data class UnderdogHyperlinkText(
    val linkedText: String,
    override val annotation: String,
    override val tag: String,
    override val onClick: (String) -> Unit
) : UnderdogHyperlink(annotation = annotation, tag = tag, onClick = onClick) {

    override fun findHyperlink(source: String): HyperlinkIndexAndLength? {
        // Only the first, case-sensitive occurrence is linked. An empty linkedText matches at
        // index 0 with length 0.
        val index = source.indexOf(linkedText)
        if (index < 0) return null
        return HyperlinkIndexAndLength(index, linkedText.length)
    }
}

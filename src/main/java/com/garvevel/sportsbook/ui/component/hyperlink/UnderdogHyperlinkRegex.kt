package com.garvevel.sportsbook.ui.component.hyperlink

/**
 * Hyperlink whose linked part is found by a regex
 *
 * @property regex used to find the part of the source text to be linked
 */
data class UnderdogHyperlinkRegex(
    val regex: Regex,
    override val annotation: String?,
    override val tag: String?,
    override val onClick: ((String) -> Unit)?
) : UnderdogHyperlink(annotation = annotation, tag = tag, onClick = onClick) {

    override fun findHyperlink(source: String): HyperlinkIndexAndLength? {
        // Only the first match is linked and later matches are ignored.
        val match = regex.find(source) ?: return null
        // Example: Regex("\\d+") on "call 123" gives index 5 and length 3. An empty match gives
        // length 0.
        return HyperlinkIndexAndLength(match.range.first, match.value.length)
    }
}

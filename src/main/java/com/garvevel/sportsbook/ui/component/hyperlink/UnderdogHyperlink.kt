/*
 * Base for links that locate their span in source text; HyperlinkTexts styles and annotates each
 * span found.
 */
package com.garvevel.sportsbook.ui.component.hyperlink

sealed class UnderdogHyperlink(
    open val annotation: String?,
    open val tag: String?,
    open val onClick: ((String) -> Unit)?
) {
    abstract fun findHyperlink(source: String): HyperlinkIndexAndLength?

    data class HyperlinkIndexAndLength(val index: Int, val length: Int)
}

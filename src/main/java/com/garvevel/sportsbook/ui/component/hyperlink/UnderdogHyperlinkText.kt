/*
 * Builds tappable text in which the spans found by each hyperlink get link styling and a string
 * annotation keyed by the link's tag. HyperlinkTexts appends the text with the base style and asks
 * every link for its span. On a tap it looks up annotations at the tapped offset to pick which
 * link's onClick runs with its annotation, falling back to a general onClick.
 * UnderdogHyperlinkText locates a literal substring, and SingleHyperlinkText wraps one such link
 * with default body styling.
 */
package com.garvevel.sportsbook.ui.component.hyperlink

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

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
        // Only the first occurrence is linked; for "Some text" and "text" this gives index 5 and
        // length 4. An empty linkedText matches at 0 with length 0.
        val index = source.indexOf(linkedText)
        if (index < 0) return null
        return HyperlinkIndexAndLength(index, linkedText.length)
    }
}

@Composable
fun HyperlinkTexts(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    linkStyle: TextStyle = style.copy(color = UnderdogTheme.colors.hyperlinkText),
    links: List<UnderdogHyperlink>,
    underline: Boolean = false,
    onClick: () -> Unit = {},
) {
    val finalLinkStyle = linkStyle.copy(
        textDecoration = if (underline) TextDecoration.Underline
        else null
    )
    val annotatedString = buildAnnotatedString {
        val spannableStringText = text
        append(spannableStringText)
        addStyle(
            style = style.toSpanStyle(),
            start = 0,
            end = spannableStringText.length
        )
        // Links whose span is not found are skipped, and overlapping spans each get their own
        // style and annotation.
        links.forEach { link ->
            val hyperLinkText = link.findHyperlink(text)
            hyperLinkText?.let { data ->
                addStyle(
                    style = finalLinkStyle.toSpanStyle(),
                    start = data.index,
                    end = data.index + data.length
                )
                addStringAnnotation(
                    tag = link.tag.orEmpty(),
                    annotation = link.annotation.orEmpty(),
                    start = data.index,
                    end = data.index + data.length
                )
            }
        }
    }

    // Because lookup is by tag alone, links with equal tags (a null tag counts as empty) resolve
    // to the first of them in the list.
    ClickableText(
        modifier = modifier,
        text = annotatedString,
        style = style,
        // Invokes a link's onClick when the tapped offset lies inside it, else onClick
        onClick = { offset ->
            links.firstOrNull { link ->
                annotatedString.getStringAnnotations(tag = link.tag.orEmpty(), start = offset, end = offset).isNotEmpty()
            }?.let { link -> link.onClick?.invoke(link.annotation.orEmpty()) } ?: onClick()
        }
    )
}

@Composable
fun SingleHyperlinkText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = UnderdogTheme.typography.body,
    hyperlink: UnderdogHyperlinkText,
    underline: Boolean = false,
) {
    HyperlinkTexts(
        modifier = modifier,
        text = text,
        style = style,
        links = listOf(hyperlink),
        underline = underline,
    )
}

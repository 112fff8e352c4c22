/*
 * Renders text in which given substrings act as tappable links. The single-link entry wraps its
 * link in a list and forwards it to the content function. That function styles the whole text,
 * overlays the link style on each linked range, tags the same range with a string annotation, and
 * on a tap asks each link for an annotation under the tapped offset.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

@Composable
fun TextWithHyperlink(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    textSpanStyle: SpanStyle,
    hyperlinkTextStyle: SpanStyle,
    hyperlink: HyperlinkData,
) {
    TextWithHyperlinkContent(
        modifier = modifier,
        text = text,
        style = style,
        textSpanStyle = textSpanStyle,
        hyperlinkTextStyle = hyperlinkTextStyle,
        hyperlinks = listOf(hyperlink),
    )
}

@Composable
fun TextWithHyperlinkContent(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    textSpanStyle: SpanStyle,
    hyperlinkTextStyle: SpanStyle,
    hyperlinks: List<HyperlinkData>,
) {
    // The builder is not remembered, so the annotated string is rebuilt on every recomposition.
    val annotatedStringBuilder = AnnotatedString.Builder()

    annotatedStringBuilder.append(text)
    annotatedStringBuilder.addStyle(textSpanStyle, 0, text.length)

    hyperlinks.forEach { hyperlink ->
        val startIndex = text.indexOf(hyperlink.linkedText)
        val endIndex = startIndex + hyperlink.linkedText.length
        annotatedStringBuilder.addStyle(hyperlinkTextStyle, startIndex, endIndex)

        annotatedStringBuilder.addStringAnnotation(
            tag = hyperlink.tag,
            annotation = hyperlink.annotation,
            start = startIndex,
            end = endIndex,
        )
    }

    val annotatedString = annotatedStringBuilder.toAnnotatedString()

    // A tap outside every range fires nothing; if two links share a tag, a tap inside either range
    // calls both their onClick handlers with the first annotation found.
    ClickableText(
        modifier = modifier,
        text = annotatedString,
        style = style,
        onClick = { offset ->
            hyperlinks.forEach { hyperlink ->
                annotatedString.getStringAnnotations(
                    tag = hyperlink.tag,
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let { annotation ->
                    hyperlink.onClick(annotation.item)
                }
            }
        },
    )
}

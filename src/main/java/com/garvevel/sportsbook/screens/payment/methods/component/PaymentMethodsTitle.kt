/*
 * Renders the header of the payment methods page. While loading, it shows three skeleton-coloured
 * bars in a column with the shimmer modifier. Otherwise it shows a title, picked by whether the
 * list is empty, and a message with an embedded link that forwards clicks to onLinkClick. Each
 * bar's height comes from a theme font size, so each placeholder is as tall as the text size of
 * the line it replaces.
 */
package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun PaymentMethodsTitle(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEmpty: Boolean = false,
    onLinkClick: () -> Unit = {},
) {
    // The shimmer modifier is chained after the caller's modifier only while loading. Otherwise
    // the empty Modifier leaves the caller's modifier unchanged.
    Column(
        modifier = modifier.then(
            if (isLoading) Modifier.shimmer(500) else Modifier
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Converting a font size with toDp multiplies it by the font scale. For example, a 20.sp
        // size becomes 20.dp at scale 1.0 and 26.dp at scale 1.3, so the bar follows the user's
        // text-size setting.
        val textShimmerHeight = with(LocalDensity.current) {
            UnderdogTheme.typography.title.fontSize.toDp()
        }
        // Both lower bars use this body-size height.
        val hyperLinkShimmerHeight = with(LocalDensity.current) {
            UnderdogTheme.typography.body.fontSize.toDp()
        }
        // The first bar is 60% wide and stands in for the title. The full-width bar and the 60%
        // bar below it mimic a two-line message. The first body bar's 12.dp top padding matches
        // the spacing of the real message.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(textShimmerHeight)
                    .background(
                        color = UnderdogTheme.colors.skeleton,
                        shape = RectangleShape,
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(hyperLinkShimmerHeight)
                    .background(
                        color = UnderdogTheme.colors.skeleton,
                        shape = RectangleShape,
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(top = 4.dp)
                    .height(hyperLinkShimmerHeight)
                    .background(
                        color = UnderdogTheme.colors.skeleton,
                        shape = RectangleShape,
                    )
            )
        } else {
            // isEmpty matters only here. It has no effect while isLoading is true.
            Text(
                text = stringResource(
                    id = if (isEmpty) {
                        R.string.pax_payment_methods_page_title_empty
                    } else {
                        R.string.pax_payment_methods_page_title
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                style = UnderdogTheme.typography.title.copy(color = UnderdogTheme.colors.text),
            )
            // Clicking the linked part calls onLinkClick. The linked text, the annotation and the
            // tag all read the same string resource.
            SingleHyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = stringResource(id = R.string.pax_payment_add_payment_method_message),
                style = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.text),
                hyperlink = UnderdogHyperlinkText(
                    linkedText = stringResource(id = R.string.pax_payment_methods_remove_method_link_text),
                    annotation = stringResource(id = R.string.pax_payment_methods_remove_method_link_text),
                    tag = stringResource(id = R.string.pax_payment_methods_remove_method_link_text),
                    onClick = { onLinkClick() })
            )
        }
    }
}

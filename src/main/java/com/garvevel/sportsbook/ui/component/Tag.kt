/*
 * Renders a TagModel as a pill with 4 dp rounded corners whose height and text style come from its
 * style, with an optional leading 16 dp icon.
 */
package com.garvevel.sportsbook.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun Tag(tagModel: TagModel) {
    Row(
        modifier = Modifier
            .height(tagModel.style.height)
            .background(tagModel.backgroundColor(), shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 2 dp spacer appear only when iconResId is non-null; otherwise the text
        // starts right after the padding.
        tagModel.iconResId?.let { icon ->
            Image(
                painter = painterResource(id = icon),
                contentDescription = "icon",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(tagModel.contentColor())
            )
            Spacer(modifier = Modifier.width(2.dp))
        }

        // The text uses the same contentColor as the icon tint, so both always match.
        Text(
            text = tagModel.text,
            style = tagModel.style.textStyle(),
            color = tagModel.contentColor()
        )
    }
}

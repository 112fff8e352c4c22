/*
 * Shows a bottom sheet that lists bet placement failures, with one card per BetResultErrorInfo,
 * under a centered header and above a close button. The caller supplies the results and onDismiss,
 * and onDismiss is used only as the close button's click handler. The content is stacked in a
 * Column where the scrolling list takes the leftover height. This keeps the header and the button
 * in place however many results arrive. Texts come from string resources, and colors and type
 * styles come from UnderdogTheme.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.screens.betslip.BetResultErrorInfo
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.flipHorizontal
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BetResultBottomSheet(
    results: List<BetResultErrorInfo>,
    onDismiss: () -> Unit
) {
    BottomSheet(mode = true) {
        // One value is shared by the header, the list and the button so their side edges line up;
        // each card adds its own 12.dp inner padding on top of it.
        val horizontalPadding = 16.dp

        Column {
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.sportsbook_bet_result_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                textAlign = TextAlign.Center,
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.titleSmall
            )

            Spacer(modifier = Modifier.height(16.dp))

            // weight(1f, fill = true) gives the list whatever height the Column has left after the
            // header, spacers and button, and the list scrolls inside that space. A long results
            // list therefore cannot push the close button off the sheet. With an empty list
            // nothing is drawn here, and only the header and the button remain.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .weight(weight = 1f, fill = true),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are created by index with no key, so each row is tied to its position in
                // results rather than to the result it shows.
                items(results.size) { index ->
                    val result = results[index]

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = UnderdogTheme.colors.backgroundSecondary,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .padding(12.dp)
                    ) {
                        // contentDescription is null, so accessibility services skip the icon and
                        // read the row from its two texts.
                        Image(
                            painter = painterResource(id = R.drawable.ic_icon_error_striked_circle),
                            contentDescription = null,
                            modifier = Modifier.flipHorizontal()
                        )
                        Spacer(modifier = Modifier.size(20.dp))

                        // fillMaxWidth here fills only the width left after the icon and the 20.dp
                        // spacer, so long pick or error texts wrap inside the card.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Text(
                                text = result.pickInformation,
                                color = UnderdogTheme.colors.textPrimary,
                                style = UnderdogTheme.typography.bodyBold
                            )

                            Spacer(modifier = Modifier.height(2.dp))

                            // The second line shows the error message from the result's
                            // placementError in the smaller secondary style.
                            Text(
                                text = result.placementError.errorMessage,
                                color = UnderdogTheme.colors.textSecondary,
                                style = UnderdogTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
                type = UnderdogButtonType.SECONDARY,
                label = stringResource(R.string.sportsbook_btn_close),
                onClick = onDismiss
            )
        }
    }
}

/*
 * Builds a full-screen page shown when a location check ends with several alerts. It places a
 * location-off icon and headline at the top, a scrollable list of alert cards in the middle, and a
 * retry button at the bottom. The caller supplies the alerts and decides what retry does through
 * onButtonClick. The column is the only container, so the layout rests on its weighted list.
 */
package com.garvevel.sportsbook.core.location.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun LocationCheckCompleteWithMultipleErrorsScreen(
    alertDetails: ArrayList<AlertDetails>,
    onButtonClick: () -> Unit,
) {
    // Background comes before safeDrawingPadding, so it fills behind the system bars. The content
    // is inset from the bars, then by 20 dp at the sides and 36 dp at the top.
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background)
            .fillMaxSize()
            .safeDrawingPadding()
            .padding(horizontal = 20.dp)
            .padding(top = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_location_off),
            contentDescription = stringResource(R.string.alert_warning_icon_description),
        )
        Text(
            text = stringResource(R.string.location_not_available),
            modifier = Modifier.fillMaxWidth(1f),
            color = UnderdogTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.headline
        )
        Spacer(Modifier.height(16.dp))
        // weight(1f) gives the list whatever height the header, spacers and button leave. Many
        // alerts scroll inside it, and the retry button stays on screen. An empty list leaves only
        // a blank gap.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // Each alert becomes its own lazy item through the AlertDetailsItem extension, in list
            // order.
            alertDetails.forEach { item ->
                AlertDetailsItem(item)
            }
        }
        Spacer(Modifier.height(16.dp))
        UnderdogButton(
            label = stringResource(R.string.retry),
            onClick = onButtonClick,
            type = UnderdogButtonType.SECONDARY,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(bottom = 16.dp),
        )
    }
}

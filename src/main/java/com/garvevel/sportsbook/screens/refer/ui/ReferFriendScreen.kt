/*
 * Lays out the refer-a-friend screen from a single ReferUiData value. A toolbar with a back button
 * sits at the top. Below it, a scrolling column holds an image, two stat cards, the promo code
 * field, a copy-link button and a terms hyperlink. Apart from the scroll position, the screen
 * keeps no state of its own: the caller supplies the data and reacts to the three click callbacks.
 * While data.loading is true, the code field shimmers and the button is disabled, and a null stat
 * shows as a dash.
 */
package com.garvevel.sportsbook.screens.refer.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.refer.component.ReferStartCard
import com.garvevel.sportsbook.screens.refer.model.ReferUiData
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogInputField
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The defaults let the screen render in its loading state with no-op callbacks. onIconClick goes
 * to the code field's onClick, onButtonClick to the copy-link button, and onLinkClick to the terms
 * hyperlink.
 */
@Composable
fun ReferFriendScreen(
    modifier: Modifier,
    toolbarManager: ToolbarManager,
    data: ReferUiData = ReferUiData(),
    onIconClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar is placed outside the scrolling column, so it stays fixed while the content
        // scrolls. statusBarsPadding keeps it below the status bar.
        UnderdogToolbar(
            toolbarManager = toolbarManager,
            title = stringResource(R.string.refer_and_earn),
            modifier = Modifier.fillMaxWidth().statusBarsPadding(),
            showBackButton = true
        )

        // The inset paddings come before verticalScroll, so the navigation bar and keyboard shrink
        // the scroll viewport instead of scrolling away with the content. The horizontal padding
        // comes after verticalScroll, so it applies to the scrolled content itself.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.refer_friend),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )

            // SpaceEvenly splits the leftover width into three equal gaps: before, between and
            // after the two 100dp cards.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // A null stat shows as "-". The default ReferUiData has both stats null, so both
                // cards read "-" until real values arrive.
                ReferStartCard(
                    modifier = Modifier.size(100.dp),
                    title = stringResource(R.string.k_referrals),
                    value = data.referrals ?: "-"
                )
                ReferStartCard(
                    modifier = Modifier.size(100.dp),
                    title = stringResource(R.string.k_earned),
                    value = data.earned ?: "-"
                )
            }

            Text(
                text = stringResource(R.string.k_share_your_promo_code),
                modifier = Modifier
                    .fillMaxWidth(),
                style = UnderdogTheme.typography.paragraphLargeEmphasis.copy(
                    color = UnderdogTheme.colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            )

            // then() appends the shimmer only while loading. The field still shows data.code,
            // which is an empty string by default.
            UnderdogInputField(
                modifier = Modifier.fillMaxWidth().then(if (data.loading) Modifier.shimmer() else Modifier),
                value = data.code,
                label = stringResource(R.string.k_promo_code),
                iconRes = R.drawable.ic_copy,
                onClick = onIconClick
            )

            // The button is enabled only once loading ends. The code field's onClick is passed
            // through whatever the loading state is.
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.PRIMARY,
                label = stringResource(R.string.k_copy_link),
                iconResId = R.drawable.ic_link,
                enabled = !data.loading,
                onClick = onButtonClick
            )

            Text(
                text = stringResource(R.string.k_view_terms_and_conditions),
                modifier = Modifier
                    .fillMaxWidth(),
                style = UnderdogTheme.typography.paragraph.copy(
                    color = UnderdogTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                )
            )

            // The same localized string is used as the displayed text, the linked text, the
            // annotation and the tag, so linkedText matches the full text passed in.
            val link = stringResource(R.string.k_referral_terms_conditions_link)
            SingleHyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                text = link,
                style = UnderdogTheme.typography.subtitle.copy(
                    color = UnderdogTheme.colors.textSecondary,
                    textAlign = TextAlign.Center
                ),
                hyperlink = UnderdogHyperlinkText(
                    linkedText = link,
                    annotation = link,
                    tag = link,
                    onClick = { onLinkClick() }
                )
            )
        }
    }
}

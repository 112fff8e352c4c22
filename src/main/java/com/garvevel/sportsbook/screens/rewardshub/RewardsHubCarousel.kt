/*
 * Shows a tappable header that calls navigateToRewardsHub, a horizontal pager with one card per
 * reward, and a terms bottom sheet. One remembered state links them: a card tap passes that card
 * to ShowTermsAndConditions with the state, the sheet renders the state, and dismissing resets it
 * to Hidden.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RewardsHubCarousel(
    rewards: List<RewardsHubCardModel>,
    onClickPromoPrimaryCta: (RewardsHubCtaType) -> Unit,
    navigateToRewardsHub: () -> Unit,
    cdaRichDocumentRenderer: CDARichDocumentRenderer
) {
    // Width of each pager page; the cards inside are drawn at 208dp, 4dp narrower, with 8dp
    // between pages.
    val contentWidth = 212.dp

    Column (modifier = Modifier.fillMaxWidth()) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(36.dp)
                .clickable { navigateToRewardsHub() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title all leftover width, pushing the link text and chevron to
            // the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.rewards_hub_header_label),
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.primaryText
            )

            Text(
                text = stringResource(R.string.rewards_hub_go_to_rewards_hub_label),
                style = UnderdogTheme.typography.label,
                color = UnderdogTheme.colors.accentText
            )

            Spacer(modifier = Modifier.width(4.dp))

            Image(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Survives recomposition and is shared by the card click handler and the sheet; starting
        // Hidden means no sheet shows until a card is tapped.
        val termsAndConditionsState =
            remember { mutableStateOf<RewardsHubTermsAndConditionsState>(RewardsHubTermsAndConditionsState.Hidden) }

        // The page count comes from rewards.size, so pageIdx below stays a valid index into
        // rewards; an empty list gives no pages.
        val appState = rememberPagerState(initialPage = 0) {
            rewards.size
        }

        HorizontalPager(
            contentPadding = PaddingValues(horizontal = 16.dp),
            state = appState,
            pageSize = PageSize.Fixed(contentWidth),
            pageSpacing = 8.dp
        ) { pageIdx ->
            val rewardItem = rewards[pageIdx]

            // CTA taps are forwarded only when the argument's cta is non-null, so a card without a
            // CTA sends nothing up; a body tap hands this card's model to ShowTermsAndConditions
            // along with the shared state.
            RewardsHubCard(
                model = rewardItem,
                onClickPromoPrimaryCta = { it.cta?.let(onClickPromoPrimaryCta) },
                onClickCard = { ShowTermsAndConditions(termsAndConditionsState)(rewardItem) },
                modifier = Modifier.width(208.dp)
            )
        }

        // Follows the current state value; dismissing resets it to Hidden, and CTA taps in the
        // sheet go to onClickPromoPrimaryCta unchanged.
        RewardsHubTermsAndConditionsBottomSheet(
            state = termsAndConditionsState.value,
            cdaRichDocumentRenderer = cdaRichDocumentRenderer,
            onClickPromoPrimaryCta = onClickPromoPrimaryCta,
            onDismiss = { termsAndConditionsState.value = RewardsHubTermsAndConditionsState.Hidden }
        )
    }
}

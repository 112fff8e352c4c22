/*
 * Draws a vertically scrolling account screen: a balance toolbar, two lines of explanatory text, a
 * menu built from the caller's list of account items, and a footer filled from the view model's
 * footer state. Item taps and the footer tap are handed to the view model through click objects.
 * While the screen is in composition, a coroutine first loads the footer data and then updates the
 * server time once per second. Each update re-emits footerInfoState, which recomposes the footer.
 */
package com.garvevel.sportsbook.screens.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.account.AccountScreenItem
import com.garvevel.sportsbook.screens.account.AccountViewModel
import com.garvevel.sportsbook.screens.account.component.AccountFooter
import com.garvevel.sportsbook.ui.component.card.UnderdogCardLineItem
import com.garvevel.sportsbook.ui.component.card.UnderdogCardTitle
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * The caller supplies menuItems in display order, with the isFirst/isLast flags already set. The
 * model defaults to viewModel(), so it is shared with other callers in the same
 * ViewModelStoreOwner. The two assistance callbacks are passed unchanged to the footer.
 */
@Composable
fun UnauthorizedAccountScreen(
    toolbarManager: ToolbarManager,
    modifier: Modifier = Modifier,
    menuItems: List<AccountScreenItem>,
    model: AccountViewModel = viewModel(),
    onFooterAssistanceNumberClick: (String) -> Unit,
    onFooterAssistanceLinkClicked: (String) -> Unit
) {
    // The whole column scrolls, so the toolbar and footer move with the content. The background is
    // applied before systemBarsPadding, so it also fills the area behind the system bars.
    Column(
        modifier = modifier
            .background(UnderdogTheme.colors.surfaceBackground)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager
        )
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.account_page_description),
                style = UnderdogTheme.typography.headline,
                color = UnderdogTheme.colors.textPrimary
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.complete_your_profile_to_view_balance),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(20.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each item becomes one composable, in list order. An empty list leaves only the 48dp
            // spacer between the text and the footer.
            menuItems.forEach { item ->
                when (item) {
                    is AccountScreenItem.HeaderItem -> {
                        UnderdogCardTitle(stringResource(id = item.nameResId))
                    }

                    is AccountScreenItem.SectionItem -> {
                        // Corners are rounded only at a section run's ends (isFirst at the top,
                        // isLast at the bottom), so adjacent sections render as one continuous
                        // card.
                        UnderdogCardLineItem(
                            item.section.label(),
                            modifier = Modifier.fillMaxWidth(),
                            roundedTop = item.isFirst,
                            roundedBottom = item.isLast,
                            onClick = AccountSectionClickLambda(model, item, 0) as () -> Unit,
                        )
                    }

                    is AccountScreenItem.VerticalSpace -> {
                        // VerticalSpace items give the caller explicit gaps between groups of
                        // headers and sections.
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }

            Spacer(Modifier.height(48.dp))
        }

        // Loads the footer info, then refreshes the displayed server time every second.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this effect starts once each time the screen enters composition and
            // is cancelled when it leaves. The compliance info is requested before the first time
            // update runs.
            model.fetchComplianceFooterInfo()
            model.updateServerTimeFooterInfo()
            // The loop stops when the effect's coroutine is cancelled. Cancellation can also
            // interrupt the delay, so no update runs after the screen is gone.
            while(isActive) {
                delay(1.seconds)
                model.updateServerTimeFooterInfo()
            }
        }

        // The footer state is collected as Compose state, so each emission, including the
        // once-per-second time update, recomposes the footer below.
        val footerInfo by model.footerInfoState.collectAsState()
        // Every text and image field comes from the same footerInfo snapshot, so date, time and
        // location always display together from one emission.
        AccountFooter(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = AccountActionLambda(model, 3) as () -> Unit,
            helpText = footerInfo.helpText,
            brandIconImageSource = footerInfo.brandIconImageSource,
            brandCopyright = footerInfo.brandCopyright,
            responsibleGamingIconImageSource = footerInfo.responsibleGamingIconImageSource,
            responsibleGamingLink = footerInfo.responsibleGamingLink,
            ageIconImageSource = footerInfo.ageIconImageSource,
            ageIconContentDescription = footerInfo.ageIconContentDescription,
            formattedDate = footerInfo.serverDateForDisplay,
            formattedTime = footerInfo.serverTimeForDisplay,
            formattedTimeZone = footerInfo.serverLocation,
            onAssistanceNumberClick = onFooterAssistanceNumberClick,
            onAssistanceLinkClicked = onFooterAssistanceLinkClicked
        )
    }
}

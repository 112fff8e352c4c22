/*
 * Builds the responsible gaming screen: a toolbar with a back button, a clickable Resources card,
 * a row of four tabs and the content of the selected tab. One saveable int holds the selected tab.
 * Tab clicks write it, and the indicator, the tab labels and the content switch all read it, so
 * the order of the tabs and the order of the when branches must agree. Actions are not handled
 * here; each one goes to a callback from the caller. onGuideClick serves the Resources card and is
 * also passed as onBack to the first three tab screens.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.TabText
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ResponsibleGamingScreen(
    toolbarManager: ToolbarManager,
    onDailyLimitLabelClick: () -> Unit,
    onSelfExclusionLimitLabelClick: () -> Unit,
    onGuideClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    // Holds resource IDs rather than text, and each one is resolved during composition. A title's
    // position in this list is its tab index, so reordering it also means reordering the branches
    // of the when below.
    val tabTitles = remember {
        mutableStateOf(
            listOf(
                R.string.deposit_limit_tab_title,
                R.string.wager_limit_tab_title,
                R.string.time_limit_tab_title,
                R.string.exclusion_tab_title
            )
        )
    }

    // Survives recreation because it is saveable. It starts at 0, so the deposit limits tab shows
    // first.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }

    val toolbarTitle = stringResource(id = R.string.responsible_gaming_title)

    // The background comes before the inset padding, so it fills the area behind the status and
    // navigation bars while the content stays inside them.
    Column(
        Modifier
            .background(UnderdogTheme.colors.screenBackground, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        UnderdogToolbar(
            title = toolbarTitle,
            toolbarManager = toolbarManager,
            modifier = Modifier.fillMaxWidth(),
            showBackButton = true
        )
        ResourcesRow(onClick = onGuideClick)
        // The indicator reads tabPositions[selectedTab], so selectedTab must stay a valid index
        // into tabTitles.
        TabRow(
            backgroundColor = UnderdogTheme.colors.tabBackground,
            selectedTabIndex = selectedTab,
            contentColor = UnderdogTheme.colors.textPrimary,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                    2.dp,
                    UnderdogTheme.colors.tabIndicator
                )
            }
        ) {
            tabTitles.value.forEachIndexed { index, title ->
                val isSelected = selectedTab == index

                // Tapping the third tab sets selectedTab to 2. The indicator then moves to
                // position 2, that tab's label is drawn as selected, and TimeLimitTabScreen
                // replaces the earlier content.
                Tab(
                    selected = isSelected,
                    onClick = {
                        selectedTab = index
                    },
                    modifier = Modifier.background(UnderdogTheme.colors.tabBackground, RectangleShape),
                    text = {
                        TabText(
                            text = stringResource(id = title),
                            selected = selectedTab == index
                        )
                    }
                )
            }
        }
        // There is no else branch, so any value outside 0..3 would show no tab content under the
        // tab row.
        when (selectedTab) {
            0 -> DepositLimitsScreen(onBack = onGuideClick)
            1 -> WagerLimitsScreen(onBack = onGuideClick)
            2 -> TimeLimitTabScreen(onBack = onGuideClick)
            // The exclusion tab is the only one that receives the cool-off, self-exclusion and
            // support callbacks.
            3 -> ExclusionDetailScreen(onCoolOff = onDailyLimitLabelClick, onSelfExclusion = onSelfExclusionLimitLabelClick, onLinkClick = onSupportClick)
        }

    }
}

@Composable
fun ResourcesRow(onClick: () -> Unit) {
    // The outer padding comes before the background, which leaves a 16dp margin outside the card.
    // The clip comes before clickable, so the touch area and its ripple follow the card shape.
    Box(

        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                color = UnderdogTheme.colors.cardBackground,
                shape = UnderdogTheme.shapes.card
            )
            .clip(shape = UnderdogTheme.shapes.card)
            .clickable { onClick() }) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(
                text = "Resources",
                fontSize = 14.sp,
                color = UnderdogTheme.colors.textPrimary,
            )

            // The weighted spacer takes up the leftover width and pushes the chevron to the end of
            // the row.
            Spacer(Modifier.weight(1f))
            // The chevron is tinted with the theme's icon colour and centred vertically against
            // the label.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                modifier = Modifier
                    .padding(end = 5.dp)
                    .align(alignment = Alignment.CenterVertically),
                contentDescription = "chevron",
                colorFilter = ColorFilter.tint(
                    UnderdogTheme.colors.iconTint
                ),
            )
        }
    }
}

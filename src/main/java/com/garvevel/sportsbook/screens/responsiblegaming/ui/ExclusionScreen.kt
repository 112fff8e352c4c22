/*
 * Renders the self-exclusion period picker of the responsible-gaming screens. Two entry
 * composables, short-term and long-term, fill the shared ExclusionScreen with their own toolbar
 * title, headline, subtitle and fixed list of ExclusionPeriod values. ExclusionScreen stacks the
 * toolbar, the two texts and a lazy list of rows. Each row reports a tap by passing its period to
 * the switchIndex callback supplied by the caller. No state is held here, and the chosen period is
 * handed back at once.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogToolbar
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.legacy.field.BaseInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Offers five periods from three days to six months, listed shortest first, and the list order is
 * the display order.
 */
@Composable
fun shortTermExclusionScreen(
    switchIndex: (ExclusionPeriod) -> Unit,
    toolbarManager: ToolbarManager,
) = ExclusionScreen(
    modifier = Modifier,
        toolbarTitle = stringResource(R.string.short_term_exclusion_toolbar),
    headline = stringResource(R.string.exclusion_headline),
        subtitle = stringResource(R.string.exclusion_subtitle),
        periods = listOf(
            ExclusionPeriod.THREE_DAYS,
            ExclusionPeriod.SEVEN_DAYS,
            ExclusionPeriod.ONE_MONTH,
            ExclusionPeriod.THREE_MONTHS,
            ExclusionPeriod.SIX_MONTHS,
        ),
        switchIndex = switchIndex,
        toolbarManager = toolbarManager,
)

/**
 * Uses the same layout as the short-term screen, but with three periods from one to five years.
 */
@Composable
fun longTermExclusionScreen(
    switchIndex: (ExclusionPeriod) -> Unit,
    toolbarManager: ToolbarManager,
) = ExclusionScreen(
    modifier = Modifier,
        toolbarTitle = stringResource(R.string.long_term_exclusion_toolbar),
    headline = stringResource(R.string.long_term_exclusion_headline),
    subtitle = stringResource(R.string.long_term_exclusion_subtitle),
    periods = listOf(
        ExclusionPeriod.ONE_YEAR,
        ExclusionPeriod.THREE_YEARS,
        ExclusionPeriod.FIVE_YEARS,
    ),
    switchIndex = switchIndex,
    toolbarManager = toolbarManager,
)

/**
 * The modifier given here is used on the outer Column and again on every row, so anything added to
 * it affects both the screen and each item.
 */
@Composable
fun ExclusionScreen(
    modifier: Modifier,
    toolbarTitle: String,
    headline: String,
    subtitle: String,
    periods: List<ExclusionPeriod>,
    switchIndex: (ExclusionPeriod) -> Unit,
    toolbarManager: ToolbarManager,
) {
    // The status-bar inset is applied on the outer column so the toolbar sits below the status
    // bar.
    Column(
    modifier = modifier
        .fillMaxSize()
        .background(UnderdogTheme.colors.background)
        .statusBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    ) {
        UnderdogToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = toolbarTitle,
            showBackButton = true,
            toolbarManager = toolbarManager,
        )
        // weight(1f) gives this column all the height left under the toolbar, and the
        // navigation-bar inset keeps the last rows clear of the system bar.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = headline,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                style = UnderdogTheme.typography.headline,
                color = UnderdogTheme.colors.primary,
            )
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.primary,
            )
            // The list holds only the period rows, so the headline and subtitle stay fixed above
            // it. An empty periods list shows the two texts with no rows.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Rows are built by index, so for the short-term list index 0 is THREE_DAYS and
                // index 4 is SIX_MONTHS.
                items(periods.size) { index ->
                    ExclusionScreenItem(periods[index], modifier, switchIndex)
                }
            }
        }
    }
}

/**
 * One period row of the exclusion list.
 */
@Composable
fun ExclusionScreenItem(period: ExclusionPeriod, modifier: Modifier, onItemClick: (ExclusionPeriod) -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    // clip comes before clickableRipple so the ripple is cut to the same 12 dp rounded corners
    // that the Surface paints.
    Surface(
        modifier = modifier
            .clip(shape)
            .clickableRipple(onClick = { onItemClick(period) }),
        shape = shape,
        color = UnderdogTheme.colors.surface,
    ) {
        // The field is disabled and serves only as a label showing the period's string resource,
        // while the tap is handled on the Surface around it. The arrow icon has no content
        // description, so it is treated as decorative.
        BaseInputField(
            text = stringResource(period.resId),
            enabled = false,
            textStyle = UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.primary),
            leadingIcon = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            },
        )
    }
}

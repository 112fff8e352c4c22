/*
 * Builds the rewards hub screen: a balance toolbar, a row of filter pebbles, and a body chosen
 * from the content state as a loading list, an empty state or a lazy list of bonus cards and a
 * two-column promo card grid. All data and selection come in through `RewardsHubUiState` and every
 * user action is passed up through callbacks. The screen's only own state is whether the bonus
 * funds info sheet is open. The used bonus card's info icon sets that flag, and the sheet clears
 * it when dismissed or when its close button finishes hiding it.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.EmptyState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.pebble.UnderdogPebble
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.launch

/**
 * Body of the info bottom sheet: a header, a description and a full-width secondary button that
 * runs `onClose`, which the screen supplies as its animated hide-then-clear logic.
 */
@Composable
private fun RewardsHubSheetContent(onClose: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.sports_bonus_funds_modal_header),
            color = UnderdogTheme.colors.text,
            style = UnderdogTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(id = R.string.sports_bonus_funds_modal_description),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(16.dp))
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(id = R.string.sports_bonus_funds_close_ctn),
            onClick = onClose
        )
    }
}

/**
 * Card showing the total bonus given, with an info icon at the end of the header row; the icon is
 * the only clickable part, so `onClick` fires only from it.
 */
@Composable
internal fun UsedBonusFundsCard(label: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(
                color = UnderdogTheme.colors.surface,
                shape = RoundedCornerShape(16.dp)
            ).padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.rewards_hub_bonus_given_header),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.title,
            )
            // The weighted spacer takes all leftover width, pushing the icon to the row's end.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon),
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onClick.invoke() },
            )
        }
        Text(
            text = label,
            color = UnderdogTheme.colors.text,
            style = UnderdogTheme.typography.headline,
        )
    }
}

@Composable
internal fun RewardsHubCardRows(
    list: ArrayList<RewardsHubCardModel>,
    onClickCard: (RewardsHubCardModel) -> Unit,
    onClickPromoPrimaryCta: RewardsHubActions
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Cards are laid out two per row; an odd last card is padded with an empty weighted spacer
        list.chunked(2).forEach { item ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // The first card of each chunk always exists, since `chunked(2)` never yields an
                // empty chunk; e.g. 5 cards give chunks of sizes 2, 2 and 1. A card whose `cta` is
                // null makes the promo tap do nothing.
                RewardsHubCard(
                    model = item.first(),
                    onClickPromoPrimaryCta = { it.cta?.let(onClickPromoPrimaryCta) },
                    onClickCard = { onClickCard.invoke(item.first()) },
                    modifier = Modifier.weight(1f)
                )

                Spacer(Modifier.width(8.dp))

                // Both slots use `weight(1f)`, so the two cards share the width left after the 8dp
                // gap equally, and a lone card keeps half width beside the spacer.
                item.getOrNull(1)?.let {
                    RewardsHubCard(
                        model = it,
                        onClickPromoPrimaryCta = { model -> model.cta?.let(onClickPromoPrimaryCta) },
                        onClickCard = { onClickCard.invoke(it) },
                        modifier = Modifier.weight(1f)
                    )
                } ?: Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Builds the lazy list for loaded content, where optional bonus items come first and the card grid
 * comes last.
 */
@Composable
private fun RewardsHubContent(
    content: RewardsHubUiContentState.Content,
    onOpenBonusFunds: () -> Unit,
    onClickCard: (RewardsHubCardModel) -> Unit,
    onClickPromoPrimaryCta: RewardsHubActions,
    onClick: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 10.dp)
    ) {
        // The available bonus card is added only for `AvailableContent`, and only when
        // `bonusFundsCard` is non-null; otherwise no item is emitted at all.
        if (content is RewardsHubUiContentState.Content.AvailableContent) {
            content.bonusFundsCard?.let { card -> item {
                AvailableBonusFundsCard(
                    label = card.totalAvailableBonusCash,
                    bonusFunds = card.bonusFundsModels,
                    onClick = onOpenBonusFunds
                )
            } }
        }

        // The used bonus summary is added only for `UsedContent`; its info icon calls `onClick`,
        // which the screen wires to opening the sheet.
        if (content is RewardsHubUiContentState.Content.UsedContent) {
            item {
                Column {
                    UsedBonusFundsCard(content.totalBonusGiven, { onClick.invoke() })

                    Text(
                        text = stringResource(
                            id = R.string.rewards_hub_bonus_given_summary, 7,
                        ),
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.footnote,
                    )

                    Spacer(Modifier.height(16.dp))

                }
            }
        }

        // The whole card grid is one lazy item, so all rows are composed together rather than
        // lazily per row; `cards` is read from the shared `Content` type, so it shows for every
        // content variant.
        item {
            RewardsHubCardRows(
                content.cards,
                onClickCard,
                onClickPromoPrimaryCta,
            )
        }
    }
}

/**
 * Draws one pebble per filter entry, in declaration order, marking the one equal to `filter` as
 * selected.
 */
@Composable
private fun RewardsHubFilterRow(
    filter: RewardsHubFilter,
    onSelectFilter: (RewardsHubFilter) -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Tapping a pebble only reports the entry, even if it is already selected; the highlight
        // moves only when the caller updates `state.selectedFilter`.
        RewardsHubFilter.entries.forEach {
            UnderdogPebble(
                text = it.text(),
                selected = it == filter,
                onClick = { onSelectFilter(it) },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardsHubScreen(
    toolbarManager: ToolbarManager,
    state: RewardsHubUiState,
    onSelectFilter: (RewardsHubFilter) -> Unit,
    onClickCard: (RewardsHubCardModel) -> Unit,
    onClickPromoPrimaryCta: RewardsHubActions,
    onOpenBonusFunds: () -> Unit,
) {
    // Held with `remember`, so it starts false each time the screen enters composition and is not
    // written back to `state`.
    var sheetVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(
                color = UnderdogTheme.colors.background,
                shape = RectangleShape
            )
            .statusBarsPadding()
            .fillMaxSize(),
    ) {
        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager,
            title = stringResource(id = R.string.rewards_hub_toolbar_title),
            showNavigation = false,
        )

        RewardsHubFilterRow(
            filter = state.selectedFilter,
            onSelectFilter = onSelectFilter
        )

        Spacer(Modifier.height(8.dp))

        // The body is picked from the current content state; only the `Content` branch can open
        // the sheet.
        when (val contentState = state.contentState) {
            is RewardsHubUiContentState.Content -> {
                // Arguments are positional. The second slot receives onOpenBonusFunds, which
                // tapping the available bonus card invokes. The last slot receives the sheet
                // opener, so the used bonus card's info icon opens the local sheet.
                RewardsHubContent(
                    contentState,
                    onOpenBonusFunds,
                    onClickCard,
                    onClickPromoPrimaryCta,
                    { sheetVisible = true },
                )
            }

            // `Loading` and `Empty` are matched by equality as single values and carry no data.
            RewardsHubUiContentState.Loading ->
                RewardsHubLoadingList()

            RewardsHubUiContentState.Empty -> EmptyState()
        }

        // The sheet is composed only while the flag is true, so its sheet state and coroutine
        // scope are created fresh on each opening.
        if (sheetVisible) {
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            // Swiping down or tapping the scrim calls `onDismissRequest`, which clears the flag
            // directly without the close button's hide step.
            ModalBottomSheet(
                onDismissRequest = { sheetVisible = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd = 32.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                containerColor = UnderdogTheme.colors.background,
                content = {
                    RewardsHubSheetContent({
                        // The close button first animates the sheet away in a coroutine; the flag
                        // is cleared only after that job ends, so the sheet is not removed from
                        // composition mid-animation.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // `invokeOnCompletion` also runs if the hide is cancelled; checking
                            // `isVisible` leaves the flag set when the sheet did not end up
                            // hidden.
                            if (!sheetState.isVisible) {
                                sheetVisible = false
                            }
                        }
                    })
                }
            )
        }
    }
}

/**
 * Row for one bonus fund: a check badge, the title stretched between it and a small info icon, the
 * subtitle, and an optional expiry line.
 */
@Composable
private fun BonusFundsRow(model: BonusFundsModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.card,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Spacer(Modifier.width(8.dp))

            Column {
                Spacer(Modifier.height(2.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 16dp accent box with a 10dp checkmark centred in it.
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(
                                color = UnderdogTheme.colors.accent,
                                shape = RoundedCornerShape(4.dp),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_checkmark),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                        )
                    }

                    Spacer(Modifier.width(8.dp))

                    // `weight(1f)` lets a long title take the free width and wrap, keeping the
                    // info icon at the row's end.
                    Text(
                        text = model.title,
                        modifier = Modifier.weight(1f),
                        color = UnderdogTheme.colors.text,
                        style = UnderdogTheme.typography.subtitle
                    )

                    Spacer(Modifier.width(8.dp))

                    Image(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon),
                        modifier = Modifier
                            .size(16.dp)
                    )
                }

                Spacer(Modifier.height(4.dp))

                Text(
                    model.subtitle,
                    color = UnderdogTheme.colors.textSecondary,
                    style = UnderdogTheme.typography.caption,
                )

                // When `expiresAt` is null, both the spacer and the expiry text are skipped, so
                // the row ends at the subtitle.
                model.expiresAt?.let {
                    Spacer(Modifier.height(8.dp))

                    Text(
                        stringResource(R.string.rewards_hub_bonus_available_expiration, it),
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.captionSmall
                    )
                }
            }
        }
    }
}

/**
 * Card showing total available bonus cash that toggles a list of bonus fund rows when tapped, if
 * there are any.
 */
@Composable
internal fun AvailableBonusFundsCard(
    label: String,
    bonusFunds: ArrayList<BonusFundsModel>,
    onClick: () -> Unit
) {
    // Local expand state; it is not reported upward, and each toggle also calls `onClick`.
    var expanded by remember { mutableStateOf(false) }

    // With an empty list the card gets no click handler and no arrow, so it cannot expand and
    // `onClick` is never called.
    val canExpand = bonusFunds.isNotEmpty()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .then(
                if (canExpand)
                    Modifier.clickable(onClick = {
                        expanded = !expanded
                        onClick.invoke()
                    })
                else Modifier
            )
            .background(
                color = UnderdogTheme.colors.surface,
                shape = RoundedCornerShape(16.dp)
            ).padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.rewards_hub_bonus_available_header),
                color = UnderdogTheme.colors.textSecondary,
                style = UnderdogTheme.typography.title,
            )
            Spacer(Modifier.weight(1f))
            if (canExpand) {
                // The arrow turns a quarter turn one way when collapsed and the opposite way when
                // expanded, so it flips on each toggle.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon),
                    modifier = Modifier
                        .size(20.dp)
                        .rotate(
                            if (expanded) -90f else 90f
                        ),
                )
            }
        }

        Text(
            text = label,
            color = UnderdogTheme.colors.text,
            style = UnderdogTheme.typography.headline,
        )

        // Rows are composed only while expanded, and they animate in and out as `expanded`
        // changes.
        AnimatedVisibility(
            visible = expanded
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // One row per bonus fund in list order, spaced 16dp apart by the column
                // arrangement.
                bonusFunds.forEach {
                    BonusFundsRow(it)
                }
            }
        }
    }
}

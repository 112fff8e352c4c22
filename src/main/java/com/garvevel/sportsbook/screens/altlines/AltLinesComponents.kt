/*
 * Builds the Compose UI for an alternate-lines picker. It provides a header picked from player or
 * scoreboard data, a snapping wheel of lines with a selection row laid over the focused line, a
 * show-all button and a label. AltLineList drives the wheel from one LazyListState: the first
 * visible index and its pixel scroll offset set each row's fade and font size in AltLineRow, and
 * they also choose which line's odds the overlaid AltLineSelectionRow shows. Both row kinds lay
 * out through AltLineThreeColumnRow, so odds, line and chips share the same three equal columns
 * and the same 64dp height. Chip taps become an EventMarketSelection plus SelectedBetInfo handed
 * to the caller's onClickSelection.
 */
package com.garvevel.sportsbook.screens.altlines

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.screens.pickemplus.ChipPosition
import com.garvevel.sportsbook.screens.pickemplus.MatchHeader
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeader
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.SelectionChip
import com.garvevel.sportsbook.screens.pickemplus.model.MatchHeaderInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo
import com.garvevel.sportsbook.screens.pickemplus.renderMatchScoreboard
import com.garvevel.sportsbook.ui.extensions.backgroundWithShape
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.extensions.insetPadding
import com.garvevel.sportsbook.ui.extensions.parseColorOrNull
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Picks one header. Player info wins over scoreboard info, and when both are null nothing is
 * drawn; eventHeaderInfo and eventId are only used on the player branch.
 */
@Composable
fun AltLineHeader(
    header: PlayerPageHeaderInfo?,
    eventHeaderInfo: AltLineEventHeaderInfo?,
    scoreboardInfo: MatchScoreboardUiInfo?,
    eventId: Long
) {
    when {
        header != null -> {
            AltLinePlayerAndEventHeader(
                header = header,
                eventHeaderInfo = eventHeaderInfo,
                eventId = eventId
            )
        }
        scoreboardInfo != null -> {
            // The 22dp top gap applies only to the scoreboard branch; the player header brings its
            // own gradient and spacing.
            Box(modifier = Modifier.padding(top = 22.dp)) {
                renderMatchScoreboard(scoreboardInfo)
            }
        }
        else -> Unit
    }
}

/**
 * Draws a wheel of lines. The visible window is chipHeight times 3 to 5 rows. One chip of top
 * padding puts the first visible item in the second slot, which is where the selection row is
 * overlaid (its 64dp top padding). Bottom padding of (visible − 2) chips lets the last item scroll
 * up into that slot. Example: 10 lines give 5 visible rows, 3 rows of bottom padding and a 320dp
 * window; 1 line still gives 3 rows and 1 row of padding.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AltLineList(
    altLineList: List<AltLineInfo>,
    balancedLine: String,
    onClickSelection: (EventMarketSelection, SelectedBetInfo) -> Unit
) {
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = 16.dp)
    ) {
        val chipHeight = 64.dp
        // Scroll offsets from LazyListState are in pixels, so every fade ratio below divides by
        // the chip height in pixels, not dp.
        val chipHeightPx = with(LocalDensity.current) { chipHeight.toPx() }
        val listState = rememberLazyListState()
        // Reading these derived values during composition makes the rows, overlay and selection
        // index recompose as the wheel scrolls.
        val firstVisibleItemIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
        val firstVisibleItemScrollOffset =
            remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
        val coroutineScope = rememberCoroutineScope()
        // Start position: the first line with either side selected. If none is selected, the line
        // equal to balancedLine is used; if that is also missing, -1 is coerced to 0, the top of
        // the list.
        val initialItemIndex = altLineList.indexOfFirst { line ->
            line.isSelectedA || line.isSelectedB
        }
        val defaultOrRecommendedIndex = if (initialItemIndex == -1) {
            altLineList.indexOfFirst { it.line == balancedLine }.coerceAtLeast(0)
        } else {
            initialItemIndex
        }
        val chipListVisibleItemsCount = altLineList.size.coerceIn(3, 5)
        val chipListPaddingCount = chipListVisibleItemsCount.minus(2)
        // Keyed on Unit, so it scrolls once when this enters composition; later changes to the
        // list or balancedLine do not move the wheel.
        LaunchedEffect(Unit) {
            listState.scrollToItem(defaultOrRecommendedIndex)
        }
        // Snap fling makes a fling settle with one item aligned to the focus slot, which keeps the
        // offset-based fades meaningful at rest.
        LazyColumn(
            modifier = Modifier.height(chipHeight.times(chipListVisibleItemsCount)),
            state = listState,
            contentPadding = PaddingValues(
                top = chipHeight,
                bottom = chipHeight.times(chipListPaddingCount)
            ),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        ) {
            // Gives each row an emphasis weight from 0 to 1. The focused row loses weight as it
            // scrolls away and the next row gains it. Example: an offset of 16px with 64px chips
            // gives the focused row 0.75, the next row 0.25 and every other row 0.
            itemsIndexed(altLineList) { index, item ->
                val itemAlpha = when (index) {
                    firstVisibleItemIndex.value -> {
                        1f - (firstVisibleItemScrollOffset.value/chipHeightPx)
                    }
                    firstVisibleItemIndex.value + 1 -> {
                        firstVisibleItemScrollOffset.value/chipHeightPx
                    }
                    else -> {
                        0f
                    }
                }
                // AltLineRow treats higher weight as bigger line text and fainter odds, since the
                // selection chips cover the focused row.
                AltLineRow(
                    altLineInfo = altLineList[index],
                    alpha = itemAlpha,
                    modifier = when (index) {
                        // The focused row has no tap handler. Any other row animates itself into
                        // the focus slot when tapped, and the snap then settles it.
                        firstVisibleItemIndex.value -> {
                            Modifier
                        }
                        else -> {
                            Modifier.clickableWithoutRipple {
                                coroutineScope.launch {
                                    listState.animateScrollToItem(index)
                                }
                            }
                        }
                    }
                )
            }
        }
        // Fades the one-chip strip above the focus slot from the background colour to transparent,
        // so the row above dissolves upward.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(chipHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            UnderdogTheme.colors.background,
                            Color.Transparent
                        )
                    )
                )
                .align(Alignment.TopCenter)
        )
        // Same fade reversed over the rows below the focus slot; its height matches the bottom
        // content padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(chipHeight.times(chipListPaddingCount))
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            UnderdogTheme.colors.background
                        )
                    )
                )
                .align(Alignment.BottomCenter)
        )
        // Rounds the scroll fraction to pick which line's odds the overlay shows. Under half a
        // chip scrolled, it keeps the first visible line; from half onward it uses the next one.
        // Example: 40px of 64px is 0.625, so the next line is shown.
        val altLineSelectionInfoIndex = when {
            firstVisibleItemScrollOffset.value.div(chipHeightPx) < 0.5f -> {
                firstVisibleItemIndex.value
            }
            else -> {
                firstVisibleItemIndex.value + 1
            }
        }
        val altLineSelectionInfo = altLineList[altLineSelectionInfoIndex]
        val halfChipHeightPx = chipHeightPx.div(2)
        // Distance from the half-chip point, scaled to 0..1. It is 1 at offset 0, 0 at half a chip
        // and 1 again at a full chip. Example: offset 8 of 64px gives (32 − 8) / 32 = 0.75.
        val itemAlpha = abs(
            halfChipHeightPx.minus(firstVisibleItemScrollOffset.value).div(halfChipHeightPx)
        )
        // Only the upper half of that range is kept and stretched to 0..1, so 0.75 becomes 0.5 and
        // anything at or below 0.5 becomes 0.
        val alpha = if (itemAlpha > 0.5f) {
            (itemAlpha - 0.5f).div(.5f)
        } else {
            0f
        }
        // Side A is always titled Over and side B Under; the SelectionInfo arguments are
        // positional, so their order must match its constructor.
        AltLineSelectionRow(
            first = SelectionInfo(
                "Over",
                altLineSelectionInfo.oddsA,
                altLineSelectionInfo.eventMarketSelectionA,
                altLineSelectionInfo.isSelectedA,
                altLineSelectionInfo.isDisabledA,
                altLineSelectionInfo.decimalOddsA
            ),
            second = SelectionInfo(
                "Under",
                altLineSelectionInfo.oddsB,
                altLineSelectionInfo.eventMarketSelectionB,
                altLineSelectionInfo.isSelectedB,
                altLineSelectionInfo.isDisabledB,
                altLineSelectionInfo.decimalOddsB
            ),
            label = altLineSelectionInfo.line,
            hideSelection = altLineSelectionInfo.isMarketDisabled,
            alpha = alpha,
            onSelectionClick = { selection, _, _ ->
                // The shown line is the balanced one unless it differs from balancedLine.
                onClickSelection(
                    selection.eventMarketSelection,
                    SelectedBetInfo(selection.decimalOdds, altLineSelectionInfo.marketLineGroupingKey, altLineSelectionInfo.line == balancedLine, altLineSelectionInfo.line, false)
                )
            },
            modifier = Modifier.padding(top = 64.dp)
        )
    }
}

/**
 * Player header over a vertical gradient from the player's primary colour to transparent. The
 * event header slides in below it once eventHeaderInfo is non-null. A 32dp strip at the bottom
 * fades the whole block into the screen background.
 */
@Composable
fun AltLinePlayerAndEventHeader(
    header: PlayerPageHeaderInfo,
    eventHeaderInfo: AltLineEventHeaderInfo?,
    eventId: Long
) {
    Box(
        modifier = Modifier.drawBehind {
            // drawBehind paints under the Column across the Box's full size. With no primary
            // colour, both gradient stops are transparent and nothing shows.
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(header.primaryColor ?: Color.Transparent, Color.Transparent)
                )
            )
        }
    ) {
        Column {
            PlayerPageHeader(
                playerPageHeaderInfo = header,
                startPadding = 16f
            )
            // The scope-free overload is called on purpose; inside a Column the ColumnScope one would be picked.
            androidx.compose.animation.AnimatedVisibility(visible = eventHeaderInfo != null) {
                // AnimatedVisibility keeps composing its content while the exit animation runs, so
                // eventHeaderInfo can already be null here; let skips the header in that case. The
                // header's onClick does nothing.
                eventHeaderInfo?.let { eventHeaderInfo ->
                    MatchHeader(
                        info = MatchHeaderInfo(
                            matchTitle = eventHeaderInfo.title,
                            matchDescription = eventHeaderInfo.description,
                            isLive = eventHeaderInfo.isLive,
                            leagueId = eventHeaderInfo.leagueId,
                            eventId = eventId,
                            null
                        ),
                        onClick = {}
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Box stacks children, so this strip is drawn over the bottom of the Column rather than
        // below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            UnderdogTheme.colors.background
                        )
                    )
                )
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Draws one wheel row from an emphasis weight between 0 and 1, where 0 is an unfocused row and 1
 * is the focused row at rest.
 */
@Composable
fun AltLineRow(altLineInfo: AltLineInfo, alpha: Float, modifier: Modifier) {
    val maxFadeAlpha = .52f
    // Odds opacity falls as the weight rises and reaches 0 near the 0.52 cap. Example: weight 0
    // keeps the odds fully opaque, and 0.26 gives 1 − 0.26 / 0.52 = 0.5.
    val itemAlpha = 1f - (if (alpha > maxFadeAlpha) {
        maxFadeAlpha
    } else { alpha }.div(maxFadeAlpha))
    val textSizeFactor = .55f
    val fontSizeIncrement = 12f
    // The line text stays 24sp up to a weight of 0.55, then grows linearly to 36sp at weight 1.
    // Example: 0.775 gives 12 × 0.225 / 0.45 + 24 = 30sp.
    val textSizeDp = when {
        alpha > textSizeFactor -> {
            ((fontSizeIncrement.times(alpha - textSizeFactor) / (1f - textSizeFactor)) + 24.toFloat())
        }
        else -> {
            24f
        }
    }.sp
    // Only the odds columns fade; the middle line text keeps full opacity and only changes size.
    return AltLineThreeColumnRow(
        modifier = modifier,
        first = {
            when {
                // A disabled side, or a disabled market, swaps the odds for the x drawable, tinted
                // half transparent, and it fades with the same opacity as the odds would.
                altLineInfo.isDisabledA || altLineInfo.isMarketDisabled -> {
                    Image(
                        painter = painterResource(id = R.drawable.x),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .alpha(itemAlpha),
                        colorFilter = ColorFilter.tint(
                            color = UnderdogTheme.colors.iconTint.copy(alpha = 0.5f)
                        )
                    )
                }
                else -> {
                    // The text colour is parsed from a fixed hex string and falls back to
                    // Color.Unspecified if parsing returns null.
                    Text(
                        text = altLineInfo.oddsA,
                        modifier = Modifier.alpha(itemAlpha),
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.roboto_black)),
                            textAlign = TextAlign.Center,
                            color = "#A0A0A0".parseColorOrNull() ?: Color.Unspecified
                        )
                    )
                }
            }
        },
        second = {
            Text(
                text = altLineInfo.line,
                style = TextStyle(
                    fontSize = textSizeDp,
                    lineHeight = 32.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.roboto_black)),
                    textAlign = TextAlign.Center,
                    color = UnderdogTheme.colors.textPrimary
                )
            )
        },
        third = {
            when {
                // Mirrors the side A rule for side B, with the same market-wide override.
                altLineInfo.isDisabledB || altLineInfo.isMarketDisabled -> {
                    Image(
                        painter = painterResource(id = R.drawable.x),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .alpha(itemAlpha),
                        colorFilter = ColorFilter.tint(
                            color = UnderdogTheme.colors.iconTint.copy(alpha = 0.5f)
                        )
                    )
                }
                else -> {
                    Text(
                        text = altLineInfo.oddsB,
                        modifier = Modifier.alpha(itemAlpha),
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.roboto_black)),
                            textAlign = TextAlign.Center,
                            color = "#A0A0A0".parseColorOrNull() ?: Color.Unspecified
                        )
                    )
                }
            }
        }
    )
}


/**
 * Two selection chips in the outer columns with an empty middle, so they sit over the odds columns
 * of the focused wheel row. hideSelection is passed through as isHighlighted. The alpha value
 * becomes both corner radii in dp, so the 0..1 input from AltLineList gives radii of 0 to 1dp.
 */
@Composable
fun AltLineSelectionRow(
    first: SelectionInfo,
    second: SelectionInfo,
    label: String,
    hideSelection: Boolean,
    alpha: Float,
    onSelectionClick: (SelectionInfo, Boolean, String) -> Unit,
    modifier: Modifier
) {
    // The border is added to the caller's modifier, which AltLineList uses to push this row down
    // one chip into the focus slot.
    AltLineThreeColumnRow(
        modifier = modifier
            .border(2.dp, Color.White.copy(.15f), RoundedCornerShape(16.dp)),
        first = {
            SelectionChip(
                title = first.selectionTitle,
                subtitle = first.selectionSubtitle,
                isSelected = first.isSelected,
                isDisabled = first.isDisabled,
                chipPosition = ChipPosition.StartAndEnd,
                isHighlighted = hideSelection,
                modifier = Modifier.fillMaxWidth(),
                height = 48.dp,
                roundedCornerStartRadius = alpha.dp,
                roundedCornerEndRadius = alpha.dp,
                onClick = {
                    onSelectionClick(first, first.isSelected, label)
                }
            )
        },
        second = {},
        third = {
            SelectionChip(
                title = second.selectionTitle,
                subtitle = second.selectionSubtitle,
                isSelected = second.isSelected,
                isDisabled = second.isDisabled,
                chipPosition = ChipPosition.StartAndEnd,
                isHighlighted = hideSelection,
                modifier = Modifier.fillMaxWidth(),
                height = 48.dp,
                roundedCornerStartRadius = alpha.dp,
                roundedCornerEndRadius = alpha.dp,
                onClick = {
                    onSelectionClick(second, second.isSelected, label)
                }
            )
        }
    )
}

/**
 * Full-width 48dp button whose background is inset 8dp on each side.
 */
@Composable
fun AltLineShowMoreButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .insetPadding(8.dp, 8.dp)
            .backgroundWithShape(
                UnderdogTheme.colors.buttonBackground,
                RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Only the text is clickable, so taps on the rest of the button's background are ignored.
        Text(
            text = stringResource(id = R.string.show_all),
            modifier = Modifier.clickable { onClick() },
            style = UnderdogTheme.typography.buttonLabel,
            color = UnderdogTheme.colors.textPrimary
        )
    }
}

/**
 * Centred section-title text with 32dp side padding and uneven top and bottom padding.
 */
@Composable
fun AltLineLabel(line: String) {
    Box(modifier = Modifier
        .padding(horizontal = 32.dp)
        .padding(
            top = 21.dp,
            bottom = 33.dp
        )
        .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = line,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.sectionTitle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shared layout for wheel rows and the selection row. The fixed 64dp height matches chipHeight and
 * the overlay offset in AltLineList, and the scroll-fraction and snapping logic there rely on that
 * match. Each child sits centred in an equal third of the width.
 */
@Composable
fun AltLineThreeColumnRow(
    modifier: Modifier,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
    third: @Composable () -> Unit
) {
    Row(
        modifier = modifier
            .height(64.dp)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            first()
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            second()
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            third()
        }
    }
}

/*
 * Draws the swipe screen: a balance toolbar above a body that fades between a shimmer skeleton
 * while loading and the swipe content once data arrives. SuperstarSwipeScreen picks the branch
 * from the ui state and passes every callback unchanged to Content. Content lays out the league
 * title, two pills, an optional undo pill and the card stack. It also keeps two local flags that
 * open the filter and market bottom sheets, and the sheets report choices back only through the
 * callbacks. FilterPill and ResetButton are both built on ActionPill, which gives them the shared
 * rounded, clickable shape.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.ColorFilter

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsSwipeableMethodType
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.ui.composables.ShimmerPill
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheet
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheetData
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.component.toolbar.UnderdogBalanceToolbar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Holds no state of its own; every user action leaves through the callbacks, so what the screen
 * shows next depends entirely on the caller turning those calls into a new state.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun SuperstarSwipeScreen(
    state: SuperstarSwipeUiState,
    performAction: (CardAction, EventMarketSelection, AnalyticsSwipeableMethodType) -> Unit,
    onApplyFilters: (Set<String>) -> Unit,
    onFilterOpened: () -> Unit,
    onClickUndo: () -> Unit,
    onClickReset: () -> Unit,
    toolbarManager: ToolbarManager,
    onUpdateMarketType: (Long) -> Unit,
) {
    // The background comes before systemBarsPadding, so the surface colour also fills the area
    // behind the system bars while the padding keeps the toolbar and content out of it.
    Column(
        modifier = Modifier
            .background(color = UnderdogTheme.colors.surface, RectangleShape)
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UnderdogBalanceToolbar(
            toolbarManager = toolbarManager,
            title = stringResource(R.string.swipe),
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = UnderdogTheme.colors.surface, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crossfade compares the content key, so only a switch between Loading and Success
            // starts a fade; a change within Success keeps the same child.
            updateTransition(targetState = state, label = "").Crossfade(
                contentKey = { it is SuperstarSwipeUiState.Loading },
            ) { uiState ->
                when (uiState) {
                    // uiState is the value the transition hands to this child, which during a fade
                    // can be the outgoing state rather than the current one.
                    SuperstarSwipeUiState.Loading -> LoadingSkeleton()
                    is SuperstarSwipeUiState.Success -> Content(
                        uiState,
                        performAction,
                        onApplyFilters,
                        onFilterOpened,
                        onClickUndo,
                        onClickReset,
                        onUpdateMarketType,
                    )
                }
            }
        }
    }
}

/**
 * The sheet flags are remembered at this call site, so they fall back to closed whenever Content
 * leaves composition, for example when the state returns to Loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    success: SuperstarSwipeUiState.Success,
    performAction: (CardAction, EventMarketSelection, AnalyticsSwipeableMethodType) -> Unit,
    onApplyFilters: (Set<String>) -> Unit,
    onFilterOpened: () -> Unit,
    onClickUndo: () -> Unit,
    onClickReset: () -> Unit,
    onUpdateMarketType: (Long) -> Unit,
) {
    // Set to true by the pill clicks and cleared by either the sheet's dismiss request or the
    // onDismiss callback passed into the sheet content.
    var isFilterSheetOpen by remember { mutableStateOf(false) }
    var isChangeMarketSheetOpen by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = success.swipeLeague.description,
            color = UnderdogTheme.colors.onSurface,
            style = UnderdogTheme.typography.titleLarge,
        )
        Spacer(Modifier.height(10.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes both its image and its text from filterInfo, so it reflects whatever filters
            // the last state carried.
            FilterPill(
                source = success.filterInfo.filterStartImage,
                label = success.filterInfo.filterText,
                onClick = { isFilterSheetOpen = true },
            )
            Spacer(Modifier.width(8.dp))
            // Passing a null source gives a pill with only the market label and the arrow.
            FilterPill(
                source = null,
                label = success.activeMarketType.label,
                onClick = { isChangeMarketSheetOpen = true },
            )

            // The weighted spacer takes all the remaining width, pushing the undo pill to the
            // trailing edge. When showUndoButton is false, it simply fills the row.
            Spacer(Modifier.weight(1f))
            if (success.showUndoButton) {
                ResetButton(onClick = onClickUndo)
                // This gap is added in addition to the column's 16dp padding, so the undo pill
                // sits 24dp from the edge.
                Spacer(Modifier.width(8.dp))

            }

        }
        Spacer(Modifier.height(17.dp))

        // onClickReset goes to the card stack as its third, positional argument.
        SuperstarSwipeCardStack(state = success, performAction = performAction, onClickReset)
    }

    // ModalBottomSheet draws over the screen rather than inside the Column, so its place in this
    // function only decides whether it exists.
    if (isFilterSheetOpen) {
        // skipPartiallyExpanded opens the sheet at full height with no half-expanded stop. Because
        // the state is remembered inside the if, each opening starts from a fresh sheet state.
        ModalBottomSheet(
            onDismissRequest = { isFilterSheetOpen = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            containerColor = UnderdogTheme.colors.surface,
        ) {
            // Applying filters goes straight to onApplyFilters; the sheet closes only when
            // onDismiss or onDismissRequest clears the flag.
            SuperstarSwipeFilterBottomSheet(
                filterInfo = success.filterInfo,
                onApplyFilters = onApplyFilters,
                onDismiss = { isFilterSheetOpen = false },
                onBottomSheetOpened = onFilterOpened,
            )
        }
    }
    if (isChangeMarketSheetOpen) {
        ModalBottomSheet(
            onDismissRequest = { isChangeMarketSheetOpen = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            containerColor = UnderdogTheme.colors.surface,

        ) {
            // onApply forwards the Long index unchanged and does not clear
            // isChangeMarketSheetOpen, so the sheet stays open until onDismiss or a dismiss
            // request runs.
            ChangeMarketBottomSheet(
                data = success.changeMarketBottomSheetData,
                onApply = { index ->
                    onUpdateMarketType(index)
                },
                onDismiss = { isChangeMarketSheetOpen = false },
                onBottomSheetOpened = { }

            )
        }
    }
}

/**
 * Content shows this pill only when showUndoButton is true and wires its click to onClickUndo.
 */
@Composable
fun ResetButton(onClick: () -> Unit) {
    ActionPill(onClick = onClick) {
        Text(
            modifier = Modifier,
            text = stringResource(R.string.swipe),
            style = UnderdogTheme.typography.labelLarge,
            color = UnderdogTheme.colors.onSurface,
        )
    }
}

/**
 * Uses the same 16dp side padding as Content, with shimmer pills where the title and the pill row
 * appear, so the crossfade between the two keeps elements roughly in place.
 */
@Composable
fun LoadingSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(26.dp))

        ShimmerPill(
            Modifier
                .height(18.dp)
                .width(100.dp))

        Spacer(Modifier.height(9.dp))
        ShimmerPill(
            Modifier
                .height(14.dp)
                .width(100.dp))

        Spacer(Modifier.height(19.dp))

        SuperstarSwipeLoadingCard()
    }
}

@Composable
fun FilterPill(
    source: ImageSource?,
    label: String,
    onClick: () -> Unit,
) {
    ActionPill(onClick = onClick) {
        // With a null source, no image or spacer is emitted, so the label starts right after the
        // pill's padding.
        if (source != null) {
            CoilImage(
                imageSource = source,
                modifier = Modifier.size(20.dp),
            )
            Spacer(Modifier.width(4.dp))
        }

        Text(
            text = label,
            color = UnderdogTheme.colors.onSurface,
            style = UnderdogTheme.typography.labelLarge,
        )
        Spacer(Modifier.width(4.dp))

        // The arrow is decorative, so it has no content description. It is rotated a quarter turn
        // clockwise, and SrcIn tinting keeps the drawable's shape while replacing its colours with
        // the theme tint.
        Image(
            painter = painterResource(R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(90f),
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.tint, BlendMode.SrcIn),
        )
    }
}

/**
 * Gives every pill the same height, corner radius, padding and click handling; callers supply only
 * the row contents.
 */
@Composable
fun ActionPill(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // background and clickable come before height and padding, so the tap area and ripple cover
    // the full 36dp pill including its 12dp side padding.
    Row(
        modifier = Modifier
            .background(
                color = UnderdogTheme.colors.pillBackground,
                RoundedCornerShape(16.dp),
            )
            .clickable(onClick = onClick)
            .height(36.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

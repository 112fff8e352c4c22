/*
 * Composable building blocks for a search and filter bar. A horizontally scrolling row of
 * selectable filter pebbles has faded edges, a search field grows into a text input when focused,
 * and two empty-state views cover no filter results and no search results. The caller owns the
 * selected index and the focus flag and learns about taps through callbacks. SearchField keeps the
 * typed text in its own remembered state and reports every edit outward.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem
import com.garvevel.sportsbook.ui.component.pebble.UnderdogPebble
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Selection is by position, so only the pebble whose index equals selectedIndex is drawn as
 * selected, and an out-of-range index selects none. The tapped item and its index both go back
 * through onClickPebble.
 */
@Composable
fun FilterRow(
    filterItemList: List<FilterItem>,
    selectedIndex: Int,
    onClickPebble: (FilterItem, Int) -> Unit,
    contentPaddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The Box stacks the two gradient strips on top of the LazyRow, so the fades paint over the
    // pebbles as they scroll beneath.
    Box(modifier.fillMaxWidth(1f)) {
        LazyRow(
            contentPadding = contentPaddingValues,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Items are keyed by index, so a reordered list reuses pebble state by position, not
            // by item.
            itemsIndexed(
                items = filterItemList,
                key = { index, _ -> index },
                contentType = { _, _ -> null },
            ) { index, item ->
                UnderdogPebble(
                    text = if (item == FilterItem.ALL) {
                        // FilterItem.ALL shows a localized all-caps label instead of its own
                        // title.
                        stringResource(R.string.all_caps)
                    } else {
                        item.title
                    },
                    selected = index == selectedIndex,
                    onClick = { onClickPebble(item, index) },
                )
            }
        }

        // Fade the list's edges into the background
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .size(4.dp, 40.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            UnderdogTheme.colors.filterGradientEdge,
                            Color.Transparent,
                        ),
                    ),
                ),
        )

        // This mirrors the left fade at the end edge, with the gradient running from transparent
        // into the edge colour.
        Box(
            Modifier
                .align(Alignment.CenterEnd)
                .size(4.dp, 40.dp)
                .width(38.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color.Transparent,
                            UnderdogTheme.colors.filterGradientEdge,
                        ),
                    ),
                ),
        )
    }
}

@Composable
fun LazyItemScope.FilterEmptyState() {
    // The receiver limits this to use inside a lazy list item. The title and body strings are
    // passed by name, so their order in the call does not matter.
    PickemPlusEmptyState(
        body = stringResource(R.string.lineup_optimiser_empty_state_subtitle),
        title =
        stringResource(R.string.advanced_filters_empty_state_title),
    )
}

/**
 * The field has two modes chosen by focused. Unfocused, it is a compact clickable chip showing
 * only the icon and calling onClick. Focused, it takes the remaining row weight, gains a border
 * and shows the text input.
 */
@Composable
fun RowScope.SearchField(
    onClick: () -> Unit,
    onUpdateSearchTerm: (String) -> Unit,
    focused: Boolean,
    leagueName: String,
) {
    // Remembering the requester keeps the same instance attached to the text field across
    // recompositions, so the focus request reaches it.
    val focusRequester = remember { FocusRequester() }

    // The typed text survives switches between focused and unfocused for as long as SearchField
    // stays in composition.
    var currentValue by remember {
        mutableStateOf("")
    }
    if (focused) {
        // Keyed on Unit, the effect runs once each time focused turns true and it enters
        // composition. It runs after composition, when the focusRequester modifier on the text
        // field is attached.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // The modifier order matters: weight and border apply only when focused, and clickable only
    // when unfocused, so taps inside the open text field are not caught as onClick. Clipping comes
    // before padding, so the background covers the padded area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .let { if (focused) it.weight(1f).border(2.dp, UnderdogTheme.colors.focusBorder, RoundedCornerShape(16.dp)) else it }
            .let { if (!focused) it.clickable(onClick = onClick) else it }
            .backgroundAndClip(UnderdogTheme.colors.searchBackground, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 9.dp)
            .animateContentSize(),
    ) {
        // BlendMode.SrcIn replaces the drawable's own colours with the tint, which switches with
        // focus.
        Image(
            painter = painterResource(id = R.drawable.underdog_ic_search_md),
            contentDescription = stringResource(id = R.string.search),
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(
                color = if (focused) {
                    UnderdogTheme.colors.searchIconFocused
                } else {
                    UnderdogTheme.colors.searchIcon
                },
                blendMode = BlendMode.SrcIn,
            ),
        )

        if (focused) {
            Spacer(modifier = Modifier.width(8.dp))
            // Each edit, including one that clears the text to empty, updates the local state
            // first and then passes the new string to onUpdateSearchTerm.
            BasicTextField(
                value = currentValue,
                onValueChange = {
                    currentValue = it
                    onUpdateSearchTerm(currentValue)
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                singleLine = true,
                textStyle = UnderdogTheme.typography.body.copy(
                    color = UnderdogTheme.colors.text,
                ),
                cursorBrush = SolidColor(value = UnderdogTheme.colors.text),
                decorationBox = {
                    if (currentValue.isEmpty()) {
                        // The placeholder appears only while the text is empty, with leagueName
                        // formatted into the string. It is drawn before it.invoke(), so the inner
                        // field and cursor sit on top.
                        Text(
                            text = stringResource(
                                id = R.string.search_input_placeholder,
                                leagueName,
                            ),
                            color = UnderdogTheme.colors.text.copy(alpha = 0.5f),
                            style = UnderdogTheme.typography.body,
                        )
                    }
                    it.invoke()
                },
            )
        }
    }
}

@Composable
internal fun LazyItemScope.SearchEmptyState() {
    // fillParentMaxWidth sizes the box to the width of the enclosing lazy list, so the centred
    // message spans the list, not just the item content.
    Box(
        modifier = Modifier.fillParentMaxWidth(1f),
    ) {
        Text(
            text = stringResource(R.string.appears_us_game_search_empty_state),
            modifier = Modifier.align(Alignment.Center),
            color = UnderdogTheme.colors.emptyText.copy(alpha = 0.2f),
            style = UnderdogTheme.typography.subheading,
            textAlign = TextAlign.Center,
        )
    }
}

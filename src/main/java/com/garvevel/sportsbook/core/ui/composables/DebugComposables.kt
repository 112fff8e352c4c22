/*
 * Builds Jetpack Compose pieces for a debug screen and for a match header that shrinks as a list
 * scrolls. DebugLazyColumn puts the sticky header from collapsingHeader first in a LazyColumn and
 * adds the caller's items after it. collapsingHeader turns the list's scroll offset into a current
 * header height and a progress value, 1 when expanded and 0 when collapsed, and passes both to
 * info.content. CollapsingMatchHeader and DebugMenuHeader take a progress on that same scale and
 * draw on the shared dark box from HeaderWithBackButton. The remaining functions build debug rows,
 * flag switches with an info dialog, and gray card items.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogBackButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Each value below is a straight-line blend that changes on only one side of a threshold. At
 * progress 0.175 the logo is 15dp tall with 12dp bottom padding, Team A moves 15dp right, both
 * names are 14sp and the team boxes rise 12dp. At progress 0 these become 0, 0, 30, 16 and 24.
 */
@Composable
fun CollapsingMatchHeader(
    progress: Float,
    onBackClick: () -> Unit
) {
    // Logos grow and fade in once progress passes 0.35; texts and paddings settle at that point
    val bounceUpAmount = 30f
    val teamAPadding = 24f
    // Maps progress 0.35..1 onto 0..1, so 0.675 gives 0.5. Below 0.35 the result is negative,
    // which is why teamAScale uses 0 there instead.
    val normalizedProgress = (progress - 0.35f) / 0.65f
    // Logo height in dp grows from 0 at progress 0 to 30 at 0.35 and then stays at 30.
    val logoBounce = if (progress >= 0.35f) {
        bounceUpAmount
    } else {
        bounceUpAmount * (progress / 0.35f)
    }

    // Alpha of both team logos
    val teamAScale = if (progress >= 0.35f) normalizedProgress else 0f

    // The logo's bottom padding follows the same curve as its height and reaches the full 24dp at
    // 0.35.
    val logoPaddingBottom = if (progress >= 0.35f) teamAPadding else teamAPadding * (progress / 0.35f)

    // Start inset that only the Team A box gets: 30dp at progress 0, shrinking to 0 at 0.35.
    val teamAOffsetX = if (progress >= 0.35f) 0f else (1f - progress / 0.35f) * 30f

    // Both team names use this size: 16sp at progress 0, falling to 12sp from 0.35 upward.
    val teamAFontSizeAnim = if (progress >= 0.35f) 12f else 12f + (1f - progress/0.35f) * 4f

    // This bottom padding goes on both team boxes and on the "@" so all three rise together: 24dp
    // at progress 0 and 0 from 0.35 upward.
    val teamAPaddingBottomSecondaryAnim = if (progress >= 0.35f) 0f else (1f - progress / 0.35f) * teamAPadding


    // The "@" fades out much sooner than the logos fade in. It is fully visible at progress 0,
    // half visible at 0.05 and hidden from 0.1, so it only shows near the collapsed state.
    val vsAlpha = if (progress >= 0.1f) 0f else 1f - (progress/ 0.1f)

    HeaderWithBackButton(onBackClick) {
        // The search icon and balance text in the top-right corner do not depend on progress.
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Icon(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(40.dp)
                    .background(color = Color(0xFF232323), shape = RoundedCornerShape(8.dp))
                    .padding(12.dp),
                contentDescription = "Search",
                imageVector = Icons.Filled.Search,
                tint = Color.White
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .padding(end = 8.dp)
                    .height(40.dp)
                    .background(color = Color(0xFF163013), shape = RoundedCornerShape(8.dp))
                    .padding(12.dp),
                text = "\$32.56",
                fontSize = 14.sp,
                color = Color(0xFF6BBB62),
            )
        }

        // The row takes 47% of the width when collapsed and all of it when expanded; at progress
        // 0.5 it takes 73.5%. SpaceBetween pushes the two teams toward the edges as the row
        // widens.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(0.53f * progress + 0.47f),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(modifier = Modifier.padding(start = teamAOffsetX.dp, bottom = teamAPaddingBottomSecondaryAnim.dp)
            ) {
                // The logo's height comes from logoBounce and its alpha from teamAScale, so at
                // progress 0 it is 0dp tall and transparent.
                Image(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = logoPaddingBottom.dp)
                        .size(42.dp, logoBounce.dp)
                        .alpha(teamAScale),
                    painter = painterResource(id = R.drawable.team_icon_1),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 8.dp),
                    text = "Team A",
                    color = Color.White,
                    fontSize = teamAFontSizeAnim.sp
                )
            }
            Text(
                modifier = Modifier.alpha(vsAlpha).padding(bottom = teamAPaddingBottomSecondaryAnim.dp),
                text = "@",
                color = Color.White,
                fontSize = 16.sp
            )
            // The Team B box gets the same lift as Team A but no sideways offset, so only the left
            // side moves inward.
            Box(modifier = Modifier.padding(bottom = teamAPaddingBottomSecondaryAnim.dp)) {

                Image(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = logoPaddingBottom.dp)
                        .size(42.dp, logoBounce.dp)
                        .alpha(teamAScale),
                    painter = painterResource(id = R.drawable.team_icon_2),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 8.dp),
                    text = "Team B",
                    color = Color.White,
                    fontSize = teamAFontSizeAnim.sp
                )
            }
        }
    }
}


/** The headers' dark box, with the back button in its 66dp top bar; [content] draws over it. */
@Composable
private fun HeaderWithBackButton(onBackClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF101010), shape = RectangleShape)
    ) {
        Box(modifier = Modifier
            .height(66.dp)
            .fillMaxWidth()
        ) {
            UnderdogBackButton(
                Modifier.align(Alignment.CenterStart),
                onClick = onBackClick
            )
        }
        content()
    }
}

/**
 * The debug menu's own header: the back button hides the menu; the title sits under it while the
 * header is expanded and slides up beside it as the header collapses (progress 1 expanded, 0
 * collapsed).
 */
@Composable
fun DebugMenuHeader(
    progress: Float,
    onClickHideDebugMenu: () -> Unit
) {
    HeaderWithBackButton(onClickHideDebugMenu) {
        // At progress 1 the title is 24sp with 16dp start and 8dp bottom padding. At progress 0 it
        // is 16sp with 56dp start and 22dp bottom padding, which moves it right and upward.
        Text(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = (16f + (1f - progress) * 40f).dp, bottom = (8f + (1f - progress) * 14f).dp),
            text = "Debug menu",
            color = Color.White,
            fontSize = (16f + progress * 8f).sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Gives a LazyColumn whose first item is always the collapsing sticky header described by info,
 * followed by the items that listContent adds.
 */
@Composable
fun DebugLazyColumn(
    modifier: Modifier,
    contentPadding: PaddingValues,
    state: LazyListState = rememberLazyListState(),
    info: CollapsingHeaderInfo,
    listContent: LazyListScope.() -> Unit
) {
    // The content lambda is remembered against all four inputs, so recomposition hands LazyColumn
    // the same lambda until one of them changes.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        content = remember<LazyListScope.() -> Unit>(info, state, contentPadding, listContent) {
            {
                // The header has to be emitted first so that it is item index 0; collapsingHeader
                // only follows the scroll offset while index 0 is the first visible item.
                collapsingHeader(state, contentPadding, info)
                listContent()
            }
        }
    )
}

/**
 * Adds a sticky header that always takes the full expanded height in the list. Inside it, a box
 * shrinks from the expanded to the collapsed height as the list scrolls, and info.content receives
 * the progress and the current height.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.collapsingHeader(
    listState: LazyListState,
    contentPadding: PaddingValues,
    info: CollapsingHeaderInfo,
) {
    stickyHeader {
        val density = LocalDensity.current
        // The expanded height is converted to whole pixels because the list's scroll offsets are
        // in pixels.
        val widenedHeaderHeight = with(density) { info.expandedHeightDp.toPx() }.toInt()

        // derivedStateOf lets this value change only when the first item's scroll offset changes.
        val currentOffset by remember {
            derivedStateOf {
                listState.firstVisibleItemScrollOffset
            }
        }

        // This value is remembered but overwritten on every composition below, so it only holds
        // the most recently computed offset.
        val globalOffset = remember { mutableIntStateOf(0) }

        // Scroll offset only counts while the first item is visible, capped at the expanded height
        if (
            listState.firstVisibleItemIndex == 0 &&
            currentOffset <= widenedHeaderHeight
        ) {
            globalOffset.intValue = currentOffset
        } else {
            globalOffset.intValue = widenedHeaderHeight
        }
        // Converts pixels back to dp by dividing by the density. For example, a 100px offset at
        // density 2 gives 50dp.
        val scrollDp = globalOffset.intValue.toFloat() / LocalDensity.current.density
        // The inner box moves down by the scrolled distance until that distance equals the list's
        // top content padding, then stays there. With 24dp of top padding, a 10dp scroll gives
        // 10dp and a 50dp scroll gives 24dp.
        val topChromePadding = scrollDp.coerceAtMost(contentPadding.calculateTopPadding().value)

        // The header shrinks by the scrolled distance but never below the collapsed height. With
        // 200dp expanded and 80dp collapsed, a 50dp scroll gives 150dp and a 150dp scroll gives
        // 80dp.
        val dynamicHeaderHeight =
            (info.expandedHeightDp.value - scrollDp).coerceAtLeast(info.collapsedHeightDp.value)

        // The outer box keeps the item at the expanded height, so the item's size in the list
        // stays the same while the inner box shrinks.
        Box(
            modifier = Modifier
                .height(info.expandedHeightDp)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .padding(top = topChromePadding.dp)
                    .height(dynamicHeaderHeight.dp)
                    .fillMaxWidth()
            ) {
                // Progress is 1 at the expanded height and 0 at the collapsed height. With 200dp
                // and 80dp, a 150dp header gives 70/120, about 0.58.
                val offsetProgress = (dynamicHeaderHeight - info.collapsedHeightDp.value) /
                        (info.expandedHeightDp - info.collapsedHeightDp).value
                info.content(offsetProgress, dynamicHeaderHeight.dp)
            }
        }
    }
}

/**
 * Shows the key in light gray above the value in black, both at 12sp.
 */
@Composable
fun DebugKeyValueColumn(key: String, value: String) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = key,
            color = Color.LightGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = value,
            color = Color.Black,
            fontSize = 12.sp,
        )
    }
}

@Composable
fun DebugKeyValueRow(key: String, value: String) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        // The 3:7 weights give the key 30% of the row width and the value 70%, so text wraps
        // inside its own share.
        Text(
            modifier = Modifier.weight(3f),
            text = key,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            modifier = Modifier.weight(7f),
            text = value,
            color = Color.Black,
            fontSize = 12.sp,
        )
    }
}

@Composable
fun DebugSectionTitle(title: String) {
    Text(
        modifier = Modifier.padding(horizontal = 4.dp),
        text = title,
        color = Color.Black,
    )
}

/**
 * Draws a controlled switch row, an optional info icon and an info dialog. modalState holds the
 * dialog text; null means no dialog is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeatureFlagSwitch(
    title: String,
    checked: Boolean,
    infoText: String?,
    valueText: String,
    onToggle: (Boolean) -> Unit
) {
    // One state drives the dialog. It is set to valueText after any toggle and to infoText after a
    // tap on the icon, and dismissing or pressing OK sets it back to null.
    val modalState = remember { mutableStateOf<String?>(null) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp, 0.dp)
            .clickableWithoutRipple {
                // Sends the opposite of the current checked value. The switch only shows the new
                // state once the caller passes the updated checked value back in.
                onToggle(!checked)
                modalState.value = valueText
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The title turns white and bold while the flag is checked.
            Text(
                text = title,
                style = TextStyle(
                    color = if (checked) Color.White else Color.Black,
                    fontSize = 14.sp,
                    fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal
                )
            )
            // The info icon, and the only way to show infoText, exist only when infoText is not
            // null.
            if (infoText != null) {
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(12.dp)
                        .clickableWithoutRipple {
                            modalState.value = infoText
                        },
                    contentDescription = null,
                    painter = painterResource(id = R.drawable.info_icon),
                    colorFilter = ColorFilter.tint(if (checked) Color.White else Color.Black)
                )
            }
        }
        Switch(
            checked = checked,
            onCheckedChange = {
                onToggle(it)
                modalState.value = valueText
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = UnderdogTheme.colors.primary,
                checkedTrackColor = UnderdogTheme.colors.secondary,
                uncheckedThumbColor = UnderdogTheme.colors.primary,
                uncheckedTrackColor = UnderdogTheme.colors.tertiary
            )
        )
    }
    // The dialog stays composed for as long as modalState holds text and shows that text under an
    // "Info" heading.
    modalState.value?.let { value ->
        AlertDialog(
            onDismissRequest = { modalState.value = null },
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, shape = RoundedCornerShape(12.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Info")
                Spacer(modifier = Modifier.height(12.dp))
                Text(text = value)
                Spacer(modifier = Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.Center) {
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        label = "OK",
                        onClick = { modalState.value = null }
                    )
                }
            }
        }
    }
}

/**
 * Puts a FeatureFlagSwitch above a text field that is shown only while the flag is checked, and
 * reports each edit through onTextChange.
 */
@Composable
fun TextFieldFeatureFlag(
    title: String,
    initialText: String,
    checked: Boolean,
    infoText: String?,
    valueText: String,
    onToggle: (Boolean) -> Unit,
    onTextChange: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FeatureFlagSwitch(
            title = title,
            checked = checked,
            infoText = infoText,
            onToggle = onToggle,
            valueText = valueText,
        )
        // The text field is composed only while checked and animates in and out.
        AnimatedVisibility(checked) {
            Row {
                // This state lives inside AnimatedVisibility, so it is dropped after the field
                // finishes hiding. When the field appears again it starts from the current
                // initialText, not from the last text typed.
                var text by remember { mutableStateOf(TextFieldValue(initialText)) }
                // onValueChange also fires when only the cursor or selection moves, so
                // onTextChange can receive the same string several times in a row.
                TextField(
                    text,
                    onValueChange = {
                        text = it
                        onTextChange(text.text)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Each call adds one lazy item: a gray card with 8dp padding and 4dp corners that stacks content
 * in a Column.
 */
fun LazyListScope.debugCardItem(content: @Composable () -> Unit) {
    item {
        Card(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Gray),
        ) {
            Column {
                content()
            }
        }
    }
}

/**
 * Adds four cards in a fixed order. The last card lists the three given strings under a
 * BUILDCONFIG title.
 */
fun LazyListScope.buildBuildConfigItems(baseUrl: String, baseAuthUrl: String, clientId: String) {
    debugCardItem { BuildInformationLambda() }
    debugCardItem { FeatureFlagsLambda() }
    debugCardItem { DeviceInformationLambda() }
    debugCardItem {
        Column {
            DebugSectionTitle("BUILDCONFIG")
            DebugKeyValueColumn("BASE_URL", baseUrl)
            DebugKeyValueColumn("AUTH_BASE_URL", baseAuthUrl)
            DebugKeyValueColumn("AUTH_0_CLIENT_ID", clientId)
        }
    }
}

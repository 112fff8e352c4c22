/*
 * Draws a vertical wheel picker in which a one-row highlight band with a fixed label sits behind a
 * snapping lazy list of texts. Each row is tilted and faded according to its distance from the
 * viewport center. The list starts at initialValue, and its first visible index is streamed to
 * onSelected as it changes. Row height is size.height divided by visibleCount throughout.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import java.util.ArrayList

import kotlin.math.abs

@Composable
fun UnderdogWheelTextPicker(
    modifier: Modifier,
    label: String,
    initialValue: Int,
    size: DpSize,
    texts: ArrayList<String>,
    visibleCount: Int,
    onSelected: (Int) -> Unit
) {
    // Starts scrolled with initialValue as the first visible item index, and the state is kept
    // across recompositions.
    val listState = rememberLazyListState(initialValue)

    // Keyed on the list state, so the collector starts once; snapshotFlow emits the current index
    // first and then each distinct new value, so onSelected also fires for the starting index.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { onSelected(it) }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Declared before the list, so it is drawn beneath it; it is one row tall and centered by
        // the Box, marking the selection band.
        Surface(
            modifier = Modifier.size(width = size.width, height = size.height / visibleCount),
            shape = RoundedCornerShape(12.dp),
            color = UnderdogTheme.colors.pickerSelection
        ) {
            Text(
                text = label,
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
                    .align(Alignment.Center)
                    .padding(start = 88.dp),
                color = UnderdogTheme.colors.textPrimary,
                style = TextStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp
                ),
                textAlign = TextAlign.Start
            )
        }

        // Vertical padding equals (visibleCount - 1) / 2 rows using integer division, which lets
        // the first and last items reach the center; for visibleCount 5 and height 250.dp, rows
        // are 50.dp and the padding is 100.dp.
        LazyColumn(
            modifier = Modifier.height(size.height).width(size.width),
            state = listState,
            contentPadding = PaddingValues(vertical = size.height / visibleCount * ((visibleCount - 1) / 2)),
            flingBehavior = rememberSnapFlingBehavior(listState)
        ) {
            items(texts.size) { index ->
                // Rotation of the row around the X axis, based on its distance from the viewport center.
                val rotationLayoutInfo = remember { derivedStateOf { listState.layoutInfo } }.value
                val rotationItem = rotationLayoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                val offsetFraction = if (rotationItem != null) {
                    // centeredOffset is the offset at which this row would sit exactly centered:
                    // for a 0–500 px viewport and a 100 px row it is 200. A row at offset 300
                    // gives (300 - 200) / 100 * -20 = -20 degrees, and rows above center get
                    // positive angles.
                    val itemHeight = rotationLayoutInfo.viewportSize.height.toFloat() / visibleCount
                    val centeredOffset = (rotationLayoutInfo.viewportEndOffset - rotationLayoutInfo.viewportStartOffset -
                        rotationItem.size) / 2 + rotationLayoutInfo.viewportStartOffset
                    (rotationItem.offset - centeredOffset) / itemHeight * -20f
                } else {
                    // Rows outside the visible set get no tilt.
                    0f
                }

                // Rows fade out as they move away from the center; rows that are not visible stay dimmed.
                val alphaLayoutInfo = remember { derivedStateOf { listState.layoutInfo } }.value
                val alphaItem = alphaLayoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                // Default for rows that are not visible or that lie more than one row from center.
                var alpha = 0.2f
                if (alphaItem != null) {
                    val centeredOffset = (alphaLayoutInfo.viewportEndOffset - alphaLayoutInfo.viewportStartOffset -
                        alphaItem.size) / 2 + alphaLayoutInfo.viewportStartOffset
                    val absDistanceToCenter = abs(alphaItem.offset - centeredOffset)
                    val itemHeight = alphaLayoutInfo.viewportSize.height / visibleCount.toFloat()
                    if (absDistanceToCenter >= 0 && absDistanceToCenter <= itemHeight.toInt()) {
                        // Linear fade: with 100 px rows, a distance of 0 gives 1.2, 50 px gives
                        // 0.7, and a full row gives 0.2, meeting the default at the edge.
                        alpha = 1.2f - absDistanceToCenter / itemHeight
                    }
                }

                Box(
                    modifier = Modifier.height(size.height / visibleCount).width(size.width)
                        .alpha(alpha)
                        .graphicsLayer {
                            // The angle is in degrees around the X axis, so the rows curve away
                            // like a drum.
                            rotationX = offsetFraction
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = texts[index],
                        color = UnderdogTheme.colors.textPrimary,
                        style = TextStyle(
                            fontSize = 23.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 27.45.sp
                        ),
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/*
 * Draws a horizontal progress bar as three layers stacked in one 36dp box: a colored track, an
 * optional target label and a chip showing the current value. The track row writes the primary
 * track's measured width into shared state. The label and chip rows read that width, together with
 * their own measured widths and the container width, to compute pixel offsets. Offsets are applied
 * in the offset lambda, so they follow measurement changes. ProgressBarModel supplies the texts
 * and the ProgressType that holds the fill fraction and the colors.
 */
package com.garvevel.sportsbook.ui.component.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlin.math.roundToInt

@Composable
fun ProgressBar(
  progressBarModel: ProgressBarModel,
  modifier: Modifier = Modifier
) {
  val density = LocalDensity.current
  // Starts at 1 and is replaced with the real pixel width after the first layout pass; only the
  // chip clamp reads it.
  var containerWidth by remember { mutableIntStateOf(1) }
  Box(
    modifier = modifier
      .height(36.dp)
      .onGloballyPositioned { containerWidth = it.size.width }
  ) {
    // Primary track width in pixels, written by the track row and read by both offset calculations
    // below.
    var progressWidth by remember { mutableIntStateOf(1) }
    // Width of the gap between the primary and the secondary track, in pixels
    val spacerWidthPx by remember { derivedStateOf { with(density) { 12.dp.toPx() } } }
    val progressType = progressBarModel.progressType
    Row(
      modifier = Modifier.fillMaxSize().padding(top = 8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // Takes a weight of 0.82 in the row and is filled to minProgress of its own width.
      ColorSwatch(
        modifier = Modifier
          .weight(0.82f)
          .onGloballyPositioned { progressWidth = it.size.width },
        progress = progressType.minProgress,
        color = progressType.primaryColorProvider()
      )
      // The gap and the secondary track appear only when a secondary provider exists and returns a
      // color.
      progressType.secondaryColorProvider?.invoke()?.let {
        Spacer(modifier = Modifier.width(12.dp))
        ColorSwatch(
          modifier = Modifier.weight(0.14f),
          progress = 1f,
          color = it
        )
      }
    }
    val targetValue = progressBarModel.targetValue
    if (targetValue != null) {
      // Placement depends on whether the provider exists, not on the color it returns.
      if (progressType.secondaryColorProvider != null) {
        Row(
          modifier = Modifier.fillMaxSize().padding(top = 4.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          var legendItemWidth by remember { mutableIntStateOf(1) }
          // Centers the legend item on the gap between the two tracks
          val legendItemOffset by remember {
            // Example: progressWidth 820, a gap of 24 px at density 2 and a legend 40 px wide give
            // 820 + 12 - 20 = 812.
            derivedStateOf { progressWidth + spacerWidthPx / 2 - legendItemWidth / 2f }
          }
          LegendItem(
            modifier = Modifier
              .onGloballyPositioned { legendItemWidth = it.size.width }
              .offset { IntOffset(legendItemOffset.roundToInt(), 0) },
            text = targetValue
          )
        }
      } else {
        // Without a secondary provider, the target is pinned to the bottom-right corner instead.
        Box(
          modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp),
          contentAlignment = Alignment.BottomEnd
        ) {
          Text(
            text = targetValue,
            color = UnderdogTheme.colors.text,
            style = UnderdogTheme.typography.textStyle
          )
        }
      }
    }

    Row(
      modifier = Modifier.fillMaxSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      var valueChipWidth by remember { mutableIntStateOf(1) }
      // Centers the value chip on the current progress while keeping it inside the bar
      val valueChipOffset by remember(progressBarModel) {
        derivedStateOf {
          // Example: a track of 800 px, minProgress 0.5 and a chip 60 px wide give 400 - 30 = 370;
          // at minProgress 0 the result is -30 and is clamped to 0.
          val position = progressWidth * progressBarModel.progressType.minProgress - valueChipWidth / 2f
          // maxOf keeps the upper bound at 0 or above, since coerceIn throws when the chip is
          // wider than the container.
          position.coerceIn(0f, maxOf(containerWidth - valueChipWidth, 0).toFloat())
        }
      }
      // The border uses the primary color so the chip matches the filled track.
      ValueChip(
        borderColor = progressType.primaryColorProvider(),
        modifier = Modifier
          .onGloballyPositioned { valueChipWidth = it.size.width }
          .offset { IntOffset(valueChipOffset.roundToInt(), 0) },
        value = progressBarModel.currentValue
      )
    }
  }
}

/**
 * Pill-shaped 20dp chip with a surface fill, a 1dp border in the given color and the value
 * centered with 8dp of horizontal padding.
 */
@Composable
fun ValueChip(
  value: String,
  borderColor: Color,
  modifier: Modifier = Modifier
) {
  val shape = CircleShape
  Box(
    modifier = modifier
      .height(20.dp)
      .background(color = UnderdogTheme.colors.surface, shape = shape)
      .border(
        width = 1.dp,
        color = borderColor,
        shape = shape
      )
  ) {
    Text(
      modifier = Modifier.align(Alignment.Center).padding(horizontal = 8.dp),
      text = value,
      color = UnderdogTheme.colors.text,
      style = UnderdogTheme.typography.textStyle
    )
  }
}

/**
 * Stacks a 4 by 12 dp tick above the text, both centered, so the tick marks the point the caller
 * offsets to.
 */
@Composable
fun LegendItem(
  text: String,
  modifier: Modifier
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(
      modifier = Modifier
        .width(4.dp)
        .height(12.dp)
        .background(
          color = UnderdogTheme.colors.track,
          shape = RoundedCornerShape(4.dp)
        )
    )
    Spacer(modifier = Modifier.height(4.dp))
    Text(
      text = text,
      color = UnderdogTheme.colors.text,
      style = UnderdogTheme.typography.textStyle
    )
  }
}

/**
 * Draws a 4dp rounded track in the theme track color, with a colored bar over it filling the given
 * fraction of the track width.
 */
@Composable
fun ColorSwatch(
  modifier: Modifier,
  progress: Float,
  color: Color
) {
  val shape = CircleShape
  Box(
    modifier = modifier.height(4.dp).background(UnderdogTheme.colors.track, shape)
  ) {
    Box(
      modifier = Modifier.height(4.dp).background(color, shape).fillMaxWidth(progress)
    )
  }
}

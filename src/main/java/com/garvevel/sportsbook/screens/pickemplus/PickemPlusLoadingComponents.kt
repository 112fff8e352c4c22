/*
 * Draws static placeholder shapes that stand in for rows, cards and list tiles while real content
 * loads. Each composable is stateless and self-contained, laying out pills and bars with fixed dp
 * sizes, weights and width fractions. Some shapes come from FixedShimmerPill and others from
 * applying the shimmer modifier after a clip. Callers pick the piece that matches the layout being
 * loaded. PickemPlusLoadingListItem must sit inside a Row because it relies on RowScope.weight.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.FixedShimmerPill
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Draws a 64x38dp rounded block offset from the start by startPaddingDp, a plain Float converted
 * to dp, so passing 16f leaves a 16dp gap.
 */
@Composable
fun PickemPlusLoadingPlaceholder(startPaddingDp: Float) {
  // Padding comes before clip and shimmer, so the start gap stays transparent and only the 64x38dp
  // area is rounded and shaded.
  Box(
    modifier = Modifier
      .padding(start = startPaddingDp.dp)
      .clip(RoundedCornerShape(16.dp)).shimmer()
      .width(64.dp)
      .height(38.dp)
  )
}

@Composable
fun PickemPlusLoadingRow() {
  // After the 8dp and 4dp spacers, the remaining width splits 34:33:33 by weight. On a 360dp
  // screen, 328dp of content minus 12dp of spacers leaves 316dp, giving about 107dp, 104dp and
  // 104dp.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Column(
      modifier = Modifier.weight(34f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Width fractions of 1f and 0.67f make the second pill about two thirds as wide as the
      // first.
      FixedShimmerPill(
        height = 16.dp,
        widthFraction = 1f,
        color = UnderdogTheme.colors.shimmer,
      )

      Spacer(modifier = Modifier.height(4.dp))
      FixedShimmerPill(
        height = 24.dp,
        widthFraction = 0.67f,
        color = UnderdogTheme.colors.shimmer,
      )
    }

    Spacer(modifier = Modifier.width(8.dp))
    // The two right-hand columns mirror each other's corners: 100dp on the outer side and 2dp
    // where they meet. With the 4dp gap between them, they read as one pill split in two. The
    // 100dp radius exceeds the column's 8+16+4+16+8 = 52dp height, making the outer ends as round
    // as the shape allows.
    Column(
      modifier = Modifier
        .weight(33f)
        .background(
          color = UnderdogTheme.colors.surfaceVariant,
          shape = RoundedCornerShape(
            topStart = 100.dp,
            topEnd = 2.dp,
            bottomEnd = 2.dp,
            bottomStart = 100.dp,
          )
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(modifier = Modifier.height(8.dp))
      FixedShimmerPill(
        height = 16.dp,
        widthFraction = 0.5f,
        color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
      )

      Spacer(modifier = Modifier.height(4.dp))
      FixedShimmerPill(
        height = 16.dp,
        widthFraction = 0.33f,
        color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
      )
      Spacer(modifier = Modifier.height(8.dp))
    }

    Spacer(modifier = Modifier.width(4.dp))
    Column(
      modifier = Modifier
        .weight(33f)
        .background(
          color = UnderdogTheme.colors.surfaceVariant,
          shape = RoundedCornerShape(
            topStart = 2.dp,
            topEnd = 100.dp,
            bottomEnd = 100.dp,
            bottomStart = 2.dp,
          )
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Spacer(modifier = Modifier.height(8.dp))
      FixedShimmerPill(
        height = 16.dp,
        widthFraction = 0.5f,
        color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
      )

      Spacer(modifier = Modifier.height(4.dp))
      FixedShimmerPill(
        height = 16.dp,
        widthFraction = 0.33f,
        color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
      )
      Spacer(modifier = Modifier.height(8.dp))
    }
  }
}

@Composable
fun PickemPlusLoadingCard() {
  Card(
    modifier = Modifier.padding(horizontal = 16.dp),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = UnderdogTheme.colors.cardContainer),
    content = {
      Column {
        // This column is the row's only weighted child, so it takes all the remaining width
        // whatever the weight value.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 28.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The end padding comes before the background, leaving a 4dp uncoloured strip. The fixed
          // 104dp height holds 6+28+4+28+8 = 74dp of top-aligned content, leaving 30dp blank at
          // the bottom.
          Column(
            modifier = Modifier
              .weight(0.7f)
              .padding(end = 4.dp)
              .background(
                shape = RoundedCornerShape(10.dp),
                color = UnderdogTheme.colors.surfaceVariant,
              )
              .height(104.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            Spacer(modifier = Modifier.height(6.dp))
            FixedShimmerPill(
              height = 28.dp,
              widthFraction = 0.30f,
              color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
            )

            Spacer(modifier = Modifier.height(4.dp))
            FixedShimmerPill(
              height = 28.dp,
              widthFraction = 0.85f,
              color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
            )
            Spacer(modifier = Modifier.height(8.dp))
          }
        }
        // Each divider row puts a 24dp circle, with 12dp of padding on either side, between two
        // 1dp lines of equal weight, so the circle stays centred however wide the card is.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Spacer(Modifier.height(1.dp).weight(1f).background(color = UnderdogTheme.colors.shimmer, shape = CircleShape))
          Box(
            modifier = Modifier
              .padding(horizontal = 12.dp)
              .size(24.dp)
              .clip(CircleShape)
              .background(color = UnderdogTheme.colors.shimmer)
          )
          Spacer(Modifier.height(1.dp).weight(1f).background(color = UnderdogTheme.colors.shimmer, shape = CircleShape))
        }
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Spacer(Modifier.height(1.dp).weight(1f).background(color = UnderdogTheme.colors.shimmer, shape = CircleShape))
          Box(
            modifier = Modifier
              .padding(horizontal = 12.dp)
              .size(24.dp)
              .clip(CircleShape)
              .background(color = UnderdogTheme.colors.shimmer)
          )
          Spacer(Modifier.height(1.dp).weight(1f).background(color = UnderdogTheme.colors.shimmer, shape = CircleShape))
        }

        // The two padding calls add up, giving the 12dp bar 24dp above and 28dp below. Clip and
        // shimmer come after the padding, so only the bar itself is shaded.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(top = 8.dp, bottom = 12.dp)
            .clip(RoundedCornerShape(4.dp)).shimmer()
            .height(12.dp)
            .width(280.dp)
            .align(Alignment.CenterHorizontally)
        )

        // das button
        Spacer(
          Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .height(1.dp)
            .fillMaxWidth()
            .background(color = UnderdogTheme.colors.shimmer)
        )
        // With padding only at the start and Arrangement.End, the pill is pushed right. Its 12dp
        // end padding plus the 64dp spacer keep it 76dp in from the card's end edge.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .padding(bottom = 16.dp),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The 50dp radius is more than half the 40dp height, which gives the pill round ends.
          Box(
            modifier = Modifier
              .padding(horizontal = 12.dp)
              .clip(RoundedCornerShape(50.dp)).shimmer()
              .height(40.dp)
              .width(186.dp)
          )
          Spacer(Modifier.width(64.dp))
        }
      }
    }
  )
}

/**
 * Uses the same header block and trailing pill as PickemPlusLoadingCard, but leaves out the two
 * circle dividers and the bar, so the header runs straight into the 1dp line.
 */
@Composable
fun PickemPlusLoadingCardSecondary() {
  Card(
    modifier = Modifier.padding(horizontal = 16.dp),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = UnderdogTheme.colors.cardContainer),
    content = {
      Column {
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 28.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Column(
            modifier = Modifier
              .weight(0.7f)
              .padding(end = 4.dp)
              .background(
                shape = RoundedCornerShape(10.dp),
                color = UnderdogTheme.colors.surfaceVariant,
              )
              .height(104.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
          ) {
            Spacer(modifier = Modifier.height(6.dp))
            FixedShimmerPill(
              height = 28.dp,
              widthFraction = 0.30f,
              color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
            )

            Spacer(modifier = Modifier.height(4.dp))
            FixedShimmerPill(
              height = 28.dp,
              widthFraction = 0.85f,
              color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
            )
            Spacer(modifier = Modifier.height(8.dp))
          }
        }
        // Padding comes before height and background, so the 1dp line is inset 16dp on each side,
        // with 16dp above and 8dp below.
        Spacer(
          Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp)
            .height(1.dp)
            .fillMaxWidth()
            .background(color = UnderdogTheme.colors.shimmer)
        )
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .padding(bottom = 16.dp),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Box(
            modifier = Modifier
              .padding(horizontal = 12.dp)
              .clip(RoundedCornerShape(50.dp)).shimmer()
              .height(40.dp)
              .width(186.dp)
          )
          Spacer(Modifier.width(64.dp))
        }
      }
    }
  )
}

/**
 * As a RowScope extension, weight(1f) shares the row's free width equally among siblings with the
 * same weight. Three such items in a 300dp row with no spacers would each be 100dp wide.
 */
@Composable
fun RowScope.PickemPlusLoadingListItem() {
  // Arrangement.Bottom stacks the content at the foot of the 104dp tile. The pills take 16+4+16dp
  // and the trailing spacer 12dp, 48dp in all, leaving 56dp blank at the top. That trailing spacer
  // is what lifts the pills off the bottom edge.
  Column(
    modifier = Modifier
      .weight(1f)
      .height(104.dp)
      .background(
        shape = RoundedCornerShape(10.dp),
        color = UnderdogTheme.colors.surfaceVariant,
      ),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    FixedShimmerPill(
      height = 16.dp,
      widthFraction = 0.7f,
      color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
    )

    Spacer(modifier = Modifier.height(4.dp))
    FixedShimmerPill(
      height = 16.dp,
      widthFraction = 0.2f,
      color = UnderdogTheme.colors.onSurface.copy(alpha = 0.05f),
    )
    Spacer(modifier = Modifier.height(12.dp))
  }
}

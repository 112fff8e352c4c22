/*
 * Renders a bottom sheet that explains how a bet's payout was adjusted, as a scrolling list whose
 * entries come from BetAdjustmentsContentBuilder. The public section composables (bet details,
 * withholdings, net payout, navigation) are what the item classes next to this file call, one list
 * entry each. Each section is a header plus a rounded card built from shared private helpers:
 * adjustmentCard wraps the content, adjustmentRow sets a label against a value, and
 * adjustmentDivider separates groups. Only the navigation section reports back, by passing a
 * command to onNavigate.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BetAdjustmentsBottomSheet(
  betInfo: BottomSheetBetInfo,
  onNavigate: (Command) -> Unit
) {
  BottomSheet {
    // The interop connection lets the list's scrolling join nested scrolling with a View-based
    // parent that hosts the sheet, so list drags and sheet drags can be shared.
    Box(Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
      LazyColumn(
        content = BetAdjustmentsContentBuilder(betInfo, onNavigate),
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 24.dp),
      )
    }
  }
}

/**
 * Shows the wager returned, the amount withheld and the resulting total; only the total row uses
 * the emphasis style, and only its value uses the emphasis colour.
 */
@Composable
fun NetPayoutSection(info: BetHistoryUiItem.AdjustmentInfo) {
  adjustmentsSectionHeader(stringResource(R.string.net_payout))
  adjustmentCard {
    adjustmentRow(stringResource(R.string.original_amount_returned), info.originalWager)
    VerticalSpace(8.dp)
    // refundMessage is shown as the withheld amount here, while WithholdingSection's total uses
    // finalAdjustedMessage; both are ready-made strings shown as is.
    adjustmentRow(stringResource(R.string.total_withheld), info.refundMessage)
    adjustmentDivider()
    adjustmentRow(
      title = stringResource(R.string.total_returned),
      subtitle = info.updatedWager,
      titleStyle = UnderdogTheme.typography.bodyEmphasis,
      subtitleStyle = UnderdogTheme.typography.bodyEmphasis,
      amount = UnderdogTheme.colors.emphasisText
    )
  }
}

/**
 * Shared section title; its 8dp bottom padding is the only gap between a header and the text or
 * card under it.
 */
@Composable
private fun adjustmentsSectionHeader(header: String) {
  Text(
    text = header,
    modifier = Modifier.padding(bottom = 8.dp),
    style = UnderdogTheme.typography.sectionHeader,
    color = UnderdogTheme.colors.headerText
  )
}

@Composable
fun betInfoSection(betInfo: BottomSheetBetInfo) {
  adjustmentsSectionHeader(stringResource(R.string.account_activity_details_section_header))
  AdjustmentBetHistoryItemBody(betInfo)
}

@Composable
fun navigationButton(onNavigate: (Command) -> Unit) {
  Text(
    text = stringResource(R.string.view_tables_message),
    modifier = Modifier.padding(bottom = 8.dp),
    style = UnderdogTheme.typography.body,
    color = UnderdogTheme.colors.textPrimary
  )
  // A click always sends the same ViewTableNavigationCommand; the sheet does no navigation itself
  // and leaves it to onNavigate.
  UnderdogButton(
    modifier = Modifier
      .fillMaxWidth(),
    type = UnderdogButtonType.TERTIARY,
    label = stringResource(R.string.view_tables),
    onClick = { onNavigate(ViewTableNavigationCommand) }
  )
}


@Composable
private fun AdjustmentBetHistoryItemBody(info: BottomSheetBetInfo) {
  // Only LIVE bets get the live colour; every other status falls to the primary text colour. The
  // colour is used only for the date and bet ID captions.
  val textColor = when (info.status) {
    BetHistoryCardStatus.LIVE -> UnderdogTheme.colors.liveText
    else -> UnderdogTheme.colors.textPrimary
  }
  adjustmentCard {
    Row(
      modifier = Modifier.fillMaxWidth(),
    ) {
      Text(
        text = info.title,
        style = UnderdogTheme.typography.sectionHeader,
        color = UnderdogTheme.colors.headerText
      )
      Spacer(modifier = Modifier.weight(1f))
    }

    VerticalSpace(12.dp)
    adjustmentDivider()
    adjustmentRow(
      title = stringResource(R.string.amount_bet),
      subtitle = info.amountBet
    )
    VerticalSpace(8.dp)
    adjustmentRow(
      title = stringResource(R.string.odds),
      subtitle = info.odds
    )
    adjustmentDivider()
    Text(
      text = info.createdAt,
      style = UnderdogTheme.typography.caption,
      color = textColor,
    )
    // bet_id is a format string, and the bet ID is passed in as its argument.
    Text(
      text = stringResource(R.string.bet_id, info.betId),
      style = UnderdogTheme.typography.caption,
      color = textColor,
    )
  }
}

@Composable
fun WithholdingSection(
  adjustments: BetHistoryUiItem.AdjustmentInfo,
) {
  // The description and the learn-more link are one annotated string so they wrap as a single
  // paragraph, with only the link text in the link colour.
  val annotatedString = buildAnnotatedString {
    withStyle(
      style = SpanStyle(
        color = UnderdogTheme.colors.textPrimary, // Using the default text color
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
      )
    ) {
      append(stringResource(R.string.withholdings_description))
      append(" ")
    }

    // The tag covers only the text appended before pop(), so a tap offset finds this annotation
    // only when it lands on the learn-more text.
    pushStringAnnotation(tag = "learn_more", annotation = "an annotation")
    withStyle(
      style = SpanStyle(
        color = UnderdogTheme.colors.linkText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
      )
    ) {
      append(stringResource(R.string.learn_more))
    }
    pop()

    // Apply line height
    addStyle(
      style = ParagraphStyle(lineHeight = 18.sp),
      start = 0,
      end = length
    )
  }
  adjustmentsSectionHeader(stringResource(R.string.withholdings))

  ClickableText(
    text = annotatedString,
    onClick = { offset ->
      annotatedString.getStringAnnotations(tag = "learn_more", start = offset, end = offset).firstOrNull()
    },
    modifier = Modifier.padding(bottom = 8.dp)
  )

  adjustmentCard {
    // With an empty list no rows are drawn, but the divider and the total row below still appear.
    adjustments.adjustments.forEachIndexed { index, adjustment ->
      // Space goes between rows, not after the last one
      if (index > 0) {
        Spacer(modifier = Modifier.size(8.dp))
      }
      adjustmentRow(
        title = adjustment.reason,
        subtitle = adjustment.formattedAmount
      )
    }
    adjustmentDivider()
    adjustmentRow(
      title = stringResource(R.string.total_withheld),
      subtitle = adjustments.finalAdjustedMessage
    )
  }
}

@Composable
private fun adjustmentCard(
  content: @Composable () -> Unit
) {
  // IntrinsicSize.Min makes the box take its content's minimum intrinsic height rather than the
  // height offered to it.
  Box(
    modifier = Modifier
      .height(IntrinsicSize.Min)
  ) {
    // Background comes before padding in the chain, so the card colour and rounded shape also fill
    // the padded area; swapped, the padding would stay uncoloured.
    Column(
      modifier = Modifier
        .background(
          color = UnderdogTheme.colors.cardBackground,
          shape = RoundedCornerShape(10.dp)
        )
        .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
      content()
    }
  }
}

/**
 * Puts title at the start and subtitle at the end of a full-width row; the title always uses the
 * primary text colour, and amount colours the subtitle only.
 */
@Composable
private fun adjustmentRow(
  title: String,
  subtitle: String,
  titleStyle: TextStyle = UnderdogTheme.typography.body,
  subtitleStyle: TextStyle = UnderdogTheme.typography.body,
  amount: Color = UnderdogTheme.colors.textPrimary
) {
  Row(
    modifier = Modifier
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    Text(
      text = title,
      style = titleStyle,
      color = UnderdogTheme.colors.textPrimary
    )
    Text(
      text = subtitle,
      style = subtitleStyle,
      color = amount
    )
  }
}

@Composable
private fun adjustmentDivider() {
  // The vertical padding puts 16dp above and below the 1dp line, so each divider takes 33dp of
  // height.
  Divider(
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 16.dp),
    thickness = 1.dp,
    color = UnderdogTheme.colors.divider
  )
}

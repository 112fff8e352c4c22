/*
 * Draws the bet slip screen's pieces in Jetpack Compose: the header, the parlay/singles tabs, the
 * scrolling list of selections, single rows, banners, the toast and the empty state. Data comes in
 * as BetSlipUiState and BetUiModel values, and user input goes back out through callbacks; the
 * item list also sends BetSlipAction values through performAction. None of these functions keeps
 * state of its own except the scroll position of the parlay list. BetSlipItemList is a ColumnScope
 * extension, so it must be called inside a Column, where it takes the height left over.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.ui.CoilImageDefaults
import com.garvevel.sportsbook.core.ui.MarketImage
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.BetSlipBanner
import com.garvevel.sportsbook.screens.betslip.BetSlipToast
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState
import com.garvevel.sportsbook.screens.betslip.BetUiModel
import com.garvevel.sportsbook.ui.component.BalanceButton
import com.garvevel.sportsbook.ui.component.Tag
import com.garvevel.sportsbook.ui.component.tabselector.TabSelectorTab
import com.garvevel.sportsbook.ui.component.tabselector.UnderdogTabSelector
import com.garvevel.sportsbook.ui.component.toast.UnderdogToast
import com.garvevel.sportsbook.ui.extensions.flipHorizontal
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import kotlin.collections.listOf

/**
 * Lays out one selection: an optional market image, a text column that takes the leftover width,
 * and an optional remove icon. The whole row is clickable only when the bet has a trading status
 * tag, and a tap passes the bet to onTradingStatusTagClicked.
 */
@Composable
public fun BetSlipRow(
  bet: BetUiModel,
  showOdds: Boolean,
  onTradingStatusTagClicked: (BetUiModel) -> Unit,
  onRemoveItem: ((BetUiModel) -> Unit)?,
  validationMessage: String?,
) {
  val tradingStatusTag = bet.tradingStatusTag
  val baseModifier = Modifier.fillMaxWidth()
  val rowModifier = if (tradingStatusTag != null) {
    baseModifier.clickable { onTradingStatusTagClicked(bet) }
  } else {
    baseModifier
  }

  Row(
    modifier = rowModifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    bet.imageSource?.let { marketImage ->
      MarketImage(marketImage = marketImage)
      Spacer(modifier = Modifier.width(8.dp))
    }
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // A null message adds nothing, so rows without a validation error keep their normal height.
      if (validationMessage != null) {
        Text(
          text = validationMessage,
          style = UnderdogTheme.typography.body.copy(
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.None
          ),
          color = UnderdogTheme.colors.secondary,
          maxLines = 1
        )
      }
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        // The name gets weight(1f) and is cut to one line, so the odds always stay at the right
        // edge however long the name is.
        Text(
          text = bet.selectionName,
          modifier = Modifier.weight(1f),
          color = UnderdogTheme.colors.primary,
          style = UnderdogTheme.typography.body,
          maxLines = 1
        )
        if (showOdds) {
          Spacer(modifier = Modifier.width(2.dp))
          OddsText(
            formattedOdds = bet.formattedOdds,
            oddsChangeDirection = bet.oddsChangeDirection
          )
        }
      }

      // The trading status tag takes the market name's place; a row shows one or the other, never
      // both.
      tradingStatusTag?.let {
        Spacer(modifier = Modifier.height(2.dp))
        Tag(
          tagModel = it.tagFactory()
        )
      } ?: run {
        Text(
          text = bet.marketName,
          color = UnderdogTheme.colors.secondary,
          style = UnderdogTheme.typography.label
        )
      }
    }

    // A null callback means no remove icon, which makes the row read-only.
    onRemoveItem?.let {
      Spacer(modifier = Modifier.width(8.dp))
      // clip comes before clickable, so the touch ripple is drawn inside the 20dp circle.
      Image(
        painter = painterResource(R.drawable.multiply),
        contentDescription = "remove",
        modifier = Modifier
          .size(20.dp)
          .align(Alignment.CenterVertically)
          .clip(CircleShape)
          .clickable { it(bet) },
        colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconSubtle)
      )
    }
  }
}

@Composable
public fun BetSlipHeader(
  uiState: BetSlipUiState,
  onClose: () -> Unit,
  onClickBalance: () -> Unit,
  onClickRewardsHub: () -> Unit,
) {
  Row(
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // clickable sits before padding in the chain, so the 8dp padding is part of the touch area of
    // the close icon.
    Image(
      painter = painterResource(R.drawable.close),
      contentDescription = "",
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .flipHorizontal()
        .clickable(onClick = onClose)
        .padding(8.dp),
      colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon)
    )
    Box(
      modifier = Modifier
        .background(
          color = UnderdogTheme.colors.badge,
          shape = CircleShape
        )
        .size(24.dp)
        .align(Alignment.CenterVertically)
    ) {
      // The badge shows how many bets are in the slip; with three bets it reads "3".
      val countItems = uiState.bets.size
      Text(
        text = "$countItems",
        modifier = Modifier.align(Alignment.Center),
        color = UnderdogTheme.colors.badgeText,
        style = UnderdogTheme.typography.badge
      )
    }
    Spacer(modifier = Modifier.width(8.dp))
    Text(
      text = stringResource(R.string.title_bet_slip),
      modifier = Modifier.align(Alignment.CenterVertically),
      color = UnderdogTheme.colors.primary,
      style = UnderdogTheme.typography.title
    )
    // The weighted spacer pushes the rewards and balance group to the right edge. The fixed 16dp
    // spacer after it keeps a minimum gap when the title is wide.
    Spacer(modifier = Modifier.weight(1f))
    Spacer(modifier = Modifier.width(16.dp))
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      if (uiState.isRewardsHubEnabled) {
        Box(
          modifier = Modifier.size(36.dp)
            .background(
              color = UnderdogTheme.colors.surface,
              shape = RoundedCornerShape(8.dp)
            ),
          contentAlignment = Alignment.Center
        ) {
          // Only the gift image is clickable, not the 36dp box around it.
          Image(
            painter = painterResource(R.drawable.gift),
            contentDescription = null,
            modifier = Modifier.clickable { onClickRewardsHub() },
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon)
          )
        }

        Spacer(modifier = Modifier.width(8.dp))
      }

      if (uiState.isLoggedIn) {
        BalanceButton(balance = uiState.formattedBalance, onClick = onClickBalance)
      }
    }
  }
}

/**
 * Opting in is needed for animateItemPlacement, which animates single cards when their position
 * changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun ColumnScope.BetSlipItemList(
  bets: List<BetUiModel>,
  parlayFormattedOdds: BetSlipUiState.FormattedOdds,
  onRemoveItem: (BetUiModel) -> Unit,
  onWagerChange: (BetUiModel, String) -> Unit,
  onClickAdditiveButton: (BetUiModel, String, Int) -> Unit,
  isParlay: Boolean,
  parlayOddsChangeDirection: BetSlipUiState.OddsChangeDirection,
  onTradingStatusTagClicked: (BetUiModel) -> Unit,
  betSlipPreferences: ApplicationState.BetSlipPreferences,
  performAction: (BetSlipAction) -> Unit,
  unacceptedBalanceLineChanges: Map<String, String>,
) {
  // Both lists are stacked in one Box that fills the rest of the Column, and they cross-fade when
  // isParlay flips. Parlay uses a plain scrolling Column, and singles use a LazyColumn.
  Box(modifier = Modifier.weight(1f)) {
    androidx.compose.animation.AnimatedVisibility(
      visible = isParlay,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      Column(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .verticalScroll(rememberScrollState())
      ) {
        Spacer(Modifier.height(16.dp))
        // The remove-all callback does not remove anything here; it only asks for the confirmation
        // dialog through ShowRemoveAllDialog.
        ParlayBetSlipContent(
          bets,
          parlayOddsChangeDirection,
          parlayFormattedOdds,
          onRemoveItem,
          onTradingStatusTagClicked,
          { performAction(BetSlipAction.ShowRemoveAllDialog) },
          unacceptedBalanceLineChanges
        )
        Spacer(Modifier.height(24.dp))
      }
    }

    androidx.compose.animation.AnimatedVisibility(
      visible = !isParlay,
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
      ) {
        // Each bet gets its game description followed by its card
        bets.forEachIndexed { index, bet ->
          item {
            // spacedBy already puts 12dp between items, so with this spacer a game description
            // sits 20dp below the card before it but only 12dp above its own card.
            if (index > 0) {
              Spacer(modifier = Modifier.height(8.dp))
            }
            GameDescriptionRow(
              showInfoTag = bet.isLive,
              gameDescription = bet.gameDescription,
              subtitle = bet.gameTime
            )
          }

          item {
            // The swipe hint plays only on the first card, and only until it has been seen. The seen
            // action is passed to every card.
            val showOdds = index == 0 && !betSlipPreferences.hasSeenSinglesSwipeToDeleteHintBetSlipAnimation
            SingleBetSlipCard(
              bet,
              showOdds,
              { performAction(BetSlipAction.SinglesSwipeHintAnimationSeen) },
              onRemoveItem,
              onClickAdditiveButton,
              onWagerChange,
              onTradingStatusTagClicked,
              { performAction(BetSlipAction.ShowBonusBottomSheet(BetForBonus.Single(bet.eventMarketSelection))) },
              bet.marketLineGroupingKey?.let { v -> unacceptedBalanceLineChanges[v] },
              Modifier.animateItemPlacement()
            )
          }
        }
      }
    }
  }
}

@Composable
public fun ShowBetSlipToast(betSlipToast: BetSlipToast) {
  // Fills the screen so the toast can sit at the bottom centre, lifted 90dp plus the navigation
  // bar inset.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(bottom = 90.dp)
      .navigationBarsPadding(),
  ) {
    UnderdogToast(
      modifier = Modifier.align(Alignment.BottomCenter),
      type = betSlipToast.type,
      text = betSlipToast.content,
      betSlipToast.iconRes,
      null,
      false,
    )
  }
}


/**
 * Draws a full-width banner whose colours and text come from functions on BetSlipBanner. The tap
 * handler is attached only when the banner is expandable.
 */
@Composable
public fun BetSlipBannerView(
  betSlipBanner: BetSlipBanner,
  onClick: () -> Unit,
) {
  val colors = betSlipBanner.backgroundColor
  val container = if (betSlipBanner.expandable) {
    // This modifier is chained after background and before padding, so when the banner is
    // expandable the whole coloured area, padding included, takes the tap.
    Modifier.clickable { onClick() }
  } else {
    Modifier
  }

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = colors(), shape = RectangleShape)
      .then(container)
      .padding(horizontal = 16.dp, vertical = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The same content colour tints the icons and colours the text, so they always match.
    val contentColor = betSlipBanner.contentColor()

    // The icon is used with plain let, not ?.let, so this icon and its 8dp spacer are always
    // drawn.
    betSlipBanner.icon.let { image ->
      CoilImageDefaults(
        imageSource = image,
        modifier = Modifier.size(16.dp),
        tint = contentColor,
      )

      Spacer(modifier = Modifier.width(8.dp))
    }

    // The title takes the leftover width, which keeps the optional subtitle and secondary icon at
    // the right edge.
    Text(
      text = betSlipBanner.title(),
      modifier = Modifier.weight(1f),
      color = contentColor,
      style = UnderdogTheme.typography.body
    )

    betSlipBanner.subtitle?.let {
      Spacer(modifier = Modifier.width(4.dp))
      Text(
        text = it(),
        color = contentColor,
        style = UnderdogTheme.typography.caption,
      )
    }

    betSlipBanner.secondaryIcon?.let {
      Spacer(modifier = Modifier.width(4.dp))
      CoilImageDefaults(
        imageSource = it,
        modifier = Modifier.size(20.dp),
        tint = contentColor,
      )
    }
  }
}

@Composable
public fun EmptyBetSlip() {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = 16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The weights 0.6 and 1 split the free height 0.6 to 1, so 37.5% sits above the content and
    // 62.5% below. The image and text therefore appear above the centre of the screen.
    Spacer(modifier = Modifier.weight(0.6F))
    Image(
      painter = painterResource(R.drawable.empty),
      contentDescription = ""
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
      text = stringResource(R.string.empty_title_no_bets_added),
      modifier = Modifier.align(Alignment.CenterHorizontally),
      color = UnderdogTheme.colors.primary,
      style = UnderdogTheme.typography.headline,
      textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = stringResource(R.string.empty_body_you_can_add_bets),
      modifier = Modifier.align(Alignment.CenterHorizontally),
      color = UnderdogTheme.colors.secondary,
      style = UnderdogTheme.typography.bodyLarge,
      textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.weight(1F))
  }
}

/**
 * Both tabs' selection comes from one flag, so exactly one tab is ever selected. Only the parlay
 * tab can be disabled; the singles tab is always enabled.
 */
@Composable
public fun BetSlipTabs(
  onSelectParlay: () -> Unit,
  onSelectSingles: () -> Unit,
  isParlaySelected: Boolean,
  isParlayDisabled: Boolean
) {
  val parlayTab = TabSelectorTab(
    text = stringResource(R.string.parlay),
    isSelected = isParlaySelected,
    isDisabled = isParlayDisabled
  ) {
    onSelectParlay()
  }
  val singlesTab = TabSelectorTab(
    text = stringResource(R.string.singles),
    isSelected = !isParlaySelected,
    isDisabled = false
  ) {
    onSelectSingles()
  }
  // The list order sets the on-screen order, with parlay first and singles second.
  UnderdogTabSelector(
    tabs = listOf(parlayTab, singlesTab),
  )
}

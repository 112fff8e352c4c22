/*
 * Renders a parlay bet from the bet history as a rounded card, plus a variant used for sharing.
 * ParlayCard keeps its own expanded flag, toggled by tapping the body. LegCountHeader turns its
 * arrow to follow that flag. The body shows the headline when collapsed and LegList when expanded.
 * LegList groups consecutive legs under one event header. The footer is BetHistoryCard, with
 * StatusIcons as its trailing content. ShareableParlayCard always shows LegList, and its flags
 * decide whether VOID legs appear and whether the footer is visible.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun ParlayCard(
    state: BetHistoryUiItem.ParlayCard,
    openCancelledPickSheet: (BetHistoryUiItem.ParlayCard) -> Unit,
    openReviewedPickSheet: (BetHistoryUiItem.ParlayCard) -> Unit,
    onClickShare: () -> Unit,
) {
    // The flag is held with remember, so it survives recomposition but not a configuration change,
    // and every card starts collapsed.
    var cardIsExpanded by remember { mutableStateOf(false) }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only a WON payout status gets the banner; every other status starts straight with the
        // body.
        if (state.betPayoutStatus == BetPayoutStatus.WON) {
            GradientBanner()
        }
        
        // The clickable modifier comes before the padding, so the padded edges also toggle the
        // card. animateContentSize smooths the height change when the headline is swapped for the
        // leg list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple { cardIsExpanded = !cardIsExpanded }
                .padding(horizontal = 16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(16.dp))
            LegCountHeader(
                legCount = state.legsCount,
                payoutRate = state.uiOdds,
                isExpanded = cardIsExpanded,
            )
            
            Spacer(Modifier.height(12.dp))
            
            // Collapsed and expanded states are exclusive: the headline and the leg list never
            // show together.
            if (cardIsExpanded) {
                LegList(
                    legs = state.legs,
                    status = state.status,
                )
            } else {
                Text(
                    text = state.headline,
                    style = UnderdogTheme.typography.body,
                    color = UnderdogTheme.colors.textSecondary,
                )
            }
            
            // The banner appears only when problemType is non-null. Each lambda forwards the whole
            // card state to the matching parent callback.
            state.problemType?.let {
                ProblemTypeBanner(
                    type = it, 
                    openCanceledSelectionSheet = { openCancelledPickSheet(state) },
                    openReviewedPickSheet = { openReviewedPickSheet(state) }
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        
        HorizontalDivider(
            thickness = 1.dp,
            color = UnderdogTheme.colors.divider
        )
        
        // A null amountBet is passed as an empty string. The trailing lambda fills the card's slot
        // with per-leg status icons.
        BetHistoryCard(
            payoutStatus = state.betPayoutStatus,
            amountBet = state.amountBet.orEmpty(),
            amountPaid = state.amountPaid,
            betId = state.selectionId,
            type = state.bonusType,
            createdAt = state.placedAt,
            onClickShare = onClickShare,
        ) {
            // The statuses come one per leg, in leg order, so the icons line up with the legs.
            StatusIcons(
                statuses = state.legs.map { it.status } as ArrayList<BetHistoryCardStatus>,
            )
        }
    }
}

@Composable
fun LegCountHeader(
    legCount: Int,
    payoutRate: UiOdds,
    isExpanded: Boolean,
) {
    // The angle animates between 0 and 180 degrees over 400 ms, which flips the arrow. A quick
    // second tap animates back from the current angle rather than jumping.
    val rotationDeg by animateFloatAsState(
        if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "arrowRotation",
    )
    
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all leftover width, which pushes the odds and the arrow
        // to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.parlay_leg_count, legCount),
            style = UnderdogTheme.typography.header,
            color = UnderdogTheme.colors.textPrimary,
        )
        Spacer(Modifier.width(8.dp))
        OddsSection(payoutRate)
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .rotate(rotationDeg),
            tint = UnderdogTheme.colors.iconTint,
        )
    }
}

@Composable
fun LegList(
    legs: List<BetHistoryUiItem.ParlayCard.Leg>,
    status: BetHistoryCardStatus,
    shouldShowVoidCancelledLegs: Boolean = true,
) {
    // This is a plain local, not remembered state, so it resets to null on every composition. As a
    // result, the first visible leg always gets an event header.
    var previousEvent: BetHistoryUiItem.ParlayCard.Leg.EventDetails? = null
    
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When VOID legs are hidden, they are skipped completely and do not update previousEvent.
        // For example, with legs A(event1), B(event1, VOID) and C(event1), one header appears
        // above A and C follows with no header.
        legs.forEachIndexed { index, leg ->
            if (shouldShowVoidCancelledLegs || leg.status != BetHistoryCardStatus.VOID) {
                // The event header is shown only when it differs from the previous leg's event.
                leg.eventDetails.let { currentEvent ->
                    if (currentEvent != previousEvent) {
                        EventDescription(
                            eventDescription = currentEvent.eventName,
                            eventStatus = currentEvent.leagueIcon,
                            eventName = currentEvent.eventDate,
                            inPlay = currentEvent.eventHasStarted && !currentEvent.isEventFinished,
                            isOption = !currentEvent.eventHasStarted,
                        )
                        Spacer(Modifier.height(12.dp))
                    }
                    previousEvent = currentEvent
                }
                
                // Per-leg odds are never shown here. Progress is hidden only while the overall
                // card status is OPEN.
                MarketSelectionRow(
                    marketImage = leg.imageData,
                    marketName = leg.marketName,
                    selectionName = leg.selectionName,
                    odds = null,
                    showProgress = status != BetHistoryCardStatus.OPEN,
                    status = leg.status,
                    model = leg.progressBarModel,
                )
                
                // The gap goes between legs and is left out after the final index.
                if (index != legs.lastIndex) {
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }
}

@Composable
fun StatusIcons(
    statuses: ArrayList<BetHistoryCardStatus>,
) {
    // At most five icons are drawn. For example, 8 statuses give five icons followed by "+3".
    val limit = 5
    
    Row {
        statuses.take(limit).forEach { status ->
            Image(
                colorFilter = ColorFilter.tint(status.iconTintColor),
                painter = painterResource(status.iconResId),
                contentDescription = status.description,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            // A spacer follows every icon, including the fifth, which also separates the last icon
            // from the overflow count.
            Spacer(Modifier.width(8.dp))
        }
        
        if (statuses.size > limit) {
            Text(
                text = "+${statuses.size - limit}",
                modifier = Modifier.align(Alignment.CenterVertically),
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * A static version of ParlayCard: it has no click handling, no local expansion state and no WON
 * banner. The caller's modifier is applied to the outer column.
 */
@Composable
fun ShareableParlayCard(
    state: BetHistoryUiItem.ParlayCard,
    visible: Boolean,
    expanded: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(12.dp))
            
            // Here expanded only decides whether VOID legs are included; the leg list itself is
            // always shown.
            LegList(
                legs = state.legs,
                status = state.status,
                shouldShowVoidCancelledLegs = expanded,
            )
        }
        
        Spacer(Modifier.height(16.dp))
        
        // The divider and the footer appear and disappear together, with animation, whenever
        // visible changes.
        AnimatedVisibility(visible) {
            HorizontalDivider(
                thickness = 1.dp,
                color = UnderdogTheme.colors.divider
            )
            // Unlike ParlayCard, this footer receives amountBet without converting null to an
            // empty string.
            ShareableCardFooter(
                payoutStatus = state.betPayoutStatus,
                stakeAmount = state.amountBet,
                winningAmount = state.amountPaid,
                bonusType = state.bonusType,
            )
        }
    }
}

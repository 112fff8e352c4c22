/*
 * Jetpack Compose pieces for a bet history screen. They render a card frame with a payout tag, a
 * share button, a copyable bet id, the creation time and a bonus marker, plus market and selection
 * rows with odds and progress, problem and promotion banners, and event description lines.
 * BetHistoryCard hosts caller-supplied content and delegates the status text to PayoutStatusTag
 * and the bonus to BonusTypeTag, separating items with SectionDivider dots. Data arrives as
 * preformatted strings, enums and models, and user actions leave through lambdas. The only state
 * kept is the callback remembered in ProblemTypeBanner.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.MarketImage
import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus
import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem
import com.garvevel.sportsbook.screens.bethistory.BetPayoutStatus
import com.garvevel.sportsbook.ui.component.Tag
import com.garvevel.sportsbook.ui.component.TagModel
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.progress.ProgressBar
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel
import com.garvevel.sportsbook.ui.component.progress.ValueChip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Lays out one bet card as a column: the caller's content with the payout tag at the trailing
 * edge, then a full-width share button, then a centred footer with the copyable bet id, the
 * creation time and an optional bonus marker. amountBet and amountPaid are forwarded positionally
 * into PayoutStatusTag's symbol and returnedAmount parameters.
 */
@Composable
internal fun BetHistoryCard(
    payoutStatus: BetPayoutStatus,
    amountBet: String,
    amountPaid: String,
    betId: String,
    type: BetHistoryUiItem.BonusType?,
    createdAt: String,
    onClickShare: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            content()
            // The weighted spacer is measured after the content and the tag, so it takes whatever
            // width is left over and pushes the payout tag to the end of the row.
            Spacer(Modifier.weight(1f))
            PayoutStatusTag(payoutStatus, amountBet, amountPaid)
        }

        Spacer(Modifier.height(4.dp))
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.button_title_share),
            iconResId = R.drawable.ic_upload,
            onClick = onClickShare,
        )
        Spacer(Modifier.height(4.dp))

        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clipboard manager, the Android context and the toast text are all resolved here,
            // in composable scope, because CompositionLocal reads and stringResource cannot be
            // called inside the non-composable click lambda below. The variable named context
            // holds the clipboard manager, not a Context.
            val context = LocalClipboardManager.current
            val platformContext = LocalContext.current
            val messageCopied = stringResource(R.string.message_copied)
            // The visible text is a fixed label. Tapping it copies the raw betId value to the
            // clipboard and then shows a long toast confirming the copy.
            Text(
                stringResource(R.string.bet_info_bet_id),
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.link,
                modifier = Modifier.clickable(
                    onClick = {
                        context.setText(AnnotatedString(betId))
                        Toast.makeText(platformContext, messageCopied, Toast.LENGTH_LONG).show()
                    }
                ),
            )
            SectionDivider()
            Text(
                createdAt,
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
            // Both the divider and the bonus marker depend on type, so a bet without a bonus shows
            // no trailing dot after the date.
            if (type != null) {
                SectionDivider()
                BonusTypeTag(type)
            }
        }
    }
}

/**
 * Shows one market line: the market image, the market name and the selection name, with odds and a
 * progress indicator on the right. VOID status dims the image and the name to half opacity, swaps
 * the selection name for a warning tag and drops the whole trailing column. showProgress chooses
 * the progress form. When it is true, a compact ValueChip and a status icon appear in the trailing
 * column. When it is false, a full ProgressBar appears below the row. With a null model neither
 * appears.
 */
@Composable
internal fun MarketSelectionRow(
    marketImage: MarketImageData,
    marketName: String,
    selectionName: String,
    odds: UiOdds?,
    showProgress: Boolean,
    status: BetHistoryCardStatus,
    model: ProgressBarModel?,
) {
    // Computed once and reused by every branch below that dims or hides content for voided
    // selections.
    val voided = status == BetHistoryCardStatus.VOID
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.then(if (voided) Modifier.alpha(0.5f) else Modifier),
                contentAlignment = Alignment.TopStart
            ) {
                MarketImage(marketImage)
            }
            Spacer(Modifier.width(8.dp))
            // The weight lets the text column absorb the free width, so long names wrap instead of
            // pushing the odds column off screen.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    marketName,
                    style = UnderdogTheme.typography.bodyEmphasis,
                    color = UnderdogTheme.colors.textPrimary,
                    modifier = Modifier.then(if (voided) Modifier.alpha(0.5f) else Modifier),
                )
                if (voided) {
                    Spacer(Modifier.height(4.dp))
                    Tag(
                        TagModel.Warning(stringResource(R.string.bet_history_appeal_rejected_message))
                    )
                } else {
                    Text(
                        selectionName,
                        style = UnderdogTheme.typography.paragraph,
                        color = UnderdogTheme.colors.textSecondary,
                    )
                }
            }
            // The odds and the compact progress are both inside this block, so a voided selection
            // shows no odds even when odds is non-null.
            if (!voided) {
                Column(horizontalAlignment = Alignment.End) {
                    if (odds != null) {
                        Spacer(Modifier.width(8.dp))
                        OddsSection(odds)
                        Spacer(Modifier.height(5.dp))
                    }
                    // Both conditions are required: with showProgress true but no model nothing is
                    // drawn here, and with a model but showProgress false the bar goes below the
                    // row instead.
                    if (model != null && showProgress) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ValueChip(
                                value = model.currentValue,
                                borderColor = model.progressType.primaryColorProvider()
                            )
                            Spacer(Modifier.width(4.dp))
                            // The icon, its description and its tint all come from the card
                            // status, so the chip always sits next to the outcome icon for the
                            // same status.
                            Image(
                                painter = painterResource(status.iconResId),
                                contentDescription = status.description,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                colorFilter = ColorFilter.tint(status.iconTintColor),
                            )
                        }
                    }
                }
            }
        }
        // This check does not look at the VOID status. A voided row with a model and showProgress
        // false still gets the full bar, even though its trailing column is hidden.
        if (model != null && !showProgress) {
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 40dp indent offsets the bar from the start edge. It does not depend on
                // the measured width of the market image.
                Spacer(Modifier.width(40.dp))
                ProgressBar(model)
            }
        }
    }
}

/**
 * When boostedOdds is set, shows a reward tag with the boost percent and the boosted odds in the
 * boost colour, with actualOdds beneath, struck through and at half opacity. Otherwise actualOdds
 * alone is shown in the emphasis style. For example, with boostedOdds present and boostedPercent
 * null, the tag still renders, with empty text.
 */
@Composable
internal fun OddsSection(odds: UiOdds) {
    if (odds.boostedOdds != null) {
        Column(horizontalAlignment = Alignment.End) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Tag(
                    TagModel.Reward(
                        text = odds.boostedPercent.orEmpty(),
                        iconResId = R.drawable.ic_flash,
                    )
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    odds.boostedOdds,
                    style = UnderdogTheme.typography.bodyEmphasis,
                    color = UnderdogTheme.colors.boost,
                )
            }
            // The column is end-aligned, so the struck-through original odds line up under the
            // right edge of the boosted row.
            Text(
                text = odds.actualOdds,
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textPrimary.copy(alpha = 0.5f),
                textDecoration = TextDecoration.LineThrough,
            )
        }
    } else {
        Text(
            text = odds.actualOdds,
            style = UnderdogTheme.typography.bodyEmphasis,
            color = UnderdogTheme.colors.textPrimary,
        )
    }
}

/**
 * Draws a rounded, coloured bar for a problem type, with 12dp of space above and below. The
 * colour, icon and title come from the type, and a fixed "view details" prompt with an arrow sits
 * at the end. A tap anywhere on the bar goes through a BetHistoryCallback built from the type and
 * the two sheet openers.
 */
@Composable
internal fun ProblemTypeBanner(
    type: BetHistoryProblemType,
    openCanceledSelectionSheet: () -> Unit,
    openReviewedPickSheet: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))
        // The remember keys are the type and both lambdas, so a new callback object is built
        // whenever any of them changes. Callers that pass fresh lambdas on every recomposition
        // therefore rebuild it each time.
        val onClick = remember(type, openCanceledSelectionSheet, openReviewedPickSheet) {
            // The callback is given the type, a literal 0 and both openers. The click modifier
            // below only calls its invoke.
            BetHistoryCallback(type, 0, openCanceledSelectionSheet, openReviewedPickSheet)
        }
        Box(
            modifier = Modifier.clickable(onClick = onClick::invoke)
        ) {
            Row(
                modifier = Modifier
                    .background(type.barColor(), RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(type.barIconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(
                        type.barContentColor()
                    ),
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    stringResource(type.barTitleResId),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = UnderdogTheme.typography.bodyEmphasis,
                    color = type.barContentColor()
                )
                // Because the row has a weighted child, it takes the full width its parent allows,
                // and this spacer pushes the prompt and the arrow to the trailing edge.
                Spacer(Modifier.weight(1f))
                Text(
                    stringResource(R.string.bet_history_appeal_rejected_click_here_to_view_details),
                    style = UnderdogTheme.typography.caption,
                    color = type.barContentColor(),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(Modifier.width(4.dp))
                Image(
                    painter = painterResource(R.drawable.ic_arrow_next),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(
                        type.barContentColor()
                    ),
                )
            }
        }
        Spacer(Modifier.height(12.dp))
    }
}

/**
 * Draws a 46dp header strip with rounded top corners. A faint boost-coloured gradient sits
 * underneath, with a row on top holding the flash logo at the start and a warning triangle at the
 * end.
 */
@Composable
internal fun GradientBanner() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
    ) {
        // Box stacks its children in order, so this gradient is drawn first and stays behind the
        // logo row. With no start or end given, linearGradient runs diagonally from the top-left
        // corner to the bottom-right.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            UnderdogTheme.colors.boost.copy(alpha = 0.1f),
                            Color.Transparent,
                        )
                    )
                )
                .clipToBounds()
        )
        Row(
            modifier = Modifier
                .height(46.dp)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_flash_logo),
                contentDescription = stringResource(R.string.promotional_bet_flash),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(28.dp),
            )

            Spacer(Modifier.weight(1f))

            Image(
                painter = painterResource(id = R.drawable.ic_exclamation_triangle),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}

/**
 * Renders the footer bonus marker by subtype. BonusFunds shows a caption label followed by a gift
 * reward tag holding the amount. ProfitBoost shows only a caption, with percentBoost inserted into
 * a format string.
 */
@Composable
internal fun BonusTypeTag(type: BetHistoryUiItem.BonusType) {
    when (type) {
        is BetHistoryUiItem.BonusType.BonusFunds -> {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.bet_history_bonus_priority),
                    style = UnderdogTheme.typography.caption,
                    color = UnderdogTheme.colors.textSecondary
                )
                Spacer(Modifier.width(4.dp))
                Tag(
                    TagModel.Reward(
                        text = type.amount,
                        iconResId = R.drawable.ic_gift
                    )
                )
            }
        }

        is BetHistoryUiItem.BonusType.ProfitBoost -> {
            Text(
                modifier = Modifier,
                text = stringResource(
                    R.string.profit_boost_percentage_plus_no_space,
                    type.percentBoost
                ),
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Emits a 4dp gap, a 2dp round dot and another 4dp gap directly into the caller's layout, with no
 * wrapping container. It therefore reads as an inline separator only inside a Row.
 */
@Composable
internal fun SectionDivider() {
    Spacer(Modifier.width(4.dp))
    Box(
        modifier = Modifier
            .background(UnderdogTheme.colors.textSecondary, CircleShape)
            .size(2.dp)
    )
    Spacer(Modifier.width(4.dp))
}

/**
 * Picks the layout for the event line. When isOption is true, TitleWithSubtitle is used and
 * eventStatus and inPlay are ignored. Otherwise EventStatusRow is used, with every argument except
 * isOption.
 */
@Composable
internal fun EventDescription(
    eventDescription: String,
    eventStatus: ImageSource.LocalImageSource?,
    eventName: String?,
    inPlay: Boolean,
    isOption: Boolean
) {
    if (isOption) {
        TitleWithSubtitle(eventDescription, eventName)
    } else {
        EventStatusRow(eventDescription, eventStatus, eventName, inPlay)
    }
}

/**
 * Stacks two caption lines: the description, a 4.5dp dot and a fixed future-event label on the
 * first, and eventName on the second, only when eventName is non-null.
 */
@Composable
internal fun TitleWithSubtitle(
    eventDescription: String,
    eventName: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                eventDescription,
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
            Spacer(Modifier.width(4.5.dp))
            Box(
                modifier = Modifier
                    .size(4.5.dp)
                    .background(
                        color = UnderdogTheme.colors.iconSubtle,
                        shape = CircleShape
                    )
            )
            Spacer(Modifier.width(4.5.dp))
            Text(
                text = stringResource(R.string.event_details_future),
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
        }
        Spacer(Modifier.width(2.dp))
        if (eventName != null) {
            Text(
                eventName,
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Builds one caption row: a live tag when inPlay is true, then the description. If eventName is
 * present, a dot, an optional status icon and the name follow. The icon sits inside the eventName
 * check, so a non-null eventStatusResId is not shown when eventName is null.
 */
@Composable
internal fun EventStatusRow(
    eventDescription: String,
    eventStatusResId: ImageSource.LocalImageSource?,
    eventName: String?,
    inPlay: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (inPlay) {
            Tag(TagModel.InfoSmall(stringResource(R.string.tag_live)))
            Spacer(Modifier.width(4.dp))
        }
        Text(
            eventDescription,
            style = UnderdogTheme.typography.caption,
            color = UnderdogTheme.colors.textSecondary,
        )
        // This gap sits outside the eventName check, so it is added after the description even
        // when nothing follows it.
        Spacer(Modifier.width(4.5.dp))
        if (eventName != null) {
            Box(
                modifier = Modifier
                    .size(4.5.dp)
                    .background(
                        color = UnderdogTheme.colors.iconSubtle,
                        shape = CircleShape
                    )
            )
            Spacer(Modifier.width(4.5.dp))
            if (eventStatusResId != null) {
                // The drawable id comes from the LocalImageSource, and the icon is tinted with the
                // same subtle colour as the dot so both read as secondary.
                Image(
                    painter = painterResource(eventStatusResId.drawableResId),
                    contentDescription = "inning status",
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(
                        UnderdogTheme.colors.iconSubtle
                    ),
                )
            }
            Spacer(Modifier.width(2.dp))
            Text(
                text = eventName,
                style = UnderdogTheme.typography.caption,
                color = UnderdogTheme.colors.textSecondary,
            )
        }
    }
}

/**
 * Gives a full-width row with the payout tag at the start and, when type is present, a reward tag
 * pushed to the end by a weighted spacer. Unlike BonusTypeTag, both bonus kinds become reward tags
 * here: BonusFunds uses the gift icon with its amount, and ProfitBoost uses the flash icon with
 * the percentBoost string as given.
 */
@Composable
internal fun PayoutBonusRow(
    payoutStatus: BetPayoutStatus,
    amountBet: String,
    amountPaid: String,
    type: BetHistoryUiItem.BonusType?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PayoutStatusTag(payoutStatus, amountBet, amountPaid)
        if (type != null) {
            // The spacer is inside the null check, so with no bonus the payout tag stays at the
            // start and no empty weighted space is added.
            Spacer(Modifier.weight(1f))
            when (type) {
                is BetHistoryUiItem.BonusType.BonusFunds -> Tag(
                    TagModel.Reward(
                        text = type.amount,
                        iconResId = R.drawable.ic_gift
                    )
                )

                is BetHistoryUiItem.BonusType.ProfitBoost -> Tag(
                    TagModel.Reward(
                        text = type.percentBoost,
                        iconResId = R.drawable.ic_flash
                    )
                )
            }
        }
    }
}

/**
 * Maps each listed payout status to a tag style and a format string, and the arguments differ per
 * case. OPEN and WON pass both symbol and returnedAmount, LOST passes only returnedAmount, and
 * REFUNDED passes only symbol. For example, a LOST status with symbol "A" and returnedAmount "B"
 * formats the lost string with "B" alone, and "A" goes unused.
 */
@Composable
internal fun PayoutStatusTag(
    status: BetPayoutStatus,
    symbol: String,
    returnedAmount: String,
) {
    when (status) {
        BetPayoutStatus.OPEN -> Tag(
            TagModel.Neutral(
                stringResource(
                    R.string.bet_status_open_with_symbol_and_to_return,
                    symbol,
                    returnedAmount
                )
            )
        )

        BetPayoutStatus.WON -> Tag(
            TagModel.Success(
                stringResource(
                    R.string.bet_history_bet_returned,
                    symbol,
                    returnedAmount
                )
            )
        )

        // ErrorSubtle is the only style here that is not Neutral or Success, so a lost bet is the
        // only case shown in the error colour.
        BetPayoutStatus.LOST -> Tag(
            TagModel.ErrorSubtle(
                stringResource(R.string.totals_lost_amount, returnedAmount)
            )
        )

        BetPayoutStatus.REFUNDED -> Tag(
            TagModel.Neutral(
                stringResource(R.string.bet_history_status_refunded, symbol)
            )
        )
    }
}

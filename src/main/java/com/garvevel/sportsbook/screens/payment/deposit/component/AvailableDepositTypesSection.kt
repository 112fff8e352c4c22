/*
 * Renders the deposit screen's card that lists the deposit methods a user can pick, plus an
 * optional card for transferring winnings. AvailableDepositTypesSection shows a spinner while the
 * types load. Once loaded, it hands the enabled types to either the split or the compact list,
 * depending on cardUi. Both lists add a card only for types present in the list and pass each
 * card's click to the matching callback. DepositMethodCard is the shared title, subtitle, image
 * and arrow layout that most cards use.
 */
package com.garvevel.sportsbook.screens.payment.deposit.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImageDefaults
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.payment.domain.model.CardUi
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositScreenState
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositType
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState
import com.garvevel.sportsbook.ui.component.Tag
import com.garvevel.sportsbook.ui.component.TagModel
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.component.indicator.ProgressIndicator
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import com.garvevel.sportsbook.ui.theme.isDarkTheme

/**
 * Every click callback defaults to an empty lambda, so a caller that omits one gets a card that
 * does nothing when tapped. cardUi defaults to UNIFIED, so the compact list is shown unless SPLIT
 * is passed.
 */
@Composable
fun AvailableDepositTypesSection(
    modifier: Modifier = Modifier,
    cardUi: CardUi = CardUi.UNIFIED,
    depositTypesState: DepositTypesState,
    transferableWinningsState: DepositScreenState.TransferableWinningsState,
    garvevioAction: () -> Unit = {},
    paysafeAction: () -> Unit = {},
    payPalAction: () -> Unit = {},
    onTransferClick: () -> Unit = {},
) = UnderdogDisplayCard(modifier = modifier.fillMaxWidth()) {
    // The list composables emit their cards with no wrapper of their own, so each card lands
    // directly in this Column and gets the same 8 dp gap as the header and the winnings card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            text = stringResource(R.string.deposit_screen_available_deposit_type),
            style = UnderdogTheme.typography.title,
            color = UnderdogTheme.colors.textPrimary
        )

        // Loading shows only the spinner. Complete picks the list layout from cardUi, and both
        // layouts read the same enabledDepositTypes.
        when (depositTypesState) {
            // align is available because this is inside the Column's scope, and it centres only
            // the spinner while the other children keep the Start alignment.
            DepositTypesState.Loading -> ProgressIndicator(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
                    .size(64.dp)
            )
            is DepositTypesState.Complete -> when (cardUi) {
                CardUi.SPLIT -> AllDepositTypeCards(
                    items = depositTypesState.enabledDepositTypes,
                    garvevioAction = garvevioAction,
                    paysafeAction = paysafeAction,
                    payPalAction = payPalAction,
                )
                CardUi.UNIFIED -> CompactDepositTypeCards(
                    items = depositTypesState.enabledDepositTypes,
                    garvevioAction = garvevioAction,
                    paysafeAction = paysafeAction,
                    payPalAction = payPalAction,
                )
            }
        }

        // The winnings card animates in and out as available flips. The amount is formatted into
        // the string resource's placeholder, so its display depends on that resource's format.
        AnimatedVisibility(visible = transferableWinningsState.available) {
            DepositMethodCard(
                title = stringResource(R.string.deposit_latest_winnings_title),
                subtitle = stringResource(R.string.deposit_screen_transfer_winnings, transferableWinningsState.amount),
                onClick = onTransferClick
            )
        }
    }
}

/**
 * The whole card is made clickable through clickableRipple on the outer card. The badge and image
 * are optional and are left out when showBadge is false or image is null.
 */
@Composable
fun DepositMethodCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    image: ImageSource? = null,
    imageContentDescription: String? = null,
    showBadge: Boolean = false,
    onClick: () -> Unit
) = UnderdogDisplayCard(modifier = modifier.fillMaxWidth().clickableRipple(onClick)) {
    // SpaceBetween pushes the text column to the start and the arrow to the end. When an image is
    // present it becomes a third child and sits between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The badge is stacked above the title inside the same column, so it adds height to
            // the text block rather than width.
            if (showBadge) Tag(TagModel.InfoRegular(stringResource(R.string.garvevio_deposit_badge)))
            Text(
                text = title,
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.textPrimary
            )
            Text(
                text = subtitle,
                style = UnderdogTheme.typography.subtitle,
                color = UnderdogTheme.colors.textPrimary
            )
        }
        // The image slot is a fixed 90 by 54 dp box. A null image removes it, leaving the Row with
        // only two children.
        if (image != null) {
            CoilImageDefaults(
                imageSource = image,
                modifier = Modifier
                    .width(90.dp)
                    .height(54.dp),
                contentDescription = imageContentDescription
            )
        }
        Icon(
            painter = painterResource(R.drawable.ds_ic_forward_arrow_black),
            contentDescription = "Forward Arrow",
            tint = UnderdogTheme.colors.textPrimary
        )
    }
}

/**
 * The tap is handled by clickableRipple on the surrounding card, not by anything passed into
 * PayPalWebButton.
 */
@Composable
fun PayPalDepositCard(onClick: () -> Unit) = UnderdogDisplayCard(
    modifier = Modifier.fillMaxWidth().clickableRipple(onClick),
) {
    PayPalWebButton()
}

@Composable
fun AllDepositTypeCards(
    items: List<DepositType>,
    garvevioAction: () -> Unit,
    paysafeAction: () -> Unit,
    payPalAction: () -> Unit,
) {
    // The cards always appear in this fixed order (Garvevio, Paysafe bank, PayPal, Paysafe),
    // whatever the order of items. Duplicates in the list add no extra cards, and an empty list
    // renders nothing.
    if (items.contains(DepositType.GARVEVIO)) {
        // The theme is read during composition, so the check runs again on each recomposition of
        // this branch.
        val isDarkTheme = isDarkTheme()
        // remember is keyed on the theme, so the value is recomputed whenever the theme changes.
        // For example, a dark theme gives a logo file name
        // ending in "_dark_en-US.png".
        val themeColor = remember(isDarkTheme) { if (isDarkTheme) "dark" else "light" }
        // This is keyed on themeColor, so a theme switch rebuilds the URL in the same pass as the
        // colour string. Only the light or dark part of the URL changes, and the en-US part is
        // fixed.
        val logoUrl = remember(themeColor) {
            "https://paywithmybank.com/assets/icon_garvevio-136x82/icon_garvevio-136x82-1_${themeColor}_en-US.png"
        }

        DepositMethodCard(
            title = stringResource(R.string.garvevio_deposit_title),
            subtitle = stringResource(R.string.garvevio_deposit_description),
            image = ImageSource.RemoteImageSource(logoUrl),
            imageContentDescription = "Garvevio logo",
            showBadge = true,
            onClick = garvevioAction
        )
    }
    // This bank card and the later Paysafe card both invoke paysafeAction, so they trigger the
    // same callback and differ only in text and badge.
    if (items.contains(DepositType.PAYSAFE)) {
        DepositMethodCard(
            title = stringResource(R.string.paysafe_bank_deposit_title),
            subtitle = stringResource(R.string.paysafe_bank_deposit_description),
            showBadge = true,
            onClick = paysafeAction
        )
    }
    if (items.contains(DepositType.PAYPAL)) PayPalDepositCard(payPalAction)
    // This is the same PAYSAFE check again, so one list entry yields a second Paysafe card, this
    // time without a badge.
    if (items.contains(DepositType.PAYSAFE)) {
        DepositMethodCard(
            title = stringResource(R.string.paysafe_deposit_title),
            subtitle = stringResource(R.string.paysafe_deposit_description),
            onClick = paysafeAction
        )
    }
}

/**
 * Membership checks work as in the split list, so at most one card is shown per type, in the order
 * Garvevio, Paysafe, PayPal. An empty list renders nothing.
 */
@Composable
fun CompactDepositTypeCards(
    items: List<DepositType>,
    garvevioAction: () -> Unit,
    paysafeAction: () -> Unit,
    payPalAction: () -> Unit
) {
    if (items.contains(DepositType.GARVEVIO)) {
        val isDarkTheme = isDarkTheme()
        // These remember calls have no keys, so the colour and URL are computed on the first
        // composition of this branch and kept while it stays composed. They reflect the theme that
        // was active at that moment.
        val themeColor = remember { if (isDarkTheme) "dark" else "light" }
        val logoUrl = remember {
            "https://paywithmybank.com/assets/icon_garvevio-136x82/icon_garvevio-136x82-1_${themeColor}_en-US.png"
        }

        DepositMethodCard(
            title = stringResource(R.string.garvevio_deposit_title),
            subtitle = stringResource(R.string.garvevio_deposit_description),
            image = ImageSource.RemoteImageSource(logoUrl),
            imageContentDescription = "Garvevio logo",
            showBadge = true,
            onClick = garvevioAction
        )
    }
    // In this layout Paysafe gets a single card with no badge, using the voucher and cash strings
    // rather than the bank ones.
    if (items.contains(DepositType.PAYSAFE)) {
        DepositMethodCard(
            title = stringResource(R.string.paysafe_method_pin_voucher),
            subtitle = stringResource(R.string.paysafe_method_cash_anywhere),
            onClick = paysafeAction
        )
    }
    // PayPal comes last here and uses the same card as the split layout.
    if (items.contains(DepositType.PAYPAL)) PayPalDepositCard(payPalAction)
}

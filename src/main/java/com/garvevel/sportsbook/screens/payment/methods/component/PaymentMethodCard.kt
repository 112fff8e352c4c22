/*
 * Renders one saved payment method as a clickable rounded card: a brand logo, the item's title
 * above its owner, and a trailing caret. The logo and its content description are picked as a pair
 * from item.type, and the Visa artwork covers every type that is not the Mastercard one. The row
 * layout uses 12dp padding, a top-aligned image, a text column, a weighted spacer and a trailing
 * icon, matching the shimmer placeholder row.
 */
package com.garvevel.sportsbook.screens.payment.methods.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.CardType
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The caller's modifier comes before clickableRipple, so outer padding passed in by the caller
 * lies outside the touch area.
 */
@Composable
fun PaymentMethodCard(
    modifier: Modifier = Modifier,
    item: PaymentMethodItem,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .clickableRipple(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = UnderdogTheme.colors.cardBackground
    ) {
        Row(
            Modifier.fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // item.type must equal CardType.MASTERCARD.paymentSystem exactly to get the Mastercard
            // pair; any other value, unknown ones included, falls to the Visa branch.
            val (drawableId, accountIcon) = when (item.type) {
                CardType.MASTERCARD.paymentSystem -> R.drawable.ic_payment_method_mastercard to R.string.cd_master_card_account_icon
                else -> R.drawable.ic_payment_method_visa to R.string.cd_visa_accout_icon
            }
            // The 36dp size includes the padding that follows, so the logo is drawn into a 28dp by
            // 26dp area. It is aligned to the top while the rest of the row stays centred
            // vertically.
            Image(
                painterResource(drawableId),
                contentDescription = stringResource(accountIcon),
                modifier = Modifier
                    .align(Alignment.Top)
                    .size(36.dp)
                    .padding(top = 10.dp, end = 8.dp)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    style = UnderdogTheme.typography.body.copy(
                        color = UnderdogTheme.colors.textPrimary
                    )
                )
                Text(
                    text = item.owner,
                    style = UnderdogTheme.typography.caption.copy(
                        color = UnderdogTheme.colors.textPrimary
                    )
                )
            }
            // The spacer takes all leftover width, so the caret sits at the card's end edge
            // however short the title is.
            Spacer(Modifier.weight(1f))
            Icon(
                painterResource(R.drawable.ic_caret_right),
                contentDescription = stringResource(R.string.cd_arrow_right),
                tint = UnderdogTheme.colors.iconPrimary
            )
        }
    }
}

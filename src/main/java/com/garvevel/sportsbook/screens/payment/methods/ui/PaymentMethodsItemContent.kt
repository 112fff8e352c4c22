/*
 * Draws the card at one index of a fixed list and wires its click to a delete request for that
 * same item. The list is read by index, so an index outside the list throws.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel
import com.garvevel.sportsbook.screens.payment.methods.component.PaymentMethodCard
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem

internal class PaymentMethodsItemContent(
    private val items: List<PaymentMethodItem>,
    private val viewModel: PaymentMethodsViewModel
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        PaymentMethodCard(
            item = item,
            onClick = PaymentMethodActionLambda(viewModel, item),
        )
    }
}

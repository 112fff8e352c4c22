/*
 * Click handler for one payment method card that asks the view model to delete that card's method,
 * identified by its id.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem

internal class PaymentMethodActionLambda(
    private val viewModel: PaymentMethodsViewModel,
    private val item: PaymentMethodItem
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onDeleteMethodClicked(item.id)
    }
}

/*
 * Fills a lazy list scope with a header item first, then either eight loading placeholder rows or
 * one row per payment method. It reads `isLoading` and `methods` each time it is invoked, so the
 * body matches whatever state holds when the list content is rebuilt.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipMappingLambda
import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel

/**
 * Implementing the function type lets an instance be passed directly where a `LazyListScope`
 * content lambda is expected.
 */
class PaymentMethodsLazyContent(
    private val onRetry: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val methods: MutableState<List<Method?>>,
    private val viewModel: PaymentMethodsViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The header receives the state holders themselves, not their current values.
            PaymentMethodsHeader(
                isRefreshing = isLoading,
                methods = methods,
                onInfoClick = onRetry,
            )
        }

        if (isLoading.value) {
            // Placeholder rows while the payment methods load
            scope.items(8) {
                PaymentMethodsLoading()
            }
        } else {
            // The list is read once so both the `items` source and `PaymentMethodsItem` see the
            // same list.
            val items = methods.value
            scope.items(
                items = items,
                key = BetSlipMappingLambda(22),
                itemContent = PaymentMethodsItem(items, viewModel)
            )
        }

    }
}

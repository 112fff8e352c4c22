/*
 * Title row at the top of the payment methods list. It reads the loading and list `State` values
 * while composing, so the title follows both whether data is loading and whether the list is
 * empty. Its link click calls `onInfoClick`, which the screen fills with `onRetry`.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.garvevel.sportsbook.screens.payment.methods.component.PaymentMethodsTitle
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem

internal class PaymentMethodsTitleItem(
    private val isRefreshing: State<Boolean>,
    private val methods: State<List<PaymentMethodItem>>,
    private val onInfoClick: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PaymentMethodsTitle(
            isLoading = isRefreshing.value,
            isEmpty = methods.value.isEmpty(),
            onLinkClick = onInfoClick,
        )
    }
}

/*
 * Placeholder card shown while payment methods load, sized to the full width of the lazy list's
 * parent through `fillParentMaxWidth`.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garvevel.sportsbook.screens.payment.methods.component.ShimmerPaymentMethodCard

@Composable
fun LazyItemScope.ShimmerPaymentMethodItem() {
    ShimmerPaymentMethodCard(
        modifier = Modifier.fillParentMaxWidth()
    )
}

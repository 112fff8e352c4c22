/*
 * Builds a progress bar model from numeric strings, giving currency-formatted labels and a
 * progress ratio.
 */
package com.garvevel.sportsbook.core.utils

import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel
import com.garvevel.sportsbook.ui.component.progress.ProgressType
import com.garvevel.sportsbook.ui.util.CurrencyFormatter

import javax.inject.Inject

class ProgressBarModelUtil @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
) {
    fun createProgressBarModel(
        targetValue: String,
        currentValue: String,
    ): ProgressBarModel {
        val target = targetValue.toFloatOrNull() ?: 0f
        val current = currentValue.toFloatOrNull() ?: 0f
        // Unparseable strings count as 0; target "200" and current "50" give 0.25, a target of 0
        // or less gives 0, and the ratio is not clamped above 1.
        val progress = if (target > 0) current / target else 0f
        return ProgressBarModel(
            currentValue = currencyFormatter.formatCurrencyOrZero(current.toString().toBigDecimal()),
            targetValue = currencyFormatter.formatCurrencyOrZero(target.toString().toBigDecimal()),
            progressType = ProgressType.General(progress),
        )
    }
}

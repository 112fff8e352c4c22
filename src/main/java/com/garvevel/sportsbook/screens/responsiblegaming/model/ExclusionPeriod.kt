/*
 * Lists the self-exclusion lengths on offer, each pairing a label resource with a day count.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.model

import androidx.annotation.StringRes
import com.garvevel.sportsbook.R

enum class ExclusionPeriod(@StringRes val resId: Int, val numDays: Long) {
    THREE_DAYS(R.string.three_days, 3),
    SEVEN_DAYS(R.string.seven_days, 7),
    /**
     * Months count as 30 days and years as 365, so THREE_YEARS is 3 × 365 = 1095 days with no leap
     * days.
     */
    ONE_MONTH(R.string.one_month, 30),
    THREE_MONTHS(R.string.three_months, 90),
    SIX_MONTHS(R.string.six_months, 180),
    ONE_YEAR(R.string.one_year, 365),
    THREE_YEARS(R.string.three_years, 1095),
    FIVE_YEARS(R.string.five_years, 1825),
}

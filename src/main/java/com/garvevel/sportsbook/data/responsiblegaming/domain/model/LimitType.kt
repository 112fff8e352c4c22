/*
 * The kinds of responsible-gaming limit, each with a string resource for its label.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.model

import androidx.annotation.StringRes
import com.garvevel.sportsbook.R

enum class LimitType(@StringRes val resId: Int) {
    DEPOSIT(R.string.limit_deposit),
    WAGER(R.string.limit_wager),
    TIME(R.string.limit_time)
}

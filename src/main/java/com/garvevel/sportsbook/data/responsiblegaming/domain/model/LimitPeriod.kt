/*
 * The three limit periods, each tied to a string resource for its label. The mapper matches server
 * names to these exactly after uppercasing.
 */
package com.garvevel.sportsbook.data.responsiblegaming.domain.model

import androidx.annotation.StringRes
import com.garvevel.sportsbook.R

enum class LimitPeriod(@StringRes val resId: Int) {
    DAILY(R.string.daily),
    WEEKLY(R.string.weekly),
    MONTHLY(R.string.monthly);

    companion object
}

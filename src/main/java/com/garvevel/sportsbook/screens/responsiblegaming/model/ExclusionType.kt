/*
 * Names the two kinds of exclusion, each with its label resource.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.model

import androidx.annotation.StringRes
import com.garvevel.sportsbook.R

enum class ExclusionType(@StringRes val resId: Int) {
    COOL_OFF(R.string.cool_off_period),
    SELF_EXCLUSION(R.string.exclusion_period),
}

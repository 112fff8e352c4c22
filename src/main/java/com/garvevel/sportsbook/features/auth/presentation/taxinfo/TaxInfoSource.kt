/*
 * A parcelable sealed set of origins for the tax info flow, passed to TaxInfoDescription; only
 * Elsewhere carries data, a navigation graph id.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

sealed interface TaxInfoSource : Parcelable {
    @Parcelize
    data object Account : TaxInfoSource

    @Parcelize
    data class Elsewhere(@IdRes val popToNavGraph: Int) : TaxInfoSource

    @Parcelize
    data object Withdraw : TaxInfoSource
}

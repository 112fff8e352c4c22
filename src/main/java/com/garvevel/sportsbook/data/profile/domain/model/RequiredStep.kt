/*
 * Parcelable interface with four singleton steps. Because it is not sealed, a when expression over
 * it needs an else branch.
 */
package com.garvevel.sportsbook.data.profile.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface RequiredStep : Parcelable {
    @Parcelize
    data object None : RequiredStep

    @Parcelize
    data object Kyc : RequiredStep

    @Parcelize
    data object UploadDocuments : RequiredStep

    @Parcelize
    data object ActivateMfa : RequiredStep
}

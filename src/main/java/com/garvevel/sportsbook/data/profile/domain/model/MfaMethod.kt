/*
 * Describes one multi-factor method that can be put in Android bundles and read with a
 * Moshi-generated JSON adapter.
 */
package com.garvevel.sportsbook.data.profile.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only type is required, while missing id and value become null and lastUsed becomes false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MfaMethod(
    val id: String? = null,
    val type: MfaMethodType,
    val value: String? = null,
    val lastUsed: Boolean = false,
) : Parcelable

/*
 * Parcelable enum of MfaMethod kinds, each with a fixed integer code from 1 to 3.
 */
package com.garvevel.sportsbook.data.profile.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MfaMethodType(val code: Int) : Parcelable {
    AUTHENTICATOR(1),
    SMS(2),
    EMAIL(3),
    ;

    /**
     * An empty companion lets code elsewhere add companion extensions.
     */
    companion object
}

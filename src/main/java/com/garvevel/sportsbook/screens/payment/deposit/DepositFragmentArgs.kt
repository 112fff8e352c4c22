/*
 * Carries the deposit screen's single navigation argument, the trigger type, and rebuilds it from
 * a Bundle with Home as the default.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType
import java.io.Serializable

data class DepositFragmentArgs(
    val depositTrigger: AnalyticsDepositTriggerType = AnalyticsDepositTriggerType.Home
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositFragmentArgs {
            // Lets the bundle unparcel the app's own argument types with the right class loader.
            bundle.setClassLoader(DepositFragmentArgs::class.java.classLoader)
            // A missing key falls back to Home; a key present with a null value throws
            // IllegalArgumentException.
            val depositTrigger: AnalyticsDepositTriggerType = if (bundle.containsKey("depositTrigger")) {
                // Checks the declared type, not the stored value; Kotlin enums are Serializable,
                // so an enum type passes.
                if (Parcelable::class.java.isAssignableFrom(AnalyticsDepositTriggerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AnalyticsDepositTriggerType::class.java)
                ) {
                    bundle.get("depositTrigger") as AnalyticsDepositTriggerType?
                        ?: throw IllegalArgumentException("Argument \"depositTrigger\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        AnalyticsDepositTriggerType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                AnalyticsDepositTriggerType.Home
            }
            return DepositFragmentArgs(depositTrigger)
        }
    }
}

/*
 * Carries the one required navigation argument, a PendingWithdrawal, and rebuilds it from a Bundle
 * under the key "pendingWithdrawal".
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal

import java.io.Serializable

data class CancelPendingWithdrawalBottomSheetDialogArgs(
    val pendingWithdrawal: PendingWithdrawal,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelPendingWithdrawalBottomSheetDialogArgs {
            // Setting the class loader lets the bundle restore the app's own classes, such as
            // PendingWithdrawal, when it is read.
            bundle.setClassLoader(CancelPendingWithdrawalBottomSheetDialogArgs::class.java.classLoader)
            val pendingWithdrawal: PendingWithdrawal?
            if (bundle.containsKey("pendingWithdrawal")) {
                // The check depends only on the class itself, so if PendingWithdrawal implemented
                // neither Parcelable nor Serializable, every call would throw.
                pendingWithdrawal = if (Parcelable::class.java.isAssignableFrom(PendingWithdrawal::class.java) || Serializable::class.java.isAssignableFrom(PendingWithdrawal::class.java)) {
                    bundle.get("pendingWithdrawal") as PendingWithdrawal?
                } else {
                    throw UnsupportedOperationException(PendingWithdrawal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key,
                // each with its own IllegalArgumentException message.
                if (pendingWithdrawal == null) {
                    throw IllegalArgumentException("Argument \"pendingWithdrawal\" is marked as non-null but was passed a null value.")
                } else {
                    return CancelPendingWithdrawalBottomSheetDialogArgs(pendingWithdrawal)
                }
            } else {
                throw IllegalArgumentException("Required argument \"pendingWithdrawal\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

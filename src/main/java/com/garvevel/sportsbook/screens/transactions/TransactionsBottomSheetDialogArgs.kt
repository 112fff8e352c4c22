/*
 * Rebuilds the dialog's arguments from a Bundle and requires a non-null PendingWithdrawal under
 * the key "pendingWithdrawal". fromBundle throws rather than returning a partial object. It raises
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when the type cannot be stored in a Bundle.
 */
package com.garvevel.sportsbook.screens.transactions

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal

import java.io.Serializable

data class TransactionsBottomSheetDialogArgs(
    val pendingWithdrawal: PendingWithdrawal
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsBottomSheetDialogArgs {
            // The class loader is set before reading so that a Parcelable value of an app class
            // can be unmarshalled.
            bundle.setClassLoader(TransactionsBottomSheetDialogArgs::class.java.classLoader)
            val __pendingWithdrawal : PendingWithdrawal?
            if (bundle.containsKey("pendingWithdrawal")) {
                // The check looks at the class itself, not the stored value, so it passes or fails
                // the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(PendingWithdrawal::class.java) ||
                        Serializable::class.java.isAssignableFrom(PendingWithdrawal::class.java)) {
                    __pendingWithdrawal = bundle.get("pendingWithdrawal") as PendingWithdrawal?
                } else {
                    throw UnsupportedOperationException(PendingWithdrawal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pendingWithdrawal == null) {
                    throw IllegalArgumentException("Argument \"pendingWithdrawal\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pendingWithdrawal\" is missing and does not have an android:defaultValue")
            }
            return TransactionsBottomSheetDialogArgs(__pendingWithdrawal)
        }
    }
}

/*
 * Describes the navigation from the transactions screen to its dialog. ToTransactionsDialog
 * carries the action id and packs the pending withdrawal into a Bundle, and the companion offers a
 * factory that returns it typed as NavDirections.
 */
package com.garvevel.sportsbook.screens.transactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import java.io.Serializable

class TransactionsFragmentDirections private constructor() {
  companion object {
    fun toTransactionsDialog(pendingWithdrawal: PendingWithdrawal): NavDirections = ToTransactionsDialog(pendingWithdrawal)
  }

  class ToTransactionsDialog(
    public val pendingWithdrawal: PendingWithdrawal,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.to_transactions_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime on each read of arguments. The withdrawal is stored under
        // the key "pendingWithdrawal" as a Parcelable if the class allows it, else as a
        // Serializable, and any other class throws.
        if (Parcelable::class.java.isAssignableFrom(PendingWithdrawal::class.java)) {
          result.putParcelable("pendingWithdrawal", this.pendingWithdrawal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PendingWithdrawal::class.java)) {
          result.putSerializable("pendingWithdrawal", this.pendingWithdrawal as Serializable)
        } else {
          throw UnsupportedOperationException(PendingWithdrawal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality and the hash depend only on the withdrawal, so two directions built for equal
     * withdrawals compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToTransactionsDialog) return false

      if (pendingWithdrawal != other.pendingWithdrawal) return false

      return true
    }

    public override fun hashCode(): Int {
      return pendingWithdrawal.hashCode()
    }

    public override fun toString(): String =
        "ToTransactionsDialog(pendingWithdrawal=$pendingWithdrawal)"
  }
}

/*
 * Builds the navigation action from the deposit bank screen to its bank dialog, carrying one
 * PendingWithdrawal as an argument. The private constructor leaves the companion's
 * toDepositBankDialog as the way to get a NavDirections. Navigation reads actionId and arguments
 * from the returned object.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import java.io.Serializable

class DepositBankFragmentDirections private constructor() {
  data class ToDepositBankDialog(
    public val pendingWithdrawal: PendingWithdrawal,
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_depositBankFragment_to_depositBankDialog

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces goes in as
        // Parcelable; if neither applies, the exception is thrown only when arguments is read, not
        // when the action is built.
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
  }

  public companion object {
    public fun toDepositBankDialog(pendingWithdrawal: PendingWithdrawal): NavDirections =
        ToDepositBankDialog(pendingWithdrawal)
  }
}

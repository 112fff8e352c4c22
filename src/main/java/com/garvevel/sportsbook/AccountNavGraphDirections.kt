/*
 * Builds typed navigation actions for the account graph. Each nested class pairs a fixed action id
 * from R.id with the values it passes, and the companion factories return them as NavDirections
 * for a navigation controller to follow. Reading arguments builds a new Bundle each time, keyed by
 * the argument names. Object arguments go in as Parcelable or Serializable depending on which
 * interface their declared type implements, and reading throws if it implements neither. equals
 * and hashCode compare argument values, so two actions built from equal arguments are equal.
 */
package com.garvevel.sportsbook

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource

import java.io.Serializable

/**
 * Navigation actions of the account navigation graph.
 */
class AccountNavGraphDirections private constructor() {
  /**
   * Carries a PendingWithdrawal to the toDepositDialog action under the key pendingWithdrawal.
   */
  public class ToDepositDialog(
    public val pendingWithdrawal: PendingWithdrawal,
  ) : NavDirections {
    /**
     * The id is fixed per class, so every ToDepositDialog follows the same action whatever its
     * argument.
     */
    override public val actionId: Int = R.id.toDepositDialog

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle get() {
      val result = Bundle()
      // The test is on the declared class, not the runtime value, so the same branch is taken for
      // every instance; Parcelable is tried first, so a type implementing both interfaces is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PendingWithdrawal::class.java)) {
        result.putParcelable("pendingWithdrawal", this.pendingWithdrawal as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PendingWithdrawal::class.java)) {
        result.putSerializable("pendingWithdrawal", this.pendingWithdrawal as Serializable)
      } else {
        // This fails when arguments is read, not when the action is built, so a wrong argument
        // type only shows up at navigation time.
        throw UnsupportedOperationException(PendingWithdrawal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      // Comparing exact classes means an instance of a subclass is never equal to an instance of
      // this class, which keeps equals symmetric.
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToDepositDialog

      if (pendingWithdrawal != other.pendingWithdrawal) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      // Hashes the one argument, so actions that are equal under equals get the same hash.
      var result = pendingWithdrawal.hashCode()
      return result
    }

    override public fun toString(): String = "ToDepositDialog(pendingWithdrawal=${pendingWithdrawal})"
  }


  public class ToDepositBankFragment(
    public val amount: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.toDepositBankFragment

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle get() {
      val result = Bundle()
      // amount is a non-null String, so the key always holds a value.
      result.putString("amount", this.amount)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToDepositBankFragment

      if (amount != other.amount) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = amount.hashCode()
      return result
    }

    override public fun toString(): String = "ToDepositBankFragment(amount=${amount})"
  }


  /**
   * Takes an optional existing method id and a required amount, both as strings.
   */
  public class ToDepositPaysafeFragment(
    public val existingDepositMethodId: String?,
    public val depositAmount: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.toDepositPaysafeFragment

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle get() {
      val result = Bundle()
      // Bundle.putString accepts null, so a null id is still stored under its key as a null value.
      result.putString("existingDepositMethodId", this.existingDepositMethodId)
      result.putString("depositAmount", this.depositAmount)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToDepositPaysafeFragment

      // Both fields must match; != on a String? treats two nulls as equal.
      if (existingDepositMethodId != other.existingDepositMethodId) {
        return false
      }
      if (depositAmount != other.depositAmount) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      // A null id contributes 0; for example, id null and depositAmount "10" give 31 * 0 +
      // "10".hashCode(), which is 1567.
      var result = existingDepositMethodId?.hashCode() ?: 0
      result = 31 * result + (depositAmount.hashCode())
      return result
    }

    override public fun toString(): String = "ToDepositPaysafeFragment(existingDepositMethodId=${existingDepositMethodId}, depositAmount=${depositAmount})"
  }


  /**
   * Carries a transactionId string to the toDepositSessionExpiredDialog action.
   */
  public class ToDepositSessionExpiredDialog(
    public val transactionId: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.toDepositSessionExpiredDialog

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToDepositSessionExpiredDialog

      if (transactionId != other.transactionId) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = transactionId.hashCode()
      return result
    }

    override public fun toString(): String = "ToDepositSessionExpiredDialog(transactionId=${transactionId})"
  }


  public class ToKycFragment(
    public val requiredStep: RequiredStep,
  ) : NavDirections {
    override public val actionId: Int = R.id.toKycFragment

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle get() {
      val result = Bundle()
      // Makes the same choice as ToDepositDialog, based on RequiredStep's declared class, so it
      // never varies between instances.
      if (Parcelable::class.java.isAssignableFrom(RequiredStep::class.java)) {
        result.putParcelable("requiredStep", this.requiredStep as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequiredStep::class.java)) {
        result.putSerializable("requiredStep", this.requiredStep as Serializable)
      } else {
        throw UnsupportedOperationException(RequiredStep::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToKycFragment

      if (requiredStep != other.requiredStep) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = requiredStep.hashCode()
      return result
    }

    override public fun toString(): String = "ToKycFragment(requiredStep=${requiredStep})"
  }


  public class ToTaxInfo(
    public val source: TaxInfoSource,
  ) : NavDirections {
    override public val actionId: Int = R.id.toTaxInfo

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle get() {
      val result = Bundle()
      // A Kotlin enum is Serializable through java.lang.Enum, so an enum TaxInfoSource that is not
      // also Parcelable takes the putSerializable branch.
      if (Parcelable::class.java.isAssignableFrom(TaxInfoSource::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TaxInfoSource::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        throw UnsupportedOperationException(TaxInfoSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ToTaxInfo

      if (source != other.source) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = source.hashCode()
      return result
    }

    override public fun toString(): String = "ToTaxInfo(source=${source})"
  }

  /**
   * The factories return the NavDirections interface, so callers can pass the result straight to
   * navigation without naming the nested classes.
   */
  public companion object {
    public fun toDepositDialog(pendingWithdrawal: PendingWithdrawal): NavDirections =
        ToDepositDialog(pendingWithdrawal)

    public fun toDepositBankFragment(amount: String): NavDirections = ToDepositBankFragment(amount)

    /**
     * The id comes first and may be null; the amount is required.
     */
    public fun toDepositPaysafeFragment(existingDepositMethodId: String?, depositAmount: String):
        NavDirections = ToDepositPaysafeFragment(existingDepositMethodId, depositAmount)

    public fun toDepositSessionExpiredDialog(transactionId: String): NavDirections =
        ToDepositSessionExpiredDialog(transactionId)

    public fun toKycFragment(requiredStep: RequiredStep): NavDirections = ToKycFragment(requiredStep)

    public fun toTaxInfo(source: TaxInfoSource): NavDirections = ToTaxInfo(source)
  }
}

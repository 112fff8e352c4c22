package com.garvevel.sportsbook.features.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import java.io.Serializable

public class NavGraphCoreAuthorizationDirections private constructor() {
  /**
   * Holds no fields: it always carries the KYC step, the one KycStartFragmentArgs takes when none
   * is given, on the graph's toKycFragment action.
   */
  public class ToKycFragment : NavDirections {
    public override val actionId: Int = R.id.toKycFragment

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequiredStep::class.java)) {
          result.putParcelable("requiredStep", RequiredStep.Kyc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequiredStep::class.java)) {
          result.putSerializable("requiredStep", RequiredStep.Kyc as Serializable)
        } else {
          throw UnsupportedOperationException(RequiredStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality ignores the argument, so all ToKycFragment instances compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToKycFragment) return false
      return true
    }

    // The required step argument is always the KYC step here, so only the action id is hashed.
    public override fun hashCode(): Int = actionId

    public override fun toString(): String =
        "ToKycFragment(requiredStep=${RequiredStep.Kyc})"
  }

  public companion object
}

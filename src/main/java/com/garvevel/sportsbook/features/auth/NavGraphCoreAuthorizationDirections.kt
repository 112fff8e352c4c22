package com.garvevel.sportsbook.features.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import java.io.Serializable

public class NavGraphCoreAuthorizationDirections private constructor() {
  /**
   * Holds no fields, and its actionId is fixed at 0.
   */
  public class ToKycFragment : NavDirections {
    public override val actionId: Int = 0

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequiredStep::class.java)) {
          result.putParcelable("requiredStep", null as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequiredStep::class.java)) {
          result.putSerializable("requiredStep", null as Serializable?)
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

    // The required step argument is always null here, so only the action id is hashed.
    public override fun hashCode(): Int = actionId

    /**
     * The interpolated null renders as the text "null".
     */
    public override fun toString(): String =
        "ToKycFragment(requiredStep=${null})"
  }

  public companion object
}

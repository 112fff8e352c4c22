/*
 * Builds the navigation action from the exclusion screen to its detail screen, carrying an
 * exclusion type and an exclusion period. Callers get a NavDirections from the companion factory.
 * The navigation component then reads actionId and arguments, and arguments packs both values into
 * a Bundle under the keys "type" and "period".
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import java.io.Serializable

public class ExclusionFragmentDirections private constructor() {
  public data class ToExclusionDetailFragment(
    public val type: ExclusionType,
    public val period: ExclusionPeriod,
  ) : NavDirections {
    public override val actionId: Int = R.id.toExclusionDetailFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The class check chooses the storage form: Parcelable is tried first, then Serializable.
        // An enum class is Serializable through java.lang.Enum, so it would take the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ExclusionType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExclusionType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // This is thrown each time arguments is read, not at construction, so a type that is
          // neither Parcelable nor Serializable fails only when navigation happens.
          throw UnsupportedOperationException(ExclusionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The period is checked in the same order as the type, and the same failure rule applies.
        if (Parcelable::class.java.isAssignableFrom(ExclusionPeriod::class.java)) {
          result.putParcelable("period", this.period as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExclusionPeriod::class.java)) {
          result.putSerializable("period", this.period as Serializable)
        } else {
          throw UnsupportedOperationException(ExclusionPeriod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each read builds a fresh Bundle.
        return result
      }
  }

  public companion object {
    /**
     * The result is typed as NavDirections. Because the class is a data class, two actions with
     * equal type and period compare equal.
     */
    @CheckResult
    public fun toExclusionDetailFragment(exclusionType: ExclusionType,
        exclusionPeriod: ExclusionPeriod): NavDirections =
        ToExclusionDetailFragment(exclusionType, exclusionPeriod)
  }
}

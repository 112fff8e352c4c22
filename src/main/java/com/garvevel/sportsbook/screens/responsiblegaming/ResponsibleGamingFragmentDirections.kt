/*
 * Builds the navigation action from the responsible gaming screen to the exclusion screen, with
 * one argument: the exclusion type. The companion factory returns it as NavDirections. Its
 * arguments getter stores the type under the key "type", as Parcelable when possible, otherwise as
 * Serializable, and otherwise throws when read.
 */
package com.garvevel.sportsbook.screens.responsiblegaming

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType
import java.io.Serializable

public class ResponsibleGamingFragmentDirections private constructor() {
  public data class ToExclusionFragment(
    public val type: ExclusionType,
  ) : NavDirections {
    /**
     * NavController.navigate throws if the current destination has no action with this id.
     */
    public override val actionId: Int = R.id.toExclusionFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable order as the other directions class applies.
        if (Parcelable::class.java.isAssignableFrom(ExclusionType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExclusionType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ExclusionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun toExclusionFragment(exclusionType: ExclusionType): NavDirections =
        ToExclusionFragment(exclusionType)
  }
}

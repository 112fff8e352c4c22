/*
 * Provides one typed navigation action for the bet history graph, which targets
 * R.id.toCancelledPickBottomSheet and passes a BetHistoryProblemType under the key type. The
 * companion factory builds it, and the navigation controller reads its actionId and its arguments
 * Bundle, which is rebuilt on each read.
 */
package com.garvevel.sportsbook

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType

import java.io.Serializable

/**
 * Navigation actions of the bet history navigation graph.
 */
class BetHistoryNavGraphDirections private constructor() {
  public class ToCancelledPickBottomSheet(
    public val type: BetHistoryProblemType,
  ) : NavDirections {
    override public val actionId: Int = R.id.toCancelledPickBottomSheet

    @Suppress("CHECKRESULT")
    override public val arguments: Bundle
      get() {
      val result = Bundle()
      // Parcelable is checked first on the declared class; an enum that does not implement
      // Parcelable falls to the Serializable branch through java.lang.Enum.
      if (Parcelable::class.java.isAssignableFrom(BetHistoryProblemType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BetHistoryProblemType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(BetHistoryProblemType::class.java.name +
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
      other as ToCancelledPickBottomSheet

      // Equality rests only on type, so two sheets built with the same problem type are equal.
      if (type != other.type) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = type.hashCode()
      return result
    }

    override public fun toString(): String = "ToCancelledPickBottomSheet(type=${type})"
  }

  public companion object {
    public fun toCancelledPickBottomSheet(type: BetHistoryProblemType): NavDirections =
        ToCancelledPickBottomSheet(type)
  }
}

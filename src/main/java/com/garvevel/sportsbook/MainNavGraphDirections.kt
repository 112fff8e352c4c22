/*
 * Describes the main navigation graph's actions as NavDirections objects, each pairing an action
 * resource id with a Bundle of arguments for the destination. Each data class holds one typed
 * argument and packs it under a fixed string key whenever arguments is read, using putString,
 * putParcelable or putSerializable depending on the argument's declared type. Callers get
 * instances from the companion's factory functions, which return plain NavDirections, and pass
 * them to a NavController. The two actions without arguments use ActionOnlyNavDirections instead
 * of a dedicated class. Instances share no state.
 */
package com.garvevel.sportsbook

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.alerts.ui.TagType
import com.garvevel.sportsbook.screens.error.model.ErrorData
import java.io.Serializable

/**
 * The private constructor makes this class a namespace only: its nested classes and companion
 * functions are used without ever creating an instance.
 */
class MainNavGraphDirections private constructor() {
  /**
   * As a data class, two instances with the same entryId are equal and have the same hash code,
   * and actionId is the same for every instance.
   */
  data class ActionToContentfulTextDocFragment(
    public val entryId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_contentful_text_doc_fragment

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach this object
     * or later reads. The destination must read the string back under the same key, entryId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("entryId", this.entryId)
        return result
      }
  }

  data class ActionToBetStatusTagAlertsDialog(
    public val tagType: TagType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_bet_status_tag_alerts_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is tested first, so a type that implements both interfaces is
        // stored with putParcelable. Kotlin enum classes extend java.lang.Enum, which is
        // Serializable, so an enum TagType takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(TagType::class.java)) {
          result.putParcelable("tagType", this.tagType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TagType::class.java)) {
          result.putSerializable("tagType", this.tagType as Serializable)
        } else {
          // This throw happens when arguments is read, typically during navigation, and not when
          // the action object is constructed. A type that implements neither interface therefore
          // fails late.
          throw UnsupportedOperationException(TagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToPromoBottomSheet(
    public val termsId: String,
  ) : NavDirections {
    /**
     * ToPromoBottomSheet and ToBonusTermsBottomSheet use the same termsId key and differ only in
     * action id, so the id alone decides which sheet receives the value.
     */
    public override val actionId: Int = R.id.to_promo_bottom_sheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("termsId", this.termsId)
        return result
      }
  }

  data class ToBonusTermsBottomSheet(
    public val termsId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_bonus_terms_bottom_sheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("termsId", this.termsId)
        return result
      }
  }

  data class ToConstantErrorBottomSheet(
    public val constraint: ProfileConstraint,
  ) : NavDirections {
    /**
     * ProfileConstraint is passed by two actions, this one and ActionGlobalToConstraintError, both
     * under the key constraint. Only the chosen action id decides which destination receives it.
     */
    public override val actionId: Int = R.id.to_constant_error_bottom_sheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileConstraint::class.java)) {
          result.putParcelable("constraint", this.constraint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileConstraint::class.java)) {
          result.putSerializable("constraint", this.constraint as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileConstraint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToBonusBottomSheet(
    public val betForBonus: BetForBonus,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_bonus_bottom_sheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BetForBonus::class.java)) {
          result.putParcelable("betForBonus", this.betForBonus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BetForBonus::class.java)) {
          result.putSerializable("betForBonus", this.betForBonus as Serializable)
        } else {
          throw UnsupportedOperationException(BetForBonus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionToSystemMaintenanceFragment(
    public val content: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_system_maintenance_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        return result
      }
  }

  data class ActionGlobalToError(
    public val `data`: ErrorData,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorData::class.java)) {
          // The key is the string literal data and must match the key the receiving destination
          // reads. Renaming the property does not change this literal.
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalToKycGraph(
    public val requiredStep: RequiredStep,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_kyc_graph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, if RequiredStep is an enum that does not implement Parcelable, the first
        // check fails and the value is stored with putSerializable on the next branch.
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
  }

  data class ActionGlobalToConstraintError(
    public val constraint: ProfileConstraint,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_constraint_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileConstraint::class.java)) {
          result.putParcelable("constraint", this.constraint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileConstraint::class.java)) {
          result.putSerializable("constraint", this.constraint as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileConstraint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionGlobalToAdjustmentsDialog(
    public val betInfo: BottomSheetBetInfo,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_adjustments_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // BottomSheetBetInfo goes through the same order of checks as the other object arguments,
        // so its Bundle representation is decided by its class declaration alone.
        if (Parcelable::class.java.isAssignableFrom(BottomSheetBetInfo::class.java)) {
          result.putParcelable("betInfo", this.betInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetBetInfo::class.java)) {
          result.putSerializable("betInfo", this.betInfo as Serializable)
        } else {
          throw UnsupportedOperationException(BottomSheetBetInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory passes its argument straight to the matching constructor and validates nothing.
   * Returning the NavDirections interface keeps callers independent of the concrete classes.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the id R.id.toDashboard and an empty arguments Bundle,
     * so the target destination receives no values from this call.
     */
    public fun actionMainNavGraphToPrematchGraph(): NavDirections = ActionOnlyNavDirections(R.id.toDashboard)

    /**
     * As with the function above, nothing is passed to the destination; only the action id
     * differs.
     */
    public fun actionMainNavGraphToL2SExclusionPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.updatedPrivacyAndTosFragment)

    public fun actionToSystemMaintenanceFragment(content: String): NavDirections =
        ActionToSystemMaintenanceFragment(content)

    public fun actionToContentfulTextDocFragment(entryId: String): NavDirections =
        ActionToContentfulTextDocFragment(entryId)

    public fun actionToBetStatusTagAlertsDialog(tagType: TagType): NavDirections =
        ActionToBetStatusTagAlertsDialog(tagType)

    public fun toPromoBottomSheet(termsId: String): NavDirections = ToPromoBottomSheet(termsId)

    public fun toBonusTermsBottomSheet(termsId: String): NavDirections =
        ToBonusTermsBottomSheet(termsId)

    public fun toConstantErrorBottomSheet(constraint: ProfileConstraint): NavDirections =
        ToConstantErrorBottomSheet(constraint)

    public fun toBonusBottomSheet(betForBonus: BetForBonus): NavDirections =
        ToBonusBottomSheet(betForBonus)

    public fun actionGlobalToError(`data`: ErrorData): NavDirections = ActionGlobalToError(data)

    public fun actionGlobalToKycGraph(requiredStep: RequiredStep): NavDirections =
        ActionGlobalToKycGraph(requiredStep)

    public fun actionGlobalToConstraintError(constraint: ProfileConstraint): NavDirections =
        ActionGlobalToConstraintError(constraint)

    /**
     * The BottomSheetBetInfo is packed only when arguments is read, so reading it throws if the
     * class implements neither Parcelable nor Serializable.
     */
    public fun actionGlobalToAdjustmentsDialog(betInfo: BottomSheetBetInfo): NavDirections =
        ActionGlobalToAdjustmentsDialog(betInfo)
  }
}

/*
 * Builds the navigation action that opens the KYC dialog with a reason. toKycDialog wraps the
 * reason in ToKycDialog, whose arguments getter packs it under the "reason" key. It is stored as
 * Parcelable if the type is one, otherwise as Serializable, and otherwise the getter throws.
 */
package com.garvevel.sportsbook.features.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycDialogReason
import java.io.Serializable

public class CoreKycNavGraphDirections private constructor() {
  public data class ToKycDialog(
    public val reason: KycDialogReason,
  ) : NavDirections {
    /**
     * This is the action id that navigation resolves in the graph.
     */
    public override val actionId: Int = R.id.to_kyc_dialog

    public override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KycDialogReason::class.java)) {
          result.putParcelable("reason", this.reason as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KycDialogReason::class.java)) {
          result.putSerializable("reason", this.reason as Serializable)
        } else {
          throw UnsupportedOperationException(KycDialogReason::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toKycDialog(reason: KycDialogReason): NavDirections = ToKycDialog(reason)
  }
}

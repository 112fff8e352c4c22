/*
 * Builds the navigation action from the tax info screen to its success destination. toSuccess
 * wraps a required TaxInfoSource in ToSuccess, whose arguments getter packs it into a new Bundle
 * under "source" for R.id.to_success, the same key that TaxInfoFragmentArgs.fromBundle reads.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R
import java.io.Serializable

/**
 * The private constructor means actions are created only through the companion.
 */
public class TaxInfoFragmentDirections private constructor() {
    public data class ToSuccess(
            public val source: TaxInfoSource
    ) : NavDirections {
        public override val actionId: Int = R.id.to_success

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as a Parcelable, and a type that implements neither throws.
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
    }

    public companion object {
        public fun toSuccess(source: TaxInfoSource): NavDirections = ToSuccess(source)
    }
}

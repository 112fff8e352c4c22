/*
 * Wraps a fragment as a function of one untyped value, so callers can pass it as a plain callback,
 * with kind fixing how that value is read.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.ui.extensions.popBackStack

// kind 0 routes to the required step; any other kind shows the error message and leaves the screen
class KycDocumentsEventHandler(
    private val fragment: KycDocumentsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException unless callers pair kind 0 with a
                // RequiredStep value.
                val requiredStep = value as RequiredStep
                fragment.kycRouter.navigate(fragment.findNavController(), requiredStep)
            }

            else -> {
                val errorMessage = value as String
                // requireContext throws if the fragment is detached, so this must run while it is
                // attached.
                Toast.makeText(
                    fragment.requireContext(),
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
                fragment.popBackStack()
            }
        }
    }
}

/*
 * Dispatches on caseIndex. Indexes 0 and 1 cast the fragment to DepositBankFragment, to return its
 * view-model factory or to pop it. Any other index casts it to SessionExpiredBottomSheetDialog, so
 * a host of the wrong type throws.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import androidx.fragment.app.Fragment
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.extensions.setBackStackResult

class DepositBankFragmentAction(
    val fragment: Fragment,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            (fragment as DepositBankFragment).defaultViewModelProviderFactory
        }
        1 -> {
            (fragment as DepositBankFragment).popBackStack()
            Unit
        }
        else -> {
            (fragment as SessionExpiredBottomSheetDialog).let { host ->
                host.setBackStackResult(
                    host.getString(R.string.session_expiration_return_operation_key),
                    host.navArgs.value
                )
                // The pop comes only after the result is stored, so the destination below can read
                // the navArgs value under that key.
                host.popBackStack()
                Unit
            }
        }
    }
}

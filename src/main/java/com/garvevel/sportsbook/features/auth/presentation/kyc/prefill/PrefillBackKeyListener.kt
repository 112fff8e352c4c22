/*
 * Routes the back key in the prefill dialog to the view model's cancelPrefill and consumes that
 * key.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill

import android.content.DialogInterface
import android.view.KeyEvent

class PrefillBackKeyListener(
    private val fragment: PrefillBottomSheetFragment,
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release acts, so each press cancels once; key-down events and other keys
        // return false and pass on.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            fragment.viewModel.cancelPrefill()
            true
        } else {
            false
        }
    }
}

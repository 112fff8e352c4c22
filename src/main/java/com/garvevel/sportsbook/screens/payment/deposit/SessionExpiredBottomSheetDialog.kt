/*
 * Shows a compose bottom sheet with a heading and a single OK button. The "transactionId" argument
 * is read lazily through navArgs, so requireArguments runs only on first access, and a missing id
 * becomes an empty string rather than an error.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the user the bank session expired; the button hands the transaction id back to the deposit
 * screen (DepositBankFragmentAction index 2) and closes the sheet.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class SessionExpiredBottomSheetDialog : Hilt_SessionExpiredBottomSheetDialog() {
    /** The "transactionId" argument. */
    val navArgs = lazy { requireArguments().getString("transactionId").orEmpty() }

    /**
     * The layout is built entirely in compose; no XML is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            BottomSheet {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Only the expiry heading is shown; the transaction id is never displayed.
                    Text(
                        text = stringResource(R.string.auth_session_expired),
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.heading
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // A new DepositBankFragmentAction is built and invoked on every click, so
                    // repeated taps each run it again.
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = UnderdogButtonType.SECONDARY,
                        label = stringResource(R.string.ok),
                        onClick = { DepositBankFragmentAction(this@SessionExpiredBottomSheetDialog, 2).invoke() }
                    )
                }
            }
        }
}

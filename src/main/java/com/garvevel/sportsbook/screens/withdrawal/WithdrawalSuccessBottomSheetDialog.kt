/*
 * Shows a bottom sheet confirming a withdrawal, with a heading, the withdrawal method's display
 * name and a Done button. The method comes from the navigation arguments, and Hilt injection goes
 * through the generated Hilt_ parent class. Pressing Done pops the back stack, which closes the
 * sheet.
 */
package com.garvevel.sportsbook.screens.withdrawal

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
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint

/** Confirms a submitted withdrawal for the method in its arguments; the button closes it. */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class WithdrawalSuccessBottomSheetDialog : Hilt_WithdrawalSuccessBottomSheetDialog() {
    /**
     * Read lazily from the fragment's arguments when the sheet first composes, so withdrawalMethod
     * must be in the bundle by then. The method is lowercased before matching, so "PayPal" still
     * maps to the paypal string, and any other value shows the default title.
     */
    private val navArgs: WithdrawalSuccessBottomSheetDialogArgs by navArgs()

    /**
     * Builds the whole UI in Compose instead of inflating a layout; inflater, container and the
     * saved state are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            BottomSheet {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.withdrawal_title),
                        color = UnderdogTheme.colors.textPrimary,
                        style = UnderdogTheme.typography.heading
                    )
                    // The method's name as the withdrawal screen's title gives it.
                    Text(
                        text = stringResource(
                            when (navArgs.withdrawalMethod.lowercase()) {
                                "check_ach" -> R.string.check_ach
                                "paypal" -> R.string.paypal
                                else -> R.string.default_title
                            }
                        ),
                        color = UnderdogTheme.colors.textSecondary,
                        style = UnderdogTheme.typography.body
                    )
                    // Keeps 24 dp between the method text and the button.
                    Spacer(modifier = Modifier.height(24.dp))
                    // Done only pops the back stack; nothing is sent back to the previous screen.
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth(),
                        type = UnderdogButtonType.SECONDARY,
                        label = stringResource(R.string.done),
                        onClick = { popBackStack() }
                    )
                }
            }
        }
}

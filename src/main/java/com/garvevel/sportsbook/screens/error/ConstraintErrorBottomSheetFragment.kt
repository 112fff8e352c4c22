/*
 * Shows a bottom sheet explaining a profile constraint passed in through navigation arguments,
 * drawn in Compose from state that ConstraintDialogFactory builds. Cancelling the dialog or
 * pressing the positive button posts a true result under the ScopeRefreshScopeState key to the
 * previous back-stack entry, and the button also pops the sheet. The alternative button hands
 * control to ConstraintErrorAction. Two public methods either post a resend result and close the
 * sheet, or send ContactSupport through GlobalCommandManager.
 */
package com.garvevel.sportsbook.screens.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.features.auth.presentation.alerts.BlockedAction
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintDialogFactory
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.extensions.setBackStackResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ConstraintErrorBottomSheetFragment : Hilt_ConstraintErrorBottomSheetFragment() {

    val navArgs: ConstraintErrorBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var constraintDialogFactory: ConstraintDialogFactory

    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    /**
     * The dialog is already closing here, so this only posts the same refresh result the positive
     * button sends, without a popBackStack.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setBackStackResult(
            getString(R.string.ScopeRefreshScopeState),
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // The state is rebuilt inside the composition lambda and always uses
            // BlockedAction.AppLaunch, whatever led to this sheet.
            val errorType = constraintDialogFactory.createBottomSheetAlertState(
                navArgs.constraint,
                BlockedAction.AppLaunch
            )
            ConstraintBottomSheetAlert(
                alertState = errorType,
                onDismiss = {
                    setBackStackResult(
                        getString(R.string.ScopeRefreshScopeState),
                        true
                    )
                    popBackStack()
                },
                onAlternativeClick = ConstraintErrorAction(this, ConstraintErrorAction.TYPE_BOTTOM_SHEET)
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the sheet no longer cancel it, so the buttons and the remaining cancel
        // paths, such as back press, are what close it.
        dialog?.setCanceledOnTouchOutside(false)
        // The compose view's parent is the sheet container that holds the BottomSheetBehavior.
        // BottomSheetBehavior.from throws if that container has no such behavior.
        val bottomSheet = view.parent as View

        var behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED // Initial state (expanded)
        // When the sheet is dismissed by dragging, it skips the collapsed peek state and goes
        // straight from expanded to hidden.
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        this.isCancelable = true// Control whether the sheet is cancelable
        behavior.isDraggable = true
        behavior.expandedOffset = 150
    }

    /**
     * Posts a true result under the resend-verification key for the previous screen to handle,
     * then pops this sheet. Both steps run in lifecycleScope.
     */
    fun resendVerificationEmail() {
        lifecycleScope.launch {
            setBackStackResult(
                getString(R.string.resend_verification_email_set),
                true
            )
            popBackStack()
        }
    }

    /**
     * Unlike the other actions, this sends ContactSupport through the shared command manager and
     * leaves the sheet open.
     */
    fun contactSupport() {
        lifecycleScope.launch {
            globalCommandManager.send(ContactSupport)
        }
    }
}

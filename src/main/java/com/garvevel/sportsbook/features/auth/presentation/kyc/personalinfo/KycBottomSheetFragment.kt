/*
 * Shows a warning bottom sheet whose headline, body and button labels all come from the
 * KycDialogReason passed as a navigation argument. Dismissing the sheet by back press or swipe
 * runs onCancel, and the primary button runs handleButtonClick. Both map the reason to one action:
 * send a lobby navigation or forced sign-out command through GlobalCommandManager, pop the back
 * stack, or route to document upload. The secondary button asks the support bridge to open contact
 * support. Suspending sends run in the view lifecycle scope, so they are cancelled if the view is
 * destroyed first.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.architecture.di.ContactSupportBridgeImplementation
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.presentation.kyc.KycRouter
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycDialogReason
import com.garvevel.sportsbook.ui.component.alert.UnderdogBottomSheetAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class KycBottomSheetFragment : Hilt_KycBottomSheetFragment() {
    /**
     * Parsed lazily from the fragment arguments on first access; a missing or null "reason" throws
     * there (see fromBundle).
     */
    val navArgs by navArgs<KycBottomSheetFragmentArgs>()
    @Inject
    lateinit var kycRouter: KycRouter

    @Inject
    lateinit var commands: GlobalCommandManager
    @Inject
    lateinit var contactSupportBridge: ContactSupportBridgeImplementation

    /**
     * Runs on back press or swipe-down. It does not run on outside taps, because onViewCreated
     * turns those off.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        when (navArgs.reason) {
            KycDialogReason.VERIFY_REJECTED -> {
                // send is launched in a coroutine because it is called from a non-suspending
                // callback.
                viewLifecycleOwner.lifecycleScope.launch {
                    commands.send(NavigateCommand.Lobby)
                }
            }

            // Both of these reasons only close the sheet on cancel. On the primary button,
            // VERIFY_ATTEMPTS_EXHAUSTED goes to document upload instead.
            KycDialogReason.COULD_NOT_VERIFY_DOCUMENTS,
            KycDialogReason.VERIFY_ATTEMPTS_EXHAUSTED -> {
                popBackStack()
            }

            KycDialogReason.ALREADY_HAVE_AN_ACCOUNT -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    commands.send(AuthCommand.SignOut(type = SignOutType.Force))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // Every label comes from the reason, so adding a reason only needs its texts and a branch
        // in each when below.
        UnderdogBottomSheetAlert(
            type = UnderdogFullScreenAlertType.Warning,
            headline = navArgs.reason.title,
            body = navArgs.reason.subtitle,
            linkText = "",
            primaryLabel = navArgs.reason.buttonText,
            secondaryLabel = navArgs.reason.alternativeButtonText,
            onPrimaryClick = ::handleButtonClick,
            onSecondaryClick = ::handleAlternativeButtonClick,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps are ignored so the user must act on the sheet. Back press and swipe still
        // cancel because isCancelable is true.
        dialog?.setCanceledOnTouchOutside(false)
        // Get the bottom sheet view
        val bottomSheet = view.parent as View
        // Use BottomSheetBehavior
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Set various properties
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging down from expanded hides the sheet and never stops at
        // peek height.
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        isCancelable = true
        behavior.isDraggable = true

        // This is raw pixels, not dp, so the visible gap changes with screen density.
        behavior.expandedOffset = 150 // Offset from the top in pixels
    }

    /**
     * Mirrors onCancel except for VERIFY_ATTEMPTS_EXHAUSTED, which here moves forward to document
     * upload rather than popping.
     */
    private fun handleButtonClick() {
        when (navArgs.reason) {
            KycDialogReason.COULD_NOT_VERIFY_DOCUMENTS -> popBackStack()
            // KycRouter picks the destination for the UploadDocuments step using this sheet's nav
            // controller.
            KycDialogReason.VERIFY_ATTEMPTS_EXHAUSTED -> kycRouter.navigate(findNavController(), RequiredStep.UploadDocuments)
            KycDialogReason.ALREADY_HAVE_AN_ACCOUNT -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    commands.send(AuthCommand.SignOut(type = SignOutType.Force))
                }
            }
            KycDialogReason.VERIFY_REJECTED -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    commands.send(NavigateCommand.Lobby)
                }
            }
        }
    }

    /**
     * The expression body returns the launched Job, which the click callback ignores.
     */
    private fun handleAlternativeButtonClick() =
        viewLifecycleOwner.lifecycleScope.launch {
            contactSupportBridge.sendContactSupport()
        }
}

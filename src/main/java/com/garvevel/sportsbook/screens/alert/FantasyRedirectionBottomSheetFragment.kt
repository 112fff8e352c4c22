/*
 * Shows a Compose bottom sheet that points the user from this app toward the fantasy product, and
 * records in shared preferences that the sheet was shown. The preference is written as soon as the
 * fragment is created. The sheet is then forced fully open. The store button only closes the
 * sheet, while closing it navigates to the portfolio graph before dismissing.
 */
package com.garvevel.sportsbook.screens.alert

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.screens.alert.ui.FantasyRedirectionBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class FantasyRedirectionBottomSheetFragment : Hilt_FantasyRedirectionBottomSheetFragment() {

    @Inject
    lateinit var globalSharedPrefs: SharedPreferences

    /**
     * The flag is written on every creation, including recreation after a configuration change,
     * and before the user interacts, so it is set even if the sheet is closed right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        globalSharedPrefs.edit {
            putBoolean("hasSeenFantasyRedirectModal", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            FantasyRedirectionBottomSheet(
                onStoreButtonClick = { redirectToFantasy() },
                onClose = { redirectToMyUnderdog() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose view's parent is the sheet container; BottomSheetBehavior.from throws if
        // that parent has no bottom sheet behavior attached.
        val bottomSheet = (view.parent as View)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state makes a swipe down hide the sheet instead of stopping
        // halfway.
        behavior.skipCollapsed = true
        behavior.isFitToContents = true
        isCancelable = true
    }

    private fun redirectToFantasy() {
        dismiss()
    }

    /**
     * Navigation runs before dismiss, while the fragment is still attached and findNavController
     * can resolve.
     */
    private fun redirectToMyUnderdog() {
        findNavController().navigate(
            FantasyRedirectionBottomSheetFragmentDirections.actionFantasyRedirectionBottomSheetFragmentToPortfolioGraph()
        )
        dismiss()
    }
}

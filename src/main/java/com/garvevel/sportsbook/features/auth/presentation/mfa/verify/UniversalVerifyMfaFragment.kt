/*
 * Runs an MFA challenge behind a full-screen spinner and hands its outcome back to the previous
 * screen. The view model starts the challenge and emits a single result, which this fragment
 * collects. The result is posted to the back stack under "VERIFY_MFA_RESULT_KEY" and the fragment
 * then pops itself. A back press posts Skipped under the same key instead. In both cases the back
 * callback is disabled before popping, so a late back press cannot write a second result over the
 * first.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.features.auth.presentation.mfa.verify.model.VerifyMfaResult
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.popBackStack
import com.garvevel.sportsbook.ui.extensions.setBackStackResult
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class UniversalVerifyMfaFragment : Hilt_UniversalVerifyMfaFragment() {

    override val isToolbarVisible = false
    override val isBottomBarVisible = false
    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    private val args: VerifyMfaFragmentArgs by navArgs()

    // The scope from the arguments is handed to the assisted view model factory
    private val viewModel: UniversalVerifyMfaViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<UniversalVerifyMfaViewModel.Factory> { factory ->
                factory.create(args.scope)
            }
        },
    )

    /**
     * Treats leaving by back as a skip. It writes the result first so the previous screen can read
     * it, then disables itself so the pop below is not intercepted again.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val result = VerifyMfaResult.Skipped

                setBackStackResult(
                    key = "VERIFY_MFA_RESULT_KEY",
                    result = result,
                )

                isEnabled = false

                popBackStack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // Only a spinner is shown, with empty text, because the screen has no input and waits on
        // the challenge alone.
        FullScreenProgressBar(
            text = "",
        )
    }

    override fun onDestroyView() {
        // The callback is one instance kept across view recreations, so it is detached here before
        // the next onViewCreated adds it again.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the back handling is active only while this fragment's
        // view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )

        // Collection follows the view lifecycle. The view model's flow replays its last value, so
        // a view created after the emit still receives the result and pops.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultFlow.collect { result ->
                onBackPressedCallback.isEnabled = false
                setBackStackResult(
                    key = "VERIFY_MFA_RESULT_KEY",
                    result = result,
                )
                popBackStack()
            }
        }
    }
}

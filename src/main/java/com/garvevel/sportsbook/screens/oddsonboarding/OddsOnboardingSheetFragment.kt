/*
 * Hosts the odds-format onboarding sheet. A choice becomes a settings write plus an analytics
 * event, using the repository and manager held by the fragment-scoped view model.
 */
package com.garvevel.sportsbook.screens.oddsonboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.screens.settings.model.OddsDisplayMode
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks once which odds format to show; a choice is saved and tracked, "not now" just closes.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class OddsOnboardingSheetFragment : Hilt_OddsOnboardingSheetFragment() {

    /**
     * The view model is scoped to this fragment, so it lives as long as the sheet.
     */
    private val viewModel: OddsOnboardingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // The event records mode.analyticsOddsDisplayMode.typeName, not the enum constant's
            // own name.
            val setOdds = { mode: OddsDisplayMode ->
                // The chosen mode is saved and tracked before the sheet is dismissed.
                viewModel.settingsRepository.setOddsDisplayMode(mode)
                viewModel.analyticsManager.track(
                    AnalyticsEvent.OddsOnboardingSelectionChoice,
                    mapOf(AnalyticsParam.OddsDisplayMode to mode.analyticsOddsDisplayMode.typeName),
                )
                dismiss()
            }
            // notNow only dismisses the sheet, so nothing is saved or tracked on that path.
            OddsOnboardingBottomSheet(
                setOdds = { setOdds(it) },
                notNow = ::dismiss,
            )
        }
}

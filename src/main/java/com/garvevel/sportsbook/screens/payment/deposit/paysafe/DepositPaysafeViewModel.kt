/*
 * Exposes the injected sources the fragment reads while building the deposit page: base address,
 * session access token, compliance token and night mode.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe

import androidx.lifecycle.ViewModel

import com.garvevel.sportsbook.core.configs.UrlProvider
import com.garvevel.sportsbook.core.location.ComplianceTokenManager
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DepositPaysafeViewModel @Inject constructor(
    val urlProvider: UrlProvider,
    val complianceTokenManager: ComplianceTokenManager,
    val session: SessionImpl,
    val dayNightThemeHelper: DayNightThemeHelper
) : ViewModel() {

    /**
     * Pairs the final page URL with the header map handed to WebView.loadUrl.
     */
    data class Content(
        val url: String,
        val cookieMap: Map<String, String>,
    )
}

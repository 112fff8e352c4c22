/*
 * Intercepts the WebView's navigations to detect a completed deposit and send the user home.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.ShowToastCommand
import com.garvevel.sportsbook.ui.extensions.navigate

import kotlinx.coroutines.launch

internal class DepositPaysafeWebViewClient(private val fragment: DepositPaysafeFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // A URL containing "deposit-success" anywhere counts as success. Null and all other URLs
        // fall through to the default, which lets the WebView load them.
        return when {
            url != null && url.contains("deposit-success") -> fragment.run {
                // Tied to the view lifecycle, so this work is cancelled if the view is destroyed
                // first.
                viewLifecycleOwner.lifecycleScope.launch {
                    globalCommandManager.send(ShowToastCommand(getString(R.string.deposit_toast_msg)))
                    analyticsManager.track(AnalyticsEvent.MoneyDeposited)
                    // Both events are sent on every success, whatever earlier deposits exist.
                    analyticsManager.track(AnalyticsEvent.FirstMoneyDeposited)
                    depositAnalyticsManager.trackDepositAttempt(navArgs.depositAmount)
                }
                navigate(DepositPaysafeFragmentDirections.actionDepositPaysafeFragmentToHomeScreen2())
                // Returning true stops the WebView from loading the success URL.
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }

    }
}

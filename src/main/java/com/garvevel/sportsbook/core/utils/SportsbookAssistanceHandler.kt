package com.garvevel.sportsbook.core.utils

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.garvevel.sportsbook.core.configs.ServerAddress
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Opens the dialer or a browser for the support links screens show. The default page is the help
 * page of the configured server; the default number is left for the user to enter.
 */
class SportsbookAssistanceHandler @Inject constructor(@ApplicationContext private val context: Context) {
    fun dialPhoneNumber(phoneNumber: String) = start(Intent(Intent.ACTION_DIAL, "tel:$phoneNumber".toUri()))

    fun dialDefaultPhoneNumber() = dialPhoneNumber("")

    /** A bare host such as "www.ncpgambling.org", which the account footer passes, opens as https. */
    fun openUrl(url: String) = start(Intent(Intent.ACTION_VIEW, url.toUri().takeIf { it.scheme != null } ?: "https://$url".toUri()))

    fun openDefaultUrl() = openUrl("${ServerAddress.baseUrl}help")

    private fun start(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

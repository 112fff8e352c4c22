// Stand-in for Xiaomi's GetApps install-referrer library, which no registry serves: only the members the AppsFlyer and
// Branch SDKs call. There is no GetApps store here, so a connection answers "not supported" at once.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?,
)

class GetAppsReferrerClient private constructor() {
    fun startConnection(listener: GetAppsReferrerStateListener) = listener.onGetAppsReferrerSetupFinished(2)
    fun isReady(): Boolean = false
    fun endConnection() {}
    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("Not connected")

    class Builder(context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

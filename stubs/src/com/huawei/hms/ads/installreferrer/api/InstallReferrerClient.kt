// Stand-in for Huawei's AppGallery install-referrer library, which no registry serves: only the members the Branch SDK
// calls. There is no AppGallery here, so a connection answers "not supported" at once.
package com.huawei.hms.ads.installreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

abstract class InstallReferrerClient {
    abstract fun startConnection(listener: InstallReferrerStateListener)
    abstract fun endConnection()
    abstract fun getInstallReferrer(): ReferrerDetails

    class Builder internal constructor() {
        fun build(): InstallReferrerClient = object : InstallReferrerClient() {
            override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(2)
            override fun endConnection() {}
            override fun getInstallReferrer(): ReferrerDetails = throw IllegalStateException("Not connected")
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()
    }
}

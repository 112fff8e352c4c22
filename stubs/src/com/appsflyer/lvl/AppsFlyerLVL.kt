// Stand-in for AppsFlyer's optional licence-verification library (LVL), which no registry serves: only the members the
// AppsFlyer SDK calls. It never verifies a licence: every check answers with a failure.
package com.appsflyer.lvl

import android.content.Context

class AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(e: Exception?)
    }

    companion object {
        @JvmStatic
        fun checkLicense(timestamp: Long, context: Context, listener: resultListener) =
            listener.onLvlFailure(IllegalStateException("Licence verification is not available"))
    }
}

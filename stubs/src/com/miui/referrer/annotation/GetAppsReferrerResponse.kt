// Stand-in for Xiaomi's GetApps install-referrer library (see GetAppsReferrerClient.kt): the response code the Branch SDK
// reads by reflection, a static OK on the class GetAppsReferrerResponse$Companion.
package com.miui.referrer.annotation

class GetAppsReferrerResponse {
    class Companion {
        companion object {
            const val OK = 0
        }
    }
}

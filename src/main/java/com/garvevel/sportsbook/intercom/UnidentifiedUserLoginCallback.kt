/*
 * Intercom status callback for anonymous logins that reports the outcome through the given
 * manager's logger rather than acting on it.
 */
package com.garvevel.sportsbook.intercom

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

class UnidentifiedUserLoginCallback(private val manager: CustomerSupportManager) : IntercomStatusCallback {

    override fun onFailure(intercomError: IntercomError) {
        // Error code 3002 is logged as a warning with the already-logged-in message; every other
        // failure is logged at info level with the full error.
        if (intercomError.errorCode == 3002) {
            manager.logger.logWarning("Intercom", "User already logged in.")
        } else {
            manager.logger.logInfo(
                tag = "Intercom",
                message = "Login failed unidentified user. Error=$intercomError"
            )
        }
    }

    override fun onSuccess() {
        manager.logger.logWarning("Intercom", "Login successfully unidentified user.")
    }
}

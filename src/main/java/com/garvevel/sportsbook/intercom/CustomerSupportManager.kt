/*
 * Wraps the Intercom SDK for customer support. It initializes the SDK with configured keys and
 * logs users in, either anonymously or with an identity verified by a hash fetched from the
 * repository. It also opens the support home screen after recording an analytics page-open event.
 * createIntercomObject has to run before the other methods, since each of them goes through
 * Intercom.client().
 */
package com.garvevel.sportsbook.intercom

import android.app.Application
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.core.configs.IntercomConfigProvider
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.Result
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject

class CustomerSupportManager @Inject constructor(
    val logger: Logger,
    val intercomConfig: IntercomConfigProvider,
    val customerSupportRepository: CustomerSupportRepository,
    val analyticsManager: AnalyticsManagerImpl
) {

    suspend fun loginIdentifiedUser(userId: String, email: String, username: String) {
        // The hash comes from the backend; on an Error the method only logs a warning and never
        // calls Intercom.
        val userHashResult = customerSupportRepository.getUserHash()
        if (userHashResult is Result.Error) {
            logger.logWarning(
                "Intercom",
                "Login failed userId hash is not fetched. Error=${userHashResult.error}."
            )
        }

        if (userHashResult is Result.Success) {
            // The user hash is set before login so Intercom can verify the identity in the
            // registration that follows.
            Intercom.client().setUserHash(userHashResult.content.hash)

            val userAttributes = UserAttributes.Builder()
                .withCustomAttribute("Username", username)
                .build()

            val registration = Registration.create()
                .withUserId(userId)
                .withEmail(email)
                .withUserAttributes(userAttributes)

            // Login completes asynchronously: this suspend function returns without waiting, and
            // both outcomes are only logged, at warning level.
            Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
                override fun onFailure(intercomError: IntercomError) {
                    logger.logWarning("Intercom", "Login failed username=$username.")
                }

                override fun onSuccess() {
                    logger.logWarning("Intercom", "Login successfully username=$username.")
                }
            })
        }
    }

    fun createIntercomObject(application: Application) =
        Intercom.initialize(application, intercomConfig.apiKey, intercomConfig.appId)

    fun loginUnidentifiedUser() = Intercom.client().loginUnidentifiedUser()

    /**
     * The page-open event is tracked first, then Intercom's Home space is shown.
     */
    fun openSupportChat() {
        analyticsManager.track(
            event = AnalyticsEvent.PageOpened,
            params = mapOf(
                AnalyticsParam.AccountPage to AnalyticsAccountPage.SupportContact.pageName
            )
        )

        Intercom.client().present(IntercomSpace.Home)
    }
}

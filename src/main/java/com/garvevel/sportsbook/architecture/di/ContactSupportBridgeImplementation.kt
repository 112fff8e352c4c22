/*
 * Implements ContactSupportBridge by handing the ContactSupport command to GlobalCommandManager's
 * suspending send. The caller's coroutine waits until send returns.
 */
package com.garvevel.sportsbook.architecture.di

import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.features.auth.di.bridge.ContactSupportBridge
import javax.inject.Inject

class ContactSupportBridgeImplementation @Inject constructor(
    private val globalCommandManager: GlobalCommandManager
) : ContactSupportBridge {
    override suspend fun sendContactSupport(): Unit =
        globalCommandManager.send(ContactSupport)
}

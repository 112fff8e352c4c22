/*
 * Tags each outgoing request with a client type and a flavor-dependent version, then checks the
 * response status. On 452, it blocks the calling thread until a navigate command for the Play
 * Store action has been sent. The response is still returned unchanged.
 */
package com.garvevel.sportsbook.core.forceupgrade

import com.garvevel.sportsbook.core.featureflags.Flavor
import com.garvevel.sportsbook.core.featureflags.FlavorProvider
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class ForcedUpgradeInterceptor @Inject constructor(
  private val globalCommandManager: GlobalCommandManager,
  private val flavorProvider: FlavorProvider,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val chainRequest = chain.request()
    val request = chainRequest.newBuilder()
    request.addHeader("x-client-type", "android")
    // Development builds report version 101, and every other flavor reports 40.
    if (flavorProvider.getFlavor() == Flavor.DEVELOPMENT) {
      request.addHeader("x-client-version", "101")
    } else {
      request.addHeader("x-client-version", "40")
    }
    val response = chain.proceed(request.build())
    // 452 means this client version must be upgraded before it can be used.
    if (response.code == 452) {
      // runBlocking lets the suspending send run inside the synchronous intercept call, holding
      // the network thread until send returns.
      runBlocking {
        globalCommandManager.send(
          NavigateCommand.ByDirections(
            ForcedUpgradeFragmentDirections.openGooglePlayStore()
          )
        )
      }
    }
    return response
  }
}

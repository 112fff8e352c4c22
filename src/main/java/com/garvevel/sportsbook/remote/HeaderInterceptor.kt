/*
 * Adds fixed JSON, client-type and client-version headers, plus the device's Android ID, to every
 * outgoing OkHttp request. It then hands the rebuilt request on down the chain and returns that
 * call's response.
 */
package com.garvevel.sportsbook.remote

import android.provider.Settings

import com.garvevel.sportsbook.core.DeviceIdFactory

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    @JvmField val deviceIdFactory: DeviceIdFactory
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        request.addHeader("Client-Type", "android")
        request.addHeader("Client-Version", "1.25.0")
        // The ID is read through the factory's context. addHeader appends rather than replaces, so
        // a header of the same name already on the request is kept alongside these.
        val deviceId: String = Settings.Secure.getString(deviceIdFactory.context.contentResolver, Settings.Secure.ANDROID_ID)
        request.addHeader("x-device-id", deviceId)

        return chain.proceed(request.build())
    }
}

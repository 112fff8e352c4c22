// Stand-in for the GeoComply location-compliance client SDK, which no registry serves: only the members the app calls.
// It reads the licence the app sets and answers a request with a packet built from the device's own location state;
// the packet is plain JSON (the real SDK's packet is encrypted for the vendor), so whatever decrypts it must read JSON.
package com.geocomply.client

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** A failed request; [code] is the SDK error code (606 licence, 614 busy, 615 permission, 630 no fix). */
class Error(val code: Int)

interface GeoComplyClientListener {
    fun onGeolocationAvailable(data: String)
    fun onGeolocationFailed(error: Error, errorMessage: String)
}

interface GeoComplyClientDeviceConfigListener {
    /** Told which location services are off; true goes on with the request, false drops it. */
    fun onLocationServicesDisabled(serviceTypes: Set<Any?>): Boolean
}

interface GeoComplyClientIpChangeListener {
    fun onMyIpSuccess(ipAddress: String?)
    fun onMyIpFailure(errorCode: Int, errorMessage: String?, timestamp: Long)
}

interface IGeoComplyClient {
    enum class LocationServiceType { GPS_LOCATION, WIFI_AND_MOBILE_NETWORK_LOCATION }
}

class GeoComplyClient(context: Context) : IGeoComplyClient {
    private val context: Context = context.applicationContext ?: context
    private var eventListener: GeoComplyClientListener? = null
    private var deviceConfigListener: GeoComplyClientDeviceConfigListener? = null
    private var userId: String? = null
    private var reason: String? = null
    private var license: String? = null
    private var ipCallback: ConnectivityManager.NetworkCallback? = null

    @Volatile
    var isGeolocationInProgress: Boolean = false
        private set

    fun setEventListener(listener: GeoComplyClientListener?) { eventListener = listener }
    fun setDeviceConfigEventListener(listener: GeoComplyClientDeviceConfigListener?) { deviceConfigListener = listener }
    fun setUserId(userId: String?) { this.userId = userId }
    fun setGeolocationReason(reason: String?) { this.reason = reason }
    fun setLicense(license: String?) { this.license = license }

    /** Answers through the event listener, before returning. */
    fun requestGeolocation() {
        val listener = eventListener ?: return
        if (isGeolocationInProgress) {
            listener.onGeolocationFailed(Error(614), "A geolocation request is already in progress")
            return
        }
        val currentLicense = license
        if (currentLicense.isNullOrBlank()) {
            listener.onGeolocationFailed(Error(606), "No valid license was set")
            return
        }
        isGeolocationInProgress = true
        val location: Location?
        try {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = mapOf(
                LocationManager.GPS_PROVIDER to IGeoComplyClient.LocationServiceType.GPS_LOCATION,
                LocationManager.NETWORK_PROVIDER to IGeoComplyClient.LocationServiceType.WIFI_AND_MOBILE_NETWORK_LOCATION,
            )
            val disabled = providers.filterKeys { !manager.isProviderEnabled(it) }.values.toSet()
            if (disabled.isNotEmpty() && deviceConfigListener?.onLocationServicesDisabled(disabled) == false) {
                isGeolocationInProgress = false
                return
            }
            location = providers.keys.filter { manager.isProviderEnabled(it) }
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            isGeolocationInProgress = false
            listener.onGeolocationFailed(Error(615), "Location permission not granted")
            return
        }
        isGeolocationInProgress = false
        if (location == null) {
            listener.onGeolocationFailed(Error(630), "No location fix is available yet")
            return
        }
        val packet = JSONObject()
            .put("license", currentLicense)
            .put("userId", userId)
            .put("reason", reason)
            .put("timestamp", System.currentTimeMillis())
            .put("latitude", location.latitude)
            .put("longitude", location.longitude)
            .put("accuracy", location.accuracy.toDouble())
            .put("provider", location.provider)
            .put("locationTime", location.time)
        listener.onGeolocationAvailable(packet.toString())
    }

    fun isMyIpServiceRunning(): Boolean = ipCallback != null

    /** Nothing to acknowledge here: the network callback keeps watching after a change. */
    fun ackMyIpSuccess() {}

    /** Watches the default network and tells [activity] (the IP-change listener) when its address changes. */
    fun startMyIpService(activity: Activity) {
        val listener = activity as? GeoComplyClientIpChangeListener ?: return
        if (license.isNullOrBlank()) {
            listener.onMyIpFailure(606, "No valid license was set", System.currentTimeMillis())
            return
        }
        if (ipCallback != null) return
        val callback = object : ConnectivityManager.NetworkCallback() {
            private var lastIp: String? = null

            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                val ip = linkProperties.linkAddresses.firstOrNull()?.address?.hostAddress ?: return
                if (lastIp != null && ip != lastIp) listener.onMyIpSuccess(ip)
                lastIp = ip
            }
        }
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.registerDefaultNetworkCallback(callback, Handler(Looper.getMainLooper()))
        ipCallback = callback
    }

    companion object {
        @Volatile
        private var instance: GeoComplyClient? = null

        @JvmStatic
        fun getInstance(context: Context): GeoComplyClient =
            instance ?: synchronized(this) { instance ?: GeoComplyClient(context).also { instance = it } }
    }
}

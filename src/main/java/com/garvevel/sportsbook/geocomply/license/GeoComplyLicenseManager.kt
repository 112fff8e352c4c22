/*
 * Serves the GeoComply license from a cache in the companion object, shared by every instance, and
 * asks the retriever only when a refresh is forced or nothing is cached.
 */
package com.garvevel.sportsbook.geocomply.license

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoComplyLicenseManager @Inject constructor(
    private val licenseRetriever: GeoComplyLicenseRetriever
) {

    companion object {

        var cachedLicense: String? = null
    }

    suspend fun getLicense(forceRefresh: Boolean): String? {
        if (forceRefresh.not() && cachedLicense != null) {
            return cachedLicense
        }

        val license = licenseRetriever.retrieveLicense(forceRefresh)
        // A null license is stored too, so the next unforced call asks the retriever again.
        cachedLicense = license
        return license
    }
}

/*
 * Suspending license source the manager calls on a cache miss or forced refresh; it may return
 * null.
 */
package com.garvevel.sportsbook.geocomply.license

interface GeoComplyLicenseRetriever {

    suspend fun retrieveLicense(forceRefresh: Boolean): String?
}

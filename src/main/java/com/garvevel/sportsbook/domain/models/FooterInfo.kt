package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.core.utils.ImageSource

/**
 * Keeps the server time together with the device time at which it was fetched.
 */
data class FooterInfo(
    val helpText: String,
    val brandIconImageSource: ImageSource,
    val brandCopyright: String,
    val responsibleGamingIconImageSource: ImageSource,
    val responsibleGamingLink: String,
    val ageIconImageSource: ImageSource,
    val ageIconContentDescription: String,
    val deviceTimeOfLastServerTimeFetch: Long,
    val serverTimeAtLastFetch: Long,
    val serverDateForDisplay: String,
    val serverTimeForDisplay: String,
    val serverLocation: String?,
) {
    companion object {
        /**
         * Builds a new placeholder on each call: image sources have no URL, times are zero,
         * serverLocation is empty not null.
         */
        fun empty(): FooterInfo {
            return FooterInfo(
                "",
                ImageSource.RemoteImageSource(url = null),
                "",
                ImageSource.RemoteImageSource(url = null),
                "",
                ImageSource.RemoteImageSource(url = null),
                "",
                0,
                0,
                "",
                "",
                "",
            )
        }
    }
}

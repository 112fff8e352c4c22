/*
 * Holds the text, icons, links and server-time data a footer shows. The device time and the server
 * time are stored as a pair from the same fetch, next to preformatted date and time strings. The
 * five trailing URL and disclaimer fields default to null.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.core.utils.ImageSource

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
    val termsAndConditionsUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val sweepstakesUrl: String? = null,
    val transparencyUrl: String? = null,
    val disclaimer: String? = null,
) {
    companion object {
        /**
         * Builds a placeholder footer in which every icon is a remote image with a null URL, every
         * number is zero and every required string is empty.
         */
        fun empty(): FooterInfo {
            // The arguments are positional, so the twelfth, an empty string, fills the nullable
            // serverLocation, not null.
            return FooterInfo(
                "",
                ImageSource.RemoteImageSource(imageUrl = null),
                "",
                ImageSource.RemoteImageSource(imageUrl = null),
                "",
                ImageSource.RemoteImageSource(imageUrl = null),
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

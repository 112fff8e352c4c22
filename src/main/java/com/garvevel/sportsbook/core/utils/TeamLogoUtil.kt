/*
 * Picks the image for a competitor. The theme's night or day display scheme supplies a remote URL.
 * When the content, the scheme or any non-blank URL is missing, the local placeholder image is
 * used instead.
 */
package com.garvevel.sportsbook.core.utils

import com.garvevel.sportsbook.signalr.models.scoreboards.NetworkEvent
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import javax.inject.Inject

class TeamLogoUtil @Inject constructor(
    private val dayNightThemeHelper: DayNightThemeHelper,
) {

    companion object {

        private fun buildRemoteSource(
            scheme: NetworkEvent.Content.CompetitorContent.CompetitorDisplayScheme?,
            placeholder: Int,
        ): ImageSource.RemoteImageSource? {
            if (scheme == null) {
                return null
            }

            val primaryLogoUrl = scheme.logoUrl?.takeIf { logoUrl -> logoUrl.isNotBlank() }
            val fallbackImageUrl = scheme.imageUrl?.takeIf { imageUrl -> imageUrl.isNotBlank() }
            // logoUrl takes precedence over imageUrl, and blank counts as missing. If both are
            // missing the helper returns null, so resolveLogo falls back to the local image.
            val logoUrl = primaryLogoUrl ?: fallbackImageUrl ?: return null
            // isSvg is true exactly when the URL came from imageUrl. For example, a blank logoUrl
            // and a set imageUrl give imageUrl with isSvg = true.
            return ImageSource.RemoteImageSource(
                imageUrl = logoUrl,
                placeholderResId = placeholder,
                isSvg = primaryLogoUrl.isNullOrBlank(),
            )
        }
    }

    fun resolveLogo(content: NetworkEvent.Content.CompetitorContent?, localPlaceholder: Int): ImageSource {
        val remoteSource = content?.let {
            val scheme =
                if (dayNightThemeHelper.isNightMode()) content.darkMode else content.lightMode
            buildRemoteSource(scheme, localPlaceholder)
        }
        return remoteSource ?: ImageSource.LocalImageSource(localPlaceholder)
    }
}

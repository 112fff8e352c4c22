/*
 * Describes an image as either a bundled drawable or a URL with optional placeholder, error and
 * fallback drawables and flip/SVG flags.
 */
package com.garvevel.sportsbook.core.utils

import androidx.annotation.DrawableRes

sealed class ImageSource(
    open val placeholderResId: Int?,
    open val errorResId: Int?,
    @DrawableRes open val fallbackResId: Int?,
    open val isFlippable: Boolean,
) {
    /**
     * Local images leave placeholder, error and fallback null; the overridden isFlippable returns
     * this value, not the false passed up.
     */
    data class LocalImageSource(
        @DrawableRes val drawableResId: Int,
        override val isFlippable: Boolean = false,
    ) : ImageSource(null, null, null, false)

    /**
     * fallbackResId defaults to errorResId, so setting only errorResId also sets the fallback.
     */
    data class RemoteImageSource(
        val imageUrl: String?,
        @DrawableRes override val placeholderResId: Int? = null,
        @DrawableRes override val errorResId: Int? = null,
        @DrawableRes override val fallbackResId: Int? = errorResId,
        override val isFlippable: Boolean = false,
        val isSvg: Boolean = false,
    ) : ImageSource(placeholderResId, errorResId, fallbackResId, isFlippable)
}
